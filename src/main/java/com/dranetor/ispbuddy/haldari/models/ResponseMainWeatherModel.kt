/*
 * Pairs the main readings with an optional weather list; reading main before it is set throws.
 */
package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

class ResponseMainWeatherModel {
    lateinit var main: MainWeatherModel
     var weather: ArrayList<WeatherOpenWeatherModel>? = null
}
