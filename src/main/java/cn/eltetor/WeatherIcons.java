/*
 * Renders current or forecast weather into a bitmap for a title-bar ImageView, and fetches the
 * weather data that feeds it. Each load method requests data through RetrofitManager's WeatherApi
 * on the io scheduler and handles the result on the Android main thread. It then picks a layout
 * builder from ChannelFlags, sets the ImageView to a fixed pixel height with a width scaled to the
 * bitmap's aspect ratio, and shows the bitmap. Every builder inflates a layout with no parent,
 * fills in text and an icon, and snapshots the detached view with ImageUtils.view2Bitmap. The icon
 * comes from loadWeatherDrawable or from one of two name-to-drawable mappers. No fields hold
 * state; theme colors and flags are read again on every build.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.HFWeatherParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.WeatherData;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers only. Every builder calls getLayoutInflater() on the result of
 * ActivityUtils.getActivity(api), so the View passed in must resolve to an Activity.
 */
public class WeatherIcons {

    /**
     * Marks a change of conditions inside one weather name, as in "多云转晴". getDayNightWeatherRes
     * keeps only the last segment, so that example maps as "晴".
     */
    public static final String PREFIX_SEPARATOR = "转";

    /**
     * Receives the whole response from fetchHfWeather on the main thread. It is called only for a
     * non-null response; nothing is called on error.
     */
    public interface WeatherCallback {
        void onLoaded(WeatherHFData weatherHFData);
    }

    /**
     * 创建白色天气图标
     * @param imageView 图片控件
     * @param now 天气信息
     * @return 图标
     */
    public static Bitmap createWhiteIconBitmap(ImageView imageView, WeatherHFData.NowBean now){
        // The icon ends up white because createWhiteIconBitmapFromView sets a white color filter
        // on the ImageView itself. No text is filled in.
        return createWhiteIconBitmapFromView(imageView, now);
    }

    public static int getIconHeight() {
        // Returns the pixel height that the HF load methods apply as the ImageView's layout
        // height, so the bitmap is scaled to it.
        return computeIconHeight();
    }

