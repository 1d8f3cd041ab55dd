/*
 * Safe reads from a possibly null Android Bundle. Each extension returns null when the Bundle is
 * null or lacks the key, and otherwise calls the matching typed Bundle getter.
 */
package com.av.ol.common.extensions

import android.os.Bundle
import android.os.Parcelable

import java.util.ArrayList

/**
 * If the receiver is null, the safe call yields null, which is not true, so the else branch is
 * taken; after the check, this is smart-cast to non-null.
 */
fun Bundle?.getIntegerArrayListOrNull(key: String): ArrayList<Int>? =
    if (this?.containsKey(key) == true) this.getIntegerArrayList(key) else null

fun Bundle?.getParcelableOrNull(key: String): Parcelable? = if (this?.containsKey(key) == true) this.getParcelable(key) else null

fun Bundle?.getFloatOrNull(key: String): Float? = if (this?.containsKey(key) == true) this.getFloat(key) else null

fun Bundle?.getFloatArrayOrNull(key: String): FloatArray? = if (this?.containsKey(key) == true) this.getFloatArray(key) else null

/**
 * The containsKey check matters for primitives: getInt returns 0 for a missing key, so without it
 * an absent key could not be told apart from a stored 0.
 */
fun Bundle?.getIntOrNull(key: String): Int? = if (this?.containsKey(key) == true) this.getInt(key) else null

fun Bundle?.getIntArrayOrNull(key: String): IntArray? = if (this?.containsKey(key) == true) this.getIntArray(key) else null

fun Bundle?.getDoubleOrNull(key: String): Double? = if (this?.containsKey(key) == true) this.getDouble(key) else null

fun Bundle?.getDoubleArrayOrNull(key: String): DoubleArray? = if (this?.containsKey(key) == true) this.getDoubleArray(key) else null

fun Bundle?.getLongOrNull(key: String): Long? = if (this?.containsKey(key) == true) this.getLong(key) else null

fun Bundle?.getCharOrNull(key: String): Char? = if (this?.containsKey(key) == true) this.getChar(key) else null

fun Bundle?.getStringOrNull(key: String): String? = if (this?.containsKey(key) == true) this.getString(key) else null

fun Bundle?.getStringArrayListOrNull(key: String): ArrayList<String>? =
    if (this?.containsKey(key) == true) this.getStringArrayList(key) else null
