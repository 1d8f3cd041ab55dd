/*
 * Works out which runtime permissions the report and storage flows need, asks a Fragment to
 * request the missing ones, and answers simple granted-or-not questions.
 * checkPermissionsInSendReport and checkPermissionsForSendingReport each choose a permission set
 * and a message resource and pass them to checkPermissions. That method collects denied entries
 * through obtainDeniedPermissions and then shows a rationale dialog, calls
 * fragment.requestPermissions, or notifies the PermissionAskListener. The hasGranted helpers all
 * go through hasGrantedPermission, and getRequiredStoragePermissions is shared so the storage
 * check and the storage request use the same list.
 */
package com.av.ol.common.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.av.ol.common.R
import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.common.utils.CommonBuildUtils.equalOrHigher

object CommonPermissionUtils {

    fun checkPermissionsInSendReport(
        fragment: Fragment,
        requestPermissions: Boolean,
        requestCode: Int,
        listener: PermissionAskListener
    ) {
        // The send-report flow needs only GET_ACCOUNTS.
        val requiredPermissions: Array<String> = arrayOf(Manifest.permission.GET_ACCOUNTS)
        checkPermissions(
            fragment,
            requestPermissions,
            requestCode,
            R.string.permission_dialog_send_report,
            listener,
            requiredPermissions
        )
    }

    fun checkPermissionsForSendingReport(
        fragment: Fragment,
        requestPermissions: Boolean,
        requestCode: Int,
        listener: PermissionAskListener
    ) {
        // The list depends on the running SDK level, so it matches what hasGrantedStorage checks.
        val requiredPermissions: Array<String> = getRequiredStoragePermissions()
        checkPermissions(
            fragment,
            requestPermissions,
            requestCode,
            R.string.permission_dialog_storage_permission,
            listener,
            requiredPermissions
        )
    }

    /**
     * Chooses by SDK_INT. Level 33 and up gives only READ_MEDIA_IMAGES, 28 to 32 gives
     * READ_EXTERNAL_STORAGE, and below 28 gives both read and write. For example, SDK_INT 30 fails
     * the first test and passes the second, so the result has one entry.
     */
    private fun getRequiredStoragePermissions(): Array<String> {
        val version = Build.VERSION.SDK_INT
        return if (version >= 33) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else if (version >= 28) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Checks required permissions and asks permissions if any of them is deny.
     * Shows a rationale dialog first when any denied permission needs one.
     */
    fun checkPermissions(
        fragment: Fragment,
        requestPermissions: Boolean,
        requestCode: Int,
        rationaleTitleId: Int,
        listener: PermissionAskListener,
        requiredPermissions: Array<String>
    ) {
        // This stays an empty list when equalOrHigher(23) is false, so the whole branch is skipped
        // and the listener is told the permissions are granted.
        var deniedPermissions: Collection<String>? = ArrayList()
        if (equalOrHigher(23)) {
            deniedPermissions = obtainDeniedPermissions(fragment.context, requiredPermissions)
            // A null or empty result falls through to onPermissionGranted at the end.
            if (!deniedPermissions.isNullOrEmpty()) {
                // With requestPermissions false, nothing is asked and a denied set goes straight
                // to onPermissionDeny.
                if (requestPermissions) {
                    for (permission in deniedPermissions) {
                        // The first denied permission that needs a rationale opens one dialog. The
                        // dialog covers the whole denied set, not just that permission.
                        if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            val deniedPermissionsToArray: Array<String> =
                                deniedPermissions.toTypedArray()
                            AlertDialog.Builder(
                                fragment.requireContext()
                            )
                                .setMessage(rationaleTitleId)
                                .setPositiveButton(R.string.permission_dialog_button_allow) { dialogInterface: DialogInterface?, i: Int ->
                                    fragment.requestPermissions(
                                        deniedPermissionsToArray,
                                        requestCode
                                    )
                                }
                                .setNegativeButton(R.string.permission_dialog_button_deny) { dialogInterface: DialogInterface?, i: Int ->
                                    listener.onRationaleDialogDeny()
                                }
                                .show()
                            // Returning here keeps the request below from running alongside the
                            // dialog. The request then happens only from the positive button, and
                            // the negative button reports onRationaleDialogDeny.
                            return
                        }
                    }
                    fragment.requestPermissions(
                        deniedPermissions.toTypedArray(),
                        requestCode
                    )
                } else {
                    listener.onPermissionDeny()
                }
                // Skips onPermissionGranted. When a request was made, this method calls no
                // listener method at all, because the outcome comes through the Fragment's
                // permission result.
                return
            }
        }
        listener.onPermissionGranted()
    }

