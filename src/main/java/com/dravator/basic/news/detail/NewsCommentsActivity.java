/*
 * Shows the top-level comments of one piece of content in a paged list and lets the user post,
 * reply to, praise, sort and delete them. The launch intent supplies a CommentActionBean and an
 * optional PageInfoBean. initView2 wires the views and sends requests through a CommentPresenter,
 * whose listener callbacks (handleNormalComments, praiseSuccess, addCommentSuccess and the error
 * handlers) update the adapter. Paging shares one pageNum counter: onRefresh resets it to 1 and
 * each page that leaves the list non-empty advances it. Praise and delete changes also arrive as
 * EventBus events, and closing the screen returns the edited CommentActionBean as the activity
 * result.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ActionLogManager;
import cn.eltetor.DeleteCommentDialog;
import cn.eltetor.CommentPraiseEvent;
import cn.eltetor.CommentPresenter;
import cn.eltetor.CommonDialog;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DeleteCommentEvent;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ClickFilter;
import cn.eltetor.ChannelFlags;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.NewsLogBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.eltetor.PageInfoHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import cn.eltetor.RepeatCommentsDialog;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SortPopupWindow;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.core.widget.RepeatCommentFooter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Package：com.dravator.basic.news.detail
 * <p>
 * 评论
 */
