/*
 * Runs the counting screen of a new stock take for one location: items load through
 * StockTakeProcedureViewModel into NewStockTakeProcedureListAdapter, and counted amounts come from
 * scans or manual dialogs. Scans come from one of four sources chosen in
 * BarcodeScannerPreferencesUtil: a BarcodeView camera, a CameraSource preview driven by
 * WorkflowModel states, the zebraScanner imager, or an external USB scanner. Every one of them
 * ends in checkScannedResult. Loading is a chain: loadDbData requests account permissions, their
 * observer calls loadData, and the newStockTakeProcedure observer fills the list, sets
 * canStartScanning and builds the category filter. Each amount change saves a draft, and submit
 * sends the items online or queues them offline.
 */
package com.av.ol.inventorymanagement.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.av.ol.common.dialogs.CommonDialogFragment
import com.av.ol.common.dialogs.CommonSimpleDialogFragment
import com.av.ol.common.extensions.disable
import com.av.ol.common.extensions.enable
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.isVisible
import com.av.ol.common.extensions.optIntOrDefault
import com.av.ol.common.extensions.round
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.toPx
import com.av.ol.common.extensions.visible
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonChangeIntValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterStockTakeCategoriesListAdapter
import com.av.ol.inventorymanagement.adapters.NewStockTakeProcedureListAdapter
import com.av.ol.inventorymanagement.adapters.NewStockTakeProcedureListListener
import com.av.ol.inventorymanagement.databinding.FragmentNewStockTakeProcedureBinding
import com.av.ol.inventorymanagement.dialogs.DialogStockTakeItemUnitListener
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomFragment
import com.av.ol.inventorymanagement.dialogs.ListOfDraftedDataDialogFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.StockTakeItemUnitDialogFragment
import com.av.ol.inventorymanagement.models.api.BaseItemResponse
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventHolder
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.LocationFilter
import com.av.ol.inventorymanagement.models.holders.NewStockTakeItemCategoryFilter
import com.av.ol.inventorymanagement.models.holders.StockTakeConfigFilter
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
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.SoundUtils
import com.av.ol.inventorymanagement.utils.VibrationUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.DraftedDataViewModel
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import com.google.android.material.button.MaterialButton
import com.google.common.base.Objects
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.io.IOException
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as the list adapter's listener for amount, unit, scroll, data and adhoc selection
 * callbacks, and as the BarcodeView result handler, so both the rows and the camera call back into
 * this fragment. Its arguments must come from newInstance, because the getters and the draft code
 * read the keys stored there.
 */
class NewStockTakeProcedureFragment : BaseFragment(), NewStockTakeProcedureListListener, BarcodeView.ResultHandler{

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding while this is null throws.
     * That is why callbacks that can outlive the view check _binding first: CameraSource start,
     * scanner status, drafted data and onDataChanged.
     */
    private var _binding: FragmentNewStockTakeProcedureBinding? = null
    internal val binding get() = _binding!!

    /**
     * Created in setList during onViewCreated. checkScannedResult only reaches the adapter after
     * canStartScanning turns true, so early scans never touch it before it is initialised.
     */
    lateinit var adapter: NewStockTakeProcedureListAdapter

    private var filterStockTakeCategoriesListAdapter: FilterStockTakeCategoriesListAdapter? = null
    /**
     * Category choices for the category field. They are rebuilt from scratch on every non-empty
     * load result and handed to FilterStockTakeCategoriesListAdapter.
     */
    private var itemCategories: ArrayList<NewStockTakeItemCategoryFilter>? = null
    /**
     * The entry chosen in the category dropdown, whose categoryId is what
     * adapter.updateFilterCategory receives. Each non-empty load sets it back to the
     * all-categories entry (id -1).
     */
    var selectedCategory: NewStockTakeItemCategoryFilter? = null

    private val stockTakeProcedureViewModel: StockTakeProcedureViewModel by viewModel()
    private val draftedDataViewModel: DraftedDataViewModel by viewModel()

    /**
     * Latest value from databaseViewModel.accountWithPermissionsData, passed to adapter.updateData
     * with each load result; every emission also triggers loadData.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null

    /**
     * The last quantity or confirmation dialog this fragment opened. While it is showing,
     * checkScannedResult drops every scan without feedback, so one scan cannot open a second
     * dialog over the first.
     */
    private var dialog: DialogFragment? = null

    /**
     * Starts true. It is sent with every load request and flipped only by
     * checkAndSwitchVisibilityDeactivatedItems. getBottomListOfOptions offers the opposite action:
     * true gives option 502, false gives 501.
     */
    private var isHidingDeactivated = true

    /**
     * Built in initZebra during onViewCreated. Lifecycle methods use it only when the 2D imager
     * mode is on, and onResume and onStop always come after onViewCreated.
     */
    private lateinit var zebraScanner: ZebraScanner

    /**
     * The default 1 is replaced in initData by the saved flash preference before initBarcodeView
     * passes it to CameraSource and to the icon lookup.
     */
    var flashModeType = 1

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code go to super.
     */
    private val REQUEST_CAMERA_PERMISSION = 100

    /**
     * Only created in the BarcodeView camera mode and null in every other mode, which is why its
     * uses go through a safe call.
     */
    var scannerView: BarcodeView? = null
    /**
     * These fast-camera fields are set only by initBarcodeView in that mode. graphicOverlay is
     * also needed by each new BarcodeProcessor built in initFastCameraPreview.
     */
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    var cameraSource: CameraSource? = null

    private var workflowModel: WorkflowModel? = null
    /**
     * Last workflow state the observer acted on; the observer skips any state equal to it. For
     * that reason onPause and initFastCameraPreview reset it to 0, so a fresh state 1 after a
     * pause or a scan counts as a change and restarts the preview.
     */
    private var currentWorkflowState: Int? = null
    private var txtPromptChip: TextView? = null
    private var promptChipAnimator: AnimatorSet? = null
    /**
     * False until the first newStockTakeProcedure result arrives, and nothing in this class sets
     * it back. Until then checkScannedResult only shows a notice.
     */
    private var canStartScanning = false

