/*
 * Season entries held in SchemeGroupList, which is null when unset, plus a message and a status
 * flag.
 */
package com.dranetor.ispbuddy.models

import java.util.ArrayList

class SchemeGroupResponseModel {
    var SchemeGroupList: ArrayList<SchemeGroupListModel>?=null
    var MESSAGE:String?=null
    var STATUS:Boolean=false
}
