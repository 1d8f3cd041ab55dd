/*
 * Shows a prompt to update the app, built from an optional ModelVersionChecker passed in the
 * arguments. onCreateView reads the model, then sets the description, the update buttons and the
 * cancel button from its version name, its alternative download link and its required flag. When
 * the model is null, it falls back to the plain layout. Tapping update, the alternative link or
 * cancel for a non-required version records its version code through
 * CommonPreferencesUtil.disableDisplayDialogNewVersion and dismisses the dialog. For a required
 * version, the dialog stays open and cancel is hidden.
 */
package com.av.ol.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogNewVersionBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.models.holders.versioncheck.ModelVersionChecker
import com.av.ol.common.utils.CommonHtmlUtils
import com.av.ol.common.utils.CommonIntentUtils
import com.av.ol.common.utils.CommonPreferencesUtil

import java.util.Locale

class NewVersionDialogFragment : CommonDialogFragment() {

    companion object {
        private const val ARG_MODEL = "ARG_MODEL"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * The model may be null. Cancellability is set on the fragment itself, not in the Bundle,
         * and onCreateView copies it onto the dialog.
         */
        fun newInstance(model: ModelVersionChecker?, isCancellable: Boolean, isDarkMode: Boolean): NewVersionDialogFragment {
            val f = NewVersionDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_MODEL, model)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            f.arguments = args
            f.isCancelable = isCancellable
            return f
        }
    }

    private var _binding: CommonDialogNewVersionBinding? = null
    private val binding: CommonDialogNewVersionBinding get() = _binding!!

    private var model: ModelVersionChecker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogNewVersionBinding.inflate(LayoutInflater.from(requireContext()))

        // A non-cancellable instance ignores both the back action and touches outside the window.
        this.dialog?.setCancelable(this.isCancelable)
        this.dialog?.setCanceledOnTouchOutside(this.isCancelable)

        // The title is removed unconditionally; no argument turns this off.
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        model = requireArguments().getParcelable(ARG_MODEL)

        // The block after ?: runs only when model is null, because the let block yields Unit
        // otherwise. Example: a name plus an alternative link gives the alternative-link subtitle
        // with the name, a name alone gives the plain subtitle with the name, and no name gives
        // the plain subtitle formatted with nothing in place of the name.
        model?.let {
            if (it.hasVersionName() && this.model!!.hasAlternativeApkpure()) {
                binding.txtDesc.text = CommonHtmlUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.dialog_new_version_subtitle_with_alternative_apkpure), this.model!!.versionName))
            } else if (it.hasVersionName()) {
                binding.txtDesc.text = CommonHtmlUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.dialog_new_version_subtitle), this.model!!.versionName))
            } else {
                binding.txtDesc.text = CommonHtmlUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.dialog_new_version_subtitle), ""))
            }
        } ?: {
            binding.txtDesc.text = CommonHtmlUtils.fromHtml(String.format(Locale.getDefault(), getString(R.string.dialog_new_version_subtitle), ""))
        }()

        model?.let {
            // With an alternative link, the main button is relabelled for the store and a second
            // button opens the link; otherwise only the main button shows.
            if (it.hasAlternativeApkpure()) {
                binding.txtUpdate.setText(R.string.dialog_new_version_yes_google_play)
                binding.txtUpdateApkpure.setText(R.string.dialog_new_version_yes_apkpure)
                binding.txtUpdateApkpure.visibility = VISIBLE
                binding.txtUpdateApkpure.setOnClickListener {
                    // As with the main button, a required version is neither recorded nor
                    // dismissed, so the dialog stays on screen after the link opens.
                    if (!model!!.isRequired) {
                        CommonPreferencesUtil.disableDisplayDialogNewVersion(model!!.versionCode)
                    }

                    CommonIntentUtils.openWebsite(activity, model!!.alternativeApkpure)
                    if (!model!!.isRequired) {
                        dismiss()
                    }
                }
            } else {
                binding.txtUpdate.setText(R.string.dialog_new_version_yes)
                binding.txtUpdateApkpure.visibility = GONE
            }
        } ?: {
            binding.txtUpdate.setText(R.string.dialog_new_version_yes)
            binding.txtUpdateApkpure.visibility = GONE
        }()


        // Cancel is hidden for required versions and also when no model was given.
        model?.let {
            if (it.isRequired) {
                binding.txtCancel.visibility = GONE
            } else {
                binding.txtCancel.visibility = VISIBLE
            }
        } ?: {
            binding.txtCancel.visibility = GONE
        }()

        // With a null model, this opens the store but records nothing and never dismisses.
        binding.txtUpdate.setOnClickListener {
            model?.let {
                if (!it.isRequired) {
                    CommonPreferencesUtil.disableDisplayDialogNewVersion(model!!.versionCode)
                }
            }
            CommonIntentUtils.openPackageAppStore(requireContext())
            model?.let {
                if (!it.isRequired) {
                    dismiss()
                }
            }
        }

        binding.txtCancel.setOnClickListener {
            // Cancel is visible only for a non-required model, so recording here needs no required
            // check.
            model?.let {
                CommonPreferencesUtil.disableDisplayDialogNewVersion(it.versionCode)
            }
            dismiss()
        }

        // Dark mode recolours the root, the text and all three buttons, including the
        // alternative-link button even while it is hidden.
        if (requireArguments().getBoolean(ARG_IS_DARK_MODE)) {
            binding.ltRoot.setBackgroundResource(R.drawable.common_dialog_full_rounded_black)
            binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtDesc.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtUpdate.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtUpdateApkpure.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setTextColor(R.color.identity_grey.getColor(requireContext()))
            binding.txtUpdateApkpure.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            binding.txtUpdate.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
            binding.txtCancel.setBackgroundResource(R.drawable.common_dialog_btn_black_rounded_selector)
        }

        return binding.root
    }


    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // After this, getRootView returns null and the binding getter throws.
        _binding = null
        super.onDestroyView()
    }

}
