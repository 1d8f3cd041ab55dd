/*
 * Checks that obtainBooleanState returns the caller's default whenever a key is absent, holds JSON
 * null or holds text instead of a boolean.
 */
package com.av.ol.common.utils

import android.app.Application
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lookups that fall back to the caller's default. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonJsonConverterUtilsTest {

    @Test
    fun aBooleanStateThatIsMissingNullOrTextKeepsTheDefault() {
        // The key "active" is missing, "enabled" is null and "visible" is the string "yes", so
        // each call covers one case and must return the default true.
        val json = JSONObject("""{"enabled":null,"visible":"yes"}""")
        assertTrue(CommonJsonConverterUtils.obtainBooleanState(json, true, "active"))
        assertTrue(CommonJsonConverterUtils.obtainBooleanState(json, true, "enabled"))
        assertTrue(CommonJsonConverterUtils.obtainBooleanState(json, true, "visible"))
    }
}
