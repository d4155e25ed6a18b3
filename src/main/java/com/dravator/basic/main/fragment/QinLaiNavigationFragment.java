/*
 * Loads a channel list and lays it out as one top-right image, an optional bottom image and a
 * two-column grid, and also shows a weather reading and a countdown started at 5. Any channel tap
 * or the end of the countdown goes through openHomePage. That method runs the constructor's
 * callback only while the static isHomePageOpened flag is unset, and nothing here resets the flag.
 * initWidget binds views and places the top elements below the status bar. initData requests the
 * channel list that showChannels renders. On tablets the content panel is narrowed to five eighths
 * of the screen width, recomputed on every configuration change.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.StatusBarHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cn.eltetor.ChannelUtil;
import cn.eltetor.NavigationChannelAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;
import cn.eltetor.WeatherIcons;
import cn.eltetor.RouteNavigator;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CountdownRing;

import java.util.ArrayList;
import java.util.List;

public class QinLaiNavigationFragment extends BaseFragment {
    public ImageView topRightImage;
    public ImageView bottomImage;
    public RecyclerView recyclerView;
    public CountdownRing countdownRing;
    public ImageView weatherImage;
    public TextView tempText;

    /**
     * Set only by the one-argument constructor; otherwise it stays null and openHomePage skips the
     * call.
     */
    public Function0<Unit> homePageCallback;
    /**
     * Static, so it is shared by every instance; once set, later instances skip the countdown and
     * never invoke their callback.
     */
    public static boolean isHomePageOpened = false;

    /**
     * A public no-argument constructor lets the system recreate the fragment; an instance made
     * this way has no home-page callback.
     */
    public QinLaiNavigationFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qinlai_navigation;
    }

    private void bindViews(View view) {
        countdownRing = view.findViewById(R.id.countdown);
        recyclerView = view.findViewById(R.id.recycler_view);
        topRightImage = view.findViewById(R.id.iv_top_right);
        bottomImage = view.findViewById(R.id.iv_bottom);
        weatherImage = view.findViewById(R.id.iv_weather);
        tempText = view.findViewById(R.id.tv_temp_txt);
        // Setting a listener makes the container clickable, so taps on it are absorbed by the
        // empty handler instead of reaching views behind it.
        view.findViewById(R.id.container).setOnClickListener(QinLaiNavigationFragment::onContainerClick);
    }

    public static void onContainerClick(View view) {
    }

    public static boolean isTablet(Context context) {
        // Devices whose smallest width is 600dp or more count as tablets.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public QinLaiNavigationFragment(Function0<Unit> callback) {
        homePageCallback = callback;
    }

    public final void updateContentWidth() {
        View contentPanel = findViewById(R.id.rl_content);
        if (contentPanel != null) {
            if (isTablet(hostContext)) {
                int screenWidth = DensityUtils.getScreenWidth(hostContext);
                // Integer arithmetic: a 1600px-wide screen gives a 1000px panel; 1601px also gives
                // 1000.
                int contentWidth = screenWidth * 5 / 8;
                contentPanel.getLayoutParams().width = contentWidth;
                // Reassigning the params makes the width change take effect.
                contentPanel.setLayoutParams(contentPanel.getLayoutParams());
            } else {
                contentPanel.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                contentPanel.setLayoutParams(contentPanel.getLayoutParams());
            }
        }
    }

    /**
     * The first channel goes top right. With 2 channels the second fills the grid and the bottom
     * image is hidden. With 3 or more, the last one goes to the bottom and indices 1 to size-2
     * fill the grid, so 5 channels put 1–3 in the grid. With only 1, the grid and bottom image are
     * left untouched.
     */
    public final void showChannels(ChannelListResult result) {
        if (result != null) {
            List<ChannelBean> channelList = result.getList();
            if (channelList != null && !channelList.isEmpty()) {
                int size = channelList.size();
                ChannelBean topRightChannel = channelList.get(0);
                Glide.with(hostContext).load(topRightChannel.getThumb())
                        .error(R.drawable.vc_default_image_empty)
                        .into(topRightImage);
                topRightImage.setOnClickListener(v -> onTopRightClick(topRightChannel, v));
                if (size > 1) {
                    List<ChannelBean> channels = new ArrayList<>();
                    if (size == 2) {
                        bottomImage.setVisibility(View.GONE);
                        channels.add(channelList.get(1));
                    } else {
                        bottomImage.setVisibility(View.VISIBLE);
                        ChannelBean bottomChannel = channelList.get(size - 1);
                        Glide.with(hostContext).load(bottomChannel.getThumb())
                                .error(R.drawable.vc_default_image_empty)
                                .into(bottomImage);
                        bottomImage.setOnClickListener(v -> onBottomClick(bottomChannel, v));
                        // The sub-list is a view of the source list; addAll copies its items into
                        // the new list handed to the adapter.
                        List<ChannelBean> subList = channelList.subList(1, size - 1);
                        channels.addAll(subList);
                    }
                    NavigationChannelAdapter adapter = new NavigationChannelAdapter();
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            openChannel((ChannelBean) adapter.getItem(position));
                        }
                    });
                    // A new two-column adapter and layout manager are set on each call, replacing
                    // any earlier ones.
                    recyclerView.setLayoutManager(new GridLayoutManager(hostContext, 2));
                    recyclerView.setAdapter(adapter);
                    adapter.setList(channels);
                }
            }
        }
    }

    public final void onTopRightClick(ChannelBean channel, View view) {
        openChannel(channel);
    }

    public final void onBottomClick(ChannelBean channel, View view) {
        openChannel(channel);
    }

    public final void onCountdownFinished() {
        openHomePage();
    }

    public final void openHomePage() {
        // The flag makes the callback and the hiding of the countdown happen once, even when a tap
        // and the countdown end both arrive.
        if (!isHomePageOpened) {
            isHomePageOpened = true;
            countdownRing.setVisibility(View.GONE);
            if (homePageCallback != null) {
                homePageCallback.invoke();
            }
        }
    }

    public final void openChannel(ChannelBean channel) {
        // The home-page callback runs before the channel route opens.
        openHomePage();
        RouteNavigator.openChannel(hostContext, channel);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ChannelListParams channelListParams = new ChannelListParams();
        // Cached channel lists are allowed, and the list is selected by a fixed code.
        channelListParams.setUseCache(true);
        channelListParams.setCode("daohangye");
        // showChannels ignores a null result, so a failed load leaves the screen empty.
        ChannelUtil.loadChannelList(hostContext, channelListParams, result -> this.showChannels(result));
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        bindViews(rootView);

        RelativeLayout.LayoutParams topRightParams = (RelativeLayout.LayoutParams) topRightImage.getLayoutParams();
        // Each top margin is the status bar height plus a fixed dp offset, so the images and the
        // countdown sit below the status bar.
        topRightParams.topMargin = (int) (StatusBarHelper.getStatusBarHeight(hostContext) + DensityUtils.dpToPixel(40));
        topRightImage.setLayoutParams(topRightParams);

        RelativeLayout.LayoutParams countdownParams = (RelativeLayout.LayoutParams) countdownRing.getLayoutParams();
        countdownParams.topMargin = (int) (StatusBarHelper.getStatusBarHeight(hostContext) + DensityUtils.dpToPixel(10));
        countdownRing.setLayoutParams(countdownParams);

        RelativeLayout.LayoutParams weatherIconParams = (RelativeLayout.LayoutParams) weatherImage.getLayoutParams();
        weatherIconParams.topMargin = (int) (StatusBarHelper.getStatusBarHeight(hostContext) + DensityUtils.dpToPixel(38));
        weatherImage.setLayoutParams(weatherIconParams);

        // Applies the tablet or phone width once at start; onConfigurationChanged repeats it.
        updateContentWidth();

        /* 天气 */
        WeatherIcons.fetchHfWeather("101091101",
                new WeatherIcons.WeatherCallback() {
                    @Override
                    public void onLoaded(WeatherHFData data) {
                        // Without current conditions nothing changes, and the temperature and icon
                        // keep their layout defaults.
                        WeatherHFData.NowBean now = data.getNow();
                        if (now != null) {
                            tempText.setText(hostContext.getString(R.string.temp_format, now.getTemp()));
                            Drawable drawable = WeatherIcons.loadWeatherDrawable(getContext(), now.getIcon());
                            if (drawable != null) {
                                // Tints the icon opaque white by drawing that color over its
                                // visible pixels.
                                drawable.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
                                weatherImage.setImageDrawable(drawable);
                            }
                        }
                    }
                });

        // Once the home page has opened, later instances skip the countdown, so only the callback
        // path opened by a tap remains.
        if (!isHomePageOpened) {
            countdownRing.setVisibility(View.VISIBLE);
            countdownRing.startCountdown(5);
            countdownRing.setOnCountdownFinishListener(() -> onCountdownFinished());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation or resizing can cross between tablet and phone widths, so the panel width is
        // recomputed.
        updateContentWidth();
    }
}
