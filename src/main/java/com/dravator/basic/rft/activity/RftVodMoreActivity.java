/*
 * Shows a two-column, paged grid of programs for a category or a channel, with pull-to-refresh,
 * load-more and an empty/error layout. initView2 reads the intent extras, builds the list and
 * requests page 1. requestList picks one of two presenter calls depending on whether categoryId is
 * set. Results come back through handleChoiceListResult or handleError, both of which end the
 * refresh and set the empty layout's state. pageNum and pageSize are shared between the request
 * and result paths. Tapping an item opens either the live or the on-demand detail screen,
 * depending on the item's living flag.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.eltetor.AppStateChecker;
import cn.eltetor.ToastUtils2;
import cn.eltetor.ChannelFlags;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.EdgeSpacingItemDecoration;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.rtf.VodMoreListPresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;

import java.util.List;

/**
 * 精选频道
 */

@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends BaseActivity<VodMoreListPresenter> implements
        VodMoreListWrapper.View {

    /**
     * When categoryId is non-empty, it selects the category listing and channelId is not sent;
     * otherwise channelId is sent. A null or empty title falls back to a default string.
     */
    public String categoryId, title, channelId;
    public RftChoiceChannelAdapter adapter;
    public LRecyclerViewAdapter wrapperAdapter;
    public LRecyclerView recyclerView;
    public ImageButton leftButton;
    public TextView titleView;
    public EmptyLayout emptyLayout;
    /**
     * Created lazily by requestList unless setPresenter supplied one before the first request.
     */
    public VodMoreListWrapper.Presenter presenter31;
    /**
     * Read from the RTFType extra, defaulting to 1. It is sent as the request type, passed on to
     * both detail screens, and used to choose the on-demand detail route.
     */
    public int rftType;

    @Override
    public int getLayoutId2() {
        return com.dravator.basic.rft.R.layout.activity_vod_more;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        // A float player still showing is closed each time the screen is opened.
        if (AppStateChecker.isFloatWindowShowing()) {
            AppStateChecker.closeFloatWindow();
        }
        // Page size of 20 for every request; the same value is handed to refreshComplete.
        pageSize = 20;
        rftType = getIntent().getIntExtra("RTFType", 1);
        categoryId = getIntent().getStringExtra("categoryId");
        title = getIntent().getStringExtra("title");
        channelId = getIntent().getStringExtra("channelId");
        setupToolbar();
        setupRecyclerView();
        // The loading state covers the list until handleChoiceListResult or handleError replaces
        // it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestList(1);
        // Tapping the empty or error layout switches back to loading and restarts from page 1.
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
    }

    // ---------- Private Methods ----------
    private void bindViews(View view) {
        leftButton = view.findViewById(com.dravator.basic.rft.R.id.left_btn);
        titleView = view.findViewById(com.dravator.basic.rft.R.id.title_tv);
        recyclerView = view.findViewById(com.dravator.basic.rft.R.id.recyclerview);
        emptyLayout = view.findViewById(com.dravator.basic.rft.R.id.empty_view);
    }

    private void setupToolbar() {
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(com.dravator.basic.rft.R.drawable.ic_left_back_black);
        leftButton.setOnClickListener(this::onBackClick);

        if (TextUtils.isEmpty(title)) {
            titleView.setText(getText(com.dravator.basic.rft.R.string.rft_choice_channel));
        } else {
            titleView.setText(title);
        }
    }

    private void setupRecyclerView() {
        // GridLayoutManager - 2列
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Divider
        EdgeSpacingItemDecoration decoration = new EdgeSpacingItemDecoration(
                DensityUtils3.dp2px(5.0F),
                DensityUtils3.dp2px(12.0F));
        recyclerView.addItemDecoration(decoration);

        // Adapter
        adapter = new RftChoiceChannelAdapter(context);
        // The library wrapper is what the LRecyclerView holds, while item data is updated through
        // the inner adapter.
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);

        adapter.setItemClickListener(this::onItemClick);
        recyclerView.setOnRefreshListener(this::onRefreshList);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
    }

    // ---------- Click Handlers ----------
    public final void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Shows loading again before the request so the user sees the retry in progress.
     */
    private void onEmptyRetry(View view) {
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        requestList(1);
    }

    private void onRefreshList() {
        requestList(1);
    }

    /**
     * Asks for the page after pageNum; handleChoiceListResult then sets pageNum to the page the
     * server reports, so a failed request leaves it on the last page shown.
     */
    private void onLoadMore() {
        requestList(pageNum + 1);
    }

    /*直播在广播中处理 视频在具体的播放界面处理*/
    private void onItemClick(int position, Object item, View view) {
        // The cast holds because the adapter holds only ProgramBean items.
        ProgramBean bean = (ProgramBean) item;
        // An isLiving value of 1 opens the live detail screen, which gets only the channel, room
        // and chat fields; every other value opens the on-demand detail screen, which also
        // receives the program id, cover, name and share URL.
        if (1 == bean.getIsLiving()) {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", bean.getChannelId());
            bundle.putInt("RTFType", rftType);
            bundle.putString("roomId", bean.getRoomId());
            bundle.putInt("chatRoomType", bean.getChatRoomType());
            bundle.putInt("chatType", bean.getChatType());
            RouteNavigator.navigateWithBundle("/rft/RftLiveDetailActivity", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", bean.getChannelId());
            bundle.putString("programId", bean.getId());
            bundle.putString("programCover", bean.getCover());
            bundle.putInt("RTFType", rftType);
            bundle.putString("programName", bean.getProgramName());
            bundle.putString("share_url", bean.getShareUrl());
            bundle.putString("roomId", bean.getRoomId());
            bundle.putInt("chatRoomType", bean.getChatRoomType());
            bundle.putInt("chatType", bean.getChatType());
            // The destination path comes from ChannelFlags by rftType, so different types can open
            // different detail screens.
            RouteNavigator.navigateWithBundle(ChannelFlags.getVodDetailRoute(rftType), bundle);
        }

    }

    // ---------- Network Requests ----------
    private void requestList(int pageNo) {
        if (presenter31 == null) {
            presenter31 = new VodMoreListPresenter(context, this);
        }
        // For example, with categoryId "" or null the channel listing is requested with channelId,
        // which may itself be null if the extra was absent.
        if (!TextUtils.isEmpty(categoryId)) {
            VodMoreListParams params = new VodMoreListParams();
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            params.setType(rftType);
            params.setCategoryId(categoryId);
            presenter31.requestChoiceList(params);
        } else {
            ChoiceListParams params = new ChoiceListParams();
            params.setPageNum(pageNo);
            params.setPageSize(pageSize);
            params.setType(rftType);
            params.setChannelId(channelId);
            presenter31.requestVodNoCategoryList(params);
        }

    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {
        // Ends the refresh or load-more indicator whichever started the request.
        recyclerView.refreshComplete(pageSize);
        List<ProgramBean> list = result.getList();
        // pageNum follows the page number the server returns, not the number that was requested.
        pageNum = result.getPageNum();
        // The flag is true only for page 1, so a refresh is told apart from a later page.
        adapter.updateItems(pageNum == 1, list);
        // For example, with pageNum 3 and pages 3, load-more is turned off; with pageNum 2 of 3 it
        // stays on.
        recyclerView.setNoMore(pageNum >= result.getPages());
        // Checks the adapter's total after the update, so an empty later page keeps the earlier
        // rows and hides the empty layout.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    @Override
    public void handleError(boolean showError, String error, int code, String
            errorMsg) {
        // Ends the indicator on failure as on success, and shows the server message as a toast.
        recyclerView.refreshComplete(pageSize);
        ToastUtils2.show(errorMsg);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void setPresenter(VodMoreListWrapper.Presenter wrapperPresenter) {
        // Replaces the presenter used by requestList, so later requests go through this one.
        presenter31 = wrapperPresenter;
    }
}