    /**
     * Registers for BaseFragmentEvent while started, so external USB scans reach
     * onBaseFragmentEvent. The isRegistered check avoids EventBus throwing on a second
     * registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Switches the imager off before super.onStop, then unregisters from EventBus so no scan
     * events reach a stopped fragment. onStart registers again, and onResume's initScanner
     * re-enables the imager.
     */
    override fun onStop() {
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.changeZebraStatus(requireContext(), isEnabled = false)
        }
        super.onStop()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Releases the scanner for the active mode. The fast camera gets its workflow state reset to 0
     * so the initFastCameraPreview call on resume is treated as a new state. The zebraScanner
     * receivers registered in onResume are unregistered here to keep the pair balanced.
     */
    override fun onPause() {
        super.onPause()
        if (hasEnabledScanningThroughCameraFast()) {
            currentWorkflowState = 0
            stopCameraPreview()
        } else if (hasEnabledScanningThroughCamera()) {
            // stopCamera runs only with the camera permission granted, matching initScanner, which
            // starts the camera only in that case.
            if (PermissionUtils.hasGrantedCamera(context)) {
                scannerView?.stopCamera()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.unregisterReceiver(requireContext())
            zebraScanner.unregisterScannerStatus(requireContext())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNewStockTakeProcedureBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The init order matters. initData reads flashModeType before initBarcodeView hands it to
     * CameraSource, and initZebra builds zebraScanner before onResume uses it. setListeners and
     * setList both finish before loadDbData starts the requests whose observers fill the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adhoc stock takes (config type 2) get their own title.
        binding.viewHeader.setTitle(if (isAdhocConfigType()) R.string.menu_type_im_new_adhoc_stock_take else R.string.menu_type_im_new_stock_take)
        binding.viewHeader.showBackMenuIcon()

        setStatusBarColor(R.color.reef_content_black)

        initData()
        prepareViews()
        initBarcodeView()
        initControllers()
        setListeners()
        setList()
        initZebra()
        loadDbData()
    }

    private fun initData() {
        // Reads the saved flash mode, so that initBarcodeView can pass it to CameraSource and to
        // the flash icon lookup.
        flashModeType = BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(3)

        binding.ltScanner.visibility = if (canHideScannerView()) View.GONE else View.VISIBLE

        // The category field stays disabled until a non-empty load builds the category list and
        // enables it.
        binding.editTxtCategory.disable()
        binding.imgCategoryIcon.disable()

        // In the adhoc type the button first ends item selection, so it reads Next with a trailing
        // arrow. The submit click handler switches it to Submit with a check icon once selection
        // is done.
        if (isAdhocConfigType()) {
            binding.fabSubmit.text = getString(R.string.action_next)
            binding.fabSubmit.iconGravity = MaterialButton.ICON_GRAVITY_END
            binding.fabSubmit.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_common_arrow_simple_right)
        } else {
            binding.fabSubmit.text = getString(R.string.action_submit)
            binding.fabSubmit.iconGravity = MaterialButton.ICON_GRAVITY_START
            binding.fabSubmit.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_common_check)
        }
    }

