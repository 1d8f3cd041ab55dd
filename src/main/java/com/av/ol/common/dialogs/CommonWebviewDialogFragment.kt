/*
 * Shows a URL in a WebView inside a full-screen, cancelable dialog, with a status panel that
 * covers the loading and error states. onCreateView inflates the binding, wires the cancel and
 * retry clicks, installs the WebView clients and starts the first load. From then on, loadUrl and
 * the WebView callbacks call changeStatus, which swaps between the WebView and the status panel.
 * The webViewSuccess flag is shared: loadUrl sets it before each load and the host-lookup error
 * callbacks clear it, so onPageFinished reveals the page only when no such error was reported for
 * that load.
 */
package com.av.ol.common.dialogs

import android.annotation.TargetApi
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogWebviewBinding

class CommonWebviewDialogFragment : CommonFullscreenDialogFragment() {

    companion object {
        private const val ARG_URL = "ARG_URL"
        private const val ARG_APPLY_FULLSCREEN = "ARG_APPLY_FULLSCREEN"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * Packs every option into the fragment's argument Bundle, which the fragment keeps across
         * re-creation. The window type is stored only when it is non-null. onCreateView reads the
         * fullscreen flag with a default of true, which matches the default here.
         */
        fun newInstance(
            url: String?,
            fullscreen: Boolean = true,
            isDarkMode: Boolean = false,
            dialogWindowType: Int? = null
        ): CommonWebviewDialogFragment {
            val f = CommonWebviewDialogFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putBoolean(ARG_APPLY_FULLSCREEN, fullscreen)
            args.putBoolean(ARG_IS_DARK_MODE, isDarkMode)
            dialogWindowType?.let { args.putInt("ARG_DIALOG_WINDOW_TYPE", it) }
            f.arguments = args
            f.isCancelable = true
            return f
        }
    }

    private var _binding: CommonDialogWebviewBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws a NullPointerException.
     */
    private val binding: CommonDialogWebviewBinding get() = _binding!!

    /**
     * onPageFinished fires for failed loads too, so this flag keeps it from replacing the error
     * panel with the WebView after a host-lookup failure.
     */
    private var webViewSuccess = false

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog window exists: the window is stretched to fill the
        // screen and given a solid-colour background drawable.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CommonDialogWebviewBinding.inflate(LayoutInflater.from(requireContext()))

        // Both the back action and a touch outside the window close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // requestFeature has to run before the dialog window's content is set, so this step stays
        // in onCreateView.
        if (requireArguments().getBoolean(ARG_APPLY_FULLSCREEN, true)) {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        // setListeners and setWebView run before loadUrl, so the client is already installed when
        // the first load starts and its callbacks are received.
        setListeners()
        setWebView()
        loadUrl(requireArguments().getString(ARG_URL))

        // Dark mode changes only the container's background, not the page or the status panel.
        if (requireArguments().getBoolean(ARG_IS_DARK_MODE)) {
            binding.ltCnt.setBackgroundResource(R.drawable.common_dialog_full_rounded_black)
        }

        return binding.root
    }

