/*
 * Answers yes/no questions about the device's declared capabilities through one private helper,
 * hasFeature, which every public method calls with a fixed PackageManager constant. The object
 * keeps no state and caches nothing, so the methods can be called in any order and each call
 * queries the package manager again. A true result means only that the feature is declared.
 * Nothing here checks permissions, user settings or whether a radio or sensor is switched on. A
 * new check is one more one-line method that passes its constant to the helper.
 */
package com.av.ol.common.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells which hardware and software features the device declares. Each check asks the package
 * manager for one PackageManager.FEATURE_* name; a null context counts as not available.
 */
object CommonTechnologyUtils {

    /**
     * Both safe calls stop on a null context and the elvis turns that null into false, so
     * hasFeature(null, FEATURE_NFC) is false without reaching the package manager; with a context
     * the result is exactly what hasSystemFeature(feature) returns.
     */
    private fun hasFeature(context: Context?, feature: String): Boolean {
        return context?.packageManager?.hasSystemFeature(feature) ?: false
    }

    /**
     * True only when the platform declares support for activities on secondary displays; it does
     * not check that such a display is connected right now.
     */
    fun isActivitiesOnSecondaryDisplaysAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_ACTIVITIES_ON_SECONDARY_DISPLAYS)

    fun isAppWidgetsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_APP_WIDGETS)

    /**
     * Low-latency audio is declared apart from isAudioOutputAvailable, so a device with audio
     * output can still return false here.
     */
    fun isAudioLowLatencyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_AUDIO_LOW_LATENCY)

    fun isAudioOutputAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_AUDIO_OUTPUT)

    /**
     * Pro audio is a stricter declaration than low latency: true from isAudioLowLatencyAvailable
     * does not imply true here.
     */
    fun isAudioProAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_AUDIO_PRO)

    /**
     * Reports platform autofill support only; whether the user has chosen an autofill service is
     * not checked.
     */
    fun isAutofillAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_AUTOFILL)

    fun isAutomotiveAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_AUTOMOTIVE)

    fun isBackupAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_BACKUP)

    /**
     * Says only that Bluetooth hardware is declared; whether the adapter is on or the Bluetooth
     * permissions are granted is not checked here.
     */
    fun isBluetoothAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_BLUETOOTH)

    /**
     * Declared apart from classic Bluetooth, so true from isBluetoothAvailable does not imply this
     * one.
     */
    fun isBluetoothLeAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * True for a camera facing any direction, or for support of an external camera, so it is
     * broader than isCameraAvailable.
     */
    fun isCameraAnyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_ANY)

    fun isCameraArAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_AR)

    fun isCameraAutofocusAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_AUTOFOCUS)

    /**
     * FEATURE_CAMERA means a back-facing camera, so a device with only a front camera returns
     * false here; the CAMERA permission is not checked.
     */
    fun isCameraAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA)

    /**
     * Camera capability declarations like this one say that at least one camera supports it, not
     * which camera, so the camera still has to be chosen before relying on it.
     */
    fun isCameraCapabilityManualPostProcessingAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_CAPABILITY_MANUAL_POST_PROCESSING)

    fun isCameraCapabilityManualSensorAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_CAPABILITY_MANUAL_SENSOR)

    fun isCameraCapabilityRawAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_CAPABILITY_RAW)

    fun isCameraConcurrentAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_CONCURRENT)

    /**
     * True means an external camera can be connected; it does not say that one is plugged in now.
     */
    fun isCameraExternalAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_EXTERNAL)

    fun isCameraFlashAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_FLASH)

    /**
     * Independent of isCameraAvailable: a front-only device returns true here and false there.
     */
    fun isCameraFrontAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_FRONT)

    fun isCameraLevelFullAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CAMERA_LEVEL_FULL)

    fun isCompanionDeviceSetupAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_COMPANION_DEVICE_SETUP)

    fun isConnectionServiceAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CONNECTION_SERVICE)

    fun isConsumerIrAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CONSUMER_IR)

    fun isControlsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_CONTROLS)

    fun isDeviceAdminAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_DEVICE_ADMIN)

    fun isEmbeddedAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_EMBEDDED)

    fun isEthernetAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_ETHERNET)

    /**
     * Enrollment is not looked at; true means only that face hardware is declared.
     */
    fun isFaceAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FACE)

    /**
     * Faketouch can be declared by a device without a real touchscreen, so read it apart from
     * isTouchscreenAvailable.
     */
    fun isFaketouchAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FAKETOUCH)

    fun isFaketouchMultitouchDistinctAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT)

    fun isFaketouchMultitouchJazzhandAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_JAZZHAND)

    /**
     * Only the sensor declaration is read; whether any fingerprint is enrolled or the biometric
     * permission is granted is not checked.
     */
    fun isFingerprintAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FINGERPRINT)

    fun isFreeformWindowManagementAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_FREEFORM_WINDOW_MANAGEMENT)

    fun isGamepadAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_GAMEPAD)

    /**
     * The one-argument hasSystemFeature ignores the feature's version, so true means that some
     * hardware keystore version is declared, not a particular one.
     */
    fun isHardwareKeystoreAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_HARDWARE_KEYSTORE)

    fun isHifiSensorsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_HIFI_SENSORS)

    fun isHomeScreenAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_HOME_SCREEN)

    fun isIdentityCredentialHardwareAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_IDENTITY_CREDENTIAL_HARDWARE)

    fun isIdentityCredentialHardwareDirectAccessAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_IDENTITY_CREDENTIAL_HARDWARE_DIRECT_ACCESS)

    fun isInputMethodsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_INPUT_METHODS)

    fun isIpsecTunnelsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_IPSEC_TUNNELS)

    fun isIrisAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_IRIS)

    /**
     * The FEATURE_* constants are compile-time strings inlined into this code, so on a platform
     * that predates this name the call just reports false instead of failing.
     */
    fun isKeystoreAppAttestKeyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_KEYSTORE_APP_ATTEST_KEY)

    fun isKeystoreLimitedUseKeyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_KEYSTORE_LIMITED_USE_KEY)

    fun isKeystoreSingleUseKeyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_KEYSTORE_SINGLE_USE_KEY)

    fun isLeanbackAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LEANBACK)

    /**
     * Narrower than isLeanbackAvailable: true means the device supports only the leanback UI.
     */
    fun isLeanbackOnlyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LEANBACK_ONLY)

    fun isLiveTvAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LIVE_TV)

    fun isLiveWallpaperAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LIVE_WALLPAPER)

    /**
     * Broader than the GPS and network checks below; true says neither which provider exists nor
     * whether location is switched on.
     */
    fun isLocationAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LOCATION)

    /**
     * False on a device that locates only through the network provider, even when
     * isLocationAvailable is true; the location setting and permission are not checked.
     */
    fun isLocationGpsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LOCATION_GPS)

    fun isLocationNetworkAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_LOCATION_NETWORK)

    fun isManagedUsersAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_MANAGED_USERS)

    /**
     * Only the hardware declaration; the RECORD_AUDIO permission is not checked, so recording can
     * still be refused when this is true.
     */
    fun isMicrophoneAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_MICROPHONE)

    fun isMidiAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_MIDI)

    /**
     * Reports NFC hardware, not whether the user has switched NFC on.
     */
    fun isNfcAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC)

    fun isNfcBeamAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC_BEAM)

    /**
     * Host card emulation is declared apart from plain NFC, so true from isNfcAvailable does not
     * imply it; the NFC-F variant below is yet another separate declaration.
     */
    fun isNfcHostCardEmulationAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)

    fun isNfcHostCardEmulationNfcfAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC_HOST_CARD_EMULATION_NFCF)

    fun isNfcOffHostCardEmulationEseAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC_OFF_HOST_CARD_EMULATION_ESE)

    fun isNfcOffHostCardEmulationUiccAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_NFC_OFF_HOST_CARD_EMULATION_UICC)

    /**
     * This feature carries a level as its version, which the one-argument check ignores; true
     * means that some dEQP level is declared.
     */
    fun isOpenGlesDeqpLevelAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_OPENGLES_DEQP_LEVEL)

    fun isOpenGlesExtensionPackAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_OPENGLES_EXTENSION_PACK)

    fun isPcAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_PC)

    fun isPictureInPictureAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_PICTURE_IN_PICTURE)

    fun isPrintingAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_PRINTING)

    /**
     * True here means the device calls itself low-RAM, so unlike most checks a true result argues
     * for doing less.
     */
    fun isRamLowAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_RAM_LOW)

    /**
     * Read this together with isRamLowAvailable rather than as its negation, because the two come
     * from separate declarations.
     */
    fun isRamNormalAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_RAM_NORMAL)

    /**
     * Orientation declarations are not opposites: this check and isScreenPortraitAvailable can
     * both be true on one device.
     */
    fun isScreenLandscapeAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SCREEN_LANDSCAPE)

    fun isScreenPortraitAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SCREEN_PORTRAIT)

    fun isSeOmapiEseAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SE_OMAPI_ESE)

    fun isSeOmapiSdAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SE_OMAPI_SD)

    fun isSeOmapiUiccAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SE_OMAPI_UICC)

    fun isSecureLockScreenAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SECURE_LOCK_SCREEN)

    fun isSecurelyRemovesUsersAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SECURELY_REMOVES_USERS)

    fun isSecurityModelCompatibleAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SECURITY_MODEL_COMPATIBLE)

    fun isSensorAccelerometerAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_ACCELEROMETER)

    fun isSensorAmbientTemperatureAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_AMBIENT_TEMPERATURE)

    fun isSensorBarometerAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_BAROMETER)

    fun isSensorCompassAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_COMPASS)

    fun isSensorGyroscopeAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_GYROSCOPE)

    fun isSensorHeartRateAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_HEART_RATE)

    /**
     * The ECG declaration is separate: true from isSensorHeartRateAvailable does not imply this
     * one.
     */
    fun isSensorHeartRateEcgAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_HEART_RATE_ECG)

    fun isSensorHingeAngleAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    fun isSensorLightAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_LIGHT)

    fun isSensorProximityAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_PROXIMITY)

    fun isSensorRelativeHumidityAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_RELATIVE_HUMIDITY)

    /**
     * Step counter and step detector are separate sensor declarations, so a device may declare one
     * without the other.
     */
    fun isSensorStepCounterAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_STEP_COUNTER)

    fun isSensorStepDetectorAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SENSOR_STEP_DETECTOR)

    fun isSipAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SIP)

    /**
     * The VoIP declaration is checked apart from isSipAvailable, and true from that one does not
     * imply this.
     */
    fun isSipVoipAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_SIP_VOIP)

    /**
     * Declared on its own; a true isHardwareKeystoreAvailable does not imply that a StrongBox is
     * present.
     */
    fun isStrongboxKeystoreAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_STRONGBOX_KEYSTORE)

    /**
     * True for any telephony radio; the GSM and CDMA checks below tell the radio types apart, and
     * none of them says a SIM is inserted.
     */
    fun isTelephonyAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY)

    fun isTelephonyCdmaAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY_CDMA)

    fun isTelephonyEuiccAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY_EUICC)

    fun isTelephonyGsmAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY_GSM)

    fun isTelephonyImsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY_IMS)

    fun isTelephonyMbmsAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEPHONY_MBMS)

    fun isTelevisionAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TELEVISION)

    fun isTouchscreenAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TOUCHSCREEN)

    /**
     * Each touchscreen level is its own declaration name, so check the exact level needed rather
     * than inferring it from another.
     */
    fun isTouchscreenMultitouchAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)

    fun isTouchscreenMultitouchDistinctAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT)

    fun isTouchscreenMultitouchJazzhandAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_JAZZHAND)

    /**
     * Accessory and host are opposite USB roles, declared separately; a device may declare either,
     * both or neither.
     */
    fun isUsbAccessoryAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_USB_ACCESSORY)

    fun isUsbHostAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_USB_HOST)

    fun isVerifiedBootAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VERIFIED_BOOT)

    fun isVrHeadtrackingAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VR_HEADTRACKING)

    fun isVrModeAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VR_MODE)

    fun isVrModeHighPerformanceAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VR_MODE_HIGH_PERFORMANCE)

    /**
     * Like the other Vulkan checks, this ignores the version that carries the level, so it cannot
     * tell one Vulkan level or version from another.
     */
    fun isVulkanDeqpLevelAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VULKAN_DEQP_LEVEL)

    fun isVulkanHardwareComputeAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VULKAN_HARDWARE_COMPUTE)

    /**
     * Only presence is tested; comparing levels would need the feature's version, which this call
     * never reads.
     */
    fun isVulkanHardwareLevelAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VULKAN_HARDWARE_LEVEL)

    fun isVulkanHardwareVersionAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_VULKAN_HARDWARE_VERSION)

    fun isWatchAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WATCH)

    /**
     * False means the platform declares no WebView; nothing here checks whether a WebView provider
     * package is installed.
     */
    fun isWebviewAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WEBVIEW)

    /**
     * Reports Wi-Fi hardware only; whether Wi-Fi is switched on or connected is not checked.
     */
    fun isWifiAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WIFI)

    fun isWifiAwareAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WIFI_AWARE)

    fun isWifiDirectAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WIFI_DIRECT)

    fun isWifiPasspointAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WIFI_PASSPOINT)

    /**
     * Declares support for round-trip-time ranging; it does not check that Wi-Fi is enabled.
     */
    fun isWifiRttAvailable(context: Context?): Boolean = hasFeature(context, PackageManager.FEATURE_WIFI_RTT)
}
