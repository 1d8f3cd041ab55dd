/*
 * Holds one compile-time string constant, FirstTimeStart, in a SOURCE-retention annotation's
 * companion.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class MixpanelSuperPropertyName {
    companion object {
        const val FirstTimeStart = "First time start"
    }
}
