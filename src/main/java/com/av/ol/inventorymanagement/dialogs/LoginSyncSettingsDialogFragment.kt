/*
 * Shows a full-screen dialog that the user cannot cancel, asking whether to synchronize or skip,
 * with a "don't ask again" toggle. Tapping the toggle row flips isChecked and swaps the check
 * image. When the toggle is on, Synchronize stores 0 and Skip stores 1 in
 * PreferencesUtil.loginSyncSettingsRememberState. Either button then calls the listener and
 * dismisses. The listener is attached only through newInstance, and the views exist only between
 * onCreateView and onDestroyView.
 */
package com.av.ol.inventorymanagement.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.DialogLoginSyncSettingsBinding
import com.av.ol.inventorymanagement.utils.PreferencesUtil

class LoginSyncSettingsDialogFragment : BaseDialogFragment() {


    private var _binding: DialogLoginSyncSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; getRootView reads _binding
     * directly so it can return null instead.
     */
    private val binding get() = _binding!!

    /**
     * Kept only in this field and not in the arguments, so every new instance starts unchecked.
     */
    private var isChecked = false

    private var listener: LoginSyncSettingsDialogListener? = null

    override fun onStart() {
        super.onStart()

        // To make dialog full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // A transparent window background leaves only the inflated layout visible over the
        // full-screen area.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DialogLoginSyncSettingsBinding.inflate(LayoutInflater.from(context))

        // Skipped entirely when no dialog is attached.
        dialog?.apply {
            // set dialog not cancelable and not cancelable if clicked away
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            // remove default dialog title
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        setData()

        setListeners()

        // Runs after inflation so the unchecked image is shown from the start.
        updateCheckedState()

        return binding.root
    }

    /**
     * Picks the drawable from isChecked, so calling it after every flip keeps the image in step
     * with the flag.
     */
    private fun updateCheckedState() = binding.imgDontAskAgain.setImageResource(if (isChecked) R.drawable.ic_common_check_checked else R.drawable.ic_common_check_unchecked)

    private fun setListeners() {

        binding.txtSynchronize.setOnSafeClickListener {

            // remembered choice: 0 = synchronize, 1 = skip
            if (isChecked) {
                // With the toggle off, the stored value is left as it was.
                PreferencesUtil.loginSyncSettingsRememberState = 0
            }

            // Runs before dismiss, so the listener reacts while the dialog is still attached.
            listener?.onSynchronize()
            dismiss()
        }

        binding.txtSkip.setOnSafeClickListener {

            if (isChecked) {
                PreferencesUtil.loginSyncSettingsRememberState = 1
            }

            listener?.onSkip()
            dismiss()
        }

        // Each tap inverts the flag, so two taps return it to false and the unchecked image.
        binding.ltDontAskAgain.setOnSafeClickListener {
            isChecked = !isChecked
            updateCheckedState()
        }
    }

    private fun setData() {

        binding.txtTitle.text = getString(R.string.setting_synchronization_overwrite_title)

        binding.txtDesc.text = "${getString(R.string.setting_synchronization_overwrite_info)} ${getString(R.string.setting_synchronization_overwrite_dialog_desc)}"

        binding.txtSynchronize.text = getString(R.string.action_synchronize)

        binding.txtSkip.text = getString(R.string.action_skip)
    }

    /**
     *  used for hide keyboard base fragment
     */
    override fun getRootView() = _binding?.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views held by this fragment.
        _binding = null
    }

    companion object {

        fun newInstance(listener: LoginSyncSettingsDialogListener): LoginSyncSettingsDialogFragment {

            val fragment = LoginSyncSettingsDialogFragment()

            fragment.arguments = Bundle()
            // Matches the setCancelable(false) applied to the dialog in onCreateView.
            fragment.isCancelable = false
            fragment.listener = listener

            return fragment
        }
    }
}
