/*
 * Copies a spinner's selection into the crop type fields of an EmployeeRedeemHistoryFragment and,
 * for a real entry, asks the fragment to load crop data for that type.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class CropTypeItemSelectedListener(
    var spinnerCropType: Spinner,
    private var fragment: EmployeeRedeemHistoryFragment
): AdapterView.OnItemSelectedListener {

    /**
     * cropTypeListModel must be non-null once a real entry is picked; for example, position 2
     * reads element 1.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is the "Select" placeholder, so list entries are offset by one
        if (!spinnerCropType.selectedItem.toString()
                .equals("Select", ignoreCase = true) && position > 0
        ) {
            fragment.cropTypeId = fragment.cropTypeListModel!!.get(position - 1).CROP_TYPE_ID
            fragment.cropType = fragment.cropTypeListModel!!.get(position - 1).CROP_TYPE_NAME
            // cropTypeIDFilter gets the same id as cropTypeId here, and the two are reset together
            // below.
            fragment.cropTypeIDFilter = fragment.cropTypeListModel!!.get(position - 1).CROP_TYPE_ID
            // getCropData is called only for a real selection; the reset branch makes no such
            // call.
            fragment.getCropData(fragment.cropTypeId)
        }
        else {
            fragment.cropTypeId = 0
            fragment.cropType = ""
            fragment.cropTypeIDFilter = 0
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
