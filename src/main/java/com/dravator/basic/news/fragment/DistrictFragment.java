/*
 * Drives a district news tab: it loads child channels of the root channel, keeps a user-selected
 * district channel in defaultChannel, and shows that channel's news with a header for picking the
 * district. On resume it refreshes, which requests the child channel list; handleChannelListByCode
 * then restores the saved district or falls back to the root channel through switchChannel. A
 * delayed location-permission request may start locate, whose result goes to LocationObserver to
 * offer switching to the located city. Selections arrive as ChangeChannel events, which are
 * persisted as JSON in shared preferences so initWidget can restore them next time.
 */
package com.dravator.basic.news.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import cn.eltetor.IdCompare;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.LocationHelper;
import cn.eltetor.Logger2;
import cn.eltetor.NewsFragment;
import androidx.annotation.NonNull;
import cn.eltetor.PermissionListener;
import cn.eltetor.PermissionManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.SpUtils;
import io.reactivex.rxjava3.core.Observable;
import cn.eltetor.WeatherIcons;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/fragment/DistrictFragment")
public class DistrictFragment extends NewsFragment {

    /**
     * Header label for the selected district; null until initHeaderView inflates the header, so
     * switchChannel checks it before use.
     */
    public TextView districtView;
    public ImageView weatherIcon;
    /**
     * Created once on first showPermissionDescription and reused on later calls.
     */
    public PopupWindow permissionPopup;

    /**
     * Static accessor so LocationObserver can reach this fragment's context.
     */
    public static Context contextOf(DistrictFragment fragment) {
        return fragment.context;
    }

    // Keeps only the first four digits of an area code when city-level matching is enabled.
    public static String truncateCode(String code) {
        if (code == null) return "";
        // Example with city-level matching on: "110105" becomes "1101"; a three-character code
        // such as "110" is returned unchanged because it fails the length check.
        if (AppFeatureSwitches.isAdCodeUseCityLevel() && code.length() >= 4) {
            return code.substring(0, 4);
        }
        return code;
    }

