package com.dranetor.ispbuddy.isp2023.activities

import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.ActivityMenuRetailerBinding
import com.dranetor.ispbuddy.isp2023.fragments.MenuHomeFragment

/**
 * The retailer's side menu, opened from the dashboard's menu tile: hosts MenuHomeFragment in
 * R.id.layout_fragment_ocr. Back returns to the dashboard that opened it.
 */
class MenuRetailerActivity : MyActivity() {
    lateinit var binding: ActivityMenuRetailerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_retailer)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        Utility.addFragment(MenuHomeFragment(binding), supportFragmentManager, R.id.layout_fragment_ocr)
    }
}
