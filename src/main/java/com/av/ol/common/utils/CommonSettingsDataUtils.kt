/*
 * Supplies the choices for a date and time format picker. getDateTimeOptions maps a type index to
 * a fixed list of date-pattern strings and wraps each string in a ModelTextRow. Both the pattern
 * list and the row list are built anew on each call and keep source order, so a given position in
 * the result always holds the same pattern. The object holds no state.
 */
package com.av.ol.common.utils

import com.av.ol.common.models.holders.models.ModelTextRow
import java.util.ArrayList

object CommonSettingsDataUtils {
    /**
     * Indexes 0 to 5 each select a list. Any other index, negative ones included, yields null
     * rather than an empty list.
     */
    fun getDateTimeOptions(typeIndex: Int): ArrayList<ModelTextRow>? {
        val data = when (typeIndex) {
            // Index 0 holds 116 date-and-time patterns. Each row of four pairs one date order with
            // both separators, " @ " and ", ", and both clocks, 12-hour "hh:mm a" and 24-hour
            // "HH:mm". For example, 14:07 shows as "02:07 PM" under hh:mm a in an English locale
            // and "14:07" under HH:mm. In the standard Java pattern letters, MM is a two-digit
            // month, MMM a short month name and MMMM a full month name.
            0 -> listOf(
                "MM/dd/yyyy @ hh:mm a", "MM/dd/yyyy @ HH:mm", "MM/dd/yyyy, HH:mm", "MM/dd/yyyy, hh:mm a",
                "MM.dd.yyyy @ hh:mm a", "MM.dd.yyyy @ HH:mm", "MM.dd.yyyy, HH:mm", "MM.dd.yyyy, hh:mm a",
                "dd/MM/yyyy @ hh:mm a", "dd/MM/yyyy @ HH:mm", "dd/MM/yyyy, HH:mm", "dd/MM/yyyy, hh:mm a",
                "dd.MM.yyyy @ hh:mm a", "dd.MM.yyyy @ HH:mm", "dd.MM.yyyy, HH:mm", "dd.MM.yyyy, hh:mm a",
                "hh:mm a @ MM/dd/yyyy", "HH:mm @ MM/dd/yyyy", "HH:mm, MM/dd/yyyy", "hh:mm a, MM/dd/yyyy",
                "hh:mm a @ MM.dd.yyyy", "HH:mm @ MM.dd.yyyy", "HH:mm, MM.dd.yyyy", "hh:mm a, MM.dd.yyyy",
                "hh:mm a @ dd/MM/yyyy", "HH:mm @ dd/MM/yyyy", "HH:mm, dd/MM/yyyy", "hh:mm a, dd/MM/yyyy",
                "hh:mm a @ dd.MM.yyyy", "HH:mm @ dd.MM.yyyy", "HH:mm, dd.MM.yyyy", "hh:mm a, dd.MM.yyyy",
                "MMM/dd/yyyy @ hh:mm a", "MMM/dd/yyyy @ HH:mm", "MMM/dd/yyyy, HH:mm", "MMM/dd/yyyy, hh:mm a",
                "MMM.dd.yyyy @ hh:mm a", "MMM.dd.yyyy @ HH:mm", "MMM.dd.yyyy, HH:mm", "MMM.dd.yyyy, hh:mm a",
                "dd/MMM/yyyy @ hh:mm a", "dd/MMM/yyyy @ HH:mm", "dd/MMM/yyyy, HH:mm", "dd/MMM/yyyy, hh:mm a",
                "dd.MMM.yyyy @ hh:mm a", "dd.MMM.yyyy @ HH:mm", "dd.MMM.yyyy, HH:mm", "dd.MMM.yyyy, hh:mm a",
                "hh:mm a @ MMM/dd/yyyy", "HH:mm @ MMM/dd/yyyy", "HH:mm, MMM/dd/yyyy", "hh:mm a, MMM/dd/yyyy",
                "hh:mm a @ MMM.dd.yyyy", "HH:mm @ MMM.dd.yyyy", "HH:mm, MMM.dd.yyyy", "hh:mm a, MMM.dd.yyyy",
                "hh:mm a @ dd/MMM/yyyy", "HH:mm @ dd/MMM/yyyy", "HH:mm, dd/MMM/yyyy", "hh:mm a, dd/MMM/yyyy",
                "hh:mm a @ dd.MMM.yyyy", "HH:mm @ dd.MMM.yyyy", "HH:mm, dd.MMM.yyyy", "hh:mm a, dd.MMM.yyyy",
                "MMMM/dd/yyyy @ hh:mm a", "MMMM/dd/yyyy @ HH:mm", "MMMM/dd/yyyy, HH:mm", "MMMM/dd/yyyy, hh:mm a",
                "MMMM.dd.yyyy @ hh:mm a", "MMMM.dd.yyyy @ HH:mm", "MMMM.dd.yyyy, HH:mm", "MMMM.dd.yyyy, hh:mm a",
                "dd/MMMM/yyyy @ hh:mm a", "dd/MMMM/yyyy @ HH:mm", "dd/MMMM/yyyy, HH:mm", "dd/MMMM/yyyy, hh:mm a",
                "dd.MMMM.yyyy @ hh:mm a", "dd.MMMM.yyyy @ HH:mm", "dd.MMMM.yyyy, HH:mm", "dd.MMMM.yyyy, hh:mm a",
                "hh:mm a @ MMMM/dd/yyyy", "HH:mm @ MMMM/dd/yyyy", "HH:mm, MMMM/dd/yyyy", "hh:mm a, MMMM/dd/yyyy",
                "hh:mm a @ MMMM.dd.yyyy", "HH:mm @ MMMM.dd.yyyy", "HH:mm, MMMM.dd.yyyy", "hh:mm a, MMMM.dd.yyyy",
                "hh:mm a @ dd/MMMM/yyyy", "HH:mm @ dd/MMMM/yyyy", "HH:mm, dd/MMMM/yyyy", "hh:mm a, dd/MMMM/yyyy",
                "hh:mm a @ dd.MMMM.yyyy", "HH:mm @ dd.MMMM.yyyy", "HH:mm, dd.MMMM.yyyy", "hh:mm a, dd.MMMM.yyyy",
                "yyyy-MM-dd @ hh:mm a", "yyyy-MM-dd @ HH:mm", "yyyy-MM-dd, HH:mm", "yyyy-MM-dd, hh:mm a",
                "dd-MM-yyyy @ hh:mm a", "dd-MM-yyyy @ HH:mm", "dd-MM-yyyy, HH:mm", "dd-MM-yyyy, hh:mm a",
                "MM-dd-yyyy @ hh:mm a", "MM-dd-yyyy @ HH:mm", "MM-dd-yyyy, HH:mm", "MM-dd-yyyy, hh:mm a",
                "yyyy.MM.dd. @ hh:mm a", "yyyy.MM.dd. @ HH:mm", "yyyy.MM.dd., HH:mm", "yyyy.MM.dd., hh:mm a",
                "yyyy/MM/dd. @ hh:mm a", "yyyy/MM/dd. @ HH:mm", "yyyy/MM/dd., HH:mm", "yyyy/MM/dd., hh:mm a",
            )
            // Index 1 holds 27 date-only patterns. Single letters drop the leading zero, so
            // "M/d/yyyy" writes month 3, day 5 as "3/5/" then the year, while "MM/dd/yyyy" writes
            // "03/05/".
            1 -> listOf(
                "MM/dd/yyyy", "M/dd/yyyy", "M/d/yyyy", "MM.dd.yyyy", "M.dd.yyyy", "M.d.yyyy",
                "dd/MM/yyyy", "d/MM/yyyy", "d/M/yyyy", "dd.MM.yyyy", "d.MM.yyyy", "d.M.yyyy",
                "yyyy-MM-dd", "yyyy-MM-d", "yyyy-M-d", "dd-MM-yyyy", "d-MM-yyyy", "d-M-yyyy",
                "MM-dd-yyyy", "M-dd-yyyy", "M-d-yyyy", "yyyy.MM.dd.", "yyyy.M.dd.", "yyyy.M.d.",
                "yyyy/MM/dd", "yyyy/M/dd", "yyyy/M/d",
            )
            // Index 2 holds 18 month-and-day patterns with no year, in the same slash, dot and
            // dash styles as index 1.
            2 -> listOf(
                "MM/dd", "M/dd", "M/d", "MM.dd", "M.dd", "M.d",
                "dd/MM", "d/MM", "d/M", "dd.MM", "d.MM", "d.M",
                "MM-dd", "MM-d", "M-d", "dd-MM", "d-MM", "d-M",
            )
            // Index 3 holds 9 time patterns with seconds. The first three are 12-hour with the
            // am/pm marker, the next three are 12-hour without it, and the last three are 24-hour.
            // With a single m, 14:07:09 under "H:m:ss" reads "14:7:09".
            3 -> listOf(
                "hh:mm:ss a", "h:mm:ss a", "h:m:ss a",
                "hh:mm:ss", "h:mm:ss", "h:m:ss",
                "HH:mm:ss", "H:mm:ss", "H:m:ss",
            )
            // Index 4 holds the same nine clock styles as index 3 without seconds; 14:07 gives
            // "2:07 PM" under "h:mm a" and "2:07" under "h:mm".
            4 -> listOf(
                "hh:mm a", "h:mm a", "h:m a",
                "hh:mm", "h:mm", "h:m",
                "HH:mm", "H:mm", "H:m",
            )
            // Index 5 holds 102 date-and-time patterns. Every one uses 24-hour time with seconds
            // (HH:mm:ss), placed before or after the date and joined by " @ " or ", ".
            5 -> listOf(
                "MM/dd/yyyy @ HH:mm:ss", "MM/dd/yyyy, HH:mm:ss", "MM.dd.yyyy @ HH:mm:ss", "MM.dd.yyyy, HH:mm:ss",
                "dd/MM/yyyy @ HH:mm:ss", "dd/MM/yyyy, HH:mm:ss", "dd.MM.yyyy @ HH:mm:ss", "dd.MM.yyyy, HH:mm:ss",
                "HH:mm:ss @ MM/dd/yyyy", "HH:mm:ss, MM/dd/yyyy", "HH:mm:ss @ MM.dd.yyyy", "HH:mm:ss, MM.dd.yyyy",
                "HH:mm:ss @ dd/MM/yyyy", "HH:mm:ss, dd/MM/yyyy", "HH:mm:ss @ dd.MM.yyyy", "HH:mm:ss, dd.MM.yyyy",
                "MMM/dd/yyyy @ HH:mm:ss", "MMM/dd/yyyy, HH:mm:ss", "MMM.dd.yyyy @ HH:mm:ss", "MMM.dd.yyyy, HH:mm:ss",
                "dd/MMM/yyyy @ HH:mm:ss", "dd/MMM/yyyy, HH:mm:ss", "dd.MMM.yyyy @ HH:mm:ss", "dd.MMM.yyyy, HH:mm:ss",
                "HH:mm:ss @ MMM/dd/yyyy", "HH:mm:ss, MMM/dd/yyyy", "HH:mm:ss @ MMM.dd.yyyy", "HH:mm:ss, MMM.dd.yyyy",
                "HH:mm:ss @ dd/MMM/yyyy", "HH:mm:ss, dd/MMM/yyyy", "HH:mm:ss @ dd.MMM.yyyy", "HH:mm:ss, dd.MMM.yyyy",
                "MMMM/dd/yyyy @ HH:mm:ss", "MMMM/dd/yyyy, HH:mm:ss", "MMMM.dd.yyyy @ HH:mm:ss", "MMMM.dd.yyyy, HH:mm:ss",
                "dd/MMMM/yyyy @ HH:mm:ss", "dd/MMMM/yyyy, HH:mm:ss", "dd.MMMM.yyyy @ HH:mm:ss", "dd.MMMM.yyyy, HH:mm:ss",
                "HH:mm:ss @ MMMM/dd/yyyy", "HH:mm:ss, MMMM/dd/yyyy", "HH:mm:ss @ MMMM.dd.yyyy", "HH:mm:ss, MMMM.dd.yyyy",
                "HH:mm:ss @ dd/MMMM/yyyy", "HH:mm:ss, dd/MMMM/yyyy", "HH:mm:ss @ dd.MMMM.yyyy", "HH:mm:ss, dd.MMMM.yyyy",
                "yyyy-MMMM-dd @ HH:mm:ss", "yyyy-MMMM-dd, HH:mm:ss", "HH:mm:ss @ yyyy-MMMM-dd", "HH:mm:ss, yyyy-MMMM-dd",
                "dd-MMMM-yyyy @ HH:mm:ss", "dd-MMMM-yyyy, HH:mm:ss", "HH:mm:ss @ dd-MMMM-yyyy", "HH:mm:ss, dd-MMMM-yyyy",
                "MMMM-dd-yyyy @ HH:mm:ss", "MMMM-dd-yyyy, HH:mm:ss", "HH:mm:ss @ MMMM-dd-yyyy", "HH:mm:ss, MMMM-dd-yyyy",
                "yyyy.MMMM.dd. @ HH:mm:ss", "yyyy.MMMM.dd., HH:mm:ss", "HH:mm:ss @ yyyy.MMMM.dd.", "HH:mm:ss, yyyy.MMMM.dd.",
                "yyyy/MMMM/dd @ HH:mm:ss", "yyyy/MMMM/dd, HH:mm:ss", "HH:mm:ss @ yyyy/MMMM/dd", "HH:mm:ss, yyyy/MMMM/dd",
                "yyyy-MMMM-dd @ HH:mm:ss", "yyyy-MMMM-dd, HH:mm:ss", "yyyy-MM-dd @ HH:mm:ss", "yyyy-MM-dd, HH:mm:ss",
                "d/MM/yyyy @ HH:mm:ss", "d/MM/yyyy, HH:mm:ss", "yyyy-M-d @ HH:mm:ss", "yyyy-M-d, HH:mm:ss",
                "d.M.yyyy @ HH:mm:ss", "d.M.yyyy, HH:mm:ss", "dd-MM-yyyy @ HH:mm:ss", "dd-MM-yyyy, HH:mm:ss",
                "d.MM.yyyy @ HH:mm:ss", "d.MM.yyyy, HH:mm:ss", "d/MM/yyyy @ HH:mm:ss", "d/MM/yyyy, HH:mm:ss",
                "d/M/yyyy @ HH:mm:ss", "d/M/yyyy, HH:mm:ss", "yyyy.M.d. @ HH:mm:ss", "yyyy.M.d., HH:mm:ss",
                "MM-dd-yyyy @ HH:mm:ss", "MM-dd-yyyy, HH:mm:ss", "yyyy.MM.dd. @ HH:mm:ss", "yyyy.MM.dd., HH:mm:ss",
                "yyyy/MM/dd @ HH:mm:ss", "yyyy/MM/dd, HH:mm:ss", "M/d/yyyy @ HH:mm:ss", "M/d/yyyy, HH:mm:ss",
                "yyyy.d.M @ HH:mm:ss", "yyyy.d.M, HH:mm:ss", "d-M-yyyy @ HH:mm:ss", "d-M-yyyy, HH:mm:ss",
                "yyyy/M/d @ HH:mm:ss", "yyyy/M/d, HH:mm:ss",
            )
            else -> null
        }
        // Stays null for an unknown index; otherwise a new mutable list is filled in the same
        // order as the pattern list.
        var listOfValues: ArrayList<ModelTextRow>? = null
        if (data != null) {
            listOfValues = arrayListOf()
            data.forEach {
                // The same pattern string fills both ModelTextRow arguments, so each row carries
                // the raw pattern text rather than a formatted date.
                listOfValues.add(ModelTextRow(it, it))
            }
        }
        return listOfValues
    }
}
