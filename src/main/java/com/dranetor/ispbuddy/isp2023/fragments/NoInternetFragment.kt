/*
 * Shows a no-connection screen whose button re-checks connectivity and, once online, recreates the
 * host activity so it rebuilds its screens from scratch. The host reference used for the check is
 * set in onAttach.
 */
package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNoInternetBinding
import com.dranetor.ispbuddy.listeners.CheckIsOnline

class NoInternetFragment : Fragment() {

    private var checkIsOnline: CheckIsOnline? = null
    lateinit var binding: FragmentNoInternetBinding
    var mActivity: AppCompatActivity? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_internet, container, false)

        // While still offline a tap does nothing and shows no message.
        binding.checkinternet.setOnClickListener(View.OnClickListener {
            if (Utility.isOnline(mActivity!!)) {
                requireActivity().recreate()
            }
        })
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws.
        mActivity = context as AppCompatActivity
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline) {
        this.checkIsOnline=checkOnline
    }


}
