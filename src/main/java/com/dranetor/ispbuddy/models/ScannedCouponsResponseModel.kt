/*
 * Scanned-coupon rows held in FARMERDATARESP, which is null rather than empty when unset, plus a
 * message and a status.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class ScannedCouponsResponseModel {
    var FARMERDATARESP: ArrayList<ScannedCouponModel>? = null
    var MESSAGE: String? = null
    var STATUS: Boolean = false
}
