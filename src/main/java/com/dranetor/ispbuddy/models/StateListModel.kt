/*
 * One state entry: a numeric ID and a nullable name.
 */
package com.dranetor.ispbuddy.models

class StateListModel {
    var STATE_ID: Int = 0
    var STATE_NAME: String?=null
}
