/*
 * A variant of the leader list with one linear list, card-style offsets, a single adapter and an
 * optional header of pinned news. A refresh fetches the channel's news JSON and shows items with
 * isTop > 0 in a nested header list. It also asks the presenter for the first leader channel, and
 * that answer arrives in handleChannelType, which stores the type and then requests the leader
 * page. A load-more requests the next page directly with the stored channelType. The news channel
 * comes from the "channel" argument, and without it no header is built.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsPropertiesLoader;
import cn.eltetor.NewsResponseParser;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.divider.ItemOffsetDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyleNthhAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/LeaderListNthhFragment")
public class LeaderListNthhFragment extends LeaderListFragment {

    public ChannelBean channel;
    public View headerView;
    public RecyclerView topNewsRecycler;
    public ChannelHeaderListAdapter headerAdapter;

    public static LeaderListNthhFragment getInstance(int channelType) {
        LeaderListNthhFragment fragment = new LeaderListNthhFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", channelType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData2() {
        super.loadData2();
        setBgColor();
    }

    @Override
    public void initViews() {
        super.initViews();
        // This assumes arguments exist. A missing "channel" entry leaves channel null, and
        // loadTopNews then does nothing.
        channel = getArguments().getParcelable("channel");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_leader_list_4;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new ItemOffsetDecoration() {

            // Read once per decoration instance from the core card-divider dimension.
            private final int dividerSize = context.getResources().getDimensionPixelSize(com.dravator.basic.core.R.dimen.list_item_card_divider);

            @Override
            public ItemOffsetSpec getItemOffsets(int position, RecyclerView parent) {
                @SuppressWarnings("rawtypes")
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter instanceof LeaderStyleNthhAdapter) {
                    int headersNumber = ((LeaderStyleNthhAdapter) adapter).getHeaderLayoutCount();
                    // Shifting by the header count turns header rows into negative positions. With
                    // one header, adapter position 0 becomes -1 and gets no offsets, position 1
                    // becomes 0 and gets a divider above and below, and position 2 becomes 1 and
                    // gets one below.
                    position -= headersNumber;
                }
                ItemOffsetSpec offsets = new DefaultItemOffsets();
                if (position < 0) {
                    // header item: no offsets
                    offsets.top = 0;
                    offsets.bottom = 0;
                } else if (position == 0){
                    offsets.top = dividerSize;
                    offsets.bottom = dividerSize;
                } else {
                    offsets.top = 0;
                    offsets.bottom = dividerSize;
                }
                return offsets;
            }
        };
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // The same header-capable adapter is used whatever the leader style is, because the
        // pinned-news header is attached to it.
        adapter2 = new LeaderStyleNthhAdapter(getContext());
        return adapter2;
    }

    public final void loadTopNews() {
        if (channel == null) {
            return;
        }
        // The request URL is built from the channel alias.
        String url = String.format("https://channel-host.example/json/channel/%s/list.json", channel.getAlias());
        // Fetching and parsing run on the IO scheduler, the result is delivered on the main
        // thread, and the stream is composed with a lifecycle transformer bound to this fragment.
        RetrofitManager
                .getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(url)
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {

                        List<NewsItemBean> list = newsContentResult.getList();
                        ArrayList<NewsItemBean> top = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean item : list) {
                                // Only items with isTop above zero count as pinned, and they keep
                                // their order from the response.
                                if (item.getIsTop() > 0) {
                                    top.add(item);
                                }
                            }
                        }
                        if (!top.isEmpty()) {
                            // The header and its adapter are created together, so headerAdapter is
                            // non-null whenever headerView is. Later refreshes reuse both.
                            if (headerView == null) {
                                headerView = LayoutInflater.from(context).inflate(R.layout.header_nthh_top_news, null);
                                topNewsRecycler = headerView.findViewById(R.id.rv_top_news);
                                adapter2.addHeaderView(headerView);

                                headerAdapter = new ChannelHeaderListAdapter(context);
                                headerAdapter.setChannelBean(channel);
                                topNewsRecycler.setAdapter(headerAdapter);

                            }

                            ChannelHeaderData headerData = new ChannelHeaderData(20012, top);
                            // The header adapter gets the fresh pinned list on every refresh,
                            // whether the header was just created or reused.
                            headerAdapter.addOrUpdateHeader(headerData);

                            // News properties are fetched for the pinned items and pushed into the
                            // header adapter unless the theme intercepts them.
                            if (!AppThemeInstance.getInstance().isInterceptNewsProperty()) {
                                NewsPropertiesLoader.loadNewsProperties(top, (NewsPropertiesResult result) -> {
                                    headerAdapter.setNewsProperties(result);
                                    return null;
                                });
                            }
                        } else {
                            adapter2.removeAllHeaderView();
                            // Clearing headerView means the next refresh that finds pinned items
                            // inflates and attaches a new header.
                            headerView = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only printed, so the header and the leader list stay as they
                        // were.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable handle) {
                    }
                });
    }

    @Override
    public void getData() {
        if (presenter5 == null) {
            presenter5 = new LeaderListPresenter(getContext(), this);
            presenter5.start();
        }
        // A refresh loads pinned news and resolves the leader channel first; the leader list
        // itself is requested later, in handleChannelType.
        if (isRefresh) {
            loadTopNews();
            presenter5.requestFirstLeaderChannel();
        } else {
            presenter5.requestLeaderList(pageNum, channelType);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Always a vertical list, and the parent's style-based padding and background are not
        // applied.
        return new LinearLayoutManager(context);
    }

    @Override
    public void handleChannelType(int channelType) {
        // Storing the type means later load-more requests use the channel the presenter resolved.
        this.channelType = channelType;
        presenter5.requestLeaderList(pageNum, channelType);
    }

    public void setBgColor() {
        // Runs after super.loadData2() made the root transparent, so the card background takes its
        // place.
        rootView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        presenter5 = (LeaderListPresenter) presenter;
    }
}
