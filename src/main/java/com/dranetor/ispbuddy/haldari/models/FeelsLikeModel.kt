/*
 * Four Float values, one per time of day, each starting at 0.
 */
package com.dranetor.ispbuddy.haldari.models

class FeelsLikeModel {
    var day = 0f
    var night = 0f
    var eve = 0f
    var morn = 0f
}
