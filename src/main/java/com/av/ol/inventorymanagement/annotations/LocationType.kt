/*
 * Declares a source-only StringDef typedef that allows only the lowercase texts "central" and
 * "retails" where applied.
 */
package com.av.ol.inventorymanagement.annotations

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    value = [
        LocationType.Central,
        LocationType.Retails
    ]
)
annotation class LocationType {
    companion object {
        const val Central = "central"
        const val Retails = "retails"
    }
}
