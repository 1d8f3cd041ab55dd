/*
 * String access-level values kept on a source-only annotation; the "no access" value contains a
 * space.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class UserRole {
    companion object {
        const val None = "none"
        const val NoAccess = "no access"
        const val View = "view"
        const val Update = "update"
        const val Receive = "receive"
    }
}
