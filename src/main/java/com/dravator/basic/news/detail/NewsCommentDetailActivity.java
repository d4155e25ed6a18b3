/*
 * Shows one comment with its paged replies, and lets the user reply, praise or delete. initView2
 * reads the comment and its article wrapper from the launching intent, registers this activity as
 * the presenter's listener and requests the first page. handleNormalChildComments fills the
 * adapter and advances pageNum. Taps on the header and on reply rows lead to doPraise,
 * showCommentDialog or showMoreMenu, and their outcomes return through the praise, add-comment and
 * delete callbacks or EventBus events. finish always runs saveResult first, so the caller gets the
 * updated wrapper with at most two replies attached.
 */
package com.dravator.basic.news.detail;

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

import cn.eltetor.ActionLogManager;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DeleteCommentDialog;
import cn.eltetor.CommentPraiseEvent;
import cn.eltetor.CommentPresenter;
import cn.eltetor.CommonDialog;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.DeleteCommentEvent;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.NewsLogBean;
import androidx.annotation.NonNull;
import cn.eltetor.NumberFormatUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.RouteNavigator;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;
import cn.eltetor.UserUtils;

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
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the router path below; the activity is its own listener for refresh and
 * load-more, presenter callbacks and reply-row view clicks.
 */
@Route(path = "/news/NewsCommentDetailActivity")
public class NewsCommentDetailActivity extends BaseActivity implements OnRefreshLoadMoreListener, CommentPresenter.OnCommentListener, BaseRecyclerAdapter.OnItemViewClickListener, CommentPresenter.OnPraiseListener, CommentPresenter.OnAddCommentListener {

    public SmartRefreshLayout refreshLayout;
    public ImageView ivHead;
    public TextView tvUserName;
    public ShrinkTextView tvCommentContent;
    public TextView tvCommentPraise;
    public LRecyclerView rlvChild;
    public EmptyLayout emptyLayout;
    /**
     * Article-level wrapper from the intent extra "comment_article"; it holds the comment-enabled
     * flag, the article's comment total and the header comment, and saveResult returns it to the
     * caller.
     */
    public CommentActionBean commentAction;
    /**
     * The first-level comment shown in the header; its id is the replyId for paging and the
     * firstCommentId for new replies. It is set to null when that comment is deleted, so
     * saveResult then skips rebuilding its reply list.
     */
    public CommentBean commentBean;
    public CommentCommonAdapter adapter;
    /**
     * Wraps adapter, so an item index in adapter must go through getAdapterPosition before
     * notifying this adapter.
     */
    public LRecyclerViewAdapter headerAdapter;

    public ImageButton leftBtn;
    public TextView tvCommentDate;
    public RelativeLayout rlComment;
    public TextView titleTv;
    public TextView tvCommentAction;
    public TextView tvCommentIp;
    public ImageView ivMore;
    /**
     * Text color for the user name and for the praised state of the praise counter.
     */
    public int themeColor;
    /**
     * May be null; sendComment then skips action logging.
     */
    public PageInfoBean pageInfo;

    public View commentView;

    public View actionView;

    public View praiseView;

    public View leftButtonView;

    public View moreView;
    /**
     * Created in initView2 and released in onDestroy; DeleteCommentCallback reaches it through
     * getPresenter.
     */
    public CommentPresenter presenter;

