package com.av.ol.common_res;

/**
 * A convenient access for generated android.databinding.ViewDataBinder variable
 * values.
 */
public class BR {
    /**
     * Id 0 stands for every bound property, so notifying it refreshes all bindings.
     */
    public static final int _all = 0;
}
