/*
 * Checks that hasGrantedStorage accepts the newer media image permission on its own as storage
 * access.
 */
package com.av.ol.common.utils

import android.Manifest
import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Storage access as the bug report asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonPermissionUtilsTest {

    @Test
    fun storageCountsAsGrantedOnceTheRequestedMediaPermissionIs() {
        val app = RuntimeEnvironment.getApplication()
        // Grants only READ_MEDIA_IMAGES, so the check passes only if this single permission is
        // enough.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        assertTrue(CommonPermissionUtils.hasGrantedStorage(app))
    }
}
