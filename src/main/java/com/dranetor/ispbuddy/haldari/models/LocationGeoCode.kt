package com.dranetor.ispbuddy.haldari.models

/**
 * Coordinates of a geocode result, the type of GeometryGeoCode.location.
 */
class LocationGeoCode {
    var lat: Double = 0.0
    var lng: Double = 0.0
}
