/*
 * StateList is lateinit, so reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.dranetor.ispbuddy.models

class StateResponseModel {
    lateinit var StateList :List<StateListModel>
    var MESSAGE:String?=null
    var STATUS:Boolean=false
}
