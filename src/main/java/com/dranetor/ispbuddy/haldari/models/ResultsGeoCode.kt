/*
 * One geocoding result: a geometry and its formatted address, both nullable.
 */
package com.dranetor.ispbuddy.haldari.models

class ResultsGeoCode {
    var geometry: GeometryGeoCode? = null
    var formatted_address: String? = null
}
