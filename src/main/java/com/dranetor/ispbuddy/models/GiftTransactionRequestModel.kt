/*
 * Carries nullable retailer, distributor and season ids, each defaulting to zero.
 */
package com.dranetor.ispbuddy.models

class GiftTransactionRequestModel {
    var RETAILER_USER_ID: Int?=0
    var DISTRIBUTOR_USER_ID:Int?= 0
    var SEASON_ID:Int?=0
}