    /**
     * Set webview containing the URL
     */
    private fun setWebView() {
        binding.webView.settings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {

            // Example: the page loads normally, so the flag is still true and state 1 hides the
            // status panel. If a main-frame host lookup failed first, the flag is false and the
            // error panel stays.
            override fun onPageFinished(view: WebView, location: String) {
                if (isDebug()) log("onPageFinished $location")

                if (webViewSuccess) {
                    changeStatus(1)
                }
            }

            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, location: String): Boolean {
                if (isDebug()) log("shouldOverrideUrlLoading $location")
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            // This overload is called on API 23+. The deprecated one below covers older devices.
            // Only host-lookup failures of the main frame switch to the error view.
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (isDebug()) log("OnReceivedError $error")

                if (error.errorCode == ERROR_HOST_LOOKUP && request.isForMainFrame) {
                    webViewSuccess = false
                    changeStatus(2, error.description)
                }
                super.onReceivedError(view, request, error)
            }

            @Suppress("DEPRECATION")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                if (isDebug()) log("OnReceivedError $errorCode $description $failingUrl")

                // This overload carries no request to test for main frame, so any host-lookup
                // error here clears the flag and shows the error panel.
                if (errorCode == ERROR_HOST_LOOKUP) {
                    webViewSuccess = false
                    changeStatus(2, description)
                }
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                if (isDebug()) log("onReceivedHttpError ${errorResponse.statusCode}")

                if (errorResponse.statusCode == ERROR_HOST_LOOKUP) {
                    webViewSuccess = false
                    changeStatus(2, errorResponse.reasonPhrase)
                }
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            // Progress is only logged; the spinner in the status panel does not follow it.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (isDebug()) log("onProgressChanged $newProgress")
            }
        })

    }

    // type: 0 = loading, 1 = page shown, 2 = error (optional single String arg as description)
    private fun changeStatus(type: Int, vararg args: Any) {
        // A WebView callback can still arrive after onDestroyView cleared the binding.
        _binding ?: return
        when (type) {
            0 -> {
                // State 0 shows the spinner alone and hides the icon, title, description and retry
                // views that an earlier state 2 may have left visible.
                binding.webView.visibility = GONE
                binding.includeStatus.ltStatus.visibility = VISIBLE
                binding.includeStatus.progressView.visibility = VISIBLE
                binding.includeStatus.txtStatusIcon.visibility = GONE
                binding.includeStatus.txtStatusTitle.visibility = GONE
                binding.includeStatus.txtStatusDesc.visibility = GONE
                binding.includeStatus.txtStatusRefresh.visibility = GONE
            }

            1 -> {
                binding.webView.visibility = VISIBLE
                // State 1 hides the whole status panel, so its children keep their last visibility
                // until state 0 or 2 sets them again.
                binding.includeStatus.ltStatus.visibility = GONE
            }

            2 -> {
                binding.webView.visibility = GONE
                binding.includeStatus.ltStatus.visibility = VISIBLE
                binding.includeStatus.progressView.visibility = GONE
                binding.includeStatus.txtStatusIcon.visibility = VISIBLE
                binding.includeStatus.txtStatusIcon.setText(R.string.icon_error_outline)
                binding.includeStatus.txtStatusTitle.visibility = VISIBLE
                binding.includeStatus.txtStatusTitle.setText(R.string.general_error)
                binding.includeStatus.txtStatusRefresh.visibility = VISIBLE
                binding.includeStatus.txtStatusRefresh.setText(R.string.general_try_again)

                // A description is shown only for exactly one String argument. loadUrl's offline
                // path calls changeStatus(2) with no arguments, so the user sees the icon, title
                // and retry but no description text.
                if (args.size == 1 && args[0] is String) {
                    binding.includeStatus.txtStatusDesc.visibility = VISIBLE
                    binding.includeStatus.txtStatusDesc.setText(args[0] as String)
                } else {
                    binding.includeStatus.txtStatusDesc.visibility = GONE
                }
            }
        }
    }

    private fun setListeners() {
        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        // Retry reloads whatever the WebView last loaded. If nothing has loaded yet, for example
        // because the first attempt failed offline, WebView.url is null and loadUrl falls back to
        // ARG_URL.
        binding.includeStatus.txtStatusRefresh.setOnClickListener {
            loadUrl(binding.webView.url)
        }
    }

    private fun loadUrl(url: String?) {
        // When isNetworkAvailable(true) returns false, no load is attempted and the error panel
        // appears at once.
        if (isNetworkAvailable(true)) {
            changeStatus(0)
            // Precondition: when both the given url and ARG_URL are null, the !! on the next load
            // call throws.
            val urlStr = url ?: requireArguments().getString(ARG_URL)
            // The flag is set before loading starts so that any error callback that follows can
            // clear it before onPageFinished reads it.
            webViewSuccess = true
            binding.webView.loadUrl(urlStr!!)
        } else {
            changeStatus(2)
        }
    }

    override fun getRootView(): View? {
        return _binding?.root
    }

    override fun onDestroyView() {
        // The WebView is stopped and destroyed so it loads and reports nothing after the dialog
        // closes. After this, the binding getter throws. getRootView returns null instead.
        _binding?.webView?.run { stopLoading(); destroy() }
        _binding = null
        super.onDestroyView()
    }

}
