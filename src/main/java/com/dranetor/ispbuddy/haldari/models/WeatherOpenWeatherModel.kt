package com.dranetor.ispbuddy.haldari.models

/**
 * One weather condition of a reply: WikiCropFragment and WeatherAdapter read its description and
 * the icon code that builds the icon image URL.
 */
class WeatherOpenWeatherModel {
    var description: String? = null
    var icon: String? = null
}
