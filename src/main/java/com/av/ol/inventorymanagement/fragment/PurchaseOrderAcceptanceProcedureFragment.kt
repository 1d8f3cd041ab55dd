/*
 * Runs the screen where a loaded purchase order or internal transfer is checked item by item, then
 * accepted, received or shipped through PurchaseOrderViewModel. onViewCreated builds the views,
 * scanner and list, then posts loadPurchaseOrder; the detail observer stores holder, fetches
 * discrepancy reasons through ApiViewModel, and fillData fills the adapter, the brand, category
 * and storage type filters and the action buttons. Barcodes arrive from the classic camera
 * BarcodeView, the fast CameraSource workflow, the Zebra imager or a USB scanner via EventBus, and
 * every one of them ends in checkScannedResult. Per-item confirm, reset, quantity, comment and
 * discrepancy actions come back from the adapter through the listener overrides. Their server
 * replies land in the LiveData observers, which update the adapter and the confirm button or
 * navigate away. The holder, adapter, dialog and canStartScanning fields are shared by all of
 * these paths.
 */
package com.av.ol.inventorymanagement.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.av.ol.common.extensions.calendar
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.round
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.toPx
import com.av.ol.common.extensions.visible
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.interfaces.PickDateDialogListener
import com.av.ol.common.utils.CommonClipboardUtils
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterBrandsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterBrandsListListener
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterCategoriesListListener
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterStorageTypesListListener
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
import com.av.ol.inventorymanagement.adapters.PurchaseOrderAcceptanceProcedureOrderedItemsListener
import com.av.ol.inventorymanagement.databinding.FragmentPurchaseOrderAcceptanceProcedureBinding
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.SelectDiscrepancyReasonBottomFragment
import com.av.ol.inventorymanagement.dialogs.SelectDiscrepancyReasonBottomListener
import com.av.ol.inventorymanagement.models.api.PurchaseOrderItem
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.BrandFilter
import com.av.ol.inventorymanagement.models.holders.CategoryFilter
import com.av.ol.inventorymanagement.models.holders.DiscrepancyReasonFilter
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.PurchaseOrderHolder
import com.av.ol.inventorymanagement.models.holders.StorageTypeFilter
import com.av.ol.inventorymanagement.models.holders.ZebraScanner
import com.av.ol.inventorymanagement.models.holders.ZebraScannerListener
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.BarcodeField
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.BarcodeProcessor
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSource
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSourceListener
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.CameraSourcePreview
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.GraphicOverlay
import com.av.ol.inventorymanagement.modules.barcodescanning.view.fast.WorkflowModel
import com.av.ol.inventorymanagement.utils.AnnotationUtils
import com.av.ol.inventorymanagement.utils.BarcodeScannerPreferencesUtil
import com.av.ol.inventorymanagement.utils.BarcodeScannerUtils
import com.av.ol.inventorymanagement.utils.CameraUtils
import com.av.ol.inventorymanagement.utils.DateUtils
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.PreparationSheetHelperUtils
import com.av.ol.inventorymanagement.utils.SoundUtils
import com.av.ol.inventorymanagement.utils.VibrationUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.ApiViewModel
import com.av.ol.inventorymanagement.viewmodels.PurchaseOrderViewModel
import com.google.common.base.Objects
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import timber.log.Timber
import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the camera BarcodeView result handler through handleResult and as the ordered-items
 * adapter listener, because setList creates the adapter with this fragment. The overrides from
 * displayError to getSelectedStorageType are therefore called by the adapter, not by the fragment
 * itself.
 */
class PurchaseOrderAcceptanceProcedureFragment : BaseFragment(), BarcodeView.ResultHandler, PurchaseOrderAcceptanceProcedureOrderedItemsListener {
    companion object {
        /**
         * Milliseconds handleResult waits before passing a camera result to checkScannedResult and
         * resuming the camera preview.
         */
        private const val DELAY_SCAN_SUCCESS = 500L

        /**
         * params must hold at least two Int values: the order or transfer id first and the option
         * type second. The !! throws on a null params, and each "as Int" cast throws if the value
         * is not an Int. The keys written here must match the ones read back by
         * getPurchaseOrderOrInternalTransferId, isPurchaseOrderType and isInternalTransferType.
         */
        fun newInstance(params: FragmentParameters?): PurchaseOrderAcceptanceProcedureFragment {
            val fragment = PurchaseOrderAcceptanceProcedureFragment()
            val args = Bundle()
            args.putInt("ARG_PURCHASE_ORDER_ID", params!!.params[0] as Int)
            args.putInt("ARG_PURCHASE_ORDER_OPTION_TYPE", params.params[1] as Int)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Same key strings that newInstance writes. If a key changes in one place and not the other,
     * getInt silently returns its default instead of the stored value.
     */
    private val ARG_PURCHASE_ORDER_ID = "ARG_PURCHASE_ORDER_ID"
    private val ARG_PURCHASE_ORDER_OPTION_TYPE = "ARG_PURCHASE_ORDER_OPTION_TYPE"

    /**
     * Built only in the fast camera mode by initBarcodeView. It is set to null when the preview
     * fails to start, and later startCameraPreview calls then do nothing.
     */
    internal var cameraSource: CameraSource? = null
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var workflowModel: WorkflowModel? = null
    /**
     * Last workflow state handled by the observer in setCameraWorkFlow, used to skip repeated
     * emissions. It is reset to 0 whenever the same state must be processed again.
     */
    private var currentWorkflowState: Int? = null
    /**
     * Stays false until the first purchase order detail response arrives, whether that response
     * carries data or an error. Until then checkScannedResult only shows the waiting message.
     */
    private var canStartScanning = false
    private var txtPromptChip: TextView? = null
    private var promptChipAnimator: AnimatorSet? = null

    /**
     * Loaded order or transfer. It is null until the detail observer runs, so the type checks
     * before that moment depend only on the option-type argument.
     */
    internal var holder: PurchaseOrderHolder? = null
    /**
     * Most recent dialog opened from this screen. checkScannedResult ignores every scan while it
     * is still showing, so a scan cannot open a second dialog or change an item underneath the
     * open one.
     */
    internal var dialog: DialogFragment? = null

    /**
     * Kept so that the dropdown item click handlers can map the clicked position back to a filter
     * object in the adapter's array.
     */
    private var filterBrandsListAdapter: FilterBrandsListAdapter? = null
    private var filterCategoriesListAdapter: FilterCategoriesListAdapter? = null
    private var filterStorageTypesListAdapter: FilterStorageTypesListAdapter? = null
    /**
     * Current filter selections. The adapter reads them through getSelectedBrand,
     * getSelectedCategory and getSelectedStorageType, and the set*Filter methods restore them by
     * id when the lists are rebuilt.
     */
    private var selectedBrand: BrandFilter? = null
    private var selectedCategory: CategoryFilter? = null
    private var selectedStorageType: StorageTypeFilter? = null
    private var zebraScanner: ZebraScanner? = null
    private val REQUEST_CAMERA_PERMISSION = 100

    /**
     * Receiving reasons go in discrepancyReasons, and for internal transfers the shipping reasons
     * go in the second list. pickDiscrepancyReason chooses between the two lists with canToShip.
     */
    private var discrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var shippingDiscrepancyReasons = ArrayList<DiscrepancyReasonFilter>()
    private var brands = ArrayList<BrandFilter>()
    private var storageTypes = ArrayList<StorageTypeFilter>()
    private var categories = ArrayList<CategoryFilter>()

    /**
     * Nulled in onDestroyView. Callbacks that can arrive late must test _binding before use,
     * because binding throws on a null value.
     */
    private var _binding: FragmentPurchaseOrderAcceptanceProcedureBinding? = null
    internal val binding get() = _binding!!
    /**
     * Created in setList, so any method that reads it, such as checkReceiveBtn, must run after
     * setList.
     */
    internal lateinit var adapter: PurchaseOrderAcceptanceProcedureOrderedItemsAdapter
    internal var scannerView: BarcodeView? = null
    /**
     * Overwritten by initData from preferences before the CameraSource is built with it. The flash
     * type picker can change it later, and startCameraPreview then shows the matching icon.
     */
    internal var flashModeType = 1

    /**
     * Counters for scans, confirmations, resets, quantity inputs, comments and discrepancy
     * reasons, increased from the scan, dialog and observer paths below.
     */
    private val analytics: PurchaseOrderAcceptanceProcedureAnalytics = PurchaseOrderAcceptanceProcedureAnalytics()

    /**
     * Both view models are obtained through Koin's viewModel delegate, scoped to this fragment.
     */
    internal val purchaseOrderModel: PurchaseOrderViewModel by viewModel()
    private val apiModel: ApiViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned root is kept in _binding until onDestroyView releases it.
        _binding = FragmentPurchaseOrderAcceptanceProcedureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.im_purchase_order_acceptance_procedure_title)
        binding.viewHeader.showBackMenuIcon()
        setStatusBarColor(R.color.reef_content_black)

        // initData runs first because initBarcodeView passes flashModeType to CameraSource.
        // setList runs before checkReceiveBtn because checkReceiveBtn reads the lateinit adapter.
        // setListeners only reads the adapter inside callbacks, so it may run before setList.
        initData()
        prepareViews()
        initBarcodeView()
        setListeners()
        setList()
        initZebra()
        checkReceiveBtn()

        // Posting the load defers it until the view has been attached and laid out, so the
        // progress view it shows and animates is ready.
        binding.progressView.post {
            loadPurchaseOrder()
        }
    }

