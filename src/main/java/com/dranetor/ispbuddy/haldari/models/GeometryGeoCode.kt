/*
 * Wraps one nullable LocationGeoCode, which stays null until a caller assigns it.
 */
package com.dranetor.ispbuddy.haldari.models

class GeometryGeoCode {
    var location: LocationGeoCode? = null
}
