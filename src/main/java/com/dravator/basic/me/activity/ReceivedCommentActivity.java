/*
 * Shows a paged, pull-to-refresh list of comments the user has received, in one of three kinds
 * chosen by the "selectType" intent extra. initView2 binds views, reads selectType, sets up the
 * list and issues the first request. Refresh resets pageNum to 1, load-more increments it, and
 * both go through requestData, which picks the presenter call by selectType. The presenter answers
 * through one of the handle callbacks or handleError; these stop the list indicator, pass items to
 * the adapter and set the EmptyLayout state. pageNum and pageSize are inherited and shared by all
 * of these methods, and item clicks branch on the same selectType.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.user.ReceivedCommentPersenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;

/**
 * 我收到的评论列表
 */
@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseActivity<ReceivedCommentPersenter> implements ReceivedCommentWrapper.View {

    public ImageButton leftBtn;
    public TextView titleTv;
    public LRecyclerView recyclerView;
    /**
     * Wraps adapter so that LRecyclerView can manage refresh and load-more around the real items.
     */
    public LRecyclerViewAdapter wrapperAdapter;
    public ReceivedCommentAdapter adapter;
    public DividerDecoration dividerDecoration;
    public EmptyLayout emptyLayout;
    /**
     * selectType—— 0:普通评论；1:媒体评论；其他:帖子评论
     */
    public int selectType;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_received_comment;
    }

    @Override
    public void initView2() {
        // Must run first, because every later step here uses the fields it fills.
        initViews(contentView);

        ARouter.getInstance().inject(this);
        // A missing extra defaults to 0, which means ordinary comments.
        selectType = getIntent().getIntExtra("selectType", 0);
        initTitleBar();
        // The loading state is shown before the first request, and each handler later replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        initRecyclerView();
        requestData();
        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
    }

    private void initTitleBar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_receiver_comment));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
    }

    private void initViews(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.title_tv);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_view);
        leftBtn.setOnClickListener(this::onLeftBtnClick);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        // Footer texts are passed in this order: loading, end of list, and network error.
        recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading), getString(com.dravator.basic.common.R.string.list_footer_end), getString(com.dravator.basic.common.R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyLayout);
        // An existing adapter is reused, so calling this again keeps its items.
        if (adapter == null) {
            adapter = new ReceivedCommentAdapter(context);
        }
        wrapperAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(wrapperAdapter);
        // Runs after selectType is read in initView2, so the adapter is told which kind of row to
        // render.
        adapter.setItemType(selectType);

        recyclerView.setOnRefreshListener(this::onRefresh);
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        adapter.setItemClickListener(this::onItemClick);
    }

    /**
     * Tapping the empty layout repeats the request for the current pageNum without resetting it.
     */
    private void onEmptyLayoutClick(View v) {
        requestData();
    }

    private void onRefresh() {
        pageNum = 1;
        requestData();
    }

    /**
     * pageNum is raised before the request, so page 1 is followed by page 2.
     */
    public final void onLoadMore() {
        pageNum++;
        requestData();
    }

    public final void requestData() {
        // Examples: 0 gives received comments, 1 gives media comments, and 2 or any other value
        // gives circle post comments.
        if (selectType == 0) {
            requestReceivedCommentList();
        } else if (selectType == 1){
            requestMediaCommentList();
        } else {
            requestStraitCircleCommentList();
        }
    }

    /**
     * All three request methods build the same MyCommentsParams from pageNum and pageSize. Only
     * the presenter method called differs.
     */
    public final void requestReceivedCommentList() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestReceivedCommentList(params);
    }

    public final void requestMediaCommentList() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestMediaReceivedCommentList(params);
    }

    public final void requestStraitCircleCommentList() {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestStraitCircleReceivedCommentList(params);
    }

    @Override
    public void handleReceivedCommentList(CommentListResult result) {
        // The loading state is hidden first. It is switched to NO_MSG below only if the list is
        // still empty.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        // A null or empty result leaves the adapter untouched. After refreshing page 1, the old
        // items therefore stay.
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            // pageNum == 1 tells the adapter whether this is a first page or a later page.
            adapter.updateItems(pageNum == 1, result.getList());
        }
        // The check is on the adapter's total count. An empty later page keeps the rows already
        // loaded and shows no empty message.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_MSG);
        }
    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse commentListResponse) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // Unlike the other handlers, this one passes the server's page count to the list as well
        // as pageSize.
        recyclerView.refreshCompleteWithTotal(pageSize, commentListResponse.getPages());
        // Items are used only when status is 200. For any other status the layout stays hidden and
        // the list unchanged.
        if (commentListResponse.status == 200) {
            if (!commentListResponse.getList().isEmpty()) {
                adapter.updateItems(pageNum == 1, commentListResponse.getList());
            }
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_MSG);
            }
        }
    }

    @Override
    public void handleMediaReceivedCommentList(MediaCommentListResponse mediaCommentListResponse) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        recyclerView.refreshComplete(pageSize);
        if (mediaCommentListResponse != null && mediaCommentListResponse.getList() != null
                && !mediaCommentListResponse.getList().isEmpty()) {
            adapter.updateItems(pageNum == 1, mediaCommentListResponse.getList());
        }
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_MSG);
        }
    }

    @Override
    public void handleError(boolean b, String s, int errorCode, String message) {
        // The error path shows or hides the empty layout through visibility, not setErrorType. It
        // is shown only when the adapter holds no items.
        ToastUtils2.show(message);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getItems().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ReceivedCommentWrapper.Presenter presenter) {
        // The presenter must be a ReceivedCommentPersenter, or this cast throws
        // ClassCastException.
        this.presenter = (ReceivedCommentPersenter) presenter;
    }

    private void onItemClick(int position, Object data, View view) {
        // data is cast by selectType, so it must match the row type the adapter was given in
        // initRecyclerView.
        if (selectType == 0) {
            CommentBean commentBean = (CommentBean) data;
            // The news item is rebuilt from the comment's content id and type. Its list pattern
            // and original title are copied onto it before it is opened.
            NewsItemBean mainNewsItem = new NewsItemBean(commentBean.getContentId(), commentBean.getContentType());
            mainNewsItem.setListpattern(commentBean.getmListpattern());
            mainNewsItem.setTitle(commentBean.getOriginalTitle());
            RouteNavigator.openNewsItem(context, mainNewsItem);
        } else if (selectType == 1) {
            MediaCommentListResponse commentBean = (MediaCommentListResponse) data;
            RouteNavigator.openNewsByType(context, commentBean.getContentId(), commentBean.getContentType(), commentBean.getmListpattern(), commentBean.getContentTitle());
        }
        else {
            // Other selectType values open a post detail only for PostCommentData rows, with the
            // content id passed as KEY_POST_ID.
            if (data instanceof PostCommentData) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_POST_ID",((PostCommentData)data).getContentId());
                RouteNavigator.navigateWithBundle("/topics/ScPostDetailActivity",bundle);
            }
        }
    }

    private void onLeftBtnClick(View view) {
        // The id check means only the left button triggers back navigation.
        if (view.getId() == R.id.left_btn) {
            onBackPressed();
        }
    }
}
