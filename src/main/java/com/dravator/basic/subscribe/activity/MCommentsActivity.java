/*
 * Shows the comment list for the article passed in the intent, loading pages through
 * CommentPresenter and rendering them with CommentCommonAdapter inside an LRecyclerViewAdapter.
 * initView2 binds views and builds the adapter and presenter, then reads the intent's
 * CommentActionBean. Loading, posting, praising and deleting all go through the presenter, and its
 * listener callbacks either patch the adapter's items in place or start a refresh. pageNum,
 * sortStyle and isReply are shared state: a refresh resets the page to 1, a result that leaves
 * items on screen advances it, and isReply decides which kind of comment the next send creates.
 * The updated CommentActionBean is handed back as the result in finish.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DeleteCommentDialog;
import cn.eltetor.CommentPresenter;
import cn.eltetor.CommonDialog;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DeleteCommentEvent;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PageInfoHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SortPopupWindow;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens can open it by its route string.
 */
@Route(path = "/subscribe/MCommentsActivity")
public class MCommentsActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemViewClickListener,
        OnRefreshLoadMoreListener, CommentPresenter.OnPraiseListener, CommentPresenter.OnItemActionListener, CommentPresenter.OnLoadListener {

    private RelativeLayout commentTitleLayout;
    private LRecyclerView childList;
    private RelativeLayout commentLayout;
    private EmptyLayout emptyLayout;
    private TextView titleText;
    private ImageButton leftButton;
    private View commentView;
    private View leftButtonView;
    /**
     * Created in initView2 and destroyed in onDestroy; DeleteCommentCallback also reaches it
     * through getPresenter.
     */
    private CommentPresenter presenter;
    /**
     * Set true by the reply action on an item and false by the bottom comment bar; sendComment
     * reads it at send time to choose between a child comment and a first-level comment.
     */
    private boolean isReply;
    private CommentCommonAdapter commentAdapter;
    private LRecyclerViewAdapter wrapperAdapter;
    /**
     * Article context from the "comment_article" extra. Its isComment flag gates posting and its
     * isShield flag blocks loading; deletes and detail results adjust its total, and it is sent
     * back in finish.
     */
    private CommentActionBean commentAction;
    private PageInfoBean pageInfo;

    private SortPopupWindow sortDialog;
    private TextView rightText;
    /**
     * A value of 2 means sorting by likes and shows that label, and any other value shows the
     * default label; onSortChanged only ever writes 1 or 2.
     */
    private int sortStyle; //评论排序方式

    private SmartRefreshLayout refreshLayout;
    private ImageView headImage;
    private TextView userNameText;
    private TextView praiseText;

    /**
     * DeleteCommentCallback holds only the activity, so it uses this static accessor to reach the
     * presenter when a delete is confirmed.
     */
    public static CommentPresenter getPresenter(MCommentsActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        // The starting order comes from the app-wide theme config; onSortChanged later changes
        // only this field.
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();

        // Looks up the same tv_comment view that bindViews bound, and uses it only to set the
        // configurable hint.
        TextView commentView = findViewById(R.id.tv_comment);
        if (commentView != null) {
            CharSequence charSequence = AppFeatureSwitches.getCommentHint(getApplicationContext());
            commentView.setHint(charSequence);
        }

        childList.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));

        leftButton.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(getString(sortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        rightText.setCompoundDrawablePadding((int) DensityUtils.dpToPx(4.0F));
        rightText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_comment_sorting), null, null, null);


        childList.setLayoutManager(new LinearLayoutManager(activity));
        childList.addItemDecoration(new RecyclerViewItemDivider(activity));
        commentAdapter = new CommentCommonAdapter(activity);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setCommentType(21);
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);

        childList.setAdapter(wrapperAdapter);
        // The list's own pull-to-refresh and load-more are off; paging is driven by the
        // SmartRefreshLayout listener registered below.
        childList.setLoadMoreEnabled(false);
        childList.setPullRefreshEnabled(false);


        commentTitleLayout.setVisibility(View.GONE);


        refreshLayout.setOnRefreshLoadMoreListener(this);


        // Created before the intent check, so it exists and is destroyed in onDestroy even when no
        // article extra is present.
        presenter = new CommentPresenter(activity);

        // Without the "comment_article" extra the method stops here: no presenter listeners are
        // set, nothing loads, and commentAction stays null.
        if (getIntent() == null || getIntent().getParcelableExtra("comment_article") == null ) {
            return;
        }

        commentAction = getIntent().getParcelableExtra("comment_article");
        commentAdapter.setSingleSelect(commentAction.getIsComment());
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");


        titleText.setText(R.string.news_comment);

        presenter.setPraiseListener(this);
        presenter.setItemActionListener(this);
        presenter.setLoadListener(this);

        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        // The bottom comment bar is visible only when isComment is 1, the same value
        // showCommentDialog requires.
        commentLayout.setVisibility(commentAction.getIsComment() == 1 ? View.VISIBLE : View.GONE);
        loadComments();

    }

    /**
     * leftButton and leftButtonView are both the left_btn view, and commentView is tv_comment. All
     * three click lambdas end in onViewClick, which dispatches on the view id.
     */
    private void bindViews(View view) {
        refreshLayout = view.findViewById(R.id.smart_refresh);
        headImage = view.findViewById(R.id.iv_head);
        userNameText = view.findViewById(R.id.tv_user_name);
        praiseText = view.findViewById(R.id.tv_comment_praise);
        childList = view.findViewById(R.id.rlv_child);
        commentTitleLayout = view.findViewById(R.id.rl_comment_title);
        commentLayout = view.findViewById(R.id.rl_comment);
        emptyLayout = view.findViewById(R.id.empty_view);
        titleText = view.findViewById(R.id.title_tv);
        leftButton = view.findViewById(R.id.left_btn);
        commentView = view.findViewById(R.id.tv_comment);
        leftButtonView = view.findViewById(R.id.left_btn);

        rightText = view.findViewById(R.id.right_tv);
        rightText.setOnClickListener(v -> onViewClick(v));
        commentView.setOnClickListener(v -> onCommentClick(v));
        leftButtonView.setOnClickListener(v -> onLeftButtonClick(v));
    }

    /**
     * tv_comment clears isReply and opens a first-level comment dialog with empty reply name and
     * ids, and left_btn finishes with the result. right_tv shows the sort popup, which is built
     * once and reused; it starts selected unless sortStyle is 2.
     */
    private void onViewClick(final View v) {
        int i = v.getId();
        if (R.id.tv_comment == i) {
            isReply = false;
            showCommentDialog("", "", "");
        } else if (R.id.left_btn == i) {
            finish();
        }else if (i == R.id.right_tv) {
            if (sortDialog == null) {
                sortDialog = new SortPopupWindow(context, sortStyle != 2);
                sortDialog.setOnSortChangeListener(this::onSortChanged);
            }
            sortDialog.showAt(rightText);
        }
    }

    private void onCommentClick(View v) {
        onViewClick(v);
    }

    private void onLeftButtonClick(View v) {
        onViewClick(v);
    }

    private void refreshList() {
        onRefresh(refreshLayout);
    }

    /**
     * true selects default order (style 1) and false selects like order (style 2). After 500 ms
     * refreshList reloads from page 1 with the new style.
     */
    private void onSortChanged(boolean isSelected) {
        if (isSelected) {
            sortStyle = 1;
            rightText.setText(getString(R.string.default_sorting));
        } else {
            sortStyle = 2;
            rightText.setText(getString(R.string.like_sorting));
        }

        refreshLayout.postDelayed(this::refreshList, 500);
    }

    /**
     * Retry from the empty or error view. It is ignored when comments are shielded; otherwise it
     * shows the loading state and reloads page 1.
     */
    private void onEmptyLayoutClick(View v) {
        if (commentAction.getIsShield() != 0) {
            return;
        }

        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        MCommentsActivity.this.onRefresh(refreshLayout);
    }

    /**
     * Forwards the dialog's send to sendComment, reordering the arguments so the text comes before
     * firstParentId.
     */
    private void replyComment(String parentCommentId, String firstParentId, View view, String text) {
        sendComment(parentCommentId, text, firstParentId);
    }

    /**
     * Requests the current pageNum with the current sortStyle, and results arrive in
     * handleMComments or the error callbacks. When the article is shielded (isShield not 0) the
     * presenter is never called and the no-comment state is shown instead.
     */
    private void loadComments() {
        if (commentAction.getIsShield() == 0) {
            MQueryCommentsParams params = new MQueryCommentsParams();
            params.setPageSize(pageSize);
            params.setPageNum(pageNum);
            params.setId(commentAction.getId());
            params.setCommentSortStyle(sortStyle);
            presenter.queryComments(params);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * Does nothing unless commenting is enabled (isComment == 1). The send lambda captures the
     * ids, so the reply target is fixed when the dialog opens, while isReply is read only when the
     * user sends.
     */
    private void showCommentDialog(String replayName, String parentId, String firstParentId) {
        if (commentAction.getIsComment() != 1) {
            return;
        }

        CommentDialog dialog = new CommentDialog(context, replayName);
        dialog.setSendListener((v, text) -> replyComment(parentId, firstParentId, v, text));
        dialog.show();
    }

    /**
     * The checks run in order, and each stops the send: no login opens login, no bound phone opens
     * the bind-phone route, and empty text shows a prompt. For a reply, parentCommentId becomes
     * the replyId and firstParentId the first-level comment id; otherwise a first-level comment is
     * posted on the article. Statistics are reported right after the request is issued, before its
     * outcome is known, and only when page info was passed in.
     */
    private void sendComment(String parentCommentId, String text, String firstParentId) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(activity);
            return;
        }
        if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }

        if (TextUtils.isEmpty(text)) {
            ToastUtils2.show(getString(R.string.comment_empty_prompt));
            return;
        }

        if (isReply) {
            MAddChildCommentParams params = new MAddChildCommentParams();
            params.setContent(text);
            params.setContentId(commentAction.getId());
            params.setReplyId(parentCommentId);
            params.setFirstCommentId(firstParentId);
            presenter.addChildComment(params);
        } else {
            MAddFirstCommentParams params = new MAddFirstCommentParams();
            params.setContent(text);
            params.setContentId(commentAction.getId());
            presenter.addFirstComment(params);
        }

        if (pageInfo != null) {
            PageInfoHelper.reportShow(pageInfo);
            HashMap<String, String> paramsStatistic = ContentParamUtils.buildPageInfoParams(pageInfo);
            paramsStatistic.put("comment_content", text);
            AppStatisticUtils.getInstance().reportWithContextMap(this, paramsStatistic);
        }
    }

    // ==CommentPresenter回调事件

    @Override
    public void addMChildCommentSuccess(String message, String parentId, MNewsCommentResponse msg) {


        // Finds the first-level comment whose id is parentId and puts the new reply at the front
        // of its preview list, keeping two previews. With childNum 3 and previews [a, b], b is
        // removed, giving [msg, a] and childNum 4.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse response1 = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(response1.getId(), parentId)) {
                List<MNewsCommentResponse> children = response1.getList();
                int childNum = response1.getChildNum();

                if (childNum >= 2) { //最多保留两条
                    children.remove(1);
                }

                childNum++;

                children.add(0, msg);
                response1.setList(children);
                response1.setChildNum(childNum);

                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void addMCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse msg) {

        ToastUtils2.show(message);
        // The toast always shows, but the list is left alone when comments are shielded. If the
        // list is empty, the empty view is hidden before the new comment is inserted at the top.
        if (commentAction.getIsShield() != 0) {
            return;
        }

        if (commentAdapter == null) {
            return;
        }

        if (commentAdapter.getItems().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }

        commentAdapter.insertItem(0, msg);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int level, String parentId) {
        // Every item whose id matches gets the server's praise count and has its praised flag
        // cleared. getAdapterPosition(false, i) turns data index i into the wrapper's row position
        // so the notify reaches the right row; payload 2 is passed along with it.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(parentId, response.getId())) {
                response.setPraiseNum(praiseNum);
                response.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse msg, String commentId) {

    }

    @Override
    public void handleMComments(MNewsCommentListResponse msg) {
        // pageNum 1 is a refresh: it ends the refresh animation, and updateItems is told this is
        // the first page; later pages end the load-more instead. Load-more stays on while pageNum
        // < pages, so page 2 of 3 allows one more. pageNum advances only while the adapter holds
        // items, so an empty first page keeps it at 1 and shows the no-comment state.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        commentAdapter.updateItems(pageNum == 1, msg.getList());
        refreshLayout.setEnableLoadMore(pageNum < msg.getPages());
        if (commentAdapter.getItems().size() > 0) {
            pageNum++;
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        // Both finish calls run because this callback does not know whether a refresh or a
        // load-more was pending.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(msg);
    }

    /**
     * When items are on screen, a failure only shows a toast. With an empty list it switches to
     * the network-error state, whose click retries through onEmptyLayoutClick.
     */
    @Override
    public void handleRequestError(String msg, int errorCode) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (commentAdapter.getItems().size() > 0) {
            ToastUtils2.show(msg);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads whatever page pageNum now holds, which the last handleMComments advanced.
        loadComments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at the first page; sorting, retry and delayed delete reloads all come through
        // here.
        pageNum = 1;
        loadComments();
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View v, int position) {
        // position indexes commentAdapter's items. The reply action passes the item's id as both
        // reply id and first-level id, so replies from this list target first-level comments. The
        // child-list area stores position and item in commentAction, which then goes to the detail
        // screen. Praise adds a like when isPraise is 0 and removes it otherwise; the result comes
        // back through praiseSuccess or delPraiseSuccess.
        MNewsCommentResponse item = (MNewsCommentResponse) commentAdapter.getItems().get(position);
        if (R.id.iv_comment_action == v.getId()) { //回复该评论
            isReply = true;
            showCommentDialog(item.getUserName(), item.getId(), item.getId());
        } else if (R.id.rlv_child_comment == v.getId()) {
            commentAction.setPosition(position);
            commentAction.setMNewsCommentResponse(item);
            RouteNavigator.openCommentDetail(commentAction, activity, pageInfo);
        } else if (R.id.tv_comment_praise == v.getId()) {
            //点赞
            MCommentPraiseParams params = new MCommentPraiseParams();
            params.setLevel(item.getLevel());
            params.setId(item.getId());
            presenter.praiseComment(item.getIsPraise() == 0, params);
        } else if (R.id.iv_more == v.getId()) {
            showDeleteConfirm(item);
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int level, String parentId) {
        // Same as delPraiseSuccess except that it marks the matching items as praised.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse response = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(parentId, response.getId())) {
                response.setPraiseNum(praiseNum);
                response.setIsPraise(1);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
            }
        }

    }

    @Override
    public void finish() {
        // Returns commentAction, with totals adjusted by deletes and detail results, under result
        // code 10002 and the "comment_article" key, which is the pair onActivityResult accepts.
        // The back button reaches this through onViewClick.
        Intent data = new Intent();
        data.putExtra("comment_article", commentAction);
        setResult(10002, data);
        super.finish();
    }

    /**
     * Delete takes two dialogs: this one shows the comment's text and its action opens
     * showDeleteDialog, whose confirm reaches the presenter through DeleteCommentCallback.
     */
    public final void showDeleteConfirm(MNewsCommentResponse msg) {

        String content = msg.getContent();

        DeleteCommentDialog dialog = new DeleteCommentDialog(content, () -> showDeleteDialog(msg));
        dialog.showDialog(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent event) {
        if (event == null) {
            return;
        }

        String commentId = event.getCommentId();

        if (TextUtils.isEmpty(commentId)) {
            return;
        }

        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }

        if (event.isFirstLevel()) {
            int position = -1;

            int childNum = 0;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(mNewsCommentResponse.getId(), commentId)) {
                    position = i;
                    childNum = mNewsCommentResponse.getChildNum();
                    break;
                }
            }

            if (position >= 0) {
                commentAdapter.removeItem(position);
                // Removing the last item switches to the no-comment state.
                if (commentAdapter.getItems().size() == 0) {
                    emptyLayout.showState(10, getString(R.string.error_no_comment));
                }

                commentAction.setCommentTotal(commentAction.getCommentTotal() - 1 - childNum);
            }
        } else {
            refreshLayout.postDelayed(this::reloadFromDelay, 500);
        }
    }

    /**
     * Target of the delayed reload after a non-first-level delete.
     */
    public final void reloadFromDelay() {
        onRefresh(refreshLayout);
    }

    public final void showDeleteDialog(MNewsCommentResponse response) {
        // DeleteCommentCallback carries this activity and the comment, so its onConfirm can call
        // the presenter's deleteComment with the comment's id and level.
        new CommonDialog.CommonDialogBuilder(this).setContentRes(R.string.delete_comment_tips).setContentColorRes(R.color.black).setContentMargins(DensityUtils3.dpToPx(15.0F), DensityUtils3.dpToPx(25.0F), DensityUtils3.dpToPx(15.0F), DensityUtils3.dpToPx(25.0F)).setCancelTextColorRes(R.color.color_ios_blue).setConfirmTextColorRes(R.color.color_ios_blue).setCancelTextRes(R.string.cancel_delete_comment).setConfirmTextRes(R.string.string_delete).setListener(new DeleteCommentCallback(this, response)).build().showDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10001 with result 10002 is handled. The article total is copied first, even
        // when the returned bean holds no comment.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }

            CommentActionBean actionBean = data.getParcelableExtra("comment_article");
            if (actionBean == null) {
                return;
            }

            int commentSize = actionBean.getCommentTotal();
            commentAction.setCommentTotal(commentSize);

            MNewsCommentResponse response = actionBean.getMNewsCommentResponse();

            if (response == null) {
                return;
            }

            if (commentAdapter == null || commentAdapter.getItems().isEmpty()) {
                return;
            }

            for (int index = 0; index < commentAdapter.getItems().size(); index++) {
                MNewsCommentResponse mResponse = (MNewsCommentResponse) commentAdapter.getItems().get(index);
                if (TextUtils.equals(mResponse.getId(), response.getId())) {
                    // An item is skipped when its praise flag and reply count both match the
                    // returned comment, so the praise count is not compared in that case.
                    // Otherwise its replies, reply count, praise flag and praise count are all
                    // replaced.
                    if (response.getIsPraise() == mResponse.getIsPraise() && response.getChildNum() == mResponse.getChildNum()) {
                        continue;
                    }
                    mResponse.setList(response.getList());
                    mResponse.setChildNum(response.getChildNum());
                    mResponse.setIsPraise(response.getIsPraise());
                    mResponse.setPraiseNum(response.getPraiseNum());
                    commentAdapter.notifyItemChanged(index);
                }
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if initView2 never ran, so the check keeps destroy from failing
        // in that case.
        if (presenter != null) {
            presenter.destroy();
        }

    }
}
