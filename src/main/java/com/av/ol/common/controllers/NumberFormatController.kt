/*
 * Keeps one shared DecimalFormat and its DecimalFormatSymbols, sets them up from
 * CommonPreferencesUtil, and uses them to turn doubles into text. init() must run first, because
 * format() and decimalSeparator dereference the fields with !! and throw until it has. After a
 * settings change, reinitSeparators() and reinitGroupingSize() re-read the preferences and update
 * the live formatter in place. DecimalFormat keeps its own copy of the symbols, so each change to
 * decimalFormatSymbols is assigned back to the formatter before it takes effect.
 */
package com.av.ol.common.controllers

import com.av.ol.common.utils.CommonAnnotationUtils
import com.av.ol.common.utils.CommonPreferencesUtil
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumberFormatController {

	/**
	 * The mutable symbols holder. Every edit to it must be re-applied through
	 * decimalFormat.decimalFormatSymbols.
	 */
	private var decimalFormatSymbols: DecimalFormatSymbols? = null
	private var decimalFormat: DecimalFormat? = null

	/**
	 * Throws if init() has not run yet.
	 */
	val decimalSeparator: Char
		get() = decimalFormatSymbols!!.decimalSeparator

	/**
	 * Always creates fresh objects, so calling it again discards any earlier customisation.
	 */
	fun init() {
		decimalFormatSymbols = DecimalFormatSymbols()
		decimalFormat = DecimalFormat()
		decimalFormat!!.decimalFormatSymbols = decimalFormatSymbols

		val preferencesUtil = CommonPreferencesUtil
		if (preferencesUtil.isInitialized) {
			// Fraction digits are fixed at the stored precision. For example, precision 2 with a
			// comma decimal and a space grouping of 3 formats 1234.5 as "1 234,50".
			setSeparatorsByType(preferencesUtil.getNumberFormatterDecimalSeparator(), preferencesUtil.getNumberFormatterGroupingSeparator())

			val numberDecimalPrecision = preferencesUtil.getNumberDecimalPrecision()
			decimalFormat?.minimumFractionDigits = numberDecimalPrecision
			decimalFormat?.maximumFractionDigits = numberDecimalPrecision

		} else {
			// Fallback used before preferences exist: a space for grouping and a comma for
			// decimals, with no fixed fraction digits.
			decimalFormatSymbols!!.groupingSeparator = ' '
			decimalFormatSymbols!!.decimalSeparator = ','
			decimalFormat!!.isDecimalSeparatorAlwaysShown = true

			val groupingSize = preferencesUtil.getNumberGroupingSize()
			decimalFormat!!.groupingSize = groupingSize
			// A grouping size of 0 or less turns grouping off entirely instead of setting an
			// invalid size.
			decimalFormat!!.isGroupingUsed = groupingSize > 0

			decimalFormat!!.decimalFormatSymbols = decimalFormatSymbols
		}
	}

	/**
	 * Unlike init(), this does not check isInitialized; it assumes the preferences can already be
	 * read.
	 */
	fun reinitSeparators() {
		val preferencesUtil = CommonPreferencesUtil

		setSeparatorsByType(
				preferencesUtil.getNumberFormatterDecimalSeparator(),
				preferencesUtil.getNumberFormatterGroupingSeparator()
		)
		reinitFractionDigits(preferencesUtil.getNumberDecimalPrecision())
	}

	/**
	 * Uses whatever configuration the last init or reinit call left behind.
	 */
	fun format(value: Double): String = decimalFormat!!.format(value)

	// Separator type 1 means "no separator"
	private fun setSeparatorsByType(decimalSeparatorType: Int, groupingSeparatorType: Int) {
		if (decimalSeparatorType == 1) {
			// The separator character is left unchanged; it just isn't forced to appear when there
			// are no fraction digits.
			decimalFormat?.isDecimalSeparatorAlwaysShown = false
		} else {
			decimalFormat?.isDecimalSeparatorAlwaysShown = true
			decimalFormatSymbols?.decimalSeparator = CommonAnnotationUtils.getNumberSeparatorTypeForDecimalAsChar(decimalSeparatorType)
		}

		if (groupingSeparatorType == 1) {
			decimalFormat?.isGroupingUsed = false
		} else {
			decimalFormatSymbols!!.groupingSeparator = CommonAnnotationUtils.getNumberSeparatorTypeForGroupingAsChar(groupingSeparatorType)
			// The grouping size comes from preferences, not from the separator type.
			val groupingSize = CommonPreferencesUtil.getNumberGroupingSize()
			decimalFormat?.groupingSize = groupingSize
			decimalFormat?.isGroupingUsed = groupingSize > 0
		}

		// Applied once at the end so that both separator changes reach the formatter together.
		decimalFormat?.decimalFormatSymbols = decimalFormatSymbols
	}

	private fun reinitGroupingSeparator(groupingSeparatorType: Int) {
		if (groupingSeparatorType == 1) {
			decimalFormat?.isGroupingUsed = false
		} else {
			decimalFormatSymbols?.groupingSeparator = CommonAnnotationUtils.getNumberSeparatorTypeForGroupingAsChar(groupingSeparatorType)
			val groupingSize = CommonPreferencesUtil.getNumberGroupingSize()
			decimalFormat?.groupingSize = groupingSize
			decimalFormat?.isGroupingUsed = groupingSize > 0

			decimalFormat?.decimalFormatSymbols = decimalFormatSymbols
		}
	}

	private fun reinitDecimalSeparator(decimalSeparatorType: Int) {
		if (decimalSeparatorType == 1) {
			decimalFormat?.isDecimalSeparatorAlwaysShown = false
		} else {
			decimalFormat?.isDecimalSeparatorAlwaysShown = true
			decimalFormatSymbols!!.decimalSeparator = CommonAnnotationUtils.getNumberSeparatorTypeForDecimalAsChar(decimalSeparatorType)

			decimalFormat?.decimalFormatSymbols = decimalFormatSymbols
		}
	}

	/**
	 * The minimum and maximum are equal, so values are padded or rounded to exactly this many
	 * digits.
	 */
	private fun reinitFractionDigits(numberDecimalPrecision: Int) {
		decimalFormat?.minimumFractionDigits = numberDecimalPrecision
		decimalFormat?.maximumFractionDigits = numberDecimalPrecision
	}

	fun reinitGroupingSize() {
		reinitGroupingSize(CommonPreferencesUtil.getNumberGroupingSize())
	}

	/**
	 * For example, 3 gives "1 234 567", while 0 disables grouping and gives "1234567".
	 */
	fun reinitGroupingSize(groupingSize: Int) {
		decimalFormat?.groupingSize = groupingSize
		decimalFormat?.isGroupingUsed = groupingSize > 0
	}
}
