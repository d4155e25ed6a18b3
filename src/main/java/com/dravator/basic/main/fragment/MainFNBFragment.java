/*
 * Builds a home screen variant on MainWhiteFragment that adds a per-user street channel to the
 * channel tabs and uses its own title bar. bindTitleBar cuts the theme's nav list down to its
 * search items, plus the logo under one flag. It puts a weather item first, adds a flash or robot
 * icon and a scan icon, and starts the bar transparent. The street channel is built from locally
 * saved bind data in applyChannelList. refreshBoundStreetChannel fetches that data from the
 * server, saves it and reapplies the list through applyChannelList2. It runs after channels load
 * and after a login change, and a BindStreetEvent also reapplies the list. The flash icon requests
 * a JSON news list, keeps its first five items in newsList and then shows them in a dialog.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.CityApi;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseNewsListFragment;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.CityApiService;
import cn.eltetor.ColorUtils2;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsDialogFragment;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.StatusBarHelper2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.WindowStyleHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainFNBFragment")
public class MainFNBFragment extends MainWhiteFragment {
    /**
     * Shared state: requestFlashNewsListResultJson fills it, and showNewsDialog passes it to the
     * dialog as the "contentList" argument.
     */
    public ArrayList<NewsItemBean> newsList = new ArrayList<>();
    public LinearLayout topNavContainer;
    public TextView titleText;
    public NewsDialogFragment newsDialog;
    /**
     * Set in bindTitleBar. It is the base color that setTitleAlpha applies alpha to.
     */
    public int themeColor;
    public ImageView searchIcon;
    public ImageView rightIcon;
    public ImageView flashIcon;
    public ImageView scanIcon;

    /**
     * Removes any earlier bound street channel and appends the given one at the end, so there is
     * never more than one. If the list is null, only a new local list receives the channel, and
     * the caller's list stays unchanged. A null channel only removes the earlier one.
     */
    private void addBoundStreetChannel(ChannelBean boundStreetChannel, List<ChannelBean> channelList) {
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        // A ListIterator is used so entries can be removed during the walk, which removing through
        // the list itself would not allow without a ConcurrentModificationException.
        ListIterator<ChannelBean> iterator = channelList.listIterator();
        while (iterator.hasNext()) {
            ChannelBean channelBean = iterator.next();
            // The match uses contains on the long code, so any code holding this marker is
            // removed.
            if (channelBean != null && channelBean.getLongCode() != null && channelBean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                iterator.remove();
            }
        }
        if (boundStreetChannel != null) {
            channelList.add(boundStreetChannel);
        }
    }

    /**
     * The bound street channel is added only for a logged in user whose saved bind data has a
     * name. It is marked fixed, with an empty source type. Otherwise an earlier one is removed.
     */
    @Override
    public void applyChannelList(List<ChannelBean> channelList) {
        ChannelBean channelBean = null;
        // Bind data is read from LocalDataManager, which refreshBoundStreetChannel updates after
        // each server response. This method itself makes no request.
        if (UserInfoManager.getInstance().hasId()) {
            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData bindRankModularData = localDataManager.getBoundRankData();
            if (bindRankModularData != null && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                channelBean = new ChannelBean();
                channelBean.setId(bindRankModularData.getRankModilarId());
                channelBean.setName(bindRankModularData.getRankModilarName());
                channelBean.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                channelBean.setAlias(bindRankModularData.getAlias());
                channelBean.setSourceType("");
                channelBean.setIsFixed(1);
            }
        }
        // The old street channel is replaced before super runs, so the parent only ever sees the
        // final list.
        addBoundStreetChannel(channelBean, channelList);
        super.applyChannelList(channelList);
    }


    private void onFlashNewsClick(View view) {
        // Fills the channel name into the path of the list URL, then requests that JSON.
        String url = String.format("https://news.example/json/channel/%s/list.json", "kuaixun");
        requestFlashNewsListResultJson(url);
    }

    private void onScanClick(View view) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }

    /**
     * Static because it uses no fragment state. It only routes to the smart robot screen.
     */
    private static void openSmartRobot(View view) {
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    @Override
    public void setStatusMode(boolean mode) {
        // The mode argument is not used. Every call applies the transparent status bar.
        StatusBarHelper2.applyTransparentStatusBar(activity);
    }

    @Override
    public void applyStatusMode(boolean mode) {
        // Transparent style is used only when mode is true, the title is not dark and noWhiteState
        // is false; any other case uses opaque style. Each branch returns without restyling when
        // titleAlpha is exactly 0 (transparent branch) or 1 (opaque branch).
        if (mode && !isTitleDark && !noWhiteState) {
            if (titleAlpha == 0f) {
                return;
            }
            applyTransparentStyle();
        } else {
            if (titleAlpha == 1f) {
                return;
            }
            applyOpaqueStyle();
        }
    }

    public void resetChannelPosition() {
        // Moves the pager to whitePageIndex, and the index is checked against fragments before it
        // is used there. Only a BaseNewsListFragment at that index is scrolled to the top.
        setViewPagerPosition(whitePageIndex);
        if (fragments != null && !fragments.isEmpty()) {
            if (whitePageIndex >= 0 && whitePageIndex < fragments.size()) {
                Fragment fragment = fragments.get(whitePageIndex);
                if (fragment instanceof BaseNewsListFragment) {
                    ((BaseNewsListFragment) fragment).scrollToTop();
                    if (titleBar != null) {
                        // The background reset is posted 10 ms later instead of being done at
                        // once, so it runs after the current message on the main thread.
                        titleBar.postDelayed(this::resetBackground, 10);
                    }
                }
            }
        }
    }

    public final void resetBackground() {
        // 0 is a fully transparent color, which clears the bar's theme background.
        titleBar.setBackgroundColor(0);
    }

    @Override
    public void applyChannelColors(float alphaFactor) {
    }

    @Override
    public void setTitleAlpha(float alpha) {
        // Math.floor turns the fraction into whole steps. For alpha between 0 and 1, 0.7 becomes 0
        // and only 1.0 stays 1, so the bar is either fully transparent-alpha or fully themeColor.
        titleAlpha = (float) Math.floor(alpha);
        int currentColor = ColorUtils2.applyAlpha(themeColor, titleAlpha);
        titleBar.setBackgroundColor(currentColor);
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // The opaque style from the parent still leaves the right icon tinted white here.
        rightIcon.setColorFilter(Color.WHITE);
    }

    @Override
    public void applyTransparentStyle() {
        super.applyTransparentStyle();
        rightIcon.setColorFilter(Color.WHITE);
        flashIcon.setColorFilter(Color.WHITE);
        scanIcon.setColorFilter(Color.WHITE);
        // The weather icon may not exist, so its tint is applied only when it does.
        if (titleBar.weatherIv != null) {
            titleBar.weatherIv.setColorFilter(Color.WHITE);
        }
        topNavContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void handleChannelResult(ChannelListResult result) {
        super.handleChannelResult(result);
        // For a logged-in user, refreshes from the server when no bind data is saved or when the
        // saved state is 3. Saved data in any other state triggers no request.
        if (UserInfoManager.getInstance().hasId()) {
            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData bindRankModularData = localDataManager.getBoundRankData();
            if (bindRankModularData != null) {
                int state = bindRankModularData.getState();
                if (state == 3) {
                    refreshBoundStreetChannel();
                }
            } else {
                refreshBoundStreetChannel();
            }
        }
    }

    @Override
    public void bindTitleBar() {
        // forceWhiteStatus is set before the title bar is built from the theme.
        forceWhiteStatus = true;
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        List<NavListBean> navList = appTheme.getFootList().get(footIndex).getTopNav().getNavList();
        if (navList != null) {
            Iterator<NavListBean> iterator = navList.iterator();
            while (iterator.hasNext()) {
                NavListBean listBean = iterator.next();
                // Removes every non-null item that is not a search item, keeping the logo as well
                // under the variant 64 flag. For example, [logo, weather, search] becomes
                // [search], or [logo, search] with the flag. Null items stay.
                if (listBean != null && !Objects.equals(listBean.getToolType(), AppTheme.ToolType.search.name())) {
                    if (ChannelFlags.isVariant64() && Objects.equals(listBean.getToolType(), AppTheme.ToolType.logo.name())) {
                        continue;
                    }
                    iterator.remove();
                }
            }
        }

        // A weather item was removed above if present, so adding one at index 0 gives exactly one,
        // placed before any kept logo.
        NavListBean weatherBean = new NavListBean(AppTheme.ToolType.weather.name());
        weatherBean.setIcon("ignore");
        // When the theme list is null, the theme gets a new one, so that the title bar shows the
        // weather item.
        List<NavListBean> list = navList != null ? navList : new ArrayList<>();
        // The list is stored on the theme before the add; it is the same object, so the weather
        // item still reaches refreshTheme.
        appTheme.getFootList().get(footIndex).getTopNav().setNavList(list);
        list.add(0, weatherBean);
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);
        // Left padding 11 dp and right padding 0; the top and bottom padding are kept.
        titleBar.constrainLayout.setPadding((int) DensityUtils.dpToPx(context, 11), titleBar.constrainLayout.getPaddingTop(), 0, titleBar.constrainLayout.getPaddingBottom());

        // A new icon on every call. Under the variant 75 flag it opens the smart robot screen with
        // its own image; otherwise it opens the flash news dialog.
        flashIcon = new ImageView(context);
        if (ChannelFlags.isVariant75()) {
            flashIcon.setOnClickListener(MainFNBFragment::openSmartRobot);
            AssetImageLoader.loadImage(flashIcon, "icon_home_fxn.png");
        } else {
            flashIcon.setOnClickListener(this::onFlashNewsClick);
            AssetImageLoader.loadImage(flashIcon, "icon_home_flash.png");
        }

        // 36 dp tall and centered vertically, with a 6 dp left margin only.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils3.dp2px(36));
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.setMargins(DensityUtils3.dp2px(6), 0, 0, 0);

        titleBar.rightFiveLayout.addView(flashIcon, lp);
        titleBar.rightFiveLayout.setPadding(0, 0, 0, 0);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);

        titleBar.rightTwoIv.setVisibility(View.GONE);

        topNavContainer = titleBar.middleLayout;

        // The scan icon goes inside the search container, after the views already there, with 12
        // dp horizontal and 8 dp vertical padding.
        scanIcon = new ImageView(context);
        scanIcon.setOnClickListener(this::onScanClick);
        AssetImageLoader.loadIcon(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams scanLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        scanIcon.setPadding(DensityUtils3.dp2px(12), DensityUtils3.dp2px(8), DensityUtils3.dp2px(12), DensityUtils3.dp2px(8));
        topNavContainer.addView(scanIcon, scanLp);
        searchIcon = titleBar.searchBox;
        titleText = titleBar.searchTv;
        rightIcon = titleBar.addChannelIv;
        // This screen always starts with the transparent style.
        applyTransparentStyle();
    }

    private void refreshBoundStreetChannel() {
        // Saves the alias of the channel on the current page into selectedAlias before the list
        // changes. Assumes the result's list is non-null and the pager index is within it.
        if (channelListResult != null) {
            ChannelBean selectedChannel = channelListResult.getList().get(viewPager.getCurrentItem());
            selectedAlias = selectedChannel.getAlias();
        }
        // When logged out, no request is made. Only the first street channel found is removed,
        // then the list is reapplied and the tabs are rebuilt.
        if (!UserInfoManager.getInstance().hasId()) {
            //未登录时移除绑定的街道频道
            if (channelListResult != null) {
                List<ChannelBean> list = channelListResult.getList();
                if (list != null) {
                    ListIterator<ChannelBean> iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        ChannelBean channelBean = iterator.next();
                        if (channelBean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            iterator.remove();
                            applyChannelList2(list);
                            break;
                        }
                    }
                }
            }
            return;
        }

        // Fetches bind info on the io scheduler and delivers it on the main thread, bound to this
        // fragment's lifecycle.
        RetrofitManager.getInstance().createService(CityApi.class)
                .getUserBindInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<BindRankModularData>() {
                    @Override
                    public void onNext(BindRankModularData bindRankModularData) {
                        // The new data is saved first, because applyChannelList rebuilds the
                        // street channel from saved data. A null response or an error leaves the
                        // tabs unchanged.
                        if (bindRankModularData != null) {
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            localDataManager.saveBoundRankData(bindRankModularData);
                            if (channelListResult != null) {
                                applyChannelList2(channelListResult.getList());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Reapplies the list, which updates the street channel, and then rebuilds the navigator so the
     * tabs show the change.
     */
    private void applyChannelList2(List<ChannelBean> channelList) {
        applyChannelList(channelList);
        setupNavigator();
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // After the parent handles the login change, this either removes the street channel on
        // logout or fetches bind data on login.
        refreshBoundStreetChannel();
    }


    /**
     * Delivered on the main thread. Reapplies the current list from saved bind data, with no
     * server request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent event) {
        if (event != null && channelListResult != null) {
            applyChannelList2(channelListResult.getList());
        }
    }


    public final void onNewsDialogDismiss(DialogInterface dialog) {
        // Reapplies the immersive and navigation bar styles to the dialog's window when it is
        // dismissed, if the dialog still has one.
        if (newsDialog.getDialog() != null) {
            WindowStyleHelper.getInstance().applyImmersive(newsDialog.getDialog().getWindow());
            WindowStyleHelper.getInstance().applyNavigationBar(newsDialog.getDialog().getWindow());
        }
    }

    /**
     * Reuses one dialog and replaces its arguments with newsList on each call. It is shown only
     * when not already showing and the activity is not finishing. context must be an
     * AppCompatActivity, or the cast throws.
     */
    public final void showNewsDialog() throws Exception {
        if (newsDialog == null) {
            newsDialog = new NewsDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contentList", newsList);
        newsDialog.setArguments(bundle);
        boolean isShowing = newsDialog.isShowing();
        if (!isShowing && !((AppCompatActivity) context).isFinishing()) {
            newsDialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager());
        }
        // The dismiss listener is set again on every call, after the show request.
        newsDialog.setOnDismissListener(this::onNewsDialogDismiss);
    }

    /**
     * 解析json
     */
    public void requestFlashNewsListResultJson(String url) {
        // The response is parsed on the io scheduler and handled on the main thread. doOnComplete
        // runs showNewsDialog only after onNext has filled newsList, so the dialog gets the new
        // items. On an error it never runs and no dialog appears.
        RetrofitManager.getInstance().createService(CityApiService.class).fetchRootBodyK(url)
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .doOnComplete(this::showNewsDialog)
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsResult) {
                        List<NewsItemBean> contentList = newsResult.getList();
                        // Always cleared first, then at most five items are kept. Eight items
                        // leave items 0 to 4, and a null or empty list leaves newsList empty.
                        newsList.clear();
                        if (contentList != null && !contentList.isEmpty()) {
                            if (contentList.size() > 5) {
                                newsList.addAll(contentList.subList(0, 5));
                            } else {
                                newsList.addAll(contentList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed. No dialog is shown and newsList keeps its
                        // earlier items.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
