package com.av.ol.common.modules.bugreport.interfaces;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Host side of the bug report dialog. The dialog reads the commentary that heads app_info.txt and
 * the extra log lines written to app_additional_log.txt, and reports warnings back to the host.
 * Every method has a default, so a host overrides only what it provides.
 */
public interface BugReportListener {

    /**
     * Put first in app_info.txt; null or empty adds nothing.
     */
    @Nullable
    default String getAdditionalMessage() {
        return null;
    }

    /**
     * Lines of app_additional_log.txt; null or empty writes no such file.
     */
    @Nullable
    default ArrayList<String> getAdditionalUserData() {
        return null;
    }

    /**
     * Shows the message as a warning in the host's message bar.
     */
    default void displayLLMWarning(String message) {
    }
}