    public static CommentPresenter getPresenter(NewsCommentDetailActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * Must run before any view field is used; the click targets are fetched again into plain View
     * fields and every click listener ends in handleClick.
     */
    private void bindViews(View root) {

        refreshLayout = root.findViewById(R.id.smart_refresh);
        ivHead = root.findViewById(R.id.iv_head);
        tvUserName = root.findViewById(R.id.tv_user_name);
        tvCommentContent = root.findViewById(R.id.tv_comment_content);
        tvCommentPraise = root.findViewById(R.id.tv_comment_praise);
        rlvChild = root.findViewById(R.id.rlv_child);
        emptyLayout = root.findViewById(R.id.empty_view);
        leftBtn = root.findViewById(R.id.left_btn);
        tvCommentDate = root.findViewById(R.id.tv_comment_date);
        rlComment = root.findViewById(R.id.rl_comment);
        titleTv = root.findViewById(R.id.title_tv);
        tvCommentAction = root.findViewById(R.id.tv_comment_action);
        tvCommentIp = root.findViewById(R.id.tv_comment_ip);
        ivMore = root.findViewById(R.id.iv_more);

        // Same ids as tvCommentAction, tvCommentPraise, leftBtn and ivMore, looked up again only
        // to attach click listeners.
        actionView = root.findViewById(R.id.tv_comment_action);
        praiseView = root.findViewById(R.id.tv_comment_praise);
        leftButtonView = root.findViewById(R.id.left_btn);
        commentView = root.findViewById(R.id.tv_comment);
        moreView = root.findViewById(R.id.iv_more);
        actionView.setOnClickListener(view -> onActionClick(view));
        praiseView.setOnClickListener(view -> onPraiseClick(view));
        leftButtonView.setOnClickListener(view -> onBackClick(view));
        commentView.setOnClickListener(view -> onCommentClick(view));
        moreView.setOnClickListener(view -> onMoreClick(view));
    }

    // 处理点击事件
    private void handleClick(View view) {
        // Dispatches by view id; both the reply count and the bottom comment bar open a reply to
        // the header comment, but only when commentAction allows comments (isComment == 1).
        int viewId = view.getId();
        if (R.id.tv_comment_action == viewId || R.id.tv_comment == viewId) {
            if (commentAction.getIsComment() == 1) {
                showCommentDialog(commentBean.getUsername(), commentBean.getId());
            }
        } else if (R.id.tv_comment_praise == viewId) {
            // Toggles: isPraise 0 sends a praise, any other value sends an unpraise.
            doPraise(commentBean.getIsPraise() == 0, commentBean);
        } else if (R.id.left_btn == viewId) {
            finish();
        } else if (R.id.iv_more == viewId) {
            // true marks the header comment, so a delete is handled as first-level.
            showMoreMenu(commentBean, true);
        }
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        themeColor = AppThemeInstance.getInstance().getThemeColorResource();
        leftBtn.setVisibility(View.VISIBLE);
        adapter = new CommentCommonAdapter(activity);
        // The LRecyclerView's own pull-to-refresh and load-more are turned off below because
        // paging is driven by the outer SmartRefreshLayout.
        headerAdapter = new LRecyclerViewAdapter(adapter);
        adapter.setCommentType(13);
        rlvChild.setLayoutManager(new LinearLayoutManager(activity));
        rlvChild.addItemDecoration(new RecyclerViewItemDivider(activity));
        rlvChild.setAdapter(headerAdapter);
        rlvChild.setLoadMoreEnabled(false);
        rlvChild.setPullRefreshEnabled(false);
        adapter.setItemViewClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state stays until the first reply page or an error arrives.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);

        presenter = new CommentPresenter(activity);
        // Without an intent there is nothing to load, so the empty state is shown and setup stops
        // here.
        if (getIntent() == null) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }
        commentAction = getIntent().getParcelableExtra("comment_article");
        // Reply rows follow the same comment-enabled flag as the header.
        adapter.setSingleSelect(commentAction.getIsComment());
        commentBean = commentAction.getCommentBean();
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");

        emptyLayout.setOnLayoutClickListener(this::onEmptyLayoutClick);
        presenter.setCommentListener(this);
        presenter.setPraiseListener(this);
        presenter.setAddCommentListener(this);
        // isComment 0 hides both the reply bar and the reply count.
        rlComment.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        int allNum = commentBean.getChildNum();
        // A zero count shows as blank text instead of "0"; childNum 5 shows "5".
        tvCommentAction.setText(allNum == 0 ? "" : String.valueOf(allNum));
        tvCommentAction.setVisibility(commentAction.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        initView();
        loadChildComments();
    }

    /**
     * These five handlers only forward to handleClick, whose id check decides the action.
     */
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
     * Retry from the empty or error view restarts from the first page.
     */
    private void onEmptyLayoutClick(View v) {
        pageNum = 1;
        loadChildComments();
    }

