/*
 * Home page for the aggregated white layout, built on MainWhiteFragment. bindTitleBar reshapes the
 * inherited title bar: it keeps only search entries (plus logo entries in one variant), puts a
 * weather entry first, and adds a flash-news or robot icon and a scan icon. The transparent and
 * opaque styles then recolour these views, so bindTitleBar has to run before either style. The
 * channel list keeps at most one bound-street channel, which depends on login and on stored
 * binding data. That data is refreshed from the server on login and when the channel load finds
 * nothing usable. The flash icon loads up to five items into a dialog.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.eltetor.ChannelFlags;
import cn.eltetor.AssetImageLoader;
import cn.eltetor.CityApi;
import cn.eltetor.SpUtils;
import cn.eltetor.ColorUtils2;
import cn.eltetor.BaseObserver;
import cn.eltetor.DensityUtils3;
import io.reactivex.rxjava3.disposables.Disposable;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.NewsDialogFragment;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.UserInfoManager;
import cn.eltetor.CityApiService;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.QrCodeScanHelper;
import cn.eltetor.DensityUtils;
import cn.eltetor.StatusBarHelper;
import cn.eltetor.BaseNewsListFragment;
import cn.eltetor.WindowStyleHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
import com.dravator.basic.dao.model.response.config.FootListBean;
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

/**
 * *************************************************<br/>
 * 外部汇聚样式默认首页
 * *************************************************
 */

@Route(path = "/main/MainYiWuFragment")
public class MainYiWuFragment extends MainWhiteFragment {

    /**
     * These view fields are assigned in bindTitleBar. applyTransparentStyle and applyOpaqueStyle
     * dereference them, so those calls need bindTitleBar to have run first.
     */
    public ImageView flashIcon;
    public ImageView scanIcon;
    public ImageView leftIcon;
    public LinearLayout topSearchBar;
    public TextView titleText;
    public ImageView searchIcon;
    /**
     * The theme colour read in bindTitleBar; setTitleAlpha combines it with titleAlpha to colour
     * the bar.
     */
    public int themeType;
    /**
     * Created on the first showPopup call and reused afterwards; only its arguments change between
     * shows.
     */
    public NewsDialogFragment popupFragment;
    /**
     * Holds the flash-news items of the last response, at most five. The list is cleared on each
     * response and handed to the dialog as contentList.
     */
    public ArrayList<NewsItemBean> newsList = new ArrayList<>();

    public MainYiWuFragment() {
    }

    @Override
    public void bindTitleBar() {
        forceWhiteStatus = true;
        themeType = AppThemeInstance.getInstance().getThemeColorResource();
        // The foot entry's top nav list is edited in place, so the removals and the weather entry
        // below change the theme data that refreshTheme reads.
        FootListBean footListBean = appTheme.getFootList().get(footIndex);
        List<NavListBean> rightList = footListBean.getTopNav().getNavList();
        if (rightList != null) {
            Iterator<NavListBean> it = rightList.iterator();
            while (it.hasNext()) {
                NavListBean rightNav = it.next();
                // The loop uses an Iterator so entries can be removed while walking. Each non-null
                // entry that is not a search tool is removed, except logo entries when isVariant64
                // is true; null entries stay. For example, [logo, search, scan] becomes [search],
                // or [logo, search] under that variant.
                if (rightNav != null && !Objects.equals(rightNav.getToolType(), AppTheme.ToolType.search.name())) {
                    if (ChannelFlags.isVariant64() && Objects.equals(rightNav.getToolType(), AppTheme.ToolType.logo.name())) {
                        continue;
                    }
                    it.remove();
                }
            }
        }
        // A weather entry always goes to the front; its icon is a non-empty placeholder. If the
        // nav list was null, the foot gets a new one, so that titleBar shows the entry.
        NavListBean weatherBean = new NavListBean(AppTheme.ToolType.weather.name());
        weatherBean.setIcon("ignore");
        if (rightList == null) {
            rightList = new ArrayList<>();
            footListBean.getTopNav().setNavList(rightList);
        }
        rightList.add(0, weatherBean);
        // Runs after the list edits so the bar is built from the trimmed list with weather first;
        // taps go to onToolItemClick.
        titleBar.refreshTheme(appTheme, footIndex, this::onToolItemClick);

        // Only the left padding changes, to 11dp; top and bottom are kept and the right padding is
        // cleared.
        titleBar.constrainLayout.setPadding((int) DensityUtils.dpToPx(context, 11)
                , titleBar.constrainLayout.getPaddingTop()
                , 0
                , titleBar.constrainLayout.getPaddingBottom()
        );
        flashIcon = new ImageView(context);
        // isVariant75 decides what this icon does. It opens the robot page with its own icon;
        // otherwise it requests flash news and shows them in a dialog.
        if (ChannelFlags.isVariant75()) {
            flashIcon.setOnClickListener(MainYiWuFragment::openSmartRobot);
            AssetImageLoader.loadImage(flashIcon, "icon_home_fxn.png");
        } else {
            flashIcon.setOnClickListener(this::openFlashNews);
            AssetImageLoader.loadImage(flashIcon, "icon_home_flash.png");
        }

        // The icon is 36dp tall with its width taken from the image, centred vertically with a 6dp
        // left gap inside rightFiveLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                DensityUtils3.dp2px(36)
        );
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.setMargins(DensityUtils3.dp2px(6), 0, 0, 0);
        titleBar.rightFiveLayout.addView(flashIcon, params);

