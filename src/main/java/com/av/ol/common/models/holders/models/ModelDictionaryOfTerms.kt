package com.av.ol.common.models.holders.models

/**
 * One term of the dictionary of terms. rowPosition is the number of its string resources, so it
 * stays the same after sorting.
 */
class ModelDictionaryOfTerms(val name: String, val info: String, val rowPosition: Int)
