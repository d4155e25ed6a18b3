/*
 * Binds a news-list card that holds up to three switchable panels, each with a tab label and a
 * content container at slot index 0, 1 or 2. bindData keeps only the beans with showData == 1 and
 * fills one slot per bean, inflating either a news summary panel or a weather panel. The weather
 * panel is filled later: getLocation gets a city code, and handleWeather fetches live weather for
 * it. The field selectIdx is shared by every slot and decides which panel setSelect shows. Closing
 * the card stores its id in the presenter's static set, so later binds hide it.
 */
package com.dravator.basic.core.holder;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.DateUtils3;
import cn.eltetor.ViewExt;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.LocationHelper;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;

import java.util.List;
import java.util.stream.Collectors;

public class WeatherStyleCardHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Index of the selected slot; 0 selects the first tab until a label is clicked. It lives on
     * the holder object rather than per item, so a rebind restores whichever tab was chosen last.
     */
    int selectIdx = 0;

    public WeatherStyleCardHolder(NewsListAdapter a) {
        super(a);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        StyleCardBean styleCardBean = item.getStyleCardBean();
        if (styleCardBean == null) return;
        // The close button appears only when showCloseBtn is exactly 1; any other value hides it.
        holder.getImageView(R.id.iv_close).setVisibility(styleCardBean.getShowCloseBtn() == 1 ? VISIBLE : GONE);
        List<PhotoCarouselCardBean> beans = styleCardBean.getPhotoCarouselCardBeans();
        //数据为空或卡片已关闭
        if (beans == null || beans.isEmpty() || NewsFragmentPresenter.isCloseWeatherStyleCard.contains(styleCardBean.getId())) {
            holder.getView(R.id.rl_item_root).setVisibility(GONE);
            return;
        }

        // The empty check above uses the unfiltered list, so if every bean has showData other than
        // 1 the root stays visible with all labels hidden.
        List<PhotoCarouselCardBean> visibleBeans = beans.stream().filter(bean -> bean.getShowData() == 1).collect(Collectors.toList());
        holder.getView(R.id.rl_item_root).setVisibility(VISIBLE);

        // Recording the id first makes any later bind of this card take the early return that
        // hides the root, and then the item is dropped from the adapter.
        holder.setClickListener(R.id.iv_close, v -> {
            NewsFragmentPresenter.isCloseWeatherStyleCard.add(styleCardBean.getId());
            ((NewsListAdapter) getAdapter()).remove(item);
        });

        // Hides all three labels up front so slots left over from a previous bind stay hidden;
        // setSelect makes the used ones visible again.
        for (int i = 0; i < 3; i++) {
            getTvName(holder, i).setVisibility(GONE);
        }

        for (int i = 0; i < visibleBeans.size(); i++) {
            PhotoCarouselCardBean bean = visibleBeans.get(i);

            ViewGroup viewGroup = getViewContainer(holder, i);
            // Clears the container because recycled views still hold panels inflated by an earlier
            // bind.
            viewGroup.removeAllViews();

            TextView tvName = getTvName(holder, i);
            // The tag carries the slot index into the click listener, which reads it back as an
            // int.
            tvName.setTag(i);
            tvName.setOnClickListener(v -> {
                selectIdx = (int) tvName.getTag();
                // Restyles every visible slot so only the clicked one keeps its container visible,
                // e.g. clicking slot 1 of two shows slot 1 and makes slot 0 invisible.
                for (int j = 0; j < visibleBeans.size(); j++) {
                    setSelect(holder, j);
                }
            });

            View view;
            switch (bean.getDynamicCardType()) {
                case 1:
                    tvName.setText("早报");
                    tvName.setVisibility(VISIBLE);
                    // Inflating with a null parent drops the root layout attributes of the XML, so
                    // addView gives the view the container's default layout params.
                    view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_zaobao, null);
                    handleNews(view, bean);
                    viewGroup.addView(view);
                    break;
                case 2:
                    tvName.setText("天气");
                    tvName.setVisibility(VISIBLE);
                    view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_weather, null);
                    view.setOnClickListener(v -> {
                    });
                    viewGroup.addView(view);

                    NewsListAdapter adapter = getAdapter();
                    View finalView = view;
                    // The weather panel is already attached and is filled asynchronously once the
                    // location callback fires; the string is the rationale passed to the location
                    // request.
                    getLocation(adapter.getContext(), finalView, "我们需要获取您的位置信息，用于为您提供所在城市的实时天气。位置仅用于天气查询，不会存储或共享");
                    break;
                default:
                    tvName.setText("限行");
                    tvName.setVisibility(VISIBLE);
                    view = LayoutInflater.from(holder.getContext()).inflate(R.layout.layout_jy_xianxing, null);
                    handleNews(view, bean);
                    viewGroup.addView(view);
                    break;
            }
            // Applied per slot as it is built; setSelect shows the label again, so the single-bean
            // check below must run after it to hide the title.
            setSelect(holder, i);

            // A lone bean whose isShowTitle is not 1 shows no tab and uses the single-channel
            // background; otherwise the normal channel background is used.
            if (visibleBeans.size() == 1 && styleCardBean.getIsShowTitle() != 1) {
                tvName.setVisibility(GONE);
                viewGroup.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.bg_card_single_channel_content_selected));
            } else {
                viewGroup.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.bg_card_channel_content_selected));
            }
        }

    }

    /**
     * Asks LocationHelper for the device location and passes the resulting address code, or a
     * fixed fallback code, to handleWeather.
     */
    private void getLocation(Context context, View finalView, String desc) {
        // The callback lambda has a non-void return type, so it ends with return null.
        LocationHelper.INSTANCE.locate(context, "", desc, (latitude, longitude, addressInfo) -> {
            // A missing address or an empty code falls back to the fixed city code so a weather
            // request is still made.
            if (addressInfo == null || TextUtils.isEmpty(addressInfo.getAddressCode())) {
                handleWeather(finalView, "130100");
            } else {
                handleWeather(finalView, addressInfo.getAddressCode());
            }
            return null;
        });
    }

    /**
     * Builds the weather URL from the city code, looks up the panel's text and image views, then
     * requests the live weather and writes it into them.
     */
    private void handleWeather(View itemView, String cityCode) {
        //使用高德地图api获取天气
        String url = "https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_KEY&city=" + cityCode;
        TextView tv_location = itemView.findViewById(R.id.tv_location);
        TextView tv_temperature = itemView.findViewById(R.id.tv_temperature);
        TextView tv_weather = itemView.findViewById(R.id.tv_weather);
        TextView tv_humidity = itemView.findViewById(R.id.tv_humidity);
        TextView tv_wind_speed = itemView.findViewById(R.id.tv_wind_speed);
        ImageView iv_weather = itemView.findViewById(R.id.iv_weather);
        // The request runs on the io scheduler, its result is delivered on the main thread, and it
        // is tied to the lifecycle of the view's context.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getWeatherRsp(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(tv_location.getContext()))
                .subscribe(new BaseObserver<GDWeatherRsp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GDWeatherRsp rsp) {
                        if (rsp == null) return;
                        // location starts as null rather than empty so that a response with no
                        // lives shows the prompt text; the other fields default to empty strings.
                        String location = null;
                        String temperature = "";
                        String weather = "";
                        String humidity = "";
                        String windpower = "";
                        String winddirection = "";
                        List<GDWeatherRsp.Live> lives = rsp.getLives();
                        if (lives != null && !lives.isEmpty()) {
                            // Only the first live entry is used.
                            GDWeatherRsp.Live live = lives.get(0);
                            location = live.getCity();
                            temperature = live.getTemperature();
                            weather = live.getWeather();
                            humidity = live.getHumidity();
                            windpower = live.getWindpower();
                            winddirection = live.getWinddirection();
                        }
                        tv_location.setText(location == null ? "请开启定位，获取天气信息" : location);
                        tv_temperature.setText(temperature);
                        tv_weather.setText(String.format("℃ %s", weather));
                        // The doubled percent prints a literal sign, e.g. humidity "45" gives "湿度
                        // 45%", and an empty humidity gives "湿度 %".
                        tv_humidity.setText(String.format("湿度 %s%%", humidity));
                        tv_wind_speed.setText(String.format("风速 %s风%s级 ", winddirection, windpower));
                        // The icon name is derived from the weather text, and the file name is
                        // that name with ".png" appended.
                        String bgImageName = AppFeatureSwitches.getWeatherIconName(weather);
                        ViewExt.loadImage(iv_weather, bgImageName + ".png");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so the views keep whatever text they already
                        // had.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fills a news panel from the bean's news item and opens that item on click; with no news item
     * the inflated layout stays unfilled and has no click handler.
     */
    private void handleNews(View view, PhotoCarouselCardBean bean) {
        NewsItemBean newsBean = bean.getNewsItemBean();
        if (newsBean != null) {
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvSource = view.findViewById(R.id.tv_source);
            String summary = newsBean.getSummary();
            // The summary is preferred, and the title is shown only when the summary is null or
            // empty.
            tvTitle.setText(TextUtils.isEmpty(summary) ? newsBean.getTitle() : summary);
            tvTime.setText(DateUtils3.formatDateMinute(newsBean.getPublishTime()));
            tvSource.setText(newsBean.getSourceName());
            view.setOnClickListener(v -> {
                RouteNavigator.openNewsItem(view.getContext(), newsBean);
            });
        }
    }

    /**
     * Styles one slot as selected or not by comparing idx with selectIdx: the selected slot gets a
     * visible container, black bold text and the selected title background, and the others get an
     * invisible container and plain black_60 text.
     */
    private void setSelect(XYBaseViewHolder holder, int idx) {
        Context context = holder.mContext;
        TextView tvName = getTvName(holder, idx);
        View frameLayout = getViewContainer(holder, idx);
        // Both views are made visible first, and the branch below then decides the container's
        // final visibility.
        tvName.setVisibility(VISIBLE);
        frameLayout.setVisibility(VISIBLE);
        if (idx == selectIdx) {
            frameLayout.setVisibility(VISIBLE);
            tvName.setTextColor(0xff000000);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_card_channel_title_selected));
        } else {
            frameLayout.setVisibility(INVISIBLE);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.black_60));
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_card_channel_title));
        }
    }

    private TextView getTvName(XYBaseViewHolder holder, int idx) {
        // Maps 0 to the first label and 1 to the centre label, and any other index, including 3 or
        // more, to the end label.
        return idx == 0 ? holder.getTextView(R.id.tv_first) : idx == 1 ? holder.getTextView(R.id.tv_center) : holder.getTextView(R.id.tv_end);
    }

    /**
     * Uses the same index mapping as getTvName, so a label and its container always share a slot.
     */
    private ViewGroup getViewContainer(XYBaseViewHolder holder, int idx) {
        return idx == 0 ? holder.getFrameLayout(R.id.fl_first) : idx == 1 ? holder.getFrameLayout(R.id.fl_center) : holder.getFrameLayout(R.id.fl_end);
    }
}
