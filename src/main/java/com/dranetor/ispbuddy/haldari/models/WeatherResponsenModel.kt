package com.dranetor.ispbuddy.haldari.models

import java.util.ArrayList

/**
 * Weather reply with current conditions and a nullable list of daily forecasts.
 */
class WeatherResponsenModel {
    var current: CurrentWeatherModel? = null
    var daily: ArrayList<DailyWeatherModel>? = null
}
