/*
 * Builds API-level-dependent permission lists and runs the Android runtime-permission flow for
 * them from a Fragment or an Activity. Each check entry point picks a list and a rationale string,
 * then checkPermissions narrows it to the permissions not yet granted via obtainDeniedPermissions.
 * If nothing is missing, onPermissionGranted is called at once; otherwise a rationale dialog or
 * the system request follows, and the request's outcome arrives through the fragment's or
 * activity's own permission-result callback, not the listener. The has helpers only query current
 * grants and never prompt.
 */
package com.av.ol.inventorymanagement.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.inventorymanagement.R

object PermissionUtils {
    /**
     * The storage rationale string is shown for whichever denied permission first needs a
     * rationale, even a location or Bluetooth one.
     */
    fun checkPermissionsInSignIn(
        fragment: Fragment,
        requestCode: Int,
        listener: PermissionAskListener
    ) {
        checkPermissions(
            fragment, requestCode,
            R.string.permission_dialog_storage_permission,
            listener, getSignInPermissions()
        )
    }

    /**
     * Worked results: API 33 gives both location permissions, READ_MEDIA_IMAGES, BLUETOOTH_SCAN
     * and BLUETOOTH_CONNECT; API 30 gives location, READ_EXTERNAL_STORAGE, BLUETOOTH and
     * BLUETOOTH_ADMIN; API 27 gives location, BLUETOOTH, BLUETOOTH_ADMIN and
     * WRITE_EXTERNAL_STORAGE, with no read entry because the else-if starts at P.
     */
    private fun getSignInPermissions(): ArrayList<String> {
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The legacy pair (API 30 and below) and the scan/connect pair (API 31 and above) cover
        // disjoint ranges, so exactly one pair is added.
        if (canAddBluetoothPermission()) permissions.add(Manifest.permission.BLUETOOTH)
        if (canAddBluetoothAdminPermission()) permissions.add(Manifest.permission.BLUETOOTH_ADMIN)
        if (canAddBluetoothScanPermission()) permissions.add(Manifest.permission.BLUETOOTH_SCAN)
        if (canAddBluetoothConnectPermission()) permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        if (canAddWriteExternalStoragePermission()) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions
    }

    fun canAddBluetoothPermission() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R

    fun canAddBluetoothAdminPermission() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R

    fun canAddBluetoothScanPermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun canAddBluetoothConnectPermission() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun canAddWriteExternalStoragePermission() = Build.VERSION.SDK_INT < Build.VERSION_CODES.P

    /**
     * fragment.context is null when detached and obtainDeniedPermissions force-unwraps it, so the
     * fragment must be attached whenever the list is non-empty.
     */
    fun checkPermissions(
        fragment: Fragment,
        requestCode: Int,
        rationaleTitleId: Int,
        listener: PermissionAskListener,
        requiredPermissions: ArrayList<String>
    ) {
        val deniedPermissions: MutableList<String> = obtainDeniedPermissions(
            fragment.context,
            requiredPermissions
        )
        if (deniedPermissions.isNotEmpty()) {
            // Need to ask for permission!
            val permissionIds: Array<String> = deniedPermissions.toTypedArray()
            // Only the first denied permission needing a rationale shows a dialog; the return
            // stops the loop and skips the direct request. Allow requests all denied permissions
            // together, and Deny only reports onRationaleDialogDeny.
            for (permissionId in permissionIds) {
                if (fragment.shouldShowRequestPermissionRationale(permissionId)) {
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(rationaleTitleId)
                        .setPositiveButton(R.string.action_allow) {
                                dialogInterface: DialogInterface, i: Int ->
                            fragment.requestPermissions(permissionIds, requestCode)
                        }
                        .setNegativeButton(R.string.action_deny) {
                                dialogInterface: DialogInterface, i: Int ->
                            listener.onRationaleDialogDeny()
                        }
                        .show()
                    return
                }
            }
            // Reached when no denied permission needs a rationale, e.g. a first-time request; all
            // denied permissions go out in one request under requestCode.
            fragment.requestPermissions(
                permissionIds,
                requestCode
            )
        } else {
            // The only synchronous success path, also taken for an empty requiredPermissions list.
            listener.onPermissionGranted()
        }
    }

