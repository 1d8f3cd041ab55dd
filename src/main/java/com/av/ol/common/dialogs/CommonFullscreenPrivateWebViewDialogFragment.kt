/*
 * Shows the URL passed in the arguments inside a full-screen dialog that holds a WebView, a
 * progress line, back and forward arrows, a cancel label and a status panel for loading and
 * errors. newInstance stores the URL and the dark mode flag. onCreateView then inflates the
 * binding, wires the listeners, configures the WebView, starts the load and applies colours. The
 * WebViewClient hands phone, message, mail and .mp4 links to other apps through
 * parseOverrideUrlLoading and switches the status panel through changeStatus, while the
 * WebChromeClient drives the progress line and refreshes the arrows. Each callback checks _binding
 * first, so one arriving after onDestroyView has cleared it does nothing.
 */
package com.av.ol.common.dialogs

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.av.ol.common.R
import com.av.ol.common.databinding.CommonDialogFullscreenPrivateWebviewBinding
import com.av.ol.common.extensions.getColor
import com.av.ol.common.extensions.gone
import com.av.ol.common.extensions.show

class CommonFullscreenPrivateWebViewDialogFragment : CommonFullscreenDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws, which is why callbacks test _binding instead.
     */
    private var _binding: CommonDialogFullscreenPrivateWebviewBinding? = null
    private val binding get() = _binding!!

    // defining a boolean variable to check if there's no http error
    private var webViewSuccess = false

    /**
     * Runs each time the dialog starts, stretching its window to the full screen and removing the
     * window background so the layout's own colours fill it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's context without attaching to container; the dialog receives
        // the returned root view.
        _binding = CommonDialogFullscreenPrivateWebviewBinding.inflate(LayoutInflater.from(requireContext()))

        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Listeners and WebView clients are set up before loadUrl so the first page's callbacks
        // reach them; updateNavigation then hides both arrows, since the freshly created WebView
        // has no history yet.
        setListeners()
        setWebView()
        // If the URL argument is null, loadUrl re-reads the same argument and its !! throws, but
        // only when the network check passes.
        loadUrl(requireArguments().getString(ARG_URL))
        updateNavigation()
        // The progress line gets one of two colour pairs chosen by the dark mode argument.
        if (isDarkMode()) {
            binding
                .progressLineView
                .updateColors(
                    R.color.identity_grey_dark.getColor(requireContext()),
                    R.color.identity_white.getColor(requireContext())
                )
        } else {
            binding.progressLineView.updateColors(
                R.color.identity_white.getColor(requireContext()),
                R.color.identity_blue_light.getColor(requireContext()),
            )
        }

        // Only dark mode recolours the root, title, cancel label and arrows; light mode keeps the
        // colours from the layout.
        if (isDarkMode()) {
            binding.ltRoot.setBackgroundColor(R.color.identity_grey_darker_pressed.getColor(requireContext()))
            binding.txtTitle.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.txtCancel.setTextColor(R.color.identity_white.getColor(requireContext()))
            binding.imgHistoryLeft.setColorFilter(R.color.identity_white.getColor(requireContext()))
            binding.imgHistoryRight.setColorFilter(R.color.identity_white.getColor(requireContext()))
        }

        return binding.root
    }

    /**
     * Reads the flag stored by newInstance; a missing key reads as false.
     */
    private fun isDarkMode(): Boolean {
        return requireArguments().getBoolean(ARG_IS_DARK_MODE)
    }

    private fun setWebView() {
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.allowFileAccess = true
            settings.allowContentAccess = true
            settings.loadWithOverviewMode = true
            settings.saveFormData = true
            settings.loadsImagesAutomatically = true
            isHapticFeedbackEnabled = false
            // Passing false clears only the in-memory cache, leaving the disk cache files in
            // place.
            clearCache(false)
            settings.mediaPlaybackRequiresUserGesture = true
            // Consuming long clicks and marking the view not long-clickable keeps a long press
            // from starting the WebView's own long-press handling.
            setOnLongClickListener {
                true
            }
            isLongClickable = false
            webViewClient = object : WebViewClient() {

                // Reveals the page (status 1) only if no handled error has cleared webViewSuccess
                // since loadUrl set it, so after an error the error panel stays up.
                override fun onPageFinished(view: WebView, location: String) {
                    if (_binding != null) {
                        if (isDebug()) {
                            log("onPageFinished $location")
                        }
                        // check webview there's any error or success
                        if (webViewSuccess) {
                            // hide status if no error
                            changeStatus(1)
                        }
                    }
                }

                // Both shouldOverrideUrlLoading overloads funnel into parseOverrideUrlLoading;
                // true means another app took the link, otherwise the default lets the WebView
                // load it itself.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (_binding != null) {
                        if (parseOverrideUrlLoading(url)) return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (_binding != null) {
                        if (parseOverrideUrlLoading(request.url.toString())) return true
                    }

                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Only error code -2 on the main frame switches to the error panel and clears
                // webViewSuccess; failures of images or scripts inside the page are logged when
                // debugging and leave the page showing.
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    if (_binding != null) {
                        if (isDebug()) {
                            log("OnReceivedError $error")
                        }
                        // if there's any error do something here
                        if (error.errorCode == -2 && request.isForMainFrame) {
                            // set webview_success to false
                            webViewSuccess = false

                            changeStatus(2, error.description)
                        }
                    }
                    super.onReceivedError(view, request, error)
                }

                // This older callback carries no request, so it cannot tell the main frame from
                // subresources and reacts to every -2 error.
                @Deprecated("Deprecated in Java")
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    if (_binding != null) {
                        if (isDebug()) {
                            log("OnReceivedError $errorCode $description $failingUrl")
                        }
                        // if there's any error do something here
                        if (errorCode == -2) {
                            // set webview_success to false
                            webViewSuccess = false

                            changeStatus(2, description)
                        }
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    if (_binding != null) {
                        if (isDebug()) {
                            log("onReceivedHttpError ${errorResponse.statusCode}")
                        }
                        // checking if there's any http error and do something here
                        if (errorResponse.statusCode == -2) {
                            // set webview_success to false
                            webViewSuccess = false

                            changeStatus(
                                2,
                                errorResponse.reasonPhrase
                            )
                        }
                    }
                    super.onReceivedHttpError(view, request, errorResponse)
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    if (_binding != null) {
                        // Copied into a var so the value sent to the progress line can be reset
                        // without changing the parameter.
                        var currentProgress = progress

                        if (isDebug()) {
                            log("onProgressChanged $currentProgress")
                        }

                        // At 100 the line is hidden, the arrows are refreshed because history has
                        // changed, and 0 is sent so the next load starts from empty; any other
                        // value, e.g. 40, shows the line at 40 and hides the title.
                        if (currentProgress == 100) {
                            binding.progressLineView.visibility = View.GONE
                            updateNavigation()
                            currentProgress = 0
                        } else {
                            binding.progressLineView.visibility = View.VISIBLE
                            binding.txtTitle.gone()
                        }

                        binding.progressLineView.updateStatus(currentProgress.toFloat())
                    }
                }
            }
        }
    }

    private fun parseOverrideUrlLoading(url: String): Boolean {
        if (isDebug()) {
            log("shouldOverrideUrlLoading $url")
        }

        // open mp4 videos in an external player
        if (url.endsWith(".mp4")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "video/*")
            // A new task flag lets the player or dialer open as its own task rather than on top of
            // this dialog's task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityOrLog(intent, url)
            return true
        }

        if (url.startsWith("tel:") ||
            url.startsWith("sms:") ||
            url.startsWith("smsto:") ||
            url.startsWith("mms:") ||
            url.startsWith("mmsto:")
        ) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityOrLog(intent, url)
            return true
        }

        if (url.startsWith("mailto:")) {
            // Use MailTo.parse to not have to extract the components
            // of the mailto URI yourself or need additional libraries.
            val data = MailTo.parse(url)

            // ACTION_SEND with type text/html offers any app accepting that type, not only mail
            // apps.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/html")
                .putExtra(Intent.EXTRA_EMAIL, arrayOf(data.to))
                .putExtra(Intent.EXTRA_SUBJECT, data.subject)
                .putExtra(Intent.EXTRA_CC, data.cc)
                .putExtra(Intent.EXTRA_TEXT, data.body)
            startActivityOrLog(intent, url)
            return true
        }

        return false
    }

    /**
     * If no installed app handles the intent, the link is only logged.
     */
    private fun startActivityOrLog(intent: Intent, url: String) {
        try {
            // A missing handler is caught so tapping, e.g., a tel link on a device without a
            // dialer leaves the dialog open.
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (isDebug()) {
                log("No activity for $url")
            }
        }
    }

    /**
     * Status 0 hides the page and shows the panel with just the progress line; 1 shows the page
     * and hides the panel, leaving the progress line to onProgressChanged; 2 shows the error
     * panel. Any other value changes nothing.
     */
    private fun changeStatus(status: Int, vararg params: Any?) {
        if (_binding != null) {
            when (status) {
                0 -> { // loading
                    binding.webView.visibility = View.GONE
                    binding.ltStatus.visibility = View.VISIBLE
                    binding.progressLineView.visibility = View.VISIBLE
                    binding.txtStatusTitle.visibility = View.GONE
                    binding.txtStatusDesc.visibility = View.GONE
                }
                1 -> {
                    binding.webView.visibility = View.VISIBLE
                    binding.ltStatus.visibility = View.GONE
                }
                2 -> { // error
                    binding.webView.visibility = View.GONE
                    binding.ltStatus.visibility = View.VISIBLE
                    binding.progressLineView.visibility = View.GONE
                    binding.txtStatusTitle.visibility = View.VISIBLE
                    binding.txtStatusTitle.setText(R.string.general_error)

                    // The description shows only for exactly one String argument; loadUrl's
                    // offline call passes none, so just the error title appears. error.description
                    // is a CharSequence, so it shows only when it is actually a String.
                    if (params.size == 1 && params[0] is String) {
                        binding.txtStatusDesc.visibility = View.VISIBLE
                        binding.txtStatusDesc.text = params[0] as String
                    } else {
                        binding.txtStatusDesc.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // The WebView is stopped and destroyed before dismissing, and it cannot be used
        // afterwards; the guard covers a tap arriving after the view was torn down.
        binding.txtCancel.setOnClickListener {
            // check before destroy
            if (_binding != null) {
                binding.webView.stopLoading()
                binding.webView.destroy()
            }
            dismiss()
        }
        // The arrows are refreshed right after navigating, and onProgressChanged refreshes them
        // again when the new page reaches 100.
        binding.imgHistoryLeft.setOnClickListener {
            if (_binding != null) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
                updateNavigation()
            }
        }
        binding.imgHistoryRight.setOnClickListener {
            if (_binding != null) {
                if (binding.webView.canGoForward()) {
                    binding.webView.goForward()
                }
                updateNavigation()
            }
        }
    }

    /**
     * Each arrow is enabled and shown only while the WebView has history in its direction, and
     * removed from the layout otherwise.
     */
    private fun updateNavigation() {
        if (_binding != null) {
            binding.imgHistoryLeft.isEnabled = binding.webView.canGoBack()
            if (!binding.webView.canGoBack()) {
                binding.imgHistoryLeft.gone()
            } else {
                binding.imgHistoryLeft.show()
            }

            binding.imgHistoryRight.isEnabled = binding.webView.canGoForward()
            if (binding.webView.canGoForward()) {
                binding.imgHistoryRight.show()
            } else {
                binding.imgHistoryRight.gone()
            }
        }
    }

    /**
     * When isNetworkAvailable(true) reports false, no load starts and the error panel shows its
     * title alone. Otherwise the loading panel appears and webViewSuccess is set to true just
     * before the load, so only errors from this load can clear it.
     */
    private fun loadUrl(url: String?) {
        if (isNetworkAvailable(true)) {
            changeStatus(0)
            // A null url falls back to the URL argument, and !! throws if that is null too.
            val finalUrl: String = url ?: requireArguments().getString(ARG_URL)!!
            // setting boolean value as true when there's no error.
            webViewSuccess = true

            // finally loading url
            binding.webView.loadUrl(finalUrl)
        } else {
            changeStatus(2)
        }
    }

    /**
     * Argument keys shared by newInstance, onCreateView and isDarkMode.
     */
    companion object {

        private const val ARG_URL = "ARG_URL"
        private const val ARG_IS_DARK_MODE = "ARG_IS_DARK_MODE"

        /**
         * The window type is stored under its literal key only when given, so a null leaves that
         * key absent from the arguments.
         */
        fun newInstance(
            url: String?,
            isDarkMode: Boolean,
            dialogWindowType: Int? = null
        ): CommonFullscreenPrivateWebViewDialogFragment {
            return CommonFullscreenPrivateWebViewDialogFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(ARG_URL, url)
                            putBoolean(ARG_IS_DARK_MODE, isDarkMode)

                            // populate window type if it's present
                            if (dialogWindowType != null) {
                                putInt("ARG_DIALOG_WINDOW_TYPE", dialogWindowType)
                            }
                        }

                    // Marks the dialog cancelable, matching the setCancelable call made on the
                    // dialog in onCreateView.
                    isCancelable = true
                }
        }
    }

    /**
     * Returns null once onDestroyView has cleared the binding, rather than throwing as binding
     * would.
     */
    override fun getRootView(): View? {
        return _binding?.root
    }

    /**
     * Clearing _binding before super turns every guarded callback and listener into a no-op from
     * here on.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
