/*
 * Fetches once each time the view is created: onViewCreated calls updateUI. Offline, updateUI
 * shows a warning snackbar. Online, it reads the saved coordinates and passes them to
 * getUpcomingWeatherData. That method shows a progress dialog and queues the Retrofit call. Each
 * callback first dismisses the dialog, then, only while the fragment is still added, either fills
 * weatherRv or shows the error snackbar. mActivity is set in onAttach, which runs before
 * onCreateView, so updateUI and the callbacks can use it.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentUpcomingWeatherReportBinding
import com.dranetor.ispbuddy.haldari.adapter.WeatherAdapter
import com.dranetor.ispbuddy.haldari.models.WeatherResponsenModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the coming days' weather for the saved location (prefs "latitude"/"longitude", 0.0 when
 * none is saved), one WeatherAdapter row per day of the onecall reply.
 */
class UpcomingWeatherReportFragment : Fragment() {

    /**
     * Assigned in onCreateView and read later by the network callbacks, so it outlives the call
     * that created it.
     */
    lateinit var binding: FragmentUpcomingWeatherReportBinding
    /**
     * Set in onAttach, before any view exists, and used for the online check, the layout manager
     * and the adapter.
     */
    private lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming_weather_report, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is already set while onAttach runs for an activity-hosted fragment, so it is
        // non-null here.
        mActivity = activity!!
    }

    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    private fun updateUI() {
        // Offline, no request is made and no progress dialog appears; the snackbar stays for 3000
        // ms.
        if (Utility.isOnline(mActivity)) {
            // Preferences hold the coordinates as text; for example "" becomes 0.0, while "12.5"
            // becomes 12.5.
            val latitude = Utility.getStringPreference("latitude")
            val longitude = Utility.getStringPreference("longitude")
            getUpcomingWeatherData(
                if (Utility.isNullOrEmpty(latitude)) 0.0 else latitude.toDouble(),
                if (Utility.isNullOrEmpty(longitude)) 0.0 else longitude.toDouble()
            )
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000, ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }

    private fun getUpcomingWeatherData(latitude: Double, longitude: Double) {
        // The dialog is shown before the call is queued. Both callbacks dismiss it before the
        // isAdded check, so it closes even if the fragment has gone.
        val progressDialog: Dialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        // getWeatherApiRetrofitInstance returns a nullable value; the !! throws if no Retrofit
        // instance is available.
        val apiService = MyApplication.mInstance.getWeatherApiRetrofitInstance()!!.create(Api::class.java)
        // "metric" gives Celsius, as the row's degree labels expect.
        apiService.get5DaysWeatherData("metric", latitude, longitude, getString(R.string.openWeatherAppID))
            .enqueue(object : Callback<WeatherResponsenModel> {
                override fun onResponse(call: Call<WeatherResponsenModel>, response: Response<WeatherResponsenModel>) {
                    progressDialog.dismiss()
                    // Once the fragment is no longer added, requireActivity and requireContext
                    // would throw, so the callback stops after closing the dialog.
                    if (!isAdded) return
                    val daily = response.body()?.daily
                    // A successful reply without a daily list goes to the same error snackbar as a
                    // non-2xx reply, whose body is null.
                    if (response.isSuccessful && daily != null) {
                        // The adapter shows one row per element of daily; a new layout manager and
                        // adapter are set every time data arrives.
                        binding.weatherRv.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                        binding.weatherRv.adapter = WeatherAdapter(daily, mActivity)
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                }

                // Retrofit calls this for network errors and for replies it could not convert, so
                // both give the generic error snackbar.
                override fun onFailure(call: Call<WeatherResponsenModel>, t: Throwable) {
                    progressDialog.dismiss()
                    if (!isAdded) return
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            })
    }
}
