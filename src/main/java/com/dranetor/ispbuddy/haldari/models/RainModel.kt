/*
 * Gson-mapped rain data: the JSON key 1h fills oneHourRainVolume, otherwise it stays zero.
 */
package com.dranetor.ispbuddy.haldari.models

import com.google.gson.annotations.SerializedName

class RainModel {
    @SerializedName("1h")
    var oneHourRainVolume: Float = 0F
}
