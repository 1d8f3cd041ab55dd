package com.av.ol.common.dialogs

import com.av.ol.common.R

/**
 * Base of the dialogs that cover the whole screen (e.g. the web views): a CommonDialogFragment
 * with the full-screen dialog theme.
 */
abstract class CommonFullscreenDialogFragment : CommonDialogFragment() {

    override fun getTheme(): Int = R.style.CommonFullScreenDialog
}
