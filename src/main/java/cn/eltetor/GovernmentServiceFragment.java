/*
 * Shows a government-services page. It fetches service groups over Retrofit, turns the first group
 * into a paged banner of three services per page and feeds the remaining non-empty groups to a
 * ServiceAdapter list. Every service that gets rendered is also collected into the services field,
 * which the search button hands to the search screen, so search sees only what the last render
 * produced. Outside detailed mode the toolbar sits below the status bar and fades from transparent
 * to white as the scroll view moves, switching title, icon tint and status bar style halfway. A
 * shared statistics flag is switched on when the page resumes and off when it pauses.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentGovernmentServiceBinding;
import com.dravator.basic.main.widget.GovernmentServiceCreator;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 政务服务
 */
@Route(path = "/main/GovernmentServiceFragment")
public class GovernmentServiceFragment extends BaseBindingFragment3<FragmentGovernmentServiceBinding> {

    /**
     * Filled by ARouter injection or overwritten from the arguments in initBundle; shown as the
     * toolbar title.
     */
    @Autowired
    public String tabName;
    /**
     * Flat list of every service rendered from the last response; it is cleared at the start of
     * each render.
     */
    public ArrayList<ServiceBean> services = new ArrayList<>();
    /**
     * True when the page is shown as a detail page: it then gets no status-bar padding and no
     * scroll-driven toolbar fade. initWidget reads it, so it must already be set by initBundle.
     */
    public boolean isDetailed;
    /**
     * Scroll distance in pixels (100 dp) over which the toolbar becomes fully opaque; it is set
     * only when not detailed, which is also the only case where onScrollChanged is wired.
     */
    public float scrollThreshold;
    /**
     * Used for the banner indicators, once as is and once at 0.4 alpha.
     */
    public int themeColor;

