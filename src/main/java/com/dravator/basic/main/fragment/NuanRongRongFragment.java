/*
 * Adds a collapsible app bar and a banner carousel above the inherited channel pager and tab
 * indicator. loadData2 runs the parent's setup, then collapses the app bar whenever a channel of
 * type 5 is selected, and requests banners. The banner request turns the raw response into a
 * NewsContentResult on an IO thread and substitutes an empty result on failure. It delivers the
 * result on the main thread, bound to the fragment's lifecycle. handleBannerResult shows the
 * carousel only when there are items, and the tab adapter builds one title view per entry in the
 * inherited channels list.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.NewsResponseParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import cn.eltetor.CityApiService;
import cn.eltetor.DensityUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import cn.eltetor.BaseObserver;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import cn.eltetor.DensityUtils3;
import cn.eltetor.LifecycleTransformers;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 暖融融子频道
 * banner 使用原生轮播吧
 */
@Route(path = "/main/fragment/NuanRongRongFragment")
public class NuanRongRongFragment extends ChildChannelFragment {

    /**
     * Bound in bindViews and collapsed by the page listener set in loadData2.
     */
    public AppBarLayout appBar;
    public CommonCarouselView<NewsItemBean> carouselView;
    /**
     * Latest banner list kept for showBanners; null or empty hides the carousel.
     */
    public List<NewsItemBean> banners;

    @Override
    public void loadData2() {
        // Parent setup runs first; the listener and the banner request below use the inherited
        // viewPager, channels and mChannel.
        super.loadData2();
        /**
         * 切换频道时 appbar 展开状态
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check ignores positions outside the current list; with 3 channels,
                // position 3 does nothing.
                if (channels != null && !channels.isEmpty() && (position >= 0 && position < channels.size())) {
                    int channelType = channels.get(position).getChannelType();
                    // Only type 5 collapses the bar; selecting other types leaves it as it was.
                    if (channelType == 5) {
                        appBar.setExpanded(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /**
         * banner
         */
        loadBanners();
    }

    @Override
    public void bindViews(View rootView) {
        // Parent views are bound first, then this layout's app bar and carousel.
        super.bindViews(rootView);
        appBar = rootView.findViewById(R.id.app_bar);
        carouselView = rootView.findViewById(R.id.banner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_channel_nuanrongrong;
    }

    @Override
    public CommonNavigatorAdapter createNavAdapter() {
        // White background and 8dp top and bottom padding for the indicator container, with the
        // indicator centered at 40dp high.
        indicatorContainer.setBackgroundColor(ContextCompat.getColor(hostContext, R.color.white));
        indicatorContainer.setPadding(0, (int) DensityUtils.dp2px(hostContext, 8), 0, (int) DensityUtils.dp2px(hostContext, 8));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DensityUtils.dp2px(hostContext, 40));
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        magicIndicator.setLayoutParams(lp);
        return new CommonNavigatorAdapter() {
            // Jumps straight to the tapped tab's page without a scroll animation.
            private void selectPage(int index, View view) {
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public int getCount() {
                // The tab count follows channels, so the list must be filled before the navigator
                // asks for it.
                return channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                // Theme color, 65dp line and 3dp square-cornered height are applied only when the
                // indicator view exists; otherwise the defaults stay.
                if (magicIndicator != null) {
                    indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
                    indicator.setLineWidth(DensityUtils3.dpToPx(65));
                    indicator.setLineHeight(DensityUtils3.dpToPx(3));
                    indicator.setRoundRadius(0);
                }
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                // A 65dp minimum width matches the 65dp indicator line under each tab.
                titleView.setMinWidth(DensityUtils3.dpToPx(65));
                titleView.setNeedBold(true);
                titleView.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.theme_black));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                ChannelBean channelBean = channels.get(i);
                // Virtual channels show their virtual name instead of the regular one.
                titleView.setText(channelBean.isVirtual() ? channelBean.getVirtualName() : channelBean.getName());

                // The lambda captures this tab's index, so each title opens its own page.
                titleView.setOnClickListener(v -> selectPage(i, v));

                return titleView;
            }
        };
    }

    public void handleBannerResult(NewsContentResult result) {
        // The list is kept for showBanners. The empty fallback from a failed request gives a null
        // or empty list here, which hides the carousel.
        banners = result.getList();
        if (banners != null && !banners.isEmpty()) {
            carouselView.setVisibility(View.VISIBLE);
            showBanners();
        } else {
            carouselView.setVisibility(View.GONE);
        }
    }

    public final void loadBanners() {
        // Builds the service from the shared Retrofit manager; the request address depends on the
        // current channel's alias, so each channel loads its own banners.
        CityApiService cityApiService = RetrofitManager.getInstance().createService(CityApiService.class);
        cityApiService.fetchRootBodyR(String.format("https://news.example/json/carousel/%s.carouseljson", mChannel.getAlias())) // per channel
                .map(NewsResponseParser::parseNewsContent)
                .onErrorResumeNext(NuanRongRongFragment::emptyBannerOnError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Upstream failures are already replaced by an empty result, so this only
                        // prints what still reaches the observer.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        // Runs on the main thread because of observeOn, so views can be changed
                        // directly.
                        handleBannerResult(result);
                    }
                });
    }

    public void showBanners() {
        // Binds the stored banners with the theme color.
        carouselView.setDataWithColor(hostContext, banners, 105, AppThemeInstance.getInstance().getThemeColorResource());
        // When the theme's banner style is on, each page change enlarges the current image;
        // otherwise no page callback is set.
        if (AppThemeInstance.getInstance().isBannerShowStyle()) {
            carouselView.setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    carouselView.enlargeCurrentImage();
                }
            });
        }
    }

    /**
     * Falls back to an empty result when the banner request fails.
     */
    public static ObservableSource emptyBannerOnError(Throwable throwable) throws Exception {
        // The empty result travels through onNext like a real one, so handleBannerResult hides the
        // carousel instead of the stream ending in an error.
        return Observable.just(new NewsContentResult());
    }
}
