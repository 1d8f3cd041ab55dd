/*
 * Lets the user edit the counted values of an existing stock take procedure. The counts are loaded
 * through StockTakeProcedureViewModel and shown in EditStockTakeProcedureListAdapter, and each
 * count can be changed by tapping a row or by scanning a barcode. Scans come from whichever source
 * the barcode preferences enable: a classic camera BarcodeView, a fast CameraSource pipeline
 * driven by WorkflowModel states, a Zebra 2D imager, or a USB scanner feeding key events and
 * EventBus events. All of these go through checkScannedResult. Loading is chained: account
 * permissions first, then the procedure fetch, and the fetch's arrival is what unlocks scanning.
 * Submitting sends the adapter's originalItems online or saves them offline, and either success
 * replaces this screen with the StockTakeProcedure fragment.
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
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.av.ol.common.dialogs.CommonSimpleDialogFragment
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.hide
import com.av.ol.common.extensions.isVisible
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
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.adapters.EditStockTakeProcedureListAdapter
import com.av.ol.inventorymanagement.adapters.EditStockTakeProcedureListListener
import com.av.ol.inventorymanagement.databinding.FragmentNewStockTakeProcedureBinding
import com.av.ol.inventorymanagement.dialogs.FlashModeTypesBottomFragment
import com.av.ol.inventorymanagement.dialogs.OptionBottomFragment
import com.av.ol.inventorymanagement.models.api.EditStockTakeValueMdl
import com.av.ol.inventorymanagement.models.api.StockTakeProcedureForEditResponse
import com.av.ol.inventorymanagement.models.database.LocationMdl
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventHolder
import com.av.ol.inventorymanagement.models.holders.BarcodeScannerKeyEventListener
import com.av.ol.inventorymanagement.models.holders.BottomOptionRow
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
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
import com.av.ol.inventorymanagement.viewmodels.StockTakeProcedureViewModel
import com.google.common.base.Objects
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Edit Stock Take Procedure Fragment - Includes scanning and change amount functionality.
 *
 */
class EditStockTakeProcedureFragment : BaseFragment(), EditStockTakeProcedureListListener, BarcodeView.ResultHandler {

    private var _binding: FragmentNewStockTakeProcedureBinding? = null // This property is only valid between onCreateView and onDestroyView.
    /**
     * Throws a NullPointerException if read after onDestroyView, which is why asynchronous
     * callbacks such as CameraSourceListener.onStarted and the Zebra status listener check
     * _binding before using it.
     */
    internal val binding get() = _binding!!

