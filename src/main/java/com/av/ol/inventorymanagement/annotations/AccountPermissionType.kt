/*
 * Names five account permission actions as string constants; "edit" and "update" are distinct
 * values.
 */
package com.av.ol.inventorymanagement.annotations

@Retention(AnnotationRetention.SOURCE)
annotation class AccountPermissionType {
    companion object {
        const val View = "view"
        const val Create = "create"
        const val Edit = "edit"
        const val Update = "update"
        const val Delete = "delete"
    }
}
