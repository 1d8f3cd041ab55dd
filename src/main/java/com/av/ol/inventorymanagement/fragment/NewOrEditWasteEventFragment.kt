package com.av.ol.inventorymanagement.fragment

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.getDrawable
import com.av.ol.common.extensions.isVisible
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.setRefreshingView
import com.av.ol.common.extensions.show
import com.av.ol.common.extensions.toPx
import com.av.ol.common.extensions.visible
import com.av.ol.common.interfaces.ChangeTextValueListener
import com.av.ol.common.interfaces.CommonChangeDoubleValueListener
import com.av.ol.common.interfaces.CommonSimpleDialogListener
import com.av.ol.common.interfaces.PermissionAskListener
import com.av.ol.common.interfaces.ProgressDialogListener
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonFileUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonRecyclerViewUtils
import com.av.ol.common.utils.CommonStringUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.FilterWastageItemTypesListAdapter
import com.av.ol.inventorymanagement.adapters.FilterWastageItemsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterWastageItemsListListener
import com.av.ol.inventorymanagement.adapters.FilterWasteEventLocationsListAdapter
import com.av.ol.inventorymanagement.adapters.FilterWasteEventLocationsListListener
import com.av.ol.inventorymanagement.adapters.NewOrEditWasteEventAdapter
import com.av.ol.inventorymanagement.adapters.NewOrEditWasteEventListener
import com.av.ol.inventorymanagement.databinding.FragmentNewOrEditWasteEventBinding
import com.av.ol.inventorymanagement.dialogs.FilterUomBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterUomBottomListener
import com.av.ol.inventorymanagement.dialogs.FilterWastageReasonBottomFragment
import com.av.ol.inventorymanagement.dialogs.FilterWastageReasonBottomListener
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomListener
import com.av.ol.inventorymanagement.extensions.formatNumberToDouble
import com.av.ol.inventorymanagement.models.api.GetWastageTypesResponse
import com.av.ol.inventorymanagement.models.api.WasteEventBaseItem
import com.av.ol.inventorymanagement.models.api.WasteEventPosItem
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventHolder
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionCheckableRow
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.models.holders.ItemMetricModel
import com.av.ol.inventorymanagement.models.holders.NewOrEditWasteEvent
import com.av.ol.inventorymanagement.models.holders.WastageItemFilter
import com.av.ol.inventorymanagement.models.holders.WastageItemTypeFilter
import com.av.ol.inventorymanagement.models.holders.WasteEventLocationFilter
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
import com.av.ol.inventorymanagement.utils.CrashUtils
import com.av.ol.inventorymanagement.utils.PermissionUtils
import com.av.ol.inventorymanagement.utils.SoundUtils
import com.av.ol.inventorymanagement.utils.VibrationUtils
import com.av.ol.inventorymanagement.utils.WastageReasonHelperUtils
import com.av.ol.inventorymanagement.utils.WasteEventHelperUtils
import com.av.ol.inventorymanagement.view.BarcodeView
import com.av.ol.inventorymanagement.view.HeaderListener
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import com.av.ol.inventorymanagement.viewmodels.HelperViewModel
import com.av.ol.inventorymanagement.viewmodels.WasteEventViewModel
import com.google.common.base.Objects
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import java.io.File
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as the row listener for the adapter, so row taps come back through the onChange/onDelete
 * callbacks, and as the result handler for the plain camera BarcodeView through handleResult.
 */
