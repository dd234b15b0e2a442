package com.dranetor.ispbuddy.isp2024.fragments

import android.view.View
import android.widget.AdapterView

/**
 * Selection listener of the distributor spinner. The choice is read from the spinner when the
 * coupon is submitted, so nothing happens on selection.
 */
class DistributorSpinnerListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
