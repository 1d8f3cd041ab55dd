/*
 * Compares a brand string with fixed lowercase names. isBrand trims the string and ignores case,
 * so " Samsung " matches "samsung" and null gives false. Some checks accept several names: Xiaomi
 * also redmi and poco, Nokia also hmd global. The match is whole-string, so "samsung-x" gives
 * false.
 */
package com.av.ol.common.utils

/**
 * Tells a device brand (Build.BRAND) by name, ignoring case.
 */
object CommonBrandUtils {

    /**
     * == true turns the null from the safe calls on a null brand into false.
     */
    private fun isBrand(brand: String?, name: String): Boolean = brand?.trim()?.equals(name, ignoreCase = true) == true

    fun isBrandXiaomi(brand: String?): Boolean = isBrand(brand, "xiaomi") || isBrand(brand, "redmi") || isBrand(brand, "poco")

    fun isBrandAsus(brand: String?): Boolean = isBrand(brand, "asus")

    fun isBrandOppo(brand: String?): Boolean = isBrand(brand, "oppo")

    fun isBrandVivo(brand: String?): Boolean = isBrand(brand, "vivo")

    fun isBrandNokia(brand: String?): Boolean = isBrand(brand, "nokia") || isBrand(brand, "hmd global")

    fun isBrandLetv(brand: String?): Boolean = isBrand(brand, "letv")

    fun isBrandHonor(brand: String?): Boolean = isBrand(brand, "honor")

    fun isBrandHuawei(brand: String?): Boolean = isBrand(brand, "huawei")

    fun isBrandSamsung(brand: String?): Boolean = isBrand(brand, "samsung")

    fun isBrandOnePlus(brand: String?): Boolean = isBrand(brand, "oneplus")

    fun isBrandMeizu(brand: String?): Boolean = isBrand(brand, "meizu")

    fun isBrandWiko(brand: String?): Boolean = isBrand(brand, "wiko")

    fun isBrandLenovo(brand: String?): Boolean = isBrand(brand, "lenovo")

    fun isBrandSony(brand: String?): Boolean = isBrand(brand, "sony")

    fun isBrandHtc(brand: String?): Boolean = isBrand(brand, "htc")
}
