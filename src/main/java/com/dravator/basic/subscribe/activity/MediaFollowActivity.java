/*
 * Shows a paged list of the media accounts the current user follows, with pull-to-refresh and
 * load-more. initView2 wires the views and creates the presenter, then sends the first request
 * through requestFollowList, which reads the inherited pageNum and pageSize. The presenter replies
 * through handleFollowMediaList or handleError. pageNum is reset to 1 on refresh and advanced only
 * after a successful page, so after each reply it names the next page to fetch. Tapping a row
 * opens that account through RouteNavigator, and onDestroy releases the presenter.
 */
package com.dravator.basic.subscribe.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DividerFactory;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.FollowMediaListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaFollowListAdapter;

/**
 * 用户关注的号列表
 */
@Route(path = "/subscribe/mediaFollowActivity")
public class MediaFollowActivity
        extends BaseActivity<FollowMediaListPresenter>
        implements FollowMediaListWrapper.View {


    public LRecyclerView recyclerView;
    public MediaFollowListAdapter followAdapter;
    public LRecyclerViewAdapter lRecyclerViewAdapter;
    public EmptyLayout emptyLayout;
    public DividerDecoration dividerDecoration;

    public ImageButton backButton;
    public View backView;

    public TextView titleText;

    public TextView rightText;

    public FollowMediaListPresenter followPresenter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_media_follow;
    }

    @Override
    public void initView2() {
        initViews(contentView);
        ARouter.getInstance().inject(this);
        // The presenter is created here only if setPresenter has not already supplied one, and
        // start() runs only on that path.
        if (followPresenter == null) {
            followPresenter = new FollowMediaListPresenter(context, this);
            followPresenter.start();
        }
        // Twenty is both the count given to refreshComplete and the size that decides whether more
        // pages exist.
        pageSize = 20;
        initTitleBar();
        initRecyclerView();
        // Loading is shown until the first reply replaces it; tapping the empty layout retries
        // with the current pageNum.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout.setOnClickListener(this::onEmptyRetryClick);
        requestFollowList();
    }

    private void initViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        titleText = contentView.findViewById(R.id.title_tv);
        rightText = contentView.findViewById(R.id.right_tv);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        emptyLayout = contentView.findViewById(R.id.empty_view);

        // backView is the same left_btn view as backButton; its click goes through
        // onLeftButtonClick, which finishes only for that id.
        backView = contentView.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }


    private void initRecyclerView() {
        //添加分割线
        dividerDecoration = DividerFactory.listDivider(this);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(
                getString(com.dravator.basic.common.R.string.list_footer_loading)
                , getString(com.dravator.basic.common.R.string.list_footer_end)
                , getString(com.dravator.basic.common.R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyLayout);
        if (followAdapter == null) {
            followAdapter = new MediaFollowListAdapter(context);
        }
        // Wraps the adapter so LRecyclerView can add its header and footer views; the rows
        // themselves stay in followAdapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(followAdapter);
        recyclerView.setAdapter(lRecyclerViewAdapter);

        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes handleFollowMediaList treat the reply
                // as the first page.
                pageNum = 1;
                requestFollowList();
            }
        });

        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more sends the current pageNum, already advanced past the last page
                // received.
                requestFollowList();
            }
        });

        followAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object item, View v) {
                // Each row item is treated as a SubscribeBean, which is what RouteNavigator needs
                // to open the account.
                final SubscribeBean bean = (SubscribeBean) item;
                RouteNavigator.openSubscribe(activity, bean);
            }
        });
    }

    private void initTitleBar() {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.my_follow));
        backButton.setVisibility(View.VISIBLE);
    }


    private void onBackClick(View view) {
        onLeftButtonClick(view);
    }

    private void onLeftButtonClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * Builds the query from the shared paging fields and the logged-in user's id; pageNum is not
     * changed here, so repeated calls before a reply ask for the same page.
     */
    public final void requestFollowList() {

        final FollowMediaListParams params = new FollowMediaListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setUserId(UserInfoManager.getInstance().getUserId());
        followPresenter.requestFollowMediaList(params);
    }

    private void onEmptyRetryClick(View view) {
        requestFollowList();
    }

    @Override
    public void setPresenter(FollowMediaListWrapper.Presenter presenter) {
        followPresenter = (FollowMediaListPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLoadMore, String msgCode, int pagerCode, String msg) {
        // Stops the refresh or load-more indicator; pageNum is left as is, so a retry asks for the
        // same page. The no-follow state appears only when nothing is loaded, so a failed
        // load-more keeps the existing rows.
        recyclerView.refreshComplete(pageSize);
        if (followAdapter != null && followAdapter.getItems().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_FOLLOW);
        }
    }

    @Override
    public void handleFollowMediaList(SubscribeRecommendListResult subscribeRecommendListResult) {
        recyclerView.refreshComplete(pageSize);
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);

        // Passes whether this reply is page 1, so the adapter can tell a fresh list from an extra
        // page.
        followAdapter.updateItems(pageNum == 1, subscribeRecommendListResult.getList());
        // A full page means more may follow: with pageSize 20, a reply of 20 keeps load-more on,
        // while 7 turns it off; an exact multiple costs one extra request that comes back empty.
        recyclerView.setNoMore(subscribeRecommendListResult.getList().size() != pageSize);
        pageNum++;
        // Checked after the update, so an empty first page switches from the hidden state to
        // no-follow.
        if (followAdapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_FOLLOW);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and clears the field so it is not destroyed twice.
        if (followPresenter != null) {
            followPresenter.destroy();
            followPresenter = null;
        }
    }
}