    /**
     * Same flow via ActivityCompat; activity is force-unwrapped, so it must be non-null whenever a
     * permission is missing.
     */
    fun checkPermissions(
        activity: Activity?,
        requestCode: Int,
        rationaleTitleId: Int,
        listener: PermissionAskListener,
        requiredPermissions: ArrayList<String>
    ) {
        val deniedPermissions: List<String> = obtainDeniedPermissions(activity, requiredPermissions)
        if (deniedPermissions.isNotEmpty()) {
            // Need to ask for permission!
            val permissionIds: Array<String> = deniedPermissions.toTypedArray()
            for (permissionId in permissionIds) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!, permissionId
                    )
                ) {
                    AlertDialog.Builder(activity)
                        .setMessage(rationaleTitleId)
                        .setPositiveButton(R.string.action_allow) {
                                dialogInterface: DialogInterface, i: Int ->
                            ActivityCompat.requestPermissions(
                                activity, permissionIds,
                                requestCode
                            )
                        }
                        .setNegativeButton(R.string.action_deny) {
                                dialogInterface: DialogInterface, i: Int ->
                            listener.onRationaleDialogDeny()
                        }
                        .show()
                    return
                }
            }
            ActivityCompat.requestPermissions(
                activity!!, permissionIds,
                requestCode
            )
        } else {
            listener.onPermissionGranted()
        }
    }

    /**
     * From API 31 all four Bluetooth permissions must be granted, legacy ones included; below that
     * only BLUETOOTH and BLUETOOTH_ADMIN are checked.
     */
    fun hasGrantedBluetooth(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasGrantedPermission(
                context,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADMIN,
            )
        } else {
            hasGrantedPermission(
                context,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
            )
        }
    }

    /**
     * Stops at the first denied permission; with no permissions passed the result is true.
     */
    fun hasGrantedPermission(context: Context, vararg permission: String): Boolean {
        for (s in permission) {
            if (context.checkSelfPermission(s) == PackageManager.PERMISSION_DENIED) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps input order and duplicates; a null context throws only once the list has an entry.
     */
    private fun obtainDeniedPermissions(
        context: Context?,
        requiredPermissions: ArrayList<String>
    ): ArrayList<String> {
        // Collect the permissions that are not granted yet
        val deniedPermissions = ArrayList<String>()
        for (i in requiredPermissions.indices) {
            if (context!!.checkSelfPermission(requiredPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(requiredPermissions[i])
            }
        }
        return deniedPermissions
    }

    fun checkPermissionsForSendingReport(
        activity: Activity?,
        requestCode: Int,
        listener: PermissionAskListener
    ) {
        checkPermissions(
            activity, requestCode,
            R.string.ask_allow_fine_location,
            listener, getSendingReportPermissions()
        )
    }

    /**
     * Storage follows the sign-in split: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE from
     * 28, read plus write below; GET_ACCOUNTS and READ_PHONE_STATE appear in every branch.
     */
    private fun getSendingReportPermissions(): ArrayList<String> {
        val permissions: ArrayList<String>
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                permissions = arrayListOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE,
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                permissions = arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE,
                )
            }
            else -> {
                permissions = arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.READ_PHONE_STATE,
                )
            }
        }
        return permissions
    }

    /**
     * If CAMERA is already granted the listener hears at once; otherwise the camera rationale or
     * system prompt follows.
     */
    fun checkCameraPermission(
        fragment: Fragment,
        requestCode: Int,
        listener: PermissionAskListener
    ) {
        checkPermissions(
            fragment, requestCode,
            R.string.permission_dialog_deny_camera,
            listener, arrayListOf(Manifest.permission.CAMERA)
        )
    }

    /**
     * A null context throws here rather than returning false.
     */
    fun hasGrantedCamera(context: Context?): Boolean {
        return hasGrantedPermission(context!!, Manifest.permission.CAMERA)
    }
}
