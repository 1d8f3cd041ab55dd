package com.av.ol.inventorymanagement.fragment

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.toPx
import com.av.ol.common.extensions.visible
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBinding
import com.av.ol.inventorymanagement.models.holders.ZebraScanner
import com.av.ol.inventorymanagement.models.holders.ZebraScannerListener
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSource
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSourcePreview
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.WorkflowModel
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.CameraUtils
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.google.zxing.BarcodeFormat
import timber.log.Timber
import java.io.IOException

/**
 * Barcode scanning for the purchase order acceptance screen. Every scanner preference lookup
 * passes 1 when isPurchaseOrderType is set and 2 otherwise, and initZebra passes the same value,
 * so the Zebra scanner and the preferences always refer to the same order type.
 */
class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(),
    PurchaseOrderAcceptanceProcedureOrderedItemsListener, BarcodeView.ResultHandler {

    private var _binding: FragmentPurchaseOrderAcceptanceProcedureBinding? = null

    internal var cameraSource: CameraSource? = null

    private var cameraSourcePreview: CameraSourcePreview? = null

    internal var scannerView: BarcodeView? = null

    internal var flashModeType = 0

    private var workflowModel: WorkflowModel? = null

    private var zebraScanner: ZebraScanner? = null

    private fun startCameraPreview() {
        // `workflowModel?.isCameraLive == false` is false when workflowModel is null, so no
        // preview starts until a workflow model exists. A live camera is never started twice.
        if (workflowModel?.isCameraLive == false && cameraSource != null) {
            try {
                // The camera is marked live before start() so that a repeated call made while
                // start() runs is skipped.
                workflowModel?.markCameraLive()
                cameraSourcePreview?.start(cameraSource)

                binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
            } catch (e: IOException) {
                Timber.e(e, "Failed to start camera preview!")
                // Releasing and clearing cameraSource on failure makes the null check above skip
                // every later attempt until a new source is assigned.
                cameraSource!!.release()
                cameraSource = null
            }
        }
    }

    private fun initZebra() {
        // 1 for purchase orders and 2 otherwise, matching the argument used in every
        // BarcodeScannerPreferencesUtil call below.
        val type = if (isPurchaseOrderType) 1 else 2
        zebraScanner = ZebraScanner(requireContext(), type, object : ZebraScannerListener {
            override fun onCodeScanner(code: String, labelType: String?) {
                checkScannedResult(code, labelType)
            }

            override fun onScannerStatusChanged(status: Int) {
                // Status callbacks can arrive after the view binding has been cleared. In that
                // case the UI update is skipped.
                if (_binding != null) {
                    // Each status maps to the text shown on the button. 3 and 5 disable it, and 4
                    // enables it but keeps it unclickable. 1 makes it clickable and offers to
                    // start, and 2 marks it selected and offers to stop. Any other value leaves
                    // the button as it is.
                    when (status) {
                        3 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = false
                            binding.ltScanner.isSelected = false

                            binding.txtScannerScanningInfo
                                .setText(R.string.info_barcode_scanning_status_type_disabled)
                        }
                        5 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = false
                            binding.ltScanner.isSelected = false

                            binding.txtScannerScanningInfo
                                .setText(R.string.info_barcode_scanning_status_type_disconnected)
                        }
                        4 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = false

                            binding.txtScannerScanningInfo
                                .setText(R.string.info_barcode_scanning_status_type_connected)
                        }
                        1 -> {
                            binding.ltScanner.isClickable = true
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = false

                            binding.txtScannerScanningInfo
                                .setText(R.string.action_start_scanning)
                        }
                        2 -> {
                            binding.ltScanner.isClickable = true
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = true

                            binding.txtScannerScanningInfo
                                .setText(R.string.action_stop_scanning)
                        }
                    }
                }
            }
        })

        // The on-screen trigger is wired only when the device allows it. Otherwise scanning is
        // started from the scanner hardware alone.
        if (zebraScanner!!.canDisplayScanningButtonInTheApp()) {
            binding.ltScanner.setBackgroundResource(R.drawable.btn_pick_pack_barcode_selector)
            binding.ltScanner.setOnSafeClickListener {
                zebraScanner?.triggerHardwareScanning(context)
            }
        }
    }

    internal fun initScanner() {
        // Both camera modes need the camera permission. If both modes are enabled, the plain
        // camera mode wins over the fast one.
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.ltScannerPermission.gone()

                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(
                    requireContext(), R.anim.common_anim_fade_in_out
                ))

                binding.ltScannerView.visible()

                if (hasEnabledScanningThroughCamera()) {
                    binding.imgFlashIcon.visible()

                    scannerView?.visible()
                    scannerView?.setBorderColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.identity_grey
                        )
                    )
                    scannerView?.setAutoFocus(true)
                    // Accepted formats are rebuilt from the preferences each time the scanner
                    // starts.
                    scannerView?.setFormats(getBarcodeScannerCodeTypes())
                    scannerView?.setResultHandler(this)
                    scannerView?.setAspectTolerance(0.3f)
                    scannerView!!.flash = scannerView!!.flash
                    // The flash icon follows the view's current flash state, so it stays in step
                    // after a restart.
                    binding.imgFlashIcon.setImageResource(if (scannerView!!.flash) {
                        R.drawable.ic_common_flash
                    } else {
                        R.drawable.ic_common_flash_off
                    })
                    scannerView?.startCamera()
                } else if (hasEnabledScanningThroughCameraFast()) {
                    // The fast preview sets its own flash icon in startCameraPreview, so this icon
                    // is hidden here.
                    binding.imgFlashIcon.gone()

                    initFastCameraPreview()
                }
            } else {
                // Without the permission, every camera-related view is hidden and only the
                // permission prompt stays visible.
                binding.ltScannerPermission.visible()

                binding.txtScannerScanningInfo.clearAnimation()
                binding.txtScannerScanningInfo.gone()
                binding.txtScannerScannedBarcode.gone()

                binding.ltScannerView.gone()
                scannerView?.gone()
                binding.imgFlashIcon.gone()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            binding.ltScannerPermission.gone()

            binding.ltScannerView.gone()
            scannerView?.gone()
            binding.imgFlashIcon.gone()

            // The Zebra imager is enabled only for the 2D imager mode. The camera modes never
            // touch it.
            zebraScanner?.changeZebraStatus(requireContext(), true)

            updateScanningInfo()
        }
    }

    private fun updateScanningInfo() {
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(
                    requireContext(), R.anim.common_anim_fade_in_out
                ))
            } else {
                binding.txtScannerScanningInfo.clearAnimation()
                binding.txtScannerScanningInfo.gone()
                binding.txtScannerScannedBarcode.gone()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            // A null zebraScanner gives null here, which falls through to the animated info text
            // in the else branch.
            when (zebraScanner?.canDisplayScanningButtonInTheApp()) {
                true -> {
                    binding.txtScannerScanningInfo.visibility = View.VISIBLE

                    binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)

                    // 18 and 20 are converted to pixels, so the text size is set with
                    // COMPLEX_UNIT_PX rather than SP. The text then reads as a large centred
                    // button label instead of an animated hint.
                    val padding = 18.toPx(requireContext())
                    binding.txtScannerScanningInfo.setPaddingRelative(
                        padding, padding, padding, padding
                    )
                    binding.txtScannerScanningInfo.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        20.toPx(requireContext()).toFloat()
                    )
                    binding.txtScannerScanningInfo.gravity = Gravity.CENTER
                }
                else -> {
                    binding.txtScannerScanningInfo.visibility = View.VISIBLE
                    binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(
                        requireContext(), R.anim.common_anim_fade_in_out
                    ))
                }
            }
        }
    }

    private fun hasDisabledScanning(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesDisabled(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesDisabled(2)
        }
    }

    /**
     * True when scanning is disabled or an external USB scanner is used, since neither needs the
     * on-screen scanner view.
     */
    private fun canHideScannerView(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesDisabled(1) ||
                    BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(
                        1
                    )
        } else {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesDisabled(2) ||
                    BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(
                        2
                    )
        }
    }

    private fun canBarcodeScannerDisplayScannedBarcode(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .canBarcodeScannerDisplayScannedBarcode(1)
        } else {
            BarcodeScannerPreferencesUtil
                .canBarcodeScannerDisplayScannedBarcode(2)
        }
    }

    internal fun hasEnabledScanningThroughCamera(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(2)
        }
    }

    internal fun hasEnabledScanningThroughCameraFast(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(2)
        }
    }

    private fun hasEnabledScanningThrough2DImager(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(2)
        }
    }

    private fun hasEnabledScanningThroughExternalUsbBarcodeScanner(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(2)
        }
    }

    private fun canScanAndDefineManuallyWorkflow(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(1)
        } else {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(2)
        }
    }

    private fun canScanAndIncreaseAutomaticallyWorkflow(): Boolean {
        return if (isPurchaseOrderType) {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(1)
        } else {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(2)
        }
    }

    /**
     * Returns a new list on each call, in the order of AnnotationUtils.barcodeScannerCodeTypes. If
     * no code types are configured, the list is empty.
     */
    private fun getBarcodeScannerCodeTypes(): List<BarcodeFormat> {
        return mutableListOf<BarcodeFormat>().apply {
            AnnotationUtils.barcodeScannerCodeTypes.forEach {
                add(AnnotationUtils.getBarcodeFormat(it))
            }
        }
    }
}
