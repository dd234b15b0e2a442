/*
 * Five mutable Float fields, each starting at 0f, with no checks between them.
 */
package com.dranetor.ispbuddy.haldari.models

class MainWeatherModel {
    var variable_name = 0f
    var feels_like = 0f
    var temp_min = 0f
    var temp = 0f
    var temp_max = 0f
}
