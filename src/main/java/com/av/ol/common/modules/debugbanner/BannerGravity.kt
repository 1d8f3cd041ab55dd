/*
 * Names the side a Banner is placed on; START is its default.
 */
package com.av.ol.common.modules.debugbanner

enum class BannerGravity {
    START,
    END
}
