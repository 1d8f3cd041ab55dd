package com.av.ol.inventorymanagement.extensions

import okhttp3.Headers
import kotlin.math.ceil

/**
 * Extracts the value for the "Per-Page" header from the [Headers] object.
 * The comparison is case-insensitive.
 *
 * @return The parsed integer value of the "Per-Page" header, or null if the header is not found
 * or its value is not a valid integer.
 */
fun Headers.extractPerPage(): Int? {
    // The first matching header wins, and later duplicates are ignored.
    for ((name, value) in this) {

        if (name.equals(other = "Per-Page", ignoreCase = true)) {
            return value.toIntOrNull()
        }
    }
    return null
}

/**
 * Extracts the value for the "Total" header, assumed to represent the total number of records,
 * from the [Headers] object. The comparison is case-insensitive.
 *
 * @return The parsed integer value of the "Total" header, or null if the header is not found
 * or its value is not a valid integer.
 */
fun Headers.extractTotalData(): Int? {
    for ((name, value) in this) {

        if (name.equals(other = "Total", ignoreCase = true)) {
            return value.toIntOrNull()
        }
    }
    return null
}

/**
 * Calculates the total number of pages based on the "Per-Page" and "Total" headers.
 * The total number of pages is calculated as the smallest integer greater than or equal to the total
 * number of records divided by the number of records per page.
 *
 * @return The calculated total number of pages, or 1 if the necessary headers are missing or invalid.
 */
fun Headers.extractTotalPages(): Int {
    val perPage = this.extractPerPage()
    val totalData = this.extractTotalData()
    // A zero "Per-Page" makes the division Infinity or NaN, and toInt turns these into
    // Int.MAX_VALUE or 0.
    return if (perPage != null && totalData != null) {
        // A partial last page counts as a page: 45 records at 20 per page gives 3. A total of 0
        // gives 0 pages, not 1.
        ceil(totalData.toDouble() / perPage).toInt()
    } else {
        1
    }
}
