/*
 * Narrows the given adapter's list as the user types by handing each text change to the adapter's
 * filter.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter

class FirmInfoDistrictSearchWatcher(
    private val adapter: ArrayAdapter<String>
) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
        // Filtering runs asynchronously, and empty text shows all items again.
        adapter.filter.filter(search)
    }

    override fun afterTextChanged(s: Editable) {
    }
}
