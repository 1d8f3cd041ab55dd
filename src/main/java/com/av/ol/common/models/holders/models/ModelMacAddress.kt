/*
 * Holds an address with its type; hasData needs both non-empty.
 */
package com.av.ol.common.models.holders.models

class ModelMacAddress(val type: String, val address: String) {
    fun hasData(): Boolean {
        return type.length > 0 && address.length > 0
    }

}