    /**
     * Requests one page of replies to commentBean within the article, using the current pageNum;
     * the answer arrives in handleNormalChildComments or an error callback.
     */
    private void loadChildComments() {
        GetChildCommentListParams p = new GetChildCommentListParams();
        p.setId(commentAction.getId());
        p.setPageNum(pageNum);
        p.setPageSize(pageSize);
        p.setReplyId(commentBean.getId());
        presenter.getChildCommentList(p);
    }

    private void initView() {
        ImageLoader4.loadImage(3, ivHead.getContext(), ivHead, commentBean.getHeadImg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        tvUserName.setText(commentBean.getUsername());
        tvUserName.setTextColor(themeColor);
        tvCommentDate.setText(DateUtils3.getRelativeTimeWithYear(commentBean.getCreateTime(), false));
        updatePraiseView(NumberFormatUtils.formatCount(commentBean.getPraiseNum()));
        // Uses txt and falls back to content when txt is empty; showMoreMenu applies the same
        // rule.
        String commentText = TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt();
        tvCommentContent.setText(commentText);
        // Posted so it runs after layout, when getWidth() returns the measured width instead of 0.
        tvCommentContent.post(() -> setCollapsedText(commentText));
        if (TextUtils.isEmpty(commentBean.getProvince())) {
            tvCommentIp.setVisibility(View.GONE);
        } else {
            tvCommentIp.setVisibility(View.VISIBLE);
            tvCommentIp.setText(getString(R.string.from_format, commentBean.getProvince()));
        }
        // The more button is made visible only for the user's own comment; otherwise it keeps its
        // layout visibility.
        if (UserUtils.isSelf(commentBean.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
        }
        // Looked up as a TextView to set the hint; the null check covers a layout without this
        // view.
        TextView commentTv = findViewById(R.id.tv_comment);
        if (commentTv != null) {
            commentTv.setHint(AppFeatureSwitches.getCommentHint(getApplicationContext()));
        }
    }

    /**
     * Called from the reply dialog; commentSend is not used and commentId is the comment being
     * answered.
     */
    public final void sendReply(String commentId, View commentSend, String content) {
        sendComment(commentId, content);
    }

    /**
     * Checks in order: no user id opens login, a user without a bound phone is routed to
     * "/me/bindPhone", empty text shows a toast; only then is the comment posted.
     */
    private void sendComment(String commentId, String content) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils2.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                // The reply is filed under the article and the header comment (firstCommentId),
                // while replyId names the exact comment answered, which may be a reply row.
                AddCommentParams p = new AddCommentParams();
                p.setContentId(commentAction.getId());
                p.setFirstCommentId(commentBean.getId());
                p.setTxt(content);
                p.setReplyId(commentId);
                presenter.addComment(p);
                // Logging happens right after the add request is issued, before its result is
                // known.
                if (pageInfo != null) {
                    NewsLogBean m = new NewsLogBean();
                    m.setId(pageInfo.getContentId());
                    m.setTitle(pageInfo.getTitle());
                    m.setUrl(pageInfo.getUrl());
                    m.setPublishTime(pageInfo.getPubTime());
                    m.setChannelId(pageInfo.getChannelId());
                    m.setCoverImg(pageInfo.getCover());
                    ActionLogManager.getInstance().sendEvent(m);
                    PageInfoHelper.reportShow(pageInfo);
                }
                // Runs whether or not pageInfo is null; the typed text is added under
                // "comment_content".
                HashMap<String, String> params = ContentParamUtils.buildPageInfoParams(pageInfo);
                params.put("comment_content", content);
                AppStatisticUtils.getInstance().reportWithContextMap(this, params);
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(activity);
        }
    }

