/*
 * Holds debug banner settings: placement, color resources, title, and optional subtitle, port and
 * info text, defaulting to a red DEBUG banner with white text.
 */
package com.av.ol.common.modules.debugbanner

import androidx.annotation.ColorRes

/**
 * JvmOverloads lets Java callers omit trailing arguments and take these defaults.
 */
data class Banner @JvmOverloads constructor(
    val bannerGravity: BannerGravity = BannerGravity.START,
    @ColorRes val bannerColorRes: Int = android.R.color.holo_red_dark,
    @ColorRes val txtTitleColorRes: Int = android.R.color.white,
    val bannerTitle: String = "DEBUG",
    @ColorRes val txtSubtitleColorRes: Int? = android.R.color.white,
    @ColorRes val txtInfoColorRes: Int? = android.R.color.white,
    var displaySubtitle: Boolean = false,
    val port: Int? = null,
    var displayInfo: Boolean = false,
    var infoValue: String? = null,
    val isStatusBarVisible: Boolean = true
)
