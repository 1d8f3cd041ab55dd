/*
 * Holds a stock-take configuration that Gson parses from JSON and reports whether today is one of
 * its active days. isActive reads the device's current weekday from Calendar and checks it against
 * each code in activeDays.
 */
package com.av.ol.inventorymanagement.models.api

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class StockTakeConfigHolder(
    @SerializedName("active_days")
    var activeDays: MutableList<String>? = null,
    @SerializedName("active_days_in_words")
    var activeDaysInWords: MutableList<String>? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("name")
    var name: String? = null
) {
    // Day codes run from "1" (Monday) to "7" (Sunday)
    fun isActive(): Boolean {
        val stDaysOfTheWeekCodes = activeDays
        if (stDaysOfTheWeekCodes != null) {
            val currentDayOfWeek: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            // Calendar numbers Sunday as 1, so each code is paired with a named weekday constant
            // rather than compared as a number; for example, code "1" does not match on a Sunday.
            for (str in stDaysOfTheWeekCodes) if (str == "1" && currentDayOfWeek == Calendar.MONDAY) return true else if (str == "2" && currentDayOfWeek == Calendar.TUESDAY) return true else if (str == "3" && currentDayOfWeek == Calendar.WEDNESDAY) return true else if (str == "4" && currentDayOfWeek == Calendar.THURSDAY) return true else if (str == "5" && currentDayOfWeek == Calendar.FRIDAY) return true else if (str == "6" && currentDayOfWeek == Calendar.SATURDAY) return true else if (str == "7" && currentDayOfWeek == Calendar.SUNDAY) return true
        }
        // A null or empty list, or codes outside "1" to "7", give false.
        return false
    }
}
