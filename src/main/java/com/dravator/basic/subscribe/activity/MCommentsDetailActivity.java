/*
 * Shows one comment above its paged replies, and lets the user praise, reply to and delete them.
 * The screen opens with a CommentActionBean and a PageInfoBean in its intent. initView2 binds the
 * views, wires the CommentPresenter listeners and requests the first page of replies. Every
 * network result comes back through the presenter callbacks, which update currentComment, the
 * reply adapter and the shared counters pageNum and totalCount. On close, finish hands the updated
 * CommentActionBean back to the caller with result code 10002. Deletions arrive as
 * DeleteCommentEvent on the main thread and either close the screen or reload the replies.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CommentPresenter;
import cn.eltetor.CommonDialog;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.DeleteCommentEvent;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import androidx.annotation.NonNull;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.PageInfoHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.UserUtils;
import cn.eltetor.DeleteCommentDialog;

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
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * description：单条评论详情页面
 */
@Route(path = "/subscribe/MCommentsDetailActivity")
public class MCommentsDetailActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemViewClickListener,
        OnRefreshLoadMoreListener,
        CommentPresenter.OnItemActionListener,
        CommentPresenter.OnPraiseListener,
        CommentPresenter.OnLoadListener {

    public TextView dateText;
    public ImageView moreImage;
    /**
     * Holds the loaded replies; its item indexes are the ones used by itemViewClick and the praise
     * callbacks.
     */
    public CommentCommonAdapter commentAdapter;
    /**
     * Wraps commentAdapter for the LRecyclerView, so an index into commentAdapter must go through
     * getAdapterPosition before this adapter is notified.
     */
    public LRecyclerViewAdapter wrapperAdapter;
    public RelativeLayout commentLayout;
    public SmartRefreshLayout refreshLayout;
    public ImageView headImage;
    public TextView userNameText;
    public ShrinkTextView commentContent;
    public TextView praiseText;
    public LRecyclerView childRecyclerView;
    public EmptyLayout emptyLayout;
    public ImageButton backButton;
    public TextView titleText;
    public TextView actionText;
    public View actionView;
    public View backView;
    public View commentView;
    public View moreView;
    public View praiseView;

    /**
     * Created in initView2 and released in onDestroy; all queries, praises and new replies go
     * through it.
     */
    public CommentPresenter presenter35;
    /**
     * The top-level comment shown above the list. It is set to null once that comment is deleted,
     * which makes finishWithResult skip rebuilding its reply list.
     */
    public MNewsCommentResponse currentComment;
    /**
     * Theme colour used for the user name and for the praised state of the praise counter.
     */
    public int praiseColor;
    /**
     * Reply count shown in the title: reset from the server total on every page, then raised by
     * one for each reply added here.
     */
    public int totalCount;
    /**
     * Page statistics info from the intent, reported when a reply is sent; it may be absent, so
     * submitComment checks it for null.
     */
    public PageInfoBean pageInfo;

    /**
     * Intent bean that carries the top comment and the article's comment total; it is returned to
     * the caller on finish with any changes made here.
     */
    public CommentActionBean commentAction;

    /**
     * Static accessor so MCommentsDetailDeleteCallback can reach the presenter from outside the
     * activity.
     */
    public static CommentPresenter getPresenter(MCommentsDetailActivity activity) {
        return activity.presenter35;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * Prepares the list and presenter first, then reads the intent extras, and only then fills the
     * header and requests page one, because both of those need currentComment.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        TextView commentTv = findViewById(R.id.tv_comment);
        if (commentTv != null) {
            commentTv.setHint(AppFeatureSwitches.getCommentHint(getApplicationContext()));
        }
        praiseColor = AppThemeInstance.getInstance().getThemeColorResource();
        backButton.setVisibility(View.VISIBLE);

        commentAdapter = new CommentCommonAdapter(activity);
        commentAdapter.setCommentType(23);
        childRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        childRecyclerView.addItemDecoration(new RecyclerViewItemDivider(activity));
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        childRecyclerView.setAdapter(wrapperAdapter);

        // Paging is driven by the SmartRefreshLayout through onRefresh and onLoadMore, so the
        // list's own pull and load-more handling stays off.
        childRecyclerView.setLoadMoreEnabled(false);
        childRecyclerView.setPullRefreshEnabled(false);

        commentAdapter.setItemViewClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Shows the loading state until handleMChildComments or handleRequestError replaces it.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        presenter35 = new CommentPresenter(activity);

        // Without an intent there is no comment to show, so the screen shows the empty state and
        // stops before reading extras or requesting replies.
        if (getIntent() == null) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }

        commentAction = getIntent().getParcelableExtra("comment_article");
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");

        currentComment = commentAction.getMNewsCommentResponse();

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyRetry(v);
            }
        });
        presenter35.setItemActionListener(this);
        presenter35.setPraiseListener(this);
        presenter35.setLoadListener(this);

        // An isComment value of 0 hides the reply bar and the reply count; handleClick and
        // itemViewClick also require a value of 1 before they open a reply dialog.
        commentLayout.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        actionText.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);

        commentAdapter.setSingleSelect(commentAction.getIsComment());
        initView();
        requestChildComments();
    }

    /**
     * The action, praise, back, comment-bar and more views all forward their clicks to
     * handleClick, which tells them apart by view id. actionView and actionText are found by the
     * same id, so they are the same view.
     */
    private void bindViews(View root) {
        refreshLayout = root.findViewById(R.id.smart_refresh);
        headImage = root.findViewById(R.id.iv_head);
        userNameText = root.findViewById(R.id.tv_user_name);
        commentContent = root.findViewById(R.id.tv_comment_content);
        praiseText = root.findViewById(R.id.tv_comment_praise);
        childRecyclerView = root.findViewById(R.id.rlv_child);
        emptyLayout = root.findViewById(R.id.empty_view);
        backButton = root.findViewById(R.id.left_btn);
        dateText = root.findViewById(R.id.tv_comment_date);
        commentLayout = root.findViewById(R.id.rl_comment);
        titleText = root.findViewById(R.id.title_tv);
        actionText = root.findViewById(R.id.tv_comment_action);
        moreImage = root.findViewById(R.id.iv_more);
        actionView = root.findViewById(R.id.tv_comment_action);
        praiseView = root.findViewById(R.id.tv_comment_praise);
        backView = root.findViewById(R.id.left_btn);
        commentView = root.findViewById(R.id.tv_comment);
        moreView = root.findViewById(R.id.iv_more);
        actionView.setOnClickListener(v -> onActionClick(v));
        praiseView.setOnClickListener(v -> onPraiseClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        commentView.setOnClickListener(v -> onCommentClick(v));
        moreView.setOnClickListener(v -> onMoreClick(v));
    }

    /**
     * For a reply to the top comment, its own id is passed as both the replied id and the first
     * comment id. The praise button asks to add a praise when getIsPraise is 0 and to remove it
     * otherwise.
     */
    private void handleClick(View v) {
        if (R.id.tv_comment_action == v.getId() || R.id.tv_comment == v.getId()) {
            if (commentAction.getIsComment() == 1) {
                showReplyDialog(currentComment.getUserName(), currentComment.getId(), currentComment.getId());
            }
        } else if (R.id.tv_comment_praise == v.getId()) {
            doPraise(currentComment.getIsPraise() == 0, currentComment.getId(), currentComment.getLevel());
        } else if (R.id.left_btn == v.getId()) {
            finish();
        } else if (R.id.iv_more == v.getId()) {
            showMoreMenu(currentComment);
        }
    }

    /**
     * Opens the menu showing the comment text; choosing delete there opens the confirmation from
     * showDeleteDialog for the same comment.
     */
    private void showMoreMenu(MNewsCommentResponse comment) {
        new DeleteCommentDialog(comment.getContent(), () -> showDeleteDialog(comment)).showDialog(getSupportFragmentManager());
    }

    private void onActionClick(View v) {
        handleClick(v);
    }

    private void onPraiseClick(View v) {
        handleClick(v);
    }

    private void onBackClick(View v) {
        handleClick(v);
    }

    private void onCommentClick(View v) {
        handleClick(v);
    }

    private void onMoreClick(View v) {
        handleClick(v);
    }

    /**
     * Fills the header from currentComment: avatar, name in the theme colour, relative date,
     * formatted praise count, reply count and content.
     */
    private void initView() {
        Context context = headImage.getContext();
        ImageLoader4.loadImage(3, context, headImage, currentComment.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        userNameText.setText(currentComment.getUserName());
        userNameText.setTextColor(praiseColor);

        dateText.setText(DateUtils3.getRelativeTimeWithYear(currentComment.getCreateTime(), false));
        updatePraiseView(NumberFormatUtils.formatCount(currentComment.getPraiseNum()));

        actionText.setText(String.valueOf(currentComment.getChildNum()));
        commentContent.setText(currentComment.getContent());
        // The text view has no width until it is laid out, so collapsing is posted to run after
        // layout, when getWidth returns the real value.
        commentContent.post(new Runnable() {
            @Override
            public void run() {
                collapseContent();
            }
        });
        // The more button, which leads to deletion, is made visible only for the current user's
        // own comment.
        if (UserUtils.isCurrentUser(currentComment.getUserId())) {
            moreImage.setVisibility(View.VISIBLE);
        }
    }

    public final void collapseContent() {
        commentContent.setExpandableWidth(commentContent.getWidth());
        commentContent.setCloseText(currentComment.getContent());
    }

    /**
     * Shows the given count and picks the colour and icon from currentComment's isPraise flag.
     * Callers must therefore update that flag before calling this.
     */
    private void updatePraiseView(String count) {
        praiseText.setText(count);

        Drawable drawable;
        if (currentComment.getIsPraise() == 0) {
            praiseText.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            praiseText.setTextColor(praiseColor);
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        praiseText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The first argument is true to add a praise and false to remove one. No view changes here;
     * the counters change only in praiseSuccess and delPraiseSuccess.
     */
    public void doPraise(boolean isPraised, String commentId, int comentlevel) {
        MCommentPraiseParams praiseParams = new MCommentPraiseParams();
        praiseParams.setId(commentId);
        praiseParams.setLevel(comentlevel);
        presenter35.praiseComment(isPraised, praiseParams);
    }

    /**
     * The position indexes commentAdapter's items directly; each clicked reply is praised, replied
     * to or offered for deletion by the id of the tapped child view.
     */
    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        MNewsCommentResponse replyComment = (MNewsCommentResponse) commentAdapter.getItems().get(position);

        if (R.id.tv_comment_praise == view.getId()) {
            doPraise(replyComment.getIsPraise() == 0, replyComment.getId(), replyComment.getLevel());
        } else if (R.id.iv_comment_action == view.getId()) {
            if (commentAction.getIsComment() == 1) {
                // When replying to a reply, the reply is the target, while the first comment id
                // stays the top comment's id.
                showReplyDialog(replyComment.getUserName(), replyComment.getId(), currentComment.getId());
            }
        } else if (R.id.iv_more == view.getId()) {
            showMoreMenu(replyComment);
        }
    }

    /**
     * The result is set before super.finish so that the caller receives it. This path covers the
     * back button as well as deletion of the top comment.
     */
    @Override
    public void finish() {
        finishWithResult();
        super.finish();
    }

    /**
     * Trims the top comment's reply list to the first two loaded replies, copying each one's
     * hasExpand flag from the matching id in the comment's existing list. For example, with 5
     * loaded replies, only items 0 and 1 are returned. The bean is then sent back with result code
     * 10002.
     */
    private void finishWithResult() {
        if (commentAction != null) {
            if (currentComment != null) {
                // only the first two replies are handed back, keeping their expand state
                List<MNewsCommentResponse> comments = new ArrayList<>();
                for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                    // The loop still runs over every item, but only indexes 0 and 1 pass this
                    // check.
                    if (i < 2) {
                        MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(i);
                        for (int j = 0; j < currentComment.getList().size(); j++) {
                            MNewsCommentResponse com = currentComment.getList().get(j);
                            if (TextUtils.equals(commentResponse.getId(), com.getId())) {
                                commentResponse.setHasExpand(com.isHasExpand());
                            }
                        }
                        comments.add(commentResponse);
                    }
                }
                currentComment.setList(comments);
                commentAction.setMNewsCommentResponse(currentComment);
            }
            Intent intent = new Intent();
            intent.putExtra("comment_article", commentAction);
            setResult(10002, intent);
        }
    }

    /**
     * Resets the inherited page counter so that handleMChildComments treats the response as the
     * first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestChildComments();
    }

    /**
     * pageNum already points at the next page, because handleMChildComments increments it after
     * each response.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestChildComments();
    }

    /**
     * Either indicator may be running, since both refresh and load more can fail, so both are
     * stopped.
     */
    @Override
    public void handleErrorMsg(int requestTag, String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter35 != null) {
            presenter35.destroy();
        }
    }

    /**
     * Takes the total from each response, so the title and childNum follow the server count. The
     * pageNum == 1 flag tells the adapter whether this is the first page.
     */
    @Override
    public void handleMChildComments(MNewsCommentListResponse commentResponse, String objectId) {
        totalCount = commentResponse.getTotal();
        updateTitleCount(totalCount);
        commentAdapter.updateItems(pageNum == 1, commentResponse.getList());
        // Load more stays enabled while pages remain: with 3 pages, it is on after page 1 (1 < 3)
        // and off after page 3 (3 < 3 is false).
        refreshLayout.setEnableLoadMore(pageNum < commentResponse.getPages());

        //保存评论数
        currentComment.setChildNum(commentResponse.getTotal());

        // Stops the indicator that started this request: refresh for page one, load more
        // otherwise.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }

        // Incremented only after the first-page checks above, which rely on the page just
        // received.
        pageNum++;
        // Shows the no-comment state only when no replies are loaded at all.
        if (commentAdapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * For example, a total of 12 shows as 12 followed by the reply-count string.
     */
    public final void updateTitleCount(int total) {
        titleText.setText(String.format("%d%s", total, getString(R.string.string_reply_count)));
    }

    /**
     * Not needed here: requestChildComments is the only query this screen makes.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse commentResponse) {

    }

    /**
     * Asks for the page of replies numbered pageNum under the top comment, using the inherited
     * pageSize.
     */
    private void requestChildComments() {
        MQueryChildCommentsParams childCommentsParams = new MQueryChildCommentsParams();
        childCommentsParams.setPageSize(pageSize);
        childCommentsParams.setPageNum(pageNum);
        childCommentsParams.setId(currentComment.getId());

        presenter35.queryChildComments(childCommentsParams);
    }

    /**
     * The dialog shows the name being replied to; when sent, its text is passed to submitComment
     * with both ids.
     */
    private void showReplyDialog(final String nickName, final String beCommentId, final String firstCommentId) {
        CommentDialog commentDialog = new CommentDialog(context, nickName);
        commentDialog.setSendListener((dialog, content) -> {
            onReplySubmitted(beCommentId, firstCommentId, dialog, content);
        });

        commentDialog.show();
    }

    /**
     * Retry from the empty state restarts from page one.
     */
    private void onEmptyRetry(View v) {
        pageNum = 1;
        requestChildComments();
    }

    /**
     * The dialog view is not used; only the text and ids are passed on.
     */
    private void onReplySubmitted(String replyId, String firstCommentId, View v, String content) {
        submitComment(content, replyId, firstCommentId);
    }

    /**
     * Checks run in order: a user without an id goes to login, then a user without a bound phone
     * goes to the bind-phone route, and then empty text shows a prompt. Only after all three does
     * the reply go to the presenter.
     */
    private void submitComment(String content, String replyId, String firstCommentId) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                } else {
                    MAddChildCommentParams addMChildCommentParams = new MAddChildCommentParams();
                    addMChildCommentParams.setContent(content);
                    /**
                     * 内容ID
                     */
                    addMChildCommentParams.setContentId(commentAction.getId());
                    // The replied id and the first comment id come from showReplyDialog. For a
                    // reply to the top comment, both hold the top comment's id.
                    addMChildCommentParams.setReplyId(replyId);
                    addMChildCommentParams.setFirstCommentId(firstCommentId);
                    presenter35.addChildComment(addMChildCommentParams);
                    // Statistics are reported as soon as the request is made, before the presenter
                    // reports success or failure.
                    PageInfoBean pageInfo = this.pageInfo;
                    if (pageInfo != null) {
                        PageInfoHelper.reportShow(pageInfo);
                    }
                    HashMap<String, String> paramsMap = ContentParamUtils.buildPageInfoParams(this.pageInfo);
                    paramsMap.put("comment_content", content);
                    AppStatisticUtils.getInstance().reportWithContextMap(this, paramsMap);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(activity);
        }
    }

    /**
     * Marks the praised comment. If it is the top comment, the header is redrawn; otherwise the
     * matching reply is updated in place. The count comes from the response, not from adding one
     * locally.
     */
    @Override
    public void praiseSuccess(int praiseCount, int commentLevel, String commentId) {
        if (TextUtils.equals(commentId, currentComment.getId())) {
            currentComment.setIsPraise(1);
            currentComment.setPraiseNum(praiseCount);
            updatePraiseView(NumberFormatUtils.formatCount(praiseCount));
        } else {
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse replyComment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
                if (TextUtils.equals(replyComment.getId(), commentId)) {
                    replyComment.setIsPraise(1);
                    replyComment.setPraiseNum(praiseCount);
                    // The index is converted to the wrapper's position before notifying it, and
                    // the payload 2 is passed along with the change.
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }

    }

    /**
     * A network error is shown only when the list is empty; otherwise the loaded replies stay
     * visible and only the toast appears.
     */
    @Override
    public void handleRequestError(String message, int type) {
        ToastUtils2.show(message);
        //显示对应正确的Tip
        if (commentAdapter.getItems().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
    }

    /**
     * Not used here, because this screen only adds child comments.
     */
    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse comment) {
    }

    /**
     * Adds one to both the article's comment total and the reply count in the title, then inserts
     * the new reply at the top of the list.
     */
    @Override
    public void addMChildCommentSuccess(String message, String commentTargetId, MNewsCommentResponse comment) {
        int currentCount = commentAction.getCommentTotal();
        // If the target is a loaded reply, its user name becomes the new reply's replied-to name.
        // A reply to the top comment matches no item and gets no name here.
        for (int i = 0; i < commentAdapter.getItemCount(); i++) {
            MNewsCommentResponse replyComment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentTargetId, replyComment.getId())) {
                comment.setBeCommentName(replyComment.getUserName());
            }
        }
        commentAction.setCommentTotal(++currentCount);
        ToastUtils2.show(message);
        commentAdapter.insertItem(0, comment);
        totalCount++;
        updateTitleCount(totalCount);
    }

    @Override
    public void addMCommentFailure(int resultCode, String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void addMCommentSuccess(String message) {
        ToastUtils2.show(message);
    }

    /**
     * Asks for confirmation; on confirm, the given comment and this activity are passed to
     * MCommentsDetailDeleteCallback, which can reach the presenter through getPresenter.
     */
    public final void showDeleteDialog(MNewsCommentResponse comment) {
        new CommonDialog.CommonDialogBuilder(this)
                .setContentRes(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black).setContentMargins(DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F),
                        DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F)).setCancelTextColorRes(R.color.color_ios_blue)
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(new MCommentsDetailDeleteCallback(this, comment))
                .build()
                .showDialog();
    }

    /**
     * Undoes a praise in the same way praiseSuccess adds one, clearing the flag and showing the
     * count from the response.
     */
    @Override
    public void delPraiseSuccess(int praiseCount, int commentLevel, String commentId) {
        if (TextUtils.equals(commentId, currentComment.getId())) {
            currentComment.setIsPraise(0);
            currentComment.setPraiseNum(praiseCount);
            updatePraiseView(NumberFormatUtils.formatCount(praiseCount));
        } else {
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse replyComment = (MNewsCommentResponse) commentAdapter.getItems().get(i);
                if (TextUtils.equals(replyComment.getId(), commentId)) {
                    replyComment.setIsPraise(0);
                    replyComment.setPraiseNum(praiseCount);
                    wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }

    }

    /**
     * Handles deletion events posted by the event bus. Events with no comment id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent event) {
        if (event == null) {
            return;
        }
        if (TextUtils.isEmpty(event.getCommentId())) {
            return;
        }

        // Reply deletions are ignored while no replies are loaded; deleting the top comment is
        // always handled.
        if (!event.isFirstLevel() && (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty())) {
            return;
        }
        if (event.isFirstLevel()) {
            // the top comment itself was deleted: drop it with its replies and close
            int currentCount = commentAction.getCommentTotal() - 1 - currentComment.getChildNum();
            commentAction.setCommentTotal(currentCount);
            // Clearing this makes finishWithResult skip the reply trimming, so the returned bean
            // carries only the adjusted total.
            currentComment = null;
            finish();
        } else {
            // The reload waits 500 ms before it runs, then fetches the replies again from page
            // one.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reloadComments();
                }
            }, 500);
        }
    }

    /**
     * Reuses onRefresh so that the reload starts again from page one.
     */
    private void reloadComments() {
        onRefresh(refreshLayout);
    }
}
