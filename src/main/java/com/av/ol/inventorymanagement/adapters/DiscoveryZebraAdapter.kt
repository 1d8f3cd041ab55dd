/*
 * Lists Zebra printers found during discovery in a RecyclerView and reports the tapped one to a
 * DiscoveryZebraListener. Discovery results arrive one at a time through add, which wraps each
 * Bluetooth, network or USB printer in a matching LabelConnectivityModel and appends it to a
 * lazily created list. removeUsbDevice takes a USB row out again when its device goes away.
 * ItemViewHolder fills each row's type icon, title, description and info texts from the model's
 * subtype and looks up the clicked row by its current adapter position.
 */
package com.av.ol.inventorymanagement.adapters

import android.hardware.usb.UsbDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.ItemDiscoveryZebraBinding
import com.av.ol.inventorymanagement.dialogs.DiscoveryZebraListener
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterDataUtils
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveredPrinterBluetooth
import com.zebra.sdk.printer.discovery.DiscoveredPrinterNetwork
import com.zebra.sdk.printer.discovery.DiscoveredPrinterUsb
import java.util.Locale
import timber.log.Timber

class DiscoveryZebraAdapter(
    private val listener: DiscoveryZebraListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until the first add; hasData and getItemCount treat null the same as an empty
     * list.
     */
    private var data: ArrayList<LabelConnectivityModel>? = null

    override fun getItemCount(): Int {
        return if (hasData()) data!!.size else 0
    }

    fun hasData(): Boolean {
        return !data.isNullOrEmpty()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemDiscoveryZebraBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(data!![position])
    }

    /**
     * There is no duplicate check, so the same printer reported twice gets two rows.
     */
    fun add(discoveredPrinter: DiscoveredPrinter) {
        if (data == null) data = ArrayList()
        var model: LabelConnectivityModel? = null
        // Printers without the data needed to connect are dropped silently: Bluetooth needs an
        // address, network needs an address and an extracted port, and USB needs a device. Any
        // other DiscoveredPrinter subtype leaves model null.
        when(discoveredPrinter) {
            is DiscoveredPrinterBluetooth -> {
                if (!CommonStringUtils.isEmpty(discoveredPrinter.address)) {
                    model = BluetoothLabelConnectivityModel(discoveredPrinter)
                }
            }
            is DiscoveredPrinterNetwork -> {
                if (!CommonStringUtils.isEmpty(discoveredPrinter.address) && !CommonStringUtils.isEmpty(LabelPrinterDataUtils.extractPort(discoveredPrinter))) {
                    model = WifiLabelConnectivityModel(discoveredPrinter)
                }
            }
            is DiscoveredPrinterUsb -> {
                if (discoveredPrinter.device != null) {
                    model = UsbLabelConnectivityModel(discoveredPrinter)
                }
            }
        }
        if (model != null) {
            data!!.add(model)
            // The model was just appended, so with 3 rows already present this normally notifies
            // an insert at index 3.
            notifyItemInserted(data!!.indexOf(model))
        }
    }

    /**
     * Scans in order and removes only the first USB row whose device matches.
     */
    fun removeUsbDevice(usbDevice: UsbDevice) {
        if (hasData()) {
            for (i in 0 until data!!.size) {
                // The type check comes before the cast, so non-USB rows are skipped without a
                // ClassCastException.
                if (data!![i].isUsbType() && data!![i] is UsbLabelConnectivityModel && (data!![i] as UsbLabelConnectivityModel).isSameDevice(usbDevice)) {
                    data!!.removeAt(i)
                    notifyItemRemoved(i)
                    // Leaving right after removeAt is required: the loop range was fixed at the
                    // old size, so going on would read shifted entries and run one index past the
                    // end.
                    break
                }
            }
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemDiscoveryZebraBinding
    ): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ltRoot.setOnClickListener {
                // The position is read at click time rather than captured in bind, so it still
                // points at the right row after inserts or removals. NO_POSITION while a layout is
                // pending is ignored.
                val position = bindingAdapterPosition
                if (hasData() && position != RecyclerView.NO_POSITION) {
                    listener.onSelectedConnection(data!![position])
                }
            }
        }

        fun bind(model: LabelConnectivityModel) {
            // Any exception while filling the row is logged and swallowed, so one bad printer
            // object does not stop the list from binding.
            try {
                when(model) {
                    is BluetoothLabelConnectivityModel -> {
                        binding.txtType.setText(R.string.icon_bluetooth)
                        binding.txtTitle.text = binding.root.context.getString(R.string.dialog_discovery_epson_bt_address, model.printer.address)

                        val btName = model.printer.friendlyName
                        if (!CommonStringUtils.isEmpty(btName)) {
                            binding.txtDesc.text = btName
                            binding.txtDesc.visibility = View.VISIBLE
                        } else {
                            // With no friendly name, only the formatted address is shown.
                            binding.txtDesc.visibility = View.GONE
                        }
                    }
                    is WifiLabelConnectivityModel -> {
                        binding.txtType.setText(R.string.icon_wifi)

                        val address = model.printer.address
                        // The port is extracted again here. add already required it to be
                        // non-empty, and the else branch blanks both texts if it is missing
                        // anyway.
                        val port = model.extractPort()

                        if (!CommonStringUtils.isEmpty(address) && !CommonStringUtils.isEmpty(port)) {
                            binding.txtTitle.text = binding.root.resources.getString(R.string.dialog_discovery_epson_ip_address, address)
                            binding.txtDesc.text = binding.root.resources.getString(R.string.dialog_discovery_zebra_tcp_port, port)
                        } else {
                            binding.txtTitle.text = ""
                            binding.txtDesc.text = ""
                        }
                    }
                    is UsbLabelConnectivityModel -> {
                        binding.txtType.setText(R.string.icon_usb)
                        val titleString = model.printer.device.deviceName
                        val vendorId = model.printer.device.vendorId
                        val productId = model.printer.device.productId

                        if (!CommonStringUtils.isEmpty(titleString)) {
                            binding.txtTitle.show()
                            binding.txtTitle.text = titleString
                        } else {
                            binding.txtTitle.gone()
                        }

                        // Vendor and product IDs are shown only when positive. Their text comes
                        // from the model's string conversion and is placed into a resource pattern
                        // formatted with Locale.US.
                        if (vendorId > 0) {
                            binding.txtDesc.show()
                            binding.txtDesc.text = String.format(
                                Locale.US,
                                itemView.context.getString(R.string.printer_usb_vendor_id),
                                model.getVendorIdAsString()
                            )
                        } else {
                            binding.txtDesc.gone()
                        }

                        if (productId > 0) {
                            binding.txtInfo.show()
                            binding.txtInfo.text = String.format(
                                Locale.US,
                                itemView.context.getString(R.string.printer_usb_product_id),
                                model.getProductIdAsString()
                            )
                        } else {
                            binding.txtInfo.gone()
                        }
                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }
}
