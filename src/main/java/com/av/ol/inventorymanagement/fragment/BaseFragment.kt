/*
 * Gives screen fragments a shared set of helpers: navigation, progress dialogs, in-view messages,
 * keyboard handling, network checks and permission lookups. The navigation helpers build a
 * fragment from an app state and swap it into ltFragmentContainer. They then record that state on
 * the host. Navigation, close, login, menu and logout calls cast the host activity to
 * MainActivity, so a subclass must be hosted there, and each of them does nothing while the
 * fragment has no activity. Message helpers fall back to the subclass's getRootView(), and one
 * keyboard flag is shared by its accessors and the RecyclerView scroll listener.
 */
package com.av.ol.inventorymanagement.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.av.ol.common.controllers.SwitchAppViewController
import com.av.ol.common.dialogs.CommonProgressFragment
import com.av.ol.common.extensions.replaceFragmentWithBackAnim
import com.av.ol.common.extensions.replaceFragmentWithFadeAnim
import com.av.ol.common.extensions.replaceFragmentWithSlideAnim
import com.av.ol.common.extensions.startFragmentWithBackAnim
import com.av.ol.common.extensions.startFragmentWithFadeAnim
import com.av.ol.common.extensions.startFragmentWithSlideAnim
import com.av.ol.common.interfaces.ProgressDialogListener
import com.av.ol.common.interfaces.SwitchAppControllerListener
import com.av.ol.common.modules.hlmessage.CommonHLMessage
import com.av.ol.common.modules.llmessage.CommonLLMessage
import com.av.ol.common.utils.CommonDialogUtils
import com.av.ol.common.utils.CommonKeyboardUtils
import com.av.ol.common.utils.CommonNetworkUtils
import com.av.ol.common.utils.CommonScreenUtils
import com.av.ol.common.utils.CommonViewUtils
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.activities.MainActivity
import com.av.ol.inventorymanagement.models.events.BaseActivityEvent
import com.av.ol.inventorymanagement.models.holders.FragmentParameters
import com.av.ol.inventorymanagement.utils.FragmentUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.av.ol.inventorymanagement.utils.UserPermissionUtils
import com.av.ol.inventorymanagement.viewmodels.DatabaseViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base Fragment for all fragments
 */
abstract class BaseFragment : Fragment() {

    /**
     * Bound to the main looper, so any runnable a subclass posts here runs on the UI thread.
     */
    protected val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set from the first drag of a scroll gesture until the list goes idle, so hideKeyboard runs
     * once per gesture rather than on every drag callback.
     */
    private var isKeyboardDismissedByScroll = false

    /**
     * Holds the last dialog shown; each displayProgress call overwrites it, so hideProgress can
     * only close the most recent one.
     */
    protected var progressFragment: CommonProgressFragment? = null


    /**
     * LIBRARIES
     */

    protected val databaseViewModel: DatabaseViewModel by viewModel()


    /**
     * GETTERS / SETTERS
     */

    protected fun isKeyboardDismissedByScroll(): Boolean {
        return isKeyboardDismissedByScroll
    }

    /**
     * Lets a subclass preset the flag; setting it to true skips the keyboard hide on the next drag
     * until the list goes idle again.
     */
    protected fun setKeyboardDismissedByScroll(dismissedByScroll: Boolean) {
        isKeyboardDismissedByScroll = dismissedByScroll
    }


    /**
     * GENERAL
     */

    abstract fun getRootView(): View?

    protected fun isDebug(): Boolean {
        // Returns false in every case, and the method is not open, so subclasses cannot change the
        // result.
        return false
    }

    /**
     * Empty by default; it only does something when a subclass overrides it.
     */
    protected open fun shakeBtn() {}


    /**
     * INIT
     */

    protected fun initSwitchAppView(rootLayout: ViewGroup?, sideMarginDp: Int = 100) {
        // The controller is built and initialised at once and no reference to it is kept; its
        // listener hands back the given layout unchanged, even when that layout is null.
        SwitchAppViewController(3, sideMarginDp, object : SwitchAppControllerListener {
            override fun getRootLayout(): ViewGroup? {
                return rootLayout
            }
        }).init()
    }

    protected fun canSplitViewPager(): Boolean {
        // True only when the device is a tablet and is in landscape; if either check fails, the
        // result is false.
        return CommonScreenUtils.isTablet(context) && CommonScreenUtils.isLandscape(context)
    }