    /**
     * Returns null when equalOrHigher(M) is false. Otherwise it returns every required permission
     * not currently granted. The context must be non-null here, or the !! throws a
     * NullPointerException.
     */
    private fun obtainDeniedPermissions(
        context: Context?,
        requiredPermissions: Array<out String>
    ): ArrayList<String>? {
        if (equalOrHigher(Build.VERSION_CODES.M)) {
            val deniedPermissions = ArrayList<String>()
            for (permission in requiredPermissions) {
                if (context!!.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission)
                }
            }
            return deniedPermissions
        }
        return null
    }

    /**
     * Builds one line per manifest-requested permission whose flags include
     * REQUESTED_PERMISSION_GRANTED, such as "+ GRANTED = <name>". Any exception, including a null
     * requestedPermissions, is printed, and the text built so far is returned.
     */
    fun getAppListOfPermissions(context: Context): String {
        var packageName: String
        val builder = StringBuilder()
        try {
            val packageManager = context.packageManager
            packageName = context.packageName
            val pi = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val size = pi.requestedPermissions!!.size
            for (i in 0 until size) {
                // This is a bit test on the flags, so only permissions flagged as granted are
                // listed, and each is then checked again live through hasGrantedPermission.
                if (pi.requestedPermissionsFlags!![i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0) {
                    // packageName is reused here to hold the permission name.
                    packageName = pi.requestedPermissions!![i]
                    // A newline goes before every entry except the first, so the result has no
                    // trailing newline.
                    if (builder.isNotEmpty()) builder.append("\n")
                    if (hasGrantedPermission(context, packageName)) {
                        builder.append("+ GRANTED")
                    } else {
                        builder.append("+ DENIED")
                    }
                    builder.append(" = ").append(packageName)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * Below the level equalOrHigher(M) checks for, this is reported as granted without asking.
     */
    fun hasGrantedGetAccounts(context: Context): Boolean {
        return if (equalOrHigher(Build.VERSION_CODES.M)) {
            hasGrantedPermission(
                context,
                Manifest.permission.GET_ACCOUNTS
            )
        } else true
    }

    /**
     * The storage permissions that checkPermissionsForSendingReport asks for on this API level
     * must all be granted, from API 23 on.
     */
    fun hasGrantedStorage(context: Context): Boolean {
        return if (equalOrHigher(Build.VERSION_CODES.M)) {
            hasGrantedPermission(
                context,
                *getRequiredStoragePermissions()
            )
        } else true
    }

    fun hasGrantedCallPhone(context: Context): Boolean {
        return if (equalOrHigher(Build.VERSION_CODES.M)) {
            hasGrantedPermission(
                context,
                Manifest.permission.CALL_PHONE
            )
        } else true
    }

    /**
     * Returns false as soon as any entry is PERMISSION_DENIED. With no arguments, or when
     * equalOrHigher(M) is false, it returns true. A null entry throws a NullPointerException
     * because of the !!.
     */
    fun hasGrantedPermission(
        context: Context,
        vararg permission: String?
    ): Boolean {
        if (equalOrHigher(Build.VERSION_CODES.M)) {
            for (currentPermission in permission) {
                if (context.checkSelfPermission(currentPermission!!) == PackageManager.PERMISSION_DENIED) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Requests all missing permissions in one call and returns false when it did so. It returns
     * true when the fragment or its context is null, when equalOrHigher(M) is false, or when
     * nothing is missing.
     */
    private fun obtainedDeniedPermission(
        fragment: Fragment?,
        requestCode: Int,
        vararg requiredPermissions: String?
    ): Boolean {
        if (fragment != null && fragment.context != null && equalOrHigher(Build.VERSION_CODES.M)) {
            val deniedPermissions = ArrayList<String?>()
            for (permission in requiredPermissions) {
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    deniedPermissions.add(permission)
                }
            }
            if (!deniedPermissions.isEmpty()) {
                fragment.requestPermissions(
                    deniedPermissions.toTypedArray<String?>(),
                    requestCode
                )
                return false
            }
        }
        return true
    }

    fun shouldAskPermission(): Boolean {
        // True means the runtime-permission model applies, as decided by equalOrHigher(M).
        return equalOrHigher(Build.VERSION_CODES.M)
    }

    private fun shouldAskPermission(context: Context, permission: String): Boolean {
        // True only when asking applies and the permission is not yet granted to this context.
        return shouldAskPermission() && ContextCompat.checkSelfPermission(
            context,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    }
}
