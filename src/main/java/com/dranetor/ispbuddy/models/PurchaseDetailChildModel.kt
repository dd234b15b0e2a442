/*
 * One purchase row with the parent's text fields and quantity, but no ITEM or DETAILS.
 */
package com.dranetor.ispbuddy.models

class PurchaseDetailChildModel {
    var INVOICE_NO : String?= null
    var PURCHASED_DATE : String?= null
    var CROP_NAME : String?= null
    var CROP_IMAGE : String?= null
    var QUANTITY : Int = 0
}
