/*
 * Shows a live broadcast's comment list, filled from a presenter and extended by chat messages
 * delivered over EventBus. loadData reads the arguments, builds requestParams and starts the first
 * request; until it has run, requestCommentList does nothing. A request goes to the API with
 * liveId, pageSize and version, or to a JSON path when one is given. handleCommentList merges each
 * page, keeps version and nextJsonUrl for later requests, and advances pageNum. Pull-to-refresh
 * fetches further pages, and live messages are added at the end of the list.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.DateUtils3;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.LiveCommentListAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CommentSuccessEvent;
import com.dravator.basic.dao.model.events.LiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.news.LiveGetCommontPresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;
import com.dravator.basic.news.R;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/LiveChatFragment")
public class LiveChatFragment extends BaseLRecyclerViewFragment implements LiveGetCommentWrapper.View {

    /**
     * Created in loadData unless setPresenter has supplied one; destroyed and cleared in
     * onDestroy.
     */
    public LiveGetCommentWrapper.Presenter presenter;
    public String liveId;
    public LiveCommentListParams requestParams;
    /**
     * The JSON path from the arguments. The first request and later refetches use it, while
     * onRefresh follows nextJsonUrl instead.
     */
    public String jsonPath;
    /**
     * When 1, no comments are requested and incoming chat messages are ignored.
     */
    public int isShield;
    public int pageType;

    /**
     * The empty view's scroll container, shown and hidden together with emptyLayout. It is bound
     * in loadData, so it is null before then.
     */
    public NestedScrollView emptyLayout2;

    private void bindNestedScrollView(View view) {
        emptyLayout2 = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
    }

    @Override
    public int getContentView() {
        // This layout must contain R.id.nestedScrollView, which bindNestedScrollView looks up.
        return R.layout.fragment_base_list_l;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new LiveCommentListAdapter(context);
    }

    /**
     * Left empty because loadData turns load-more off; further pages come through onRefresh
     * instead.
     */
    @Override
    public void loadMore() {

    }

    public final void requestCommentList(String jsonPath) {
        // Does nothing before loadData has built requestParams, or while there is no presenter.
        if (requestParams == null || presenter == null) {
            return;
        }
        // An empty or null path selects API mode. In JSON mode, liveId, pageSize and version are
        // not set here, so they keep whatever the last API-mode request set.
        if (TextUtils.isEmpty(jsonPath)) {
            requestParams.setLiveId(liveId);
            requestParams.setPageSize(pageSize);
            requestParams.setVersion(version);
            requestParams.setRequestJson(false);
        } else {
            requestParams.setRequestJson(true);
            requestParams.setJsonPath(jsonPath);
        }
        requestParams.setPageNum(pageNum);
        requestParams.setPageType(pageType);
        presenter.requestCommentList(requestParams);
    }

    @Override
    public void handleError(boolean loadError, String code, int error, String msg) {
        // A failure keeps an existing list and only ends the refresh; with no items, the no-data
        // state is shown.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            emptyLayout2.setVisibility(View.GONE);
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            emptyLayout2.setVisibility(View.VISIBLE);
        }
    }

    public String nextJsonUrl;

    @Override
    public void handleCommentList(LiveCommentListResult listResult) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        emptyLayout2.setVisibility(View.GONE);
        recyclerView.refreshComplete(pageSize);
        // The response's page number replaces the local one and is raised by one at the end, so
        // the next request asks for the page after it.
        pageNum = listResult.getPageNum();
        if (requestParams.isRequestJson()) {
            // JSON responses carry their items in getData. Copying them into the list lets the
            // rest of this method read getList in both modes.
            listResult.setList(listResult.getData());
            // Stored for onRefresh, which requests this URL next; a null or empty value there
            // falls back to API mode.
            nextJsonUrl = listResult.getNextJsonUrl();
            if (listResult.getList() != null && listResult.getList().size() > 0) {
                // The first page replaces the list with the items in the response's order; a new
                // version also scrolls to the end.
                if (pageNum == 1) {
                    // Both branches replace the list with the response items and scroll to the
                    // end. They differ only in whether the scroll position is taken from the
                    // response size or the adapter count.
                    if (!TextUtils.isEmpty(version) && version.equals(listResult.getVersion())) {
                        adapter.clearItems();
                        for (LiveCommentBean liveCommentBean : listResult.getList()) {
                            adapter.addItem(liveCommentBean);
                        }
                        recyclerView.scrollToPosition(listResult.getList().size());
                        // Further pages can be pulled only while the response reports hasNext.
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    } else {
                        adapter.clearItems();
                        for (LiveCommentBean liveCommentBean : listResult.getList()) {
                            adapter.addItem(liveCommentBean);
                        }
                        recyclerView.scrollToPosition(adapter.getItemCount());
                        recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    }
                    // Kept for API-mode requests, which send it back as the version.
                    version = listResult.getVersion();
                } else {
                    // The item count before appending, used by the scroll below.
                    int selectItem = adapter.getItemCount();
                    for (LiveCommentBean liveCommentBean : listResult.getList()) {
                        // 防止重复appt
                        if (!adapter.getItems().contains(liveCommentBean)) {
                            adapter.addItem(liveCommentBean);
                        }
                    }
                    recyclerView.setPullRefreshEnabled(listResult.getHasNext());
                    // Scrolls only when more than one item existed before. For example, with 20
                    // items before and 15 added there are 35; 35 - 20 + 1 = 16 < 35, so the list
                    // scrolls to 16.
                    if ((adapter.getItemCount() - selectItem + 1) < adapter.getItemCount()) {
                        recyclerView.scrollToPosition((adapter.getItemCount() - selectItem + 1));
                    }
                }
            } else {
                //在等于1没有数据的情况下显示emptyView
                if (adapter.getItemCount() > 0) {
                    // The page brought no items but a list already exists, so the refresh just
                    // ends and the list is kept.
                    recyclerView.refreshComplete(0);
                } else {
                    emptyLayout.showState(10, getString(R.string.string_no_comment));
                    emptyLayout2.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // In API mode the first page replaces everything; getList() must not be null here,
            // since it is not checked.
            if (pageNum == 1) {
                adapter.clearItems();
                for (LiveCommentBean liveCommentBean : listResult.getList()) {
                    adapter.addItem(liveCommentBean);
                }
                recyclerView.scrollToPosition(adapter.getItemCount());
                // Pull stays on while fewer items than the total are loaded. With a total of 45 it
                // is on at 20 loaded and off at 45.
                recyclerView.setPullRefreshEnabled(adapter.getItemCount() < listResult.getTotal());
            } else if (listResult.getList() != null && listResult.getList().size() > 0) {
                int selectItem = adapter.getItemCount();
                for (LiveCommentBean liveCommentBean : listResult.getList()) {
                    // 防止重复appt
                    if (!adapter.getItems().contains(liveCommentBean)) {
                        adapter.addItem(liveCommentBean);
                    }
                }
                // A full page keeps pull on; with pageSize 20, a page of 12 turns it off.
                recyclerView.setPullRefreshEnabled(listResult.getList().size() == pageSize);
                if ((adapter.getItemCount() - selectItem + 1) < adapter.getItemCount()) {
                    recyclerView.scrollToPosition((adapter.getItemCount() - selectItem + 1));
                }
            }
        }

        //在等于1没有数据的情况下显示emptyView
        if (adapter.getItemCount() > 0) {
            // Runs for both modes: any items end the refresh, and an empty adapter shows the
            // no-comment state.
            recyclerView.refreshComplete(0);
        } else {
            emptyLayout.showState(10, getString(R.string.string_no_comment));
            emptyLayout2.setVisibility(View.VISIBLE);
        }
        // pageNum is advanced after each result, so onRefresh requests it as it is.
        pageNum++;
    }

    @Override
    public void itemClick(int position, Object itemData, View itemView) {
    }

    public boolean loaded;//同loadData的执行，防止两次

    @Override
    public void loadData() {
        if (loaded) {
            return;
        }
        // The scroll view must be bound before emptyLayout2 is used below.
        bindNestedScrollView(rootView);
        loaded = true;
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_f6_1d1d1e));
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        emptyLayout2.setVisibility(View.VISIBLE);
        // Keeps a presenter already given through setPresenter.
        if (presenter == null) {
            presenter = new LiveGetCommontPresenter(context, this);
        }
        // getArguments() must be non-null. A missing key gives a null string or a 0 int, and an
        // isShield of 0 allows loading.
        liveId = getArguments().getString("liveId");
        jsonPath = getArguments().getString("jsonPath");
        isShield = getArguments().getInt("isShield");
        pageType = getArguments().getInt("pageType");
        recyclerView.removeItemDecoration(divider);
        // With load-more off, further pages arrive only through onRefresh.
        recyclerView.setLoadMoreEnabled(false);
        requestParams = new LiveCommentListParams();
        // A shielded live shows its own empty state and never sends a request. Because loaded is
        // already true, later loadData calls also return early.
        if (isShield == 1) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_MEDIA_COMMENT);
            emptyLayout2.setVisibility(View.VISIBLE);
            return;
        }
        requestCommentList(jsonPath);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before loadData, so API requests ask for 20 items and full-page checks compare
        // against 20.
        pageSize = 20;
        // Loads here only when the view exists, the page is visible to the user and the list is
        // still empty.
        if (viewCreated && getUserVisibleHint() && adapter != null && adapter.getItemCount() <= 0) {
            loadData();
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view; onStart checks registration first, so it registers
        // again exactly once.
        EventBusHelper.getDefault().unregister(this);
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceiveMsgEvent(LiveChatReceiveMsgEvent event) {
        // Ignored while shielded or when there is no message bean. Types 100, 0 and 101 go to the
        // gift, text and activity appenders, and any other type is dropped.
        if (isShield == 1) {
            return;
        }
        if (event.getMsgBean() == null) {
            return;
        }
        int msgType = event.getMsgBean().getMsgType();
        if (msgType == 100) {
            appendGiftComment(event.getMsgBean());
        }
        if (msgType == 0) {
            appendTextComment(event.getMsgBean());
        }
        if (msgType == 101) {
            appendActivityComment(event.getMsgBean());
        }
    }

    /**
     * 文字广播
     */
    public final void appendTextComment(XYMsgBean messageBean) {
        // Requires getDetail() and its extend to be non-null. The comment's id and userId both
        // take the sender's user id, and the creation time is the device's current time.
        XYMsgBean.DetailBean.ExtendBean extendBean = messageBean.getDetail().getExtend();
        LiveCommentBean comment = new LiveCommentBean();
        comment.setContent(messageBean.getMsg());
        comment.setId(extendBean.getUserId());
        comment.setLiveId(liveId);
        long createTime = System.currentTimeMillis();
        comment.setCreatetime(DateUtils3.formatTime(createTime, null));
        comment.setUserName(extendBean.getUserName());
        comment.setUserHead(extendBean.getHeadImg());
        comment.setUserId(extendBean.getUserId());
        comment.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        comment.setType(2);
        // Inserted at the end; the empty states then hide and the list scrolls to the last
        // position.
        adapter.insertItem(adapter.getItemCount(), comment);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            emptyLayout2.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }


    /**
     * 礼物广播
     */
    public final void appendGiftComment(XYMsgBean messageBean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = messageBean.getDetail().getExtend();
        GiftRecordEntity giftRecord = new GiftRecordEntity();
        // A present count of zero or below is shown as 1: 0 gives 1, while 5 stays 5.
        giftRecord.setGiftCount(extendBean.getPresentNum() > 0 ? extendBean.getPresentNum() : 1);
        giftRecord.setGiftName(extendBean.getPresentName());
        giftRecord.setPresentIcon(extendBean.getIconUrl());
        giftRecord.setUsername(extendBean.getUserName());
        LiveCommentBean comment = new LiveCommentBean();
        comment.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        comment.setUserId(extendBean.getUserId());
        comment.setGiftRecord(giftRecord);
        long createTime = System.currentTimeMillis();
        comment.setCreatetime(DateUtils3.formatTime(createTime, null));
        comment.setGiftRecordId(extendBean.getPresentId());
        comment.setType(3);
        adapter.insertItem(adapter.getItemCount(), comment);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            emptyLayout2.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }


    /**
     * 互动活动广播
     */
    public final void appendActivityComment(XYMsgBean messageBean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = messageBean.getDetail().getExtend();
        ActivityInfoBean activityInfoBean = new ActivityInfoBean();
        activityInfoBean.setActName(extendBean.getActName());
        activityInfoBean.setActText(extendBean.getActText());
        // Activity and content types are stored as strings on the bean.
        activityInfoBean.setActivityType(String.valueOf(extendBean.getActivityType()));
        activityInfoBean.setContentType(String.valueOf(extendBean.getContentType()));
        activityInfoBean.setSource(extendBean.getSource());
        activityInfoBean.setCreatetime(extendBean.getCreatetime());
        activityInfoBean.setCoverImg(extendBean.getCoverImg());
        activityInfoBean.setId(extendBean.getId());
        activityInfoBean.setTitle(extendBean.getTitle());
        activityInfoBean.setUrl(extendBean.getUrl());
        activityInfoBean.setHeadImg(extendBean.getUserhead());
        activityInfoBean.setApplication(extendBean.getApplication());

        LiveCommentBean comment = new LiveCommentBean();
        comment.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        comment.setUserId(extendBean.getUserId());
        comment.setActivityInfo(activityInfoBean);
        long createTime = System.currentTimeMillis();
        comment.setCreatetime(DateUtils3.formatTime(createTime, null));
        comment.setGiftRecordId(extendBean.getPresentId());
        comment.setUserHead(extendBean.getHeadImg());
        comment.setUserName(extendBean.getUserName());
        comment.setType(4);
        adapter.insertItem(adapter.getItemCount(), comment);
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            emptyLayout2.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(adapter.getItemCount());
    }

    /**
     * Stays unset until a JSON first-page result sets it; API-mode requests send it back.
     */
    public String version;

    @Override
    public void onRefresh() {
        // With an empty list the page counter restarts, so pageNum becomes 1. When the list has
        // items the next page already set by handleCommentList is requested, and in JSON mode
        // nextJsonUrl is followed.
        if (adapter.getItemCount() == 0) {
            pageNum = 1;
        }
        requestCommentList(nextJsonUrl);
    }

    @Override
    public void setPresenter(LiveGetCommentWrapper.Presenter proj) {
        presenter = proj;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(LiveChatRefreshEvent event) {
        // Restarts from page 1 with the argument jsonPath rather than nextJsonUrl, so the response
        // replaces the list.
        pageNum = 1;
        requestCommentList(jsonPath);
    }

    @Override
    public void onResume() {
        // The background and the divider removal are reapplied on every resume, not only in
        // loadData.
        super.onResume();
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_bg_f6_1d1d1e));
        recyclerView.removeItemDecoration(divider);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerComment(CommentSuccessEvent event) {
        // Refetches the first page.
        refreshComment();
    }

    public void refreshComment() {
        pageNum = 1;
        requestCommentList(jsonPath);
    }
}