    /**
     * Praise changes from other screens arrive on the main thread and go through the same methods
     * as local results; those methods ignore position, so 0 is passed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent event) {
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, String replayId) {
        int allNum = commentAction.getCommentTotal() + 1;
        commentAction.setCommentTotal(allNum);
        ToastUtils2.showToast(msg);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            CommentBean bean = (CommentBean) adapter.getItems().get(i);
            if (TextUtils.equals(replayId, bean.getId())) {
                commentBean.setReplyUsername(bean.getUsername());
            }
        }
        // Inserted at index 0 with a full redraw; the empty view is hidden because the list now
        // has at least one row.
        adapter.insertItem(0, commentBean);
        adapter.notifyDataSetChanged();
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, AddCommentParams commentParams) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void praiseSuccess(int praiseNum, int position, String id) {
        if (TextUtils.equals(id, commentBean.getId())) {
            commentBean.setIsPraise(1);
            commentBean.setPraiseNum(praiseNum);
            commentBean.setIsPraise(1);
            updatePraiseView(NumberFormatUtils.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) adapter.getItems().get(i);
                if (TextUtils.equals(bean.getId(), id)) {
                    bean.setIsPraise(1);
                    bean.setPraiseNum(praiseNum);
                    headerAdapter.notifyItemChanged(headerAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int position, String id) {
        if (TextUtils.equals(id, commentBean.getId())) {
            commentBean.setIsPraise(0);
            commentBean.setPraiseNum(praiseNum);
            updatePraiseView(NumberFormatUtils.formatCount(praiseNum));
        } else {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) adapter.getItems().get(i);
                if (TextUtils.equals(bean.getId(), id)) {
                    bean.setIsPraise(0);
                    bean.setPraiseNum(praiseNum);
                    headerAdapter.notifyItemChanged(headerAdapter.getAdapterPosition(false, i), 1);
                }
            }
        }
    }

    @Override
    public void handleRequestError(String errorMsg, int requestCode) {
        ToastUtils2.showToast(errorMsg);
        if (adapter.getItems().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
    }

    @Override
    public void handleErrorMsg(int errorMsg, String msg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.showToast(msg);
    }

    @Override
    public void handleNormalComments(CommentListResult commentListResult) {

    }

    @Override
    public void handleNormalChildComments(CommentListResult commentListResult) {
        if (commentListResult != null) {
            commentBean.setChildNum(commentListResult.getTotal());
            int allNum = commentListResult.getTotal();
            titleTv.setText(String.format("%d%s", allNum, getString(R.string.string_reply_count)));
            tvCommentAction.setText(allNum == 0 ? "" : String.valueOf(allNum));
            adapter.updateItems(pageNum == 1, commentListResult.getList());
            refreshLayout.setEnableLoadMore(pageNum < commentListResult.getPages());
            if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            pageNum++;
        }
        // Runs for a null result too, so an empty adapter always ends in the no-comment state.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapters, View view, int position) {
        CommentBean commentBean = (CommentBean) adapter.getItems().get(position);
        if (R.id.tv_comment_praise == view.getId()) {
            doPraise(commentBean.getIsPraise() == 0, commentBean);
        } else if (R.id.iv_comment_action == view.getId()) {
            if (commentAction.getIsComment() == 1) {
                showCommentDialog(commentBean.getUsername(), commentBean.getId());
            }
        } else if (R.id.iv_more == view.getId()) {
            showMoreMenu(commentBean, false);
        }
    }

    /**
     * praise is the wanted state, true to praise and false to unpraise; results come back through
     * the OnPraiseListener methods this activity registered.
     */
    public void doPraise(boolean praise, CommentBean commentBean) {
        NormalCommentPraiseParams normalCommentPraiseParams = new NormalCommentPraiseParams();
        normalCommentPraiseParams.setCommentId(commentBean.getId());
        normalCommentPraiseParams.setCommentUserId(commentBean.getUserId());
        presenter.praiseComment(praise, normalCommentPraiseParams);
    }

    /**
     * The captured commentId becomes the replyId once the dialog's text is sent.
     */
    private void showCommentDialog(String userName, String commentId) {
        CommentDialog commentDialog = new CommentDialog(context, userName);
        commentDialog.setSendListener((commentSend, input) -> sendReply(commentId, commentSend, input));
        commentDialog.show();
    }


