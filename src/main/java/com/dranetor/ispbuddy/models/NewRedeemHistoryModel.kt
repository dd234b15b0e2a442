/*
 * Groups a list of ChildModel entries under one awarded date string.
 */
package com.dranetor.ispbuddy.models

class NewRedeemHistoryModel {
    var AWARDED_DATE:String?=null
    var DETAILS:ArrayList<ChildModel>?=null
}
