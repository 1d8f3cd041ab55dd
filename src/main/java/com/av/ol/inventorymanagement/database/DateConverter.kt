package com.av.ol.inventorymanagement.database

import androidx.room.TypeConverter

import java.util.Date

/**
 * Stores a Date as its epoch milliseconds; NULL stays null both ways.
 */
class DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