    @Override
    public void initBundle(Bundle arguments) {
        super.initBundle(arguments);

        if (arguments != null) {
            // A missing flag defaults to false, which selects the full-page layout.
            isDetailed = arguments.getBoolean("isDetaild", false);
            tabName = arguments.getString("tabName");
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();

        if (!isDetailed) {
            // Pads the toolbar by the status bar height so its content starts below the status
            // bar.
            viewBinding.llToolBar.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        }
        viewBinding.tvTitle.setText(tabName);
        viewBinding.ivSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the services from the last render; before any successful load the list is
            // empty.
            bundle.putParcelableArrayList("KEY_DATA", services);
            RouteNavigator.navigateWithBundle("/main/GovernmentServiceSearchActivity", bundle);
        });
        boolean festiveMode = AppThemeInstance.getInstance().isFestiveMode();
        // Festive mode sets a drawable background and clears the image source; otherwise the
        // header is a flat color, blue for theme index 0 and red for any other index.
        if (festiveMode) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.service_jubilation_bg);
            viewBinding.ivHeadBg.setBackground(drawable);
            viewBinding.ivHeadBg.setImageResource(0);
        } else {
            int headBackGround = AppThemeInstance.getInstance().getThemeIndex() == 0 ? ContextCompat.getColor(context, R.color.color_theme_blue) : ContextCompat.getColor(context, R.color.color_theme_red);
            viewBinding.ivHeadBg.setBackgroundColor(headBackGround);
        }
        if (!isDetailed) {
            // View.setOnScrollChangeListener exists only from API 23, which is why this method
            // carries RequiresApi(23).
            scrollThreshold = DeviceUtils.dpToPx(context, 100);
            viewBinding.nestScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Error type starts at 2; loadServices later sets it to 4 on any response and to 9 on
        // failure.
        viewBinding.emptyView.setErrorType(2);
        loadServices();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Transparent 12 dp gaps between list groups, including above the first and below the
        // last.
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans)
                .size((int) DeviceUtils.dpToPx(context, 12))
                .showFirstDivider()
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // renderServiceGroups casts the adapter back to ServiceAdapter, so this must stay a
        // ServiceAdapter.
        return new ServiceAdapter(false);
    }

    /**
     * Statistics are enabled through either resume path and disabled on pause.
     */
    private void enableStatistics() {
        AppStatisticUtils.getInstance().setStartState(true);
    }

    private void disableStatistics() {
        AppStatisticUtils.getInstance().setStartState(false);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        enableStatistics();
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        enableStatistics();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        disableStatistics();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Pull-to-refresh reruns the same request; the render clears services first, so entries
        // are not duplicated.
        loadServices();
    }

    public void renderServiceGroups(List<ServiceGroupBean> groupBeans) {
        // Cleared before the empty check, so a null or empty response leaves search empty while
        // the banner and list keep their previous content.
        services.clear();
        if (groupBeans == null || groupBeans.isEmpty()) {
            return;
        }
        // 第一个设置为banner
        ServiceGroupBean serviceGroupBean = groupBeans.get(0);
        List<ServiceBean> serviceBeans = serviceGroupBean.getServiceList();
        // 设置banner
        if (serviceBeans != null && !serviceBeans.isEmpty()) {
            services.addAll(serviceBeans);
            // 绑定banner
            viewBinding.rlBannerContainer.setVisibility(View.VISIBLE);
            viewBinding.tvServiceCategoryName.setText(serviceGroupBean.getGroupname());
            ImageLoader3.with(context).placeholder(R.drawable.ic_organ_service_type).load(serviceGroupBean.getCoverImg()).into(viewBinding.ivServiceCategoryIcon);
            List<ServiceGroupBean> serviceGroupBeans = new ArrayList<>();
            int size = serviceBeans.size();
            // Ceiling division into pages of three: 7 services give 7/3 = 2 with remainder 1, so 3
            // pages covering [0,3), [3,6) and [6,7); 6 services give exactly 2 pages.
            int loop = size / 3;
            if (size % 3 != 0) {
                loop = size / 3 + 1;
            }

            for (int i = 0; i < loop; i++) {
                ServiceGroupBean temp = new ServiceGroupBean();
                if (i == loop - 1) {
                    // The last page takes whatever remains, one to three items; subList returns
                    // views backed by the server's list, not copies.
                    temp.setServiceList(serviceBeans.subList(i * 3, serviceBeans.size()));
                } else {
                    temp.setServiceList(serviceBeans.subList(i * 3, i * 3 + 3));
                }
                serviceGroupBeans.add(temp);
            }
            CarouselView2 carouselView2 = viewBinding.cvBanner;
            GovernmentServiceCreator creator = new GovernmentServiceCreator(context);
            carouselView2.setAdapter(creator, serviceGroupBeans);
            carouselView2.setIndicatorDrawables(R.drawable.indicator_h_4_w_4, R.drawable.indicator_h_4_w_12);
            carouselView2.setIndicatorColors(ColorUtils2.applyAlpha(themeColor, 0.4f), themeColor);
            carouselView2.setItemInterval(12);
            carouselView2.setPlayDuration(5000);
            creator.setOnServiceClickListener(this::onServiceClick);
            // With more than one page the banner loops, shows its indicators and adds a 10 dp page
            // margin; a single page stays static without indicators.
            if (loop > 1) {
                carouselView2.setInfinite(true);
                carouselView2.setIndicatorsVisibility(View.VISIBLE);
                creator.setPageMargin((int) DeviceUtils.dpToPx(context, 10f));
            } else {
                carouselView2.setInfinite(false);
                carouselView2.setIndicatorsVisibility(View.GONE);
            }
        } else {
            // 没有banner信息的时候隐藏banner
            viewBinding.rlBannerContainer.setVisibility(View.GONE);
        }
        // 绑定列表
        if (groupBeans.size() > 1) {
            // Remaining groups with null or empty service lists are skipped, so they neither show
            // up in the list nor count for search.
            List<ServiceGroupBean> groupBeans1 = groupBeans.subList(1, groupBeans.size());
            List<ServiceGroupBean> list = new ArrayList<>();
            for (ServiceGroupBean groupBean : groupBeans1) {
                if (groupBean.getServiceList() != null && !groupBean.getServiceList().isEmpty()) {
                    services.addAll(groupBean.getServiceList());
                    list.add(groupBean);
                }
            }
            ((ServiceAdapter) adapter).setList(list);
        }
    }

    public final void onServiceClick(Object item, int position) {
        // Rapid repeat taps are ignored; the item is cast to ServiceBean, so the creator must
        // report service items.
        if (ClickFilter.isFastClick()) {
            return;
        }
        ServiceBean serviceBean = (ServiceBean) item;
        RouteNavigator.openService(getContext(), serviceBean);
    }

    public final void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: threshold 300 px (100 dp at density 3). scrollY 150 gives ratio 0.5 and alpha
        // (int)127.5 = 127, still in the white-icon state because the check is strictly above 0.5;
        // scrollY 450 is capped at 1 and gives alpha 255.
        float ratio = scrollY / scrollThreshold;
        if (ratio > 1) {
            ratio = 1;
        }
        viewBinding.llToolBar.setBackgroundColor(Color.argb((int) (255 * ratio), 255, 255, 255));
        // Past halfway the toolbar is mostly white, so the title shows, the search icon turns
        // black and applyLightStatusBar is used; below that the reverse.
        if (ratio > 0.5) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.black));
            StatusBarHelper2.applyLightStatusBar(getActivity());
        } else {
            viewBinding.tvTitle.setVisibility(View.INVISIBLE);
            viewBinding.ivSearch.setColorFilter(ContextCompat.getColor(context, R.color.white));
            StatusBarHelper2.applyDarkStatusBar(getActivity());
        }
    }

    public final void loadServices() {
        // Runs the request on the io scheduler, delivers results on the main thread and binds the
        // stream to the context's lifecycle.
        RetrofitManager.getInstance().createService(CityApi.class).getLevelAndServiceList(new ServiceParams().getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(context)).subscribe(new BaseObserver<AppServiceResult>() {

            @Override
            public void onNext(AppServiceResult apiResponse) {
                // Set to 4 on any response, then to 9 if the response is null or unsuccessful; a
                // null group list leaves it at 4 with the views unchanged.
                viewBinding.emptyView.setErrorType(4);
                if (apiResponse == null || !apiResponse.isSuccess()) {
                    viewBinding.emptyView.setErrorType(9);
                    return;
                }
                List<ServiceGroupBean> groupList = apiResponse.getList();
                if (groupList == null) {
                    return;
                }
                renderServiceGroups(groupList);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // The error state appears only when nothing was rendered earlier, so a failed
                // refresh keeps the existing content.
                if (services.isEmpty()) {
                    viewBinding.emptyView.setErrorType(9);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }
}