    companion object {

        /**
         * @param fp The parameters for the fragment.
         * @return Returns the new instance of the fragment.
         */
        fun newInstance(fp: FragmentParameters?): EditStockTakeProcedureFragment {
            // Requires fp to be non-null with an Int as the first params element; otherwise the !!
            // or the cast throws. Only that id is kept, stored in the fragment arguments so it
            // survives fragment recreation.
            return EditStockTakeProcedureFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STOCK_TAKE_PROCEDURE_ID, fp?.params!![0] as Int)
                }
            }
        }

        /** Parameters */
        private const val ARG_STOCK_TAKE_PROCEDURE_ID = "ARG_STOCK_TAKE_PROCEDURE_ID"

    }

    /**
     * Resolved by Koin on first access and tied to this fragment, so the LiveData observed in
     * setListeners outlives view recreation.
     */
    private val stockTakeProcedureViewModel: StockTakeProcedureViewModel by viewModel()
    /**
     * Created in setList. Everything that reads it (observers, the filter watcher, scan handling)
     * only runs after onViewCreated has passed setList.
     */
    private lateinit var adapter: EditStockTakeProcedureListAdapter

    /**
     * Set by the accountWithPermissionsData observer just before loadData is called, then passed
     * to the adapter with every loaded procedure.
     */
    private var accountPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel? = null
    /**
     * Filled by the locationData observer, which fires after loadLocationForId is requested with
     * the procedure's locationId.
     */
    private var location: LocationMdl? = null

    /** scanner */
    private val REQUEST_CAMERA_PERMISSION = 100
    /**
     * Only created in classic camera mode; in every other mode it stays null, which is why most
     * uses go through ?. calls.
     */
    internal var scannerView: BarcodeView? = null
    /**
     * The most recent quantity or confirmation dialog opened here; checkScannedResult drops scans
     * while it is still showing.
     */
    private var dialog: DialogFragment? = null
    /**
     * Holds the last non-empty procedure returned by the edit fetch.
     */
    private var stockTakeProcedureEdit: StockTakeProcedureForEditResponse? = null
    /**
     * Stays false until the first edit-fetch result arrives, whether that result has data, an
     * error or no values; until then scans only show a "data not loaded" hint.
     */
    private var canStartScanning = false

    /** Arguments */
    private val stockTakeProcedureId: Int
        get() = requireArguments().getInt(ARG_STOCK_TAKE_PROCEDURE_ID)

    /** Scanner */
    private lateinit var zebraScanner: ZebraScanner
    /**
     * Overwritten in initData from the saved preference; the default only matters before
     * onViewCreated. It is passed into CameraSource and chooses the flash icon.
     */
    internal var flashModeType: Int = 1

    /** Scanner */
    internal var cameraSource: CameraSource? = null
    /**
     * Fast camera mode views and state, all built in initBarcodeView; they remain null in the
     * other modes.
     */
    private var cameraSourcePreview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null
    private var workflowModel: WorkflowModel? = null
    /**
     * Last workflow state the observer acted on. Resetting it to 0 lets a repeated state 1 pass
     * the observer's equality check and restart the preview.
     */
    private var currentWorkflowState: Int? = null
    private var promptChipAnimator: AnimatorSet? = null
    private var txtPromptChip: TextView? = null

    // region Android Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated here but only configured in onViewCreated; _binding is cleared again in
        // onDestroyView.
        _binding = FragmentNewStockTakeProcedureBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters. initData reads the flash type before initBarcodeView hands it to
     * CameraSource. setList creates the adapter before loadDbData starts the chain whose observers
     * (registered in setListeners) fill it. initZebra must run before onResume touches
     * zebraScanner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewHeader.setTitle(R.string.menu_type_im_edit_stock_take)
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
        // Reads the saved flash mode with the same argument 3 used by every
        // BarcodeScannerPreferencesUtil call here, so all of them read the same preference set.
        flashModeType = BarcodeScannerPreferencesUtil.getBarcodeScannerFlashType(3)
        // Hidden when scanning is disabled or when only the external USB scanner is used, because
        // USB scans arrive as key events and not through this area.
        binding.ltScanner.visibility = if (canHideScannerView()) View.GONE else View.VISIBLE
        // The binding is the new-procedure layout, so its category input, icon and label are
        // hidden, leaving the filter input and list for editing.
        binding.fabActions.show()
        binding.editTxtCategory.gone()
        binding.imgCategoryIcon.gone()
        binding.txtCategory.gone()
    }

    private fun initControllers() {
        // Only in USB scanner mode do the category and filter inputs get a key-event holder that
        // turns scanner keystrokes into barcode strings.
        if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
            val inputs = arrayOf<View>(
                binding.editTxtCategory,
                binding.editTxtFilterInput
            )
            BarcodeScannerKeyEventHolder(inputs, object : BarcodeScannerKeyEventListener {

                override fun onBarcodeScanned(barcode: String) {
                    // Re-checks the mode on each scan, so a preference change after setup stops
                    // these scans from being processed.
                    if (hasEnabledScanningThroughExternalUsbBarcodeScanner()) {
                        checkScannedResult(barcode)
                    }
                }

            })
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before the view is torn down, so later callbacks that check
        // _binding skip view work.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Camera calls are only made with the permission granted; scannerView is null unless
        // classic camera mode is active.
        if (PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }
        super.onDestroy()
    }

    // endregion

    // region Scanning initializing

    override fun onStart() {
        super.onStart()
        // onStart can run several times over the fragment's life, so the check keeps this fragment
        // from being registered a second time.
        if (EventBus.getDefault().isRegistered(this)) return
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Disables the Zebra imager before leaving the foreground; onResume enables it again
        // through initScanner.
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.changeZebraStatus(requireContext(), isEnabled = false)
        }
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each mode releases what onResume acquired: the classic camera is stopped, the fast
        // preview is frozen with its state reset to 0 so the next initFastCameraPreview restarts
        // it, and the Zebra receivers are unregistered.
        if (hasEnabledScanningThroughCamera() && PermissionUtils.hasGrantedCamera(context)) {
            scannerView?.stopCamera()
        }
        if (hasEnabledScanningThroughCameraFast()) {
            currentWorkflowState = 0
            stopCameraPreview()
        } else if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.unregisterReceiver(requireContext())
            zebraScanner.unregisterScannerStatus(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the permission settings screen or a pause
        // restarts the scanner configured for the current preferences.
        initScanner()
        if (hasEnabledScanningThrough2DImager()) {
            zebraScanner.registerZebraReceivers(requireContext())
        }
    }

    private fun getCameraHeightSize(): Float {
        // The preference is divided by 100 and used as a factor on the camera area height; a
        // stored 80 gives 0.8.
        return BarcodeScannerPreferencesUtil.getBarcodeScannerCameraWindowHeight(3) / 100f
    }

    private fun prepareViews() {
        // Only one branch applies, checked in order: classic camera, fast camera, 2D imager. For a
        // 300 px camera dimension and a factor of 0.8, the area becomes (300 * 0.8).toInt() = 240
        // px tall. The imager and fallback branches wrap their content.
        if (canHideScannerView()) {
            binding.ltScanner.gone()
        } else {
            val params = if (hasEnabledScanningThroughCamera()) {
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_h) * getCameraHeightSize()).toInt())
            } else if (hasEnabledScanningThroughCameraFast()) {
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (resources.getDimensionPixelSize(R.dimen.barcode_scanning_camera_fast_h) * getCameraHeightSize()).toInt())
            } else if (hasEnabledScanningThrough2DImager()) {
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            } else {
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
            // New LayoutParams lose the XML constraints, so the area is re-anchored below the
            // header.
            params.topToBottom = R.id.viewHeader
            binding.ltScanner.layoutParams = params
        }
    }

    private fun initBarcodeView() {
        // Builds the scanning view for the active mode and adds it to ltScannerView. The camera
        // itself is only started later, in initScanner, once permission is known.
        if (hasEnabledScanningThroughCamera()) {
            scannerView = BarcodeView(context)
            binding.ltScannerView.addView(scannerView)
        } else if (hasEnabledScanningThroughCameraFast()) {
            // Inflated without a parent and added by hand so the same CameraSourcePreview can be
            // created at runtime only in fast mode.
            cameraSourcePreview = LayoutInflater.from(context).inflate(R.layout.view_barcode_fast, null) as CameraSourcePreview
            graphicOverlay = cameraSourcePreview!!.findViewById(R.id.camera_preview_graphic_overlay)
            txtPromptChip = cameraSourcePreview!!.findViewById(R.id.txtBottomPrompt)
            // Loads the prompt chip animator and binds it to the bottom prompt text inside the
            // preview.
            promptChipAnimator = (AnimatorInflater.loadAnimator(context, R.animator.bottom_prompt_chip_enter) as AnimatorSet)
            promptChipAnimator!!.setTarget(txtPromptChip)
            binding.ltScannerView.addView(cameraSourcePreview)
            // CameraSource draws onto graphicOverlay and uses the saved flash type. Its onStarted
            // callback decides whether the flash icon is shown, because only the started camera
            // knows if flash can be applied.
            cameraSource = CameraSource(graphicOverlay!!, flashModeType, object : CameraSourceListener {
                override fun onStarted() {
                    // onStarted can arrive after onDestroyView, so the binding is checked first.
                    if (_binding != null) {
                        binding.imgFlashIcon.visibility = if (cameraSource?.canApplyFlash() == true) View.VISIBLE else View.GONE
                        if (binding.imgFlashIcon.isVisible()) {
                            binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                        }
                    }
                }
            })
            // Workflow observers are attached here; the preview itself starts when initScanner,
            // from onResume, pushes state 1.
            setCameraWorkFlow()
        } else if (canHideScannerView()) {
            binding.ltScanner.gone()
        }
    }

    fun setCameraWorkFlow() {
        // WorkflowModel is scoped to this fragment, while both observers below are tied to
        // viewLifecycleOwner so they stop with the view.
        workflowModel = ViewModelProvider(this).get(WorkflowModel::class.java)
        workflowModel?.workflowState?.observe(
            viewLifecycleOwner,
            Observer { workflowState ->
                if (workflowState == null || Objects.equal(currentWorkflowState, workflowState)) {
                    return@Observer
                }
                currentWorkflowState = workflowState
                Timber.d("Current workflow state: %s", currentWorkflowState)

                // States 1 and 3 start the preview, states 2, 5 and 6 stop it, and any other state
                // is only recorded. Null values and repeats of the current state are ignored
                // above.
                if (currentWorkflowState == 1) {
                    startCameraPreview()
                } else if (currentWorkflowState == 3) {
                    startCameraPreview()
                } else if (currentWorkflowState == 5) {
                    stopCameraPreview()
                } else if (currentWorkflowState == 2 || currentWorkflowState == 6) {
                    stopCameraPreview()
                }
            }
        )

        // Fires each time the BarcodeProcessor posts a detection. A null value is ignored.
        workflowModel?.detectedBarcode?.observe(viewLifecycleOwner, Observer { barcode ->
            Timber.d("Founded barcode observe")
            if (barcode != null) {
                val barcodeFieldList = ArrayList<BarcodeField>()
                barcodeFieldList.add(BarcodeField("Raw Value", barcode.rawValue ?: ""))
                Timber.d("Founded barcode %s", barcode.rawValue)
                // The ML Kit format is converted to a display name that checkScannedResult appends
                // to the shown barcode.
                checkScannedResult(barcode.rawValue, BarcodeScannerUtils.convertBarcodeFormatToName(barcode.format))
                // Re-arms the pipeline after every detection so scanning continues with a fresh
                // processor.
                initFastCameraPreview()
            }
        })
    }

    /** Stops the camera preview if the camera is live. */
    private fun stopCameraPreview() {
        if (workflowModel == null) {
            return
        }
        // The live flag from WorkflowModel keeps the preview from being stopped twice; a frozen
        // camera is left as it is.
        val wasPreviouslyFrozen = !workflowModel!!.isCameraLive
        if (!wasPreviouslyFrozen) {
            workflowModel!!.markCameraFrozen()
            cameraSourcePreview?.stop()
        }
    }

    /** Initialize Preview */
    private fun initFastCameraPreview() {
        workflowModel?.let { materialModel ->
            materialModel.markCameraFrozen()
            // markCameraFrozen lets startCameraPreview pass its isCameraLive check, and resetting
            // the state to 0 keeps the following state 1 from being dropped as a duplicate by the
            // observer. Together they make setWorkflowState(1) trigger startCameraPreview.
            currentWorkflowState = 0
            // Installs a new BarcodeProcessor each time, limited to the ML Kit formats enabled in
            // the preferences.
            cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay!!, materialModel, getCodeTypesAsBarcodeFormatListForMlKit()))
            materialModel.setWorkflowState(1)
        }
    }

    private fun getCodeTypesAsBarcodeFormatListForMlKit(): ArrayList<Int> {
        return BarcodeScannerPreferencesUtil.getCodeTypesAsBarcodeFormatListForMlKit(3)
    }

    /** Starts the camera preview if a camera source exists and the camera isn't live yet. */
    private fun startCameraPreview() {
        workflowModel?.let { model ->
            if (cameraSource == null) {
                return
            }
            // The camera is marked live before start(), so a nested state change cannot start it
            // again.
            if (!model.isCameraLive) {
                try {
                    model.markCameraLive()
                    cameraSourcePreview?.start(cameraSource)
                    binding.imgFlashIcon.setImageResource(CameraUtils.getIconForFlashModeType(flashModeType))
                } catch (e: IOException) {
                    Timber.e(e, "Failed to start camera preview!")
                    // On an IOException the source is released and set to null, so every later
                    // startCameraPreview returns early until the view is built again.
                    cameraSource!!.release()
                    cameraSource = null
                }
            }
        }
    }

    private fun initZebra() {
        // Created in every mode, because onStop, onPause and onResume call it under the 2D imager
        // check. Codes it reads go to checkScannedResult with their label type.
        zebraScanner = ZebraScanner(requireContext(), 3, object : ZebraScannerListener {

            override fun onCodeScanner(code: String, labelType: String?) {
                checkScannedResult(code, labelType)
            }

            override fun onScannerStatusChanged(status: Int) {
                if (_binding != null) {
                    // Maps each Zebra status to the scanner area's clickable, enabled and selected
                    // flags and its text: statuses 1 and 2 make it tappable (2 also marks it
                    // selected with stop-scanning text), status 4 leaves it enabled but not
                    // tappable, and statuses 3 and 5 disable it.
                    when (status) {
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
                        4 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = true
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_connected)
                        }
                        3 -> {
                            binding.ltScanner.isClickable = false
                            binding.ltScanner.isEnabled = false
                            binding.ltScanner.isSelected = false
                            binding.txtScannerScanningInfo.setText(R.string.info_barcode_scanning_status_type_disabled)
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
        // When the app may show its own trigger, the scanner area becomes a button that starts a
        // hardware scan; setOnSafeClickListener is used for this tap.
        if (zebraScanner.canDisplayScanningButtonInTheApp()) {
            binding.ltScanner.setBackgroundResource(R.drawable.btn_pick_pack_barcode_selector)
            binding.ltScanner.setOnSafeClickListener {
                zebraScanner.triggerHardwareScanning(context)
            }
        }
    }


    internal fun initScanner() {
        // Both camera modes require the camera permission. Without it, the permission prompt
        // replaces the scanner views and the flash icon is hidden.
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.ltScannerPermission.gone()
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.common_anim_fade_in_out))
                binding.ltScannerView.visible()
                if (hasEnabledScanningThroughCamera()) {
                    binding.imgFlashIcon.visible()

                    /** Setup Scanner */
                    scannerView?.visible()
                    scannerView?.setBorderColor(ContextCompat.getColor(requireContext(), R.color.identity_grey))
                    scannerView?.setAutoFocus(true)
                    scannerView?.setFormats(getBarcodeScannerCodeTypes())
                    scannerView?.setResultHandler(this)
                    scannerView?.setAspectTolerance(0.3f)
                    scannerView!!.flash = scannerView!!.flash
                    // The icon reflects the current flash flag: flash on shows ic_common_flash,
                    // otherwise ic_common_flash_off.
                    binding.imgFlashIcon.setImageResource(if (scannerView!!.flash) R.drawable.ic_common_flash else R.drawable.ic_common_flash_off)
                    scannerView?.startCamera()
                } else if (hasEnabledScanningThroughCameraFast()) {
                    binding.imgFlashIcon.gone()
                    // In fast mode the flash icon stays hidden until CameraSource.onStarted
                    // reports whether flash is available.
                    initFastCameraPreview()
                }
            } else {
                // Clears the fade animation before hiding, so the info text does not keep
                // animating while gone.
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
            // Enables the imager here and disables it in onStop; its receivers are registered
            // right after this call in onResume.
            zebraScanner.changeZebraStatus(requireContext(), isEnabled = true)
            updateScanningInfo()
        }
    }

    private fun updateScanningInfo() {
        // Called only from the 2D imager branch of initScanner, but it also handles the camera
        // modes using the same permission split as initScanner.
        if (hasEnabledScanningThroughCamera() || hasEnabledScanningThroughCameraFast()) {
            if (PermissionUtils.hasGrantedCamera(context)) {
                binding.txtScannerScanningInfo.visible()
                binding.txtScannerScanningInfo.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.common_anim_fade_in_out))
            } else {
                binding.txtScannerScanningInfo.clearAnimation()
                binding.txtScannerScanningInfo.gone()
                binding.txtScannerScannedBarcode.gone()
            }
        } else if (hasEnabledScanningThrough2DImager()) {
            if (zebraScanner.canDisplayScanningButtonInTheApp()) {
                binding.txtScannerScanningInfo.visibility = View.VISIBLE
                binding.txtScannerScanningInfo.setText(R.string.action_start_scanning)
                // With the in-app trigger the info text becomes a static, centred button label: 18
                // and 20 are converted by toPx to pixel padding and a pixel text size, so
                // TypedValue.COMPLEX_UNIT_PX applies the value unchanged.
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

    // endregion

    // region Scanner

    private fun hasDisabledScanning(): Boolean {
        // Each of the mode and workflow queries below reads BarcodeScannerPreferencesUtil with the
        // same argument 3, so every check here sees one consistent set of settings.
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesDisabled(3)
    }

    private fun canHideScannerView(): Boolean {
        // True when scanning is off or when the USB scanner is the chosen input, since neither
        // needs an on-screen scanning area.
        return hasDisabledScanning() || hasEnabledScanningThroughExternalUsbBarcodeScanner()
    }

    private fun canBarcodeScannerDisplayScannedBarcode(): Boolean {
        return BarcodeScannerPreferencesUtil.canBarcodeScannerDisplayScannedBarcode(3)
    }

    internal fun hasEnabledScanningThroughCamera(): Boolean {
        return BarcodeScannerPreferencesUtil.hasBarcodeScannerScanningTypesEnabledForScanningThroughCamera(3)
    }

    internal fun hasEnabledScanningThroughCameraFast(): Boolean {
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

    private fun getBarcodeScannerCodeTypes(): List<BarcodeFormat> {
        // Maps each code type from AnnotationUtils to a ZXing BarcodeFormat in the same order; an
        // empty source gives an empty list for scannerView.setFormats.
        val barcodeFormats = mutableListOf<BarcodeFormat>()
        val codeTypesAsList = AnnotationUtils.getBarcodeScannerCodeTypes()
        for (type in codeTypesAsList) {
            barcodeFormats.add(AnnotationUtils.getBarcodeFormat(type))
        }
        return barcodeFormats
    }

    private fun checkScannedResult(rawText: String?, scannedBarcodeLabelType: String? = null) {
        // Every scan source ends here. A scan that arrives while the last quantity or confirmation
        // dialog is still showing is dropped, so one scan cannot stack a second dialog.
        dialog?.let {
            if (CommonDialogUtils.isShowingFragment(it)) {
                return
            }
        }
        // Until the first edit-fetch result arrives the adapter has nothing to match against, so
        // the user only gets a hint.
        if (!canStartScanning) {
            displayBarcodeScanningAvailableDataLoaded()
            return
        }
        // For example, raw text "123" with label type "EAN_13" is shown as "123 (EAN_13)"; without
        // a label type only "123" appears.
        if (canBarcodeScannerDisplayScannedBarcode() && !CommonStringUtils.isEmpty(rawText)) {
            binding.txtScannerScannedBarcode.show()
            binding.txtScannerScannedBarcode.setText(rawText + (if (scannedBarcodeLabelType != null) " ($scannedBarcodeLabelType)" else ""))
        }
        // The adapter matches the raw text to a row and returns that row's model, or null when no
        // row matches.
        val editStockTakeValueMdl = adapter.checkScannedBarcode(rawText)
        if (editStockTakeValueMdl != null) {
            if (canScanAndIncreaseAutomaticallyWorkflow()) {
                // The auto-increment workflow adds 1 to the current count, treating a missing
                // count as 0.0: a count of 2.0 becomes 3.0, and null becomes 1.0.
                adapter.updateAmountTaken(editStockTakeValueMdl.id, (editStockTakeValueMdl.count ?: 0.0) + 1)
                SoundUtils.playSound(context, R.raw.scan_upc_success)
            } else {
                // Otherwise a quantity dialog opens with the item name and unit (or "---") in the
                // title and the current count preselected. Only a non-null entered value updates
                // the row. The dialog is stored so later scans are dropped while it is open.
                dialog = CommonDialogUtils.changeInput(childFragmentManager, titleText = getString(R.string.im_dialog_change_quantity) + "\n" + editStockTakeValueMdl.baseItem?.name + " (" + (editStockTakeValueMdl.baseItem?.uom ?: "---") + ")",
                    selectedValue = editStockTakeValueMdl.count, inputType = 4, listener = object :
                        CommonChangeDoubleValueListener {
                        override fun valueChanged(value: Double?) {
                            if (value != null) {
                                adapter.updateAmountTaken(editStockTakeValueMdl.id, value)
                                SoundUtils.playSound(context, R.raw.scan_upc_success)
                            }
                        }
                    })
            }
        } else {
            // An unmatched barcode gives an error sound, a vibration and an error message, and no
            // count changes.
            SoundUtils.playSound(context, R.raw.scan_upc_error)
            VibrationUtils.vibrate(context)
            displayLLMError(errorTextId = R.string.im_error_state_scanned_barcode_not_found)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only answers from this fragment's camera request are handled here; any other request
        // code goes to super.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            var allPermissionGranted = true
            var permissionPermanentlyDenied = false
            for (index in permissions.indices) {
                val permission = permissions[index]
                // Scanning stops at the first denial with no rationale to show, which marks a
                // permanent denial. A denial that can still be explained only clears
                // allPermissionGranted.
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        permissionPermanentlyDenied = true
                        break
                    }
                    allPermissionGranted = false
                }
            }
            // With every permission granted, initScanner rebuilds the camera views immediately. A
            // denial that is not permanent leaves the permission prompt in place.
            if (!permissionPermanentlyDenied && allPermissionGranted) {
                initScanner()
            } else if (permissionPermanentlyDenied && context != null) {
                // After a permanent denial the system will not ask again, so this dialog offers to
                // open the app's permission settings; returning from there runs onResume, which
                // calls initScanner again.
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.permission_dialog_title_missing_permissions)
                    .setMessage(R.string.permission_dialog_deny_camera)
                    .setPositiveButton(R.string.permission_dialog_button_allow) { _, _ ->
                        CommonIntentUtils.openAppPermissions(requireContext())
                    }
                    .setNegativeButton(R.string.permission_dialog_button_deny, null)
                    .show()
            }
            return
        }
        // Any other request code is passed to the base implementation.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // endregion

    // region Setup Data

    private fun setList() {
        // Starts with an empty list; rows arrive through updateDataForEdit when the edit fetch
        // returns.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonRecyclerViewUtils.getVerticalDecoration(requireContext()))
        adapter = EditStockTakeProcedureListAdapter(arrayListOf(), this)
        binding.recyclerView.adapter = adapter
        binding.viewFastScroller.setRecyclerView(binding.recyclerView)
        // The adapter also serves as the fast scroller's section indexer, so scroller labels come
        // from the current rows.
        binding.viewFastScroller.setSectionIndexer(adapter)
        registerHideKeyboardForRecyclerView(binding.recyclerView)
    }

    // endregion

    // region Listeners

    private fun setListeners() {
        // Header
        binding.viewHeader.setListener(object : HeaderListener {
            override fun clickOnMenu() {
                // The header's menu button closes this screen.
                closeFragment()
            }
        })

        // Scanner
        binding.txtScannerPermissionBtn.setOnSafeClickListener {
            // Asks for camera permission with REQUEST_CAMERA_PERMISSION, so the result is routed
            // to onRequestPermissionsResult.
            PermissionUtils.checkCameraPermission(this, REQUEST_CAMERA_PERMISSION, EditStockTakeCameraPermissionListener(this))
        }
        binding.imgFlashIcon.setOnClickListener {
            // Opens a picker of flash types read with argument 3; FlashModeListener receives this
            // fragment to apply the choice.
            FlashModeTypesBottomFragment.newInstance(BarcodeScannerUtils.getFlashTypeOptions(requireContext(), 3), FlashModeListener(this))
                .show(childFragmentManager, FlashModeTypesBottomFragment::class.simpleName)
        }
        binding.fabSubmit.setOnSafeClickListener {
            // Submits directly when the adapter reports every amount is set; otherwise a
            // confirmation dialog is shown, handled by SubmitDialogListener with this fragment,
            // and stored in dialog so scans are ignored while it is open.
            if (adapter.hasAllAmountSetForSend()) {
                submitData()
            } else {
                dialog = CommonDialogUtils.displaySimple(childFragmentManager, getString(R.string.im_dialog_new_stock_take_procedure_submit_not_all_set_title),
                    getString(R.string.im_dialog_new_stock_take_procedure_submit_not_all_set_and_confirmed_desc, getString(R.string.action_submit)),
                    btnOk = getString(R.string.action_submit), btnCancel = getString(R.string.action_cancel), listener = SubmitDialogListener(this))
            }
        }
        // Opens the actions sheet built by getBottomListOfOptions; SortingOptionListener receives
        // the selection along with this fragment.
        binding.fabActions.setOnSafeClickListener {
            OptionBottomFragment.newInstance(getString(R.string.im_popup_option_title_list_of_actions), getBottomListOfOptions(), SortingOptionListener(this))
                .show(childFragmentManager, OptionBottomFragment::class.simpleName)
        }

        // Filter
        binding.editTxtFilterInput.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Each text change re-runs the adapter's filter with the full current text.
                adapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Done or Enter only hides the keyboard and consumes the action; any other action returns
        // false and keeps its default handling.
        binding.editTxtFilterInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard(binding.editTxtFilterInput, true)
                return@setOnEditorActionListener true
            }
            false
        }

        // Swipe Refresh
        binding.ltSwipeRefresh.setColorSchemeColors(R.color.reef_brand_action_pink.getColor(requireContext()))
        // A pull refresh repeats the whole procedure fetch through loadData.
        binding.ltSwipeRefresh.setOnRefreshListener { loadData() }

        // ViewModel Observers
        databaseViewModel.locationData.observe(viewLifecycleOwner) { model ->
            location = model.location
        }
        // Every result turns refresh off and unlocks scanning. A non-empty value list fills the
        // adapter and requests the procedure's location. An error shows its message or a generic
        // error, both with retry. A result with no values and no error shows the empty state. A
        // null model changes only refresh and scanning.
        stockTakeProcedureViewModel.stockTakeProcedureEdit.observe(viewLifecycleOwner) { model ->
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            canStartScanning = true
            if (model?.stockTakeProcedureForEditModel?.stockTakeValues?.isNotEmpty() == true) {
                stockTakeProcedureEdit = model.stockTakeProcedureForEditModel
                binding.viewFastScroller.show()
                binding.emptyState.hide()
                binding.groupBottom.show()
                adapter.updateDataForEdit(accountPermissions, model.stockTakeProcedureForEditModel)

                // The location lookup only runs when the procedure carries a locationId; its
                // result arrives through the locationData observer.
                if (model.stockTakeProcedureForEditModel?.locationId != null) {
                    databaseViewModel.loadLocationForId(model.stockTakeProcedureForEditModel?.locationId!!)
                }
            } else if (model?.error != null) {
                // On an error the list and bottom controls are hidden and the empty state offers a
                // retry that calls loadData.
                binding.viewFastScroller.gone()
                binding.groupBottom.hide()
                val errorMessage = model.error!!.getErrorMessage(context)
                if (errorMessage != null) {
                    binding.emptyState.setGeneralError(errorMessage) { loadData() }
                } else {
                    binding.emptyState.setUnknownError(R.string.im_empty_state_no_items_title, showTextButton = true) { loadData() }
                }
            } else if (model != null) {
                // A successful result without values hides the list and shows the no-items empty
                // state.
                binding.viewFastScroller.gone()
                binding.groupBottom.hide()
                binding.emptyState.setData(R.drawable.ic_common_file_question_outline, R.string.im_empty_state_new_stock_take_no_items_title, R.string.im_empty_state_new_stock_take_no_items_desc)
            }
        }
        // Result of an online submit: progress is always hidden, a returned procedure counts as
        // success and leaves this screen, and an error is shown on the root view.
        stockTakeProcedureViewModel.stockTakeProcedureUpdate.observe(viewLifecycleOwner) { model ->
            hideProgress()
            if (model?.stockTakeProcedureForEditModel != null) {
                displayLLMSuccess(errorTextId = R.string.im_toast_stock_take_procedure_edit_success)
                replaceFragmentWithFadeAnim("StockTakeProcedure")
            } else if (model?.error != null) {
                model.error.displayErrorMessage(getRootView(), context)
            }
        }
        // Result of an offline save: on success the buffered requests are restarted before leaving
        // this screen, and errors are shown as for the online path.
        stockTakeProcedureViewModel.stockTakeProcedureUpdateOffline.observe(viewLifecycleOwner) { model ->
            hideProgress()
            if (model?.success == true) {
                displayLLMSuccess(errorTextId = R.string.im_toast_stock_take_procedure_edit_offline)
                // Restarts sending of the buffered offline requests.
                restartSendingBufferRequests()
                replaceFragmentWithFadeAnim("StockTakeProcedure")
            } else if (model?.error != null) {
                model.error.displayErrorMessage(getRootView(), context)
            }
        }
        // Second step of the load chain: once account permissions arrive they are stored for the
        // adapter and the procedure fetch starts. Each new emission triggers another fetch.
        databaseViewModel.accountWithPermissionsData.observe(viewLifecycleOwner) { accountPermissions ->
            this.accountPermissions = accountPermissions
            loadData()
        }

    }

    internal fun displaySorting() {
        // Shows the sort options for filter key 7 with the saved choice preselected. A non-null
        // pick is saved under the same key and the adapter re-applies its ordering.
        CommonDialogUtils.changeValue(childFragmentManager, R.string.im_popup_option_sort_data, arrayList = AnnotationUtils.getFilterList(requireContext(), 7), defaultValue = AnnotationUtils.getDefaultFilterForType(7), selectedValue = PreferencesUtil.getFilterType(7), listener = object :
            CommonChangeIntValueListener {
            override fun valueChanged(value: Int?) {
                if (value != null) {
                    PreferencesUtil.setFilterType(7, value)
                    adapter.filterData()
                }
            }
        })
    }

    private fun getBottomListOfOptions(): ArrayList<BottomOptionRow> {
        return arrayListOf<BottomOptionRow>().apply {
            // The actions sheet has one entry, id 600, for sorting.
            add(BottomOptionRow(600, getString(R.string.im_popup_option_sort_data), imgIconId = R.drawable.ic_common_sort_ascending))
        }
    }

    internal fun submitData() {
        // Checked without a warning, because the offline branch offers its own dialog.
        if (isNetworkAvailable(withWarning = false)) {
            displayProgress(R.string.im_progress_stock_take_procedure_edit)
            // Sends the adapter's originalItems list together with the id from the arguments; the
            // outcome arrives through the stockTakeProcedureUpdate observer.
            stockTakeProcedureViewModel.editStockTakeProcedure(stockTakeProcedureId, adapter.originalItems!!)
        } else {
            // Offline, the user can choose to save the edit for later sending; only the confirm
            // button calls the offline edit, whose outcome arrives through
            // stockTakeProcedureUpdateOffline.
            CommonSimpleDialogFragment.newInstance(getString(R.string.im_dialog_no_network_send_buffer_requests_title), getString(R.string.im_dialog_no_network_send_buffer_requests_desc)
                + "\n\n" + getString(R.string.im_dialog_no_network_send_buffer_requests_warning),
                btnOk = getString(R.string.action_save), btnCancel = getString(R.string.action_cancel), false, false,
                listener = object : CommonSimpleDialogListener {
                    override fun onYes() {
                        stockTakeProcedureViewModel.editStockTakeProcedureOffline(stockTakeProcedureId, adapter.originalItems!!)
                    }

                }
            ).show(childFragmentManager, "no_network_send_buffer_requests_title")
        }
    }

    // endregion

    // region Data

    private fun loadDbData() {
        // First step of the load chain. The actual fetch waits for the accountWithPermissionsData
        // observer.
        databaseViewModel.loadAccountWithPermissionsData()
    }

    private fun loadData() {
        // Swipe refresh is enabled only while a fetch is running, and the edit observer disables
        // it again when the result arrives.
        if (isNetworkAvailable(withWarning = true)) {
            binding.ltSwipeRefresh.isEnabled = true
            binding.ltSwipeRefresh.setRefreshingView(true)
            binding.viewFastScroller.gone()
            binding.emptyState.hide()
            // Falls back to -1 when no arguments or no stored id exist, where submitData would
            // throw instead through requireArguments.
            stockTakeProcedureViewModel.getCreatedStockTakeProcedureForEdit(arguments?.getInt(ARG_STOCK_TAKE_PROCEDURE_ID, -1) ?: -1)
        } else {
            // Without network the list is hidden and the empty state offers a retry that calls
            // loadData again.
            binding.ltSwipeRefresh.isEnabled = false
            binding.ltSwipeRefresh.setRefreshingView(false)
            binding.viewFastScroller.gone()
            binding.emptyState.setNoNetwork { loadData() }
        }
    }

    // endregion

    // region Overrides

    override fun getRootView(): View? {
        // Returns null once the view is destroyed, because it reads _binding rather than binding.
        return _binding?.root
    }

    override fun handleResult(rawResult: Result) {
        // Each ZXing result is processed 500 ms later on the fragment's handler, then the classic
        // camera preview is resumed with this fragment as the result handler.
        handler.postDelayed({
            checkScannedResult(rawResult.text, BarcodeScannerUtils.convertZXingBarcodeFormatToName(rawResult.barcodeFormat))
            scannerView?.resumeCameraPreview(this)
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaseFragmentEvent(event: BaseFragmentEvent) {
        // Delivered on the main thread, so the branches can work with views. Only type 34 is acted
        // on.
        when (event.type) {
            7 -> {
            }
            34 -> {
                // Type 34 events carry one String parameter, treated as a USB scanner barcode, and
                // are used only while USB scanning is enabled.
                if (hasEnabledScanningThroughExternalUsbBarcodeScanner() && event.isParamsLengthOneAndStringType()) {
                    checkScannedResult(event.params!![0] as String)
                }
            }
        }
    }

    // endregion

    // region ListAdapterListener

    override fun scrollToPosition(pos: Int) {
        // Posting defers the scroll until the RecyclerView handles its queued work, such as a
        // just-applied filter or data update.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(pos)
        }
    }

    override fun onAmountTakenClick(editStockTakeValueMdl: EditStockTakeValueMdl) {
        // Tapping a row's amount opens a decimal input with the current count, or 0.0 when none is
        // set. Only a non-null value updates the row, with no sound, unlike scanned changes. The
        // dialog is kept in dialog, so scans are ignored while it is open.
        dialog = CommonDialogUtils.changeDoubleInput(childFragmentManager, titleText = getString(R.string.im_dialog_change_quantity) + "\n" + editStockTakeValueMdl.baseItem?.name + " (" + (editStockTakeValueMdl.baseItem?.uom ?: "---") + ")",
            selectedValue = editStockTakeValueMdl.count ?: 0.0, inputType = 4, listener = object :
                CommonChangeDoubleValueListener {
                override fun valueChanged(value: Double?) {
                    if (value != null) {
                        adapter.updateAmountTaken(editStockTakeValueMdl.id, value)
                    }
                }
            })
    }

    // endregion
}
