/*
 * Tracks attached USB devices that pass UsbDataUtils.isZebraUsbCompatible and have permission,
 * keeping them in connectedDevices. registerUsbReceivers must run first: it builds two permission
 * PendingIntents and registers one receiver for those permission actions and another for system
 * attach and detach broadcasts. On attach with permission the device is added; without permission
 * it is removed and permission is requested through the plug-in intent, whose reply reaches
 * mUsbReceiver and adds or removes the device. On either permission action, incompatible devices
 * post a BaseDialogFragmentEvent over EventBus instead. Detach removes the device from the list.
 */
package com.av.ol.inventorymanagement.modules.usb.models

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import com.av.ol.common.utils.CommonBroadcastUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.registerBroadcastReceiver
import com.av.ol.inventorymanagement.models.events.BaseDialogFragmentEvent
import com.av.ol.inventorymanagement.modules.usb.utils.UsbDataUtils

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class UsbController(val context: Context) {

    val usbManager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    /**
     * Both intents are created once by registerUsbReceivers; only the plug-in intent is passed to
     * requestPermission inside this class.
     */
    var mUsbPermissionIntentPlugIn: PendingIntent? = null
    var mUsbPermissionIntentRequest: PendingIntent? = null

    /**
     * Stops a second registerUsbReceivers call from registering the receivers twice, and lets
     * unregisterUsbReceivers skip when nothing was registered.
     */
    private var haveRegisteredReceivers:Boolean = false
    /**
     * Holds at most one entry per deviceId, productId and vendorId triple, because
     * addUsbConnection removes matches before adding; it is changed from both receivers'
     * onReceive.
     */
    val connectedDevices: MutableList<UsbDevice> = arrayListOf()

    fun registerUsbReceivers(context: Context) {
        Timber.d("registerUsbReceivers check ?")
        if(!haveRegisteredReceivers){
            Timber.d("registerUsbReceivers YES")

            haveRegisteredReceivers = true
            // Both PendingIntents use request code 0 but carry different actions, so they stay
            // separate broadcasts; the null checks reuse existing intents after re-registration.
            if (mUsbPermissionIntentPlugIn == null) {
                mUsbPermissionIntentPlugIn = PendingIntent.getBroadcast(context, 0, Intent("ACTION_USB_PERMISSION_PLUG_IN"), CommonBroadcastUtils.getBroadcastFlag())
            }
            if (mUsbPermissionIntentRequest == null) {
                mUsbPermissionIntentRequest = PendingIntent.getBroadcast(context, 0, Intent("ACTION_USB_PERMISSION_REQUEST"), CommonBroadcastUtils.getBroadcastFlag())
            }
            // Custom permission actions go to mUsbReceiver, while system attach and detach
            // broadcasts go to mUsbDeviceReceiver.
            val filter = IntentFilter()
            filter.addAction("ACTION_USB_PERMISSION_PLUG_IN")
            filter.addAction("ACTION_USB_PERMISSION_REQUEST")
            context.registerBroadcastReceiver(mUsbReceiver, filter)

            val deviceFilter = IntentFilter()
            deviceFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            deviceFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            context.registerBroadcastReceiver(mUsbDeviceReceiver, deviceFilter)
        }
    }

    /**
     * The flag is cleared before unregistering, and any exception from unregisterReceiver is
     * caught and printed.
     */
    fun unregisterUsbReceivers(context: Context?) {
        try{
            if(haveRegisteredReceivers){
                Timber.d("unregisterUsbReceivers")
                haveRegisteredReceivers = false
                context?.unregisterReceiver(mUsbReceiver)
                context?.unregisterReceiver(mUsbDeviceReceiver)
            }
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * A re-granted device replaces its earlier entry instead of being listed twice.
     */
    private fun addUsbConnection(deviceToAdd: UsbDevice) {
        Timber.d("addUsbConnection")

        //Before adding lets make sure there is no similar one in the list
        removeUsbConnection(deviceToAdd)

        connectedDevices.add(deviceToAdd)
    }

    /**
     * Matches on the three ids rather than object identity, since each broadcast unparcels its own
     * UsbDevice object. The iterator's remove deletes every match during traversal without a
     * ConcurrentModificationException; an empty list is skipped.
     */
    private fun removeUsbConnection(deviceToAdd: UsbDevice) {
        Timber.d("removeUsbConnection")
        if(connectedDevices.isNotEmpty()){
            val iter = connectedDevices.iterator()
            while (iter.hasNext()) {
                val device = iter.next()
                Timber.d("Comparison: $device <-> $deviceToAdd")
                if(device.deviceId == deviceToAdd.deviceId && device.productId == deviceToAdd.productId && device.vendorId == deviceToAdd.vendorId){
                    iter.remove()
                }
            }
        }
    }

    private fun releaseUsb(deviceToAdd: UsbDevice) {
        //todo do we need to close connection with the device?
    }

    /**
     * Handles replies to permission requests. Both actions run the same logic and differ only in
     * the event code posted for incompatible devices: 15 for plug-in and 16 for request.
     */
    private val mUsbReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Timber.d("mUsbReceiver $action")

            if (!CommonStringUtils.isEmpty(action)) {
                // Locks on this receiver object, so it serializes only calls into mUsbReceiver;
                // mUsbDeviceReceiver locks on its own instance.
                synchronized(this) {
                    if ("ACTION_USB_PERMISSION_PLUG_IN" == action) {
                        // An intent without EXTRA_DEVICE is ignored.
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->
                            if(UsbDataUtils.isZebraUsbCompatible(device)){
                                // EXTRA_PERMISSION_GRANTED defaults to false, so a reply without
                                // the extra is treated as denied and removes the device.
                                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                                    addUsbConnection(device)
                                } else {
                                    removeUsbConnection(device)
                                }
                            }else{
                                val event = BaseDialogFragmentEvent(15, device)
                                EventBus.getDefault().post(event)
                            }
                        }
                    } else if ("ACTION_USB_PERMISSION_REQUEST" == action) {
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->
                            Timber.d("VendorId: ${device.vendorId}, deviceId: ${device.deviceId}, productId: ${device.productId}")
                            if(UsbDataUtils.isZebraUsbCompatible(device)){
                                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                                    addUsbConnection(device)
                                } else {
                                    removeUsbConnection(device)
                                }
                            }else{
                                val event = BaseDialogFragmentEvent(16, device)
                                EventBus.getDefault().post(event)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles system attach and detach broadcasts; devices that fail isZebraUsbCompatible are
     * ignored here, and no event is posted.
     */
    private val mUsbDeviceReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Timber.d("mUsbDeviceReceiver $action")

            if (!CommonStringUtils.isEmpty(action)) {
                synchronized(this) {
                    if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->
                            Timber.d("VendorId: ${device.vendorId}, deviceId: ${device.deviceId}, productId: ${device.productId}")
                            if(UsbDataUtils.isZebraUsbCompatible(device)){
                                // With permission already held, the device is added directly.
                                // Otherwise any stale entry is dropped and the system is asked for
                                // permission; the answer comes back to mUsbReceiver as
                                // ACTION_USB_PERMISSION_PLUG_IN.
                                if (usbManager.hasPermission(device)) {
                                    addUsbConnection(device)
                                } else {
                                    removeUsbConnection(device)
                                    usbManager.requestPermission(device, mUsbPermissionIntentPlugIn)
                                }
                            }
                        }
                    } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                        intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)?.let { device ->
                            if(UsbDataUtils.isZebraUsbCompatible(device)){
                                // Detach only removes the list entry, since releaseUsb has no
                                // body.
                                removeUsbConnection(device)
                                releaseUsb(device)
                            }
                        }
                    }
                }
            }
        }
    }
}
