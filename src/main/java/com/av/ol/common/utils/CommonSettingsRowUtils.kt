/*
 * Turns integer row types into settings-list row models, supplies the sets of row types that make
 * up the info and content lists, and offers two predicates that sort types into groups. getRow
 * needs a non-null context first, then matches the type. Category headers get an icon and a title.
 * Info rows get a right-hand value read from device, storage, memory, network, battery and
 * data-usage helpers. Hardware-feature rows go through generateFeatureAvailableSettingRow, and
 * action and checkbox rows carry a description plus a label or checked state. Every row built here
 * takes its title from CommonSettingsTextUtils.getTitleText with the same type, and any type
 * without a branch goes to the listener together with the extra params. The type sets are new
 * HashSets on every call, and getListOfDefaultSettingRowTypes is their union.
 */
package com.av.ol.common.utils

import android.content.Context
import android.os.Build

import com.av.ol.common.R
import com.av.ol.common.interfaces.SettingsRowViewListener
import com.av.ol.common.models.holders.settings.ModelSettingsRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleCategoryRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightCheckboxRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightEventRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRightInfoRow
import com.av.ol.common.models.holders.settings.ModelSettingsSimpleRow

import java.util.Locale

/**
 * Keeps no state of its own; each function works from its arguments, the Android Build fields and
 * the helper objects it calls, so callers may use the functions in any order.
 */
object CommonSettingsRowUtils {

  /**
   * Creates the settings row for the given row type. Unknown types are delegated to the listener.
   */
  fun getRow(
    context: Context?,
    rowType: Int,
    listener: SettingsRowViewListener,
    vararg params: Any
  ): ModelSettingsRow? {
    // A null context yields null for every type, including types the listener would have built, so
    // the listener is never asked to build a row without a context. Past this line context is
    // smart-cast to non-null for every branch below.
    context ?: return null
    // Branches are not in numeric order, and the when matches by value, so their order has no
    // effect. Reusing a type number that already has a branch would leave the later branch
    // unreachable, because the first matching branch wins. Each branch runs its helper calls while
    // the row is being built, so a row carries the value read at that moment.
    return when (rowType) {
      // Type 23 uses the short category constructor (icon, type, title). It is listed in the
      // content set and is also counted as a category by isSettingsRowTypeCategoryType.
      23 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_email,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      // Type 24 uses the long category constructor, which also passes a green icon colour, the
      // regular typeface and the subtitle text colour. It is in neither set returned below, so
      // this row is built only when a caller asks for type 24 directly.
      24 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_developer_mode,
          R.color.identity_green,
          CommonFontUtils.getRegularTypeface(),
          R.color.common_main_settings_text_subtitle,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      // Info rows in this form pass false first and null in the subtitle position, followed by the
      // right-hand value. Here the value is the FCM token held by CommonPreferencesUtil. Type 900
      // is not in either type set.
      900 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_apps,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonPreferencesUtil.getFcmToken()
        )
      }

