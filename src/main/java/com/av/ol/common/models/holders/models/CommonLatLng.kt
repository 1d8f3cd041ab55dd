package com.av.ol.common.models.holders.models

/**
 * A point given by latitude and longitude in degrees.
 */
data class CommonLatLng(val latitude: Double, val longitude: Double)
