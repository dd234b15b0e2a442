/*
 * Mutable holder pairing an integer ID, default 0, with a nullable VALUE.
 */
package com.dranetor.ispbuddy.haldari.models

class AllFarmerContactModel {
    var ID = 0
    var VALUE: String? = null
}
