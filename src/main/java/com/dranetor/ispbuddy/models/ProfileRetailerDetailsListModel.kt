/*
 * Flat record of one retailer's profile: an integer USER_ID that defaults to zero, plus ten
 * nullable text fields for name, contact, firm, code, location, type and address.
 */
package com.dranetor.ispbuddy.models

class ProfileRetailerDetailsListModel {
    var USER_ID : Int= 0
    var FULL_NAME : String?= null
    var MOBILE_NUMBER : String?= null
    var FIRM_NAME : String?= null
    var EMAIL_ID : String?= null
    var USER_CODE : String?= null
    var ALTERNATE_MOBILE_NUMBER : String?= null
    var STATE_NAME : String?= null
    var DISTRICT_NAME : String?= null
    var USER_TYPE_CODE : String?= null
    var ADDRESS : String?= null
}
