/*
 * Builds the title bar for a home fragment by placing a weather icon inside the search container
 * before the theme's navigation is applied. It then restyles the search box with a dark icon, a
 * rounded background and grey text. The icon is loaded for the city from
 * AppFeatureSwitches.getChannelPid, and tapping it opens a weather web page built from the same
 * value. Nav item taps go to onToolItemClick.
 */
package com.dravator.basic.main.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.eltetor.AppFeatureSwitches
import cn.eltetor.DensityUtils3
import cn.eltetor.RouteNavigator
import cn.eltetor.WeatherIcons

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.NavListBean
import com.dravator.basic.main.R
import com.dravator.basic.main.widget.CustomTitleBar

@Route(path = "/main/MainWXSJZFragment")
class MainWXSJZFragment : MainFragment() {


    /**
     * Created in bindTitleBar; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var weatherIcon: ImageView
    private lateinit var searchContainer: LinearLayout

    private val themeColor = AppThemeInstance.getInstance().getThemeColorResource()

    override fun bindTitleBar() {
        titleBar.run {
            weatherIcon = ImageView(context)
            searchContainer = middleLayout

            // At 34dp wide with 14dp of right padding, 20dp is left for the image itself.
            val params = LinearLayout.LayoutParams(DensityUtils3.dp2px(34f), LinearLayout.LayoutParams.MATCH_PARENT)
            weatherIcon.setPadding(0, 0, DensityUtils3.dp2px(14f), 0)
            WeatherIcons.loadHfWeatherIconByCity(weatherIcon, AppFeatureSwitches.getChannelPid())
            // Added to the search container before setupTheme runs.
            searchContainer.addView(weatherIcon, params)
            weatherIcon.setOnClickListener {
                openWeatherPage(titleBar, it)
            }

            setupTheme(appTheme, footIndex) { v, bean ->
                this@MainWXSJZFragment.onNavItemClick(v, bean)
            }
            Glide.with(context).asBitmap().load(R.mipmap.main_icon_search).into(searchBox)

            middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner30_black4)

            searchTv.setTextColor(ContextCompat.getColor(context, R.color.black_40))

        }
    }

    private fun openWeatherPage(bar: CustomTitleBar, view: View) {
        val context = bar.context
        val city = AppFeatureSwitches.getChannelPid()
        // The pid fills the second placeholder after a fixed city segment, giving a page path of
        // the form segment-pid.html.
        val url = String.format("https://www.qweather.com/weather/%s-%s.html", "shijiazhuang", city)

        RouteNavigator.openWebUrlSimple(context, url)
    }

    private fun onNavItemClick(v: View, bean: NavListBean?) {
        onToolItemClick(v, bean)
    }

}
