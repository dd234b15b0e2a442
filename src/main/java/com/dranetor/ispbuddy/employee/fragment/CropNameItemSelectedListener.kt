/*
 * Copies a spinner's selection into the cropId and cropName fields of an
 * EmployeeRedeemHistoryFragment, reading entries from that fragment's cropListModel.
 */
package com.dranetor.ispbuddy.employee.fragment

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

class CropNameItemSelectedListener(

    var spinnerCropName: Spinner,
    private var fragment: EmployeeRedeemHistoryFragment

): AdapterView.OnItemSelectedListener {
    /**
     * cropListModel must be non-null once a real entry is picked; for example, position 3 reads
     * element 2.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is the "Select" placeholder, so list entries are offset by one
        if (!spinnerCropName.selectedItem.toString()
                .equals("Select", ignoreCase = true) && position > 0
        ) {
            fragment.cropId = fragment.cropListModel!!.get(position - 1).CROP_ID
            fragment.cropName = fragment.cropListModel!!.get(position - 1).CROP_NAME
        }
        else {
            // The placeholder, or any item whose text equals Select in any case, resets both
            // fields to 0 and an empty string.
            fragment.cropId = 0
            fragment.cropName = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}
