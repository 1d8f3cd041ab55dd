/*
 * Shows a full-screen dialog that renders HTML text from a WebViewPreviewListener in a WebView,
 * under a title read from the fragment arguments. onCreateView inflates the binding, sets the
 * title, configures the WebView and its clients, wires the close icon, and only then starts the
 * load. changeStatus switches the layout between loading (0), loaded (1) and error (2). The
 * webViewSuccess flag is shared between the load and the client callbacks, so an error screen is
 * not replaced by the loaded view when the page finishes. Build instances through newInstance,
 * because setData calls requireArguments.
 */
package com.av.ol.inventorymanagement.dialogs

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.setOnSafeClickListener
import com.av.ol.common.extensions.visible
import com.av.ol.inventorymanagement.R
import com.av.ol.inventorymanagement.databinding.DialogWebviewBinding
import timber.log.Timber

class WebViewPreviewDialogFragment : BaseDialogFragment() {
    private var _binding: DialogWebviewBinding? = null
    /**
     * Throws if read while _binding is null, which is why the asynchronous WebView callbacks test
     * _binding before touching any view.
     */
    private val binding get() = _binding!!

    private var listener: WebViewPreviewListener? = null
    /**
     * Set true at the start of each load and false by the error callbacks. Example: a host lookup
     * fails, onReceivedError sets it false and shows status 2, and the onPageFinished call that
     * follows skips changeStatus(1).
     */
    private var webViewSuccess = false

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen, with a transparent window background.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogWebviewBinding.inflate(LayoutInflater.from(context))
        // requestFeature must run before the window content is set, which is why it is here and
        // not in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        setData()
        // setWebView must install the clients before loadWebViewContent, or the progress and error
        // callbacks for this load would be missed.
        setWebView()
        setListeners()
        loadWebViewContent()
        return binding.root
    }

    private fun setData() {
        // Becomes null if the argument is missing; requireArguments throws if the fragment has no
        // arguments at all.
        binding.txtTitle.text = requireArguments().getString(ARG_TITLE_TEXT)
    }

    private fun loadWebViewContent() {
        // Hides the WebView and shows the progress line until onPageFinished reveals the page.
        changeStatus(0)
        webViewSuccess = true
        // With no listener nothing loads, and the dialog stays in the loading state with the
        // WebView hidden. The interface default of an empty string still loads an empty page. The
        // HTML is loaded with no base URL, the default MIME type and UTF-8 encoding.
        listener?.loadWebViewText()?.let {
            binding.webView.loadDataWithBaseURL(
                null,
                it,
                null,
                "UTF-8",
                null,
            )
        }
    }

    private fun setWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.saveFormData = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.isHapticFeedbackEnabled = false
        // Passing false clears only the in-memory cache and keeps the disk cache files.
        binding.webView.clearCache(false)
        binding.webView.settings.mediaPlaybackRequiresUserGesture = true
        // Consuming every long click suppresses the selection and context menu on the page.
        binding.webView.setOnLongClickListener { true }
        binding.webView.isLongClickable = false
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // if binding will be null, do not go ahead
                _binding ?: return
                Timber.d("onPageFinished $url")
                if (webViewSuccess) {
                    changeStatus(1)
                }
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(
                webView: WebView, urlNewString: String,
            ): Boolean {
                // If user clicks on hyperlink, do not allow opening of that hyperlink directly
                _binding ?: return super.shouldOverrideUrlLoading(webView, urlNewString)
                // Returning true cancels the navigation, so tapped links never load and only the
                // supplied HTML stays shown.
                return true
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // If user clicks on hyperlink, do not allow opening of that hyperlink directly
                _binding ?: return super.shouldOverrideUrlLoading(view, request)
                // The request-based overload for newer API levels, with the same rule.
                return true
            }

            @RequiresApi(Build.VERSION_CODES.M)
            // Handle error
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                _binding?.let {
                    Timber.e("OnReceivedError $error")
                    // Only a host-lookup failure of the main frame switches to the error screen.
                    // Other errors, and failures of subresources, are only logged. changeStatus
                    // shows the description text only if it is a String at runtime.
                    if (error.errorCode == ERROR_HOST_LOOKUP && request.isForMainFrame) {
                        webViewSuccess = false
                        changeStatus(2, error.description)
                    }
                }
                super.onReceivedError(view, request, error)
            }

            // Handle error
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                _binding?.let {
                    Timber.e("OnReceivedError $errorCode $description $failingUrl")
                    // Legacy callback with the same host-lookup check, but without a main-frame
                    // check.
                    if (errorCode == ERROR_HOST_LOOKUP) {
                        webViewSuccess = false
                        changeStatus(2, description)
                    }
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            // Handle error
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse,
            ) {
                _binding?.let {
                    Timber.e("onReceivedHttpError ${errorResponse.statusCode}")
                    // Only a status code equal to ERROR_HOST_LOOKUP switches to the error screen;
                    // any other HTTP status is only logged.
                    if (errorResponse.statusCode == ERROR_HOST_LOOKUP) {
                        webViewSuccess = false
                        changeStatus(2, errorResponse.reasonPhrase)
                    }
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                // Check is binding created yet
                _binding ?: return
                Timber.d("onProgressChanged $newProgress")
                var progress = newProgress
                // At 100 the line is hidden and reset to 0, so the next load starts it empty.
                // Example: 40 shows the line at 40, and 100 hides it at 0.
                if (newProgress == 100) {
                    binding.progressLineView.gone()
                    progress = 0
                } else {
                    binding.progressLineView.visible()
                }
                binding.progressLineView.updateStatus(progress.toFloat())
            }
        }
    }

    /**
     * Status values other than 0, 1 and 2 do nothing. Status 1 leaves the progress line to the
     * chrome client, which hides it once progress reaches 100.
     */
    private fun changeStatus(status: Int, vararg args: Any) {
        _binding ?: return
        when (status) {
            0 -> {
                binding.webView.gone()
                binding.progressLineView.visible()
                binding.txtStatusTitle.gone()
                binding.txtStatusDesc.gone()
            }
            1 -> {
                binding.webView.visible()
                binding.txtStatusTitle.gone()
                binding.txtStatusDesc.gone()
            }
            2 -> {
                binding.webView.gone()
                binding.progressLineView.gone()
                binding.txtStatusTitle.visible()
                binding.txtStatusTitle.setText(R.string.general_error)
                // The description is shown only for exactly one String argument. For example,
                // changeStatus(2) with no arguments shows the generic error title alone.
                if (args.size == 1 && args[0] is String) {
                    binding.txtStatusDesc.visible()
                    binding.txtStatusDesc.text = args[0] as String
                } else {
                    binding.txtStatusDesc.gone()
                }
            }
        }
    }

    override fun getRootView(): View? {
        // Returns null until onCreateView has inflated the binding.
        return _binding?.root
    }

    private fun setListeners() {
        // The close icon is the only control in this code that dismisses the dialog; back press
        // and touches outside it work because the dialog is cancelable.
        binding.imgCancel.setOnSafeClickListener {
            dismiss()
        }
    }

    companion object {

        private const val ARG_TITLE_TEXT = "ARG_TITLE_TEXT"
        private const val ARG_ANALYTICS_SCREEN_NAME = "ARG_ANALYTICS_SCREEN_NAME"

        fun newInstance(
            titleText: String,
            analyticsScreenName: String,
            listener: WebViewPreviewListener?,
        ) = WebViewPreviewDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE_TEXT, titleText)
                putString(ARG_ANALYTICS_SCREEN_NAME, analyticsScreenName)
            }
            isCancelable = true
            this.listener = listener
        }
    }
}