    /**
     * Also reused by several observers to reload after a server change. It hides the list, the
     * bottom bar and both buttons until the detail observer calls showContent again.
     */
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
     * Returns 0 when the argument is missing, because that is getInt's default.
     */
    private fun getPurchaseOrderOrInternalTransferId(): Int =
        requireArguments().getInt(ARG_PURCHASE_ORDER_ID)

    private fun initData() {
        // Preference profile 1 is read for purchase orders and profile 2 otherwise. At this point
        // holder is still null, so the choice rests only on the option-type argument.
        flashModeType = if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(1)
        } else {
            BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(2)
        }
    }

    /**
     * The stored preference is divided by 100 to give a scale factor. For example, a stored 80
     * with a 300 px dimension gives 0.8 × 300 = 240 px in prepareViews.
     */
    private fun getCameraHeightSize(): Float = (if (isPurchaseOrderType()) {
        BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(1)
    } else {
        BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(2)
    }) / 100f

    private fun prepareViews() {
        // Branches are tested in order, so a disabled or USB scanner setup hides the area even
        // when a camera mode is also enabled.
        when {
            canHideScannerView() -> binding.ltScanner.gone()

            hasEnabledScanningThroughCamera() -> binding.ltScanner.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_h) * getCameraHeightSize()).toInt() // Height
            ).also {
                // Replacing the layout params drops the constraints set in the layout, so the view
                // is pinned again below the header.
                it.topToBottom = R.id.viewHeader
            }

            hasEnabledScanningThroughCameraFast() -> binding.ltScanner.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, // Width
                (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_fast_h) * getCameraHeightSize()).toInt() // Height
            ).also {
                it.topToBottom = R.id.viewHeader
            }

            // The 2D imager and the fallback branches both just wrap the content height, because
            // no camera preview is shown in those modes.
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
		// Only one path runs. The classic mode adds a BarcodeView, while the fast mode inflates a
		// CameraSourcePreview, builds the CameraSource and hooks up the workflow observers.
		when {
			hasEnabledScanningThroughCamera() -> {
				scannerView = BarcodeView(context)
				binding.ltScannerView.addView(scannerView)
			}
			hasEnabledScanningThroughCameraFast() -> {
				// Inflated with no parent and then added to ltScannerView below. The overlay and
				// the prompt chip are looked up inside this inflated view.
				cameraSourcePreview =
                    LayoutInflater.from(context).inflate(R.layout.view_barcode_fast, null) as CameraSourcePreview?
                graphicOverlay = cameraSourcePreview!!.findViewById(R.id.camera_preview_graphic_overlay)
                txtPromptChip = cameraSourcePreview!!.findViewById(R.id.txtBottomPrompt)
                // The prompt chip's enter animator targets txtPromptChip, which is found in the
                // same inflated preview.
                promptChipAnimator = (AnimatorInflater.loadAnimator(context,
                        R.animator.bottom_prompt_chip_enter
                    ) as AnimatorSet).apply {
                        setTarget(txtPromptChip)
                }
				binding.ltScannerView.addView(cameraSourcePreview)
                // flashModeType is read once, at construction. onStarted runs when the camera
                // starts and shows the flash icon only if canApplyFlash returns true.
                cameraSource = CameraSource(graphicOverlay!!, flashModeType, object : CameraSourceListener {
                    override fun onStarted() {
                        // The camera can report a start after the view is destroyed, and touching
                        // binding then would throw.
                        if(_binding == null ) return
                        binding.imgFlashIcon.visibility = if (cameraSource?.canApplyFlash() == true) View.VISIBLE else View.GONE
                        if (binding.imgFlashIcon.isVisible) {
                            binding.imgFlashIcon
                                .setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                        }
                    }
                })
                // Must run after cameraSource and graphicOverlay exist, because
                // initFastCameraPreview later uses both of them with !!.
                setCameraWorkFlow()
			}
			canHideScannerView() -> binding.ltScanner.gone()
		}
	}

    fun setCameraWorkFlow() {
        // Scoped to this fragment, so the same WorkflowModel is returned on every call for as long
        // as the fragment lives.
        workflowModel = ViewModelProvider(this).get(WorkflowModel::class.java)

        workflowModel?.workflowState?.observe(viewLifecycleOwner, Observer { workflowState ->
            if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                return@Observer
            }
            currentWorkflowState = workflowState
            Timber.d("Current workflow state: %s", currentWorkflowState)

            // States 1 and 3 start the preview, while states 5, 2 and 6 stop it. Any other state
            // is only recorded in currentWorkflowState.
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
            // A null barcode is ignored, so the frame processor is not re-armed in that case.
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                barcodeFieldList.add(
                    BarcodeField(
                        "Raw Value",
                        barcode.rawValue ?: ""
                    )
                )
                Timber.d("Founded barcode %s", barcode.rawValue)

                // The raw value and a readable format name go through the same path as every other
                // scanner.
                checkScannedResult(barcode.rawValue,
                    BarcodeScannerUtils.convertBarcodeFormatToName(barcode.format)
                )

                // Re-arms detection after each handled barcode by installing a fresh processor and
                // moving the workflow back to state 1.
                initFastCameraPreview()
            }
        })
    }

    private fun stopCameraPreview() {
        // Only a live camera is frozen and its preview stopped. A second call does nothing while
        // isCameraLive is not true.
        if (workflowModel == null) return
        if (workflowModel?.isCameraLive == true) {
            workflowModel?.markCameraFrozen()
            cameraSourcePreview?.stop()
        }
    }

    /**
     * Does nothing before setCameraWorkFlow has created workflowModel, which is why the non-fast
     * modes never reach the !! below.
     */
    private fun initFastCameraPreview() {
        if (workflowModel == null) return
        workflowModel?.markCameraFrozen()
        // Without this reset, a currentWorkflowState already at 1 would make the observer treat
        // the following setWorkflowState(1) as a repeat and skip startCameraPreview.
        currentWorkflowState = 0
        cameraSource?.setFrameProcessor(
            BarcodeProcessor(
                graphicOverlay!!,
                workflowModel!!,
                getCodeTypesAsBarcodeFormatListForMlKit()
            )
        )
        // The state observer reacts to this value by calling startCameraPreview.
        workflowModel?.setWorkflowState(1)
    }

    private fun getCodeTypesAsBarcodeFormatListForMlKit(): ArrayList<Int> =
        if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(1)
        } else {
            BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(2)
        }

    private fun startCameraPreview() {
        // Requires isCameraLive to be exactly false, so a null workflowModel makes the test fail,
        // as does a cameraSource released after an earlier failure.
        if (workflowModel?.isCameraLive == false && cameraSource != null) {
            try {
                // The camera is marked live before start is called, so a second state emission
                // during startup does not start it twice.
                workflowModel?.markCameraLive()
                cameraSourcePreview?.start(cameraSource)

                binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
            } catch (e: IOException) {
                Timber.e(e, "Failed to start camera preview!")
                cameraSource!!.release()
                cameraSource = null
            }
        }
    }

    private fun initZebra() {
        val type = if (isPurchaseOrderType()) 1 else 2
        // Profile 1 is used for purchase orders and 2 otherwise, matching the preference lookups.
        // Decoded codes go straight to checkScannedResult along with the label type.
        zebraScanner = ZebraScanner(requireContext(), type, object : ZebraScannerListener {
            override fun onCodeScanner(code: String, labelType: String?) {
                checkScannedResult(code, labelType)
            }

            // Each status sets the button's clickable, enabled and selected flags and its text.
            // Statuses 1 and 2 leave it clickable, and status 2 also marks it selected. Any other
            // value leaves the views unchanged. The _binding check covers status updates that
            // arrive after the view is destroyed.
            override fun onScannerStatusChanged(status: Int) {
                if (_binding != null) {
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

        // Only when an on-screen trigger is allowed does the scanner area get the button
        // background and a click that triggers hardware scanning.
        if (zebraScanner!!.canDisplayScanningButtonInTheApp()) {
            binding.ltScanner.setBackgroundResource(R.drawable.btn_pick_pack_barcode_selector)
            binding.ltScanner.setOnSafeClickListener {
                zebraScanner?.triggerHardwareScanning(context)
            }
        }
    }

    /**
     * Called from onResume and again after the camera permission is granted, so each step here
     * must be safe to repeat.
     */
    internal fun initScanner() {
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            // Without the permission, the else branch shows the permission prompt and hides every
            // preview view.
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.ltScannerPermission.gone()

                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(
                    requireContext(), R.anim.common_anim_fade_in_out
                ))

                binding.ltScannerView.visible()

                // The classic path sets the border, autofocus, formats and aspect tolerance, then
                // this fragment as the result handler, and finally startCamera.
                if (hasEnabledScanningThroughCamera()) {
                    binding.imgFlashIcon.visible()

                    scannerView?.visible()
                    scannerView?.setBorderColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.identity_grey
                        )
                    )
                    scannerView?.setAutoFocus(true)
                    scannerView?.setFormats(getBarcodeScannerCodeTypes())
                    scannerView?.setResultHandler(this)
                    scannerView?.setAspectTolerance(0.3f)
                    scannerView!!.flash = scannerView!!.flash
                    binding.imgFlashIcon.setImageResource(if (scannerView!!.flash) {
                        R.drawable.ic_common_flash
                    } else {
                        R.drawable.ic_common_flash_off
                    })
                    scannerView?.startCamera()
                } else if (hasEnabledScanningThroughCameraFast()) {
                    // In the fast mode the flash icon stays hidden until CameraSource's onStarted
                    // shows it, if flash can be applied.
                    binding.imgFlashIcon.gone()

                    initFastCameraPreview()
                }
            } else {
                // Shows ltScannerPermission, whose button (txtScannerPermissionBtn) asks for the
                // permission again.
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

            // The imager is turned on here and turned off in onStop.
            zebraScanner?.changeZebraStatus(requireContext(), true)

            updateScanningInfo()
        }
    }

    /**
     * Sets only the info text. In imager mode with an on-screen trigger it becomes a large
     * centered start label.
     */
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
            // A null zebraScanner falls through to else, the same as a false result.
            when (zebraScanner?.canDisplayScanningButtonInTheApp()) {
                true -> {
                    binding.txtScannerScanningInfo.visibility = View.VISIBLE

                    binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)

                    // 18 and 20 go through the toPx extension. The text size is then set in
                    // COMPLEX_UNIT_PX, so that result is used as raw pixels.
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
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesDisabled(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesDisabled(2)
        }
    }

    /**
     * Like every check below, preference profile 1 is used for purchase orders and 2 otherwise.
     * The area is hidden when scanning is disabled or when an external USB scanner is the input,
     * since that input needs no on-screen area.
     */
    private fun canHideScannerView(): Boolean {
        return if (isPurchaseOrderType()) {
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
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .canBarcodeScannerDisplayScannedBarcode(1)
        } else {
            BarcodeScannerPreferencesUtil
                .canBarcodeScannerDisplayScannedBarcode(2)
        }
    }

    /**
     * Selects the classic ZXing-based BarcodeView path in initBarcodeView, initScanner,
     * prepareViews and onPause.
     */
    internal fun hasEnabledScanningThroughCamera(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(2)
        }
    }

    /**
     * Selects the CameraSource and WorkflowModel path. prepareViews, initBarcodeView and
     * initScanner test the classic mode first, so that mode wins when both are enabled.
     */
    internal fun hasEnabledScanningThroughCameraFast(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(2)
        }
    }

    private fun hasEnabledScanningThrough2DImager(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(2)
        }
    }

    /**
     * Read only by onBaseFragmentEvent, which decides whether a USB scan event is handled.
     */
    private fun hasEnabledScanningThroughExternalUsbBarcodeScanner(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(1)
        } else {
            BarcodeScannerPreferencesUtil
                .hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(2)
        }
    }

    private fun canScanAndDefineManuallyWorkflow(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(1)
        } else {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(2)
        }
    }

    /**
     * When true, a matched scan adds 1 to the item's quantity. When false, checkScannedResult
     * opens a quantity dialog.
     */
    private fun canScanAndIncreaseAutomaticallyWorkflow(): Boolean {
        return if (isPurchaseOrderType()) {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(1)
        } else {
            BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(2)
        }
    }

    /**
     * Builds the classic scanner's formats from AnnotationUtils. Unlike the fast mode's list, it
     * takes no profile 1 or 2 argument.
     */
    private fun getBarcodeScannerCodeTypes(): List<BarcodeFormat> {
        return mutableListOf<BarcodeFormat>().apply {
            AnnotationUtils.getBarcodeScannerCodeTypes().forEach {
                add(AnnotationUtils.getBarcodeFormat(it))
            }
        }
    }

    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                closeFragment()
            }
        })
        // Each edit re-filters the adapter. The brand, category and storage selections apply as
        // well, because the adapter asks for them through the getSelected* overrides.
        binding.editTxtFilterInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                adapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)  {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Done, or Enter from a hardware keyboard, only hides the keyboard. The filter has already
        // been applied by the text watcher.
        binding.editTxtFilterInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                hideKeyboard(binding.editTxtFilterInput, true)
                return@setOnEditorActionListener true
            }
            false
        }
        // Flips the persisted expanded flag for this screen's type, 3 or 4, then redraws the
        // filter rows from that stored value.
        binding.imgExpandFilter.setOnClickListener {
            hideKeyboard()
            PreferencesUtil.setFilterExpandedState(
                getExpandedStateType(),
                !PreferencesUtil.getFilterExpandedState(getExpandedStateType())
            )
            updateFilterExpandedState()
        }
        binding.editTxtBrand.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtBrand, context)
                binding.editTxtBrand.showDropDown()
            }
        }
        binding.editTxtBrand.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtBrand, context)
            binding.editTxtBrand.showDropDown()
        }
        // The clicked position indexes the adapter's array. filteringChanged then re-runs the
        // current text filter so the new brand takes effect. The storage type and category
        // dropdowns below follow the same pattern.
        binding.editTxtBrand.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedBrand =
                if (filterBrandsListAdapter == null || filterBrandsListAdapter?.array == null) null else filterBrandsListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtBrand, true)
            binding.editTxtBrand.setText(selectedBrand!!.name)
            filteringChanged()
        }
        binding.editTxtStorageType.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtStorageType, context)
                binding.editTxtStorageType.showDropDown()
            }
        }
        binding.editTxtStorageType.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtStorageType, context)
            binding.editTxtStorageType.showDropDown()
        }
        binding.editTxtStorageType.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedStorageType =
                if (filterStorageTypesListAdapter == null || filterStorageTypesListAdapter?.array == null) null else filterStorageTypesListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtStorageType, true)
            binding.editTxtStorageType.setText(selectedStorageType!!.name)
            filteringChanged()
        }
        binding.editTxtCategory.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCategory, context)
                binding.editTxtCategory.showDropDown()
            }
        }
        binding.editTxtCategory.setOnClickListener {
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }
        binding.editTxtCategory.onItemClickListener = OnItemClickListener { _, _, pos, _ ->
            selectedCategory =
                if (filterCategoriesListAdapter == null || filterCategoriesListAdapter?.array == null) null else filterCategoriesListAdapter?.array?.get(
                    pos
                )
            hideKeyboard(binding.editTxtCategory, true)
            binding.editTxtCategory.setText(selectedCategory!!.name)
            filteringChanged()
        }
        // Submits the whole order through sendPurchaseOrder. The button is enabled only when
        // checkReceiveBtn finds every item confirmed.
        binding.fabConfirm.setOnSafeClickListener {
            sendPurchaseOrder()
        }
        // Builds the options sheet from the current state. Row ids 0, 1, 4, 5 and 6 are handed to
        // OptionSelectionListener, which acts on the chosen id.
        binding.fabOptions.setOnSafeClickListener {
            val options: ArrayList<BottomOptionRow> = ArrayList()

            // For shipping transfers, exactly one of hide (0) or show (1) is offered, depending on
            // whether unavailable rows are visible now.
            if (this.isShippingInternalTransfer()) {

                if (holder?.hasUnavailableItemsForShippingInternalTransfer() == true) {

                    if (adapter.hasVisibleUnavailableItemsForShippingInternalTransfer()) {
                        options.add(
                            BottomOptionRow(
                                0,
                                getString(R.string.im_action_hide_unavailable_items),
                                imgIconId = R.drawable.ic_common_eye_disabled
                            )
                        )
                    }
                    if (!adapter.hasVisibleUnavailableItemsForShippingInternalTransfer()) {
                        options.add(
                            BottomOptionRow(
                                1,
                                getString(R.string.im_action_show_unavailable_items),
                                imgIconId = R.drawable.ic_common_eye_enabled
                            )
                        )
                    }
                    // The confirm-unavailable row (4) appears only while some unavailable item is
                    // still unconfirmed.
                    if (holder?.hasAllUnavailableItemsAsConfirmedForShippingInternalTransfer() == false) {
                        options.add(
                            BottomOptionRow(
                                4,
                                getString(R.string.im_action_confirm_unavailable_items),
                                imgIconId = R.drawable.ic_common_done_all
                            )
                        )
                    }

                }

                // The reset-partially-picked row (5) needs at least one confirmed item. Receiving
                // transfers never get this row.
                if (this.isInternalTransferType() && this.adapter.hasAnyItemConfirmed()) {
                    options.add(
                        BottomOptionRow(
                            5,
                            getString(R.string.im_action_reset_partially_picked_items),
                            imgIconId = R.drawable.ic_common_backup_restore
                        )
                    )
                }

            } else if (this.isReceivingInternalTransfer()
                && holder?.hasUnavailableItemsForReceivingInternalTransfer() == true
            ) {

                if (adapter.hasVisibleUnavailableItemsForReceivingInternalTransfer()) {
                    options.add(
                        BottomOptionRow(
                            0,
                            getString(R.string.im_action_hide_unavailable_items),
                            imgIconId = R.drawable.ic_common_eye_disabled
                        )
                    )
                }
                if (!adapter.hasVisibleUnavailableItemsForReceivingInternalTransfer()) {
                    options.add(
                        BottomOptionRow(
                            1,
                            getString(R.string.im_action_show_unavailable_items),
                            imgIconId = R.drawable.ic_common_eye_enabled
                        )
                    )
                }
                if (holder?.hasAllUnavailableItemsAsConfirmedForReceivingInternalTransfer() == false) {
                    options.add(
                        BottomOptionRow(
                            4,
                            getString(R.string.im_action_confirm_unavailable_items),
                            imgIconId = R.drawable.ic_common_done_all
                        )
                    )
                }

            }

            // The sort row (6) is added in every case, so the sheet is never empty.
            options.add(
                BottomOptionRow(
                    6,
                    getString(R.string.im_popup_option_sort_data),
                    imgIconId = R.drawable.ic_common_sort_ascending
                )
            )

            OptionBottomFragment.newInstance(
                getString(R.string.im_popup_option_title_list_of_options),
                options, OptionSelectionListener(this)
            ).show(childFragmentManager, OptionBottomFragment::class.simpleName)

        }
        // The callback goes to CameraPermissionListener, and the system result is handled in
        // onRequestPermissionsResult under REQUEST_CAMERA_PERMISSION.
        binding.txtScannerPermissionBtn.setOnSafeClickListener {
            PermissionUtils.checkCameraPermission(
                this,
                REQUEST_CAMERA_PERMISSION,
                CameraPermissionListener(this)
            )
        }
        // The picked flash type reaches FlashTypeSelectionListener, which receives this fragment.
        binding.imgFlashIcon.setOnClickListener {
            // 1 = purchase order flash options, 2 = internal transfer flash options
            FlashModeTypesBottomFragment.newInstance(
                BarcodeScannerUtils.getFlashTypeOptions(
                    requireContext(), if (this.isPurchaseOrderType()) {
                        1
                    } else {
                        2
                    }
                ),
                FlashTypeSelectionListener(this)
            ).show(
                childFragmentManager,
                FlashModeTypesBottomFragment::class.simpleName
            )
        }

        // Every response enables scanning, even an error one. With data, the content is shown only
        // after the discrepancy reasons load, except for order types that need no reasons.
        purchaseOrderModel.purchaseOrderDetail.observe(viewLifecycleOwner) {
            canStartScanning = true
            if (it?.purchaseOrderDetail != null) {
                this.holder = it.purchaseOrderDetail
                // Purchase orders are tested first, so an order that passes both type checks
                // fetches the purchase order reasons.
                if (isPurchaseOrderType()) {
                    apiModel.getDiscrepancyReasonsForPurchaseOrder(context)
                } else if (isInternalTransferType()) {
                    apiModel.getDiscrepancyReasonsForInternalTransferV2(context)
                } else {
                    showContent()
                    fillData()
                }
            } else if (it?.error != null){
                binding.progressView.hide()
                it.error.displayErrorMessage(getRootView(), context)
                closeFragment()
            }
        }

        // This and the next two observers handle whole-order submits. Success replaces the screen
        // with the matching list, and failure only shows the error.
        purchaseOrderModel.purchaseOrderAcceptExternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("PurchaseOrders")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        purchaseOrderModel.purchaseOrderAcceptInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("InternalTransfers")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        purchaseOrderModel.purchaseOrderShipInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                replaceFragmentWithFadeAnim("InternalTransfers")
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // These observers read it.response without a null check on the result itself. Success
        // reloads the whole order, since many rows may have changed on the server.
        purchaseOrderModel.unavailablePartiallyPickedInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.response?.success == true) {
                loadPurchaseOrder()
            } else {
                if (it.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // The adapter is updated locally first, so hasAllConfirmedData reflects the accepted
        // items. The screen then leaves if everything is confirmed and reloads otherwise.
        purchaseOrderModel.acceptUnavailableInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.response?.success == true) {

                this.adapter.setUnavailableItemsAsAcceptedForReceivingInternalTransfer()

                if (this.adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("InternalTransfers")
                } else {
                    loadPurchaseOrder()
                }

            } else {
                if (it.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Success counts the reset and reloads, because picked states across the order may have
        // changed.
        purchaseOrderModel.resetAllPartiallyPickedInternalTransfer.observe(viewLifecycleOwner) {
            hideProgress()
            if (it.response?.success == true) {
                analytics.increaseResetAllPartiallyPicked()

                loadPurchaseOrder()
            } else {
                if (it.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }

        // Success locks the accepted row by its item id and rechecks the confirm button. When the
        // last item becomes confirmed, the screen returns to the purchase order list.
        purchaseOrderModel.purchaseOrderPartiallyAcceptExternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("PurchaseOrders")
                }
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Same as the external accept, but a picked shipping item never navigates away, because
        // shipping needs the submit button.
        purchaseOrderModel.partiallyPickedInternalTransferItem.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.response?.success == true) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Success unlocks the row so it can be edited again and rechecks the confirm button.
        purchaseOrderModel.purchaseOrderItemReset.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increaseResetItem()

                adapter.unblockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("PurchaseOrders")
                }
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Shipping counterpart of the reset above, using the transfer-specific call and no
        // navigation.
        purchaseOrderModel.resetPartiallyPickedInternalTransferItem.observe(viewLifecycleOwner) {
            hideProgress()
            if (it?.response?.success == true) {
                analytics.increaseResetItem()

                adapter.unblockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()
            } else {
                if (it?.response?.errorMessage != null) {
                    displayLLMError(errorText = it.response.errorMessage)
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Error text comes from a differently named response field than in the other item
        // observers.
        purchaseOrderModel.purchaseOrderPartiallyAcceptInternal.observe(viewLifecycleOwner) {
            hideProgress()
            if (it != null && it.success) {
                analytics.increasePartiallyAcceptedItem()

                adapter.blockAcceptedForPurchaseOrderId(it.purchaseOrderItemId)

                checkReceiveBtn()

                if (adapter.hasAllConfirmedData()) {
                    replaceFragmentWithFadeAnim("InternalTransfers")
                }
            } else {
                if (it?.purchaseOrderPartiallyAcceptInternal?.errorMessage != null) {
                    displayLLMError(
                        errorText = it.purchaseOrderPartiallyAcceptInternal.errorMessage
                    )
                } else if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }

        apiModel.discrepancyReasons.observe(viewLifecycleOwner) {
            binding.progressView.hide()
            // A missing list leaves the progress hidden and the content not shown. A message
            // appears only when an error came back.
            if (it?.discrepancyReasons != null) {
                this.discrepancyReasons = it.discrepancyReasons!!
                showContent()
                fillData()
            } else {
                if (it?.error != null) {
                    it.error.displayErrorMessage(getRootView(), context)
                }
            }
        }
        // Either list is enough to proceed, and a missing one becomes empty. The shipping list is
        // used by pickDiscrepancyReason when the order can ship.
        apiModel.internalTransferDiscrepancyReasons.observe(viewLifecycleOwner) {
            binding.progressView.hide()
            if (it?.receivingDiscrepancyReasons != null || it?.shippingDiscrepancyReasons != null) {
                this.discrepancyReasons = it.receivingDiscrepancyReasons ?: ArrayList()
                this.shippingDiscrepancyReasons = it.shippingDiscrepancyReasons ?: ArrayList()
                showContent()
                fillData()
            } else if (it?.error != null) {
                it.error.displayErrorMessage(getRootView(), context)
            }
        }

    }

  /**
   * Returns 4 for shipping transfers, 10 for receiving transfers and 11 for everything else. The
   * shipping check runs first.
   */
  override fun getFilterDataType(): Int {
    return when {
      isShippingInternalTransfer() -> 4
      isReceivingInternalTransfer() -> 10
      else -> 11
    }
  }

  /**
   * The scanner area follows canHideScannerView again, because loadPurchaseOrder and the initial
   * layout may have hidden it.
   */
  internal fun showContent() {
    binding.ltScanner.isVisible = !canHideScannerView()
    binding.recyclerView.show()
    binding.viewFastScroller.gone()
    binding.ltBottom.show()
    binding.progressView.hide()
    binding.ltTxtInput.show()
    binding.imgExpandFilter.show()
    // The count and the optional hidden note are colored separately. With no hidden items the note
    // is an empty string, and indexOf("") returns 0, so the error-colored span covers zero
    // characters.
    val items = resources.getQuantityString(R.plurals.plural_item_count, adapter.purchaseOrderItemsCount, adapter.purchaseOrderItemsCount)
    val hiddenItemsText = when {
      adapter.hiddenUnavailableItemsCount > 0 -> {
        " (${resources.getQuantityString(R.plurals.plural_hidden_items, adapter.hiddenUnavailableItemsCount, adapter.hiddenUnavailableItemsCount)})"
      }
      else -> ""
    }
    SpannableStringBuilder("$items$hiddenItemsText").apply {
      setSpan(ForegroundColorSpan(R.color.reef_content_crayola.getColor(requireContext())), indexOf(items), indexOf(items) + items.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
      setSpan(ForegroundColorSpan(R.color.reef_utility_error.getColor(requireContext())), indexOf(hiddenItemsText), indexOf(hiddenItemsText) + hiddenItemsText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
      binding.viewHeader.setSubtitle(this)
    }
  }

  /**
   * Re-applies the current text. This is the only way a dropdown change reaches the adapter
   * filter.
   */
  private fun filteringChanged() {
    adapter.filter.filter(binding.editTxtFilterInput.text?.toString() ?: "")
  }

  /**
   * Collects each distinct brand from the ordered items, sorts them by name ignoring case, numbers
   * them from 1, and then wraps the list with an "all" entry (id "-1") and a "none" entry.
   */
  private fun setBrandFilter() {
    brands = arrayListOf()

    holder?.purchaseOrder?.purchaseOrderItems?.forEach {
      it?.orderedBaseItem?.brands?.forEach { brand ->
        if (brand != null && brands.find { filter -> filter.isSpecificBrandType && filter.brandId == brand.id.toString() } == null) {
          brands.add(BrandFilter(brand.id.toString(), brand.name!!, 3))
        }
      }
    }

    brands.sortWith { first, second -> first.name.compareTo(second.name, ignoreCase = true) }
    // Positions start at 1; the "all" and "none" entries get negative ones
    brands.forEachIndexed { index, brand ->
      brand.position = index + 1
    }
    // For example, brands "Zeta" and "alpha" become [all, alpha (1), Zeta (2), none]. The "all"
    // entry gets position -1 and "none" gets -2.
    brands.add(0, BrandFilter("-1", getString(R.string.im_filter_type_all_brands), 1, -1))
    brands.add(BrandFilter("none", getString(R.string.im_status_info_none), 2, -2))

    // Keeps the earlier choice by id across reloads. If that brand is gone, index 0, the "all"
    // entry, is selected.
    selectedBrand = brands.find { it.brandId == selectedBrand?.brandId } ?: brands[0]
    binding.editTxtBrand.setText(selectedBrand?.name ?: getString(R.string.im_filter_type_all_brands))

    // The listener lets the adapter mark the selected row, and it reports "-1" when nothing is
    // selected.
    binding.editTxtBrand.setAdapter(FilterBrandsListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, brands, object : FilterBrandsListListener {
      override fun getSelectedId() = selectedBrand?.brandId ?: "-1"
    }
    ).also { filterBrandsListAdapter = it })
  }

  /**
   * Works like the brand list, but takes one category per item and has no "none" entry.
   */
  private fun setCategoryFilter() {
    categories = arrayListOf()

    holder?.purchaseOrder?.purchaseOrderItems?.forEach {
      it?.orderedBaseItem?.itemCategory?.let { category ->
        if (categories.find { filter -> filter.categoryId == category.id?.toString() } == null) {
          categories.add(CategoryFilter(category.id.toString(), category.name!!))
        }
      }
    }

    categories.sortWith { first, second -> first.name.compareTo(second.name, ignoreCase = true) }
    categories.forEachIndexed { index, category ->
      category.position = index + 1
    }
    // The "all categories" entry with id "-1" is inserted after numbering, so it is not
    // renumbered.
    categories.add(0, CategoryFilter("-1", getString(R.string.im_filter_all_categories), -1))

    selectedCategory = categories.find { it.categoryId == selectedCategory?.categoryId } ?: categories[0]
    binding.editTxtCategory.setText(selectedCategory?.name ?: getString(R.string.im_filter_all_categories))

    binding.editTxtCategory.setAdapter(FilterCategoriesListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, categories, object : FilterCategoriesListListener {
      override fun getSelectedId() = selectedCategory?.categoryId ?: "-1"
    }
    ).also { filterCategoriesListAdapter = it })
  }

    private fun setStorageTypeFilter() {
        // get storage types from data
        storageTypes = ArrayList()

        holder
                ?.purchaseOrder
                ?.purchaseOrderItems
                ?.forEach { purchaseOrderItem ->
                    purchaseOrderItem?.orderedBaseItem?.storageType?.let {
                        // A raw storage type of "none", in any letter case, is skipped here,
                        // because a dedicated "none" entry is appended after sorting.
                        if (!it.equals("none", true)) {

                            if (storageTypes.none { storageType -> storageType.id == it }) {
                                val storageTypeName =
                                        PreparationSheetHelperUtils.getStorageTypeTranslation(context, it, it)
                                storageTypes.add(StorageTypeFilter(it, storageTypeName))
                            }
                        }

                    }
                }

        // sort
        storageTypes.sortWith { storageType1, storageType2 ->
            checkNotNull(storageType1.name)
                    .compareTo(checkNotNull(storageType2.name), true)
        }

        storageTypes.forEachIndexed { index, storageType ->
            storageType.position = index + 1
        }

        // add id for all storageTypes
        storageTypes.add(
                0,
                StorageTypeFilter("-1", getString(R.string.im_status_info_all_storage_types))
        )
        storageTypes.add(
                StorageTypeFilter("none", getString(R.string.im_status_info_none))
        )

        // keep the previous selection, otherwise select all storage types
        selectedStorageType =
                storageTypes.firstOrNull { storageType -> storageType.id == selectedStorageType?.id } ?: storageTypes[0]

        binding.editTxtStorageType.setText(
                selectedStorageType?.name ?: getString(R.string.im_status_info_all_storage_types)
        )

        // getSelectedId reads the field at call time, so it follows later selections without the
        // adapter being rebuilt.
        filterStorageTypesListAdapter = FilterStorageTypesListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                storageTypes,
                object : FilterStorageTypesListListener {
                    override fun getSelectedId(): String = this@PurchaseOrderAcceptanceProcedureFragment
                            .selectedStorageType?.id
                            ?: "-1"
                })

        binding.editTxtStorageType.setAdapter(filterStorageTypesListAdapter)
    }

    /**
     * Defaults to the stored flag for this screen's type. The header toggle in setListeners calls
     * it after flipping that flag.
     */
    private fun updateFilterExpandedState(isExpanded: Boolean = PreferencesUtil.getFilterExpandedState(
            getExpandedStateType()
    )
    ) {
        binding.imgExpandFilter.isActivated = isExpanded
        changeViewVisibility(
                isExpanded,
                binding.editTxtBrand,
                binding.txtBrand,
                binding.imgBrandIcon,
                binding.editTxtStorageType,
                binding.txtStorageType,
                binding.imgStorageTypeIcon,
                binding.editTxtCategory,
                binding.txtCategory,
                binding.imgCategoryIcon,
        )
    }

    /**
     * GONE rather than INVISIBLE, so collapsed filter rows take no space.
     */
    private fun changeViewVisibility(isVisible: Boolean, vararg views: View) {
        for (view in views) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called only once the order and its discrepancy reasons are known. The order of steps
     * matters: reasons are prefilled before setData, and the filters are rebuilt before
     * filteringChanged applies them.
     */
    private fun fillData() {
        // Items are matched against both reason lists before the adapter copies the data.
        holder?.purchaseOrder
            ?.prefillDiscrepancyReasons(
                discrepancyReasons,
                shippingDiscrepancyReasons
            )

        holder?.let { adapter.setData(requireContext(), it, false) }

        // Rebuilding the filters after every load drops filter values that no longer occur, while
        // a selection that still exists is kept.
        setBrandFilter()
        setCategoryFilter()
        setStorageTypeFilter()
        updateFilterExpandedState()
        filteringChanged()

        binding.fabOptions.show()

        // The bulk confirm button appears only for shipping transfers. Its label then depends on
        // the type, and canReceive is tested before canToShip.
        if (canDisplayBulkOption()) {
            binding.fabConfirm.show()

            if (isPurchaseOrderType()) {
                binding.fabConfirm.setText(R.string.im_popup_option_accept_order)
            } else if (isInternalTransferType()) {
                if (checkNotNull(holder).purchaseOrder.canReceive()) {
                    binding.fabConfirm.setText(R.string.im_popup_option_receive_internal_transfer)
                } else if (checkNotNull(holder).purchaseOrder.canToShip()) {
                    binding.fabConfirm.setText(R.string.im_popup_option_ship_internal_transfer)
                }
            }
        } else {
            binding.fabConfirm.gone()
        }

        checkReceiveBtn()
    }

    /**
     * checkNotNull throws if this runs before holder is loaded while the type check passes. The
     * same applies to isReceivingInternalTransfer.
     */
    internal fun isShippingInternalTransfer(): Boolean {
        return isInternalTransferType() && checkNotNull(holder).purchaseOrder.canToShip()
    }

    internal fun isReceivingInternalTransfer(): Boolean {
        return isInternalTransferType() && checkNotNull(holder).purchaseOrder.canReceive()
    }

    private fun canDisplayBulkOption(): Boolean = isShippingInternalTransfer()

    /**
     * True when the loaded order reports a purchase order or blind purchase order type, or when
     * the option-type argument is 4. A missing argument also reads as 4, so before loading it
     * decides alone. With 4, isInternalTransferType is also true, and callers that test this
     * method first take its branch.
     */
    internal fun isPurchaseOrderType(): Boolean {
        return (holder?.purchaseOrder?.let {
            checkNotNull(holder).purchaseOrder.isTypePurchaseOrderOrBlindPurchaseOrder()
        }
                ?: false)
                || requireArguments().getInt("ARG_PURCHASE_ORDER_OPTION_TYPE", 4) == 4
    }

    /**
     * Same shape as isPurchaseOrderType, but using the order's internal-transfer type check.
     */
    private fun isInternalTransferType(): Boolean {
        return (holder?.purchaseOrder?.let { checkNotNull(holder).purchaseOrder.isTypeInternalTransfer() }
                ?: false)
                || requireArguments().getInt("ARG_PURCHASE_ORDER_OPTION_TYPE", 4) == 4
    }

    /**
     * Key, 3 or 4, under which PreferencesUtil stores the filter-expanded flag for this screen.
     */
    private fun getExpandedStateType(): Int = if (isPurchaseOrderType()) {
        3
    } else {
        4
    }

    /**
     * Receiving is tested before shipping. Anything that is neither is sent as an external
     * purchase order accept. The items come from the adapter, and only the accept calls send
     * deliveredAt.
     */
    private fun sendPurchaseOrder() {
        if (isNetworkAvailable(true)) {
            if (isReceivingInternalTransfer()) {
                displayProgress(R.string.im_progress_internal_transfer_receive)
                purchaseOrderModel.acceptInternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.getPurchaseOrderItemData(),
                        checkNotNull(holder).purchaseOrder.deliveredAt
                )
            } else if (isShippingInternalTransfer()) {
                displayProgress(R.string.im_progress_internal_transfer_ship)
                purchaseOrderModel.shipInternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.getPurchaseOrderItemData()
                )
            } else {
                displayProgress(R.string.im_progress_purchase_order_accept)
                purchaseOrderModel.acceptExternalPurchaseOrder(
                        checkNotNull(checkNotNull(holder).purchaseOrder.id),
                        adapter.getPurchaseOrderItemData(),
                        checkNotNull(holder).purchaseOrder.deliveredAt
                )

            }
        }
    }

    /**
     * initScanner re-arms the selected scanner each time the screen returns. Zebra receivers are
     * registered only for the imager, and onPause unregisters them.
     */
    override fun onResume() {
        super.onResume()
        initScanner()
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner?.registerZebraReceivers(requireContext())
        }
    }

    /**
     * The check prevents a second registration, which EventBus rejects.
     */
    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The imager is switched off before super.onStop. Unregistering from EventBus stops USB scan
     * events while the screen is stopped.
     */
    override fun onStop() {
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner?.changeZebraStatus(requireContext(), false)
        }

        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each camera is stopped here and restarted by initScanner in onResume.
     */
    override fun onPause() {
        super.onPause()

        if (hasEnabledScanningThroughCamera()) {
            scannerView?.stopCamera()
        }

        if (hasEnabledScanningThroughCameraFast()) {
            // Cleared so that the state 1 posted by initFastCameraPreview on the next resume is
            // not skipped as a repeat.
            currentWorkflowState = 0
            stopCameraPreview()
        } else if (hasEnabledScanningThrough2DImager()) {
            zebraScanner?.unregisterReceiver(requireContext())
            zebraScanner?.unregisterScannerStatus(requireContext())
        }
    }

    /**
     * Stops the classic camera a second time when the permission is held, which covers the case
     * where onPause has not stopped it.
     */
    override fun onDestroy() {
        if (PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }

        super.onDestroy()
    }

    /**
     * The adapter also serves as the fast scroller's section indexer. Scrolling the list hides the
     * keyboard.
     */
    private fun setList() {
        adapter = PurchaseOrderAcceptanceProcedureOrderedItemsAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Returns null once the view is gone, so late error messages have no view to attach to.
     */
    override fun getRootView(): View? = _binding?.root

    /**
     * After this, binding throws, which is why callbacks test _binding first.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The result is handled on the handler after DELAY_SCAN_SUCCESS, and the preview resumes only
     * after it has been handled.
     */
    override fun handleResult(rawResult: Result) {
        handler.postDelayed({
            checkScannedResult(
                rawResult.text,
                BarcodeScannerUtils.convertZXingBarcodeFormatToName(rawResult.barcodeFormat)
            )
            scannerView?.resumeCameraPreview(this)
        }, DELAY_SCAN_SUCCESS)
    }

    /**
     * Single entry point for every scanner. It ignores scans while a dialog is up or the order is
     * unloaded, then matches the code against the adapter's items, and either adds 1, asks for a
     * quantity, or signals a miss.
     */
    private fun checkScannedResult(code: String?, codeType: String? = null) {
        // A scan arriving while the quantity dialog or any other dialog is showing is dropped
        // entirely and counts toward no analytics.
        if (dialog?.let { CommonDialogUtils.isShowingFragment(it) } == true) {
            return
        }

        // Scanning before the first detail response would have nothing to match against.
        if (!canStartScanning) {
            displayBarcodeScanningAvailableDataLoaded()
            return
        }

        // First we will display scanned barcode
        if (canBarcodeScannerDisplayScannedBarcode() && !CommonStringUtils.isEmpty(code)) {
            binding.txtScannerScannedBarcode.show()
            // For example, code "ABC123" with type "QR" is shown as "ABC123 (QR)". A null type
            // shows the code alone.
            binding.txtScannerScannedBarcode.text = "$code${codeType?.let { " ($it)" } ?: ""}"
        }

        // Increase scanned
        analytics.increaseScannedBarcode()

        // Check scanned record
        val purchaseOrderItem = adapter.checkScannedBarcode(code)
        // The adapter returns the matched item, or null if no item's barcode matches.
        if (purchaseOrderItem != null) {
            analytics.increaseScannedSuccessItem()

            // Automatic increase adds 1 to the current amount, treating null as 0. So 3.0 becomes
            // 4.0, and null becomes 1.0.
            if (canScanAndIncreaseAutomaticallyWorkflow()) {
                adapter.updateQuantityFromScanning(
                    purchaseOrderItem.id,
                    (purchaseOrderItem.realAmountInUoo ?: 0.0).plus(1.0)
                )
                SoundUtils.playSound(context, R.raw.scan_upc_success)
            } else {
                // The dialog is stored in the dialog field so that further scans are ignored while
                // it is open. It opens with the item's amount, or 1.0 when that is null.
                dialog = CommonDialogUtils.changeInput(
                    childFragmentManager,
                    R.string.im_dialog_set_quantity,
                    null,
                    purchaseOrderItem.realAmountInUoo ?: 1.0,
                    4,
                    true,
                    1.0,
                    false,
                    true,
                    listener = object: CommonChangeDoubleValueListener {
                        override fun valueChanged(result: Double?) {
                            analytics.increaseSetQuantityByInput()
                            // A result of -1.0 is passed as null, clearing the quantity.
                            adapter.updateQuantityFromScanning(purchaseOrderItem.id, result.takeIf { it != -1.0 })
                            SoundUtils.playSound(context, R.raw.scan_upc_success)
                        }
                    }
                )
            }
        } else {
            // An unknown barcode counts as failed and gives a sound, a vibration and an error
            // message. No item changes.
            analytics.increaseScannedFailedItem()
            SoundUtils.playSound(context, R.raw.scan_upc_error)
            VibrationUtils.vibrate(context)
            displayLLMError(null, R.string.im_error_state_scanned_barcode_not_found)
        }
    }

    /**
     * Only the camera request code is handled here. Other codes go to super.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            var allowPermission = true
            var denyWithPermanently = false
            // One denial clears allowPermission. The loop stops at the first denial for which no
            // rationale should be shown, which means a permanent deny.
            for (i in permissions.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    allowPermission = false
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        denyWithPermanently = true
                        break
                    }
                }
            }
            when {
                // A plain denial matches neither case, so nothing happens and the permission
                // button stays visible.
                allowPermission -> initScanner()
                // A permanent deny can only be undone in system settings, so the dialog offers to
                // open the app's permission screen.
                denyWithPermanently && context != null -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.permission_dialog_title_missing_permissions)
                        .setMessage(R.string.permission_dialog_deny_camera)
                        .setPositiveButton(R.string.permission_dialog_button_allow) { _, _ ->
                            CommonIntentUtils.openAppPermissions(requireContext())
                        }
                        .setNegativeButton(R.string.permission_dialog_button_deny, null)
                        .show()
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Enabled only when the adapter has items and all of them are confirmed. An empty list keeps
     * the button disabled.
     */
    private fun checkReceiveBtn() {
        if (!adapter.hasData()) {
            binding.fabConfirm.isEnabled = false
        } else {
            binding.fabConfirm.isEnabled = adapter.hasAllConfirmedData()
        }
    }

    override fun displayError(textId: Int) {
        displayLLMError(null, textId)
    }

    /**
     * Posted so that the scroll runs after the RecyclerView has applied pending adapter changes.
     */
    override fun scrollToPosition(position: Int) {
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    /**
     * The adapter calls this after a row's state changes, so the submit button tracks
     * confirmation.
     */
    override fun onStatusChanged() {
        checkReceiveBtn()
    }

    /**
     * Purchase orders are tested first. Each branch opens a confirm dialog, and its onYes checks
     * the network and sends the item. The position is resolved to an item when the user confirms,
     * not when the dialog opens.
     */
    override fun onConfirmClicked(position: Int) {
        when {
            // For purchase orders we will accept item partially
            isPurchaseOrderType() -> {
                dialog = CommonDialogUtils.displaySimple(
                    childFragmentManager,
                    R.string.im_dialog_accept_item_title,
                    R.string.im_dialog_accept_item_desc,
                    R.string.im_popup_option_accept_item,
                    R.string.action_cancel,
                    listener = object : CommonSimpleDialogListener {
                        override fun onYes() {
                            if (isNetworkAvailable(true)) {
                                analytics.increaseConfirmed()
                                displayProgress(R.string.im_progress_purchase_order_accepting)
                                // The reply arrives in the purchaseOrderPartiallyAcceptExternal
                                // observer, which locks the row.
                                purchaseOrderModel.partiallyAcceptExternalPurchaseOrderItem(
                                    holder!!.purchaseOrder.id!!,
                                    adapter.getPurchaseOrderItem(position),
                                    holder!!.purchaseOrder.deliveredAt
                                )
                            }
                        }
                    }
                )
            }
            isInternalTransferType() -> {
                when {
                    // For internal transfer shipping..
                    // We will check if we have enough quantity
                    isShippingInternalTransfer() -> {
                        // An item that cannot be shipped in the requested amount shows its
                        // availability, name and PLU, and no dialog opens.
                        if (!adapter.hasAvailableForShip(position)) {
                            val purchaseOrderItem = adapter.getPurchaseOrderItem(position)
                            displayLLMError(
                                null,
                                getString(
                                    R.string.im_toast_internal_transfer_shipped_greater_than_on_hand,
                                    purchaseOrderItem.getAvailability(),
                                    purchaseOrderItem.name ?: "",
                                    purchaseOrderItem.orderedBaseItem?.plu ?: ""
                                )
                            )
                        } else {
                            dialog = CommonDialogUtils.displaySimple(
                                childFragmentManager,
                                R.string.im_dialog_confirm_and_pick_item,
                                R.string.im_dialog_confirm_and_pick_item_desc,
                                R.string.action_confirm,
                                R.string.action_cancel,
                                listener = object : CommonSimpleDialogListener {
                                    override fun onYes() {
                                        if (isNetworkAvailable(true)) {
                                            analytics.increaseConfirmed()
                                            displayProgress(R.string.im_progress_confirm_item)
                                            // The reply arrives in the
                                            // partiallyPickedInternalTransferItem observer.
                                            purchaseOrderModel.partiallyPickedInternalTransferItem(
                                                adapter.getPurchaseOrderItem(position)
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }

                    // For internal transfer receiving..
                    else -> {
                        dialog = CommonDialogUtils.displaySimple(
                            childFragmentManager,
                            R.string.im_dialog_accept_item_title,
                            R.string.im_dialog_accept_item_desc,
                            R.string.im_popup_option_accept_item,
                            R.string.action_cancel,
                            listener = object : CommonSimpleDialogListener {
                                override fun onYes() {
                                    if (isNetworkAvailable(true)) {
                                        analytics.increaseConfirmed()
                                        displayProgress(R.string.im_progress_internal_transfer_accepting)
                                        // The reply arrives in the
                                        // purchaseOrderPartiallyAcceptInternal observer, which can
                                        // return to the transfer list.
                                        purchaseOrderModel.partiallyAcceptInternalPurchaseOrderItem(
                                            holder!!.purchaseOrder.id!!,
                                            adapter.getPurchaseOrderItem(position),
                                            holder!!.purchaseOrder.deliveredAt
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Shipping transfers use the picked-item reset. Every other type resets by the item's id,
     * which must not be null.
     */
    override fun onResetClicked(position: Int) {
        if (isShippingInternalTransfer()) {
            dialog = CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_dialog_reset_item_title,
                R.string.im_dialog_reset_item_desc,
                R.string.action_reset,
                R.string.action_cancel,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.im_progress_reset_item)
                            purchaseOrderModel.resetPartiallyPickedInternalTransferItem(adapter.getPurchaseOrderItem(position))
                        }
                    }
                }
            )
        } else {
            dialog = CommonDialogUtils.displaySimple(
                childFragmentManager,
                R.string.im_dialog_reset_item_title,
                R.string.im_dialog_reset_item_desc,
                R.string.action_reset,
                R.string.action_cancel,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        if (isNetworkAvailable(true)) {
                            displayProgress(R.string.im_progress_reset_item)
                            // The reply arrives in the purchaseOrderItemReset observer.
                            purchaseOrderModel.resetPurchaseOrderItem(adapter.getPurchaseOrderItem(position).id!!)
                        }
                    }
                }
            )
        }
    }

    private fun blockAccepted(position: Int) {
        adapter.blockAccepted(position)
        checkReceiveBtn()
    }


    /**
     * The title carries the item name and unit, with "---" when the unit is null. The dialog opens
     * with the current amount.
     */
    override fun onQuantityChange(purchaseOrderItem: PurchaseOrderItem) {
        dialog = CommonDialogUtils.changeInput(
            childFragmentManager,
            null,
            "${getString(R.string.im_dialog_change_quantity)}\n${purchaseOrderItem.name} (${purchaseOrderItem.uoo ?: "---"})",
            purchaseOrderItem.realAmountInUoo,
            4,
            displayReset = true,
            defaultValue = 1.0,
            canForceSet = true,
            setEmptyValue = false,
            listener = object : CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    analytics.increaseSetQuantityByInput()
                    // A null result or -1.0 clears the quantity, and any other value goes through
                    // round(2) before being stored.
                    adapter.updateQuantity(purchaseOrderItem.id, if (value == null || value == -1.0) null else value.round(2))
                }
            })
    }

    override fun onCommentClick(purchaseOrderItem: PurchaseOrderItem) {
        // The comment is stored as returned by the dialog through updateComment.
        dialog = CommonDialogUtils.changeInput(childFragmentManager, R.string.im_dialog_add_comment, null, purchaseOrderItem.comment, 1, false, null, canForceSet = false, setEmptyValue = false, listener = object : ChangeTextValueListener {
            override fun valueChanged(value: String?) {
                analytics.increaseAddedComment()
                adapter.updateComment(purchaseOrderItem.id, value)
            }
        })
    }

    /**
     * Copies the value and confirms with a success message.
     */
    override fun onCopyToClipboard(value: String) {
        CommonClipboardUtils.copyToClipboard(requireContext(), value)
        displayLLMSuccess(null, R.string.option_type_driver_copy_into_clipboard_success)
    }

    /**
     * Replaces the subtitle with a plain item count, without the colored hidden-items note that
     * showContent builds. The context check covers a callback after the fragment is detached.
     */
    override fun onFilterChanged() {
        if (context != null) {
            _binding?.viewHeader?.setSubtitle(resources.getQuantityString(R.plurals.plural_item_count, adapter.purchaseOrderItemsCount, adapter.purchaseOrderItemsCount))
        }
    }

    /**
     * These three getters let the adapter's filter read the current dropdown selections.
     */
    override fun getSelectedBrand(): BrandFilter? {
        return selectedBrand
    }

    override fun getSelectedCategory(): CategoryFilter? {
        return selectedCategory
    }

    override fun getSelectedStorageType(): StorageTypeFilter? {
        return selectedStorageType
    }

    /**
     * Each option is pre-checked when it matches the item's current reason. Shipping reasons are
     * used when the order can ship, receiving reasons otherwise.
     */
    override fun pickDiscrepancyReason(purchaseOrderItem: PurchaseOrderItem) {
        val options = ArrayList<BottomOptionCheckableRow>()

        if (holder!!.purchaseOrder.canToShip()) {
            shippingDiscrepancyReasons.forEach {
                options.add(
                    BottomOptionCheckableRow(
                        it.id,
                        it.name,
                        purchaseOrderItem.isSameShippingDiscrepancyReason(
                            it.id
                        )
                    )
                )
            }
        } else {
            discrepancyReasons.forEach {
                options.add(
                    BottomOptionCheckableRow(
                        it.id,
                        it.name,
                        purchaseOrderItem.isSameDiscrepancyReason(it.id)
                    )
                )
            }
        }

        // The selected id is looked up in the same list the options came from. An id not found
        // there gives null.
        SelectDiscrepancyReasonBottomFragment.newInstance(options, object : SelectDiscrepancyReasonBottomListener {
            override fun onOptionSelected(id: String) {
                analytics.increaseAddedDiscrepancyReason()
                if (holder!!.purchaseOrder.canToShip()) {
                    adapter.updateDiscrepancyReason(purchaseOrderItem.id, shippingDiscrepancyReasons.find { it.id == id })
                } else {
                    adapter.updateDiscrepancyReason(purchaseOrderItem.id, discrepancyReasons.find { it.id == id })
                }
            }
        }).show(childFragmentManager, SelectDiscrepancyReasonBottomFragment::class.simpleName)
    }

    override fun onDeliverAtChange() {
        // The picker starts at the order's delivery time, or at the current time when there is
        // none.
        val calendar: Calendar = holder?.purchaseOrder?.deliveredAt?.calendar() ?: Date().calendar()

        dialog = CommonDialogUtils.pickDate(
            childFragmentManager,
            R.string.im_dialog_pick_delivered_at_date,
            calendar,
            calendarMinDate = null,
            calendarMaxDate = null,
            listener = object : PickDateDialogListener {
                override fun selectDate(day: Int, month: Int, year: Int) {
                    // After the date, a time picker opens on that day. DeliverAtTimeListener gets
                    // the day, month and year to combine with the picked time. Storing the picker
                    // in dialog keeps scans blocked during this step.
                    dialog = CommonDialogUtils.pickTime(
                        fragmentManager = childFragmentManager,
                        titleId = R.string.im_dialog_pick_delivered_at_time,
                        calendar = DateUtils.calendarFromDateData(
                            day = day,
                            month = month,
                            year = year
                        ),
                        listener = DeliverAtTimeListener(
                            this@PurchaseOrderAcceptanceProcedureFragment,
                            day,
                            month,
                            year
                        )
                    )
                }
            }
        )
    }

    /**
     * Delivered on the main thread only between onStart and onStop, because that is when the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when (event.type) {
            // Other event types are ignored.
            7 -> {
                // ignored here
            }
            34 -> {
                // scan result from the external USB barcode scanner
                if (hasEnabledScanningThroughExternalUsbBarcodeScanner() && event.isParamsLengthOneAndStringType()) {
                    checkScannedResult(event.params[0] as String)
                }
            }
        }
    }
}
