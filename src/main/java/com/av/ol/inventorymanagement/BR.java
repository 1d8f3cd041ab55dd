package com.av.ol.inventorymanagement;

/**
 * A convenient access for generated android.databinding.ViewDataBinder variable
 * values.
 */
public class BR {
    /**
     * Zero is reserved for all properties; notifying it rebinds every variable.
     */
    public static final int _all = 0;
}