class NewOrEditWasteEventFragment : BaseFragment(), NewOrEditWasteEventListener,
    BarcodeView.ResultHandler {

    /**
     * Argument keys and factories. Edit mode is stored only as the ARG_IS_EDITING flag, which
     * isEditingWasteEvent reads back.
     */
    companion object {

        private const val ARG_WASTE_EVENT_ID = "ARG_WASTE_EVENT_ID"
        private const val ARG_IS_EDITING = "ARG_IS_EDITING"

        /**
         * Sets no arguments, so isEditingWasteEvent is false and the screen opens in create mode.
         */
        fun newInstance(): NewOrEditWasteEventFragment =
            NewOrEditWasteEventFragment()

        /**
         * Edit mode is set only when fp carries exactly one parameter, and that parameter is cast
         * to Int, so any other type throws ClassCastException. For example, params [42] store
         * editing true and id 42; a null fp or a different parameter count leaves an empty bundle
         * and the screen opens in create mode.
         */
        fun newInstanceForEdit(fp: FragmentParameters?): NewOrEditWasteEventFragment {
            val fragment = NewOrEditWasteEventFragment()
            val args = Bundle()
            if (fp != null && fp.isParamsLengthOne()) {
                args.putBoolean(ARG_IS_EDITING, true)
                args.putInt(ARG_WASTE_EVENT_ID, fp.params[0] as Int)
            }
            // The bundle is attached even when empty, and getBoolean then falls back to false, so
            // the fragment counts as creating.
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Holds a value only between onCreateView and onDestroyView. Callbacks that can arrive later,
     * such as camera start or Zebra status, check it for null before touching views.
     */
    private var _binding: FragmentNewOrEditWasteEventBinding? = null
    /**
     * Throws if read outside the view's lifetime, so code that can run after onDestroyView reads
     * _binding instead.
     */
    internal val binding get() = _binding!!

    // SCANNING
    private val REQUEST_CAMERA_PERMISSION_SCANNER: Int = 1
    /**
     * Created only when plain camera scanning is enabled and stays null in every other mode, which
     * is why the calls on it use safe calls.
     */
    internal var scannerView: BarcodeView? = null
    /**
     * Assigned in initZebra during onViewCreated. onPause, onResume, onStop and initScanner use it
     * only in 2D imager mode, and any read before initZebra has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zebraScanner: ZebraScanner

    // CAMERA SCANNING
    internal var cameraSource: CameraSource? = null
    /**
     * Fast camera views, created in initBarcodeView only when fast camera scanning is enabled; the
     * overlay is required by CameraSource and by every new BarcodeProcessor.
     */
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    /**
     * The default is replaced in initData from preferences before initBarcodeView passes it to
     * CameraSource, and it picks the flash icon when the camera starts.
     */
    internal var flashModeType: Int = 1
    /**
     * Last workflow state the observer acted on. It is reset to 0 in onPause and
     * initFastCameraPreview so that the next emitted state always counts as a change.
     */
    private var currentWorkflowState: Int? = null
    /**
     * Scoped to this fragment through ViewModelProvider in setCameraWorkFlow; a null value makes
     * the start and stop helpers return early.
     */
    private var workflowModel: WorkflowModel? = null
    /**
     * Bottom prompt chip inside the fast camera layout, the target of promptChipAnimator.
     */
    private var txtPromptChip: TextView? = null
    private var promptChipAnimator: AnimatorSet? = null

    // CAMERA PHOTO
    private var lastRowId: Int? = null
    /**
     * Adapter position of the row whose photo is being changed, with lastRowId its item id. Both
     * are set in onChangeLogo before the camera or gallery opens and are read when the result
     * returns and when the file name is built.
     */
    private var lastRowPosition: Int? = null
    /**
     * Camera output file kept across the activity round trip. It is deleted on cancel or before a
     * new capture and cleared once the decompressed photo has been given to the adapter.
     */
    private var photoFile: File? = null
    /**
     * Permission request codes 1 and 2 tell the scanner flow from the photo flow in
     * onRequestPermissionsResult; 10 and 11 tell camera results from gallery results in
     * onActivityResult.
     */
    private val REQUEST_CAMERA_PERMISSION_TAKE_PHOTO: Int = 2
    private val REQUEST_TAKE_PHOTO = 10
    private val REQUEST_PICK_FROM_GALLERY = 11

    /**
     * Obtained through Koin's viewModel delegate; it only decompresses captured photos here.
     */
    private val helperViewModel: HelperViewModel by viewModel()
    /**
     * Carries every network call of this screen. Results come back through the LiveData observers
     * registered in setListeners.
     */
    private val wasteEventViewModel: WasteEventViewModel by viewModel()
    /**
     * Created in initList; it owns the rows and decides through canSaveWasteEvent whether saving
     * is allowed.
     */
    private var adapter: NewOrEditWasteEventAdapter? = null
    /**
     * Last dialog opened from this screen. checkScannedResult ignores scans while it is showing,
     * so a scan cannot open a second dialog over the first.
     */
    private var dialog: DialogFragment? = null
    /**
     * Built from newWasteEventData. While it is null or empty, updateFilters keeps the location
     * field disabled.
     */
    private var locationFilters: ArrayList<WasteEventLocationFilter>? = null
    private var filterLocationsListAdapter: FilterWasteEventLocationsListAdapter? = null
    /**
     * Set from the location dropdown. Its position gives the dropdown's selectedId, and its
     * locationId is used for the item lookup and for creating the event.
     */
    private var selectedLocation: WasteEventLocationFilter? = null
    /**
     * Wastage reasons from getWastageTypes; read by getWastageTypeForKey and by the reason picker.
     */
    private var wastageTypes: List<GetWastageTypesResponse>? = null
    /**
     * Holds one entry per non-empty item list, keyed "BaseItem" or "PosItem". checkScannedResult
     * looks entries up with first, which throws NoSuchElementException when the needed key is
     * absent.
     */
    private var wastageItemTypeFilters: ArrayList<WastageItemTypeFilter>? = null
    private var filterWastageItemTypesListAdapter: FilterWastageItemTypesListAdapter? = null
    /**
     * The chosen item type. Its key decides which list fills the item dropdown and is sent as the
     * type when creating.
     */
    internal var selectedWastageItemType: WastageItemTypeFilter? = null
    /**
     * Base items of the selected location sorted by name; scans are matched against their
     * barcodes. Cleared when the location changes.
     */
    private var baseItems: List<WasteEventBaseItem?>? = null
    /**
     * POS items of the selected location sorted by name; scans are matched against their UPCs when
     * no base item matched. Cleared when the location changes.
     */
    private var posItems: List<WasteEventPosItem?>? = null
    private var filterWastageItemsListAdapter: FilterWastageItemsListAdapter? = null
    /**
     * The item chosen in the item dropdown or by a scan. addItem and increaseOrAddItem add it to
     * the list, and updateFilters enables the add button only while it is set.
     */
    private var selectedWastageItem: WastageItemFilter? = null
    /**
     * Result of loadFilters, used for the delete permission checks on "waste_events".
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null
    /**
     * Stays false until the edited event or the new-event defaults have arrived. Scans before then
     * only show a notice.
     */
    private var canStartScanning: Boolean = false
    /**
     * Item metrics cached by wasteEventItemId, so a second unit change on the same item opens the
     * picker without another request.
     */
    private val itemMetrics: HashMap<Int, List<ItemMetricModel?>?> = hashMapOf()

    /**
     * Registers once per start, because greenrobot EventBus refuses to register a subscriber
     * twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The Zebra imager is switched off before super.onStop. Unregistering stops
     * onBaseFragmentEvent from receiving events while the screen is not visible.
     */
    override fun onStop() {
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.changeZebraStatus(requireContext(), false)
        }
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * With the fast camera, the remembered workflow state is reset to 0 before stopping. The
     * observer only reacts when the state differs from the remembered one, so the next state
     * emitted after resume is never ignored as a repeat. The camera stopped and the Zebra
     * receivers dropped here are started and registered again in onResume.
     */
    override fun onPause() {
        super.onPause()
        if (hasEnabledScanningThroughCameraFast()) {
            currentWorkflowState = 0
            stopCameraPreview()
        } else if (hasEnabledScanningThroughCamera()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                scannerView?.stopCamera()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.unregisterReceiver(requireContext())
            zebraScanner.unregisterScannerStatus(requireContext())
        }
    }

    /**
     * Inflates the view binding and keeps it until onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewOrEditWasteEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order of the setup calls matters: initData sets flashModeType before initBarcodeView
     * hands it to CameraSource, initList creates the adapter that updateFilters and updateSaveBtn
     * read, and initZebra assigns zebraScanner before onResume calls initScanner.
     * deleteWasteEventsDir removes attachments left by an earlier session.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(if (isEditingWasteEvent()) R.string.menu_type_im_edit_waste_event else R.string.menu_type_im_new_waste_event)
        binding.viewHeader.showBackMenuIcon()
        setStatusBarColor(R.color.reef_content_black)

        initData()
        prepareViews()
        initBarcodeView()
        initControllers()
        setListeners()
        deleteWasteEventsDir()
        initList()
        initZebra()
        loadFilters()
        updateFilters()
        setDefaultState()
        updateSaveBtn()

        // Posted so the request starts after the first layout. Without a network connection the
        // screen closes instead of loading.
        binding.root.post {
            if (isNetworkAvailable(true)) {
                setRefreshingView(binding.ltSwipeRefresh, true)
                wasteEventViewModel.getWastageTypes()
            } else {
                closeFragment()
            }
        }

    }

    /**
     * In USB scanner mode, barcodes read through the three text fields are passed to
     * checkScannedResult without a format name.
     */
    private fun initControllers() {
        if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
            BarcodeScannerKeyEventHolder(arrayOf(binding.editTxtLocation, binding.editTxtItemType, binding.editTxtItem),
                object : BarcodeScannerKeyEventListener {
                    override fun onBarcodeScanned(barcode: String) {
                        checkScannedResult(barcode)
                    }
                })
        }
    }

    /**
     * Loads the saved flash type and hides the scanner area in the modes where canHideScannerView
     * is true.
     */
    private fun initData() {
        flashModeType = BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(4)
        binding.ltScanner.visibility = if (canHideScannerView()) View.GONE else View.VISIBLE
    }

    /**
     * The camera is stopped only when permission was granted, the same condition under which it
     * was started.
     */
    override fun onDestroy() {
        if (PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }
        super.onDestroy()
    }

    /**
     * initScanner runs on every resume to restart the active scanner. The Zebra receivers removed
     * in onPause are registered again here.
     */
    override fun onResume() {
        super.onResume()
        initScanner()
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.registerZebraReceivers(requireContext())
        }
    }

    /**
     * Turns the stored height preference into a factor by dividing by 100; a stored 75 gives 0.75,
     * so the camera area is three quarters of the dimension resource.
     */
    private fun getCameraHeightSize(): Float {
        return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(4) / 100f
    }

    /**
     * Sizes the scanner area for the active mode and anchors it below the header; the layout
     * params are left unchanged when the area is hidden.
     */
    private fun prepareViews() {
        val params: ConstraintLayout.LayoutParams
        if (canHideScannerView()) {
            binding.ltScanner.gone()
        } else {
            // Both camera modes scale their own height resource by the preference factor; the 2D
            // imager and other modes wrap their content.
            if (hasEnabledScanningThroughCamera()) {
                params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_h) * getCameraHeightSize()).toInt()
                    )
            } else if (hasEnabledScanningThroughCameraFast()) {
                params =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_fast_h) * getCameraHeightSize()).toInt()
                    )
            } else if (hasEnabledScanningThrough2DImager()) {
                params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // Anchors the scanner area directly below the header.
            params.topToBottom = R.id.viewHeader
            binding.ltScanner.layoutParams = params
        }
    }

    /**
     * Builds the scanner view for the active mode: a BarcodeView for the plain camera, or the fast
     * camera preview with its overlay, prompt animator and CameraSource.
     */
    private fun initBarcodeView() {
        if (hasEnabledScanningThroughCamera()) {
            scannerView = BarcodeView(this.context)
            binding.ltScannerView.addView(scannerView)
        } else if (hasEnabledScanningThroughCameraFast()) {
            // Inflated without a parent and then added to ltScannerView, so the child views are
            // looked up on the preview itself.
            cameraSourcePreview =
                LayoutInflater.from(context)
                    .inflate(R.layout.view_barcode_fast, null) as CameraSourcePreview
            graphicOverlay =
                cameraSourcePreview!!.findViewById(R.id.camera_preview_graphic_overlay)
            txtPromptChip = cameraSourcePreview!!.findViewById(R.id.txtBottomPrompt)
            promptChipAnimator =
                (AnimatorInflater.loadAnimator(
                    context,
                    R.animator.bottom_prompt_chip_enter
                )) as AnimatorSet
            promptChipAnimator!!.setTarget(txtPromptChip)
            binding.ltScannerView.addView(cameraSourcePreview)
            // onStarted checks flash support again once the camera is running, and checks _binding
            // first because the callback can arrive after the view is destroyed.
            cameraSource =
                CameraSource(
                    graphicOverlay!!,
                    flashModeType,
                    object : CameraSourceListener {
                        override fun onStarted() {
                            if (_binding != null) {
                                binding.imgFlashIcon.visibility =
                                    if (cameraSource != null && cameraSource!!.canApplyFlash()) View.VISIBLE else View.GONE
                                if (binding.imgFlashIcon.isVisible()) {
                                    binding.imgFlashIcon.setImageResource(
                                        CameraUtils.getIconForFlashModeType(
                                            flashModeType
                                        )
                                    )
                                }
                            }
                        }
                    })
            // Sets the starting flash icon visibility before the camera runs; onStarted updates it
            // later.
            binding.imgFlashIcon.visibility =
                if (cameraSource != null && cameraSource!!.canApplyFlash()) View.VISIBLE else View.GONE
            // Observers are attached only in fast camera mode, so workflowModel stays null in
            // every other mode.
            setCameraWorkFlow()
        } else {
            if (canHideScannerView()) {
                binding.ltScanner.gone()
            }
        }
    }

    /**
     * Connects the WorkflowModel to the preview. State changes start or stop the camera, and each
     * detected barcode is checked and scanning is then reset.
     */
    fun setCameraWorkFlow() {
        workflowModel = ViewModelProvider(this)[WorkflowModel::class.java]
        workflowModel?.workflowState?.observe(viewLifecycleOwner) { workflowState ->
            if (workflowState != null) {
                // Guava's Objects.equal treats a null currentWorkflowState as unequal to any
                // state, so a repeated state is ignored and only changes reach the when block.
                if (!Objects.equal(currentWorkflowState, workflowState)) {
                    currentWorkflowState = workflowState
                    Timber.d("Current workflow state: %s", currentWorkflowState)
                    // workflow states as defined by WorkflowModel
                    when {
                        // States 1 and 3 start the preview, and states 2, 5 and 6 stop it; any
                        // other value changes nothing.
                        workflowState == 1 -> {
                            startCameraPreview()
                        }
                        currentWorkflowState == 3 -> {
                            startCameraPreview()
                        }
                        currentWorkflowState == 5 -> {
                            stopCameraPreview()
                        }
                        currentWorkflowState == 2 || currentWorkflowState == 6 -> {
                            stopCameraPreview()
                        }
                    }
                }
            }
        }

        // Forwards the raw value and the format name to checkScannedResult, then calls
        // initFastCameraPreview so scanning carries on after each detection.
        workflowModel?.detectedBarcode?.observe(viewLifecycleOwner) { barcode ->
            Timber.d("Founded barcode observe")
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                Timber.d("Founded barcode %s", barcode.rawValue)
                checkScannedResult(barcode.rawValue, BarcodeScannerUtils.convertBarcodeFormatToName(barcode.format))
                initFastCameraPreview()
            }
        }
    }

    /**
     * Does nothing without a workflow model or when the camera is not live. Otherwise it marks the
     * camera frozen before stopping the preview, so isCameraLive is already false when the preview
     * stops.
     */
    private fun stopCameraPreview() {
        if (workflowModel == null) {
            return
        }
        if (workflowModel!!.isCameraLive) {
            workflowModel!!.markCameraFrozen()
            cameraSourcePreview?.stop()
        }
    }

    /**
     * Restarts scanning: marks the camera frozen, resets the remembered state to 0 and installs a
     * new BarcodeProcessor with the preferred ML Kit formats. Setting state 1 then differs from 0,
     * so the observer calls startCameraPreview.
     */
    private fun initFastCameraPreview() {
        if (workflowModel != null) {
            workflowModel!!.markCameraFrozen()
            currentWorkflowState = 0
            if (cameraSource != null) {
                cameraSource!!.setFrameProcessor(
                    BarcodeProcessor(
                        graphicOverlay!!,
                        workflowModel!!,
                        getCodeTypesAsBarcodeFormatListForMlKit()
                    )
                )
            }
            workflowModel!!.setWorkflowState(1)
        }
    }

    private fun getCodeTypesAsBarcodeFormatListForMlKit(): ArrayList<Int> {
        return BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(4)
    }

    /**
     * Starts the preview only when it is not already live. If starting throws IOException, the
     * source is released and set to null, so later calls return at the first check.
     */
    private fun startCameraPreview() {
        if (workflowModel == null || cameraSource == null) {
            return
        }
        if (!workflowModel!!.isCameraLive) {
            try {
                workflowModel!!.markCameraLive()
                cameraSourcePreview?.start(cameraSource)
            } catch (e: IOException) {
                Timber.e(e, "Failed to start camera preview!")
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    /**
     * Routes Zebra scans to checkScannedResult and mirrors the scanner status on the scanner
     * button. Status 1 leaves the button clickable and unselected with the start text, 2 selects
     * it with the stop text, 3 and 5 disable it, and 4 keeps it enabled but not clickable; other
     * values leave it as it is.
     */
    private fun initZebra() {
        zebraScanner =
            ZebraScanner(requireContext(), 4, object : ZebraScannerListener {
                override fun onCodeScanner(code: String, labelType: String?) {
                    checkScannedResult(code, labelType)
                }

                override fun onScannerStatusChanged(status: Int) {
                    if (_binding != null) {
                        when (status) {
                            1 -> {
                                with(binding.ltScanner) {
                                    isClickable = true
                                    isEnabled = true
                                    isSelected = false
                                }
                                binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)
                            }

                            2 -> {
                                with(binding.ltScanner) {
                                    isClickable = true
                                    isEnabled = true
                                    isSelected = true
                                }
                                binding.txtScannerScanningInfo.setText(R.string.action_stop_scanning)
                            }

                            3 -> {
                                with(binding.ltScanner) {
                                    isClickable = false
                                    isEnabled = false
                                    isSelected = false
                                }
                                binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_disabled)
                            }

                            4 -> {
                                with(binding.ltScanner) {
                                    isClickable = false
                                    isEnabled = true
                                    isSelected = false
                                }
                                binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_connected)
                            }

                            5 -> {
                                with(binding.ltScanner) {
                                    isClickable = false
                                    isEnabled = false
                                    isSelected = false
                                }
                                binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_disconnected)
                            }
                        }
                    }
                }
            })
        // A tappable scanning button is shown only when the scanner allows one, and a tap triggers
        // a hardware scan.
        if (zebraScanner.canDisplayScanningButtonInTheApp()) {
            binding.ltScanner.setBackgroundResource(R.drawable.btn_pick_pack_barcode_selector)
            binding.ltScanner.setOnSafeClickListener {
                zebraScanner.triggerHardwareScanning(context)
            }
        }
    }

    /**
     * Brings the active scanner up on each resume and after permission is granted. Camera modes
     * show the camera when permission exists and the permission prompt when it does not, the 2D
     * imager mode turns the Zebra scanner on, and other modes change nothing.
     */
    private fun initScanner() {
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.ltScannerPermission.gone()
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.common_anim_fade_in_out
                    )
                )
                binding.ltScannerView.visible()
                if (hasEnabledScanningThroughCamera()) {
                    binding.imgFlashIcon.visible()

                    if (scannerView != null) {
                        scannerView!!.visible()
                    }
                    scannerView?.setBorderColor(ContextCompat.getColor(requireContext(), R.color.identity_grey))
                    scannerView?.setAutoFocus(true)
                    scannerView?.setFormats(getBarcodeScannerCodeTypes())
                    scannerView?.setResultHandler(this)
                    scannerView?.setAspectTolerance(0.3f)
                    // Sets the flash to its current state again after the camera settings change,
                    // and the icon shows the same state.
                    scannerView?.setFlash(scannerView!!.getFlash())
                    binding.imgFlashIcon.setImageResource(if (scannerView!!.getFlash()) R.drawable.ic_common_flash else R.drawable.ic_common_flash_off)
                    scannerView?.startCamera()
                } else if (hasEnabledScanningThroughCameraFast()) {
                    binding.imgFlashIcon.gone()
                    initFastCameraPreview()
                }
            } else {
                binding.ltScannerPermission.visible()
                binding.txtScannerScanningInfo.clearAnimation()
                binding.txtScannerScanningInfo.gone()
                binding.txtScannerScannedBarcode.gone()
                binding.ltScannerView.gone()
                if (scannerView != null) {
                    scannerView!!.gone()
                }
                binding.imgFlashIcon.gone()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            binding.ltScannerPermission.gone()
            binding.ltScannerView.gone()
            if (scannerView != null) {
                scannerView!!.gone()
            }
            binding.imgFlashIcon.gone()
            zebraScanner.changeZebraStatus(requireContext(), true)
            updateScanningInfo()
        }
    }

    /**
     * Updates the hint text under the scanner. The fading hint is used for camera modes with
     * permission and for the imager without an in-app button; otherwise the hint is hidden or
     * shown as a button label.
     */
    private fun updateScanningInfo() {
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.common_anim_fade_in_out
                    )
                )
            } else {
                binding.txtScannerScanningInfo.clearAnimation()
                binding.txtScannerScanningInfo.gone()
                binding.txtScannerScannedBarcode.gone()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            // With an in-app button the text becomes its label: 18 dp padding and a 20 dp text
            // size, both converted to pixels.
            if (zebraScanner.canDisplayScanningButtonInTheApp()) {
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)
                val padding = 18.toPx(requireContext())
                binding.txtScannerScanningInfo.setPaddingRelative(padding, padding, padding, padding)
                binding.txtScannerScanningInfo.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    20.toPx(requireContext()).toFloat()
                )
                binding.txtScannerScanningInfo.gravity = Gravity.CENTER
            } else {
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.common_anim_fade_in_out
                    )
                )
            }
        }
    }

    /**
     * Scanning always counts as disabled in edit mode, whatever the preferences say.
     */
    private fun hasDisabledScanning(): Boolean {
        if (isEditingWasteEvent()) {
            return true
        }
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesDisabled(4)
    }

    /**
     * The on-screen scanner is hidden in edit mode, when scanning is disabled and in USB scanner
     * mode.
     */
    private fun canHideScannerView(): Boolean {
        if (isEditingWasteEvent()) {
            return true
        }
        return hasDisabledScanning() || hasEnabledScanningThroughExternalUsbBarcodeScanner()
    }

    private fun canBarcodeScannerDisplayScannedBarcode(): Boolean {
        return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(4)
    }

    internal fun hasEnabledScanningThroughCamera(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(4)
    }

    internal fun hasEnabledScanningThroughCameraFast(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForScanningThroughCameraFast(4)
    }

    private fun hasEnabledScanningThrough2DImager(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledFor2DBarcodeImager(4)
    }

    private fun hasEnabledScanningThroughExternalUsbBarcodeScanner(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForExternalUsbBarcodeScanner(4)
    }

    private fun canScanAndDefineManuallyWorkflow(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndDefineManually(4)
    }

    private fun canScanAndIncreaseAutomaticallyWorkflow(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningWorkflowAsScanAndIncreaseAutomatically(4)
    }

    /**
     * Converts each code type from AnnotationUtils into a ZXing BarcodeFormat for the plain camera
     * BarcodeView.
     */
    private fun getBarcodeScannerCodeTypes(): List<BarcodeFormat> {
        val l: ArrayList<BarcodeFormat> = ArrayList<BarcodeFormat>()
        for (type in AnnotationUtils.getBarcodeScannerCodeTypes()) {
            val barcodeFormat = AnnotationUtils.getBarcodeFormat(
                type
            )
            l.add(barcodeFormat)
        }
        return l
    }

    /**
     * Every scan source ends here. Scans are ignored while a dialog shows, and before loading
     * finishes they only show a notice. Base items are matched first by barcode and POS items next
     * by UPC, both case-insensitively, so a code that matches both resolves to the base item; for
     * example, a scanned "abc" matches a base barcode "ABC".
     */
    private fun checkScannedResult(text: String?, type: String? = null) {
        if (dialog != null && CommonDialogUtils.isShowingFragment(dialog)) {
            return
        }
        if (!canStartScanning) {
            displayBarcodeScanningAvailableDataLoaded()
            return
        }

        // Echoes the scanned code when the preference allows, with the format in brackets: a code
        // 123 of type X shows as "123 (X)".
        if (canBarcodeScannerDisplayScannedBarcode() && !CommonStringUtils.isEmpty(text)) {
            binding.txtScannerScannedBarcode.show()
            binding.txtScannerScannedBarcode.text = text + if (type != null) " ($type)" else ""
        }

        // Takes the first base item whose barcode matches; null entries and items without a
        // barcode are skipped.
        val foundedWasteEventBaseItem =
            baseItems?.firstOrNull { it?.hasBarcode() == true && it.barcode!!.equals(text, ignoreCase = true) }
        if (foundedWasteEventBaseItem != null) {
            // A base item was scanned while POS items are selected. If rows already exist, the
            // user confirms first, and the switch clears them.
            if (isSelectedPosItemType()) {
                if (adapter?.hasData() == true) {
                    // Returns right after showing the dialog, so nothing changes unless the user
                    // confirms. The confirm branch makes the type switch itself and plays the
                    // success sound, because the sound after this block is skipped.
                    dialog = CommonDialogUtils.displaySimple(childFragmentManager,
                        R.string.im_dialog_new_waste_event_scanned_diff_item_type_title,
                        R.string.im_dialog_new_waste_event_scanned_diff_item_type_desc,
                        R.string.action_continue,
                        R.string.action_cancel,
                        null,
                        null, null,
                        object : CommonSimpleDialogListener {
                            override fun onYes() {
                                //clear all items from list
                                adapter?.clearAll()

                                //set base item type
                                selectedWastageItemType =
                                    wastageItemTypeFilters!!.first {
                                        it.key == "BaseItem"
                                    }
                                binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                                selectedWastageItem =
                                    WastageItemFilter(foundedWasteEventBaseItem, null, 1)
                                binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                                setItemTypeSpinner()
                                increaseOrAddItem()

                                SoundUtils.playSound(context, R.raw.scan_upc_success)
                            }
                        })
                    return
                } else {
                    //set base item type
                    selectedWastageItemType =
                        wastageItemTypeFilters!!.first { it.key == "BaseItem" }
                    binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                    selectedWastageItem =
                        WastageItemFilter(foundedWasteEventBaseItem, null, 1)
                    binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                    setItemTypeSpinner()
                    increaseOrAddItem()
                }
            } else {
                //set base item type
                selectedWastageItemType =
                    wastageItemTypeFilters!!.first { it.key == "BaseItem" }
                binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                selectedWastageItem =
                    WastageItemFilter(foundedWasteEventBaseItem, null, 1)
                binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                increaseOrAddItem()
            }

            SoundUtils.playSound(context, R.raw.scan_upc_success)
            return
        }

        // Reached only when no base item matched. POS items are matched by UPC in the same way.
        val foundedWasteEventPosItem =
            posItems?.firstOrNull { it?.hasUpc() == true && it.upc!!.equals(text, ignoreCase = true) }
        if (foundedWasteEventPosItem != null) {
            // A POS item was scanned while base items are selected; the same confirm-and-clear
            // rule applies.
            if (isSelectedBaseItemType()) {
                if (adapter?.hasData() == true) {
                    dialog = CommonDialogUtils.displaySimple(childFragmentManager,
                        R.string.im_dialog_new_waste_event_scanned_diff_item_type_title,
                        R.string.im_dialog_new_waste_event_scanned_diff_item_type_desc,
                        R.string.action_continue,
                        R.string.action_cancel,
                        null,
                        null, null,
                        object : CommonSimpleDialogListener {
                            override fun onYes() {
                                //clear all items from list
                                adapter?.clearAll()

                                //set pos item type
                                selectedWastageItemType =
                                    wastageItemTypeFilters!!.first {
                                        it.key == "PosItem"
                                    }
                                binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                                selectedWastageItem =
                                    WastageItemFilter(null, foundedWasteEventPosItem, 1)
                                binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                                setItemTypeSpinner()
                                increaseOrAddItem()

                                SoundUtils.playSound(context, R.raw.scan_upc_success)
                            }
                        })
                    return
                } else {
                    //set pos item type
                    selectedWastageItemType =
                        wastageItemTypeFilters!!.first { it.key == "PosItem" }
                    binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                    selectedWastageItem =
                        WastageItemFilter(null, foundedWasteEventPosItem, 1)
                    binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                    setItemTypeSpinner()
                    increaseOrAddItem()
                }
            } else {
                //set pos item type
                selectedWastageItemType =
                    wastageItemTypeFilters!!.first { it.key == "PosItem" }
                binding.editTxtItemType.setText(selectedWastageItemType!!.name)
                selectedWastageItem =
                    WastageItemFilter(null, foundedWasteEventPosItem, 1)
                binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
                increaseOrAddItem()
            }

            SoundUtils.playSound(context, R.raw.scan_upc_success)
            return
        }

        // Nothing matched: an error sound, a vibration and a not-found message, with the selection
        // left unchanged.
        SoundUtils.playSound(context, R.raw.scan_upc_error)
        VibrationUtils.vibrate(context)
        displayLLMError(null, R.string.im_error_state_scanned_barcode_not_found)
    }

    /**
     * The result arrives in the accountWithPermissionsData observer, which decides whether the
     * actions button shows.
     */
    private fun loadFilters() {
        databaseViewModel.loadAccountWithPermissionsData()
    }

    /**
     * In create mode the actions button is hidden for good. Save and actions start disabled until
     * the loaded data enables them.
     */
    private fun setDefaultState() {
        if (isCreatingWasteEvent()) {
            binding.fabActions.gone()
        }
        binding.fabSave.isEnabled = false
        binding.fabActions.isEnabled = false
        updateBtnState()
    }

    /**
     * The quantity string uses the row count but never 0, so an empty list gets the singular
     * label; 3 rows use quantity 3. The fast scroller is shown only when rows exist.
     */
    private fun updateBtnState() {
        val count = adapter?.itemCount ?: 0
        _binding?.fabSave?.text = requireContext().resources.getQuantityString(
            if (isCreatingWasteEvent()) R.plurals.plural_save_waste_event else R.plurals.plural_edit_waste_event,
            if (count == 0) 1 else count
        )
        binding.viewFastScroller.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Returns null once the view is destroyed, so error messages shown late have no view to attach
     * to.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Drops the binding so the view hierarchy is not kept after the view is destroyed.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * The adapter gets the edit flag and this fragment as its listener, and it also serves as the
     * section indexer for the fast scroller.
     */
    private fun initList() {
        adapter = NewOrEditWasteEventAdapter(context, null, isEditingWasteEvent(), this)
        val dividerItemDecoration: DividerItemDecoration =
            CommonRecyclerViewUtils.getVerticalDecoration(requireContext())
        val drawable: Drawable? = R.drawable.common_list_divider_dark.getDrawable(requireContext())
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        binding.viewFastScroller.setSectionIndexer(adapter)

        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    /**
     * Connects the view controls and all view-model observers. The observers use
     * viewLifecycleOwner, so they are removed with the view.
     */
    private fun setListeners() {
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                onBackPressed()
            }
        })

        // Asks for camera permission and, once granted, starts the scanner through initScanner.
        binding.txtScannerPermissionBtn.setOnSafeClickListener {
            PermissionUtils.checkCameraPermission(
                this@NewOrEditWasteEventFragment,
                REQUEST_CAMERA_PERMISSION_SCANNER,
                object : PermissionAskListener {
                    override fun onPermissionGranted() {
                        initScanner()
                    }

                    override fun onRationaleDialogDeny() {
                        displayLLMWarning(null, R.string.permission_dialog_deny_camera)
                    }

                    override fun onPermissionDeny() {
                        displayLLMWarning(null, R.string.permission_dialog_deny_camera)
                    }
                })
        }

        // Opens the flash mode chooser with the options from BarcodeScannerUtils and a listener
        // bound to this fragment.
        binding.imgFlashIcon.setOnSafeClickListener {
            val bottomFragment: FlashModeTypesBottomFragment =
                FlashModeTypesBottomFragment.newInstance(
                    BarcodeScannerUtils.getFlashTypeOptions(
                        requireContext(),
                        4
                    ),
                    FlashModeSelectedListener(this@NewOrEditWasteEventFragment))
            bottomFragment.show(childFragmentManager, FlashModeTypesBottomFragment::class.java.simpleName)
        }

        // The swipe layout shows loading progress in the brand colour; the loading observers
        // disable it when their data arrives.
        with(binding.ltSwipeRefresh) {
            setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
            setOnRefreshListener {
            }
        }

        // Focus and tap both open the location dropdown, so it can be reached by keyboard focus as
        // well as by touch.
        binding.editTxtLocation.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtLocation, context)
                binding.editTxtLocation.showDropDown()
            }
        }
        binding.editTxtLocation.setOnSafeClickListener {
            CommonViewUtils.focus(binding.editTxtLocation, context)
            binding.editTxtLocation.showDropDown()
        }
        // A new location makes everything that depends on it invalid: the type, item, type
        // filters, item lists and rows are all cleared. Items are fetched only when the location
        // id is not -1.
        binding.editTxtLocation.setOnItemClickListener { _, _, position, _ ->
            //save location selected
            selectedLocation = filterLocationsListAdapter?.array?.get(position)
            hideKeyboard(binding.editTxtLocation, true)
            binding.editTxtLocation.setText(selectedLocation!!.name)

            //clean item type values
            binding.editTxtItemType.setText("")
            binding.editTxtItem.setText("")

            //clean all items from spinner
            filterWastageItemsListAdapter?.clearAll()
            selectedWastageItem = null
            selectedWastageItemType = null
            wastageItemTypeFilters = null
            baseItems = null
            posItems = null

            deleteListData()
            updateFilters()

            if (hasSelectedLocationId()) {
                findBaseAndPosItems()
            }
        }

        // Writes the decompressed photo file into the row at lastRowPosition, then clears
        // photoFile. The progress dialog is hidden on a posted runnable.
        helperViewModel.decompressPhoto.observe(viewLifecycleOwner) { photo ->
            adapter?.updateAttachmentFromFile(lastRowPosition!!, photoFile!!)
            photoFile = null
            binding.root.post {
                hideProgress()
            }
        }

        // Runs once the reasons have loaded and picks the next step by mode: load the edited event
        // by id, or load the new-event defaults. Reasons are therefore known before any row is
        // shown.
        wasteEventViewModel.getWastageTypesData.observe(viewLifecycleOwner) { res ->
            wastageTypes = res?.wastageTypes
            if (isEditingWasteEvent()) {
                wasteEventViewModel.loadWasteEvent(getEditedWasteEventId()!!)
            } else {
                wasteEventViewModel.newWasteEvent()
            }
        }

        // Edit-mode result. Scanning is allowed from here on; the actions button is enabled only
        // with delete permission and when the event allows deletion. The rows come from the event,
        // and on failure the screen shows the error and closes.
        wasteEventViewModel.loadWasteEventData.observe(viewLifecycleOwner) { res ->
            binding.ltSwipeRefresh.isEnabled = false
            setRefreshingView(binding.ltSwipeRefresh, false)
            canStartScanning = true
            if (res?.wasteEventResponse != null) {
                if (hasDeletePermissions(
                        "waste_events",
                        accountPermissions
                    ) && res.wasteEventResponse.wasteEvent.canOrderDelete()
                ) {
                    binding.fabActions.isEnabled = true
                }
                adapter?.setMultipleData(context, res.wasteEventResponse.wasteEvent)
                updateSaveBtn()
            } else if (res?.error != null) {
                res.error.displayErrorMessage(getRootView(), context)
                closeFragment()
            } else {
                displayLLMError(null, R.string.im_empty_state_general_error_title)
                closeFragment()
            }
        }

        // Create-mode result. Each location gets a 1-based position from its index, so three
        // locations get 1, 2 and 3, while the dropdown's selectedId is -1 until one is picked.
        // Null ids or names throw at the non-null assertions.
        wasteEventViewModel.newWasteEventData.observe(viewLifecycleOwner) { res ->
            binding.ltSwipeRefresh.isEnabled = false
            setRefreshingView(binding.ltSwipeRefresh, false)
            canStartScanning = true
            if (res?.response != null) {
                //define locations
                locationFilters = arrayListOf()
                res.response.forEachIndexed { index, wasteEventDefaultLocationResponse ->
                    locationFilters!!.add(
                        WasteEventLocationFilter(
                            wasteEventDefaultLocationResponse.id!!,
                            wasteEventDefaultLocationResponse.name!!,
                            index + 1,
                            wasteEventDefaultLocationResponse.centralProduction
                        )
                    )
                }
                filterLocationsListAdapter =
                    FilterWasteEventLocationsListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        locationFilters!!,
                        object : FilterWasteEventLocationsListListener {
                            override val selectedId: Int
                                get() = selectedLocation?.position ?: -1
                        }
                    )
                binding.editTxtLocation.setAdapter(filterLocationsListAdapter)
            }
            // Runs even without a response, so the location field stays disabled while the list is
            // empty.
            updateFilters()
        }

        // Caches the metrics under the row's item id, then opens the unit picker for that row. On
        // error it shows the server message or a general unit-loading message.
        wasteEventViewModel.editProcedureItemMetricsData.observe(viewLifecycleOwner) { res ->
            hideProgress()
            if (res != null && res.data != null) {
                //add metrics to hashMap
                itemMetrics[res.newOrEditWasteEvent!!.wasteEventItemId!!] = res.data.metrics!!

                //display uom list
                defineUomForItem(res.position!!, res.newOrEditWasteEvent, res.data.metrics)
            } else if (res?.error != null) {
                val errorMessage: String? = res.error.getErrorMessage(context)
                if (errorMessage != null) {
                    displayLLMError(null, errorMessage)
                } else {
                    displayLLMError(null, R.string.im_empty_state_waste_event_load_uom_errors)
                }
            }
        }

        wasteEventViewModel.createWasteEventsData.observe(viewLifecycleOwner) { res ->
            hideProgress()
            // The attachments folder is removed whatever the outcome. Success shows a message and
            // replaces the screen with "WasteEvents".
            WasteEventHelperUtils.deleteImagesDir(context)
            if (res != null && res.success == true) {
                displayLLMSuccess(null, R.string.im_toast_waste_event_create_new_success)
                replaceFragmentWithFadeAnim("WasteEvents")
            } else if (res?.error != null) {
                res.error.displayErrorMessage(getRootView(), context)
            } else {
                val errorMessage: String? = res?.response?.getErrorMessage(context)
                displayLLMError(
                    null,
                    errorMessage
                        ?: getString(R.string.im_empty_state_general_error_title)
                )
            }
        }

        // Same outcome handling as create, but the attachments folder is kept.
        wasteEventViewModel.updateWasteEventData.observe(viewLifecycleOwner) { res ->
            hideProgress()
            if (res != null && res.success == true) {
                displayLLMSuccess(null, R.string.im_toast_waste_event_edit_success)
                replaceFragmentWithFadeAnim("WasteEvents")
            } else if (res?.error != null) {
                res.error.displayErrorMessage(getRootView(), context)
            } else {
                val errorMessage: String? = res?.response?.getErrorMessage(context)
                displayLLMError(
                    null,
                    errorMessage
                        ?: getString(R.string.im_empty_state_general_error_title)
                )
            }
        }

        // Handles removal of the whole event from the actions menu; only a response marked
        // successful counts as success.
        wasteEventViewModel.cancelWasteEventData.observe(viewLifecycleOwner) { res ->
            hideProgress()
            if (res != null && res.response != null && res.response.success == true) {
                displayLLMSuccess(null, R.string.im_toast_waste_event_remove_success)
                replaceFragmentWithFadeAnim("WasteEvents")
            } else if (res?.error != null) {
                res.error.displayErrorMessage(getRootView(), context)
            } else {
                val errorMessage: String? = res?.response?.getErrorMessage(context)
                displayLLMError(
                    null,
                    errorMessage
                        ?: getString(R.string.im_empty_state_general_error_title)
                )
            }
        }

        // Lists for the selected location. On success, names are trimmed, sorted, stored and
        // turned into type filters; on error the rows are cleared and the empty state offers a
        // retry.
        wasteEventViewModel.findBaseAndPosItemsData.observe(viewLifecycleOwner) { res ->
            binding.ltSwipeRefresh.isEnabled = false
            setRefreshingView(binding.ltSwipeRefresh, false)
            if (res?.data != null && res.data.success == true) {

                //trim items name
                res.data.baseItems?.forEach {
                    it?.trimName()
                }
                res.data.posItems?.forEach {
                    it?.trimName()
                }

                //sort items - bases
                val sortedBaseItems = res.data.baseItems?.sortedWith { item1, item2 ->
                    if (item1 != null && item2 != null) {
                        return@sortedWith item1.name!!.compareTo(item2.name!!, ignoreCase = true)
                    }
                    return@sortedWith 0
                }

                //sort items - pos
                val sortedPosItems = res.data.posItems?.sortedWith { item1, item2 ->
                    if (item1 != null && item2 != null) {
                        return@sortedWith item1.name!!.compareTo(item2.name!!, ignoreCase = true)
                    }
                    return@sortedWith 0
                }

                baseItems = sortedBaseItems
                posItems = sortedPosItems

                //define wastage types
                wastageItemTypeFilters = arrayListOf()

                var wastageTypeCount = 1
                if (!baseItems.isNullOrEmpty()) {
                    wastageItemTypeFilters!!.add(
                        WastageItemTypeFilter(
                            1,
                            "BaseItem",
                            getString(R.string.im_stock_info_type_inventory_item),
                            baseItems!!.size,
                            wastageTypeCount
                        )
                    )
                    wastageTypeCount++
                }

                if (!posItems.isNullOrEmpty()) {
                    wastageItemTypeFilters!!.add(
                        WastageItemTypeFilter(
                            wastageTypeCount,
                            "PosItem",
                            getString(R.string.im_stock_info_type_menu_item),
                            posItems!!.size,
                            wastageTypeCount
                        )
                    )
                }

                filterWastageItemTypesListAdapter =
                    FilterWastageItemTypesListAdapter(
                        requireContext(),
                        R.layout.spinner_autocomplete_filter_dropdown_item,
                        wastageItemTypeFilters!!,
                        SelectedWastageItemTypeListener(this@NewOrEditWasteEventFragment)
                    )
                binding.editTxtItemType.setAdapter(filterWastageItemTypesListAdapter)
                // After a new type list is set, the selection is cleared and the field emptied, so
                // the user must pick a type again.
                if (wastageItemTypeFilters!!.size > 0) {
                    selectedWastageItemType = null
                    binding.editTxtItemType.setText(selectedWastageItemType?.name ?: "")
                }
            } else if (res?.error != null) {
                adapter?.clearAll()
                val errorMessage: String? = res.error.getErrorMessage(context)
                if (errorMessage != null) {
                    // Both retries call findBaseAndPosItems again for the same selected location.
                    binding.emptyState.setGeneralError(errorMessage) {
                        findBaseAndPosItems()
                    }
                } else {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_no_items_title, true) {
                        findBaseAndPosItems()
                    }
                }
            }

            // Runs in every outcome, so the field states follow whatever data now exists.
            updateFilters()
        }

        // The actions button is shown only in edit mode with delete permission for "waste_events"
        // and hidden in every other case.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) { res ->

            accountPermissions = res

            if (isEditingWasteEvent() && hasDeletePermissions("waste_events", res)) {
                binding.fabActions.show()
            } else {
                binding.fabActions.gone()
            }
        }

        // Offers removal only with delete permission, at least one row and a first row whose event
        // allows deletion; otherwise the sheet opens with no options. Choosing 400 cancels the
        // edited event by id.
        binding.fabActions.setOnSafeClickListener {
            OptionBottomFragment
                .newInstance(
                    getString(R.string.im_popup_option_title_list_of_options),
                    arrayListOf<BottomOptionRow>().apply {
                        if (hasDeletePermissions(
                                "waste_events",
                                accountPermissions
                            ) && adapter!!.hasData()
                        ) {
                            if (adapter!!.items?.get(0)?.createdWasteEvent?.canOrderDelete() == true) {
                                add(
                                    BottomOptionRow(
                                        400,
                                        getString(R.string.im_popup_option_remove_waste_event),
                                        null,
                                        R.drawable.ic_common_delete
                                    )
                                )
                            }
                        }
                    },
                    object : OptionBottomListener {
                        override fun onOptionSelected(optionId: Int) {
                            if (optionId == 400) {
                                wasteEventViewModel.cancelWasteEvent(getEditedWasteEventId()!!)
                            }
                        }
                    }
                )
                .show(childFragmentManager, OptionBottomFragment::class.java.simpleName)
        }

        // Focus and tap both open the item type dropdown.
        binding.editTxtItemType.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtItemType, context)
                binding.editTxtItemType.showDropDown()
            }
        }
        binding.editTxtItemType.setOnSafeClickListener {
            CommonViewUtils.focus(binding.editTxtItemType, context)
            binding.editTxtItemType.showDropDown()
        }
        // Choosing the type that is already selected changes nothing. A different type clears
        // every row, since rows of the old type no longer fit, and rebuilds the item dropdown.
        binding.editTxtItemType.setOnItemClickListener { _, _, position, _ ->
            hideKeyboard(binding.editTxtItemType, true)
            val newSelectedType = filterWastageItemTypesListAdapter?.array?.get(position)
            if (selectedWastageItemType == null || selectedWastageItemType != newSelectedType) {
                //change type
                selectedWastageItemType = newSelectedType
                binding.editTxtItemType.setText(selectedWastageItemType!!.name)

                //remove data from list
                deleteListData()
                updateFilters()
                //it is necessary to update items in spinner
                setItemTypeSpinner()
            }
        }

        // Focus and tap both open the item dropdown.
        binding.editTxtItem.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                CommonViewUtils.focus(binding.editTxtItem, context)
                binding.editTxtItem.showDropDown()
            }
        }
        binding.editTxtItem.setOnSafeClickListener {
            CommonViewUtils.focus(binding.editTxtItem, context)
            binding.editTxtItem.showDropDown()
        }
        // Stores the chosen item, which lets updateFilters enable the add button.
        binding.editTxtItem.setOnItemClickListener { _, _, position, _ ->
            hideKeyboard(binding.editTxtItem, true)
            selectedWastageItem = filterWastageItemsListAdapter?.array?.get(position)
            binding.editTxtItem.setText(selectedWastageItem!!.getName(false))
            updateFilters()
        }

        // Adds the currently selected item as a new row; scans go through increaseOrAddItem
        // instead.
        binding.imgAddItem.setOnClickListener {
            addItem()
        }

        // Needs a network connection. Create mode sends the location id, the type key and all
        // rows, and the progress text is plural when more than one row exists: 2 rows use the
        // plural text, 1 row the singular. Edit mode sends only the first row.
        binding.fabSave.setOnSafeClickListener {
            if (isNetworkAvailable(true)) {
                //create waste event
                if (isCreatingWasteEvent()) {
                    if (selectedLocation != null && selectedWastageItemType?.key != null && adapter?.items != null) {
                        displayProgress(
                            if (adapter?.itemCount ?: 0 > 1)
                                R.string.im_progress_waste_events_save
                            else
                                R.string.im_progress_waste_event_save
                        )
                        wasteEventViewModel.createWasteEvents(
                            selectedLocation!!.locationId,
                            selectedWastageItemType!!.key,
                            adapter!!.items!!
                        )
                    }
                    //edit waste event
                } else if (isEditingWasteEvent()) {
                    if (adapter?.items?.getOrNull(0) != null) {
                        displayProgress(R.string.im_progress_waste_event_edit)
                        wasteEventViewModel.updateWasteEvent(adapter!!.items!![0]!!)
                    }
                }
            }
        }
    }

    /**
     * Builds the item dropdown from the list matching the selected type, with 1-based positions,
     * and sets the matching label. A key that is neither "BaseItem" nor "PosItem" leaves the
     * dropdown empty.
     */
    private fun setItemTypeSpinner() {
        if (selectedWastageItemType != null) {
            val wastageItemFilters = arrayListOf<WastageItemFilter>()
            if (selectedWastageItemType!!.key == "BaseItem") {
                baseItems?.forEachIndexed { index, wasteEventBaseItem ->
                    wastageItemFilters.add(
                        WastageItemFilter(
                            wasteEventBaseItem,
                            null,
                            index + 1
                        )
                    )
                }
                binding.txtItem.setText(R.string.im_stock_info_type_inventory_item)
            } else if (selectedWastageItemType!!.key == "PosItem") {
                posItems?.forEachIndexed { index, wasteEventPosItem ->
                    wastageItemFilters.add(
                        WastageItemFilter(
                            null,
                            wasteEventPosItem,
                            index + 1
                        )
                    )
                }
                binding.txtItem.setText(R.string.im_stock_info_type_menu_item)
            }
            setItemSpinner(wastageItemFilters)
        }
    }

    /**
     * Adds the selected item through addItemFromList without a quantity, after scrolling the list
     * to the top.
     */
    private fun addItem() {
        if (selectedWastageItem != null) {
            binding.recyclerView.scrollToPosition(0)
            adapter?.addItemFromList(selectedWastageItem!!)
            updateSaveBtn()
        }
    }

    /**
     * The selection is copied into a local value so the quantity dialog adds the item that was
     * selected when it opened, even if the selection changes meanwhile.
     */
    private fun increaseOrAddItem() {
        val selectedItem = selectedWastageItem
        if (selectedItem != null) {
            //ask a user to define quantity
            if (canScanAndDefineManuallyWorkflow()) {
                dialog = CommonDialogUtils.changeInput(childFragmentManager,
                    R.string.im_dialog_set_quantity,
                    null,
                    1.0,
                    4,
                    true,
                    1.0,
                    true,
                    setEmptyValue = true,
                    listener = object : CommonChangeDoubleValueListener {
                        override fun valueChanged(value: Double?) {
                            if (value != null) {
                                binding.recyclerView.scrollToPosition(0)
                                adapter?.addItemFromList(
                                    selectedItem,
                                    value.formatNumberToDouble()
                                )
                            }
                        }

                        override fun onEmptyValue() {
                            binding.recyclerView.scrollToPosition(0)
                            adapter?.addItemFromList(selectedItem, null)
                        }
                    })

                //increase quantity automatically if item exists
            } else {
                // Automatic workflow: && binds tighter than ||, so a row matches when it is a POS
                // row with an equal posItem or a base row with an equal baseItem. Scanning the
                // same base item twice adds a row with 1.0 first and then raises that row.
                val foundWasteEventRow =
                    adapter?.items?.firstOrNull { item ->
                        item.isPosItem() && item.posItem == selectedItem.posItem ||
                                item.isBaseItem() && item.baseItem == selectedItem.baseItem
                    }
                if (foundWasteEventRow != null) {
                    val position = adapter?.items?.indexOf(foundWasteEventRow)
                    binding.recyclerView.scrollToPosition(position!!)
                    adapter?.increaseQuantityForItem(position)
                } else {
                    binding.recyclerView.scrollToPosition(0)
                    adapter?.addItemFromList(selectedItem, 1.0)
                }
            }
            updateSaveBtn()
        }
    }

    /**
     * Removes every row from the adapter.
     */
    private fun deleteListData() {
        adapter?.clearAll()
    }

    /**
     * A location with id -1 counts as no selection.
     */
    private fun hasSelectedLocationId(): Boolean {
        return selectedLocation != null && selectedLocation!!.locationId != -1
    }

    /**
     * The selection is cleared only when the new list has entries. The adapter reads selectedId
     * from the field each time, so later picks are highlighted without rebuilding it.
     */
    private fun setItemSpinner(items: ArrayList<WastageItemFilter>) {
        if (items.isNotEmpty()) {
            selectedWastageItem = null
            binding.editTxtItem.setText(selectedWastageItem?.getName(false) ?: "")
            updateFilters()
        }
        filterWastageItemsListAdapter =
            FilterWastageItemsListAdapter(
                requireContext(),
                R.layout.spinner_autocomplete_filter_dropdown_item,
                items,
                object : FilterWastageItemsListListener {
                    override val selectedId: Int
                        get() = selectedWastageItem?.position ?: -1
                })
        binding.editTxtItem.setAdapter(filterWastageItemsListAdapter)
    }

    /**
     * Requires a selected location and shows the refresh indicator until findBaseAndPosItemsData
     * arrives.
     */
    private fun findBaseAndPosItems() {
        binding.ltSwipeRefresh.isEnabled = true
        setRefreshingView(binding.ltSwipeRefresh, true)
        wasteEventViewModel.findBaseAndPosItems(selectedLocation!!.locationId)
    }

    /**
     * Enables each field in order: location needs the location list, type needs a location and
     * type filters, item needs a type, add needs an item. Save depends only on the adapter's
     * check. In edit mode the selection group is hidden.
     */
    private fun updateFilters() {
        if (isEditingWasteEvent()) {
            binding.groupTop.gone()
        } else {
            binding.groupTop.show()
            binding.editTxtLocation.isEnabled = !locationFilters.isNullOrEmpty()
            binding.editTxtItemType.isEnabled =
                hasSelectedLocationId() && !wastageItemTypeFilters.isNullOrEmpty()
            binding.editTxtItem.isEnabled = hasSelectedLocationId() && selectedWastageItemType != null
            binding.imgAddItem.isEnabled = hasSelectedLocationId() && selectedWastageItem != null
        }
        binding.fabSave.isEnabled = adapter?.canSaveWasteEvent() == true
    }

    /**
     * Checks the ZXing result 500 ms later on the fragment's handler and then resumes the
     * BarcodeView preview.
     */
    override fun handleResult(rawResult: Result) {
        handler.postDelayed({
            checkScannedResult(
                rawResult.text,
                BarcodeScannerUtils.convertZXingBarcodeFormatToName(rawResult.barcodeFormat)
            )
            scannerView?.resumeCameraPreview(this@NewOrEditWasteEventFragment)
        }, 500)
    }

    /**
     * Delivered on the main thread. A type 34 event with a single string parameter counts as a
     * scan, but only in USB scanner mode; type 7 and every other type do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        when {
            event.type == 7 -> {
            }

            event.type == 34 -> {
                if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
                    if (event.isParamsLengthOneAndStringType()) {
                        checkScannedResult(event.params[0] as String)
                    }
                }
            }
        }
    }

    /**
     * Lists the photo actions for a row. View (300) appears only for a remote image with no local
     * replacement, delete (301) only when an image was added, and take photo (302) and gallery
     * (303) always. The last two remember the row before leaving the screen.
     */
    override fun onChangeLogo(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        OptionBottomFragment
            .newInstance(
                getString(R.string.im_popup_option_title_list_of_actions),
                arrayListOf<BottomOptionRow>().apply {
                    if (newOrEditWasteEvent.imgLogoUrl != null && !newOrEditWasteEvent.hasAddedImage()) {
                        add(
                            BottomOptionRow(
                                300,
                                getString(R.string.im_popup_option_attachment_waste_event_display),
                                null,
                                R.drawable.ic_common_eye_enabled
                            )
                        )
                    }
                    if (isCreatingWasteEvent()) {
                        if (newOrEditWasteEvent.hasAddedImage()) {
                            add(
                                BottomOptionRow(
                                    301,
                                    getString(R.string.im_popup_option_attachment_waste_event_delete),
                                    null,
                                    R.drawable.ic_common_delete
                                )
                            )
                        }
                    } else if (isEditingWasteEvent()) {
                        if (newOrEditWasteEvent.hasAddedImage()) {
                            add(
                                BottomOptionRow(
                                    301,
                                    getString(R.string.im_popup_option_attachment_waste_event_delete),
                                    null,
                                    R.drawable.ic_common_delete
                                )
                            )
                        }
                    }
                    add(
                        BottomOptionRow(
                            302,
                            getString(R.string.im_popup_option_attachment_waste_event_take_photo),
                            null,
                            R.drawable.ic_common_plus
                        )
                    )
                    add(
                        BottomOptionRow(
                            303,
                            getString(R.string.im_popup_option_attachment_waste_event_pick_from_gallery),
                            null,
                            R.drawable.ic_common_folder
                        )
                    )
                },
                object : OptionBottomListener {
                    override fun onOptionSelected(optionId: Int) {
                        when (optionId) {
                            300 -> {
                                dialog = CommonDialogUtils.displayImage(
                                    childFragmentManager,
                                    newOrEditWasteEvent.name,
                                    newOrEditWasteEvent.imgLogoUrl!!
                                )
                            }
                            301 -> {
                                adapter?.deleteAttachment(position)
                            }
                            302 -> {
                                lastRowPosition = position
                                lastRowId = newOrEditWasteEvent.wasteEventItemId
                                takePhoto()
                            }
                            303 -> {
                                lastRowPosition = position
                                lastRowId = newOrEditWasteEvent.wasteEventItemId
                                pickFromGallery()
                            }
                        }
                    }
                }
            ).show(childFragmentManager, OptionBottomFragment::class.java.simpleName)
    }

    /**
     * Asks for any image; the result comes back in onActivityResult under the gallery request
     * code.
     */
    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICK_FROM_GALLERY)
    }

    /**
     * Once permission is granted, any earlier capture file is deleted and a new one is created.
     * Its FileProvider URI, with authority package name plus ".provider", goes to the camera as
     * EXTRA_OUTPUT so the photo is written there. Failures are recorded and logged, and nothing is
     * launched.
     */
    private fun takePhoto() {
        PermissionUtils.checkCameraPermission(
            this,
            REQUEST_CAMERA_PERMISSION_TAKE_PHOTO,
            object : PermissionAskListener {
                override fun onPermissionGranted() {
                    try {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        if (photoFile != null) {
                            photoFile?.delete()
                            photoFile = null
                        }
                        photoFile = createImageFile()
                        val providerUri = FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".provider",
                            photoFile!!
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, providerUri)
                        startActivityForResult(intent, REQUEST_TAKE_PHOTO)
                    } catch (e: Exception) {
                        CrashUtils.recordError(e)
                        Timber.e(e)
                    }
                }

                override fun onRationaleDialogDeny() {
                    displayLLMWarning(null, R.string.permission_dialog_deny_camera)
                }

                override fun onPermissionDeny() {
                    displayLLMWarning(null, R.string.permission_dialog_deny_camera)
                }
            })
    }

    /**
     * The file lives in the app's external Pictures folder under "waste_events", named from the
     * row id and position: id 15 at position 2 gives attachment_15_2.jpg. Both values must be set
     * or the non-null assertions throw.
     */
    private fun createImageFile(): File {
        val file = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ),
            "waste_events"
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        File(
            file,
            "attachment_" + lastRowId!! + "_" + lastRowPosition!! + ".jpg"
        ).also {
            return it
        }
    }

    /**
     * A confirmed photo is decompressed on a posted runnable with progress shown, and a cancelled
     * capture deletes the unused file. A gallery pick passes its URI straight to the row at
     * lastRowPosition.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                _binding?.root?.post {
                    displayProgress(R.string.im_progress_attachment_preparing)
                    helperViewModel.decompressPhoto(photoFile!!)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (photoFile != null) {
                    photoFile?.delete()
                    photoFile = null
                }
            }
        } else if (requestCode == REQUEST_PICK_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            val selectedImageUri = data?.data
            if (selectedImageUri != null) {
                adapter?.updateAttachmentFromUri(lastRowPosition!!, selectedImageUri)
            }
        }
    }

    /**
     * Handles both camera requests the same way. If everything is granted the action runs again. A
     * denial without rationale, meaning it is permanent, stops the loop and offers the app
     * settings. A denial that still has a rationale leaves allow and deny false, so nothing
     * further happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION_SCANNER) {
            var allow = true
            var deny = false
            for ((index, p) in permissions.withIndex()) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(p)) {
                        allow = false
                    } else {
                        allow = false
                        deny = true
                        break
                    }
                }
            }
            if (allow) {
                initScanner()
            } else if (deny) {
                if (context != null) {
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
        } else if (requestCode == REQUEST_CAMERA_PERMISSION_TAKE_PHOTO) {
            var allow = true
            var deny = false
            for ((index, p) in permissions.withIndex()) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(p)) {
                        allow = false
                    } else {
                        allow = false
                        deny = true
                        break
                    }
                }
            }
            if (allow) {
                takePhoto()
            } else if (deny) {
                if (context != null) {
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
            // Any other request code goes to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Deletes the row only after confirmation, then refreshes the save button and counts.
     */
    override fun onDeleteItem(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        dialog = CommonDialogUtils.displaySimple(childFragmentManager,
            R.string.im_waste_event_delete,
            R.string.im_waste_event_delete_desc,
            R.string.action_delete,
            R.string.action_cancel,
            null,
            null, null,
            object : CommonSimpleDialogListener {
                override fun onYes() {
                    adapter?.deleteRow(position)
                    updateSaveBtn()
                }
            })
    }

    /**
     * Opens a text dialog filled with the current note and stores whatever value comes back.
     */
    override fun onChangeNote(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        dialog = CommonDialogUtils.changeInput(
            childFragmentManager,
            R.string.im_dialog_change_note,
            null,
            newOrEditWasteEvent.note,
            1,
            true,
            "",
            canForceSet = false,
            listener = object : ChangeTextValueListener {
                override fun valueChanged(value: String?) {
                    adapter?.updateNote(position, value)
                }
            })
    }

    /**
     * Uses the cached metrics when present. Otherwise it shows a cancellable progress dialog and
     * requests them, and cancelling hides it and calls clearDisposables on the view model.
     */
    override fun onChangeUom(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        if (itemMetrics[newOrEditWasteEvent.wasteEventItemId] != null) {
            defineUomForItem(
                position,
                newOrEditWasteEvent,
                itemMetrics[newOrEditWasteEvent.wasteEventItemId]
            )
            //display progress
        } else {
            displayProgress(R.string.im_progress_item_metrics_loading, true, object : ProgressDialogListener {
                override fun cancelled() {
                    hideProgress()
                    wasteEventViewModel.clearDisposables()
                }
            })
            wasteEventViewModel.editProcedureItemMetrics(position, newOrEditWasteEvent)
        }
    }

    /**
     * Returns null when the reasons have not loaded or no reason has that key.
     */
    override fun getWastageTypeForKey(key: String?): GetWastageTypesResponse? {
        return wastageTypes?.firstOrNull { it.key == key }
    }

    /**
     * Turns the metrics into checkable rows, skipping null entries and marking the row's current
     * unit. Keys and values must be non-null; the chosen unit is written to the row at that
     * position.
     */
    private fun defineUomForItem(
        position: Int,
        newOrEditWasteEvent: NewOrEditWasteEvent,
        itemMetrics: List<ItemMetricModel?>?
    ) {
        val options: ArrayList<BottomOptionCheckableRow> = arrayListOf()
        itemMetrics?.forEach {
            if (it != null) {
                options.add(
                    BottomOptionCheckableRow(
                        it.key!!,
                        it.value!!,
                        newOrEditWasteEvent.isSameUom(it.key)
                    )
                )
            }
        }
        FilterUomBottomFragment
            .newInstance(
                options,
                object : FilterUomBottomListener {
                    override fun onOptionSelected(uom: String) {
                        adapter?.updateUom(position, uom)
                    }
                }
            )
            .show(childFragmentManager, OptionBottomFragment::class.java.simpleName)
    }

    /**
     * The prompt shows the item name and its unit, or "---" when it has none. The dialog starts at
     * the current quantity or 1.0, and if formatNumberToDouble returns null the raw value is
     * stored.
     */
    override fun onChangeQuantity(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        dialog = CommonDialogUtils.changeDoubleInput(
            childFragmentManager,
            null,
            getString(R.string.im_dialog_change_quantity) + "\n" + newOrEditWasteEvent.name + " (" + (newOrEditWasteEvent.uom
                ?: "---") + ")",
            newOrEditWasteEvent.addedQuantityAsValue?.toDouble() ?: 1.0,
            4,
            true,
            1.0,
            true,
            !newOrEditWasteEvent.hasAddedQuantityAsValue(),
            null,
            object : CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    if (value != null) {
                        adapter?.updateQuantity(position, value.formatNumberToDouble() ?: value)
                        updateSaveBtn()
                    }
                }
            })
    }

    /**
     * Labels use the translated reason when one exists and the raw value otherwise. The chosen key
     * is looked up again in wastageTypes, so the row receives the full reason object.
     */
    override fun onChangeWastageReason(position: Int, newOrEditWasteEvent: NewOrEditWasteEvent) {
        val options: ArrayList<BottomOptionCheckableRow> = arrayListOf()
        wastageTypes?.forEach {
            options.add(
                BottomOptionCheckableRow(
                    it.key!!,
                    WastageReasonHelperUtils.getWastageReasonTranslation(context, it) ?: it.value!!,
                    newOrEditWasteEvent.isSameWastageReason(it.key)
                )
            )
        }
        FilterWastageReasonBottomFragment
            .newInstance(
                options,
                object : FilterWastageReasonBottomListener {
                    override fun onOptionSelected(wastageReasonKey: String) {
                        adapter?.updateWastageReason(
                            context,
                            position,
                            wastageTypes!!.firstOrNull { it.key == wastageReasonKey })
                        updateSaveBtn()
                    }
                }
            )
            .show(childFragmentManager, OptionBottomFragment::class.java.simpleName)
    }

    /**
     * Enables save from the adapter's check. In create mode the header subtitle shows the row
     * count, for example one row gives the singular item plural; then the button label is
     * refreshed.
     */
    private fun updateSaveBtn() {
        _binding?.fabSave?.isEnabled = adapter?.canSaveWasteEvent() == true
        if (isCreatingWasteEvent()) {
            _binding?.viewHeader?.setSubtitle(
                resources.getQuantityString(
                    R.plurals.plural_item_count,
                    adapter?.itemCount ?: 0,
                    adapter?.itemCount ?: 0
                )
            )
        }
        updateBtnState()
    }

    /**
     * True only when arguments exist and hold the edit flag.
     */
    private fun isEditingWasteEvent(): Boolean {
        return arguments != null && requireArguments().getBoolean(ARG_IS_EDITING, false)
    }

    /**
     * Every screen that is not editing counts as creating, including one opened with no arguments.
     */
    private fun isCreatingWasteEvent(): Boolean {
        return !isEditingWasteEvent()
    }

    /**
     * Both checks compare the selected type's key with the fixed key strings and are false when no
     * type is chosen.
     */
    private fun isSelectedBaseItemType(): Boolean {
        return selectedWastageItemType != null && selectedWastageItemType!!.key == "BaseItem"
    }

    private fun isSelectedPosItemType(): Boolean {
        return selectedWastageItemType != null && selectedWastageItemType!!.key == "PosItem"
    }

    /**
     * Returns null only without arguments; when the key is missing, Bundle.getInt gives 0.
     */
    private fun getEditedWasteEventId(): Int? {
        return arguments?.getInt(ARG_WASTE_EVENT_ID)
    }

    /**
     * Removes pending attachments before leaving the screen.
     */
    fun onBackPressed() {
        deleteWasteEventsDir()
        closeFragment()
    }

    /**
     * Deletes the same folder createImageFile writes into, together with its contents, if it
     * exists.
     */
    fun deleteWasteEventsDir() {
        val file = File(
            requireContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ),
            "waste_events"
        )
        if (file.exists()) {
            CommonFileUtils.deleteDir(file)
        }
    }
}
