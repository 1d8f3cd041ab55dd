/*
 * Searches for Zebra label printers over the connection type in the saved label printer
 * configuration (Bluetooth, network broadcast or USB), adds each printer found to the list
 * adapter, and passes the chosen connection to a listener before closing. onCreateView inflates
 * the binding, loads the configuration, sets up the list and buttons, then starts discovery
 * straight away, and Try again runs it again. SDK callbacks arrive off the main thread, so each UI
 * change is posted through the activity's runOnUiThread. Each change moves the dialog into one of
 * four view states: progress, found, empty or error. Bluetooth discovery runs on its own thread,
 * and onDestroy clears a volatile flag so that callbacks arriving later are ignored.
 */
package com.av.ol.inventorymanagement.dialogs

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.DiscoveryZebraAdapter
import com.av.ol.inventorymanagement.adapters.LabelConnectivityModel
import com.av.ol.inventorymanagement.databinding.DialogDiscoveryZebraBinding
import com.av.ol.inventorymanagement.models.holders.LabelPrinterConfiguration
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.zebra.sdk.comm.ConnectionException
import com.zebra.sdk.printer.discovery.BluetoothDiscoverer
import com.zebra.sdk.printer.discovery.DiscoveredPrinter
import com.zebra.sdk.printer.discovery.DiscoveryHandler
import com.zebra.sdk.printer.discovery.NetworkDiscoverer
import com.zebra.sdk.printer.discovery.UsbDiscoverer

class DiscoveryZebraDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * The listener is stored straight on the instance and may be null, in which case picking a
         * printer only dismisses the dialog.
         */
        fun newInstance(listener: DiscoveryZebraListener?): DiscoveryZebraDialogFragment {
            val fragment =
                DiscoveryZebraDialogFragment()

            fragment.listener = listener

            return fragment
        }
    }

    private var _binding: DialogDiscoveryZebraBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView;
     * onDestroyView clears _binding, so reading this afterwards throws.
     */
    private val binding get() = _binding!!

    var adapter: DiscoveryZebraAdapter? = null
    private var listener: DiscoveryZebraListener? = null
    private var configuration: LabelPrinterConfiguration? = null
    private var bluetoothThread: Thread? = null

    /**
     * Written on the main thread and read by Bluetooth callbacks on other threads, hence volatile;
     * it is true from thread start until onDestroy.
     */
    @Volatile
    var bluetoothThreadIsRunning = false


    /**
     * Gives the base class the inflated root, or null once the view has been destroyed.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDiscoveryZebraBinding.inflate(LayoutInflater.from(requireContext()))

        // requestFeature has to run before the window's content is added, which is why the title
        // bar is removed while the view is still being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Must be loaded before startDiscovery, because the three connection-type getters below
        // all read it.
        configuration =
            LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()

        setList()
        setListeners()
        startDiscovery()

        return binding.root
    }

    /**
     * With no saved configuration, all three flags are false and startDiscovery only shows the
     * progress state without searching.
     */
    private val isBluetoothType: Boolean
        get() = configuration?.isBluetoothConnectionType() ?: false

    private val isWifiType: Boolean
        get() = configuration?.isWifiConnectionType() ?: false

    private val isUsbType: Boolean
        get() = configuration?.isUsbConnectionType() ?: false

    private fun setList() {
        // The adapter's selection callback forwards the picked connection to the outer listener
        // and then closes the dialog.
        this.adapter = DiscoveryZebraAdapter(object :
            DiscoveryZebraListener {
            override fun onSelectedConnection(labelConnectivityModel: LabelConnectivityModel) {
                listener?.onSelectedConnection(labelConnectivityModel)
                dismiss()
            }
        })

        val decoration = CommonRecyclerViewUtils.getVerticalDecoration(requireContext(), R.drawable.common_list_divider_dark)

        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.adapter = adapter
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    private fun setListeners() {
        // Reruns discovery for the current connection type; items already in the adapter are not
        // cleared here.
        binding.txtTryAgain.setOnClickListener {
            startDiscovery()
        }


        binding.txtCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun startDiscovery() {
        // The progress state is shown first, whichever branch runs below.
        displayProgress()

        if (isBluetoothType) {
            // Captured so the worker thread can reach the fragment's context and activity.
            val fragment = this
            this.bluetoothThread = Thread(Runnable { // To avoid the "Can't create handler inside thread" error
                Looper.prepare()

                try {
                    BluetoothDiscoverer.findPrinters(
                        fragment.context,
                        object : DiscoveryHandler {
                            override fun foundPrinter(discoveredPrinter: DiscoveredPrinter) {
                                // If the thread has been interrupted, don't add new devices
                                if (!bluetoothThreadIsRunning) {
                                    return
                                }

                                // Once the fragment is detached, activity is null and the found
                                // printer is dropped.
                                if (activity != null) {
                                    activity?.runOnUiThread {
                                        adapter?.add(discoveredPrinter)
                                        // Switches to the list as soon as the first printer
                                        // arrives instead of waiting for the search to finish.
                                        if (adapter != null && adapter?.hasData() == true) {
                                            showFoundPrinter()
                                        }
                                    }
                                }
                            }

                            override fun discoveryFinished() {
                                // If the thread has been interrupted, don't notify that discovery is done
                                if (!bluetoothThreadIsRunning) {
                                    return
                                }

                                if (activity != null) {
                                    activity?.runOnUiThread {
                                        // The empty state appears only if nothing was found by the
                                        // end; otherwise the list already on screen stays.
                                        if (adapter != null && adapter?.hasData() == false) {
                                            noDevicesFound()
                                        }
                                    }
                                }
                            }

                            override fun discoveryError(message: String) {
                                // If the thread has been interrupted, don't notify that an error happened
                                if (!bluetoothThreadIsRunning) {
                                    return
                                }

                                if (activity != null) {
                                    activity?.runOnUiThread {
                                        showError(message)
                                    }
                                }
                            }
                        }
                    )
                } catch (e: ConnectionException) {
                    // A ConnectionException thrown by findPrinters itself is shown on the UI
                    // thread, the same way a callback error is.
                    fragment.activity?.runOnUiThread { fragment.showError(e.message) }
                } finally {
                    // To avoid the "Can't create handler inside thread" error
                    Looper.myLooper()?.quit()
                }
            })

            // Set before start so that the thread's first callbacks are not dropped by the running
            // check.
            bluetoothThreadIsRunning = true
            bluetoothThread!!.start()
        } else if (isWifiType) {
            try {
                // Network search by local broadcast; its callbacks run on a thread chosen by the
                // SDK.
                NetworkDiscoverer.localBroadcast(object : DiscoveryHandler {
                    override fun foundPrinter(discoveredPrinter: DiscoveredPrinter) {
                        // Note that this function is executed in a new thread assigned by the SDK.

                        // Create the even to do all updates from the main thread.
                        // (Remember! You can't update the UI from a thread that did not create it.)
                        if (activity != null) {
                            activity?.runOnUiThread {
                                adapter?.add(discoveredPrinter)
                                // Called after each printer and again on finish, so the view ends
                                // on the list if any printer came in, or on the empty state if
                                // none did.
                                checkPrinters()
                            }
                        }
                    }

                    override fun discoveryFinished() {
                        if (activity != null) {
                            activity?.runOnUiThread { checkPrinters() }
                        }
                    }

                    override fun discoveryError(message: String) {
                        if (activity != null) {
                            activity?.runOnUiThread { showError(message) }
                        }
                    }
                })
            } catch (e: Exception) {
                // If starting the search fails, the stack trace is only printed and the dialog
                // stays in the progress state.
                e.printStackTrace()
            }
        } else if (isUsbType) {
            try {
                // The USB search follows the same callback pattern as the network branch but needs
                // a context.
                UsbDiscoverer.findPrinters(requireContext(), object : DiscoveryHandler {
                    override fun foundPrinter(discoveredPrinter: DiscoveredPrinter) {
                        // Note that this function is executed in a new thread assigned by the SDK.

                        // Create the even to do all updates from the main thread.
                        // (Remember! You can't update the UI from a thread that did not create it.)
                        if (activity != null) {
                            activity?.runOnUiThread {
                                adapter?.add(discoveredPrinter)
                                checkPrinters()
                            }
                        }
                    }

                    override fun discoveryFinished() {
                        if (activity != null) {
                            activity?.runOnUiThread { checkPrinters() }
                        }
                    }

                    override fun discoveryError(message: String) {
                        if (activity != null) {
                            activity?.runOnUiThread { showError(message) }
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Skips callbacks that arrive after onDestroyView, when _binding is null; for example, an
     * adapter holding two printers shows the list, while an empty one shows the empty text with
     * Try again.
     */
    private fun checkPrinters() {
        if (adapter != null && _binding != null) {
            if (adapter?.hasData() == true) {
                showFoundPrinter()
            } else {
                noDevicesFound()
            }
        }
    }

    /**
     * Spinner and info area visible; the list, message and Try again are hidden.
     */
    private fun displayProgress() {
        binding.recyclerView.gone()
        binding.progressView.show()
        binding.ltInfo.show()
        binding.txtEmpty.gone()
        binding.txtTryAgain.gone()
    }

    /**
     * Info area with the empty message and a Try again button; the list and spinner are hidden.
     */
    fun noDevicesFound() {
        binding.recyclerView.gone()
        binding.progressView.gone()
        binding.ltInfo.show()
        binding.txtEmpty.show()
        binding.txtTryAgain.show()
    }

    fun showError(message: String?) {
        // Returns early because error callbacks may still arrive after the view is destroyed.
        if (_binding == null) return
        binding.recyclerView.gone()
        binding.progressView.gone()
        binding.ltInfo.show()
        binding.txtEmpty.show()

        // Puts the error text in the empty-message view, using "Error" when the message is null.
        binding.txtEmpty.text = message ?: "Error"

        // Unlike the empty state, the error state offers no Try again button.
        binding.txtTryAgain.gone()
    }

    /**
     * Only the list is visible; the spinner, info area and Try again are hidden.
     */
    fun showFoundPrinter() {
        binding.recyclerView.show()
        binding.progressView.gone()
        binding.ltInfo.gone()
        binding.txtEmpty.gone()
        binding.txtTryAgain.gone()
    }

    override fun onDestroy() {
        // Only Bluetooth has a thread of its own; clearing the flag makes its callbacks return
        // before they touch the activity or the adapter.
        if (isBluetoothType) {
            if (bluetoothThread != null) {
                bluetoothThread!!.interrupt()
                bluetoothThreadIsRunning = false
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the view binding; the binding getter throws from here on.
        _binding = null
        super.onDestroyView()
    }

}
