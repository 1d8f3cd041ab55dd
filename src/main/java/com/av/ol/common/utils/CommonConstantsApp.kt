/*
 * Maps numeric app codes and build variants to Android package names and launch activity class
 * names, and maps package names back to display-name string resources and drawable icon ids.
 * getClassNameForOrderlordApp builds on getPackageNameForOrderlordApp by appending an activity
 * suffix to its result, so it inherits that method's null for unknown codes or variants. The
 * reverse lookups compare against the package-name properties as they stand at call time, so
 * reassigning any of those properties changes what all four methods return. A lookup that finds no
 * match returns null, or -1 in the icon case.
 */
package com.av.ol.common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.av.ol.common.R

@SuppressLint("SdCardPath")
object CommonConstantsApp {

    // app: 0 POS, 1 caller ID, 2 driver, 3 KDS, 4 HR, 5 box tracker,
    // 6 inventory management, 7 customer display, 8 launcher, 9 kiosk.
    // buildVariant: 0 default, 1 Russian, 2 and 3 partner driver builds.
    @JvmOverloads
    fun getPackageNameForOrderlordApp(app: Int, buildVariant: Int = 0): String? {
        log(message = "getPackageNameForOrderlordApp $app, buildVariant $buildVariant")
        // Each app code returns from its own branch, and a buildVariant that the app does not list
        // gives null: app 5 with buildVariant 1 returns null, because only variant 0 is mapped for
        // it.
        when (app) {
            0 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_POS_APP
                    }
                    1 -> {
                        PACKAGE_NAME_POS_APP_RU
                    }
                    else -> {
                        null
                    }
                }
            }

            // The driver app is the only code with four variants, where buildVariant 2 and 3
            // select the two partner driver packages.
            2 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_DRIVER_APP
                    }
                    1 -> {
                        PACKAGE_NAME_DRIVER_APP_RUSSIAN
                    }
                    2 -> {
                        PACKAGE_NAME_DRIVER_APP_TILLSTER
                    }
                    3 -> {
                        PACKAGE_NAME_DRIVER_APP_PAPAJOHNS
                    }
                    else -> {
                        null
                    }
                }
            }

            3 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_KDS_APP
                    }
                    1 -> {
                        PACKAGE_NAME_KDS_APP_RUSSIAN
                    }
                    else -> {
                        null
                    }
                }
            }

            4 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_HR_APP
                    }
                    1 -> {
                        PACKAGE_NAME_HR_APP_RUSSIAN
                    }
                    else -> {
                        null
                    }
                }
            }

            // Caller ID (app 1) is placed after app 4, but the order of branches does not matter
            // because each code is a distinct constant.
            1 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_CALLER_ID_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            5 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_BOXTRACKER_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            6 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_INVENTORY_MANAGEMENT_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            7 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_CUSTOMER_DISPLAY_SYSTEM_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            8 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_LAUNCHER_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            9 -> {
                return when (buildVariant) {
                    0 -> {
                        PACKAGE_NAME_KIOSK_APP
                    }
                    else -> {
                        null
                    }
                }
            }

            else -> {
                // Codes outside 0 to 9, including negative ones, give null.
                return null
            }
        }
    }

    @JvmOverloads
    fun getClassNameForOrderlordApp(app: Int, buildVariant: Int = 0): String? {
        log(message = "getClassNameForOrderlordApp $app, buildVariant $buildVariant")
        // App 0 launches through a splash activity and the others launch through MainActivity. For
        // example, app 0 with buildVariant 1 gives
        // "ru.av.ol.dashboard.activities.SplashScreenActivity".
        return when (app) {
            0 -> {
                // ?.let passes a null package straight through, so an unmapped variant yields null
                // rather than a string beginning with "null".
                getPackageNameForOrderlordApp(app, buildVariant)?.let { "${it}.activities.SplashScreenActivity" }
            }
            // App 9 is not listed here, so it falls to the else branch and yields null even though
            // getPackageNameForOrderlordApp maps it to a package.
            2,
            3,
            4,
            1,
            5,
            6,
            7,
            8 -> {
                // App 2 with buildVariant 1 gives "ru.av.ol.activities.MainActivity".
                getPackageNameForOrderlordApp(app, buildVariant)?.let { "${it}.activities.MainActivity" }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Regional and partner variants share their base app's display name, except the buildVariant 3
     * driver package, which has its own string.
     */
    fun getAppNameForPackageName(context: Context, packageName: String?): String? {
        // An empty name short-circuits to null before any comparison is made.
        return if (!CommonStringUtils.isEmpty(packageName)) {
            // when compares by equality against the current property values, top to bottom, so the
            // first matching property wins if two of them ever hold the same string.
            when (packageName) {
                PACKAGE_NAME_HR_APP -> {
                    context.getString(R.string.app_name_hr)
                }
                PACKAGE_NAME_HR_APP_RUSSIAN -> {
                    context.getString(R.string.app_name_hr)
                }
                PACKAGE_NAME_POS_APP -> {
                    context.getString(R.string.app_name_pos)
                }
                PACKAGE_NAME_POS_APP_RU -> {
                    context.getString(R.string.app_name_pos)
                }
                PACKAGE_NAME_DRIVER_APP -> {
                    context.getString(R.string.app_name_driver)
                }
                PACKAGE_NAME_DRIVER_APP_RUSSIAN -> {
                    context.getString(R.string.app_name_driver)
                }
                PACKAGE_NAME_DRIVER_APP_TILLSTER -> {
                    context.getString(R.string.app_name_driver)
                }
                PACKAGE_NAME_DRIVER_APP_PAPAJOHNS -> {
                    context.getString(R.string.app_name_driver_papajohns)
                }
                // Both KDS packages resolve to the app_name_vds resource.
                PACKAGE_NAME_KDS_APP -> {
                    context.getString(R.string.app_name_vds)
                }
                PACKAGE_NAME_KDS_APP_RUSSIAN -> {
                    context.getString(R.string.app_name_vds)
                }
                PACKAGE_NAME_BOXTRACKER_APP -> {
                    context.getString(R.string.app_name_boxtracker)
                }
                PACKAGE_NAME_CALLER_ID_APP -> {
                    context.getString(R.string.app_name_caller_id)
                }
                PACKAGE_NAME_INVENTORY_MANAGEMENT_APP -> {
                    context.getString(R.string.app_name_inventory_management)
                }
                PACKAGE_NAME_CUSTOMER_DISPLAY_SYSTEM_APP -> {
                    context.getString(R.string.app_name_customer_display_system)
                }
                PACKAGE_NAME_KIOSK_APP -> {
                    context.getString(R.string.app_name_kiosk)
                }
                PACKAGE_NAME_LAUNCHER_APP -> {
                    context.getString(R.string.app_name_launcher)
                }
                else -> {
                    // Packages outside this set, including PACKAGE_NAME_ORDER_PAD, have no display
                    // name here.
                    null
                }
            }
        } else null
    }

    /**
     * Returns a drawable resource id, or -1 for an empty or unrecognised name. Callers have to
     * test for -1 before handing the result to resource APIs, because -1 does not name a resource.
     */
    fun getAppIconForPackageName(packageName: String?): Int {
        return if (!CommonStringUtils.isEmpty(packageName)) {
            // The branches mirror getAppNameForPackageName one for one, so a package added to one
            // lookup needs the same entry in the other.
            when (packageName) {
                PACKAGE_NAME_HR_APP -> {
                    R.drawable.icon_app_hr
                }
                PACKAGE_NAME_HR_APP_RUSSIAN -> {
                    R.drawable.icon_app_hr
                }
                PACKAGE_NAME_POS_APP -> {
                    R.drawable.icon_app_pos
                }
                PACKAGE_NAME_POS_APP_RU -> {
                    R.drawable.icon_app_pos
                }
                PACKAGE_NAME_DRIVER_APP -> {
                    R.drawable.icon_app_driver
                }
                PACKAGE_NAME_DRIVER_APP_RUSSIAN -> {
                    R.drawable.icon_app_driver
                }
                PACKAGE_NAME_DRIVER_APP_TILLSTER -> {
                    R.drawable.icon_app_driver
                }
                PACKAGE_NAME_DRIVER_APP_PAPAJOHNS -> {
                    // Only the buildVariant 3 driver package gets its own icon, and the other
                    // three driver packages share icon_app_driver.
                    R.drawable.icon_app_driver_papajohns
                }
                PACKAGE_NAME_KDS_APP -> {
                    R.drawable.icon_app_kds
                }
                PACKAGE_NAME_KDS_APP_RUSSIAN -> {
                    R.drawable.icon_app_kds
                }
                PACKAGE_NAME_BOXTRACKER_APP -> {
                    R.drawable.icon_app_boxtracker
                }
                PACKAGE_NAME_CALLER_ID_APP -> {
                    R.drawable.icon_app_caller_id
                }
                PACKAGE_NAME_INVENTORY_MANAGEMENT_APP -> {
                    R.drawable.icon_app_inventory_management
                }
                PACKAGE_NAME_CUSTOMER_DISPLAY_SYSTEM_APP -> {
                    R.drawable.icon_app_customer_display_system
                }
                PACKAGE_NAME_KIOSK_APP -> {
                    R.drawable.icon_app_kiosk
                }
                PACKAGE_NAME_LAUNCHER_APP -> {
                    R.drawable.icon_app_launcher
                }
                else -> {
                    -1
                }
            }
        } else -1
    }

    private fun log(message: String) {
    }

    /**
     * These are declared var, not const, so they can be reassigned at run time, and every lookup
     * above reads the value held at the moment of the call.
     */
    var PACKAGE_NAME_ORDER_PAD = "com.justeat.orderpad"
    var PACKAGE_NAME_HR_APP = "com.av.ol.hr"
    var PACKAGE_NAME_HR_APP_RUSSIAN = "ru.av.ol.hr"
    var PACKAGE_NAME_POS_APP = "com.av.ol.dashboard"
    var PACKAGE_NAME_POS_APP_RU = "ru.av.ol.dashboard"
    /**
     * The base driver package is a prefix of several others, such as the dashboard package, but
     * all lookups use exact equality, so the prefix never causes a false match.
     */
    var PACKAGE_NAME_DRIVER_APP = "com.av.ol"
    var PACKAGE_NAME_DRIVER_APP_RUSSIAN = "ru.av.ol"
    var PACKAGE_NAME_DRIVER_APP_TILLSTER = "com.tillster.ol"
    var PACKAGE_NAME_DRIVER_APP_PAPAJOHNS = "pj.av.ol"
    var PACKAGE_NAME_KDS_APP = "com.av.ol.kitchenapp"
    var PACKAGE_NAME_KDS_APP_RUSSIAN = "ru.av.ol.kitchenapp"
    var PACKAGE_NAME_BOXTRACKER_APP = "com.av.ol.boxtracker"
    var PACKAGE_NAME_CALLER_ID_APP = "com.av.ol.callerid"
    var PACKAGE_NAME_INVENTORY_MANAGEMENT_APP = "com.av.ol.inventorymanagement"
    var PACKAGE_NAME_CUSTOMER_DISPLAY_SYSTEM_APP = "com.av.ol.cds"
    var PACKAGE_NAME_KIOSK_APP = "com.av.ol.kiosk"
    var PACKAGE_NAME_LAUNCHER_APP = "com.av.ol.launcher"

    /**
     * These suffixes match the ones getClassNameForOrderlordApp appends inline. A full component
     * class name is the package name followed by the suffix.
     */
    const val CLASS_NAME_POS_APP = ".activities.SplashScreenActivity"
    const val CLASS_NAME_HR_APP = ".activities.MainActivity"
    const val CLASS_NAME_DRIVER_APP = ".activities.MainActivity"
    const val CLASS_NAME_KDS_APP = ".activities.MainActivity"
    const val CLASS_NAME_BOXTRACKER_APP = ".activities.MainActivity"
    const val CLASS_NAME_CALLER_ID_APP = ".activities.MainActivity"
    const val CLASS_NAME_INVENTORY_MANAGEMENT_APP = ".activities.MainActivity"
    const val CLASS_NAME_CUSTOMER_DISPLAY_SYSTEM_APP = ".activities.MainActivity"
    const val CLASS_NAME_LAUNCHER_APP = ".activities.MainActivity"
    const val CLASS_NAME_KIOSK = ".activities.MainActivity"

}