    /**
     * Produces one line of condition text, a space and the temperature formatted by
     * R.string.temp_format, with the icon tinted in the theme color. Only loadHfWeatherIconByCity
     * reaches it, through the inline or combined text flags.
     */
    public static Bitmap createInlineWeatherBitmap(View api, WeatherHFData.NowBean now) {
        final int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_aq, null);

        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_weather);

        tvTemperature.setText(now.getText() + " " + api.getContext().getString(R.string.temp_format, now.getTemp()));
        // SRC_ATOP keeps the drawable's alpha shape and paints every visible pixel in the theme
        // color. If no drawable is found, the ImageView keeps whatever the layout XML gives it.
        Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Builds a drawable resource name from a weather icon code by prefixing "icon_" and turning
     * hyphens into underscores. Hyphens are not allowed in Android resource names. For example,
     * "100" becomes "icon_100" and "100-n" becomes "icon_100_n". A null or empty code returns null
     * without a lookup.
     */
    public static Drawable loadWeatherDrawable(Context api, String icon) {
        Drawable drawable = null;

        if (!TextUtils.isEmpty(icon)) {
            icon = "icon_" + icon;
            if (icon.contains("-")){
                icon = icon.replace("-", "_");
            }
            drawable = ResourceUtils.getDrawableByName(api, icon);
        }
        return drawable;
    }

    /**
     * Condition text and temperature go in separate TextViews. The theme color is applied twice:
     * as the ImageView's color filter and as a SRC_ATOP filter on the drawable. The layout's icon
     * is therefore tinted even when no drawable is found.
     */
    public static Bitmap createTextTemperatureWeatherBitmap(ImageView api, WeatherHFData.NowBean now){
        final int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_jxxw, null);

        TextView tvTempTxt = weatherLayout.findViewById(R.id.tv_temp_txt);
        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_weather);
        ivWeather.setColorFilter(themeColor);
        tvTemperature.setText(api.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTempTxt.setText(now.getText());

        // Replaces the layout's own image only when a matching resource exists.
        Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Shows only the formatted temperature and the theme-tinted icon, with no condition text. It
     * is chosen for the compact style, which computeIconHeight also sizes at 26dp.
     */
    public static Bitmap createCompactWeatherBitmap(View api, WeatherHFData.NowBean now){
        final int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_qinlai, null);

        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_whether_temp);
        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_whether_icon);
        tvTemperature.setText(api.getContext().getString(R.string.temp_format, now.getTemp()));

        Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Reuses the same layout as createTextTemperatureWeatherBitmap but sets no text, so its
     * TextViews keep their XML contents. The drawable itself is untinted; the white comes only
     * from the ImageView's color filter.
     */
    public static Bitmap createWhiteIconBitmapFromView(ImageView api, WeatherHFData.NowBean now){
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_jxxw, null);

        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_weather);
        ivWeather.setColorFilter(Color.WHITE);

        Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
        if (drawable != null) {
            ivWeather.setImageDrawable(drawable);
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Default title-bar weather. The temperature takes the nav-bar text color, and channel flags
     * then shrink or hide it. The icon is either read from assets by condition text or resolved by
     * icon code and tinted.
     */
    public static Bitmap createDefaultWeatherBitmap(View api, WeatherHFData.NowBean now) {
        final int themeTextColor = AppThemeInstance.getInstance().getNavBarTextColor();
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether, null);

        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_weather);

        tvTemperature.setText(api.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTemperature.setTextColor(themeTextColor);
        // The size change runs before the visibility check, so a channel with both flags simply
        // ends up with a hidden 8sp view.
        if (ChannelFlags.useCompactStyle()) {
            // 标题栏天气字号调小
            tvTemperature.setTextSize(8f);
        }
        if (ChannelFlags.hideTemperatureText()) {
            // 标题不显示天气字
            tvTemperature.setVisibility(View.GONE);
        }

        if (AppFeatureSwitches.useAssetWeatherIcons()){
            tvTemperature.setTextColor(ContextCompat.getColor(api.getContext(), !AppThemeInstance.getInstance().isWhiteTheme() ? R.color.white : R.color.black_80));
            if (ChannelFlags.useSmallWhiteTemperature()) {
                // 标题栏天气字号调小，颜色更改
                tvTemperature.setTextSize(8f);
                tvTemperature.setTextColor(Color.WHITE);
            }
            // Read from the assets at once (as the view's background, which sizes it), so the
            // bitmap made right after has it.
            SkinLoader.setBackground(ivWeather, AppFeatureSwitches.getWeatherIconName(now.getText()) + ".png");
        } else {
            // Without asset icons, the resource icon is tinted with the same nav-bar text color as
            // the temperature.
            Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
            if (drawable != null) {
                drawable.setColorFilter(themeTextColor, PorterDuff.Mode.SRC_ATOP);
                ivWeather.setImageDrawable(drawable);
            }
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Used by both forecast paths. The temperature string is shown exactly as passed in. The icon
     * comes from the substring mapper getWeatherIconRes, which always returns a resource and falls
     * back to w44, so setImageResource always gets a value.
     */
    public static Bitmap createForecastTextBitmap(View api, String weatherName, String temp){
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_xc, null);

        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_whether_temp);
        tvTemperature.setText(temp);

        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_whether_icon);
        int defaultResId = getWeatherIconRes(weatherName);
        ivWeather.setImageResource(defaultResId);

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Returns the part of the channel alias after the last underscore. "a_b_c" gives "c", and an
     * alias with no underscore is returned whole. An alias made only of underscores splits to an
     * empty array and gives null, as does an empty alias. channelBean itself must be non-null.
     */
    public static String getAliasSuffix(ChannelBean channelBean) {
        String prefix = channelBean.getAlias();
        if (!TextUtils.isEmpty(prefix)) {
            String[] split = prefix.split("_");
            // String.split never returns null; the length test is what catches the all-separator
            // case.
            return split != null && split.length > 0 ? split[split.length - 1] : null;
        }

        return null;
    }

    /**
     * Same last-underscore-segment rule as getAliasSuffix, applied to the description. An empty or
     * all-underscore description gives null.
     */
    public static String getDescriptionSuffix(ChannelBean channelBean) {
        String description = channelBean.getDescription();
        if (!TextUtils.isEmpty(description)) {
            String[] split = description.split("_");
            return split != null && split.length > 0 ? split[split.length - 1] : null;
        }

        return null;
    }

    /**
     * Picks the icon height in dp: 36 by default, 26 for the compact style and 24 for icon-only.
     * Compact is tested first, so it wins when both flags are set. The number is passed through
     * DensityUtils3.dpToPx before use as a layout height.
     */
    public static int computeIconHeight() {
        int size = 36;
        if(ChannelFlags.useCompactStyle()){
            size = 26;
        } else if (ChannelFlags.useIconOnlyStyle()) {
            size = 24;
        }
        return DensityUtils3.dpToPx(size);
    }

    @DrawableRes
    public static int getDayNightWeatherRes(String weatherName) {
        if (TextUtils.isEmpty(weatherName)) {
            return R.drawable.w44;
        }
        // "阵雨转多云" splits into "阵雨" and "多云", so "多云" is matched below.
        if (weatherName.contains(PREFIX_SEPARATOR)) {
            String[] split = weatherName.split(PREFIX_SEPARATOR);
            weatherName = split[split.length - 1];
        }

        boolean isDaytime = true;
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // Daytime is hour 6 through 19 in the default time zone. At 19:59 it is still day; at
        // 20:00 and up to 5:59 the night variants are used.
        if (hour >= 6 && hour < 20) {
            // 6:00 到 20:00 之前视为白天
            isDaytime = true;
        } else {
            isDaytime = false;
        }

        // A String switch compares with equals, so a name must match a case exactly. "小到中雪" has
        // its own case, but "小雨转小雪" reaches the switch as "小雪".
        switch (weatherName) {
            case "雷阵雨伴有冰雹":
            case "冰粒":
            case "冰针":
            case "冰雹":
                return R.drawable.w5;
            case "晴":
            case "大部分晴":
            case "大部晴朗":
                return isDaytime ? R.drawable.w0 : R.drawable.w30;
            case "阴":
                return R.drawable.w2;
            case "雨":
            case "中雨":
                return R.drawable.w8;
            case "雪":
            case "中雪":
            case "小到中雪":
                return R.drawable.w15;
            case "雾":
            case "冻雾":
                return isDaytime ? R.drawable.w18 : R.drawable.w32;
            case "霾":
                return isDaytime ? R.drawable.w45 : R.drawable.w46;
            case "冻雨":
                return R.drawable.w19;
            case "多云":
            case "少云":
                return isDaytime ? R.drawable.w1 : R.drawable.w31;
            case "大雨":
            case "中到大雨":
                return R.drawable.w9;
            case "大雪":
                return R.drawable.w16;
            case "小雨":
            case "小到中雨":
                return R.drawable.w7;
            case "小雪":
                return R.drawable.w14;
            case "扬沙":
            case "浮尘":
            case "尘卷风":
                return isDaytime ? R.drawable.w29 : R.drawable.w35;
            case "暴雨":
            case "大暴雨":
            case "大到暴雨":
            case "特大暴雨":
                return R.drawable.w10;
            case "暴雪":
                return R.drawable.w17;
            case "雷暴":
            case "雷电":
            case "雷阵雨":
                return R.drawable.w4;
            case "阵雨":
            case "小阵雨":
            case "强阵雨":
            case "局部阵雨":
                return isDaytime ? R.drawable.w3 : R.drawable.w33;
            case "阵雪":
            case "小阵雪":
                return isDaytime ? R.drawable.w13 : R.drawable.w34;
            case "沙尘暴":
            case "强沙尘暴":
                return isDaytime ? R.drawable.w20 : R.drawable.w36;
            case "雨夹雪":
                return R.drawable.w6;
        }

        // Reached for any name none of the cases list, including names with extra words or spaces.
        return R.drawable.w44;
    }

    @DrawableRes
    public static int getWeatherIconRes(String weatherName) {
        if (TextUtils.isEmpty(weatherName)) {
            return R.drawable.w44;
        }
        if (weatherName.contains("雪")) {
            if (weatherName.contains("雨夹雪"))
                return R.drawable.w6;

            if (weatherName.contains("暴雪")) {
                return R.drawable.w17;
            }

            if (weatherName.contains("大雪")) {
                return R.drawable.w16;
            }

            if (weatherName.contains("中雪")) {
                return R.drawable.w15;
            }

            if (weatherName.contains("小雪"))
                return R.drawable.w14;

            if (weatherName.contains("阵雪")) {
                return R.drawable.w13;
            }

            // Any other name containing "雪" falls back to the w15 snow image.
            return R.drawable.w15;
        } else if (weatherName.contains("雨")) {
            // Thunder is tested first so that "雷阵雨" does not fall into the plain "阵雨" case below.
            if (weatherName.contains("雷阵雨") || weatherName.contains("雷雨")) {
                return R.drawable.w4;
            }
            if (weatherName.contains("暴雨")) {
                return R.drawable.w10;
            }

            if (weatherName.contains("大雨")) {
                return R.drawable.w9;
            }

            if (weatherName.contains("中雨")) {
                return R.drawable.w8;
            }

            if (weatherName.contains("小雨")) {
                return R.drawable.w7;
            }

            if (weatherName.contains("阵雨")) {
                return R.drawable.w3;
            }

            // Reached only when no heavier or lighter rain word matched first, e.g. plain "冻雨".
            if (weatherName.contains("冻雨")) {
                return R.drawable.w19;
            }

            // Other rain names default to w8.
            return R.drawable.w8;
        } else if (weatherName.contains("雾")) {
            return R.drawable.w18;
        } else if (weatherName.contains("沙尘暴")) {
            return R.drawable.w20;
        } else if (weatherName.contains("浮尘") || weatherName.contains("尘卷风")) {
            return R.drawable.w29;
        } else if (weatherName.contains("阴")) {
            return R.drawable.w2;
        } else if (weatherName.contains("多云")) {
            return R.drawable.w1;
        } else if (weatherName.contains("晴")) {
            return R.drawable.w0;
        }

        return R.drawable.w44;
    }

    /**
     * Title, temperature and icon, all in the theme color. The first true title flag picks the
     * title string. If none is true, the title keeps its layout text but still gets recolored.
     */
    public static Bitmap createTitledWeatherBitmap(View api, WeatherHFData.NowBean now) {
        final int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        LayoutInflater inflater = ActivityUtils.getActivity(api).getLayoutInflater();
        View weatherLayout = inflater.inflate(R.layout.layout_title_bar_whether_yw, null);

        TextView tvTitle = weatherLayout.findViewById(R.id.tv_title);
        TextView tvTemperature = weatherLayout.findViewById(R.id.tv_temperature);
        ImageView ivWeather = weatherLayout.findViewById(R.id.iv_weather);
        if (ChannelFlags.showCountyTitle()) {
            tvTitle.setText(api.getContext().getString(R.string.san_men));
        } else if (ChannelFlags.showCityTitle()) {
            tvTitle.setText(api.getContext().getString(R.string.yi_wu));
        } else if (ChannelFlags.showDistrictTitle()) {
            tvTitle.setText(api.getContext().getString(R.string.song_jiang));
        } else if (ChannelFlags.showRegionTitle()) {
            tvTitle.setText(api.getContext().getString(R.string.eerduosi));
        } else if (ChannelFlags.showAreaTitle()) {
            tvTitle.setText(api.getContext().getString(R.string.fu_nan));
        } else if(ChannelFlags.showAppNameTitle()){
            tvTitle.setText(api.getContext().getString(R.string.app_name));
        }
        tvTitle.setTextColor(themeColor);
        tvTemperature.setText(api.getContext().getString(R.string.temp_format, now.getTemp()));
        tvTemperature.setTextColor(themeColor);

        Drawable drawable = loadWeatherDrawable(api.getContext(), now.getIcon());
        if (drawable != null) {
            drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            ivWeather.setImageDrawable(drawable);
        }

        return ImageUtils.view2Bitmap(weatherLayout);
    }

    /**
     * Fetches a daily forecast for the configured city code and shows the first day's range and
     * icon. With no city code it returns without touching the view.
     */
    public static void loadForecastIcon(ImageView imageView) {
        if (TextUtils.isEmpty(AppFeatureSwitches.getWeatherCityCode())) {
            return;
        }

        String url = String.format("http://wthrcdn.etouch.cn/weather_mini?citykey=%s", AppFeatureSwitches.getWeatherCityCode());
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getWeatherByUrl(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeatherData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherData data) {
                        // Status 1000 is the only status handled as usable data; any other status
                        // falls through and hides the view.
                        if (data.getStatus() == 1000) {
                            WeatherData.DataDTO dataDTO = data.getData();
                            if (dataDTO != null && !dataDTO.getForecast().isEmpty()) {
                                WeatherData.DataDTO.ForecastDTO forecastDTO = dataDTO.getForecast().get(0);
                                if (forecastDTO != null && imageView != null) {
                                    Bitmap bitmap = createForecastBitmap(imageView, forecastDTO);
                                    // This path uses a fixed 36dp height rather than
                                    // computeIconHeight. The width keeps the bitmap's aspect ratio
                                    // in integer math, multiplying before dividing: a 300x100
                                    // bitmap at a height of 108px gives a width of 324.
                                    int iconHeight = DensityUtils3.dpToPx(36f);
                                    int iconWidth = bitmap.getWidth() * iconHeight / bitmap.getHeight();
                                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                    layoutParams.width = iconWidth;
                                    layoutParams.height = iconHeight;
                                    imageView.setLayoutParams(layoutParams);
                                    imageView.setImageBitmap(bitmap);
                                    // Returning here skips the hide at the end of onNext.
                                    return;
                                }
                            }
                        }

                        // Reached when the status is not 1000, the forecast list is empty, the
                        // first entry is null or imageView is null.
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Turns the forecast's low and high strings into one range label. For each, only the token
     * after the first space is kept. If the low is "X 12℃" and the high is "Y 20℃", the low
     * becomes "12/" once its ℃ is replaced, and the label is "12/20℃". An empty low leaves just
     * the high.
     */
    public static Bitmap createForecastBitmap(View api, WeatherData.DataDTO.ForecastDTO forecastDTO) {
        String lowTemp = "";

        if(!TextUtils.isEmpty(forecastDTO.getLow())){
            lowTemp = forecastDTO.getLow();
            if (lowTemp.contains(" ")){
                // split(" ")[1] takes the second token; any text after a second space is dropped.
                lowTemp = lowTemp.split(" ")[1];
            }
        }

        String hightTemp = forecastDTO.getHigh();
        if (hightTemp.contains(" ")){
            hightTemp = hightTemp.split(" ")[1];
        }

        String weatherText = forecastDTO.getType();
        // Passes the forecast type as the weather name, so the icon comes from the substring
        // mapper.
        return createForecastTextBitmap(api, weatherText, String.format("%s%s", lowTemp.replace("℃", "/"), hightTemp));
    }

    /**
     * Loads current weather for the configured city code and renders it in the style the channel
     * flags select. It also stores the response's fxLink as navListBean's name when a bean is
     * given. With no city code nothing happens and the view stays as it is.
     */
    public static void loadHfWeatherIcon(ImageView imageView, NavListBean navListBean) {
        if (TextUtils.isEmpty(AppFeatureSwitches.getWeatherCityCode())) {
            return;
        }

        HFWeatherParam weatherParam = new HFWeatherParam(AppFeatureSwitches.getWeatherCityCode());

        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getHfWeather(weatherParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<WeatherHFData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherHFData weatherHFData) {
                        if (weatherHFData != null) {
                            // The view is made visible before checking now. A response without a
                            // now block leaves it visible with its previous image.
                            imageView.setVisibility(View.VISIBLE);
                            if (navListBean != null) {
                                navListBean.setName(weatherHFData.getFxLink());
                            }

                            WeatherHFData.NowBean nowBean = weatherHFData.getNow();
                            if (nowBean != null) {
                                Bitmap bitmap;
                                // Builder priority: any title flag, then icon-only,
                                // text-temperature, compact, and finally the default. The inline
                                // style is not offered here, unlike loadHfWeatherIconByCity.
                                if (ChannelFlags.showCityTitle() || ChannelFlags.showDistrictTitle() || ChannelFlags.showRegionTitle() || ChannelFlags.showAreaTitle() || ChannelFlags.showCountyTitle() || ChannelFlags.showAppNameTitle()) {
                                    bitmap = createTitledWeatherBitmap(imageView, nowBean);
                                } else if (ChannelFlags.useIconOnlyStyle()) {
                                    bitmap = createWhiteIconBitmap(imageView, nowBean);
                                } else if(ChannelFlags.useTextTemperatureStyle()) {
                                    bitmap = createTextTemperatureWeatherBitmap(imageView, nowBean);
                                } else if(ChannelFlags.useCompactStyle()) {
                                    bitmap = createCompactWeatherBitmap(imageView, nowBean);
                                } else {
                                    bitmap = createDefaultWeatherBitmap(imageView, nowBean);
                                }

                                // computeIconHeight is used so the view height follows the same
                                // flags that chose the builder. The width is scaled as in
                                // loadForecastIcon.
                                int iconHeight = getIconHeight();
                                int iconWidth = bitmap.getWidth() * iconHeight / bitmap.getHeight();
                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.width = iconWidth;
                                layoutParams.height = iconHeight;
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageBitmap(bitmap);
                                // Spoken description, for example "天气 晴 温度 25摄氏度", built from the
                                // raw text and temp fields.
                                imageView.setContentDescription("天气 " + nowBean.getText() + " 温度 " + nowBean.getTemp() + "摄氏度");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any request or parsing error hides the view.
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadHfWeatherIcon, but it takes the city directly with no empty check, updates
     * no nav bean, and adds the inline/combined style before the default.
     */
    public static void loadHfWeatherIconByCity(ImageView imageView, String city){

        HFWeatherParam weatherParam = new HFWeatherParam(city);

        RetrofitManager.getInstance().createService(WeatherApi.class)
            .getHfWeather(weatherParam.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<WeatherHFData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeatherHFData weatherHFData) {
                    if (weatherHFData != null) {
                        imageView.setVisibility(View.VISIBLE);

                        WeatherHFData.NowBean nowBean = weatherHFData.getNow();
                        if (nowBean != null) {
                            Bitmap bitmap;
                            if (ChannelFlags.showCityTitle() || ChannelFlags.showDistrictTitle() || ChannelFlags.showRegionTitle() || ChannelFlags.showAreaTitle() || ChannelFlags.showCountyTitle() || ChannelFlags.showAppNameTitle()) {
                                bitmap = createTitledWeatherBitmap(imageView, nowBean);
                            } else if (ChannelFlags.useIconOnlyStyle()) {
                                bitmap = createWhiteIconBitmap(imageView, nowBean);
                            } else if(ChannelFlags.useTextTemperatureStyle()) {
                                bitmap = createTextTemperatureWeatherBitmap(imageView, nowBean);
                            } else if(ChannelFlags.useCompactStyle()) {
                                bitmap = createCompactWeatherBitmap(imageView, nowBean);
                            } else if (ChannelFlags.useInlineTextStyle() || ChannelFlags.useCombinedTextStyle()) {
                                bitmap = createInlineWeatherBitmap(imageView, nowBean);
                            } else {
                                bitmap = createDefaultWeatherBitmap(imageView, nowBean);
                            }

                            int iconHeight = getIconHeight();
                            int iconWidth = bitmap.getWidth() * iconHeight / bitmap.getHeight();
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            layoutParams.width = iconWidth;
                            layoutParams.height = iconHeight;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(bitmap);
                            imageView.setContentDescription("天气 " + nowBean.getText() + " 温度 " + nowBean.getTemp() + "摄氏度");
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    imageView.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Fetches current weather for a city and hands the raw response to the callback on the main
     * thread. A null response, a null callback or an error leads to no call, so a caller waiting
     * on the callback gets no signal of failure.
     */
    public static void fetchHfWeather(String city, WeatherCallback callback){
        HFWeatherParam weatherParam = new HFWeatherParam(city);

        RetrofitManager.getInstance().createService(WeatherApi.class)
            .getHfWeather(weatherParam.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<WeatherHFData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeatherHFData weatherHFData) {
                    if (weatherHFData != null && callback != null) {
                        callback.onLoaded(weatherHFData);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Requests forecast text with a signed parameter map and shows the first type-2 forecast as a
     * range bitmap. The configured city code is only checked for presence; the area sent is
     * areacode below.
     */
    public static void loadTcWeatherIcon(ImageView imageView){
        if (TextUtils.isEmpty(AppFeatureSwitches.getWeatherCityCode())) {
            return;
        }

        String appkey = "YOUR_APP_KEY";
        String areacode = "58555";
        String datatype = "fcst";

        // 获取当前时间，格式为 yyyyMMddHHmmss
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Uses the device's default time zone and locale, giving a 14-digit timestamp.
        String timestamp = dateFormat.format(new Date(System.currentTimeMillis()));

        // 将所有参数存入 HashMap
        Map<String, String> params = new HashMap<>();
        params.put("appkey", appkey);
        params.put("areacode", areacode);
        params.put("datatype", datatype);
        params.put("timestamp", timestamp);

        // 获取参数的键，并按字母顺序排序
        List<String> keys = new ArrayList<>(params.keySet());
        // HashMap order is unspecified, so keys are sorted to make the signed string
        // deterministic: appkey, areacode, datatype, timestamp.
        Collections.sort(keys);

        // 将按字母顺序排序后的参数拼接成字符串
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            // Builds "appkey=…&areacode=…&datatype=fcst&timestamp=…&". The loop adds a trailing
            // separator after every pair.
            sb.append(key).append("=").append(params.get(key)).append("&");
        }

        // 去掉最后一个 '&'
        sb.setLength(sb.length() - 1);

        // 在字符串末尾加上签名密钥
        String result = sb.toString() + "YOUR_SIGN_SECRET";

        String signature = "";

        // 加密
        signature = PasswordUtils.hash(result);
        // The signature is added only after the string has been built, so it is sent with the
        // request but is not part of what it signs.
        params.put("signature", signature);

        RetrofitManager.getInstance().createService(WeatherApi.class)
            .getTcWeather(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<WeatherTCData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(WeatherTCData data) {
                    // Code 0 is the only code handled as usable data. The loop stops at the first
                    // entry whose fcst_type is 2; later entries are never looked at, even if that
                    // one fails to parse.
                    if (data.getCode() == 0) {
                        List<WeatherTCData.DataDTO> dataList = data.getData();
                        for (WeatherTCData.DataDTO dataDTO : dataList) {
                            if (dataDTO.getFcst_type() == 2) {
                                // 第一个type为2的输出
                                String resultString = dataDTO.getFcst_text();
                                if (!TextUtils.isEmpty(resultString)) {
                                    try {
                                        // Keeps the text between the first colon and the first
                                        // semicolon, trying full-width forms before ASCII ones and
                                        // using the end of the string if there is no semicolon.
                                        // "今天：晴，12～20℃；明天…" becomes "晴，12～20℃".
                                        int start = resultString.indexOf("：");
                                        if (start == -1) {
                                            start = resultString.indexOf(":");
                                        }
                                        int end = resultString.indexOf("；");
                                        if (end == -1) {
                                            end = resultString.indexOf(";");
                                            if (end == -1) {
                                                end = resultString.length();
                                            }
                                        }

                                        if (start != -1) {
                                            resultString = resultString.substring(start + 1, end);
                                        } else {
                                            String[] array = resultString.split("；");
                                            resultString = array[0];
                                        }

                                        Log.d("Weather", "resultString: " + resultString);

                                        // Splits on the full-width comma only. The last piece is
                                        // taken as the temperature, so "12～20℃" becomes "12/20℃".
                                        // The whole extract stays the weather name, and
                                        // getWeatherIconRes finds "晴" in it.
                                        String[] split = resultString.split("，");
                                        String weatherName = resultString;
                                        String temp = split[split.length - 1].replace("～", "/").replace("~", "/");
                                        Log.d("Weather", "weatherName: " + weatherName);
                                        Log.d("Weather", "temp: " + temp);

                                        Bitmap bitmap = createForecastTextBitmap(imageView, weatherName, temp);
                                        int iconHeight = DensityUtils3.dpToPx(36f);
                                        int iconWidth = bitmap.getWidth() * iconHeight / bitmap.getHeight();
                                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                        layoutParams.width = iconWidth;
                                        layoutParams.height = iconHeight;
                                        imageView.setLayoutParams(layoutParams);
                                        imageView.setImageBitmap(bitmap);
                                        // setColorFilter(int) uses SRC_ATOP, and a fully
                                        // transparent color leaves pixels unchanged. Any tint set
                                        // earlier on this ImageView therefore no longer shows.
                                        imageView.setColorFilter(Color.TRANSPARENT);
                                        return;
                                    } catch (Exception e){
                                        e.printStackTrace();
                                        Log.e("Weather", "parse error: " + e.getMessage());
                                    }
                                }
                                // Stops after the first type-2 entry, whether its text was empty
                                // or failed to parse.
                                break;
                            }
                        }
                    }

                    // Reached for a non-zero code, no type-2 entry, empty forecast text or a parse
                    // failure.
                    imageView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Request or conversion errors hide the view, the same as the empty cases.
                    imageView.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
