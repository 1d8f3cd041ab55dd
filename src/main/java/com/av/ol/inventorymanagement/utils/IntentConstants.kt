/*
 * Defines one shared string constant for intent use.
 */
package com.av.ol.inventorymanagement.utils

/**
 * Intent-related constants
 */
object IntentConstants {
    const val INTENT_START_SCREEN = "INTENT_START_SCREEN"
}
