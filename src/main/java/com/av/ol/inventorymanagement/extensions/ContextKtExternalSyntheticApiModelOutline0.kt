package com.av.ol.inventorymanagement.extensions

/**
 * Declares no members, so it carries no state and no behavior.
 */
class ContextKtExternalSyntheticApiModelOutline0 {
}