      // Apart from the fallback, this is the one branch that calls back into the listener. The
      // listener supplies the database file, and CommonSettingListUtils.getDatabaseSize turns it
      // into the displayed value.
      901 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_apps,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getDatabaseSize(listener.getDatabaseFile())
        )
      }

      // Types 1100 and 1101 share the storage icon and differ only in which helper is queried:
      // internal storage here, external storage in the next branch.
      1100 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_sd_storage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getInternalStorage()
        )
      }

      1101 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_sd_storage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getExternalStorage()
        )
      }

      // Types 1200 and 1201 share the landscape icon. Both helpers are given the context, unlike
      // the storage helpers above, which take no arguments.
      1200 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_stay_primary_landscape,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getScreenResolution(context)
        )
      }

      1201 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_stay_primary_landscape,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getScreenDensity(context)
        )
      }

      // Category headers 11 to 21, 47 and 62 all use the short constructor and differ only in
      // icon. Types 20, 21 and 62 share the memory icon, so only their titles set them apart on
      // screen.
      11 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_info_outline,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      12 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_perm_device_information,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      13 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_apps,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      14 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      15 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_network_cell,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      16 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_sd_storage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      17 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_stay_primary_landscape,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      18 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_data_usage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      19 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_dashboard,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      20 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      21 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      47 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_open_in_new,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      62 -> {
        ModelSettingsSimpleCategoryRow(
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType)
        )
      }

      // Type 1300 shows the device language from CommonSettingListUtils with the info icon and is
      // part of the info set.
      1300 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_info_outline,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getDeviceLanguage()
        )
      }

      1600 -> {
        // Types 1600 to 1722 each pair one CommonTechnologyUtils check with the shared feature-row
        // builder. Adding a feature therefore takes one branch here and one entry in
        // getListOfInfoSettingRowTypes, or the row is never offered by default.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isBluetoothAvailable(context))
      }

      1601 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraAvailable(context))
      }

      1602 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLocationAvailable(context))
      }

      1603 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLocationGpsAvailable(context))
      }

      1604 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLocationNetworkAvailable(context))
      }

      1605 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isMicrophoneAvailable(context))
      }

      1606 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcAvailable(context))
      }

      1607 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyAvailable(context))
      }

      1608 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTouchscreenAvailable(context))
      }

      1609 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTouchscreenMultitouchAvailable(context))
      }

      1610 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isFingerprintAvailable(context))
      }

      1611 -> {
        // Wi-Fi availability here is a separate check from the Wi-Fi Direct, Aware, Passpoint and
        // RTT checks further down, and each gets its own row.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWifiAvailable(context))
      }

      1612 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAudioOutputAvailable(context))
      }

      1613 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isBluetoothLeAvailable(context))
      }

      1614 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSecureLockScreenAvailable(context))
      }

      1615 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyCdmaAvailable(context))
      }

      1616 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyGsmAvailable(context))
      }

      1617 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyEuiccAvailable(context))
      }

      1618 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyMbmsAvailable(context))
      }

      1619 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelephonyImsAvailable(context))
      }

      1620 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSipAvailable(context))
      }

      1621 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSipVoipAvailable(context))
      }

      1622 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isFaketouchAvailable(context))
      }

      1623 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isFaceAvailable(context))
      }

      1624 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isIrisAvailable(context))
      }

      1625 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWifiDirectAvailable(context))
      }

      1626 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWifiAwareAvailable(context))
      }

      1627 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isEthernetAvailable(context))
      }

      1628 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isActivitiesOnSecondaryDisplaysAvailable(context))
      }

      1629 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAppWidgetsAvailable(context))
      }

      1630 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAudioLowLatencyAvailable(context))
      }

      1631 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAudioProAvailable(context))
      }

      1632 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAutofillAvailable(context))
      }

      1633 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isAutomotiveAvailable(context))
      }

      1634 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isBackupAvailable(context))
      }

      1635 -> {
        // The camera checks run from 1635 to 1645, and each calls CommonTechnologyUtils with the
        // context while the row is built.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraAnyAvailable(context))
      }

      1636 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraArAvailable(context))
      }

      1637 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraAutofocusAvailable(context))
      }

      // Same pattern as the one-line feature branches; the call is only wrapped across lines
      // because the checker name is long.
      1638 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isCameraCapabilityManualPostProcessingAvailable(context)
        )
      }

      1639 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isCameraCapabilityManualSensorAvailable(context)
        )
      }

      1640 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraCapabilityRawAvailable(context))
      }

      1641 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraConcurrentAvailable(context))
      }

      1642 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraExternalAvailable(context))
      }

      1643 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraFlashAvailable(context))
      }

      1644 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraFrontAvailable(context))
      }

      1645 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCameraLevelFullAvailable(context))
      }

      // The numbering skips 1646, both in this when and in the info set. A request for 1646
      // therefore reaches the listener through the fallback branch.
      1647 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isCompanionDeviceSetupAvailable(context))
      }

      1648 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isConnectionServiceAvailable(context))
      }

      1649 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isConsumerIrAvailable(context))
      }

      1650 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isControlsAvailable(context))
      }

      1651 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isDeviceAdminAvailable(context))
      }

      1652 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isEmbeddedAvailable(context))
      }

      1653 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isFaketouchMultitouchDistinctAvailable(context)
        )
      }

      1654 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isFaketouchMultitouchJazzhandAvailable(context)
        )
      }

      1655 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isFreeformWindowManagementAvailable(context))
      }

      1656 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isGamepadAvailable(context))
      }

      1657 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isHardwareKeystoreAvailable(context))
      }

      1658 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isHifiSensorsAvailable(context))
      }

      1659 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isHomeScreenAvailable(context))
      }

      1660 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isIdentityCredentialHardwareAvailable(context))
      }

      1661 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isIdentityCredentialHardwareDirectAccessAvailable(context)
        )
      }

      1662 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isInputMethodsAvailable(context))
      }

      1663 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isIpsecTunnelsAvailable(context))
      }

      1664 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isKeystoreAppAttestKeyAvailable(context))
      }

      1665 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isKeystoreLimitedUseKeyAvailable(context))
      }

      1666 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isKeystoreSingleUseKeyAvailable(context))
      }

      1667 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLeanbackAvailable(context))
      }

      1668 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLeanbackOnlyAvailable(context))
      }

      1669 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLiveTvAvailable(context))
      }

      1670 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isLiveWallpaperAvailable(context))
      }

      1671 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isManagedUsersAvailable(context))
      }

      1672 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isMidiAvailable(context))
      }

      1673 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcBeamAvailable(context))
      }

      1674 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcHostCardEmulationAvailable(context))
      }

      1675 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcHostCardEmulationNfcfAvailable(context))
      }

      1676 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcOffHostCardEmulationEseAvailable(context))
      }

      1677 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isNfcOffHostCardEmulationUiccAvailable(context))
      }

      1678 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isOpenGlesDeqpLevelAvailable(context))
      }

      1679 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isOpenGlesExtensionPackAvailable(context))
      }

      1680 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isPcAvailable(context))
      }

      1681 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isPictureInPictureAvailable(context))
      }

      1682 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isPrintingAvailable(context))
      }

      1683 -> {
        // Types 1683 and 1684 are two separate checks, so each row shows its own result rather
        // than one being derived from the other.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isRamLowAvailable(context))
      }

      1684 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isRamNormalAvailable(context))
      }

      1685 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isScreenLandscapeAvailable(context))
      }

      1686 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isScreenPortraitAvailable(context))
      }

      1687 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSecurelyRemovesUsersAvailable(context))
      }

      1688 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSecurityModelCompatibleAvailable(context))
      }

      1689 -> {
        // The sensor checks run from 1689 to 1701, one row per sensor feature.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorAccelerometerAvailable(context))
      }

      1690 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorAmbientTemperatureAvailable(context))
      }

      1691 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorBarometerAvailable(context))
      }

      1692 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorCompassAvailable(context))
      }

      1693 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorGyroscopeAvailable(context))
      }

      1694 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorHeartRateAvailable(context))
      }

      1695 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorHeartRateEcgAvailable(context))
      }

      1696 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorHingeAngleAvailable(context))
      }

      1697 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorLightAvailable(context))
      }

      1698 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorProximityAvailable(context))
      }

      1699 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorRelativeHumidityAvailable(context))
      }

      1700 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorStepCounterAvailable(context))
      }

      1701 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSensorStepDetectorAvailable(context))
      }

      1702 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSeOmapiEseAvailable(context))
      }

      1703 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSeOmapiSdAvailable(context))
      }

      1704 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isSeOmapiUiccAvailable(context))
      }

      1705 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isStrongboxKeystoreAvailable(context))
      }

      1706 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isTelevisionAvailable(context))
      }

      1707 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isTouchscreenMultitouchDistinctAvailable(context)
        )
      }

      1708 -> {
        generateFeatureAvailableSettingRow(
          context,
          rowType,
          CommonTechnologyUtils.isTouchscreenMultitouchJazzhandAvailable(context)
        )
      }

      1709 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isUsbAccessoryAvailable(context))
      }

      1710 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isUsbHostAvailable(context))
      }

      1711 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVerifiedBootAvailable(context))
      }

      1712 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVrHeadtrackingAvailable(context))
      }

      1713 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVrModeAvailable(context))
      }

      1714 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVrModeHighPerformanceAvailable(context))
      }

      1715 -> {
        // The Vulkan checks 1715 to 1718 each get their own row, like the OpenGL ES checks at 1678
        // and 1679.
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVulkanDeqpLevelAvailable(context))
      }

      1716 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVulkanHardwareComputeAvailable(context))
      }

      1717 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVulkanHardwareLevelAvailable(context))
      }

      1718 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isVulkanHardwareVersionAvailable(context))
      }

      1719 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWatchAvailable(context))
      }

      1720 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWebviewAvailable(context))
      }

      1721 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWifiPasspointAvailable(context))
      }

      1722 -> {
        generateFeatureAvailableSettingRow(context, rowType, CommonTechnologyUtils.isWifiRttAvailable(context))
      }

      1900 -> {
        // Plain rows such as 1900, 1905, 1906 and 1907 take an icon, an icon colour, the regular
        // typeface, the type, the title and a description string from resources. They pass no
        // right-hand value.
        ModelSettingsSimpleRow(
          R.string.icon_change_history,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_changelog_desc)
        )
      }

      1901 -> {
        // Event rows pass, after the description, an action label upper-cased by CommonStringUtils
        // and a trailing icon. Types 1901, 1902, 1903, 1908 and 1909 use the open-in-new icon with
        // an open or rate label.
        ModelSettingsSimpleRightEventRow(
          R.string.icon_apps,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_other_other_apps_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_open),
          R.string.icon_open_in_new
        )
      }

      1902 -> {
        ModelSettingsSimpleRightEventRow(
          R.string.icon_star,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_other_rate_app_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_rate),
          R.string.icon_open_in_new
        )
      }

      1903 -> {
        ModelSettingsSimpleRightEventRow(
          R.string.icon_language,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_other_visit_website_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_open),
          R.string.icon_open_in_new
        )
      }

      1904 -> {
        // Type 1904 differs from the other event rows: it uses the write label and the edit icon
        // instead of an open label and the open-in-new icon.
        ModelSettingsSimpleRightEventRow(
          R.string.icon_email,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_other_send_email_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_write),
          R.string.icon_edit
        )
      }

      1905 -> {
        ModelSettingsSimpleRow(
          R.string.icon_perm_device_information,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_list_of_permissions_desc)
        )
      }

      1906 -> {
        ModelSettingsSimpleRow(
          R.string.icon_library_books,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_list_of_libraries_desc)
        )
      }

      1907 -> {
        ModelSettingsSimpleRow(
          R.string.icon_chrome_reader_mode,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_dictionary_of_terms_desc)
        )
      }

      1908 -> {
        ModelSettingsSimpleRightEventRow(
          R.string.icon_security,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_general_privacy_policy_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_open),
          R.string.icon_open_in_new
        )
      }

      1909 -> {
        ModelSettingsSimpleRightEventRow(
          R.string.icon_security,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_general_gdpr_desc),
          CommonStringUtils.getStringUpperCase(context, R.string.settings_event_open),
          R.string.icon_open_in_new
        )
      }

      2100 -> {
        // Date and time rows use the info constructor without the leading false and with a
        // description. The argument to getDateTimeFormattedTime is the type minus 2100: 2100
        // passes 0, 2101 passes 1, and 2105 passes 5.
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_event_note,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_date_time_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(0)
        )
      }

      2101 -> {
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_event_note,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_date_long_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(1)
        )
      }

      2102 -> {
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_event_note,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_date_short_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(2)
        )
      }

      2103 -> {
        // Types 2103 and 2104 switch to the clock icon, while 2100 to 2102 and 2105 keep the
        // event-note icon.
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_access_time,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_time_long_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(3)
        )
      }

      2104 -> {
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_access_time,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_time_short_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(4)
        )
      }

      2105 -> {
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_event_note,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_date_time_type_date_time_long_format_desc),
          CommonSettingListUtils.getDateTimeFormattedTime(5)
        )
      }

      3100 -> {
        // Checkbox rows pass an icon colour, two typefaces and a subtitle colour, then the checked
        // state. For 3100 that state is read from CommonPreferencesUtil.hasSwitchAppEnabled each
        // time the row is built.
        ModelSettingsSimpleRightCheckboxRow(
          R.string.icon_visibility,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          R.color.common_main_settings_text_subtitle,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_switch_app_enabled_desc),
          CommonPreferencesUtil.hasSwitchAppEnabled()
        )
      }

      3101 -> {
        // The value is the joined app names from getAppListIds. When no app is chosen that
        // function returns null, and toUpperCase changes only text that CommonStringUtils.isEmpty
        // reports as non-empty.
        ModelSettingsSimpleRightInfoRow(
          R.string.icon_apps,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_switch_app_list_desc),
          toUpperCase(getAppListIds(context))
        )
      }

      3102 -> {
        // Type 3102 follows the same shape as 3100, with the display-only-icons preference as its
        // checked state.
        ModelSettingsSimpleRightCheckboxRow(
          R.string.icon_visibility,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          R.color.common_main_settings_text_subtitle,
          CommonFontUtils.getRegularTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          context.getString(R.string.settings_switch_app_display_only_icons_desc),
          CommonPreferencesUtil.hasSwitchAppDisplayOnlyIcons()
        )
      }

      3700 -> {
        // Types 3700 to 3702 show raw ABI and architecture strings upper-cased with the root
        // locale. They are not in either type set, so only explicit requests build them.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(Build.CPU_ABI)
        )
      }

      3701 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(Build.CPU_ABI2)
        )
      }

      3702 -> {
        // System.getProperty returns null when the property is not set, and that null is handed to
        // toUpperCase rather than replaced here.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(System.getProperty("os.arch"))
        )
      }

      3703 -> {
        // Build.SUPPORTED_ABIS exists from API 21, so older devices get an empty string instead of
        // a read of the field. getListOfInfoSettingRowTypes applies the same check before offering
        // 3703 to 3705. The array is joined by CommonDeviceUtils.arraysToString before it is
        // upper-cased.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          if (CommonBuildUtils.equalOrHigherThan21()) toUpperCase(
            CommonDeviceUtils.arraysToString(Build.SUPPORTED_ABIS)
          ) else ""
        )
      }

      3704 -> {
        // Same API 21 gate as 3703, applied to the 32-bit ABI list.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          if (CommonBuildUtils.equalOrHigherThan21()) toUpperCase(
            CommonDeviceUtils.arraysToString(Build.SUPPORTED_32_BIT_ABIS)
          ) else ""
        )
      }

      3705 -> {
        // Same API 21 gate as 3703, applied to the 64-bit ABI list.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          if (CommonBuildUtils.equalOrHigherThan21()) toUpperCase(
            CommonDeviceUtils.arraysToString(Build.SUPPORTED_64_BIT_ABIS)
          ) else ""
        )
      }

      17000 -> {
        // Types 17000 and 17001 show the CPU core count and the per-core information exactly as
        // CommonSettingListUtils returns them, without upper-casing.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getCpuCores()
        )
      }

      17001 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getCpuCoreInfo()
        )
      }

      18000 -> {
        // Memory rows read a byte count from CommonRamUtils and turn it into readable text with
        // CommonMemoryUtils.byteToReadableSize. Types 18000 and 18001 need the context for total
        // and available memory, while the native heap figures from 18002 onward take no argument.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonMemoryUtils.byteToReadableSize(CommonRamUtils.getTotalMemory(context)))
        )
      }

      18001 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonMemoryUtils.byteToReadableSize(CommonRamUtils.getAvailMemory(context)))
        )
      }

      18002 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonMemoryUtils.byteToReadableSize(CommonRamUtils.getNativeHeapSize()))
        )
      }

      18003 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonMemoryUtils.byteToReadableSize(CommonRamUtils.getNativeHeapAllocatedSize()))
        )
      }

      18004 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_memory,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonMemoryUtils.byteToReadableSize(CommonRamUtils.getNativeHeapFreeSize())
        )
      }

      800 -> {
        // Types 800 to 803 show the app version name, the OS version, the device name and the
        // running time. None of them is in either type set.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_perm_device_information,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonAppUtils.getVersionName(context)
        )
      }

      801 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_perm_device_information,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getOSVersion()
        )
      }

      802 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_perm_device_information,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getDeviceName()
        )
      }

      803 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_perm_device_information,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getDeviceRunningTime()
        )
      }

      804 -> {
        // The root check runs once, and its result drives both the colour argument and the yes/no
        // text, so the two always agree within one row.
        val isRooted = CommonRootUtils.isRooted(context)
        // This long info constructor adds two colour and two typeface arguments between the icon
        // and the type. The value colour becomes identity_red when the device is reported as
        // rooted and stays the subtitle colour otherwise.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_perm_device_information,
          R.color.common_main_settings_icon,
          CommonFontUtils.getRegularTypeface(),
          if (isRooted) R.color.identity_red else R.color.common_main_settings_text_subtitle,
          CommonFontUtils.getMediumTypeface(),
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonStringUtils.getStringUpperCase(
            context,
            if (isRooted) R.string.settings_root_status_yes else R.string.settings_root_status_no
          )
        )
      }

      1000 -> {
        // Types 1000 to 1002 show the Wi-Fi network name, IP address and MAC address, each read
        // through the context while the row is built.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_network_cell,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.getWifiNetworkName(context)
        )
      }

      1001 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_network_cell,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonNetworkUtils.getWifiNetworkIpAddress(context)
        )
      }

      1002 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_network_cell,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonNetworkUtils.getWifiMacAddress(context)
        )
      }

      1400 -> {
        // Battery health, level, technology and temperature go through
        // CommonSettingListUtils.toUpperCase. Status and plugged state in 1405 and 1406 use this
        // object's own toUpperCase, and voltage in 1404 is shown as returned.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.toUpperCase(CommonBatteryUtils.getBatteryHealth(context))
        )
      }

      1401 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.toUpperCase(CommonBatteryUtils.getBatteryLevel(context))
        )
      }

      1402 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.toUpperCase(CommonBatteryUtils.getBatteryTechnology(context))
        )
      }

      1403 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonSettingListUtils.toUpperCase(CommonBatteryUtils.getBatteryTemperature(context))
        )
      }

      1404 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonBatteryUtils.getBatteryVoltage(context)
        )
      }

      1405 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonBatteryUtils.getBatteryStatus(context))
        )
      }

      1406 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_battery_charging_full,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          toUpperCase(CommonBatteryUtils.getBatteryPluggedStatus(context))
        )
      }

      1500 -> {
        // Data-usage rows 1500 to 1502 show total, Wi-Fi and mobile traffic sizes as formatted by
        // CommonDataUsageUtils, each taking the context.
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_data_usage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonDataUsageUtils.getDataTotalTrafficSize(context)
        )
      }

      1501 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_data_usage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonDataUsageUtils.getDataWifiTrafficSize(context)
        )
      }

      1502 -> {
        ModelSettingsSimpleRightInfoRow(
          false,
          R.string.icon_data_usage,
          rowType,
          CommonSettingsTextUtils.getTitleText(context, rowType),
          null,
          CommonDataUsageUtils.getDataMobileTrafficSize(context)
        )
      }

      else -> {
        // Types without a branch above, such as 10002 from the content set or 1646, are built by
        // the listener, and its result is returned unchanged. params is forwarded only here; no
        // branch above reads it.
        listener.getRow(rowType, *params)
      }
    }
  }

  /**
   * Upper-cases the text with the root locale, leaving empty or null text unchanged
   */
  private fun toUpperCase(text: String?): String? {
    var result = text
    if (!CommonStringUtils.isEmpty(result)) {
      // Locale.ROOT keeps the result the same whatever the device language; under a Turkish
      // locale, for example, a plain "i" would otherwise become a dotted capital. So "arm64-v8a"
      // always becomes "ARM64-V8A". The !! depends on the isEmpty check having already turned away
      // null.
      result = result!!.uppercase(Locale.ROOT)
    }
    return result
  }

  /**
   * Builds a comma separated list of the names of the apps chosen for switching,
   * or null when no app is chosen
   */
  private fun getAppListIds(context: Context): String? {
    // The stored list holds app ids, and each entry is converted to Int before its name is looked
    // up.
    val list = CommonPreferencesUtil.getSwitchAppList()
    if (list != null && list.isNotEmpty()) {
      val stringBuilder = StringBuilder()
      for (v in list) {
        val appId = v.toInt()
        // A separator is written only once something is already in the builder, so there is never
        // a leading comma. Two ids whose names resolve to Foo and Bar give "Foo, Bar".
        if (stringBuilder.isNotEmpty()) {
          stringBuilder.append(", ")
        }
        // getOrderlordAppName gives a string resource id. A value of zero or below means no name,
        // and nothing is appended for that id.
        val appName = CommonAnnotationUtils.getOrderlordAppName(appId)
        if (appName > 0) {
          stringBuilder.append(context.getString(appName))
        }
      }
      // If no id yields a name, the builder stays empty and an empty string is returned rather
      // than null.
      return stringBuilder.toString()
    }
    return null
  }

  /**
   * Generating and returning specific SettingsRow for certain technology feature
   *
   * @param context
   * @param rowType
   * @param isAvailable whether the feature is present on the device
   * @return
   */
  private fun generateFeatureAvailableSettingRow(
    context: Context,
    rowType: Int,
    isAvailable: Boolean
  ): ModelSettingsRow {
    // Every feature row shares the dashboard icon, icon colour and typefaces. Only the status
    // colour and the status text change, and CommonSettingListUtils derives both from isAvailable,
    // so a present and a missing feature differ in just those two arguments.
    return ModelSettingsSimpleRightInfoRow(
      false,
      R.string.icon_dashboard,
      R.color.common_main_settings_icon,
      CommonFontUtils.getRegularTypeface(),
      CommonSettingListUtils.getTechnologyStatusColor(isAvailable),
      CommonFontUtils.getMediumTypeface(),
      rowType,
      CommonSettingsTextUtils.getTitleText(context, rowType),
      null,
      CommonSettingListUtils.getTechnologyStatus(context, isAvailable)
    )
  }

  /**
   * Get info setting rows
   *
   * @param context
   * @return
   */
  fun getListOfInfoSettingRowTypes(context: Context?): HashSet<Int> {
    // The HashSet drops the listed order, so these sets say which types are shown, not in what
    // order; any repeated entry would collapse to one.
    val hashSet = HashSet<Int>()
    // Covers headers 11 to 21 and 62, root status, network, storage, screen, language, battery,
    // every hardware feature from 1600 to 1722 except 1646, data usage, CPU and memory rows. Types
    // 800 to 803, 900 and 3700 to 3702 are left out.
    hashSet.addAll(
      listOf(
        11, 12, 13, 20, 62, 21, 14, 15, 16, 17, 18, 19,
        804, 1000, 1001, 1002,
        901, 1100, 1101, 1200, 1201, 1300,
        1400, 1401, 1402, 1403, 1404, 1406, 1405,
        1600, 1601, 1602, 1603, 1604, 1605, 1606, 1607, 1608, 1609,
        1610, 1611, 1612, 1613, 1614, 1615, 1616, 1617, 1618, 1619,
        1620, 1621, 1622, 1623, 1624, 1625, 1626, 1627, 1628, 1629,
        1630, 1631, 1632, 1633, 1634, 1635, 1636, 1637, 1638, 1639,
        1640, 1641, 1642, 1643, 1644, 1645, 1647, 1648, 1649,
        1650, 1651, 1652, 1653, 1654, 1655, 1656, 1657, 1658, 1659,
        1660, 1661, 1662, 1663, 1664, 1665, 1666, 1667, 1668, 1669,
        1670, 1671, 1672, 1673, 1674, 1675, 1676, 1677, 1678, 1679,
        1680, 1681, 1682, 1683, 1684, 1685, 1686, 1687, 1688, 1689,
        1690, 1691, 1692, 1693, 1694, 1695, 1696, 1697, 1698, 1699,
        1700, 1701, 1702, 1703, 1704, 1705, 1706, 1707, 1708, 1709,
        1710, 1711, 1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719,
        1720, 1721, 1722,
        1500, 1501, 1502,
        17001, 17000,
        18000, 18001, 18002, 18003, 18004
      )
    )

    // Supported ABI rows are only available from API 21
    if (CommonBuildUtils.equalOrHigherThan21()) {
      // Matches the API 21 check inside getRow for 3703 to 3705, so below API 21 these rows are
      // neither offered nor filled.
      hashSet.addAll(
        listOf(
          3703, 3704, 3705
        )
      )
    }
    // A new set is made on each call, so a caller can change it without affecting later calls.
    return hashSet
  }

  /**
   * Get content setting rows
   *
   * @param context
   * @return
   */
  fun getListOfContentSettingRowTypes(context: Context?): HashSet<Int> {
    // Holds header 23, the date and time rows, changelog, other apps, rating, libraries,
    // permissions, privacy and GDPR rows, 10002, header 47 and the switch-app rows. Types 1903,
    // 1904 and 1907 have branches in getRow but are not listed here.
    return HashSet<Int>().apply {
      addAll(
        listOf(
          23,
          2100, 2105, 2101, 2102, 2103, 2104,
          1900, 1901, 1902, 1906, 1905, 1908, 1909,
          10002, 47,
          3101, 3100, 3102
        )
      )
    }
  }

  /**
   * Get info and content setting rows together
   *
   * @param context
   * @return
   */
  fun getListOfDefaultSettingRowTypes(context: Context?): HashSet<Int> {
    // The info and content sets share no type, so the union holds every entry of both. The API 21
    // rule for 3703 to 3705 applies here through the info set.
    val hashSet: HashSet<Int> = HashSet<Int>()
    hashSet.addAll(getListOfInfoSettingRowTypes(context))
    hashSet.addAll(getListOfContentSettingRowTypes(context))
    return hashSet
  }

  /**
   * Whether the row type may be added to the setting options to sync
   *
   * @param type
   * @return
   */
  fun canAddToListOfSettingOptionsToSync(type: Int): Boolean {
    // Returns false for 2, for every type from 200 to 226, and for 10000 and 10002; it returns
    // true for all others. For example, 1600 gives true and 210 gives false. Of the content set,
    // 10002 is the one type kept out of syncing.
    return type != 225 && type != 10000 && type != 10002 && type != 2 && type != 200 && type != 201 &&
      type != 202 && type != 203 && type != 204 && type != 205 && type != 206 && type != 207 &&
      type != 208 && type != 209 && type != 210 && type != 211 && type != 212 && type != 213 &&
      type != 214 && type != 215 && type != 216 && type != 217 && type != 218 && type != 219 &&
      type != 220 && type != 221 && type != 222 && type != 223 && type != 224 && type != 225 &&
      type != 226
  }

  /**
   * Whether the row type is a category row type
   *
   * @param type
   * @return
   */
  fun isSettingsRowTypeCategoryType(type: Int): Boolean {
    // Returns true exactly for types 1 to 85 except 22. For example, 24 and 47 give true, while 22
    // and 900 give false. Every category branch in getRow (11 to 21, 23, 24, 47 and 62) falls in
    // this range, and type 2 is both a category and excluded from syncing.
    return type == 68 || type == 73 || type == 3 || type == 31 || type == 30 || type == 44 || type == 51 ||
      type == 85 || type == 27 || type == 28 || type == 29 || type == 32 || type == 50 || type == 43 ||
      type == 41 || type == 46 || type == 84 || type == 42 || type == 65 || type == 45 || type == 35 ||
      type == 25 || type == 24 || type == 72 || type == 36 || type == 81 || type == 80 || type == 82 ||
      type == 83 || type == 8 || type == 9 || type == 11 || type == 13 || type == 14 || type == 20 ||
      type == 18 || type == 12 || type == 62 || type == 15 || type == 21 || type == 17 || type == 16 ||
      type == 19 || type == 5 || type == 55 || type == 7 || type == 6 || type == 64 || type == 63 ||
      type == 49 || type == 56 || type == 26 || type == 79 || type == 48 || type == 40 || type == 34 ||
      type == 60 || type == 39 || type == 57 || type == 58 || type == 66 || type == 59 || type == 61 ||
      type == 38 || type == 33 || type == 74 || type == 37 || type == 67 || type == 78 || type == 54 ||
      type == 77 || type == 23 || type == 69 || type == 70 || type == 52 || type == 76 || type == 53 ||
      type == 75 || type == 4 || type == 47 || type == 71 || type == 2 || type == 10 || type == 1
  }

}