    /**
     * Only in the external USB mode, attaches a BarcodeScannerKeyEventHolder to the category and
     * filter fields, so barcodes typed into them by the scanner reach checkScannedResult with no
     * label type.
     */
    private fun initControllers() {
        if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
            BarcodeScannerKeyEventHolder(
                arrayOf(binding.editTxtCategory, binding.editTxtFilterInput),
                object: BarcodeScannerKeyEventListener {
                    override fun onBarcodeScanned(barcode: String) {
                        // The mode is read again as each barcode arrives, so a preference change
                        // after setup stops the forwarding.
                        if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
                            checkScannedResult(barcode, null)
                        }
                    }
                }
            )
        }
    }

    /**
     * Stops the BarcodeView camera if it may have been started; the permission check mirrors the
     * one guarding startCamera in initScanner.
     */
    override fun onDestroy() {
        if (PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }
        super.onDestroy()
    }

    /**
     * initScanner runs on every resume, so returning from the app permission settings or another
     * screen re-checks the camera permission and restarts the scanner. The imager receivers are
     * re-registered to pair with onPause.
     */
    override fun onResume() {
        super.onResume()

        initScanner()

        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.registerZebraReceivers(requireContext())
        }
    }

    /**
     * The saved camera window height is divided by 100 and used as a factor. A saved 80 gives 0.8,
     * so a 300 px camera dimension becomes a 240 px scanner area in prepareViews.
     */
    private fun getCameraHeightSize(): Float {
        return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(3) / 100f
    }

    /**
     * Sizes the scanner area for the active mode and pins its top under the header. New
     * LayoutParams replace whatever the layout file set, so topToBottom has to be set here again.
     * The camera mode is tested first, so when both camera modes are on, the regular camera height
     * is used.
     */
    private fun prepareViews() {
        if (canHideScannerView()) {
            binding.ltScanner.gone()
        } else {
            val layoutParams: ConstraintLayout.LayoutParams?
            when {
                hasEnabledScanningThroughCamera() -> {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_h) * getCameraHeightSize()).toInt()
                    )
                }
                hasEnabledScanningThroughCameraFast() -> {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_fast_h) * getCameraHeightSize()).toInt()
                    )
                }
                hasEnabledScanningThrough2DImager() -> {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                else -> {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            layoutParams.topToBottom = R.id.viewHeader
            binding.ltScanner.layoutParams = layoutParams
        }
    }

    /**
     * Creates the view for the active scanner mode inside ltScannerView. As in prepareViews, the
     * BarcodeView camera wins when both camera modes are on. External USB or disabled scanning
     * hides the area, and the imager mode adds no view here.
     */
    private fun initBarcodeView() {
        when {
            hasEnabledScanningThroughCamera() -> {
                scannerView = BarcodeView(context)
                binding.ltScannerView.addView(scannerView)
            }
            hasEnabledScanningThroughCameraFast() -> {
                // Inflated with no parent and added below, so the preview gets the default layout
                // params that addView generates for ltScannerView.
                cameraSourcePreview = LayoutInflater.from(context).inflate(
                    R.layout.view_barcode_fast, null
                ) as CameraSourcePreview

                graphicOverlay = cameraSourcePreview?.findViewById(R.id.camera_preview_graphic_overlay)

                txtPromptChip = cameraSourcePreview?.findViewById(R.id.txtBottomPrompt)
                // Loads the prompt chip animator and aims it at the chip found in the inflated
                // preview.
                promptChipAnimator = (AnimatorInflater.loadAnimator(
                    context,
                    R.animator.bottom_prompt_chip_enter
                ) as AnimatorSet).apply {
                    setTarget(txtPromptChip)
                }

                binding.ltScannerView.addView(cameraSourcePreview)

                // CameraSource gets the overlay and flash mode. Its onStarted callback shows the
                // flash icon only when the camera can apply flash, then picks the icon for
                // flashModeType. The _binding check covers a start that finishes after the view is
                // gone.
                cameraSource = CameraSource(
                    graphicOverlay!!, flashModeType,object : CameraSourceListener{
                        override fun onStarted() {
                            _binding?.let {
                                binding.imgFlashIcon.visibility = if (cameraSource?.canApplyFlash() == true) View.VISIBLE else View.GONE
                                if (binding.imgFlashIcon.isVisible()) {
                                    binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                                }
                            }

                        }
                    }
                )

                setCameraWorkFlow()
            }
            canHideScannerView() -> {
                binding.ltScanner.gone()
            }
        }
    }

    /**
     * Connects the fast camera to a WorkflowModel scoped to this fragment, with two observers tied
     * to the view lifecycle. Workflow states start or stop the preview, and each detected barcode
     * is checked and then re-arms detection. Only called from initBarcodeView in the fast camera
     * mode.
     */
    fun setCameraWorkFlow() {
        workflowModel = ViewModelProvider(this).get(WorkflowModel::class.java)

        workflowModel?.workflowState?.observe(
            viewLifecycleOwner,
            Observer { workflowState ->
                if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                    // Null states and repeats of the last handled state end here, so a state
                    // posted twice starts or stops the preview only once.
                    return@Observer
                }

                currentWorkflowState = workflowState
                Timber.d("Current workflow state: %s", currentWorkflowState)


                // States 1 and 3 start the preview, and 2, 5 and 6 stop it. Any other value only
                // updates currentWorkflowState.
                if (workflowState == 1) {
                    startCameraPreview()
                } else if (workflowState == 3) {
                    startCameraPreview()
                } else if (workflowState == 5) {
                    stopCameraPreview()
                } else if (workflowState == 2 || workflowState == 6) {
                    stopCameraPreview()
                }
            }
        )

        workflowModel?.detectedBarcode?.observe(
            viewLifecycleOwner,
            Observer { barcode ->
                Timber.d( "Founded barcode observe")
                if (barcode != null) {
                    val barcodeFieldList = ArrayList<BarcodeField>()
                    barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                    Timber.d("Founded barcode %s", barcode.rawValue)
                    // After the raw value is checked along with its format name,
                    // initFastCameraPreview installs a fresh BarcodeProcessor and posts state 1
                    // again, so detection continues with the next barcode.
                    checkScannedResult(barcode.rawValue, BarcodeScannerUtils.convertBarcodeFormatToName(barcode.format))
                    initFastCameraPreview()
                }
            }
        )
    }

    /**
     * Re-arms fast scanning: marks the camera frozen, resets currentWorkflowState to 0, gives
     * cameraSource a new BarcodeProcessor with the format list from preferences, and posts state
     * 1. Because the stored state is now 0, the observer treats 1 as a change and calls
     * startCameraPreview. Does nothing when workflowModel is null, as in every mode but the fast
     * camera.
     */
    private fun initFastCameraPreview() {
        workflowModel?.let {
            it.markCameraFrozen()
            currentWorkflowState = 0
            cameraSource?.setFrameProcessor(
                BarcodeProcessor(
                    graphicOverlay!!, workflowModel!!,
                    getCodeTypesAsBarcodeFormatListForMlKit()
                )
            )
            it.setWorkflowState(1)
        }
    }

    /**
     * Stops only a live preview, so calls from onPause and from the workflow observer can repeat
     * without stopping twice.
     */
    private fun stopCameraPreview() {
        workflowModel?.let {
            if (it.isCameraLive) {
                it.markCameraFrozen()
                cameraSourcePreview?.stop()
            }
        }
    }

    /**
     * Starts the preview only when workflowModel and cameraSource both exist and the camera is not
     * already marked live.
     */
    private fun startCameraPreview() {
        workflowModel?.let {
            cameraSource?.let {

                if (!workflowModel!!.isCameraLive) {
                    try {
                        workflowModel!!.markCameraLive()

                        cameraSourcePreview?.start(cameraSource)
                        binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                    } catch (e: IOException) {
                        Timber.e(e, "Failed to start camera preview!")
                        // On failure the source is released and cleared. Only initBarcodeView
                        // creates a CameraSource, so later calls then return without starting
                        // anything.
                        cameraSource?.release()
                        cameraSource = null
                    }
                }
            }
        }
    }

    /**
     * Builds zebraScanner with a listener that forwards each code and its label type to
     * checkScannedResult and maps scanner status codes onto ltScanner. Each status sets clickable,
     * enabled and selected together with a label. Statuses other than 1 to 5 leave the view as it
     * is.
     */
    private fun initZebra() {
        zebraScanner = ZebraScanner(requireContext(), 3, object: ZebraScannerListener{
            override fun onCodeScanner(code: String, labelType: String?) {
                checkScannedResult(code, labelType)
            }

            override fun onScannerStatusChanged(status: Int) {
                _binding?.let { binding ->
                    when (status) {
                        // Statuses 1 and 2 both keep the area tappable. Status 2 marks it selected
                        // and shows the stop text instead of the start text.
                        1 -> {
                            binding.ltScanner.isClickable = true
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)
                        }
                        2 -> {
                            binding.ltScanner.isClickable = true
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = true
                            binding.txtScannerScanningInfo.setText(R.string.action_stop_scanning)
                        }
                        // Statuses 3, 4 and 5 make the area not clickable, and only 4 keeps it
                        // enabled, showing the connected text.
                        3 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = false
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_disabled)
                        }
                        4 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_connected)
                        }
                        5 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = false
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_disconnected)
                        }
                    }
                }
            }

        })

        // Only when the scanner allows an in-app button does ltScanner get the button background
        // and a click that triggers hardware scanning. Otherwise it stays a status display.
        if (zebraScanner.canDisplayScanningButtonInTheApp()) {
            binding.ltScanner.setBackgroundResource(R.drawable.btn_pick_pack_barcode_selector)
            binding.ltScanner.setOnSafeClickListener {
                zebraScanner.triggerHardwareScanning(getContext())
            }
        }
    }

    private fun getCodeTypesAsBarcodeFormatListForMlKit(): ArrayList<Int> {
        return BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(3)
    }

    /**
     * Brings the scanner UI in line with the mode and permission state; called on each resume and
     * after the camera permission is granted. Camera modes show the camera area only with
     * permission and otherwise show the permission prompt. The imager mode hides the camera views,
     * enables the imager and updates the label. External USB and disabled scanning change nothing
     * here.
     */
    fun initScanner() {
        when {
            hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast() -> {
                if (PermissionUtils.hasGrantedCamera(getContext())) {
                    binding.ltScannerPermission.gone()

                    binding.txtScannerScanningInfo.visible()
                    binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.common_anim_fade_in_out))

                    binding.ltScannerView.visible()

                    // The BarcodeView is configured again on every call, including its formats,
                    // result handler and flash icon, before startCamera.
                    when {
                        hasEnabledScanningThroughCamera() -> {
                            binding.imgFlashIcon.visible()

                            scannerView?.visible()
                            scannerView?.setBorderColor(ContextCompat.getColor(requireContext(), R.color.identity_grey))
                            scannerView?.setAutoFocus(true)
                            scannerView?.setFormats(getBarcodeScannerCodeTypes())
                            scannerView?.setResultHandler(this)
                            scannerView?.setAspectTolerance(0.3f)
                            scannerView!!.flash = scannerView!!.flash
                            binding.imgFlashIcon.setImageResource(
                                if (scannerView!!.flash) R.drawable.ic_common_flash else R.drawable.ic_common_flash_off
                            )
                            scannerView?.startCamera()
                        }
                        // The flash icon is hidden here and shown again by CameraSource's
                        // onStarted, but only if flash can be applied.
                        hasEnabledScanningThroughCameraFast() -> {
                            binding.imgFlashIcon.gone()
                            initFastCameraPreview()
                        }
                    }
                } else {
                    // Without permission every camera view is hidden and only the permission
                    // prompt remains; its button requests the permission with
                    // REQUEST_CAMERA_PERMISSION.
                    binding.ltScannerPermission.visible()
                    binding.txtScannerScanningInfo.clearAnimation()
                    binding.txtScannerScanningInfo.gone()
                    binding.txtScannerScannedBarcode.gone()
                    binding.ltScannerView.gone()
                    scannerView?.gone()
                    binding.imgFlashIcon.gone()
                }
            }
            hasEnabledScanningThrough2DImager() -> {
                binding.ltScannerPermission.gone()

                binding.ltScannerView.gone()
                scannerView?.gone()
                binding.imgFlashIcon.gone()

                // The imager is enabled on each resume and disabled again in onStop.
                zebraScanner.changeZebraStatus(requireContext(), isEnabled = true)

                updateScanningInfo()
            }
        }
    }

    /**
     * Sets the scanning label. In the imager mode with an in-app button, the label becomes a large
     * centred start text, with padding 18 and text size 20 both passed through toPx. Otherwise the
     * label is just shown with the fade animation. Later status changes from zebraScanner can
     * replace its text.
     */
    private fun updateScanningInfo() {
        when {
            hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast() -> {
                if (PermissionUtils.hasGrantedCamera(getContext())) {
                    binding.txtScannerScanningInfo.visible()
                    binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.common_anim_fade_in_out))
                } else {
                    binding.txtScannerScanningInfo.clearAnimation()
                    binding.txtScannerScanningInfo.gone()
                    binding.txtScannerScannedBarcode.gone()
                }
            }
            hasEnabledScanningThrough2DImager() -> {
                if (zebraScanner.canDisplayScanningButtonInTheApp()) {
                    binding.txtScannerScanningInfo.visibility = View.VISIBLE
                    binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)
                    val padding = 18.toPx(requireContext())
                    binding.txtScannerScanningInfo.setPaddingRelative(padding, padding, padding, padding)
                    binding.txtScannerScanningInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.toPx(requireContext()).toFloat())
                    binding.txtScannerScanningInfo.gravity = Gravity.CENTER
                } else {
                    binding.txtScannerScanningInfo.visibility = View.VISIBLE
                    binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.common_anim_fade_in_out))
                }
            }
        }
    }

    /**
     * This check and those after it read BarcodeScannerPreferencesUtil with the same argument, 3,
     * on every call, so each one reflects the saved setting at the moment it runs.
     */
    private fun hasDisabledScanning(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesDisabled(3)
    }

    /**
     * True when there is no on-screen scanner to show: scanning is disabled or an external USB
     * scanner is in use.
     */
    private fun canHideScannerView(): Boolean {
        return hasDisabledScanning() || hasEnabledScanningThroughExternalUsbBarcodeScanner()
    }

    private fun canBarcodeScannerDisplayScannedBarcode(): Boolean {
        return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(3)
    }

    fun hasEnabledScanningThroughCamera(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(3)
    }

    fun hasEnabledScanningThroughCameraFast(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(3)
    }

    private fun hasEnabledScanningThrough2DImager(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(3)
    }

    private fun hasEnabledScanningThroughExternalUsbBarcodeScanner(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(3)
    }

    private fun canScanAndDefineManuallyWorkflow(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(3)
    }

    private fun canScanAndIncreaseAutomaticallyWorkflow(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(3)
    }

    /**
     * Maps each type from AnnotationUtils to a ZXing BarcodeFormat for BarcodeView.setFormats,
     * keeping the source order.
     */
    private fun getBarcodeScannerCodeTypes(): List<BarcodeFormat> {
        val barcodeFormatList = ArrayList<BarcodeFormat>()
        AnnotationUtils.getBarcodeScannerCodeTypes().forEach {
            barcodeFormatList.add(AnnotationUtils.getBarcodeFormat(it))
        }
        return barcodeFormatList
    }

    /**
     * Single entry point for every scan source. Scans are dropped while the last dialog is
     * showing, and answered with a notice until the first load finishes. Otherwise the value is
     * looked up in the adapter. A match is selected (adhoc selection), incremented (auto-increase
     * workflow) or opened in a quantity dialog. No match plays the error sound, vibrates and shows
     * an error.
     */
    private fun checkScannedResult(scannedValue: String?, additionalInfo: String? = null) {
        dialog?.let {
            if (CommonDialogUtils.isShowingFragment(it)) {
                return
            }
        }

        if (!canStartScanning) {
            displayBarcodeScanningAvailableDataLoaded()
            return
        }

        if (canBarcodeScannerDisplayScannedBarcode() && !CommonStringUtils.isEmpty(scannedValue)) {
            binding.txtScannerScannedBarcode.show()
            // With a label the text shows the value plus the label in parentheses: 12345 with
            // EAN_13 gives "12345 (EAN_13)". A null label leaves just 12345.
            binding.txtScannerScannedBarcode.text = "$scannedValue${additionalInfo?.let { " ($additionalInfo)" } ?: ""}"
        }

        // checkScannedBarcode returns the matching item or null; null leads to the not-found
        // branch below.
        adapter.checkScannedBarcode(scannedValue)?.let { baseItemResponse ->
            if (isAdhocConfigType() && adapter.isSelectingForAdhocType) {
                // In adhoc selection a scan only marks the item; no amount changes and no draft is
                // saved.
                adapter.setSelectedForAdhoc(baseItemResponse.id)
                SoundUtils.playSound(context, R.raw.scan_upc_success)
            } else if (canScanAndIncreaseAutomaticallyWorkflow()) {
                // Adds one to the stored amount, or starts at 1.0 when none is set: 2.0 becomes
                // 3.0, and null becomes 1.0. The draft is saved after each increment.
                adapter.updateAmountTaken(baseItemResponse.id, baseItemResponse.amountTaken?.plus(1) ?: 1.0)
                saveDraftedData()
                SoundUtils.playSound(context, R.raw.scan_upc_success)
            } else {
                // The quantity dialog opens with the current amount, or 1.0 if none, and is kept
                // in dialog so further scans are ignored while it is open. A null answer does
                // nothing; a negative one only shows a warning.
                dialog = CommonDialogUtils.changeInput(
                    this.childFragmentManager,
                    R.string.im_dialog_set_quantity,
                    null,
                    baseItemResponse.amountTaken ?: 1.0,
                    4,
                    listener = object : CommonChangeDoubleValueListener {
                        override fun valueChanged(value: Double?) {
                            value?.let {
                                if (value < 0) {
                                    displayLLMError(null, R.string.im_toast_warning_value_below_zero)
                                } else {
                                    adapter.updateAmountTaken(baseItemResponse.id, value)
                                    saveDraftedData()
                                    SoundUtils.playSound(context, R.raw.scan_upc_success)
                                }
                            }
                        }
                    }
                )
            }
        } ?: run {
            SoundUtils.playSound(context, R.raw.scan_upc_error)
            VibrationUtils.vibrate(context)
            displayLLMError(null, R.string.im_error_state_scanned_barcode_not_found)
        }
    }

    /**
     * Handles the camera request only. Any denied permission clears isPermissionGrant. If Android
     * would no longer show a rationale for it, the loop stops and a dialog offers to open the
     * app's permission settings. A denial that still allows a rationale does nothing, leaving the
     * permission prompt in place.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            var isPermissionGrant = true
            var showRationale = true
            var index = 0
            val total: Int = permissions.size
            while (index < total) {
                val permission = permissions[index]
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    isPermissionGrant = false
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        showRationale = false
                        break
                    }
                }
                index++
            }
            // An empty result, as when the request is interrupted, leaves isPermissionGrant true.
            // initScanner then checks the permission itself and shows the prompt again if it is
            // still missing.
            if (isPermissionGrant) {
                initScanner()
                return
            }
            if (!showRationale) {
                context?.let { task ->
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.permission_dialog_title_missing_permissions)
                        .setMessage(R.string.permission_dialog_deny_camera)
                        .setPositiveButton(R.string.permission_dialog_button_allow) { dialog, which ->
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
     * Creates the adapter with an empty list; its data arrives later through adapter.updateData.
     * Adhoc stock takes start in item-selection mode, which the submit button ends.
     */
    private fun setList() {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
        }
        adapter = NewStockTakeProcedureListAdapter(ArrayList(), this).apply {
            isSelectingForAdhocType = isAdhocConfigType()
        }
        binding.recyclerView.adapter = adapter
        // The fast scroller reads section positions from the adapter, which serves as its section
        // indexer.
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Wires every click, text and refresh listener and all LiveData observers. In onViewCreated it
     * runs before loadDbData starts the first requests.
     */
    private fun setListeners() {
        binding.viewHeader.setListener(object: HeaderListener {
            override fun clickOnMenu() {
                onBackPressed()
            }

            // The restore icon appears only after hasDraftedData reports data. A tap asks for the
            // matching drafts, and the getDraftedDataForStockTake observer opens the list. The
            // config id is passed as null when absent, because newInstance stores it only when the
            // config has a holder id.
            override fun clickOnRightIcon() {
                draftedDataViewModel.getDraftedDataForStockTake(
                    arguments?.getInt(ARG_LOCATION_ID, -1) ?: -1,
                    if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) else null,
                    arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE, -1)
                )
            }

        })
        binding.txtScannerPermissionBtn.setOnSafeClickListener {
            PermissionUtils.checkCameraPermission(
                this,
                REQUEST_CAMERA_PERMISSION,
                NewStockTakeProcedureFragmentPermission(this)
            )
        }
        binding.imgFlashIcon.setOnClickListener {
            FlashModeTypesBottomFragment.newInstance(
                BarcodeScannerUtils.getFlashTypeOptions(requireContext(), 3),
                listener = NewStockTakeProcedureFragmentFlash(this)
            )
                .show(childFragmentManager, FlashModeTypesBottomFragment::class.java.simpleName)
        }
        // The submit button has four outcomes, checked in order: end adhoc selection; submit when
        // every amount is set; ask for confirmation in the adhoc type when some are not; otherwise
        // show an error and scroll to the first unset row.
        binding.fabSubmit.setOnSafeClickListener {
            hideKeyboard()
            if (isAdhocConfigType() && adapter.isSelectingForAdhocType) {
                // Ending adhoc selection hands location, config id and type to the adapter, then
                // the button becomes Submit. The options button is re-evaluated because its
                // entries depend on adapter.isSelectingForAdhocType. The list then scrolls to the
                // top and the subtitle count is refreshed.
                adapter.disableAdhocType(
                    arguments?.getInt(ARG_LOCATION_ID, -1) ?: -1,
                    if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) else null,
                    getStockTakeConfigType()
                )
                binding.fabSubmit.setText(R.string.action_submit)
                binding.fabSubmit.iconGravity = MaterialButton.ICON_GRAVITY_START
                binding.fabSubmit.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_common_check)
                binding.fabActions.visibility = if (getBottomListOfOptions().isEmpty()) View.GONE else View.VISIBLE
                binding.recyclerView.scrollToPosition(0)
                onDataChanged()
            } else if (adapter.hasAllAmountSetForSend()) {
                submitData()
            } else if (isAdhocConfigType()) {
                // Adhoc stock takes can be submitted with unset amounts after this confirmation;
                // the answer goes to NewStockTakeProcedureFragmentSubmit.
                dialog = CommonDialogUtils.displaySimple(
                    childFragmentManager,
                    getString(R.string.im_dialog_new_stock_take_procedure_submit_not_all_set_title),
                    getString(R.string.im_dialog_new_stock_take_procedure_submit_not_all_set_and_confirmed_desc, getString(R.string.action_submit)),
                    getString(R.string.action_submit),
                    getString(R.string.action_cancel),
                    listener = NewStockTakeProcedureFragmentSubmit(this)
                )
            } else {
                // Other types cannot be submitted until every amount is set. highlightNotSetRows
                // returns a row to scroll to, or null to leave the list where it is.
                displayLLMError(null, R.string.im_dialog_stock_take_not_counted_confirmed)
                adapter.highlightNotSetRows()?.let { position ->
                    binding.recyclerView.scrollToPosition(position)
                }
            }
        }
        binding.fabActions.setOnSafeClickListener {
            OptionBottomFragment.newInstance(
                getString(R.string.im_popup_option_title_list_of_actions),
                getBottomListOfOptions(),
                NewStockTakeProcedureFragmentOptions(this)
            ).show(childFragmentManager, OptionBottomFragment::class.java.simpleName)
        }
        binding.editTxtFilterInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reruns the adapter filter with the full text on every change; the category click
            // handler below reruns it with the same text.
            override fun afterTextChanged(text: Editable?) {
                adapter.filter.filter(text.toString())
            }
        })
        binding.editTxtFilterInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Done or Enter only hides the keyboard and consumes the event, because filtering
                // has already happened in afterTextChanged.
                hideKeyboard(binding.editTxtFilterInput, true)
                return@setOnEditorActionListener true
            }
            false
        }
        // Pull-to-refresh reloads the list. loadData enables the refresh layout only while a
        // request runs, and the load observer disables it again, so the pull gesture is off once a
        // result has arrived.
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        binding.ltSwipeRefresh.setOnRefreshListener {
            loadData()
        }
        // Focusing and tapping the category field both open its dropdown, so keyboard focus and
        // touch reach the same list.
        binding.editTxtCategory.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtCategory, context)
                binding.editTxtCategory.showDropDown()
            }
        }
        binding.editTxtCategory.setOnSafeClickListener {
            CommonViewUtils.focus(binding.editTxtCategory, context)
            binding.editTxtCategory.showDropDown()
        }
        binding.editTxtCategory.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            selectedCategory = filterStockTakeCategoriesListAdapter?.array?.get(position)
            // The chosen category's name fills the field, and its id goes to the adapter: -1 for
            // all categories, -2 for uncategorized. The text filter is then rerun so the new
            // category takes effect.
            hideKeyboard(binding.editTxtCategory, true)
            binding.editTxtCategory.setText(selectedCategory!!.name)
            adapter.updateFilterCategory(selectedCategory!!.categoryId)
            adapter.filter.filter(binding.editTxtFilterInput.text.toString())
        }

        // Only sets the restore icon when drafts exist; nothing here removes it later.
        draftedDataViewModel.hasDraftedData.observe(
            viewLifecycleOwner,
            Observer { result ->
                _binding?.let {
                    if (result.hasData == true) {
                        binding.viewHeader.setRightIcon(R.drawable.ic_common_backup_restore)
                    }
                }
            }
        )

        draftedDataViewModel.getDraftedDataForStockTake.observe(
            viewLifecycleOwner,
            Observer { result ->
                _binding?.let {
                    // Opens the draft list only when at least one draft id came back; an empty or
                    // null list does nothing.
                    if (!result.dbIds.isNullOrEmpty()) {
                        ListOfDraftedDataDialogFragment.newInstance(
                            "stock_takes",
                            result.dbIds,
                            listener = NewStockTakeProcedureFragmentDrafts(this)
                        )
                            .show(childFragmentManager, FlashModeTypesBottomFragment::class.java.simpleName)
                    }
                }
            }
        )

        stockTakeProcedureViewModel.newStockTakeProcedure.observe(
            viewLifecycleOwner,
            Observer { result ->
                binding.ltSwipeRefresh.isEnabled = false
                // Refresh is stopped and scanning is allowed before the result is examined. So
                // after an error or an empty result scans are still accepted, and any scan with no
                // matching item goes to the not-found path.
                binding.ltSwipeRefresh.setRefreshingView(false)
                canStartScanning = true
                result?.let {
                    when {
                        // For a non-empty item list: show the list and bottom bar, load the data
                        // into the adapter, update the submit button state, and rebuild the
                        // category filter.
                        !it.getNewStockTakeProcedureResponse?.baseItems.isNullOrEmpty() -> {
                            binding.emptyState.hide()
                            binding.groupBottom.show()
                            binding.viewFastScroller.show()
                            adapter.updateData(
                                accountPermissions,
                                it.getNewStockTakeProcedureResponse,
                                getStockTakeConfigType()
                            )
                            binding.fabActions.visibility = if (getBottomListOfOptions().isEmpty()) View.GONE else View.VISIBLE
                            onUpdatedSelectionForAdhoc()
                            itemCategories = ArrayList()
                            // The list always starts with All categories (id -1, order 1). When
                            // the response has a category list, Uncategorized (id -2, order 2)
                            // follows, then each category with both a key and a name, numbered
                            // from 3. Skipped entries use no number: A, an entry without a name,
                            // then B gives A order 3 and B order 4.
                            itemCategories?.add(0, NewStockTakeItemCategoryFilter(-1, getString(R.string.im_filter_all_categories), 1))
                            it.getNewStockTakeProcedureResponse!!.itemCategories?.let { list ->
                                itemCategories?.add(NewStockTakeItemCategoryFilter(-2, getString(R.string.im_purchase_order_filter_uncategorized), 2))
                                var order = 3
                                list.forEach { itemCategory ->
                                    if (itemCategory?.key != null && itemCategory.name != null) {
                                        itemCategories?.add(
                                            NewStockTakeItemCategoryFilter(
                                                itemCategory.key!!,
                                                itemCategory.name!!,
                                                order++
                                            )
                                        )
                                    }
                                }
                            }
                            itemCategories?.sortedWith { lhs, rhs ->
                                when {
                                    lhs.categoryId == -1 -> -1
                                    lhs.name != rhs.name -> lhs.name.compareTo(rhs.name, true)
                                    else -> lhs.categoryId.compareTo(rhs.categoryId)
                                }
                            }
                            binding.editTxtCategory.enable()
                            // All categories sits at index 0, so find returns it first and the
                            // get(0) fallback is not needed here.
                            selectedCategory = itemCategories?.find { category: NewStockTakeItemCategoryFilter -> category.categoryId == -1 } ?: itemCategories?.get(0)
                            binding.editTxtCategory.setText(selectedCategory!!.name)
                            filterStockTakeCategoriesListAdapter = FilterStockTakeCategoriesListAdapter(requireContext(), R.layout.spinner_autocomplete_filter_dropdown_item, itemCategories!!, NewStockTakeProcedureFragmentItemCategory(this))
                            binding.editTxtCategory.setAdapter(filterStockTakeCategoriesListAdapter)
                        }
                        // A load error hides the list controls and shows the error message, or a
                        // generic no-items error when there is none. Both offer a retry through
                        // loadData.
                        it.error != null -> {
                            binding.viewFastScroller.gone()
                            binding.groupBottom.hide()
                            binding.viewHeader.hideSubtitle()
                            binding.fabActions.hide()
                            it.error.getErrorMessage(context)?.let { msg ->
                                binding.emptyState.setGeneralError(msg) { loadData() }
                            } ?: run {
                                binding.emptyState.setUnknownError(R.string.im_empty_state_no_items_title, true,
                                    { loadData() })
                            }
                        }
                        else -> {
                            // No items and no error: an empty state without a retry action.
                            binding.viewFastScroller.gone()
                            binding.groupBottom.hide()
                            binding.fabActions.hide()
                            binding.emptyState.setData(
                                R.drawable.ic_common_file_question_outline,
                                R.string.im_empty_state_new_stock_take_no_items_title,
                                R.string.im_empty_state_new_stock_take_no_items_desc
                            )
                        }
                    }
                }
            }
        )
        // Online submit result: the progress shown by submitData is hidden, the matching local
        // draft is removed, and the screen is replaced by the stock take procedure list. A result
        // with neither success nor error only hides the progress.
        stockTakeProcedureViewModel.createNewStockTakeProcedure.observe(
            viewLifecycleOwner,
            Observer { result ->
                hideProgress()
                when {
                    result?.success == true -> {
                        deleteStockTakeDraft()
                        displayLLMSuccess(null, R.string.im_toast_stock_take_procedure_create_new_success)
                        replaceFragmentWithFadeAnim("StockTakeProcedure")
                    }
                    result?.error != null -> {
                        result.error.displayErrorMessage(getRootView(), context)
                    }
                }
            }
        )
        // Offline submit result: same as the online case but without hideProgress, since the
        // offline path shows none. It also restarts sending buffered requests before leaving.
        stockTakeProcedureViewModel.createNewStockTakeProcedureOffline.observe(
            viewLifecycleOwner,
            Observer { result ->
                when {
                    result?.success == true -> {
                        deleteStockTakeDraft()
                        displayLLMSuccess(null, R.string.im_toast_stock_take_procedure_create_new_offline)
                        restartSendingBufferRequests()
                        replaceFragmentWithFadeAnim("StockTakeProcedure")
                    }
                    result?.error != null -> {
                        result.error.displayErrorMessage(getRootView(), context)
                    }
                }
            }
        )
        // Each permissions result is stored and triggers loadData. Fed by loadDbData, this
        // observer is what starts the first item load.
        databaseViewModel.accountWithPermissionsData.observe(
            viewLifecycleOwner,
            Observer { result ->
                accountPermissions = result
                loadData()
            }
        )
    }

    /**
     * Clears the single draft kept in PreferencesUtil.stockTakeDraft only when its location,
     * config type and config id match this fragment's arguments. These are keys written by
     * generateDraftData. A draft that cannot be parsed is logged and left in place.
     */
    private fun deleteStockTakeDraft() {
        with (PreferencesUtil) {
            if (!CommonStringUtils.isEmpty(stockTakeDraft)) {
                try {
                    val jsonObject = JSONObject(stockTakeDraft ?: "")
                    val locationId = jsonObject.optIntOrDefault("location_id")
                    val configType = jsonObject.optIntOrDefault("stock_take_config_type")
                    val configId = jsonObject.optIntOrDefault("stock_take_config_id")
                    val currentConfigId = if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) else null
                    if (locationId == arguments?.getInt(ARG_LOCATION_ID, -1) && configType == arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE) && configId == currentConfigId) {
                        stockTakeDraft = null
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Lets the user pick the sort order stored under filter type 7. A chosen value is saved and
     * the adapter re-filters with it; a null choice changes nothing.
     */
    fun displaySorting() {
        CommonDialogUtils.changeValue(
            childFragmentManager,
            R.string.im_popup_option_sort_data,
            arrayList = AnnotationUtils.getFilterList(requireContext(), 7),
            defaultValue = AnnotationUtils.getDefaultFilterForType(7),
            selectedValue = PreferencesUtil.getFilterType(7),
            listener = object : CommonChangeIntValueListener {
                override fun valueChanged(value: Int?) {
                    value?.let {
                        PreferencesUtil.setFilterType(7, value)
                        adapter.filterData(true)
                    }
                }
            }
        )
    }

    /**
     * Builds the options sheet entries. All-items and custom types get one deactivated-items entry
     * showing the action opposite to isHidingDeactivated. Adhoc selection adds uncheck-all (504)
     * when anything is selected and check-all (503) when not everything is, so both can appear.
     * Sort (600) always comes last, so the list is never empty.
     */
    private fun getBottomListOfOptions(): ArrayList<BottomOptionRow> {
        val list = ArrayList<BottomOptionRow>()
        if (isAllItemsConfigType() || isCustomConfigType()) {
            if (isHidingDeactivated) {
                list.add(BottomOptionRow(502, getString(R.string.im_purchase_order_filter_show_deactivated_items), imgIconId = R.drawable.ic_common_eye_enabled))
            } else {
                list.add(BottomOptionRow(501, getString(R.string.im_purchase_order_filter_hide_deactivated_items), imgIconId = R.drawable.ic_common_eye_disabled))
            }
        }
        if (isAdhocConfigType() && adapter.isSelectingForAdhocType) {
            if (adapter.hasAnyItemSelectedForAdhoc()) {
                list.add(BottomOptionRow(504, getString(R.string.im_purchase_order_filter_uncheck_all_items), imgIconId = R.drawable.ic_common_check))
            }
            if (!adapter.hasAllSelectedForAdhoc()) {
                list.add(BottomOptionRow(503, getString(R.string.im_purchase_order_filter_check_all_items), imgIconId = R.drawable.ic_common_check))
            }
        }
        list.add(BottomOptionRow(600, getString(R.string.im_popup_option_sort_data), imgIconId = R.drawable.ic_common_sort_ascending))
        return list
    }

    /**
     * Switching the deactivated filter reloads the list, and loadData clears the adapter, so
     * entered amounts would be lost. When any amount is set, a Clear/Cancel dialog asks first.
     * Without network nothing is toggled.
     */
    fun checkAndSwitchVisibilityDeactivatedItems() {
        if (isNetworkAvailable(withWarning = true)) {
            if (adapter.hasAnyAmountSetToSend()) {
                dialog = CommonDialogUtils.displaySimple(this.childFragmentManager,
                    R.string.im_dialog_new_stock_take_procedure_switch_deactivated_clear_data_title,
                    R.string.im_dialog_new_stock_take_procedure_switch_deactivated_clear_data_desc,
                    R.string.action_clear, R.string.action_cancel,
                    listener = object : CommonSimpleDialogListener{
                        override fun onYes() {
                            isHidingDeactivated = !isHidingDeactivated
                            loadData()
                        }
                    })
            } else {
                isHidingDeactivated = !isHidingDeactivated
                loadData()
            }
        }
    }

    /**
     * Sends adapter.originalItems, with config id -1 when that argument is absent. With network it
     * shows progress and creates the stock take online. Without network a dialog offers to save it
     * for later through createNewStockTakeProcedureOffline, and cancelling leaves everything as
     * is.
     */
    fun submitData() {
        isNetworkAvailable(withWarning = false).let { result ->
            if (result) {
                displayProgress(R.string.im_progress_stock_take_procedure_create)
                stockTakeProcedureViewModel.createNewStockTakeProcedure(
                    arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) ?: -1,
                    arguments?.getInt(ARG_LOCATION_ID, -1) ?: -1,
                    getStockTakeConfigType(),
                    adapter.originalItems!!
                )
            } else {
                val commonDialogFragment: CommonDialogFragment = CommonSimpleDialogFragment.newInstance(
                    this.getString(R.string.im_dialog_no_network_send_buffer_requests_title),
                    "${getString(R.string.im_dialog_no_network_send_buffer_requests_desc)}\n\n${this.getString(R.string.im_dialog_no_network_send_buffer_requests_warning)}",
                    this.getString(R.string.action_save),
                    this.getString(R.string.action_cancel),
                    false,
                    false,
                    listener = object : CommonSimpleDialogListener {

                        override fun onYes() {
                            stockTakeProcedureViewModel.createNewStockTakeProcedureOffline(
                                arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) ?: -1,
                                arguments?.getInt(ARG_LOCATION_ID, -1) ?: -1,
                                getStockTakeConfigType(),
                                adapter.originalItems!!
                            )
                        }
                    })
                commonDialogFragment.show(childFragmentManager, "no_network_send_buffer_requests_title")

            }
        }
    }

    /**
     * Starts the requests whose observers finish setup: locations, account permissions (whose
     * observer calls loadData), and whether drafts exist for this location and config.
     */
    private fun loadDbData() {
        databaseViewModel.getLocationsFromDb()
        databaseViewModel.loadAccountWithPermissionsData()
        draftedDataViewModel.hasDraftedDataForStockTake(
            arguments?.getInt(ARG_LOCATION_ID, -1) ?: -1,
            if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) else null,
            arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE, -1)
        )
    }

    /**
     * With network, shows the refresh spinner, hides content and clears the adapter before asking
     * for items with the current isHidingDeactivated. The location id is read without a default,
     * so a missing key gives getInt's 0. Without network it shows a no-network state whose retry
     * calls loadData again.
     */
    private fun loadData() {
        if (isNetworkAvailable(withWarning = true)) {
            binding.ltSwipeRefresh.isEnabled = true
            binding.ltSwipeRefresh.setRefreshingView(true)
            binding.emptyState.hide()
            binding.groupBottom.gone()
            binding.fabActions.gone()
            binding.viewHeader.hideSubtitle()
            binding.viewFastScroller.gone()
            adapter.clearData()
            stockTakeProcedureViewModel.getNewStockTakeProcedure(
                arguments?.getInt(ARG_LOCATION_ID) ?: -1,
                if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1) else null,
                arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE, -1),
                isHidingDeactivated
            )
        } else {
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            binding.emptyState.setNoNetwork { loadData() }
        }
    }

    /**
     * Uses 1 only when there is no arguments bundle; a bundle without the key gives getInt's 0.
     */
    fun getStockTakeConfigType(): Int {
        return arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE) ?: 1
    }

    /**
     * These getters use requireArguments, so they throw when the fragment has no arguments. A
     * missing string key returns null.
     */
    fun getLocationId(): Int {
        return requireArguments().getInt(ARG_LOCATION_ID)
    }

    fun getLocationName(): String? {
        return requireArguments().getString(ARG_LOCATION_NAME)
    }

    fun getStockTakeConfigName(): String? {
        return requireArguments().getString(ARG_STOCK_TAKE_CONFIG_NAME)
    }

    fun getStockTakeConfigTypeName(): String? {
        return requireArguments().getString(ARG_STOCK_TAKE_CONFIG_TYPE_NAME)
    }

    fun getStockTakeConfigTypeFilterName(): String? {
        return requireArguments().getString(ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME)
    }

    /**
     * The three type checks compare getStockTakeConfigType with 1, 2 and 3; any other value, such
     * as 0, matches none of them.
     */
    fun isAllItemsConfigType(): Boolean {
        return getStockTakeConfigType() == 1
    }

    fun isAdhocConfigType(): Boolean {
        return getStockTakeConfigType() == 2
    }

    fun isCustomConfigType(): Boolean {
        return getStockTakeConfigType() == 3
    }

    /**
     * Null once the view is destroyed, so callers get no view instead of an exception.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Clearing the binding here is what lets the _binding checks in late callbacks see that the
     * view is gone.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * BarcodeView results are handled after a 500 ms delay. resumeCameraPreview runs only after
     * checkScannedResult, so the preview resumes once each result has been processed.
     */
    override fun handleResult(rawResult: Result) {
        handler.postDelayed(
            {
                val rawBarcodeValue = rawResult.text
                checkScannedResult(rawBarcodeValue, BarcodeScannerUtils.convertZXingBarcodeFormatToName(rawResult.barcodeFormat))
                scannerView?.resumeCameraPreview(this)
            },
            500L
        )
    }

    /**
     * Runs on the main thread. Events of type 34 are used only in the external USB mode and only
     * when they carry exactly one String parameter; everything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // Barcode scanned by an external USB scanner
        if (event.type == 34 && hasEnabledScanningThroughExternalUsbBarcodeScanner() && event.isParamsLengthOneAndStringType()) {
            checkScannedResult(event.params[0] as String, null)
        }
    }

    /**
     * Posting the scroll makes it run after pending RecyclerView work, not inside the adapter call
     * that requested it.
     */
    override fun scrollToPosition(position: Int) {
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    /**
     * Manual edit of one row. The dialog title names the item and its default unit, or --- when
     * the unit is null, and opens with the current amount, which may be null. Negative values only
     * warn. Accepted values update the row and save the draft, without the success sound the scan
     * path plays.
     */
    override fun onAmountTakenClick(baseItemResponse: BaseItemResponse) {
        dialog = CommonDialogUtils.changeInput(
            this.childFragmentManager, null, "${getString(R.string.im_dialog_change_quantity)}\n${baseItemResponse.name} (${baseItemResponse.defaultUom ?: "---"})",
            baseItemResponse.amountTaken,
            4,
            listener = object: CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    value?.let {
                        if (value < 0) {
                            displayLLMError(null, R.string.im_toast_warning_value_below_zero)
                        } else {
                            adapter.updateAmountTaken(baseItemResponse.id, value)
                            saveDraftedData()
                        }
                    }
                }
            })
    }

    /**
     * The unit dialog's value goes through value.round(4) and is divided by defaultToBaseUomRate
     * before storing: 12.0 with a rate of 4.0 stores 3.0. Negative values only warn, and the draft
     * is saved after any accepted value.
     */
    override fun onAmountTakenUnitClick(baseItemResponse: BaseItemResponse) {
        StockTakeItemUnitDialogFragment.newInstance(baseItemResponse, object: DialogStockTakeItemUnitListener {
            override fun onValueChanged(value: Double) {
                if (value < 0) {
                    displayLLMError(null, R.string.im_toast_warning_value_below_zero)
                } else {
                    if ((baseItemResponse.defaultToBaseUomRate ?: 0.0) != 0.0) {
                        adapter.updateAmountTaken(baseItemResponse.id, value.round(4) / (baseItemResponse.defaultToBaseUomRate ?: 0.0))
                    } else {
                        // A missing rate or a rate of exactly 0.0 stores an amount of 0.0 instead
                        // of dividing by zero.
                        adapter.updateAmountTaken(baseItemResponse.id, 0.0)
                    }
                    saveDraftedData()
                }
            }

        }).show(childFragmentManager, StockTakeItemUnitDialogFragment::class.java.simpleName)
    }

    /**
     * Saves the current items as a draft under stock_takes through DraftedDataViewModel, using
     * generateDraftData(true). Called after every accepted amount change and from onConfirmItem.
     */
    private fun saveDraftedData() {
        this.draftedDataViewModel.saveDraftedData("stock_takes", generateDraftData(true))
    }

    /**
     * Sets the subtitle to the adapter's item count, e.g. 12 results, and shows the fast scroller
     * only when the adapter has data. The _binding guards cover calls that arrive after the view
     * is gone.
     */
    override fun onDataChanged() {
        _binding?.let {
            binding.viewHeader?.setSubtitle(resources.getQuantityString(R.plurals.plural_results, adapter.itemCount, adapter.itemCount))
        }
        _binding?.let {
            binding.viewFastScroller?.visibility = if (adapter.hasData()) View.VISIBLE else View.GONE
        }
    }

    override fun onConfirmItem() {
        saveDraftedData()
    }

    /**
     * In adhoc selection the submit button needs at least one selected item; in every other state
     * it stays enabled.
     */
    override fun onUpdatedSelectionForAdhoc() {
        if (isAdhocConfigType() && adapter.isSelectingForAdhocType) {
            binding.fabSubmit.isEnabled = adapter.hasAnyItemSelectedForAdhoc()
        } else {
            binding.fabSubmit.isEnabled = true
        }
    }

    /**
     * Leaving without data, or during adhoc selection, closes at once. Otherwise a dialog offers
     * to save. Yes writes the draft to PreferencesUtil.stockTakeDraft using generateDraftData()
     * with its default false, then through saveDraftedData, then closes. No closes without writing
     * either. A failure while building the preference draft is logged and the other save still
     * runs.
     */
    fun onBackPressed() {
        if (adapter.hasData()) {
            if (isAdhocConfigType() && adapter.isSelectingForAdhocType) {
                closeFragment()
            } else {
                CommonDialogUtils.displaySimple(this.childFragmentManager,
                    R.string.im_dialog_stock_take_values_filled_saved_draft_title,
                    R.string.im_dialog_stock_take_values_filled_saved_draft_desc,
                    R.string.action_save,
                    R.string.action_cancel,
                    listener = object: CommonSimpleDialogListener{
                        override fun onYes() {
                            try {
                                PreferencesUtil.stockTakeDraft = generateDraftData().toString()
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                            saveDraftedData()
                            closeFragment()
                        }

                        override fun onNo() {
                            closeFragment()
                        }
                    })
            }
        } else {
            closeFragment()
        }
    }

    /**
     * Writes only the arguments that are present, plus the adapter's items. location_id,
     * stock_take_config_type and stock_take_config_id are the keys deleteStockTakeDraft reads
     * back. isForPrint is passed on to generateDraftJsonData.
     */
    private fun generateDraftData(isForPrint: Boolean = false): JSONObject {
        val jsonObject = JSONObject()
        if (arguments?.containsKey(ARG_LOCATION_ID) == true) {
            jsonObject.put("location_id", arguments?.getInt(ARG_LOCATION_ID, -1))
        }
        if (arguments?.containsKey(ARG_LOCATION_NAME) == true) {
            jsonObject.put("location_name", arguments?.getString(ARG_LOCATION_NAME))
        }
        if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_TYPE) == true) {
            jsonObject.put("stock_take_config_type", arguments?.getInt(ARG_STOCK_TAKE_CONFIG_TYPE))
        }
        if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_TYPE_NAME) == true) {
            jsonObject.put("stock_take_config_type_name", arguments?.getString(ARG_STOCK_TAKE_CONFIG_TYPE_NAME))
        }
        if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME) == true) {
            jsonObject.put("stock_take_config_type_filter_name", arguments?.getString(ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME))
        }
        if (arguments?.containsKey(ARG_STOCK_TAKE_CONFIG_ID) == true) {
            jsonObject.put("stock_take_config_id", arguments?.getInt(ARG_STOCK_TAKE_CONFIG_ID, -1))
        }
        jsonObject.put("items", adapter.generateDraftJsonData(isForPrint))
        return jsonObject
    }

    companion object {
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_LOCATION_NAME = "ARG_LOCATION_NAME"
        private const val ARG_STOCK_TAKE_CONFIG_ID = "ARG_STOCK_TAKE_CONFIG_ID"
        private const val ARG_STOCK_TAKE_CONFIG_NAME = "ARG_STOCK_TAKE_CONFIG_NAME"
        private const val ARG_STOCK_TAKE_CONFIG_TYPE = "ARG_STOCK_TAKE_CONFIG_TYPE"
        private const val ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME = "ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME"
        private const val ARG_STOCK_TAKE_CONFIG_TYPE_NAME = "ARG_STOCK_TAKE_CONFIG_TYPE_NAME"

        /**
         * Requires fp, with a LocationFilter at params[0] and a StockTakeConfigFilter at
         * params[1]; a null fp or other types throw. Config name and filter name both come from
         * stockTakeConfigFilter.name.
         */
        fun newInstance(fp: FragmentParameters?) = NewStockTakeProcedureFragment().apply {
            arguments = Bundle().apply {
                val locationFilter = fp!!.params[0] as LocationFilter
                putInt(ARG_LOCATION_ID, locationFilter.locationId)
                putString(ARG_LOCATION_NAME, locationFilter.locationName)

                val stockTakeConfigFilter = fp.params[1] as StockTakeConfigFilter
                putInt(ARG_STOCK_TAKE_CONFIG_TYPE, stockTakeConfigFilter.type)
                putString(ARG_STOCK_TAKE_CONFIG_NAME, stockTakeConfigFilter.name)
                // The type name and the config id are stored only when present, which is why other
                // code checks containsKey for the config id.
                stockTakeConfigFilter.getConfigName()?.let { putString(ARG_STOCK_TAKE_CONFIG_TYPE_NAME, it) }
                putString(ARG_STOCK_TAKE_CONFIG_TYPE_FILTER_NAME, stockTakeConfigFilter.name)
                stockTakeConfigFilter.holder?.id?.let { putInt(ARG_STOCK_TAKE_CONFIG_ID, it) }
            }
        }
    }

}
