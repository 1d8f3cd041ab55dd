/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming data message is first checked with
 * CommonFirebaseUtils, then its type field is matched case-insensitively and turned into an
 * EventBus event or a direct action, such as ending the process or disabling label printers. Most
 * types post a sticky BaseActivityStickyEvent carrying a numeric code, so an activity that
 * registers on EventBus later still receives the latest one. A refreshed messaging token is stored
 * in AccountsSettingsUtils.firebaseToken.
 */
package com.av.ol.inventorymanagement.firebase

import com.av.ol.common.utils.CommonFirebaseUtils
import com.av.ol.inventorymanagement.models.events.BaseActivityStickyEvent
import com.av.ol.inventorymanagement.models.events.BaseFragmentEvent
import com.av.ol.inventorymanagement.modules.labelprinter.utils.LabelPrinterPreferencesUtil
import com.av.ol.inventorymanagement.utils.AccountsSettingsUtils
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import kotlin.system.exitProcess

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: %s", remoteMessage.from)

        // Only messages accepted by canProcessFirebaseMessage are dispatched; it is given the
        // service as context, the data map and false. Rejected messages skip straight to the
        // notification log.
        if (CommonFirebaseUtils.canProcessFirebaseMessage(
            this,
            remoteMessage.data,
            false
        )) {

            // A message without a type ends processing, including the notification log below.
            val type = remoteMessage.data["type"] ?: return

            Timber.d(type)

            // Branches are tested in order and the first match wins. A type that matches none of
            // them is ignored without error.
            when {

                type.equals(other = "LOGOUT_USER", ignoreCase = true) -> {
                    // The logout event is posted only while a user is logged in, so on a
                    // signed-out device this message does nothing.
                    if (PreferencesUtil.isLoggedUser) {
                        EventBus.getDefault().postSticky(
                            BaseActivityStickyEvent(
                                9
                            )
                        )
                    }
                }

                type.equals(other = "KILL_APPLICATION", ignoreCase = true) -> {
                    // Ends the process at once with status 0. Nothing after it runs, including the
                    // notification log.
                    exitProcess(0)
                }

                type.equals(other = "SEND_REPORT", ignoreCase = true) -> {
                    // Posted sticky with no login check, unlike the logout branch.
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            10
                        )
                    )
                }

                type.equals(
                    other = "BLOCK_APP_AND_PROMPT_TO_UPDATE_TO_LATEST_VERSION",
                    ignoreCase = true
                ) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            26
                        )
                    )
                }

                type.equals(
                    other = "CLEAR_FIRST_BUFFERED_REQUEST",
                    ignoreCase = true
                ) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            30
                        )
                    )
                }

                type.equals(
                    other = "CLEAR_ALL_BUFFERED_REQUESTS",
                    ignoreCase = true
                ) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            31
                        )
                    )
                }

                type.equals(
                    other = "PROMPT_TO_CREATE_IN_APP_REVIEW",
                    ignoreCase = true
                ) -> {
                    // This is the only event here built with a second argument, true, alongside
                    // its code.
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            27,
                            true
                        )
                    )
                }

                type.equals(
                    other = "OPEN_STORE_TO_UPDATE_TO_LATEST_VERSION",
                    ignoreCase = true
                ) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            28
                        )
                    )
                }

                type.equals(
                    other = "OPEN_STORE_TO_UPDATE_TO_LATEST_VERSION_AND_BLOCK_APP",
                    ignoreCase = true
                ) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            29
                        )
                    )
                }

                type.equals(other = "CLEAR_BUFFERED_RECEIPTS_TO_PRINT", ignoreCase = true) -> {
                    EventBus.getDefault().postSticky(
                        BaseActivityStickyEvent(
                            32
                        )
                    )
                }

                type.equals(other = "DISABLE_LABEL_PRINTERS", ignoreCase = true) -> {
                    // Reads the stored configuration, clears its printing flag and writes it back
                    // as JSON, so the change is saved before any screen is told about it.
                    val labelPrinterConfigurationMdl =
                        LabelPrinterPreferencesUtil.getLabelPrinterConfigurationAsModel()

                    labelPrinterConfigurationMdl.isPrintingEnabled = false

                    LabelPrinterPreferencesUtil.setLabelPrinterConfiguration(
                        labelPrinterConfigurationMdl.generateJsonToString()
                    )

                    // Posted without sticky, so only subscribers registered at this moment receive
                    // it. One created later sees the change only through the stored configuration.
                    EventBus.getDefault().post(
                        BaseFragmentEvent(
                            33
                        )
                    )
                }
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            Timber.d("Message Notification Body: %s", notification.body)
        }
    }

    /**
     * Called when the messaging token changes; the new token is stored at once.
     */
    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: %s", token)

        sendRegistrationToServer(token)
    }

    private fun handleNow() {
        Timber.d("Short lived task is done.")
    }

    /**
     * Stores the refreshed FCM token in the account settings.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {
        // Overwrites any previously stored token, and a null token is stored as null.
        AccountsSettingsUtils.firebaseToken = token
    }

    private fun sendNotification(messageBody: String?) {
    }
}
