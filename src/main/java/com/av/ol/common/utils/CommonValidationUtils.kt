/*
 * Checks whether a number lies strictly inside the open range from -1,000,000 to 1,000,000, with
 * overloads for Double, Long and Int. Each two-argument form forwards to its three-argument twin
 * with displayToast set to true. When a value is out of range, and a context is given with
 * displayToast true, a short warning naming the broken bound is shown before false is returned.
 */
package com.av.ol.common.utils

import android.content.Context
import com.av.ol.common.R
import com.av.ol.common.views.CommonToast
import kotlin.math.abs

object CommonValidationUtils {

  /**
   * The bound is exclusive: a magnitude of exactly 1,000,000 is rejected, so 999,999 passes and
   * 1,000,000 fails.
   */
  const val NUMBER_INTERVAL = 1_000_000

  fun isValidNumber(context: Context?, number: Double): Boolean =
      isValidNumber(context, true, number)

  fun isValidNumber(context: Context?, displayToast: Boolean, number: Double): Boolean {
    // Negated comparison so that NaN counts as invalid
    if (!(abs(number) < NUMBER_INTERVAL)) {
      if (context != null && displayToast) {
        when {
          // NaN matches neither branch, so it returns false with no toast. Positive or negative
          // infinity falls into one of the two branches.
          number <= -NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_low, -NUMBER_INTERVAL))
          number >= NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_high, NUMBER_INTERVAL))
        }
      }
      return false
    }
    return true
  }

  fun isValidNumber(context: Context?, number: Long): Boolean =
      isValidNumber(context, true, number)

  fun isValidNumber(context: Context?, displayToast: Boolean, number: Long): Boolean {
    // Example: -1,000,000 has an abs of 1,000,000, so it is rejected, and the too-low branch shows
    // the bound -1,000,000.
    if (abs(number) >= NUMBER_INTERVAL) {
      if (context != null && displayToast) {
        when {
          number <= -NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_low, -NUMBER_INTERVAL))
          number >= NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_high, NUMBER_INTERVAL))
        }
      }
      return false
    }
    return true
  }

  fun isValidNumber(context: Context?, number: Int): Boolean =
      isValidNumber(context, true, number)

  fun isValidNumber(context: Context?, displayToast: Boolean, number: Int): Boolean {
    // Same rule for Int: 1,500,000 fails, and the too-high branch shows 1,000,000.
    if (abs(number) >= NUMBER_INTERVAL) {
      if (context != null && displayToast) {
        when {
          number <= -NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_low, -NUMBER_INTERVAL))
          number >= NUMBER_INTERVAL -> CommonToast.displayShortWarning(
              context,
              context.resources.getString(R.string.toast_error_wrong_number_too_high, NUMBER_INTERVAL))
        }
      }
      return false
    }
    return true
  }
}
