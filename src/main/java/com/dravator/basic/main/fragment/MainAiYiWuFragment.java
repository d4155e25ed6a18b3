/*
 * Sets up a channel-tab page on top of MainFragment: it trims the theme's top navigation to a
 * search entry, adds optional "ai" and "quanyi" link icons and a scan button, and picks festive or
 * normal colours. The "quanyi" icon is a progress ring fed by a one-second Rx timer counting
 * online seconds toward a target; login changes and OnlineTimeEvent start, stop or reset it.
 * Channel lists are post-processed so a signed-in user's bound street, read from LocalDataManager
 * and refreshed from CityApi, becomes the last tab. A date-change receiver, registered only
 * between onResume and onPause, resets the online-time counter.
 */
package com.dravator.basic.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.UserInfoManager;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApi;
import cn.eltetor.AppContextHolder;
import cn.eltetor.BaseObserver;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.DensityUtils;
import com.blankj.utilcode.util.SizeUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.OnlineTimeManager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.LifecycleTransformers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.OnlineTimeEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.main.MainImageHelper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CircleProgressImageView;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainYiWuFragment")
public class MainAiYiWuFragment extends MainFragment {

    /**
     * Created only when the theme has a "quanyi" outlink entry, so every timer method checks it
     * for null before use.
     */
    public CircleProgressImageView mOnlineScoreView;
    public ImageView mAiIcon, mScanIcon;
    /**
     * Holds only the online timer subscription; clear() disposes it but leaves the container
     * usable, so the timer can be restarted later.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public FrameLayout topBgLayout;
    public TextView mSearchTextView;
    public LinearLayout mSearchLinearLayout;
    /**
     * Local copy of elapsed seconds and the target, taken from OnlineTimeManager when the timer
     * starts; ticks update only this copy.
     */
    public long onlineTime = 0,maxOnlineTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_yiwu;
    }

    @Override
    public void bindViews(View rootView) {
        super.bindViews(rootView);
        topBgLayout = rootView.findViewById(R.id.fl_top_bg);

    }

    @Override
    public void bindTitleBar() {
        // Reads the nav list of the current foot tab from the theme held by the superclass; the
        // loop below edits that same list in place.
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        NavListBean aiNavBean = null;
        NavListBean quanyiNavBean = null;
        if (null != navList) {
            Iterator<NavListBean> iterator = navList.iterator();
            while (iterator.hasNext()) {
                NavListBean bean = iterator.next();
                if (null != bean) {
                    if (Objects.equals(bean.getToolType(), AppTheme.ToolType.outlink.name())) {
                        if (TextUtils.equals(bean.getName(), "ai")) {
                            aiNavBean = bean;
                        } else if (TextUtils.equals(bean.getName(), "quanyi")) {
                            quanyiNavBean = bean;
                        }
                    }
                    // Every non-null entry is removed, not just the two outlinks, so after the
                    // loop the list holds only former null entries plus the added search item.
                    iterator.remove();
                }
            }
            navList.add(new NavListBean(AppTheme.ToolType.search.name()));
        }
        // Must run after the list is trimmed so the title bar is built from the reduced list; the
        // views used below are only filled in by this call.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        titleBar.constrainLayout.setVisibility(View.VISIBLE);
        // Sets an 11dp left padding and zero right padding while keeping the existing top and
        // bottom values.
        titleBar.navTop1Layout.setPadding((int) DensityUtils.dp2px(context, 11), titleBar.navTop1Layout.getPaddingTop(), 0, titleBar.navTop1Layout.getPaddingBottom());

        if (quanyiNavBean != null) {
            final NavListBean navListBean = quanyiNavBean;
            mOnlineScoreView = new CircleProgressImageView(context);
            mOnlineScoreView.setOnClickListener(v -> openQuanyiLink(navListBean, v));
            if (TextUtils.isEmpty(quanyiNavBean.getIcon())) {
                AssetImageLoader.loadAsset(mOnlineScoreView, "icon_online_score.png");
            } else {
                titleBar.loadIcon(mOnlineScoreView, quanyiNavBean.getIcon());
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(34));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            titleBar.rightFiveLayout.addView(mOnlineScoreView, layoutParams);

            titleBar.rightFiveLayout.setPadding(0, 0, 0, 0);
            titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
            // The timer only starts for a signed-in user; otherwise the ring stays empty until a
            // login-related event calls startOnlineTimer.
            if (UserInfoManager.getInstance().hasId()) {
                startOnlineTimer();
            }
        }

        if (aiNavBean != null) {
            final NavListBean navListBean = aiNavBean;
            mAiIcon = new ImageView(context);
            mAiIcon.setOnClickListener(v -> openAiLink(navListBean, v));
            titleBar.loadIcon(mAiIcon, aiNavBean.getIcon());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(6), 0);
            titleBar.rightFourLayout.addView(mAiIcon, layoutParams);

            titleBar.rightFourLayout.setPadding(0, 0, 0, 0);
            titleBar.rightFourLayout.setVisibility(View.VISIBLE);
            // With the AI icon shown in the fourth slot, the default first right icon is hidden.
            titleBar.rightOneIv.setVisibility(View.GONE);
        }
        titleBar.constrainLayout.setBackgroundResource(R.color.trans);
        mSearchLinearLayout = titleBar.middleLayout;
        mScanIcon = new ImageView(context);
        // The scan button is added to the search bar container, after whatever the title bar
        // already put there.
        mScanIcon.setOnClickListener(v->openScan(v));
        AssetImageLoader.loadAsset(mScanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mScanIcon.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        mSearchLinearLayout.addView(mScanIcon, layoutParams4);

        mSearchTextView = titleBar.searchTv;
        mSearchTextView.setTextSize(14);
        // Festive mode switches to white tints and a festive background; normal mode sets a
        // transparent colour filter, which leaves the icons' own colours unchanged.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            mScanIcon.setColorFilter(Color.WHITE);
            titleBar.navTop1Iv.setColorFilter(Color.WHITE);
            AssetImageLoader.loadAsset(backgroundImage, "icon_home_festive_bg.png");
            mSearchTextView.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
            titleBar.searchBox.setColorFilter(ContextCompat.getColor(context, R.color.white_p80));
            mSearchLinearLayout.setBackground(ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_white30));
        } else {
            mScanIcon.setColorFilter(Color.TRANSPARENT);
            titleBar.navTop1Iv.setColorFilter(Color.TRANSPARENT);
            AssetImageLoader.loadAsset(backgroundImage, "icon_home_bg.png");
            mSearchTextView.setTextColor(ContextCompat.getColor(context, R.color.black_60));
            titleBar.searchBox.setColorFilter(ContextCompat.getColor(context, R.color.theme_first_text_color));
            mSearchLinearLayout.setBackground(ResourceUtils.getDrawable(context, R.drawable.shape_nav_top_search_bg_corner30_black4));
        }
        MainImageHelper.applyStatusBarBackground(topBgLayout, appTheme, 0);
    }

    /**
     * Starts the QR scan flow from this fragment so the result comes back through the fragment
     * rather than the activity.
     */
    public final void openScan(View v) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }

    /**
     * Opens the entry's outlink code as a web page; the clicked view is unused.
     */
    public final void openQuanyiLink(NavListBean navListBean, View v) {
        RouteNavigator.openWebUrlSimple(context, navListBean.getOutLinkCode());
    }

    public final void openAiLink(NavListBean navListBean, View v) {
        RouteNavigator.openWebUrlSimple(context, navListBean.getOutLinkCode());
    }

    @Override
    public CommonNavigatorAdapter createNavigatorAdapter() {
        // Tab titles are read from channelTitles on each call, so setupNavigator must be called
        // again after that list changes for new titles to show.
        return new CommonNavigatorAdapter() {
            private void selectTab(int index, View v) {
                // Switches pages without the scroll animation.
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                return channelTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                MainChannelTitleView colorTransitionPagerTitleView = new MainChannelTitleView(context);
                colorTransitionPagerTitleView.setTextSize(16);
                if (AppThemeInstance.getInstance().isFestiveMode()) {
                    colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.white_p80));
                    colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                } else {
                    colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black_60));
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.day_black_night_white));
                }
                colorTransitionPagerTitleView.setText(channelTitles.get(position));
                colorTransitionPagerTitleView.setNeedBold(true);
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(position, v));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the selected tab.
                return null;
            }

        };
    }

    @Override
    public void onPageSelectedInternal(int position) {
        super.onPageSelectedInternal(position);
        ChannelBean itemdata = channels.get(position);
        // The first channel (index 0) and live channels get a transparent pager background; every
        // other channel gets plain white.
        if (itemdata.getIndex() == 0 || TextUtils.equals("live",itemdata.getSourceType())) {
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewPager.setBackgroundColor(Color.WHITE);
        }

    }

    private void startOnlineTimer() {
        if(mOnlineScoreView == null){
            return;
        }
        // If today's reward is already recorded, the ring is shown full and no timer runs.
        if (isKeepOnlineToday()) {
            mOnlineScoreView.setProgress(100, false);
        } else {
            // Clearing first keeps repeated starts from stacking several interval timers.
            disposables.clear();
            onlineTime = OnlineTimeManager.getInstance().recordCount;
            maxOnlineTime = OnlineTimeManager.getInstance().getTargetSecond();
            // A target of zero or less starts no timer, which also keeps the percent division
            // below from dividing by zero.
            if(maxOnlineTime > 0) {
                // interval(0, 1, SECONDS) fires immediately, so the count rises by one at
                // subscribe time. Example: recordCount 30, target 60 gives 31 and about 51.7% on
                // the first tick; at 60 the timer clears itself.
                Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(i -> {
                            onlineTime++;
                            float percent = onlineTime * 100f / maxOnlineTime;
                            mOnlineScoreView.setProgress(percent, false);
                            if(onlineTime >= maxOnlineTime){
                                disposables.clear();
                            }
                        });
                disposables.add(disposable);
            }
        }
    }



    /**
     * Stops the timer but keeps onlineTime and the ring progress, unlike resetOnlineTimer.
     */
    public final void stopOnlineTimer() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * 判断今天是否已完成积分上传任务已领取
     */
    public final boolean isKeepOnlineToday() {
        /**
         * 判断今天是否已完成积分上传并领取奖励
         * 1、已领取积分，则有对应奖励记录并且时间为当天，返回的积分字段为1
         */
        LocalDataManager localDataManager = new LocalDataManager(AppContextHolder.getContext());
        // Reads the locally saved reward record under the key "keepOnLine".
        AddIntegralResponse addIntegralResponse = localDataManager.getIntegralRecord("keepOnLine");
        if (addIntegralResponse == null || TextUtils.isEmpty(addIntegralResponse.getTime())) {
            return false;
        }
        // Compares the first ten characters of the current time string and the reward time; both
        // must match and power must be 1 for the task to count as done today.
        String dateStr = DateUtils3.getCurrentDateTime().substring(0, 10);
        String awardTime = addIntegralResponse.getTime().substring(0, 10);
        return dateStr.equals(awardTime) && addIntegralResponse.getPower() == 1;
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // Any login change refreshes the bound street channel; an empty user id additionally
        // zeroes the online timer.
        refreshBoundStreet();
        if (TextUtils.isEmpty(event.getUserId())) {
            resetOnlineTimer();
        }
    }

    /**
     * Does nothing when the ring view was never created; otherwise stops the timer and sets the
     * count and progress to zero.
     */
    public final void resetOnlineTimer() {
        if (disposables != null && mOnlineScoreView != null) {
            disposables.clear();
            onlineTime = 0;
            mOnlineScoreView.setProgress(0, false);
        }
    }

    /*
     * 用户登录乡镇选择
     * */

    @Override
    public void applyChannelList(List<ChannelBean> channels) {
        // The bound street channel is only added when AppConfig has an id and a saved bind record
        // with a non-empty name exists. It is always appended last, after any older copy is taken
        // out; otherwise an older copy is only taken out.
        ChannelBean channelBean = null;
        // Signed-out users never get the bound street channel; insertBoundStreetChannel is then
        // called with null, which only strips an older copy.
        if (UserInfoManager.getInstance().hasId()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBoundRankData();
            if (null != bindRankModularData && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                channelBean = new ChannelBean();
                channelBean.setId(bindRankModularData.getRankModilarId());
                channelBean.setName(bindRankModularData.getRankModilarName());
                channelBean.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                channelBean.setAlias(bindRankModularData.getAlias());
                channelBean.setSourceType("");
                channelBean.setIsFixed(1);
            }
        }
        insertBoundStreetChannel(channelBean, channels);
        // The superclass receives the list already edited, so the bound channel is part of
        // whatever it builds.
        super.applyChannelList(channels);
    }

    public final void insertBoundStreetChannel(ChannelBean boundStreetChannel, List<ChannelBean> channels) {
        if (channels == null) {
            // A null list is replaced by a local empty list, which the caller never sees, so
            // changes are lost for a null argument.
            channels = new ArrayList<>();
        }
        ListIterator<ChannelBean> iterator = channels.listIterator();
        while (iterator.hasNext()) {
            ChannelBean childBean = iterator.next();
            // Any channel whose long code contains the marker is removed before the fresh one
            // is appended, so there is at most one bound street channel. A null channel only
            // removes the older one.
            if (childBean != null && childBean.getLongCode() != null && childBean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                iterator.remove();
            }
        }
        if (boundStreetChannel != null) {
            channels.add(boundStreetChannel);
        }
    }

    /**
     * After the superclass handles the channel result, a signed-in user with no saved bind record
     * or a record in state 3 triggers a server refresh of the bound street.
     */
    @Override
    public void handleChannelResult(ChannelListResult result) {
        super.handleChannelResult(result);
        if (UserInfoManager.getInstance().hasId()) {
            BindRankModularData data = new LocalDataManager(context).getBoundRankData();
            if (data == null || data.getState() == 3) {
                refreshBoundStreet();
            }
        }
    }

    /**
     * The list must be applied before setupNavigator, which reads channelTitles to rebuild the tab
     * bar.
     */
    public final void reloadChannels(List<ChannelBean> channels) {
        applyChannelList(channels);
        setupNavigator();
    }

    public final void refreshBoundStreet() {
        // Records the alias of the page currently shown in selectedAlias before the channel list
        // is rebuilt.
        if (channelListResult != null) {
            int channelIndex = viewPager.getCurrentItem();
            selectedAlias = channelListResult.getList().get(channelIndex).getAlias();
        }
        // Signed out: the first bound street channel found is removed and the tabs rebuilt; the
        // loop stops there, and nothing is rebuilt if none is found.
        if (!UserInfoManager.getInstance().hasId()) {
            if (channelListResult != null) {
                List<ChannelBean> channels = channelListResult.getList();
                if(channels == null){
                    return;
                }
                for(ListIterator<ChannelBean> iterator = channels.listIterator();iterator.hasNext();){
                    ChannelBean channelBean = iterator.next();
                    if (channelBean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                        iterator.remove();
                        reloadChannels(channels);
                        break;
                    }
                }

            }
            return;
        }
        // Signed in: fetches the bind info on an io thread, delivers it on the main thread and
        // ties the request to this fragment's lifecycle.
        RetrofitManager.getInstance().createService(CityApi.class)
                .getUserBindInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<BindRankModularData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindRankModularData data) {
                        if (data != null) {
                            // Saved before reloading because applyChannelList reads the bound
                            // street back from LocalDataManager to build the channel.
                            new LocalDataManager(context).saveBoundRankData(data);
                            if (channelListResult != null) {
                                reloadChannels(channelListResult.getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent event) {
        // Rebuilds tabs from the current channel list, which re-reads the saved bind record to
        // place the bound street channel.
        if (event != null) {
            if(channelListResult != null){
                reloadChannels(channelListResult.getList());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the online timer when the view goes away, since ticks touch mOnlineScoreView.
        disposables.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlineTimeEvent(OnlineTimeEvent onlineTimeEvent) {
        // Event value 1 stops the timer; any other value starts or restarts it.
        if (onlineTimeEvent.getEvent() == 1) {
            stopOnlineTimer();
        } else {
            startOnlineTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in onResume, so the receiver is registered
        // only while the fragment is resumed.
        requireContext().unregisterReceiver(dateChangedReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter dateChanged = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        requireContext().registerReceiver(dateChangedReceiver, dateChanged);

    }

    /**
     * On a date change, resets OnlineTimeManager's counter; the fragment's own onlineTime and the
     * ring are not touched here.
     */
    public final BroadcastReceiver dateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_DATE_CHANGED.equals(action)) {
                OnlineTimeManager.getInstance().reset();
            }
        }
    };

}
