/*
 * Two integer ids that default to zero, plus nullable date and invoice text.
 */
package com.dranetor.ispbuddy.models

class PurchaseDetailRequestModel {
    var DISTRIBUTOR_USER_ID : Int = 0
    var SEASON_ID : Int = 0
    var DATE : String? = null
    var INVOICE_NO : String? = null
}