    /**
     * Shows the explanation popup pinned to the top of the activity's decor view while the system
     * permission dialog is up; requestLocationPermission dismisses it in both callbacks.
     */
    private void showPermissionDescription() {
        Activity activity = requireActivity();
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        if (permissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(com.dravator.basic.core.R.layout.permission_description_popup, container, false);
            permissionPopup = new PopupWindow(activity);
            permissionPopup.setContentView(contentView);
            permissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            permissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            permissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            permissionPopup.setTouchable(true);
            permissionPopup.setOutsideTouchable(true);
        }
        // The title and message are set on every call, so a reused popup always shows the same
        // text.
        TextView titleTv = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_title);
        titleTv.setText("定位权限使用说明");
        TextView descTv = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_message);
        descTv.setText("用于提供精确的新闻资讯内容");
        permissionPopup.showAtLocation(container, Gravity.TOP, 0, 0);
    }

    public final void dismissPermissionPopup() {
        if (permissionPopup == null) return;
        if (!permissionPopup.isShowing()) return;
        permissionPopup.dismiss();
    }

    /**
     * Returns the part after the first underscore in the channel alias, or "" for a null channel
     * or empty alias.
     */
    public final String parseAddressCode(ChannelBean channelBean) {
        if (channelBean == null) {
            return "";
        }
        try {
            String alias = channelBean.getAlias();
            if (!IdCompare.isEmpty(alias)) {
                // Example: alias "city_110105" gives "110105". An alias without "_" makes split[1]
                // throw, which the catch logs before returning "".
                String[] split = alias.split("_");
                return split[1];
            }
        } catch (Exception exception) {
            Logger2.error("getAddressCodeByChannel", Log.getStackTraceString(exception));
        }
        return "";
    }

    /**
     * Currently selected district channel; restored from preferences in initWidget and replaced in
     * switchChannel.
     */
    public ChannelBean defaultChannel;

    /**
     * After handleChannelListByCode this is always the root channel, because it is inserted at
     * index 0.
     */
    public final ChannelBean getDefaultChannel() {
        if (channelList == null || channelList.isEmpty()) {
            return null;
        }
        return channelList.get(0);
    }

    /**
     * Ignores clicks until the channel list has loaded and a district is selected, then opens the
     * location picker with the current selection and the copy of the root channel.
     */
    public final void onSelectLocationClick(View view) {
        if (channelList == null || channelList.isEmpty() || defaultChannel == null) {
            return;
        }
        ARouter.getInstance().build("/main/selectLocationActivity")
                .withParcelable("current_channel", defaultChannel)
                .withParcelable("channel", channel1).navigation();
    }

    /**
     * Address code from the last location fix, read by LocationObserver.onNext.
     */
    public String address;
    /**
     * Separate ChannelBean built in initWidget by a Gson round-trip of channel, so edits to it
     * leave channel untouched.
     */
    public ChannelBean channel1;

    /**
     * Callback from LocationHelper; a null addressInfo leaves address as it was and triggers
     * nothing.
     */
    public final Unit onLocationResult(Double latitude, Double longitude,
                                             AddressInfo addressInfo) {
        if (addressInfo != null) {
            address = addressInfo.getAddressCode();
            // The emitted value is unused; the chain only hops from an io thread to the main
            // thread, tied to the fragment's lifecycle, so LocationObserver.onNext can touch
            // views.
            Observable.just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(DistrictFragment.this))
                    .subscribe(new LocationObserver(DistrictFragment.this));
        }
        return null;
    }

    @Override
    public void onLazyLoadResume() {
        showLoading();
        onRefresh(refreshLayout);
        // The permission request is posted 200 ms later on the recycler view's queue, after
        // loading and refresh have been started.
        recyclerView.postDelayed(() -> requestLocationPermission(), 200L);
    }

    /**
     * Resets paging to page 1 and reloads the child channels; news is fetched later from
     * handleChannelListByCode via switchChannel.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        requestChildChannelList();
    }

    /**
     * The request uses the root channel's alias, JSON path and long code with caching enabled; the
     * result arrives in handleChannelListByCode.
     */
    @Override
    public void requestChildChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        presenter.requestChannelListByCode(params);
    }

    public final void locate() {
        LocationHelper.INSTANCE.getLocation(activity, (latitude, longitude, addressInfo) -> {
            return onLocationResult(latitude, longitude, addressInfo);
        });
    }

    public View headView2;

    /**
     * Inflates and styles the header only once, but may be called again safely, since the header
     * is added to the adapter only when it is not already a child of the header layout.
     */
    public final void initHeaderView() {
        if (headView2 == null) {
            headView2 = getLayoutInflater().inflate(R.layout.layout_header_district, null);
            districtView = headView2.findViewById(R.id.tv_select);
            weatherIcon = headView2.findViewById(R.id.ic_weather);

            int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
            Drawable selectDrawable = ContextCompat.getDrawable(context, R.drawable.ic_district_change);
            if (selectDrawable != null) {
                selectDrawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            districtView.setTextColor(themeColor);
            districtView.setCompoundDrawablesWithIntrinsicBounds(selectDrawable, null, null, null);

            // defaultChannel is set here only if initWidget restored one from preferences before
            // calling this method.
            if (defaultChannel != null) {
                String aliasSuffix = WeatherIcons.getAliasSuffix(defaultChannel);
                if (!android.text.TextUtils.isEmpty(aliasSuffix)) {
                    WeatherIcons.loadHfWeatherIconByCity(weatherIcon, aliasSuffix);
                }
            }

            districtView.setOnClickListener(this::onSelectLocationClick);
        }

        ViewGroup headerLayout = adapter.getHeaderLayout();
        if (headerLayout != null) {
            int headerIndex = headerLayout.indexOfChild(headView2);
            if (headerIndex >= 0) {
                return;
            }
        }
        // Index 0 places the district header above any other adapter headers.
        adapter.addHeaderView(headView2, 0, android.widget.LinearLayout.VERTICAL);
    }

    /**
     * Once the denied flag is stored, neither the popup nor the request happens again.
     */
    public final void requestLocationPermission() {
        if (!SpUtils.getBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", false)) {
            showPermissionDescription();
            PermissionManager.with(context)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                locate();
                            } else {
                                // A partial grant is treated like a denial: only a full grant
                                // starts locate.
                                SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            }
                            dismissPermissionPopup();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            dismissPermissionPopup();
                        }
                    });
        }
    }

    /**
     * Gives the carousel container 6 dp top padding and a white background.
     */
    @Override
    public void ensureHeaderView() {
        super.ensureHeaderView();
        if (headerView == null) return;
        View carouselContainer = headerView.findViewById(R.id.carousel_container);
        if (carouselContainer != null) {
            carouselContainer.setPadding(0, DensityUtils3.dp2px(6.0F), 0, 0);
            GradientDrawable carouselBg = new GradientDrawable();
            carouselBg.setShape(GradientDrawable.RECTANGLE);
            carouselBg.setColor(ContextCompat.getColor(context, R.color.white));
            float r = DensityUtils3.dp2px(12.0F);
            // The first four radii are the top-left and top-right x/y pairs, so only the top
            // corners are rounded by 12 dp and the bottom stays square.
            carouselBg.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
            carouselContainer.setBackground(carouselBg);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setListStyle(108);
        }
    }

    /**
     * Reacts only to channels that are the root channel or one of its direct children, matched by
     * id or parent id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel changeChannel) {
        if (changeChannel == null) {
            return;
        }
        ChannelBean channelBean = changeChannel.getChannelBean();
        if (channelBean == null) {
            return;
        }
        if (TextUtils.equals(channelBean.getPid(), channel.getId())
                || TextUtils.equals(channelBean.getId(), channel.getId())) {
            // Persisting before switching lets initWidget restore this choice the next time the
            // fragment is created.
            SpUtils.putString(context, "local_channel_bean", new Gson().toJson(channelBean));
            switchChannel(channelBean);
        }
    }

    /**
     * Resets paging, makes channelBean the selection, updates the adapter, header label and
     * weather icon, then requests page 1 of its news.
     */
    public final void switchChannel(ChannelBean channelBean) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        defaultChannel = channelBean;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(defaultChannel);
        }
        if (districtView != null) {
            districtView.setText(defaultChannel.getName());
        }
        if (weatherIcon != null) {
            String aliasSuffix = WeatherIcons.getAliasSuffix(defaultChannel);
            if (!TextUtils.isEmpty(aliasSuffix)) {
                WeatherIcons.loadHfWeatherIconByCity(weatherIcon, aliasSuffix);
            }
        }
        presenter.requestNewsData(true, true, false, true, defaultChannel, pageNum);
    }

    /**
     * setHeaderWithEmptyEnable lets the district header stay visible together with the empty view.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.black_p2));
        Gson gson = new Gson();
        channel1 = gson.fromJson(gson.toJson(channel), ChannelBean.class);
        String localChannelBeanStr = SpUtils.getString(context, "local_channel_bean");
        if (!TextUtils.isEmpty(localChannelBeanStr)) {
            // Restores the last district saved by onChangeChannel; it is checked against the fresh
            // channel list in handleChannelListByCode.
            defaultChannel = gson.fromJson(localChannelBeanStr, ChannelBean.class);
        }
        initHeaderView();
    }

    /**
     * Puts the root channel first in the list, so results [A, B] become [root, A, B] and an empty
     * or null result becomes [root].
     */
    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        channelList = channelListResult.getList();
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        if (channelList.isEmpty()) {
            channelList.add(channel);
        } else {
            channelList.add(0, channel);
        }

        // A restored district still in the list is re-announced as a ChangeChannel event, which
        // onChangeChannel handles; a stale one is cleared from preferences and the root channel is
        // shown instead.
        if (defaultChannel != null) {
            boolean channelIsExist = false;
            for (ChannelBean bean : channelList) {
                if (TextUtils.equals(bean.getId(), defaultChannel.getId())) {
                    channelIsExist = true;
                    break;
                }
            }
            if (channelIsExist) {
                EventBusHelper.getDefault().post(new ChangeChannel(defaultChannel));
            } else {
                SpUtils.putString(context, "local_channel_bean", null);
                switchChannel(getDefaultChannel());
            }
        } else {
            switchChannel(getDefaultChannel());
        }
    }

    /**
     * Load-more is enabled before the result is applied and turned off again if the adapter is
     * left with no items.
     */
    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        refreshLayout.setEnableLoadMore(true);
        handleNewsResult(newsContentResult);
        if (adapter.getData().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    public View emptyView;

    /**
     * Clears the list and shows a tappable empty view, inflated once, that reruns onRefresh.
     */
    @Override
    public void showEmptyRecyclerNoData(String noDataString) {
        List<Object> list = new ArrayList<>();
        adapter.setList(list);

        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(v -> onRefresh(refreshLayout));
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Callers get the selected district rather than the root channel; it is null until restored or
     * switched.
     */
    @Override
    public ChannelBean getChannel() {
        return defaultChannel;
    }
}
