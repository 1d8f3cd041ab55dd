/*
 * Holds one local setting's key, declared type string, mutable value and blocked flag, and derives
 * from that type string an Android input type and an upper-case type label. Type checks ignore
 * case and accept aliases such as bool and integer, and any unrecognised type is handled as text.
 */
package com.av.ol.common.modules.localsettings.models

import android.text.InputType
import java.util.Locale

/**
 * Model of a single local setting and its editing state.
 */
data class SettingHolder(
    val name: String?,
    val key: String,
    val type: String,
    val settingRowTypes: List<Int>,
    var value: Any? = null,
    var isBlocked: Boolean,
    var animateHighlighted: Boolean = false
) {

    fun switchBlockStatus() {
        isBlocked = !isBlocked
    }

    /**
     * Identity is the key alone, so holders with different values or blocked flags still match.
     */
    fun isSameAs(settingHolder: SettingHolder): Boolean = key == settingHolder.key

    fun getInputType(): Int {
        return when {
            isFloatType() -> InputType.TYPE_CLASS_DATETIME
            isLongType() -> InputType.TYPE_CLASS_DATETIME
            isStringType() -> InputType.TYPE_CLASS_TEXT
            isBooleanType() || isIntType() -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT // Other type is treated as String always with Text input type
        }
    }

    /**
     * Aliases share one label, e.g. type "bool" yields "BOOLEAN" and an unrecognised "double"
     * yields "STRING".
     */
    fun getTypeAsName(): String {
        return when {
            isFloatType() -> "Float"
            isLongType() -> "Long"
            isStringType() -> "String"
            isBooleanType() -> "Boolean"
            isIntType() -> "Integer"
            else -> "String" // Other type is treated as String always
        }.uppercase(Locale.ROOT)
    }

    fun isFloatType() = type.equals("float", ignoreCase = true)

    fun isLongType() = type.equals("long", ignoreCase = true)

    fun isIntType() = type.equals("int", ignoreCase = true) ||
            type.equals("integer", ignoreCase = true)

    fun isStringType() = type.equals("String", ignoreCase = true)

    fun isBooleanType() = type.equals("boolean", ignoreCase = true)
            || type.equals("bool", ignoreCase = true)

    /**
     * Anything other than Boolean true, including null, gives true, so a null value toggles to
     * true.
     */
    fun getOppositeBooleanValue(): Boolean = value != true
}