        titleBar.rightFiveLayout.setPadding(0, 0, 0, 0);
        titleBar.rightFiveLayout.setVisibility(View.VISIBLE);
        titleBar.rightTwoIv.setVisibility(View.GONE);
        topSearchBar = titleBar.middleLayout;
        scanIcon = new ImageView(context);
        scanIcon.setOnClickListener(this::openScan);
        AssetImageLoader.loadIcon(scanIcon, "icon_home_scan.png");
        LinearLayout.LayoutParams topBarParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The 12dp side padding and 8dp top and bottom padding enlarge the scan icon's tap area
        // inside the middle search bar.
        scanIcon.setPadding(
                DensityUtils3.dp2px(12),
                DensityUtils3.dp2px(8),
                DensityUtils3.dp2px(12),
                DensityUtils3.dp2px(8)
        );
        topSearchBar.addView(scanIcon, topBarParams);
        // These three fields alias views already in the title bar, so restyling them restyles the
        // bar itself.
        searchIcon = titleBar.searchBox;
        titleText = titleBar.searchTv;
        leftIcon = titleBar.addChannelIv;
        // The bar starts in the transparent style, which needs every field assigned above.
        applyTransparentStyle();
    }

    @Override
    public void applyStatusMode(boolean isNoTab) {
        // On a no-tab page with a light title and the white state allowed, the transparent style
        // is wanted. Each branch returns early when titleAlpha already holds 0 or 1 for its style,
        // so the style is not reapplied.
        if (isNoTab && !isTitleDark && !noWhiteState) {
            if (titleAlpha == 0) return;
            applyTransparentStyle();
            return;
        }
        if (titleAlpha == 1) return;
        applyOpaqueStyle();
    }

    private static void openSmartRobot(View view) {
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    private void openFlashNews(View view) {
        //快讯的栏目code
        String channelCode = "kuaixun";
        // The channel code fills the %s slot of the list URL before the request is made.
        String url = String.format("https://cms.example/json/channel/%s/list.json", channelCode);
        requestFlashNewsListResultJson(url);
    }

    public final void openScan(View view) {
        QrCodeScanHelper.Companion.startScanFromFragment(this);
    }

    @Override
    public void onAlphaChanged(float alpha) {
    }

    @Override
    public void setTitleAlpha(float alpha) {
        // Math.floor snaps alpha to a whole number. Any value from 0 up to just below 1 gives 0
        // and 1 stays 1, so the bar is fully clear or fully coloured; for example, 0.7 becomes 0.
        titleAlpha = (float) Math.floor(alpha);
        titleBar.setBackgroundColor(ColorUtils2.applyAlpha(themeType, titleAlpha));
    }

    @Override
    public void applyOpaqueStyle() {
        super.applyOpaqueStyle();
        // The left icon stays white in the opaque style too.
        leftIcon.setColorFilter(Color.WHITE);
    }


    @Override
    public void applyTransparentStyle() {
        // Every title-bar icon is tinted white and the search bar gets a light translucent
        // background. weatherIv is tinted only when it is non-null.
        super.applyTransparentStyle();
        leftIcon.setColorFilter(Color.WHITE);
        flashIcon.setColorFilter(Color.WHITE);
        scanIcon.setColorFilter(Color.WHITE);
        if (titleBar.weatherIv != null) {
            titleBar.weatherIv.setColorFilter(Color.WHITE);
        }
        topSearchBar.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        titleText.setTextColor(ContextCompat.getColor(context, R.color.white_p60));
        searchIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }


    public final void resetBackground() {
        // Clears the bar's colour directly without changing titleAlpha.
        titleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void setStatusMode(boolean isWhite) {
        StatusBarHelper.applyStatusBarMode(activity);
    }

    public final void refreshBindStreet() {
        //主题 切换 绑定街道 栏目  可能用户 拖动了 置换位置，顾获取当前位置
        if (channelListResult != null) {
            // The ViewPager's current index must be a valid index into the channel list here.
            selectedAlias = channelListResult.getList().get(viewPager.getCurrentItem()).getAlias();
        }

        //未登录时移除绑定街道栏目
        if (!UserInfoManager.getInstance().hasId()) {
            if (channelListResult != null) {
                List<ChannelBean> list = channelListResult.getList();
                if (list != null) {
                    // Only the first bound-street entry is removed. The break ends the walk right
                    // after setChannels rebuilds the list, and the return below skips the server
                    // request.
                    ListIterator<ChannelBean> iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        ChannelBean bean = iterator.next();
                        if (bean.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            iterator.remove();
                            setChannels(list);
                            break;
                        }
                    }
                }
            }
            return;
        }

        // The binding is fetched on the io scheduler, delivered on the main thread and tied to
        // this fragment's lifecycle.
        RetrofitManager.getInstance()
                .createService(CityApi.class)
                .getUserBindInfo(new BaseParam().getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<BindRankModularData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindRankModularData resultBean) {
                        // A null result leaves both the stored binding and the channels as they
                        // are.
                        if (resultBean == null) {
                            return;
                        }
                        //更新数据库 刷新栏目
                        new LocalDataManager(context).saveBoundRankData(resultBean);
                        // The save has to come first, because applyChannelList reads the stored
                        // binding back to build the bound-street channel.
                        if (channelListResult != null) {
                            setChannels(channelListResult.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //绑定 解绑街道  或者登录状态发生变化踢出 街道栏目
    public final void setChannels(List<ChannelBean> list) {
        // applyChannelList edits the list first, so setupNavigator then works with the list that
        // holds or lacks the bound-street entry.
        applyChannelList(list);
        setupNavigator();
    }


    @Override
    public void handleChannelResult(final ChannelListResult resultBean) {
        super.handleChannelResult(resultBean);

        // Applies only to logged-in users. The server is asked again when nothing is stored or the
        // stored state is 3.
        if (UserInfoManager.getInstance().hasId()) {
            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData modularData = localDataManager.getBoundRankData();

            if (modularData == null || modularData.getState() == 3) {
                refreshBindStreet();
            }
        }
    }


    @Override
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        super.onLoginChangedEvent(loginSuccessEvent);

        //登录成功后获取是街道，刷新绑定的街道栏目
        refreshBindStreet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent event) {
        // A bind event only rebuilds the channels from the current list and the stored binding;
        // nothing is fetched.
        if (event != null) {

            if (channelListResult != null) {
                setChannels(channelListResult.getList());
            }
        }
    }

    @Override
    public void applyChannelList(List<ChannelBean> list) {

        ChannelBean cb = null;
        if (UserInfoManager.getInstance().hasId()) {

            LocalDataManager localDataManager = new LocalDataManager(context);
            BindRankModularData modularData = localDataManager.getBoundRankData();

            // A missing module name (or no user) only removes an earlier bound-street channel;
            // otherwise a fixed bound-street channel is added before the base class takes the list.
            if (modularData == null || TextUtils.isEmpty(modularData.getRankModilarName())) {

            } else {

                cb = new ChannelBean();

                // The new channel takes the module's id, name and alias, carries the fixed code
                // the removal loops search for, and is marked fixed. The module's config id is
                // saved under bindStreetConfigId.
                cb.setId(modularData.getRankModilarId());
                cb.setName(modularData.getRankModilarName());
                cb.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                cb.setAlias(modularData.getAlias());
                cb.setSourceType("");
                cb.setIsFixed(1);
                SpUtils.putString(context, "bindStreetConfigId", modularData.getRankModilarConfigId());
            }

        }
        // Runs before the base class takes the list, so the base class already sees the
        // bound-street channel in place.
        addBoundStreetChannel(cb, list);

        super.applyChannelList(list);
    }


    public final void addBoundStreetChannel(ChannelBean cb, List<ChannelBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Every earlier bound-street entry is removed before the new one is added at the end,
        // so at most one stays. A null channel only removes the earlier one.
        ListIterator<ChannelBean> iterator = list.listIterator();
        while (iterator.hasNext()) {
            ChannelBean channelBean = iterator.next();
            // Null entries and entries without a long code are skipped rather than dereferenced.
            String longCode = channelBean == null ? null : channelBean.getLongCode();
            if (longCode != null && longCode.contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                iterator.remove();
            }
        }
        // The new channel always goes last. For example, [A, street, B] with a new street channel
        // S becomes [A, B, S].
        if (cb != null) {
            list.add(cb);
        }
    }


    public final void showPopup() throws Exception {
        if (popupFragment == null) {
            popupFragment = new NewsDialogFragment();
        }
        // The arguments are rebuilt on every call from whatever newsList holds at that moment.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("contentList", newsList);
        popupFragment.setArguments(bundle);
        // The dialog is shown only when it is not already showing and the host activity is not
        // finishing. context must be an AppCompatActivity for these casts.
        if (!popupFragment.isShowing() && !((AppCompatActivity) context).isFinishing()) {
            popupFragment.showDialog(((AppCompatActivity) context).getSupportFragmentManager());
        }
        // The dismiss listener is set after showDialog and again on every call.
        popupFragment.setOnDismissListener(this::onPopupDismiss);
    }

    public final void onPopupDismiss(DialogInterface dialog) {
        // On dismiss, the dialog's window, when there is one, gets the immersive and
        // navigation-bar styling applied again.
        if (popupFragment.getDialog() != null) {
            WindowStyleHelper.getInstance().applyImmersive(popupFragment.getDialog().getWindow());
            WindowStyleHelper.getInstance().applyNavigationBar(popupFragment.getDialog().getWindow());
        }
    }

    /**
     * The response is fetched and parsed into NewsContentResult on io threads, then delivered on
     * the main thread. doFinally calls showPopup after success, error or disposal alike, so the
     * dialog opens with whatever newsList holds then.
     */
    public void requestFlashNewsListResultJson(String url) {
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(url)
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .doFinally(MainYiWuFragment.this::showPopup)
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult resultBean) {
                        List<NewsItemBean> list = resultBean.getList();
                        // The list is cleared first, so a null or empty response leads to an empty
                        // dialog. At most the first five items are kept; for example, eight items
                        // give items 0 to 4.
                        newsList.clear();
                        if (list != null && !list.isEmpty()) {
                            if (list.size() > 5) {
                                newsList.addAll(list.subList(0, 5));
                            } else {
                                newsList.addAll(list);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void resetChannelPosition() {
        // The page is range-checked against fragments before use, and only BaseNewsListFragment
        // pages are scrolled. The bar's colour is cleared by a call posted 10ms later.
        selectChannel(currentPosition);
        //滑动RecyclerView 到顶部
        if (fragments != null && !fragments.isEmpty()) {
            if (currentPosition >= 0 && currentPosition < fragments.size()) {
                Fragment fragment = fragments.get(currentPosition);
                if (fragment instanceof BaseNewsListFragment) {
                    ((BaseNewsListFragment) fragment).scrollToTop();
                    if (titleBar != null) {
                        titleBar.postDelayed(this::resetBackground, 10);
                    }
                }
            }
        }
    }
}
