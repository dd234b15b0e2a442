/*
 * Request carrying only an ID, which is 0 when unset, for listing scanned coupons.
 */
package com.dranetor.ispbuddy.models

class ScannedCouponsRequestModel {
    var ID: Int = 0
}
