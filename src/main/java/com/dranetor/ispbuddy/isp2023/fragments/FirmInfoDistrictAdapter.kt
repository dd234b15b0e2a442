/*
 * Holds district name strings in an ArrayAdapter using the given row layout resource.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.widget.ArrayAdapter

class FirmInfoDistrictAdapter(
    dataList: ArrayList<String>,
    context: Context,
    resource: Int
) : ArrayAdapter<String>(context, resource, dataList)
