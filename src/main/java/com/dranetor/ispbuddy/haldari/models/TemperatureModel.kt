package com.dranetor.ispbuddy.haldari.models

/**
 * Temperatures for parts of a day plus min and max, all defaulting to 0.0.
 */
class TemperatureModel {
    var day: Float = 0.0f
    var min: Float = 0.0f
    var max: Float = 0.0f
    var night: Float = 0.0f
    var eve: Float = 0.0f
    var morn: Float = 0.0f
}