@Route(path = "/news/NewsCommentsActivity")
public class NewsCommentsActivity extends BaseActivity
        implements
        OnRefreshLoadMoreListener,
        BaseRecyclerAdapter.OnItemViewClickListener,
        CommentPresenter.OnCommentListener,
        CommentPresenter.OnPraiseListener,
        CommentPresenter.OnAddCommentListener {

    public TextView titleTv;
    public TextView rightTv;
    public ImageButton leftButton;
    public SmartRefreshLayout refreshLayout;
    public LRecyclerView recyclerView;
    public CommentCommonAdapter commentAdapter;
    public LRecyclerViewAdapter wrapperAdapter;
    /**
     * Content state taken from the "comment_article" extra. Its isComment, isShield and
     * commentTotal values decide what is shown, and it is sent back to the caller in finish.
     */
    public CommentActionBean commentAction;
    public RelativeLayout titleLayout, commentLayout;
    public CommentPresenter presenter;
    public PageInfoBean pageInfo;
    public View commentView;
    public EmptyLayout emptyLayout;
    /**
     * Comments whose text matched one already listed. handleNormalComments fills this list and the
     * footer dialog shows it. It is cleared only when page 1 loads.
     */
    public final List<CommentBean> repeatComments = new ArrayList<>();
    /**
     * Texts of comments already accepted into the list, used to spot repeats across pages. It is
     * cleared together with repeatComments on page 1.
     */
    public final Set<String> commentContents = new ArraySet<>();
    /**
     * Sort mode sent with each list request. 2 means sort by likes; any other value is shown as
     * the default sorting, and applySortStyle writes 1 for it.
     */
    public int sortStyle;
    /**
     * Created lazily on the first tap of the sort label, then reused so it keeps its selection.
     */
    public SortPopupWindow sortPopup;

    /**
     * Static accessor so NewsCommentsDeleteCallback can reach the presenter without holding its own
     * reference.
     */
    public static CommentPresenter getPresenter(NewsCommentsActivity activity) {
        return activity.presenter;
    }

    @Override
    public boolean isEventBus() {
        // Returning true makes the base class register this activity for the @Subscribe handlers
        // below.
        return true;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * Looks up the views in the inflated content and routes the back button, the comment bar and
     * the sort label through handleClick.
     */
    private void initViews(View view) {
        commentView = view.findViewById(R.id.tv_comment);
        refreshLayout = view.findViewById(R.id.smart_refresh);
        recyclerView = view.findViewById(R.id.rlv_child);
        titleLayout = view.findViewById(R.id.rl_comment_title);
        commentLayout = view.findViewById(R.id.rl_comment);
        emptyLayout = view.findViewById(R.id.empty_view);
        titleTv = view.findViewById(R.id.title_tv);
        leftButton = view.findViewById(R.id.left_btn);
        leftButton.setOnClickListener(v -> handleClick(v));
        commentView.setOnClickListener(v -> handleClick(v));
        rightTv = view.findViewById(R.id.right_tv);
        rightTv.setOnClickListener(v -> handleClick(v));
    }

    @Override
    public void initView2() {
        initViews(contentView);
        // The starting sort mode comes from the app-wide theme configuration, not from the intent.
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        TextView tvComment = findViewById(R.id.tv_comment);
        if (tvComment != null) {
            tvComment.setHint(AppFeatureSwitches.getCommentHint(getApplicationContext()));
        }
        leftButton.setVisibility(View.VISIBLE);
        rightTv.setVisibility(View.VISIBLE);
        // The label shows which mode is active, so style 2 maps to the like-sorting text and
        // anything else to the default text.
        rightTv.setText(sortStyle == 2 ?
                getString(R.string.like_sorting) : getString(R.string.default_sorting));
        rightTv.setCompoundDrawablePadding((int) DensityUtils.dpToPx(4.0F));
        rightTv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_comment_sorting), null, null, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dimen0_5).drawable(R.color.common_line).marginResId(R.dimen.dimen12).build());
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));
        commentAdapter = new CommentCommonAdapter(activity);
        // The comment adapter is wrapped so the LRecyclerView can manage header and footer rows.
        // Positions passed to the wrapper must therefore be converted, as the praise callbacks do.
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentAdapter.setItemViewClickListener(this);
        commentAdapter.setCommentType(11);
        recyclerView.setAdapter(wrapperAdapter);
        // The recycler's own pull-refresh and load-more are turned off; the SmartRefreshLayout
        // drives paging through this activity's OnRefreshLoadMoreListener methods.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        titleLayout.setVisibility(View.GONE);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The presenter is created before the intent check, so onDestroy can release it even when
        // the screen exits early without data.
        presenter = new CommentPresenter(activity);
        // Without a comment_article extra, the method stops here. No presenter listeners are set
        // and nothing is loaded.
        if (getIntent() == null || getIntent().getParcelableExtra("comment_article") == null) {
            return;
        }
        commentAction = getIntent().getParcelableExtra("comment_article");
        pageInfo = getIntent().getParcelableExtra("comment_pageinfo");
        if (commentAction == null) {
            return;
        }
        commentAdapter.setSingleSelect(commentAction.getIsComment());
        titleTv.setText(R.string.news_comment);
        presenter.setCommentListener(this);
        presenter.setPraiseListener(this);
        presenter.setAddCommentListener(this);
        emptyLayout.setOnLayoutClickListener(v -> onEmptyLayoutClick(v));
        // The bottom input bar is shown only when isComment equals 1, meaning commenting is
        // allowed for this content.
        commentLayout.setVisibility(commentAction.getIsComment() == 1 ? View.VISIBLE : View.GONE);
        loadComments();
    }

    public final void onEmptyLayoutClick(View view) {
        // The retry tap reloads from page 1 only when comments are not shielded; for shielded
        // content the empty state stays as it is.
        if (commentAction.getIsShield() == 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            onRefresh(refreshLayout);
        }
    }

    /**
     * Dispatches by view id. The comment bar opens a top-level comment dialog with empty reply
     * fields, the back button finishes with a result, and the sort label opens the sort popup.
     */
    private void handleClick(View view) {
        int id = view.getId();
        if (R.id.tv_comment == id) {
            showReplyDialog("", "", "");
        } else if (R.id.left_btn == id) {
            finish();
        } else if (id == R.id.right_tv) {
            if (sortPopup == null) {
                // The popup's flag is true for time or default order, which is the inverse of
                // sortStyle being 2.
                sortPopup = new SortPopupWindow(context, sortStyle != 2);
                sortPopup.setDefaultSelected(sortStyle != 2);
                sortPopup.setOnSortChangeListener(this::applySortStyle);
            }
            sortPopup.showAt(rightTv);
        }
    }

    /**
     * timeStyle true selects default ordering (1), false selects like ordering (2). The list is
     * then reloaded from page 1 after a 500 ms delay posted on the refresh layout.
     */
    public final void applySortStyle(boolean timeStyle) {
        if (timeStyle) {
            sortStyle = 1;
            rightTv.setText(getString(R.string.default_sorting));
        } else {
            sortStyle = 2;
            rightTv.setText(getString(R.string.like_sorting));
        }
        refreshLayout.postDelayed(this::refreshComments, 500);
    }

    /**
     * Method-reference target for the delayed reload scheduled by applySortStyle.
     */
    public final void refreshComments() {
        onRefresh(refreshLayout);
    }

    /**
     * An empty name and ids mean a new top-level comment. For a reply, itemViewClick passes the
     * tapped comment's id as both replyId and firstCommentId.
     */
    public final void showReplyDialog(String replyPeopleName, String replyId, String firstCommentId) {
        CommentDialog dialog = new CommentDialog(context, replyPeopleName);
        dialog.setSendListener((view, contentText) -> sendReply(replyId, firstCommentId, view, contentText));
        dialog.show();
    }

    public final void sendReply(String replyId, String firstCommentId, View view, String contentText) {
        sendComment(replyId, contentText, firstCommentId);
    }

    /**
     * Posting needs a logged-in user with a bound phone. Without an id the login screen opens;
     * with an id but no phone the bind-phone route opens. Empty text only shows a prompt.
     */
    private void sendComment(String replyId, String contentText, String firstCommentId) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(contentText)) {
                    ToastUtils2.show(getString(R.string.comment_empty_prompt));
                } else {
                    AddCommentParams addCommentParams = new AddCommentParams();
                    addCommentParams.setReplyId(replyId);
                    addCommentParams.setTxt(contentText);
                    addCommentParams.setFirstCommentId(firstCommentId);
                    addCommentParams.setContentId(commentAction.getId());
                    presenter.addComment(addCommentParams);
                    // Analytics are sent only when page info was supplied. The comment request
                    // itself has already been sent whether or not this block runs.
                    if (pageInfo != null) {
                        NewsLogBean bean = new NewsLogBean();
                        bean.setId(pageInfo.getContentId());
                        bean.setTitle(pageInfo.getTitle());
                        bean.setUrl(pageInfo.getUrl());
                        bean.setPublishTime(pageInfo.getPubTime());
                        bean.setChannelId(pageInfo.getChannelId());
                        bean.setCoverImg(pageInfo.getCover());
                        ActionLogManager.getInstance().sendEvent(bean);
                        PageInfoHelper.reportShow(pageInfo);
                        HashMap<String, String> params = ContentParamUtils.buildPageInfoParams(pageInfo);
                        // The shared page-info map gets comment-specific keys: a publish flag, the
                        // replied-to id and the text typed.
                        params.put("comment_page_publish", "1");
                        params.put("comment_reply_id", replyId);
                        params.put("comment_content", contentText);
                        AppStatisticUtils.getInstance().reportWithContextMap(this, params);

                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(activity);
        }
    }

    /**
     * Requests the page held in pageNum with the current sort mode. Shielded content (isShield not
     * 0) never hits the network and shows the no-comment state instead.
     */
    private void loadComments() {
        if (commentAction == null) {
            return;
        }
        if (commentAction.getIsShield() == 0) {
            GetFirstCommentListParams params = new GetFirstCommentListParams();
            params.setId(commentAction.getId());
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setCommentSortStyle(sortStyle);
            presenter.loadFirstComments(params);
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page. pageNum already points past the last page received, because
        // handleNormalComments advances it after each non-empty result.
        loadComments();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes handleNormalComments clear the list and the repeat tracking
        // before adding the new results.
        pageNum = 1;
        refreshLayout.finishRefresh();
        loadComments();
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View itemView, int position) {
        // position indexes the inner adapter's items, which are assumed to be CommentBean
        // instances.
        CommentBean bean = (CommentBean) commentAdapter.getItems().get(position);
        if (R.id.iv_comment_action == itemView.getId()) {
            // Replying to a top-level comment uses its id both as the reply target and as the
            // thread root.
            showReplyDialog(bean.getUsername(), bean.getId(), bean.getId());
        } else if (R.id.rlv_child_comment == itemView.getId()) {
            // The tapped comment and its position are stored on commentAction before it is handed
            // to the detail screen.
            commentAction.setPosition(position);
            commentAction.setCommentBean(bean);
            RouteNavigator.openNewsCommentDetail(commentAction, activity, pageInfo);
        } else if (R.id.tv_comment_praise == itemView.getId()) {
            NormalCommentPraiseParams params = new NormalCommentPraiseParams();
            params.setCommentId(bean.getId());
            params.setCommentUserId(bean.getUserId());
            // The request type follows the current state: isPraise 0 sends a praise, any other
            // value withdraws it.
            presenter.praiseComment(bean.getIsPraise() == 0, params);
        } else if (R.id.iv_more == itemView.getId()) {
            showCommentMenu(bean);
        }
    }

    public final void showCommentMenu(CommentBean bean) {
        // The dialog previews the txt field and falls back to content when txt is empty;
        // handleNormalComments uses the same choice for repeat matching.
        String commentContent = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        new DeleteCommentDialog(commentContent, () -> confirmDeleteComment(bean))
                .showDialog(getSupportFragmentManager());
    }

    public final void confirmDeleteComment(CommentBean commentBean) {
        // Second confirmation step. The callback object receives the activity and the comment, and
        // can reach the presenter through getPresenter.
        new CommonDialog.CommonDialogBuilder(this)
                .setTitleRes(R.string.delete_comment_tips)
                .setTitleColorRes(R.color.black)
                .setTitleMargins(DensityUtils3.dp(15.0F), DensityUtils3.dp(25.0F), DensityUtils3.dp(15.0F), DensityUtils3.dp(25.0F))
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(new NewsCommentsDeleteCallback(this, commentBean))
                .build()
                .showDialog();
    }

    @Override
    public void praiseSuccess(int num, int praiseNum, String commentId) {
        // Every item with a matching id is updated, not just the first. The praise count shown is
        // num; praiseNum is not used.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, bean.getId())) {
                bean.setPraiseNum(num);
                bean.setIsPraise(1);
                // The inner index is converted to the wrapper's position before notifying. The
                // payload 1 lets the adapter do a partial rebind instead of a full redraw.
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    /**
     * Method-reference target for the delayed reload after a failed delete event.
     */
    public final void refreshDelayed() {
        onRefresh(refreshLayout);
    }

    @Override
    public void delPraiseSuccess(int num, int praiseNum, String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(commentId, bean.getId())) {
                bean.setPraiseNum(num);
                bean.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void handleNormalComments(CommentListResult commentResult) {
        // isSuccess only means the page had at least one comment. It also controls whether
        // load-more stays enabled, so an empty page ends paging.
        List<CommentBean> list = commentResult.getList();
        boolean isSuccess = !(list == null || list.isEmpty());
        // On page 1 the old items and repeat tracking are discarded. On later pages the load-more
        // spinner is finished, with the no-more-data state when the page was empty.
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
            commentContents.clear();
            repeatComments.clear();
            commentAdapter.clearItems();
        } else if (isSuccess) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        refreshLayout.setEnableLoadMore(isSuccess);
        // Comments whose text was already shown are moved aside and offered through the footer
        if (AppFeatureSwitches.isGroupFlavorB() && isSuccess) {
            // An explicit Iterator is used so items can be removed from the page list while
            // walking it.
            Iterator<CommentBean> it = list.iterator();
            while (it.hasNext()) {
                CommentBean bean = it.next();
                String content;
                if (TextUtils.isEmpty(bean.getTxt())) {
                    content = bean.getContent();
                } else {
                    content = bean.getTxt();
                }
                if (!TextUtils.isEmpty(content)) {
                    if (commentContents.contains(content)) {
                        it.remove();
                        repeatComments.add(bean);
                    } else {
                        commentContents.add(content);
                    }
                }
            }
        }
        // true replaces the adapter contents (page 1); false appends the filtered page.
        commentAdapter.updateItems(pageNum == 1, list);
        if (!commentAdapter.getItems().isEmpty()) {
            // pageNum advances whenever the adapter holds any items, so the next onLoadMore asks
            // for the following page.
            pageNum++;
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // The repeat footer is added once, only when repeats exist and no footer is attached
            // yet.
            if (!repeatComments.isEmpty() && commentAdapter.getFooterLayoutCount() == 0) {
                RepeatCommentFooter footer = new RepeatCommentFooter(this);
                footer.setOnClickListener(this::showRepeatComments);
                commentAdapter.addFooterView(footer);
            }
        } else {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }


    @Override
    public void handleNormalChildComments(CommentListResult commentResult) {

    }

    @Override
    public void handleRequestError(String msg, int position) {
        // Failures on an empty list show the network-error layout, whose tap retries through
        // onEmptyLayoutClick. Otherwise the loaded items stay and only a toast appears.
        if (commentAdapter.getItems().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        } else {
            ToastUtils2.show(msg);
        }
    }

    public final void showRepeatComments(View view) {
        // Rapid repeated taps on the footer are ignored so the dialog does not open twice.
        if (ClickFilter.isFastClick()) {
            return;
        }
        RepeatCommentsDialog dialog = new RepeatCommentsDialog(repeatComments);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void handleErrorMsg(int commentType, String msg) {
        // Both spinners are stopped because the failing request could be either a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ToastUtils2.show(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the result code this activity itself sets in finish, so it only handles results
        // from a screen that returns a comment_article in the same way.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }
            CommentActionBean parcelableExtra = data.getParcelableExtra("comment_article");
            if (parcelableExtra == null) {
                return;
            }
            // The total is only ever raised here, so a smaller returned count never lowers the
            // local one.
            if (parcelableExtra.getCommentTotal() > commentAction.getCommentTotal()) {
                commentAction.setCommentTotal(parcelableExtra.getCommentTotal());
            }
            CommentBean commentBean = parcelableExtra.getCommentBean();
            if (commentBean == null) {
                return;
            }
            if (commentAdapter == null || commentAdapter.getItems().isEmpty()) {
                return;
            }
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean item = (CommentBean) commentAdapter.getItems().get(i);
                // An item is updated only when the returned comment has the same id and its praise
                // state or reply count has changed. The replies, reply count, praise flag and
                // praise count are then copied over.
                if (TextUtils.equals(item.getId(), commentBean.getId())
                        && (commentBean.getIsPraise() != item.getIsPraise() ||
                        commentBean.getChildNum() != item.getChildNum())) {
                    item.setList(commentBean.getList());
                    item.setChildNum(commentBean.getChildNum());
                    item.setIsPraise(commentBean.getIsPraise());
                    item.setPraiseNum(commentBean.getPraiseNum());
                    commentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent event) {
        if (event == null) {
            return;
        }
        final String commentId = event.getCommentId();
        if (TextUtils.isEmpty(commentId)) {
            return;
        }
        // Nothing to remove when no comments are loaded.
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        if (event.isSuccess()) {
            int removeIndex = -1;
            int childSize = 0;
            // Only the first comment with the deleted id is removed. Its reply count is captured
            // first, because deleting a top-level comment also removes its replies from the total.
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean item = (CommentBean) commentAdapter.getItem(i);
                if (TextUtils.equals(item.getId(), commentId)) {
                    childSize = item.getChildNum();
                    removeIndex = i;
                    break;
                }
            }
            if (removeIndex >= 0) {
                commentAdapter.removeItem(removeIndex);
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.showState(10, getString(R.string.error_no_comment));
                }
                // Example: a total of 10 and a deleted comment with 3 replies gives 10 − 1 − 3 =
                // 6.
                commentAction.setCommentTotal(commentAction.getCommentTotal() - 1 - childSize);
            }
        } else {
            // A failed delete reloads page 1 after a 500 ms delay so the list shows the server's
            // state.
            refreshLayout.postDelayed(this::refreshDelayed, 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent event) {
        if (event.isPraise()) {
            // The praise callbacks are reused for events from other screens. The 0 fills the
            // unused praiseNum parameter.
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Override
    public void finish() {
        // Every exit, including the back button, returns commentAction under result code 10002, so
        // the caller gets the updated total and praise data.
        Intent intent = new Intent();
        intent.putExtra("comment_article", commentAction);
        setResult(10002, intent);
        super.finish();
    }

    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, String firstCommentId) {
        ToastUtils2.show(message);
        // Shielded content shows no list, so only the toast is shown and the total is left
        // unchanged.
        if (commentAction.getIsShield() != 0) {
            return;
        }
        int commentTotal = commentAction.getCommentTotal() + 1;
        commentAction.setCommentTotal(commentTotal);
        // A comment with no firstCommentId is top-level and goes to the top of the list. A reply
        // is merged into its parent's preview list.
        if (TextUtils.isEmpty(commentBean.getFirstCommentId())) {
            commentAdapter.insertItem(0, commentBean);
            commentAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
                if (TextUtils.equals(commentBean.getFirstCommentId(), bean.getId())) {
                    List<CommentBean> list = bean.getList();
                    int childNum = bean.getChildNum();
                    // The parent keeps a short reply preview. Example: preview [r1, r2] with
                    // childNum 2 drops r2, then the new reply goes first, giving [new, r1] and
                    // childNum 3.
                    if (childNum >= 2) {
                        list.remove(1);
                    }
                    list.add(0, commentBean);
                    bean.setChildNum(childNum + 1);
                    bean.setList(list);
                    commentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params) {
        ToastUtils2.show(message);
        // In this overload the list is reloaded from page 1 only for the two channel variants
        // checked; otherwise only the message is shown.
        if (ChannelFlags.isVariant17() || ChannelFlags.isVariant10()) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null only if initView2 never ran; the check prevents releasing a presenter
        // that was never created.
        if (presenter != null) {
            presenter.release();
        }
    }
}