    /**
     * Shows the comment text in a menu whose delete action opens the confirmation dialog; level is
     * true for the header comment and false for a reply.
     */
    public final void showMoreMenu(CommentBean ref, boolean level) {
        String text = TextUtils.isEmpty(ref.getTxt()) ? ref.getContent() : ref.getTxt();
        new DeleteCommentDialog(text,
                () -> showDeleteDialog(ref, level)).showDialog(getSupportFragmentManager());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent event) {
        if (event == null) {
            return;
        }
        // Reply deletion events are ignored while no replies are loaded; a first-level delete is
        // always handled.
        if (!event.isFirstLevel() && (adapter.getItems() == null || adapter.getItems().isEmpty())) {
            return;
        }

        event.getCommentId();

        if (event.isFirstLevel()) {
            int allNum = commentAction.getCommentTotal() - 1 - commentBean.getChildNum();
            commentAction.setCommentTotal(allNum);
            // Cleared after the total is computed and before finish, so saveResult stores no reply
            // list for the deleted comment.
            commentBean = null;
            finish();
        } else {
            // Delayed 500 ms on the refresh layout; reloadFirstPage resets pageNum, so the list is
            // replaced instead of appended.
            refreshLayout.postDelayed(this::reloadFirstPage, 500);
        }
    }

    /**
     * The confirm button goes to DeleteCommentCallback, which asks the presenter to delete ref
     * with the same level flag.
     */
    public final void showDeleteDialog(CommentBean ref, boolean level) {
        new CommonDialog.CommonDialogBuilder(this)
                .setContentRes(R.string.delete_comment_tips)
                .setContentColorRes(R.color.black)
                .setContentMargins(DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F), DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F))
                .setCancelTextColorRes(R.color.color_ios_blue)
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(new DeleteCommentCallback(this, ref, level))
                .build()
                .showDialog();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadChildComments();
    }


    public final void reloadFirstPage() {
        pageNum = 1;
        loadChildComments();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadChildComments();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Builds the result for the opening screen: the header comment's list becomes the first two
     * loaded replies and the wrapper is returned with result code 10002. It runs inside every
     * finish() call.
     */
    public final void saveResult() {
        if (commentAction == null) {
            return;
        }
        if (commentBean != null) {
            List<CommentBean> cs = new ArrayList<>();
            // 只保存前两条
            for (int i = 0; i < adapter.getItems().size(); i++) {
                // Only indices 0 and 1 are kept; five loaded replies leave two.
                if (i < 2) {
                    CommentBean ref = (CommentBean) adapter.getItems().get(i);
                    // Copies hasExpand from the old entry with the same id; a reply not in the old
                    // list keeps its own flag.
                    for (int k = 0; k < commentBean.getList().size(); k++) {
                        CommentBean l = (CommentBean) commentBean.getList().get(k);
                        if (TextUtils.equals(ref.getId(), l.getId())) {
                            ref.setHasExpand(l.isHasExpand());
                        }
                    }
                    cs.add(ref);
                }
            }
            commentBean.setList(cs);
            commentAction.setCommentBean(commentBean);
        }
        // Set even when commentBean is null, so after a first-level delete the caller still gets
        // the lowered total.
        Intent intent = new Intent();
        intent.putExtra("comment_article", commentAction);
        setResult(10002, intent);
    }

    @Override
    public void finish() {
        saveResult();
        super.finish();
    }

    /**
     * Needs the laid-out width, which is why initView posts this call.
     */
    public final void setCollapsedText(String commentText) {
        tvCommentContent.setExpandableWidth(tvCommentContent.getWidth());
        tvCommentContent.setCloseText(commentText);
    }

    /**
     * Color and icon follow commentBean's isPraise, so callers must update that flag before
     * calling; num is the already formatted count.
     */
    public final void updatePraiseView(String num) {
        tvCommentPraise.setText(num);
        Drawable drawable;
        if (commentBean.getIsPraise() == 0) {
            tvCommentPraise.setTextColor(ContextCompat.getColor(activity, R.color.black_comment));
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_xs);
        } else {
            tvCommentPraise.setTextColor(themeColor);
            drawable = ContextCompat.getDrawable(activity, R.drawable.ic_news_praise_selected_xs);
        }
        tvCommentPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }


}
