package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * One forecast list item. dt_txt is nullable, but it starts as an empty string rather than null.
 */
class WeatherListDataModel {
    var main: MainWeatherModel? = null
    var weather: ArrayList<WeatherOpenWeatherModel>? = null
    var dt_txt: String? = ""
}
