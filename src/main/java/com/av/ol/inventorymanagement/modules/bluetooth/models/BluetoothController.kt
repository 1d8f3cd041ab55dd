/*
 * Turns Bluetooth system broadcasts into EventBus posts of BaseDialogFragmentEvent, each tagged
 * with a numeric code and sometimes a state or device payload. One receiver instance is shared by
 * both methods. registerBluetoothReceivers must run before any event is posted, and it registers
 * only when Bluetooth permission is granted and the haveRegisteredReceivers flag is false.
 * unregisterBluetoothReceivers clears that flag and unregisters, so the two calls are meant to be
 * paired.
 */
package com.av.ol.inventorymanagement.modules.bluetooth.models

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.av.ol.common.utils.CommonBroadcastUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.extensions.registerBroadcastReceiver
import com.av.ol.inventorymanagement.models.events.BaseDialogFragmentEvent
import com.av.ol.inventorymanagement.utils.PermissionUtils
import org.greenrobot.eventbus.EventBus
import timber.log.Timber.Forest.d

class BluetoothController(val context: Context) {
    /**
     * Tracks whether mBluetoothDeviceReceiver is currently registered, so repeated register calls
     * do not add the same receiver twice and unregister is skipped when nothing was registered.
     */
    private var haveRegisteredReceivers: Boolean = false
    private val mBluetoothDeviceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action: String? = intent.action
            // Only non-null, non-empty actions are handled. Actions with no matching branch,
            // including the custom plug-in action added to the filter, post nothing.
            if(!CommonStringUtils.isEmpty(action) && action != null) {
                when (action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // If the extra is missing, state falls back to BluetoothAdapter.ERROR and
                        // is still posted with code 17.
                        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                        EventBus.getDefault().post(BaseDialogFragmentEvent(17, state))
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                        EventBus.getDefault().post(BaseDialogFragmentEvent(18))
                    }
                    BluetoothDevice.ACTION_FOUND -> {
                        // The device is posted with code 21 even when the extra is missing and it
                        // is null. The bond-state branch below skips that case.
                        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        EventBus.getDefault().post(BaseDialogFragmentEvent(21, device))
                    }
                    BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                        val mDevice: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        if (mDevice != null) {
                            EventBus.getDefault()
                                .post(BaseDialogFragmentEvent(20, mDevice))
                        }
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                        EventBus.getDefault().post(BaseDialogFragmentEvent(19))
                    }
                }
            }
        }
    }
    /**
     * Created lazily on the first successful registration and then reused. Its action string
     * matches the one added to the filter below.
     */
    var mBtPermissionIntentPlugIn: PendingIntent? = null


    fun registerBluetoothReceivers(context: Context){
        d("registerBluetoothReceivers permissions ?")
        // Without permission nothing is registered and the flag stays false, so a later call made
        // after permission is granted can still register.
        if(PermissionUtils.hasGrantedBluetooth(context)){
            d("registerBluetoothReceivers check ?")
            if (!haveRegisteredReceivers) {
                d("registerBluetoothReceivers YES")
                haveRegisteredReceivers = true
                if(mBtPermissionIntentPlugIn == null) {
                    mBtPermissionIntentPlugIn = PendingIntent.getBroadcast(
                        context, 0,
                        Intent("ACTION_BLUETOOTH_PERMISSION_PLUG_IN"),
                        CommonBroadcastUtils.getBroadcastFlag()
                    )
                }

                val filter = IntentFilter()
                filter.addAction("ACTION_BLUETOOTH_PERMISSION_PLUG_IN")
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
                filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
                filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                filter.addAction(BluetoothDevice.ACTION_FOUND)
                context.registerBroadcastReceiver(mBluetoothDeviceReceiver, filter)
            }

        }
    }

    /**
     * The flag is cleared before unregistering. If context is null or unregisterReceiver throws,
     * the flag still ends up false, and the exception is only printed.
     */
    fun unregisterBluetoothReceivers(context: Context?) {
        try {
            if (haveRegisteredReceivers) {
                d("unregisterBluetoothReceivers")
                haveRegisteredReceivers = false
                context?.unregisterReceiver(mBluetoothDeviceReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
