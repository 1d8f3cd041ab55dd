package com.av.ol.inventorymanagement.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.isVisible
import com.av.ol.common.extensions.show
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBinding
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.models.holders.ZebraScanner
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.BarcodeField
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.BarcodeProcessor
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSource
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSourceListener
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSourcePreview
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.GraphicOverlay
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.WorkflowModel
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.av.ol.inventorymanagement.utils.CameraUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import com.google.common.base.Objects
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(), BarcodeView.ResultHandler, PurchaseOrderAcceptanceProcedureOrderedItemsListener {
    private val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
    private val ARG_PURCHASE_ORDER_OPTION_TYPE = "ARG_PURCHASE_ORDER_OPTION_TYPE"

    private var cameraSource: CameraSource? = null
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var workflowModel: WorkflowModel? = null
    private var currentWorkflowState: Int? = null
    private var canStartScanning = false
    private var txtPromptChip: TextView? = null
    private var promptChipAnimator: AnimatorSet? = null

	private var holder: PurchaseOrderHolder? = null
    private var dialog: DialogFragment? = null

    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null
    private var filterStorageTypesListAdapter: FilterStorageTypesListAdapter? = null
    private var selectedBrand: BrandFilter? = null
    private var selectedCategory: CategoryFilter? = null
    private var selectedStorageType: StorageTypeFilter? = null
    private var zebraScanner: ZebraScanner? = null
    private val REQUEST_CAMERA_PERMISSION = 100

    private var discrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var shippingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var brands = ArrayList<BrandFilter>()
    private var storageTypes = ArrayList<StorageTypeFilter>()
    private var categories = ArrayList<CategoryFilter>()

    private var _binding: FragmentPurchaseOrderAcceptanceProcedureBinding? = null
    /**
     * Non-null only between onCreateView and view destruction; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter? = null
    private var scannerView: BarcodeView? = null

    private val analytics: PurchaseOrderAcceptanceProcedureAnalytics = PurchaseOrderAcceptanceProcedureAnalytics()

    private val purchaseOrderModel: PurchaseOrderViewModel by viewModel()
    private val apiModel: ApiViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPurchaseOrderAcceptanceProcedureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.im_purchase_order_acceptance_procedure_title)
        binding.viewHeader.showBackMenuIcon()
        setStatusBarColor(R.color.reef_content_black)

        // initData must run before initBarcodeView, because the CameraSource built there takes
        // flashModeType as it stands at that moment.
        initData()
        prepareViews()
        initBarcodeView()
        setListeners()
        setList()
        initZebra()
        checkReceiveBtn()

        // Posted so the load runs on the main thread after the setup above has finished and the
        // progress view is attached.
        binding.progressView.post {
            loadPurchaseOrder()
        }
    }

    private fun loadPurchaseOrder() {
        binding.progressView.show()
        binding.progressView.startAnimation()
        binding.ltBottom.hide()
        binding.fabConfirm.hide()
        binding.fabOptions.hide()
        binding.recyclerView.hide()
        purchaseOrderModel.getPurchaseOrderDetail(getPurchaseOrderOrInternalTransferId())
    }

    /**
     * requireArguments throws when no arguments were set; a missing id key reads as 0.
     */
    private fun getPurchaseOrderOrInternalTransferId(): Int =
        requireArguments().getInt(ARG_PURCHASE_ORDER_ID)

    private var flashModeType = 1

    private fun initData() {
        flashModeType = if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(1)
        } else {
            BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(2)
        }
    }

    /**
     * The stored height is a percentage, so 80 gives 0.8, and a 300 px base dimension becomes 240
     * px.
     */
    private fun getCameraHeightSize(): Float = (if (isPurchaseOrderType()) {
        BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(1)
    } else {
        BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(2)
    }) / 100f

    /**
     * The first matching branch wins, so a hidden scanner takes precedence over every scanning
     * mode.
     */
    private fun prepareViews() {
        when {
            canHideScannerView() -> binding.ltScanner.gone()

            hasEnabledScanningThroughCamera() -> binding.ltScanner.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_h) * getCameraHeightSize()).toInt() // Height
            ).also {
                it.topToBottom = R.id.viewHeader
            }

            hasEnabledScanningThroughCameraFast() -> binding.ltScanner.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_fast_h) * getCameraHeightSize()).toInt() // Height
            ).also {
                it.topToBottom = R.id.viewHeader
            }

            hasEnabledScanningThrough2DImager() -> binding.ltScanner.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                    ConstraintLayout.LayoutParams.WRAP_CONTENT // Height
                ).also {
                    it.topToBottom = R.id.viewHeader
                }

            else -> binding.ltScanner.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                ConstraintLayout.LayoutParams.WRAP_CONTENT // Height
            ).also {
                it.topToBottom = R.id.viewHeader
            }
        }
    }

	/**
	 * Init barcode view
	 */
	private fun initBarcodeView() {
		// The camera checks come before the hide check here, the reverse of prepareViews; the 2D
		// imager and default modes add no view.
		when {
			hasEnabledScanningThroughCamera() -> {
				scannerView = BarcodeView(context)
				binding.ltScannerView.addView(scannerView)
			}
			hasEnabledScanningThroughCameraFast() -> {
				// Inflated without a parent and then added to ltScannerView, so the root's XML
				// layout params are not applied.
				cameraSourcePreview =
                    LayoutInflater.from(context).inflate(R.layout.view_barcode_fast, null) as CameraSourcePreview?
                graphicOverlay = cameraSourcePreview!!.findViewById(R.id.camera_preview_graphic_overlay)
                txtPromptChip = cameraSourcePreview!!.findViewById(R.id.txtBottomPrompt)
                promptChipAnimator = (AnimatorInflater.loadAnimator(context,
                        R.animator.bottom_prompt_chip_enter
                    ) as AnimatorSet).apply {
                        setTarget(txtPromptChip)
                }
				binding.ltScannerView.addView(cameraSourcePreview)
                cameraSource = CameraSource(graphicOverlay!!, flashModeType, object : CameraSourceListener {
                    override fun onStarted() {
                        // Camera callbacks can arrive after the view is destroyed, when reading
                        // binding would throw.
                        if(_binding == null ) return
                        binding.imgFlashIcon.visibility = if (cameraSource?.canApplyFlash() == true) View.VISIBLE else View.GONE
                        if (binding.imgFlashIcon.isVisible) {
                            binding.imgFlashIcon
                                .setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                        }
                    }
                })
                setCameraWorkFlow()
			}
			canHideScannerView() -> binding.ltScanner.gone()
		}
	}

    fun setCameraWorkFlow() {
        // The WorkflowModel is scoped to the fragment, while both observers below are tied to the
        // view lifecycle and stop when the view goes away.
        workflowModel = ViewModelProvider(this).get(WorkflowModel::class.java)

        workflowModel?.workflowState?.observe(viewLifecycleOwner, Observer { workflowState ->
            if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                return@Observer
            }
            currentWorkflowState = workflowState
            Timber.d("Current workflow state: %s", currentWorkflowState)

            // States 1 and 3 start the preview; 2, 5 and 6 stop it; any other value changes
            // nothing.
            if(currentWorkflowState == 1) {
                startCameraPreview()
            } else if(currentWorkflowState == 3) {
                startCameraPreview()
            } else if(currentWorkflowState == 5) {
                stopCameraPreview()
            } else if(currentWorkflowState == 2 || currentWorkflowState == 6) {
                stopCameraPreview()
            }
        })

        workflowModel?.detectedBarcode?.observe(viewLifecycleOwner, Observer { barcode ->
            Timber.d("Founded barcode observe")
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                barcodeFieldList.add(
                    BarcodeField(
                        "Raw Value",
                        barcode.rawValue ?: ""
                    )
                )
                Timber.d("Founded barcode %s", barcode.rawValue)

                checkScannedResult(barcode.rawValue,
                    BarcodeScannerUtils.convertBarcodeFormatToName(barcode.format)
                )

                // Each detection re-arms the scanner so the next barcode can be read.
                initFastCameraPreview()
            }
        })
    }

    private fun stopCameraPreview() {
        if (workflowModel == null) return
        // The preview is only stopped while the camera is live, so repeated stop states do not
        // stop it again.
        if (workflowModel?.isCameraLive == true) {
            workflowModel?.markCameraFrozen()
            cameraSourcePreview?.stop()
        }
    }

    private fun initFastCameraPreview() {
        if (workflowModel == null) return
        workflowModel?.markCameraFrozen()
        // Resetting to 0 stops the observer from treating the following state 1 as a duplicate
        // when the last state was already 1. Without it, the preview would never restart.
        currentWorkflowState = 0
        // A new frame processor is installed for every scan, built from the code types currently
        // configured for this order type.
        cameraSource?.setFrameProcessor(
            BarcodeProcessor(
                graphicOverlay!!,
                workflowModel!!,
                getCodeTypesAsBarcodeFormatListForMlKit()
            )
        )
        // The observer reacts to this by calling startCameraPreview.
        workflowModel?.setWorkflowState(1)
    }

    private fun getCodeTypesAsBarcodeFormatListForMlKit(): ArrayList<Int> =
        if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(1)
        } else {
            BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(2)
        }
}
