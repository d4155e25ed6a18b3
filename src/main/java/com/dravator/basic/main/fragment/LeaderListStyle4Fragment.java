/*
 * Shows a paged news list under a header that holds up to two leader cover images and, in some
 * channel variants, a child-channel navigation grid and a horizontal live list. Data flows from
 * the "channel" argument read in initViews, through getData, which builds requests for
 * LeaderListPresenter and a Retrofit live-list call, back into the handle* callbacks that fill the
 * header and the list. The chosen left and right leaders, the channel and the leader list are
 * shared between those callbacks and the click handlers. initViews must run before any loading,
 * because initHeader and the callbacks read the channel and the header views it sets up.
 */
package com.dravator.basic.main.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelNavAdapter;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils2;
import cn.eltetor.DividerFactory;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LiveNewsAdapter;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsPropertiesLoader;
import androidx.annotation.NonNull;
import cn.eltetor.QueryStringParser;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.CityApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;

import java.util.List;
import java.util.Map;

/**
 * Leader list style fragment
 */
@Route(path = "/main/LeaderListStyle4Fragment")
public class LeaderListStyle4Fragment extends BaseSmartRefreshFragment<LeaderListPresenter>
        implements LeaderWrapper.View {

    /**
     * Row holding both leader images inside the header; handleLeaderList hides it when the result
     * is null or has no leaders.
     */
    public LinearLayout container;
    public ImageView leaderImageLeft;
    public ImageView leaderImageRight;
    /**
     * Starts as the first leader of the last non-empty result and is replaced by a bean whose name
     * matches the leaderL query value in the channel description.
     */
    public LeaderBean leftLeader;
    public LeaderBean rightLeader;
    /**
     * Last non-empty leader list; openLeader checks its size before choosing an image's leader.
     */
    public List<LeaderBean> leaders;
    public ChannelHeaderListAdapter headerAdapter;
    public List<ChannelBean> channelList;
    public ChannelBean channel;
    /**
     * Set either through setPresenter or lazily in getData, which also starts it.
     */
    public LeaderListPresenter leaderPresenter;
    /**
     * Looked up only in variants 17, 58 and 55; in every other variant it stays null.
     */
    public RecyclerView middleNavRecycler;
    public ChannelNavAdapter navAdapter;
    public LinearLayout policyLiveLayout;
    public RecyclerView policyLiveRecycler;
    public LiveNewsAdapter liveAdapter;

    @Override
    public BaseQuickAdapter createAdapter() {
        // onNewsProperties only pushes properties into the list when the adapter is a
        // NewsListAdapter, which this always returns.
        return new NewsListAdapter(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return DividerFactory.listDivider(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Must be read before initHeader, which dereferences the channel's description.
        channel = getArguments().getParcelable("channel");
        // List style 2 picks the card background here; initHeader also drops the header's bottom
        // padding for that style.
        boolean listStyleFlag = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        recyclerView.setBackgroundResource(listStyleFlag ? R.color.color_card_bg : R.color.login_register_bg);
        initHeader();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        // getData reads the inherited pageNum and isRefresh, so a load-more with isRefresh false
        // requests only the next news page and not the leader, channel or live data.
        getData();
    }

    private void initHeader() {
        // Returns early while getHeaderLayoutCount() is positive, so repeated calls never add a second header view.
        if (adapter.getHeaderLayoutCount() > 0) {
            return;
        }
        int layoutId = R.layout.item_header_leader;
        // Variant 55 inflates its own layout and keeps that layout's padding, so the padding
        // blocks below skip it.
        if (ChannelFlags.isVariant55()) {
            layoutId = R.layout.item_header_leader_bh;
        }
        int dp8 = DensityUtils2.dp(8);
        View view = View.inflate(context, layoutId, null);
        boolean listStyleFlag = AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2;
        if (!ChannelFlags.isVariant55()) {
            // Variants 17 and 58 get no side padding, variant 74 no top padding, and list style 2
            // no bottom padding; for example variant 17 with style 2 gives left 0, top 8dp, right
            // 0, bottom 0.
            view.setPadding(
                    ChannelFlags.isVariant17() || ChannelFlags.isVariant58() ? 0 : dp8,
                    ChannelFlags.isVariant74() ? 0 : dp8,
                    ChannelFlags.isVariant17() || ChannelFlags.isVariant58() ? 0 : dp8,
                    listStyleFlag ? 0 : dp8);
        }
        TextView tvChannelName = view.findViewById(R.id.tv_channel_name);

        String description = channel.getDescription();
        if (tvChannelName != null && !TextUtils.isEmpty(description)) {
            // indexOf yields -1 when there is no '?', so the whole description is parsed as the
            // query; a '?' as the last character fails the check and nothing is parsed. For
            // example "page?title=Leaders" sets the header title to "Leaders".
            int startIndex = description.indexOf("?");
            if (startIndex < description.length() - 1) {
                String query = description.substring(startIndex + 1);
                Map<String, String> map = QueryStringParser.parse(query);
                if (map != null) {
                    String title = map.get("title");
                    if (!TextUtils.isEmpty(title)) {
                        tvChannelName.setText(title);
                    }
                }
            }
        }
        LinearLayout more = view.findViewById(R.id.ll_more);
        // The more entry is hidden for variants 34 and 55, and the variant 17/58 block below hides
        // it again.
        boolean visible = !ChannelFlags.isVariant34() && !ChannelFlags.isVariant55();
        more.setVisibility(visible ? View.VISIBLE : View.GONE);

        container = view.findViewById(R.id.ll_container);
        if (!ChannelFlags.isVariant55()) {
            container.setPadding(
                    DensityUtils2.dp(14),
                    DensityUtils2.dp(ChannelFlags.isVariant74() ? 8 : 12),
                    DensityUtils2.dp(14),
                    DensityUtils2.dp(12));
        }

        leaderImageLeft = view.findViewById(R.id.image1);
        leaderImageRight = view.findViewById(R.id.image2);
        leaderImageLeft.setOnClickListener(v -> onLeftImageClick(v));
        leaderImageRight.setOnClickListener(v -> onRightImageClick(v));
        // Tapping anywhere on the header opens the more page; variant 55 later swaps this listener
        // for onHeaderClick.
        view.setOnClickListener(v -> onMoreClick(v));

        // Only variants 17 and 58 create headerAdapter, which updateHeader needs.
        if (ChannelFlags.isVariant17() || ChannelFlags.isVariant58()) {
            view.setBackgroundColor(getResources().getColor(R.color.white));

            middleNavRecycler = view.findViewById(R.id.rv_middle_nav);
            more.setVisibility(View.GONE);
            // When isStoreCheckChannel is true the navigation keeps the visibility it has in the
            // inflated layout.
            if (!AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
                middleNavRecycler.setVisibility(View.VISIBLE);
            }

            headerAdapter = new ChannelHeaderListAdapter(context);
            middleNavRecycler.setAdapter(headerAdapter);
        }

        if (ChannelFlags.isVariant55()) {
            view.setOnClickListener(v -> onHeaderClick(v));

            middleNavRecycler = view.findViewById(R.id.rv_middle_nav);
            if (!AppThemeInstance.getInstance().isStoreCheckChannel(context)) {
                middleNavRecycler.setVisibility(View.VISIBLE);
            }

            // Child channels show in two columns with 12dp spacing.
            middleNavRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            // Adds the spacing only when the recycler has no decoration yet, so decorations never
            // stack.
            if (middleNavRecycler.getItemDecorationCount() == 0) {
                middleNavRecycler.addItemDecoration(new SpaceItemDecoration((int) DensityUtils.dpToPx(context, 12)));
            }

            navAdapter = new ChannelNavAdapter();
            navAdapter.setOnItemClickListener(this::onNavItemClick);
            middleNavRecycler.setAdapter(navAdapter);

            policyLiveLayout = view.findViewById(R.id.ll_policy_live);
            policyLiveRecycler = view.findViewById(R.id.rv_policy_live);
            policyLiveRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            if (policyLiveRecycler.getItemDecorationCount() == 0) {
                // The live row scrolls horizontally; like the grid, it adds its decoration only
                // once.
                policyLiveRecycler.addItemDecoration(new StyleCardDecoration((int) DensityUtils.dpToPx(16), 0, (int) DensityUtils.dpToPx(8), 0, (int) DensityUtils.dpToPx(8), (int) DensityUtils.dpToPx(16)));
            }
            liveAdapter = new LiveNewsAdapter();
            liveAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    LiveNewBean item = (LiveNewBean) adapter.getItem(position);
                    RouteNavigator.shareLiveNews(context, item);
                }
            });

            policyLiveRecycler.setAdapter(liveAdapter);
        }
        // Adding the header last means every listener and adapter above is wired before the view
        // reaches the list.
        adapter.addHeaderView(view);

    }

    // Header clicks do nothing in this layout variant.
    public static void onHeaderClick(View view) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        NewsItemBean item = (NewsItemBean) adapter.getData().get(position);
        RouteNavigator.openNewsItem(context, item);
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // The loading state is shown before the refresh, so the first lazy load starts with a
        // spinner.
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        getData();
        // Every refresh posts a RefreshLeaderEvent after its requests have been issued.
        EventBusHelper.getInstance().post(new RefreshLeaderEvent());
    }

    private void getData() {
        // Creates and starts the presenter on first use when setPresenter has not supplied one.
        if (leaderPresenter == null) {
            leaderPresenter = new LeaderListPresenter(getContext(), this);
            leaderPresenter.start();
        }

        // Only a refresh reloads the header data: child channels for variants 17, 55 and 58, the
        // leader list for the current page, and the "policylive" live column for variant 55.
        if (isRefresh) {
            if (ChannelFlags.isVariant17() || ChannelFlags.isVariant55() || ChannelFlags.isVariant58()) {
                requestChildChannelList();
            }
            leaderPresenter.requestLeaderList(pageNum, 0);

            if (ChannelFlags.isVariant55()) {
                getColumnLiveList("policylive");
            }
        }

        NewsContentListParams params = new NewsContentListParams();
        if (channel != null) {
            String channelId = channel.getId();
            params.setChannelId(channelId);
            // Without a channel id the news list comes from a JSON path built from the alias; an
            // alias of "city" gives ".../json/channel/city/list.json".
            if (TextUtils.isEmpty(channelId)) {
                params.setJsonPath(String.format("https://media.example/json/channel/%s/list.json", channel.getAlias()));
            }
        }
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        leaderPresenter.requestNewsData(params);
    }

    @Override
    public void showLoading() {
        // The special flavor keeps the content visible and shows the APNG loading state instead of
        // the base class loading view.
        if (AppFeatureSwitches.isSpecialFlavorSet()) {
            contentLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING_APNG);
        } else {
            super.showLoading();
        }
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        // The presenter passed in must be a LeaderListPresenter, or this cast throws.
        leaderPresenter = (LeaderListPresenter) presenter;
    }

    public final void updateHeader(ChannelHeaderData data) {
        // Relies on headerAdapter, which exists only in variants 17 and 58;
        // handleChannelListByCode calls this only outside variant 55.
        headerAdapter.addOrUpdateHeader(data);
        headerAdapter.notifyDataSetChanged();
    }

    /**
     * Acts as the callback for NewsPropertiesLoader, so it returns Kotlin's Unit type; the caller
     * is given null.
     */
    public final Unit onNewsProperties(NewsPropertiesResult result) {
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).updateProperties(result);
        }

        return null;
    }

    /**
     * Index 1 selects the right leader and any other index the left one. With a one-leader list,
     * index 1 fails the size check and nothing opens. Variant 58 opens a virtual channel by the
     * leader's channel code; other variants open the leader detail route with the bean as
     * LEADER_DATA.
     */
    public final void openLeader(int index) {
        if (leaders != null && !leaders.isEmpty()) {
            if (index >= leaders.size()) {
                return;
            }

            LeaderBean leaderBean = index == 1 ? rightLeader : leftLeader;
            if (leaderBean == null) {
                return;
            }

            if (ChannelFlags.isVariant58()) {
                RouteNavigator.openVirtualChannel(context, "", "", leaderBean.getChannelCode());
                return;
            }
            ARouter.getInstance().build(RouteNavigator.getLeaderDetailPath())
                    .withParcelable("LEADER_DATA", leaderBean).navigation();
        }
    }

    @Override
    public void handleLeaderList(LeaderListResult result) {
        // A null result hides the leader row and leaves the stored leaders unchanged.
        if (result == null) {
            container.setVisibility(View.GONE);
            return;
        }
        List<LeaderBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            hideEmptyLayout();
            container.setVisibility(View.VISIBLE);
            // Defaults come from list order; the right leader is taken only when at least two
            // leaders arrive.
            leftLeader = list.get(0);
            if (list.size() >= 2) {
                rightLeader = list.get(1);
            }

            String description = channel.getDescription();
            if (!TextUtils.isEmpty(description)) {
                int startIndex = description.indexOf("?");
                if (startIndex < description.length() - 1) {
                    String query = description.substring(startIndex + 1);
                    Map<String, String> map = QueryStringParser.parse(query);
                    if (map != null) {
                        String leaderLName = map.get("leaderL");
                        String leaderRName = map.get("leaderR");
                        // With a description such as "x?leaderL=A&leaderR=B", the bean named A
                        // becomes the left leader and the bean named B the right one. The else-if
                        // keeps one bean from filling both sides, and a later match overrides an
                        // earlier one.
                        for (LeaderBean bean : list) {
                            if (!TextUtils.isEmpty(leaderLName) &&
                                    TextUtils.equals(bean.getLeaderName(), leaderLName)) {
                                leftLeader = bean;
                            } else if (!TextUtils.isEmpty(leaderRName) &&
                                    TextUtils.equals(bean.getLeaderName(), leaderRName)) {
                                rightLeader = bean;
                            }
                        }
                    }
                }
            }

            // Variants 17 and 58 load rounded images; the others load through ImageLoader3 with a
            // 2:1 default placeholder.
            if (ChannelFlags.isVariant17() || ChannelFlags.isVariant58()) {
                ImageLoader4.loadRounded(2, context, leaderImageLeft, leftLeader.getCoverImg(), 4);
            } else {
                ImageLoader3.with(context)
                        .placeholder(R.drawable.vc_default_image_2_1)
                        .load(leftLeader.getCoverImg())
                        .into(leaderImageLeft);
            }

            // A missing right leader hides the second image rather than leaving a stale picture.
            if (rightLeader == null) {
                leaderImageRight.setVisibility(View.GONE);
            } else {
                leaderImageRight.setVisibility(View.VISIBLE);
                if (ChannelFlags.isVariant17() || ChannelFlags.isVariant58()) {
                    ImageLoader4.loadRounded(2, context, leaderImageRight, rightLeader.getCoverImg(), 4);
                } else {
                    ImageLoader3.with(context)
                            .placeholder(R.drawable.vc_default_image_2_1)
                            .load(rightLeader.getCoverImg())
                            .into(leaderImageRight);
                }
            }

            // Stored only after a non-empty result, so an empty response keeps the previous list
            // for openLeader.
            leaders = list;
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Acquire the newsList data
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        hideEmptyLayout();
        // Both indicators are closed because this callback serves refreshes and load-mores alike.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        List<NewsItemBean> data = result.getList();
        // A refresh replaces the list; a load-more appends the page.
        if (isRefresh) {
            adapter.setList(data);
            if (adapter.getItemCount() == 0) {
                showNoContent();
            }
        } else {
            adapter.addData(data);
        }
        // Properties are fetched for the page just received and merged into the adapter through
        // onNewsProperties.
        NewsPropertiesLoader.load(result.getList(), this::onNewsProperties);
    }

    /**
     * navi channelList result
     */
    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        if (result != null && result.getList() != null) {
            // A missing channel is created here, and its id and alias are overwritten, so later
            // getData calls use the values from this result.
            if (channel == null) {
                channel = new ChannelBean();
            }
            channel.setId(result.getId());
            channel.setAlias(result.getAlias());
            channelList = result.getList();

            // Variant 55 fills the grid adapter directly; the other variants update headerAdapter
            // after a 100 ms delay on a new Handler.
            if (ChannelFlags.isVariant55()) {
                navAdapter.setList(channelList);
            } else {
                ChannelHeaderData headerData = new ChannelHeaderData(20003, channelList);
                new Handler().postDelayed(() -> {
                    updateHeader(headerData);
                }, 100L);
            }
        }
    }

    @Override
    public void handleError(boolean isShowEmptyLayout, String errorType, int code, String
            errorMsg) {
        // Errors close both indicators and show the message as a toast, leaving the current list
        // contents in place.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        hideEmptyLayout();
        ToastUtils2.showMessage(errorMsg);
    }

    public final void onLeftImageClick(View v) {
        openLeader(0);
    }

    public final void onRightImageClick(View v) {
        openLeader(1);
    }

    public final void onMoreClick(View v) {
        ARouter.getInstance().build("/main/LeaderMoreActivity")
                .withString("title", channel != null ? channel.getName() : "").navigation();
    }

    public final void onNavItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChannelBean bean = (ChannelBean) adapter.getItem(position);
        RouteNavigator.openChannel(context, bean);
    }

    /**
     * Copies the channel's code, JSON path, long code, source type and other-channel and
     * other-site fields into the request, with caching on; the channel must be non-null here.
     */
    public void requestChildChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        params.setSourceType(channel.getSourceType());
        params.setOtherChannel(channel.getOtherChannel());
        params.setOtherSite(channel.getOtherSite());
        leaderPresenter.requestChannelListByCode(params);
    }

    /**
     * Runs the live-list request on the io scheduler, delivers results on the main thread and
     * binds the call to this fragment's lifecycle. getData calls this only for variant 55, the
     * only variant that sets policyLiveLayout and liveAdapter.
     */
    public void getColumnLiveList(String name) {
        ChannelLiveListparams params = new ChannelLiveListparams();
        params.setColumnCode(name);
        // Always asks for the first page of up to 20 live items.
        params.setPageNum(1);
        params.setPageSize(20);

        (NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class)
                .getLiveList(params.getMap()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<NewsLiveContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsLiveContentResult liveList) {
                        List<LiveNewBean> list = liveList.getList();
                        // A null or empty list hides the whole live section; errors leave it as it
                        // was.
                        if (list != null && !list.isEmpty()) {
                            policyLiveLayout.setVisibility(View.VISIBLE);
                            liveAdapter.setList(list);
                        } else {
                            policyLiveLayout.setVisibility(View.GONE);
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

}
