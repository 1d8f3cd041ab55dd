package com.av.ol.common.utils

import android.content.Context
import android.os.Build

/**
 * Utility to open the auto-start settings of various device brands
 */
object CommonAutoStartUtils {

    /**
     * Package of brand oppo
     */
    private const val PACKAGE_OPPO_MAIN = "com.coloros.safecenter"

    /**
     * Package of brand oppo fallback/optional
     */
    private const val PACKAGE_OPPO_FALLBACK = "com.oppo.safe"

    /**
     * Component of auto start activity for brand oppo
     */
    private const val PACKAGE_OPPO_COMPONENT = "com.coloros.safecenter.permission.startup.StartupAppListActivity"

    /**
     * Component of auto start activity for brand oppo (fallback)
     */
    private const val PACKAGE_OPPO_COMPONENT_FALLBACK = "com.oppo.safe.permission.startup.StartupAppListActivity"

    /**
     * Component of auto start activity for brand oppo (fallback a)
     */
    private const val PACKAGE_OPPO_COMPONENT_FALLBACK_A = "com.coloros.safecenter.startupapp.StartupAppListActivity"

    /**
     * Package of brand vivo
     */
    private const val PACKAGE_VIVO_MAIN = "com.iqoo.secure"

    /**
     * Package of brand vivo fallback/optional
     */
    private const val PACKAGE_VIVO_FALLBACK = "com.vivo.permissionmanager"

    /**
     * Component of auto start activity for brand vivo
     */
    private const val PACKAGE_VIVO_COMPONENT = "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"

    /**
     * Component of auto start activity for brand vivo (fallback)
     */
    private const val PACKAGE_VIVO_COMPONENT_FALLBACK = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"

    /**
     * Component of auto start activity for brand vivo (fallback a)
     */
    private const val PACKAGE_VIVO_COMPONENT_FALLBACK_A = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"

    /**
     * Package of brand asus
     */
    private const val PACKAGE_ASUS_MAIN = "com.asus.mobilemanager"

    /**
     * Component of auto start activity for brand asus
     */
    private const val PACKAGE_ASUS_COMPONENT = "com.asus.mobilemanager.powersaver.PowerSaverSettings"

    /**
     * Package of brand xiaomi
     */
    private const val PACKAGE_XIAOMI_MAIN = "com.miui.securitycenter"

    /**
     * Component of auto start activity for brand xiaomi
     */
    private const val PACKAGE_XIAOMI_COMPONENT = "com.miui.permcenter.autostart.AutoStartManagementActivity"

    /**
     * Package of brand letv
     */
    private const val PACKAGE_LETV_MAIN = "com.letv.android.letvsafe"

    /**
     * Component of auto start activity for brand letv
     */
    private const val PACKAGE_LETV_COMPONENT = "com.letv.android.letvsafe.AutobootManageActivity"

    /**
     * Package of brand honor
     */
    private const val PACKAGE_HONOR_MAIN = "com.huawei.systemmanager"

    /**
     * Component of auto start activity for brand honor
     */
    private const val PACKAGE_HONOR_COMPONENT = "com.huawei.systemmanager.optimize.process.ProtectActivity"

    /**
     * Package of brand huawei
     */
    private const val PACKAGE_HUAWEI_MAIN = "com.huawei.systemmanager"

    /**
     * Component of auto start activity for brand huawei
     */
    private const val PACKAGE_HUAWEI_COMPONENT = "com.huawei.systemmanager.optimize.process.ProtectActivity"

    /**
     * Package of brand nokia
     */
    private const val PACKAGE_NOKIA_MAIN = "com.evenwell.powersaving.g3"

    /**
     * Component of auto start activity for brand nokia
     */
    private const val PACKAGE_NOKIA_COMPONENT = "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"

    private const val BRAND_OPPO = "oppo"
    private const val BRAND_VIVO = "vivo"
    private const val BRAND_ASUS = "asus"
    private const val BRAND_XIAOMI = "xiaomi"
    private const val BRAND_LETV = "letv"
    private const val BRAND_HONOR = "honor"
    private const val BRAND_HUAWEI = "huawei"
    private const val BRAND_NOKIA = "nokia"

