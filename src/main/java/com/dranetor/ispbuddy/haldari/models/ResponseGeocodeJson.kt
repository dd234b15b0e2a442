package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * Reply of Api.geoCodeJson: the matching places and the service's status text ("OK" or
 * "ZERO_RESULTS").
 */
class ResponseGeocodeJson {
    var results: ArrayList<ResultsGeoCode>? = null
    var status: String? = null
}
