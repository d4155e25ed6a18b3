/*
 * Runs when the weather observable emits. It leaves the bar untouched if the fragment has no
 * context or the data has no current reading; otherwise it shows the block and fills it in.
 */
package com.dravator.basic.main.fragment

import android.graphics.Color
import cn.eltetor.BaseObserver
import cn.eltetor.RouteNavigator
import cn.eltetor.WeatherIcons
import cn.eltetor.show
import com.dravator.basic.dao.model.response.main.WeatherHFData
import com.dravator.basic.main.databinding.FragmentMainSgyBinding

/**
 * The current weather on MainSGYFragment's search bar: the temperature and the weather's icon;
 * tapping either opens the forecast page.
 */
class WeatherCallback(
    private val binding: FragmentMainSgyBinding,
    private val fragment: MainSGYFragment
) : BaseObserver<WeatherHFData>() {

    override fun onNext(weatherData: WeatherHFData) {
        val context = fragment.context ?: return
        val now = weatherData.getNow() ?: return
        binding.run {
            llWeather.show()
            // A reading whose temp is "23" shows as 23°.
            tvTemperature.text = now.getTemp() + "°"
            ivWeather.setImageDrawable(WeatherIcons.loadWeatherDrawable(context, now.getIcon()))
            // Over a carousel the temperature turns white; with no carousel it keeps its layout
            // colour.
            if (!fragment.headCarouselEmpty) {
                tvTemperature.setTextColor(Color.WHITE)
            }
            // Each emission sets a new listener, so a tap opens the forecast link of the latest
            // reading.
            llWeather.setOnClickListener {
                RouteNavigator.openWebUrlSimple(context, weatherData.getFxLink())
            }
        }
    }
}
