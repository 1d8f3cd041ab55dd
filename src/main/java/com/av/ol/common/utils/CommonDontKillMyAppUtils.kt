/*
 * Picks the dontkillmyapp.com page for the current device: getUrlForSpecificVendor tests the build
 * brand against a fixed sequence of brand checks, then the build model against Nexus and Pixel
 * checks, and returns the URL of the first match. If nothing matches, it returns the general page.
 * The object keeps no state beyond its constant URLs.
 */
package com.av.ol.common.utils

import android.os.Build

/**
 * Utility object to get urls from "dontkillmyapp.com"
 * Every function is exposed as a public object to use it from anywhere.
 */
object CommonDontKillMyAppUtils
{
    // Every page constant below is a compile-time template built on this base, so changing it
    // moves all pages together.
    private const val BASE_URL: String = "https://dontkillmyapp.com"

    private const val urlAosp: String = "$BASE_URL/stock_android"
    private const val urlAosp2: String = "$BASE_URL/google"
    private const val urlAsus: String = "$BASE_URL/asus"
    private const val urlHtc: String = "$BASE_URL/htc"
    private const val urlHuawei: String = "$BASE_URL/huawei"
    private const val urlLenovo: String = "$BASE_URL/lenovo"
    private const val urlMeizu: String = "$BASE_URL/meizu"
    private const val urlNokia: String = "$BASE_URL/nokia"
    private const val urlNokia2: String = "$BASE_URL/hmd-global"
    private const val urlOneplus: String = "$BASE_URL/oneplus"
    private const val urlOppo: String = "$BASE_URL/oppo"
    private const val urlOther: String = "$BASE_URL/general"
    private const val urlSamsung: String = "$BASE_URL/samsung"
    private const val urlSony: String = "$BASE_URL/sony"
    private const val urlWiko: String = "$BASE_URL/wiko"
    private const val urlXiaomi: String = "$BASE_URL/xiaomi"


    /**
     * Returns the "dontkillmyapp.com" page that belongs to the current device brand or model
     * @return Url of the matching "dontkillmyapp.com" page
     */
    fun getUrlForSpecificVendor(): String
    {
        // Both values are read fresh on each call; only the brand drives the first twelve
        // branches.
        val brandName = Build.BRAND
        val modelName = Build.MODEL

        // The brand is asserted non-null, so a null Build.BRAND throws here before any check runs.
        // Branch order decides ties: the first brand check that returns true wins.
        return if (CommonBrandUtils.isBrandXiaomi(brandName!!)) // xiaomi
        {
            urlXiaomi
        }
        else if (CommonBrandUtils.isBrandAsus(brandName)) // asus
        {
            urlAsus
        }
        else if (CommonBrandUtils.isBrandOppo(brandName)) // oppo
        {
            urlOppo
        }
        else if (CommonBrandUtils.isBrandNokia(brandName)) // nokia
        {
            urlNokia
        }
        else if (CommonBrandUtils.isBrandHuawei(brandName)) // huawei
        {
            urlHuawei
        }
        else if (CommonBrandUtils.isBrandSamsung(brandName)) // samsung
        {
            urlSamsung
        }
        else if (CommonBrandUtils.isBrandOnePlus(brandName)) // OnePlus
        {
            urlOneplus
        }
        else if (CommonBrandUtils.isBrandMeizu(brandName)) // meizu
        {
            urlMeizu
        }
        else if (CommonBrandUtils.isBrandWiko(brandName)) // wiko
        {
            urlWiko
        }
        else if (CommonBrandUtils.isBrandLenovo(brandName)) // lenovo
        {
            urlLenovo
        }
        else if (CommonBrandUtils.isBrandSony(brandName)) // sony
        {
            urlSony
        }
        else if (CommonBrandUtils.isBrandHtc(brandName)) // htc
        {
            urlHtc
        }
        else if (CommonModelUtils.isModelNexus(modelName)) // nexus
        {
            // Model checks run only after every brand check has failed. A device whose brand
            // passes an earlier check gets that brand's page, even if its model would pass this
            // one.
            urlAosp
        }
        else if (CommonModelUtils.isModelPixel(modelName)) // pixel
        {
            urlAosp
        }
        else
        {
            // Reached when no brand or model check returns true.
            urlOther
        }
    }
}
