/*
 * Holds a city, a location text and a longitude and latitude, each of which may be null.
 */
package com.cybetra.yami.ui.community.activity

data class LocationData(
    val city: String?,
    val location: String?,
    val longitude: Double?,
    val latitude: Double?
)
