package com.av.ol.common.utils

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The date and time formats chosen in the settings are the ones the app formats with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonDateTimeUtilsTest {

    @After
    fun tearDown() {
        CommonPreferencesUtil.isInitialized = false
    }

    @Test
    fun eachFormatTypeUsesItsOwnChosenPatternOrItsDefault() {
        CommonPreferencesUtil.initialize(RuntimeEnvironment.getApplication().getSharedPreferences("formats-test", 0))
        val chosen = listOf("yyyy-MM-dd, HH:mm", "d/M/yyyy", "dd/MM", "HH:mm:ss.SSS", "h:mm a", "yyyy-MM-dd HH:mm:ss")
        chosen.forEachIndexed { type, pattern -> CommonPreferencesUtil.setDateTimeFormatterPattern(type, pattern) }
        assertEquals(chosen, (0..5).map { CommonDateTimeUtils.getFormatterForType(it).toPattern() })
        // A cleared choice falls back to the type's default.
        CommonPreferencesUtil.setDateTimeFormatterPattern(4, "")
        assertEquals("HH:mm", CommonDateTimeUtils.getFormatterForType(4).toPattern())
    }
}
