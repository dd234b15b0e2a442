/*
 * Purchase record keyed by invoice, with counts that start at zero and a DETAILS list of child
 * rows that stays null until assigned.
 */
package com.dranetor.ispbuddy.models

class PruchaseDetailParentModel {
    var INVOICE_NO : String?= null
    var PURCHASED_DATE : String?= null
    var CROP_NAME : String?= null
    var CROP_IMAGE : String?= null
    var ITEM : Int = 0
    var QUANTITY : Int = 0
    var DETAILS : ArrayList<PurchaseDetailChildModel>? = null
}
