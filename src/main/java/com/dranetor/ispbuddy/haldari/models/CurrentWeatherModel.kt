/*
 * Mutable snapshot of current weather readings, created with defaults and filled in field by
 * field; rain and weather stay null until set.
 */
package com.dranetor.ispbuddy.haldari.models

class CurrentWeatherModel {
    var clouds = 0
    var pressure = 0
    var dew_point = 0.0
    var feels_like = 0.0
    var humidity = 0f
    var temp = 0f
    var uvi = 0f
    var visibility = 0f
    var wind_deg = 0f
    var wind_gust = 0f
    var wind_speed = 0f
    var dt: Long = 0
    var sunrise: Long = 0
    var sunset: Long = 0
    var rain: RainModel? = null
    var weather: ArrayList<WeatherOpenWeatherModel?>? = null
}
