/*
 * One season entry: icon, numeric ID, name, banner, and a flag marking it as the default.
 */
package com.dranetor.ispbuddy.models

class SchemeGroupListModel {
    var SEASON_ICON:String? =null
    var SEASON_ID:Int =0
    var SEASON_NAME:String? =null
    var IS_DEFAULT:Boolean =false
    var SEASON_BANNER:String? = null

}
