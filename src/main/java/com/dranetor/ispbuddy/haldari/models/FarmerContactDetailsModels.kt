/*
 * Farmer contact record in which every property has a default, so it can be created with no
 * arguments or by naming only the fields needed.
 */
package com.dranetor.ispbuddy.haldari.models

/**
 * Numeric IDs default to 0 and text fields to null, except SALES_PERSON, which starts as an empty
 * string; IS_ACTIVE starts false.
 */
class FarmerContactDetailsModels(
    var ID: Int = 0,
    var FARMER_ID: Int = 0,
    var STATE_ID: Int = 0,
    var DISTRICT_ID: Int = 0,
    var TEHSIL_ID: Int = 0,
    var BLOCK_ID: Int = 0,
    var VILLAGE_ID: Int = 0,
    var PINCODE: Int = 0,
    var LANGUAGE_ID: Int = 0,
    var PRODUCT_ID: Int = 0,
    var PRODUCTCATEGORY_ID: Int = 0,
    var IS_ACTIVE: Boolean = false,
    var FARMER_NAME: String? = null,
    var CONTACT_NO: String? = null,
    var REMARKS: String? = null,
    var STATE_NAME: String? = null,
    var DISTRICT_NAME: String? = null,
    var TEHSIL_NAME: String? = null,
    var BLOCK_NAME: String? = null,
    var VILLAGE_NAME: String? = null,
    var LANDMARK: String? = null,
    var LATITUDE: String? = null,
    var LONGITUDE: String? = null,
    var PHOTO: String? = null,
    var CREATED_BY: String? = null,
    var CREATED_ON: String? = null,
    var PRODUCT_NAME: String? = null,
    var SOWING_DATE: String? = null,
    var PRODUCTCATEGORY_NAME: String? = null,
    var SALES_PERSON: String? = "",
    var TOTAL_RECORDS: Int = 0
)
