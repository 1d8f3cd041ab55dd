/*
 * A stock-take configuration returned by the API and passed between components as a Parcelable,
 * carrying active day codes, account, location and timestamps. isActive checks the device's
 * current weekday against activeDays. getActiveDaysAsText turns the codes into one comma-separated
 * label through DateUtils.convertDayKeyToText. getActiveDaysAsHashSet keeps only recognised codes
 * as a set. All three read activeDays when called, so changing that var changes their results.
 */
package com.av.ol.inventorymanagement.models.api

import android.content.Context
import android.os.Parcelable
import com.av.ol.inventorymanagement.utils.DateUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class StockTakeConfigurationResponse(
    @SerializedName("active_days")
    var activeDays: MutableList<String>? = null,
    @SerializedName("active_days_in_words")
    var activeDaysInWords: MutableList<String>? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("account_id")
    var accountId: Int? = null,
    @SerializedName("location_id")
    var locationId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("created_at")
    var createdAt: Date? = null,
    @SerializedName("deleted_at")
    var deletedAt: Date? = null
) : Parcelable {
    // Day codes run from "1" (Monday) to "7" (Sunday)
    fun isActive(): Boolean {
        val stDaysOfTheWeekCodes = activeDays
        if (stDaysOfTheWeekCodes != null) {
            // DAY_OF_WEEK counts Sunday as 1, so the when below maps each code to a named constant
            // instead of comparing numbers.
            val currentDayOfWeek: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            for (str in stDaysOfTheWeekCodes) {
                when {
                    (str == "1" && currentDayOfWeek == Calendar.MONDAY) -> {
                        return true
                    }
                    (str == "2" && currentDayOfWeek == Calendar.TUESDAY) -> {
                        return true
                    }
                    (str == "3" && currentDayOfWeek == Calendar.WEDNESDAY) -> {
                        return true
                    }
                    (str == "4" && currentDayOfWeek == Calendar.THURSDAY) -> {
                        return true
                    }
                    (str == "5" && currentDayOfWeek == Calendar.FRIDAY) -> {
                        return true
                    }
                    (str == "6" && currentDayOfWeek == Calendar.SATURDAY) -> {
                        return true
                    }
                    (str == "7" && currentDayOfWeek == Calendar.SUNDAY) -> {
                        return true
                    }
                }
            }
        }
        // Reached when activeDays is null or empty, or when no code matches today.
        return false
    }

    /**
     * Gives null instead of an empty string when activeDays is null or no code converts to text.
     */
    fun getActiveDaysAsText(context: Context): String? {
        val builder = StringBuilder()
        if (activeDays != null) {
            for (dayKey in activeDays!!) {
                if (dayKey != null) {
                    val dayAsText: String? = DateUtils.convertDayKeyToText(context, dayKey)
                    // Codes the converter returns null for are skipped without leaving a stray
                    // separator; for example, if only "1" and "3" of ["1","9","3"] convert, the
                    // result is their two names joined by ", ".
                    if (dayAsText != null) {
                        // The separator goes in only after the first entry, so the result never
                        // starts with ", ".
                        if (builder.isNotEmpty()) {
                            builder.append(", ")
                        }
                        builder.append(dayAsText)
                    }
                }
            }
        }
        return if (builder.isNotEmpty()) {
            builder.toString()
        } else {
            null
        }
    }

    /**
     * Keeps only codes "1" to "7" and drops duplicates; for example, ["1","1","8"] yields {"1"},
     * and a null list gives an empty set.
     */
    fun getActiveDaysAsHashSet(): HashSet<String> {
        val hashSet = HashSet<String>()
        if (activeDays != null) {
            for (dayKey in activeDays!!) {
                if (dayKey != null) {
                    when (dayKey) {
                        "1", "2", "3", "4", "5", "6", "7" -> hashSet.add(dayKey)
                    }
                }
            }
        }

        return hashSet
    }
}