    /**
     * STATUS BAR
     */

    protected fun setStatusBarColor(colorRes: Int) {
        // The system draws the status bar background only while this flag is set, so the colour
        // set on the next line would not show without it.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // requireContext throws if the fragment is detached, even though the window access above
        // is null-safe.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }


    /**
     * NAVIGATION
     */

    protected fun replaceFragmentWithSlideAnim(appState: String, params: FragmentParameters? = null, resetNavigation: Boolean = true) {
        // Replace helpers pass clearBackStack (default true) to the transaction and record the
        // state with replaceState, unlike the start helpers below, which use addState.
        activity?.let { parentActivity ->
            parentActivity.replaceFragmentWithSlideAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).replaceState(appState)
            // The cast above smart-casts parentActivity, so reinitList resolves on MainActivity;
            // it runs only after the host state has been updated.
            parentActivity.reinitList()
        }
    }

    /**
     * Same flow as the slide replace, with the back animation.
     */
    protected fun replaceFragmentWithBackAnim(appState: String, params: FragmentParameters? = null, resetNavigation: Boolean = true) {
        activity?.let { parentActivity ->
            parentActivity.replaceFragmentWithBackAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).replaceState(appState)
            parentActivity.reinitList()
        }
    }

    /**
     * Same flow as the slide replace, with the fade animation.
     */
    protected fun replaceFragmentWithFadeAnim(appState: String, params: FragmentParameters? = null, resetNavigation: Boolean = true) {
        activity?.let { parentActivity ->
            parentActivity.replaceFragmentWithFadeAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).replaceState(appState)
            parentActivity.reinitList()
        }
    }

    /**
     * Start helpers default resetNavigation to false and accept null; the same value goes to the
     * transaction's clearBackStack and to addState, so the two stay in step.
     */
    protected fun startFragmentWithFadeAnim(appState: String, resetNavigation: Boolean? = false, params: FragmentParameters? = null) {
        activity?.let { parentActivity ->
            parentActivity.startFragmentWithFadeAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).addState(appState, resetNavigation)
            parentActivity.reinitList()
        }
    }

    /**
     * Public, unlike the fade variant, so code outside subclasses can call it.
     */
    fun startFragmentWithSlideAnim(appState: String, resetNavigation: Boolean? = false, params: FragmentParameters? = null) {
        activity?.let { parentActivity ->
            parentActivity.startFragmentWithSlideAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).addState(appState, resetNavigation)
            parentActivity.reinitList()
        }
    }

    /**
     * Same flow as the slide start, with the back animation.
     */
    fun startFragmentWithBackAnim(appState: String, resetNavigation: Boolean? = false, params: FragmentParameters? = null) {
        activity?.let { parentActivity ->
            parentActivity.startFragmentWithBackAnim(FragmentUtils.getFragment(appState, params), R.id.ltFragmentContainer, clearBackStack = resetNavigation)
            (parentActivity as MainActivity).addState(appState, resetNavigation)
            parentActivity.reinitList()
        }
    }

    /**
     * Follows the same order as the navigation helpers: the host pops first, and the list is
     * refreshed afterwards.
     */
    protected fun closeFragment() {
        activity?.let { parentActivity ->
            (parentActivity as MainActivity).closeFragment()
            parentActivity.reinitList()
        }
    }

    /**
     * Unlike the navigation helpers, this one does not call reinitList.
     */
    protected fun loginSuccessful() {
        activity?.let { parentActivity ->
            (parentActivity as MainActivity).loginSuccessful()
        }
    }

    /**
     * Delegates to changeMenuState on the host, so the result depends on the menu's current state;
     * it does not call reinitList.
     */
    protected fun openMenu() {
        activity?.let { parentActivity ->
            (parentActivity as MainActivity).changeMenuState()
        }
    }


    /**
     * REQUESTS
     */

    protected fun checkLogoutRequest() {
        // Delegated to the host and skipped while detached.
        activity?.let { parentActivity ->
            (parentActivity as MainActivity).checkLogoutRequest()
        }
    }

    protected fun restartSendingBufferRequests() {
        // Posted on the default EventBus instead of through the host cast, so it needs no attached
        // activity; whichever subscriber handles BaseActivityEvent acts on it.
        EventBus.getDefault().post(BaseActivityEvent(11))
    }


    /**
     * NETWORK
     */

    protected fun isNetworkAvailable(): Boolean {
        // The activity may be null here and is passed through as it is.
        return CommonNetworkUtils.isNetworkAvailable(activity)
    }

    fun isNetworkAvailable(withWarning: Boolean): Boolean {
        // If the network is up, the result is true and no message is shown. If not, the result is
        // false, and a warning appears on getRootView() only when withWarning is true; for
        // example, offline with withWarning false returns false silently.
        return if (isNetworkAvailable()) {
            true
        } else {
            if (withWarning) {
                displayLLMWarning(getRootView(), R.string.toast_error_no_connection)
            }
            false
        }
    }


    /**
     * KEYBOARD / FOCUS
     */

    fun hideKeyboard() {
        // Checked first because requireActivity would throw while detached.
        if (activity != null) {
            CommonKeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    protected fun hideKeyboard(targetEditText: View, removeFocus: Boolean = false) {
        // Guarded because requireContext would throw while detached.
        if (context != null) {
            CommonKeyboardUtils.hideKeyboard(requireContext(), targetEditText)
            // Focus is cleared only when asked and only if the view is an EditText; any other view
            // just loses the keyboard.
            if (removeFocus && targetEditText is EditText) {
                clearFocus(targetEditText)
            }
        }
    }

    protected fun isRTLType(): Boolean {
        // True only when the stored appLanguage equals 0; any other value gives false.
        return PreferencesUtil.appLanguage == 0
    }

    fun displayProgress(textId: Int, cancelable: Boolean = false, progressDialogListener: ProgressDialogListener? = null) {
        // getString needs an attached fragment, so calling this while detached throws before any
        // dialog is created.
        val text = getString(textId)
        displayProgress(text, cancelable, progressDialogListener)
    }

    protected fun displayProgress(text: String, cancelable: Boolean = false, progressDialogListener: ProgressDialogListener? = null) {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        progressFragment = CommonDialogUtils.displayProgress(childFragmentManager, text, cancelable, listener = progressDialogListener)
    }

    protected fun hideProgress() {
        // Does nothing if no dialog has been shown yet.
        progressFragment?.let { fragment ->
            CommonDialogUtils.closeDialog(fragment)
        }
    }


    /**
     * PERMISSIONS
     */

    protected fun hasViewPermissions(tab: String, accountWithPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        // All five permission checks pass the same tab and account to UserPermissionUtils and
        // differ only in the action string: view, create, edit, update or delete.
        return UserPermissionUtils.hasPermissions("view", tab, accountWithPermissions)
    }

    protected fun hasCreatePermissions(tab: String, accountWithPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return UserPermissionUtils.hasPermissions("create", tab, accountWithPermissions)
    }

    protected fun hasEditPermissions(tab: String, accountWithPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return UserPermissionUtils.hasPermissions("edit", tab, accountWithPermissions)
    }

    protected fun hasUpdatePermissions(tab: String, accountWithPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return UserPermissionUtils.hasPermissions("update", tab, accountWithPermissions)
    }

    protected fun hasDeletePermissions(tab: String, accountWithPermissions: DatabaseViewModel.ResultAccountWithPermissionsModel?): Boolean {
        return UserPermissionUtils.hasPermissions("delete", tab, accountWithPermissions)
    }


    /**
     * MESSAGES
     */

    protected open fun displayHLMWarning(view: View? = getRootView(), errorTextId: Int) {
        // In the HLM helpers, the root view is used only when the view argument is left out;
        // passing null explicitly shows nothing.
        view?.let { CommonHLMessage.displayWarning(it, errorTextId, null, null) }
    }

    protected open fun displayHLMError(view: View? = getRootView(), errorTextId: Int) {
        view?.let { CommonHLMessage.displayError(it, errorTextId, null, null) }
    }

    protected open fun displayHLMInfo(view: View? = getRootView(), errorTextId: Int) {
        view?.let { CommonHLMessage.displayInfo(it, errorTextId, null, null) }
    }

    protected open fun displayHLMSuccess(view: View? = getRootView(), errorTextId: Int) {
        // Unlike the other Int overloads, this one resolves the text with getString first, so it
        // throws if the fragment is detached.
        view?.let { CommonHLMessage.displaySuccess(it, getString(errorTextId), null, null) }
    }

    protected open fun displayHLMWarning(view: View? = getRootView(), errorText: String?) {
        // The String overloads accept null text and pass it unchanged to CommonHLMessage.
        view?.let { CommonHLMessage.displayWarning(it, errorText, null, null) }
    }

    protected open fun displayHLMError(view: View? = getRootView(), errorText: String?) {
        view?.let { CommonHLMessage.displayError(it, errorText, null, null) }
    }

    protected open fun displayHLMInfo(view: View? = getRootView(), errorText: String?) {
        view?.let { CommonHLMessage.displayInfo(it, errorText, null, null) }
    }

    protected open fun displayHLMSuccess(view: View? = getRootView(), errorText: String?) {
        view?.let { CommonHLMessage.displaySuccess(it, errorText, null, null) }
    }

    /**
     * LLM helpers fall back twice: the default covers a missing argument and the elvis covers an
     * explicit null. For example, displayLLMWarning(null, id) still shows on getRootView(), and
     * nothing is shown only when that is null too.
     */
    open fun displayLLMWarning(view: View? = getRootView(), errorTextId: Int) {
        (view ?: getRootView())?.let { CommonLLMessage.displayWarning(it, errorTextId, null, null) }
    }

    open fun displayLLMError(view: View? = getRootView(), errorTextId: Int) {
        (view ?: getRootView())?.let { CommonLLMessage.displayError(it, errorTextId, null, null) }
    }

    open fun displayLLMInfo(view: View? = getRootView(), errorTextId: Int) {
        (view ?: getRootView())?.let { CommonLLMessage.displayInfo(it, errorTextId, null, null) }
    }

    open fun displayLLMSuccess(view: View? = getRootView(), errorTextId: Int) {
        (view ?: getRootView())?.let { CommonLLMessage.displaySuccess(it, errorTextId, null, null) }
    }

    /**
     * The String overloads are protected, while the Int ones above are public, so only subclasses
     * can pass raw text.
     */
    protected open fun displayLLMWarning(view: View? = getRootView(), errorText: String?) {
        (view ?: getRootView())?.let { CommonLLMessage.displayWarning(it, errorText, null, null) }
    }

    protected open fun displayLLMError(view: View? = getRootView(), errorText: String?) {
        (view ?: getRootView())?.let { CommonLLMessage.displayError(it, errorText, null, null) }
    }

    protected open fun displayLLMInfo(view: View? = getRootView(), errorText: String?) {
        (view ?: getRootView())?.let { CommonLLMessage.displayInfo(it, errorText, null, null) }
    }

    protected open fun displayLLMSuccess(view: View? = getRootView(), errorText: String?) {
        (view ?: getRootView())?.let { CommonLLMessage.displaySuccess(it, errorText, null, null) }
    }

    protected fun displayBarcodeScanningAvailableDataLoaded() {
        // Joins the two resources with one space; for example, "A" and "B" give "A B".
        val errorText = getString(R.string.im_dialog_barcode_scanning_available_data_loaded) + " " + getString(R.string.im_please_wait_moment)
        // The named errorText argument selects the String overload and leaves view at its default,
        // the root view.
        displayLLMError(errorText = errorText)
    }


    /**
     * ACTIONS
     */

    protected open fun clearFocus(vararg editText: EditText) {
        // The spread operator forwards every EditText given; nothing happens while detached.
        activity?.let { CommonViewUtils.clearFocus(it, *editText) }
    }


    /**
     * LISTENERS
     */

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        // A single listener instance is shared by every registered list, so one flag covers all of
        // them.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    if (!isKeyboardDismissedByScroll) {
                        hideKeyboard()
                        // This branch runs only while the flag is false, so the flip always sets
                        // it to true.
                        isKeyboardDismissedByScroll = !isKeyboardDismissedByScroll
                    }
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Going idle ends the gesture and re-arms the hide for the next drag; the
                    // settling state leaves the flag unchanged.
                    isKeyboardDismissedByScroll = false
                }
            }
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    protected fun registerHideKeyboardForRecyclerView(vararg recyclerView: RecyclerView) {
        for (rv in recyclerView) {
            // Each list gets the same listener instance, so dragging any of them updates the
            // shared flag.
            rv.addOnScrollListener(onScrollListener)
        }
    }
}
