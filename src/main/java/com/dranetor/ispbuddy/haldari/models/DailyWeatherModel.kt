/*
 * Mutable record of one day's weather; unlike the current snapshot, feels_like and temp are nested
 * models here, while rain is a plain float.
 */
package com.dranetor.ispbuddy.haldari.models

class DailyWeatherModel {
    var clouds = 0
    var dew_point = 0f
    var dt: Long = 0
    var feels_like: FeelsLikeModel? = null
    var temp: TemperatureModel? = null
    var humidity = 0
    var moonrise: Long = 0
    var moonset: Long = 0
    var moon_phase = 0f
    var pressure = 0
    var sunrise: Long = 0
    var sunset: Long = 0
    var uvi = 0f
    var weather: List<WeatherOpenWeatherModel?>? = null
    var wind_deg = 0f
    var wind_gust = 0f
    var wind_speed = 0f
    var rain = 0f
}
