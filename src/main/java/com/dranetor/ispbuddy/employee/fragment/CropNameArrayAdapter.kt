/*
 * Wraps a string list in a plain ArrayAdapter; a null list or context throws NullPointerException
 * at construction.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.content.Context
import android.widget.ArrayAdapter

class CropNameArrayAdapter (
    myItemList: ArrayList<String?>?,
    context: Context?,
    resource: Int
): ArrayAdapter<String>(context!!, resource, myItemList!!) {

}
