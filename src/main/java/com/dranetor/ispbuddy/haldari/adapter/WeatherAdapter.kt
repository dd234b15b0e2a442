/*
 * Binds a list of daily weather entries to RecyclerView rows. Each row is inflated from one layout
 * and its views are looked up once in ViewHolder, then filled in onBindViewHolder. Epoch seconds
 * become date and sunrise/sunset text, the first weather entry supplies the description and icon,
 * and numeric readings get their units appended. The list and context must be set before the
 * adapter is attached, through the two-argument constructor or the public fields, because item
 * count and image loading use !! on them.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.DailyWeatherModel

import java.text.DecimalFormat
import java.time.Instant
import java.util.Locale

class WeatherAdapter : RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    var dailyWeatherList: ArrayList<DailyWeatherModel>? = null
    var fragmentManager: FragmentManager? = null
    var iconCode = ""
    var context: Context? = null

    constructor() {}
    constructor(dailyWeatherList: ArrayList<DailyWeatherModel>?, context: Context?) {
        this.dailyWeatherList = dailyWeatherList
        this.context = context
    }

    /**
     * Finds every row view once when the holder is created, so binding only assigns text,
     * visibility and images.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtUpcomingWeatherDate: TextView = itemView.findViewById(R.id.txtUpcomingWeatherDate)
        var txtUpcomingWeathermaxTemp: TextView = itemView.findViewById(R.id.txtUpcomingWeathermaxTemp)
        var txtUpcomingWeatherMinTemp: TextView = itemView.findViewById(R.id.txtUpcomingWeatherMinTemp)
        var txtUpcomingWatherSunrise: TextView = itemView.findViewById(R.id.txtUpcomingWatherSunrise)
        var txtUpcomingWeatherSunset: TextView = itemView.findViewById(R.id.txtUpcomingWeatherSunset)
        var txtUpComingWeatherWindSpeed: TextView = itemView.findViewById(R.id.txtUpComingWeatherWindSpeed)
        var txtUpComingWeatherHumidity: TextView = itemView.findViewById(R.id.txtUpComingWeatherHumidity)
        var txtxUpcomingWeatherRain: TextView = itemView.findViewById(R.id.txtxUpcomingWeatherRain)
        var txtUpComingWeatherDescription: TextView = itemView.findViewById(R.id.txtUpComingWeatherDescription)
        var imgUpcomingWeather: ImageView = itemView.findViewById(R.id.imgUpcomingWeather)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params resolve against it.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.row_weather_details, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dailyWeatherList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dailyWeatherList!![position]
        var sunriseTimeStr = ""
        var sunsetTimeStr = ""
        var date = ""
        // java.time.Instant is available only from API 26 (O). Older devices fall back to the
        // Utility overloads that take raw epoch seconds, and both branches fill the same three
        // strings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sunriseTimeStr = Utility.formatTimeEpoch(Instant.ofEpochSecond(item.sunrise))
            sunsetTimeStr = Utility.formatTimeEpoch(Instant.ofEpochSecond(item.sunset))
            date = Utility.formatDetailTimeEpoch(Instant.ofEpochSecond(item.dt))
        } else {
            // The !! assumes these older formatters return non-null, and a null result throws
            // here.
            sunriseTimeStr = Utility.formatTime(item.sunrise)!!
            sunsetTimeStr = Utility.formatTime(item.sunset)!!
            date = Utility.formatDetailTime(item.dt)!!
        }
        if (item.weather != null && item.weather!!.size > 0) {
            if (!Utility.isNullOrEmpty(item.weather!![0]!!.description)) {
                // Upper-cases only the first character in the default locale, so "light rain"
                // becomes "Light rain" and the rest is kept as is.
                var desc = item.weather!![0]!!.description!!.substring(0, 1).uppercase(Locale.getDefault()) + item.weather!![0]!!.description!!.substring(1)
                holder.txtUpComingWeatherDescription.text = desc
            }
        }

        // Lower-casing the formatted times means any AM/PM marker in them shows in lower case.
        holder.txtUpcomingWatherSunrise.text = sunriseTimeStr.lowercase(Locale.getDefault())
        holder.txtUpcomingWeatherSunset.text = sunsetTimeStr.lowercase(Locale.getDefault())
        holder.txtUpcomingWeatherDate.text = date

        if (!Utility.isNullOrEmpty(item.humidity.toString())) {
            holder.txtUpComingWeatherHumidity.text = "" + item.humidity + "%"
        }
        if (!Utility.isNullOrEmpty(item.temp!!.max.toString())) {
            holder.txtUpcomingWeathermaxTemp.text = "" + item.temp!!.max + "\u00B0 "
        }
        if (!Utility.isNullOrEmpty(item.temp!!.min.toString())) {
            holder.txtUpcomingWeatherMinTemp.text = "" + item.temp!!.min + "\u00B0"
        }

        if (!Utility.isNullOrEmpty(item.wind_speed.toString())) {
            // toInt() drops the fraction before DecimalFormat runs, so the optional decimal in
            // ##.# never appears. A converted 18.7 is shown as "18 km/hr".
            val windSpeedKmph = Utility.mps_to_kmph(item.wind_speed).toInt()
            val speed = DecimalFormat("##.#").format(windSpeedKmph)
            holder.txtUpComingWeatherWindSpeed.text = "$speed km/hr"

        }
        if (!Utility.isNullOrEmpty(item.rain.toString())) {
            holder.txtxUpcomingWeatherRain.text = item.rain.toString() + " mm"
        }


        // The icon code is placed into the OpenWeatherMap image URL for the double-size variant.
        // Glide loads it with the adapter's context and resizes it to 80×80 pixels.
        if (!Utility.isNullOrEmpty(item.weather!![0]!!.icon)) {
            val url = "http://openweathermap.org/img/wn/" + item.weather!![0]!!.icon + "@2x.png"
            holder.imgUpcomingWeather.visibility = View.VISIBLE
            Glide.with(context!!)
                .load(url)
                .apply(RequestOptions().override(80, 80))
                .into(holder.imgUpcomingWeather)
        } else {
            // Hiding the view when there is no icon means a recycled row does not visibly keep an
            // earlier item's image.
            holder.imgUpcomingWeather.visibility = View.GONE
        }
    }
}