    /**
     * To launch the native auto-start permission screen
     */
    fun openAutoStartIntent(context: Context) {
        // Build.BRAND is matched against the supported brands by CommonBrandUtils.
        val brand = Build.BRAND
        if (isAutoStartFunctionalityCompatible(brand)) {
            // Only the first matching branch runs. Honor and Huawei open the same package and
            // component, so their order does not change the result.
            when {
                CommonBrandUtils.isBrandOppo(brand) -> {
                    // Tries three targets in order and stops at the first that opens. The &&
                    // short-circuit means a fallback runs only after the previous target fails.
                    // The last attempt uses the main package with a different component.
                    if (!openAutoStartIntent(context, PACKAGE_OPPO_MAIN, PACKAGE_OPPO_COMPONENT) &&
                            !openAutoStartIntent(context, PACKAGE_OPPO_FALLBACK,
                                    PACKAGE_OPPO_COMPONENT_FALLBACK)) {
                        /**
                         * To request permission for some models supported
                         */
                        openAutoStartIntent(context, PACKAGE_OPPO_MAIN, PACKAGE_OPPO_COMPONENT_FALLBACK_A)
                    }
                }
                CommonBrandUtils.isBrandXiaomi(brand) -> {
                    openAutoStartIntent(context, PACKAGE_XIAOMI_MAIN, PACKAGE_XIAOMI_COMPONENT)
                }
                CommonBrandUtils.isBrandAsus(brand) -> {
                    openAutoStartIntent(context, PACKAGE_ASUS_MAIN, PACKAGE_ASUS_COMPONENT)
                }
                CommonBrandUtils.isBrandLetv(brand) -> {
                    openAutoStartIntent(context, PACKAGE_LETV_MAIN, PACKAGE_LETV_COMPONENT)
                }
                CommonBrandUtils.isBrandHonor(brand) -> {
                    openAutoStartIntent(context, PACKAGE_HONOR_MAIN, PACKAGE_HONOR_COMPONENT)
                }
                CommonBrandUtils.isBrandHuawei(brand) -> {
                    openAutoStartIntent(context, PACKAGE_HUAWEI_MAIN, PACKAGE_HUAWEI_COMPONENT)
                }
                CommonBrandUtils.isBrandVivo(brand) -> {
                    // Same three-step fallback as Oppo: main component, then the fallback package,
                    // then the main package with an alternate component.
                    if (!openAutoStartIntent(context, PACKAGE_VIVO_MAIN, PACKAGE_VIVO_COMPONENT) &&
                            !openAutoStartIntent(context, PACKAGE_VIVO_FALLBACK,
                                    PACKAGE_VIVO_COMPONENT_FALLBACK)) {
                        /**
                         * To request permission for some models supported
                         */
                        openAutoStartIntent(context, PACKAGE_VIVO_MAIN, PACKAGE_VIVO_COMPONENT_FALLBACK_A)
                    }
                }
                CommonBrandUtils.isBrandNokia(brand) -> {
                    openAutoStartIntent(context, PACKAGE_NOKIA_MAIN, PACKAGE_NOKIA_COMPONENT)
                }
            }
        }
    }

    /**
     * To open an auto-start intent
     */
    private fun openAutoStartIntent(context: Context, packageName: String,
                                    componentString: String): Boolean {
        // Returns true only when the package is installed and CommonIntentUtils.openIntent reports
        // success. Any exception becomes false, so the caller's fallback chain keeps going.
        return try {
            if (CommonIntentUtils.isPackageInstalled(context, packageName)) {
                // This return exits the function directly with the open result. The false below is
                // reached only when the package is not installed.
                return CommonIntentUtils.openIntent(context, packageName, componentString)
            }
            false
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    /**
     * To let the applications know about if we have auto-start implementation
     */
    fun isAutoStartFunctionalityCompatible(brand: String): Boolean =
        CommonBrandUtils.isBrandXiaomi(brand) || CommonBrandUtils.isBrandLetv(brand) ||
                CommonBrandUtils.isBrandAsus(brand) || CommonBrandUtils.isBrandHonor(brand) ||
                CommonBrandUtils.isBrandOppo(brand) || CommonBrandUtils.isBrandVivo(brand) ||
                CommonBrandUtils.isBrandNokia(brand) || CommonBrandUtils.isBrandHuawei(brand)

    /**
     * Scans every installed application for any of the known security-center packages, regardless
     * of the device brand. Returns true at the first match.
     */
    fun isAutoStartPermissionAvailable(context: Context): Boolean {
        try {
            val packageManager = context.packageManager
            for (packageInfo in packageManager.getInstalledApplications(0)) {
                val packageName = packageInfo.packageName
                if (!CommonStringUtils.isEmpty(packageName)) {
                    // Names are compared ignoring case. Honor's package is the same as Huawei's,
                    // so the Huawei entries cover Honor too.
                    if (packageName.equals(PACKAGE_ASUS_MAIN, true) ||
                            packageName.equals(PACKAGE_XIAOMI_MAIN, true) ||
                            packageName.equals(PACKAGE_LETV_MAIN, true) ||
                            packageName.equals(PACKAGE_HUAWEI_MAIN, true) ||
                            packageName.equals(PACKAGE_OPPO_MAIN, true) ||
                            packageName.equals(PACKAGE_OPPO_FALLBACK, true) ||
                            packageName.equals(PACKAGE_VIVO_MAIN, true) ||
                            packageName.equals(PACKAGE_VIVO_FALLBACK, true) ||
                            packageName.equals(PACKAGE_NOKIA_MAIN, true) ||
                            packageName.equals(PACKAGE_HUAWEI_MAIN, true)) {
                        return true
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure while listing applications leads to false.
            exception.printStackTrace()
        }
        return false
    }
}
