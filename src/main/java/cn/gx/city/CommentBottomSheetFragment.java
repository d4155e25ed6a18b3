/*
 * Shows a bottom-sheet dialog that lists the comments of one content item and lets the user post,
 * reply to, like, sort and delete them. onCreateDialog inflates the layout, reads the arguments,
 * calls initViews to build the list and start the first load, then registers with the event bus.
 * Requests go out through CommentPresenter, and results come back through this class's listener
 * callbacks. pageNo holds the next top-level page, and childClickList holds reply paging for each
 * parent; both restart when the sort order changes or the list reloads. Deletions and like changes
 * from elsewhere arrive as event-bus events, and onDestroyView releases the presenter and
 * unregisters.
 */
package cn.gx.city;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.CommentPresenter;
import cn.eltetor.SortPopupWindow;
import cn.eltetor.DeleteCommentEvent;
import cn.eltetor.CommentPraiseEvent;
import cn.eltetor.ThemeManager;
import cn.eltetor.ActivityUtils;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.NewsLogBean;
import cn.eltetor.ActionLogManager;
import cn.eltetor.PageInfoHelper;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.CommonDialog;
import cn.eltetor.DensityUtils3;
import cn.eltetor.EventBusHelper;
import cn.eltetor.DeleteCommentDialog;
import cn.eltetor.AppFeatureSwitches;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentBottomSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, CommentPresenter.OnCommentListener, CommentPresenter.OnAddCommentListener, NewsCommentPopHolder.ItemActionListener, CommentPresenter.OnPraiseListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and readArguments, which reads them
     * back.
     */
    public static String ARG_ID = "ID";
    public static String ARG_IS_COMMENT = "isComment";
    public static String ARG_IS_SHIELD = "isShield";
    public static String ARG_IS_POST = "isPost";
    public static String ARG_PAGE_INFO = "PageInfoBean";

    /**
     * Created in initViews and released in onDestroyView; CommentDeleteListener reaches it through
     * getPresenter.
     */
    public CommentPresenter presenter;
    public View contentView;
    /**
     * Taken from the parent of contentView in onCreateDialog, so it exists only after
     * setContentView has run.
     */
    public BottomSheetBehavior behavior;
    public EmptyLayout emptyLayout;
    public RelativeLayout commentLayout;

    public ImageView closeIcon;
    public LRecyclerView recyclerView;
    public LRecyclerViewAdapter headerAdapter;
    public CommentCommonAdapter commentAdapter;
    public SortPopupWindow sortPopup;
    public DividerDecoration dividerDecoration;

    public String contentId;
    /**
     * Set from the arguments; 1 means comments are closed, so no list is requested and the empty
     * state is shown.
     */
    public int isShield;
    /**
     * 0 hides the comment input bar in initViews.
     */
    public int isComment;
    public boolean isPost;
    public PageInfoBean pageInfoBean;

    public TextView sortView;
    public CommentCountListener commentCountListener;
    public DeleteCommentDialog optionsDialog;

    /**
     * 2 selects like ordering, and 1 or any other value is labelled as the default order; the
     * starting value comes from AppThemeInstance in onCreateDialog.
     */
    public int sortType;
    /**
     * Captured once when the dialog is created and sent unchanged with every reply-list request.
     */
    public long currentTimeMillis;
    public final int PAGE_SIZE = 10;
    /**
     * 1-based number of the next top-level page to request; showCommentList advances it after each
     * non-empty page.
     */
    public int pageNo = 1;
    /**
     * One entry per parent comment whose replies were requested, holding that parent's own reply
     * page number.
     */
    public List<ChildCommentClickBean> childClickList = new ArrayList<>();


    /**
     * isPost travels as an int; readArguments turns 1 into true and any other value into false.
     */
    public static CommentBottomSheetFragment newInstance(String contentId, int isComment, int isShield, int isPost, PageInfoBean pageInfoBean) {
        CommentBottomSheetFragment fragment = new CommentBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, contentId);
        args.putInt(ARG_IS_COMMENT, isComment);
        args.putInt(ARG_IS_SHIELD, isShield);
        args.putInt(ARG_IS_POST, isPost);
        args.putParcelable(ARG_PAGE_INFO, pageInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the five-argument factory with isPost 0.
     */
    public static CommentBottomSheetFragment newInstance(String contentId, int isComment, int isShield, PageInfoBean pageInfoBean) {
        return newInstance(contentId, isComment, isShield, 0, pageInfoBean);
    }

    public static CommentPresenter getPresenter(CommentBottomSheetFragment fragment) {
        return fragment.presenter;
    }

    public void setCommentCountListener(CommentCountListener commentCountListener) {
        this.commentCountListener = commentCountListener;
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    public void showFragment(FragmentManager fm) {
        show(fm, CommentBottomSheetFragment.class.getSimpleName());
    }

    /**
     * Without arguments every field keeps its default: contentId stays null and all flags are 0,
     * so the input bar is hidden.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Bundle arguments = getArguments();
        contentId = arguments.getString(ARG_ID);
        isShield = arguments.getInt(ARG_IS_SHIELD);
        isComment = arguments.getInt(ARG_IS_COMMENT);
        isPost = arguments.getInt(ARG_IS_POST) == 1;
        pageInfoBean = arguments.getParcelable(ARG_PAGE_INFO);
    }

    /**
     * Turns any drag of the sheet back into the collapsed state, so dragging the sheet cannot
     * expand or dismiss it.
     */
    public BottomSheetBehavior.BottomSheetCallback behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int state) {
            if (state == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    /**
     * Needs contentView to be inflated and the arguments read first. It resets paging, wires the
     * list, creates the presenter with this fragment as its comment, add and like listener, then
     * either shows the closed state or starts loading page 1.
     */
    private void initViews() {
        pageNo = 1;
        // 创建分割线
        int dividerColor = ThemeManager.getInstance().isDarkMode()
                ? ActivityUtils.getContext().getResources().getColor(R.color.color_313136)
                : requireContext().getResources().getColor(R.color.theme_small_bg_color);

        dividerDecoration = new DividerDecoration.Builder(ActivityUtils.getContext())
                .setHeight(R.dimen.lrecyclerview_divider_height)
                .setPadding(R.dimen.lrecyclerview_divider_padding)
                .setColor(dividerColor)
                .build();
        recyclerView = contentView.findViewById(R.id.rlv_comment);
        commentLayout = contentView.findViewById(R.id.rl_comment);
        closeIcon = contentView.findViewById(R.id.iv_close_pop);
        emptyLayout = contentView.findViewById(R.id.empty_view);
        sortView = contentView.findViewById(R.id.tv_comment_sorting);
        // The sort button appears only when AppFeatureSwitches.isShowCommentSort() is true.
        sortView.setVisibility(AppFeatureSwitches.isShowCommentSort() ? View.VISIBLE : View.GONE);
        sortView.setOnClickListener(this);
        contentView.findViewById(R.id.tv_comment).setOnClickListener(this);
        // 列表
        recyclerView.setOnTouchListener((v, event) -> onListTouch(v, event));
        recyclerView.addItemDecoration(dividerDecoration);
        commentAdapter = new CommentCommonAdapter(getContext());
        commentAdapter.setCommentType(14);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        headerAdapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(headerAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading),
                getString(R.string.list_footer_end),
                getString(R.string.list_footer_network_error));
        // Load-more requests page pageNo, which showCommentList has already moved past the last
        // page shown.
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        // Pull-to-refresh is off, so paging only moves forward through load-more.
        recyclerView.setPullRefreshEnabled(false);
        closeIcon.setOnClickListener(this);
        commentLayout.setVisibility(isComment == 0 ? View.GONE : View.VISIBLE);
        // 请求数据
        presenter = new CommentPresenter(getActivity());
        commentAdapter.setSingleSelect(isComment);
        presenter.setCommentListener(this);
        presenter.setAddCommentListener(this);
        presenter.setPraiseListener(this);
        // With comments closed, no request is made and the list stays empty.
        if (isShield == 1) { // 评论关闭
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestFirstPage("");
        }
        // 评论排序
        sortView.setText(getString(sortType == 2
                ? R.string.like_sorting : R.string.default_sorting));

    }

    /**
     * Returns false so the list still handles the touch. At the top of the list the parent may
     * intercept, so a downward drag reaches the sheet; anywhere else the list keeps the gesture
     * for scrolling.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (!recyclerView.canScrollVertically(-1)) { // 滑动到顶部
            recyclerView.requestDisallowInterceptTouchEvent(false);
        } else {
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * On any CommentBean event, reattaches this fragment as the action listener of the adapter's
     * pop holder, and does nothing while the adapter has no holder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener(CommentBean commentBean) {
        if (commentAdapter.getNewsPopHolder() == null) {
            return;
        }
        commentAdapter.getNewsPopHolder().setItemActionListener(this);
    }


    /**
     * 加载下一页
     */
    private void onLoadMore() {
        // Fetches the page numbered by pageNo, which is the next page after the ones already
        // shown.
        loadFirstPage();
    }

    /**
     * 获取一级评论列表
     */
    public void loadFirstPage() {
        requestFirstPage("");
    }

    /**
     * Builds the request from contentId, pageNo, a page size of 10, the post flag and sortType.
     * The result arrives in handleNormalComments, or in handleRequestError on failure.
     */
    public void requestFirstPage(String commentId) {
        GetFirstCommentListParams params = new GetFirstCommentListParams();
        params.setId(contentId);
        params.setPageSize(PAGE_SIZE);
        params.setPageNum(pageNo);
        params.setPost(isPost ? 1 : 0);
        params.setCommentSortStyle(sortType);
        presenter.loadFirstComments(params);
    }

    /**
     * 刷新数据
     */
    private void resetAndReload() {
        pageNo = 1;
        childClickList.clear();
        requestFirstPage("");
    }

    /**
     * 切换评论排序
     *
     * @param selected 是否选择“默认排序”
     */
    private void onSortChanged(boolean selected) {
        if (selected) {
            sortType = 1;
            sortView.setText(getString(R.string.default_sorting));
        } else {
            sortType = 2;
            sortView.setText(getString(R.string.like_sorting));
        }
        pageNo = 1;
        childClickList.clear();
        requestFirstPage("");
    }


    @Override
    public void onCommentClick(int position, CommentBean commentBean) { // 点赞
        NormalCommentPraiseParams params = new NormalCommentPraiseParams();
        params.setCommentId(commentBean.getId());
        params.setCommentUserId(commentBean.getUserId());
        params.setIsPost(isPost ? 1 : 0);
        presenter.praiseComment(commentBean.getIsPraise() == 0, params);
    }

    @Override
    public void onReplyClick(int position, CommentBean commentBean) { // 回复评论
        // Replying to a top-level comment uses its id as both the reply target and the first-level
        // id.
        showCommentInput(commentBean.getUsername(), commentBean.getId(), commentBean.getId());
    }

    /**
     * @param hint           提示文字
     * @param replyId        回复的评论Id
     * @param firstCommentId 该评论的第一层评论id
     */
    private void showCommentInput(String hint, String replyId, String firstCommentId) {
        if (optionsDialog != null && optionsDialog.isAdded()) {
            return;
        }
        CommentDialog dialog = new CommentDialog(getContext(), hint);
        dialog.setSendListener((c, commentContent) -> {
            replyComment(replyId, firstCommentId, c, commentContent);
        });
        dialog.show();
    }

    //回复评论
    private void replyComment(final String replyId, final String firstCommentId, View view, final String commentContent) {
        sendComment(replyId, commentContent, firstCommentId);
    }

    /**
     * Checks three things in order: a logged-in id, otherwise open login; a bound phone, otherwise
     * route to phone binding; non-empty text, otherwise a toast. Analytics are sent as soon as the
     * request is issued, before the server answers, and only when pageInfoBean is present.
     */
    public void sendComment(String replyId, String commentContent, String firstCommentId) {
        if (UserInfoManager.getInstance().hasId()) {
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtils2.showToast(getContext().getString(R.string.comment_empty_prompt));
                } else {
                    AddCommentParams params = new AddCommentParams();
                    params.setTxt(commentContent);
                    params.setContentId(contentId);
                    params.setReplyId(replyId);
                    params.setPost(isPost ? 1 : 0);
                    params.setFirstCommentId(firstCommentId);
                    presenter.addComment(params);

                    if (pageInfoBean != null) {
                        NewsLogBean newsLog = new NewsLogBean();
                        newsLog.setId(pageInfoBean.getContentId());
                        newsLog.setTitle(pageInfoBean.getTitle());
                        newsLog.setUrl(pageInfoBean.getUrl());
                        newsLog.setPublishTime(pageInfoBean.getPubTime());
                        newsLog.setChannelId(pageInfoBean.getChannelId());
                        newsLog.setCoverImg(pageInfoBean.getCover());

                        ActionLogManager.getInstance().sendEvent(newsLog);
                        PageInfoHelper.reportShow(pageInfoBean);
                        HashMap<String, String> contextMap = ContentParamUtils.buildPageInfoParams(pageInfoBean);
                        // The reported context map carries the page parameters plus the typed
                        // comment text.
                        contextMap.put("comment_content", commentContent);
                        AppStatisticUtils.getInstance().reportWithContextMap(getContext(), contextMap);
                    }
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            RouteNavigator.openLogin(getContext());
        }
    }

    /**
     * 添加评论 - 成功
     */
    @Override
    public void addCommentSuccess(String token, CommentBean commentBean, AddCommentParams params) {
        // This overload only shows the server message.
        ToastUtils2.showToast(token);
    }

    /**
     * 添加评论 - 成功
     */
    @Override
    public void addCommentSuccess(String token, CommentBean commentBean, String firstId) {
        // The toast shows first, even when comments are closed. With a closed list nothing is
        // inserted and the count listener is not told.
        ToastUtils2.showToast(token);
        if (isShield == 1) {
            return;
        }
        // Missing author name or avatar are filled from the current user so the new row renders at
        // once.
        if (TextUtils.isEmpty(commentBean.getUsername())) {
            commentBean.setUsername(UserInfoManager.getInstance().getUserInfo().getUsername());
        }
        if (TextUtils.isEmpty(commentBean.getHeadImg())) {
            commentBean.setHeadImg(UserInfoManager.getInstance().getUserInfo().getHeadimg());
        }
        // The count goes up by 1 before the state check, so it also counts comments whose state is
        // not 1 and which are never inserted.
        if (commentCountListener != null) {
            commentCountListener.onCommentCountChanged(true, 1);
        }
        // An empty firstCommentId marks a top-level comment; it is placed at the top of the list
        // only when its state is 1.
        if (TextUtils.isEmpty(commentBean.getFirstCommentId())) { // 插入一级评论
            if (commentBean.getState() == 1) {
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                }
                commentAdapter.getItems().add(0, commentBean);
                // The header adapter wraps commentAdapter, so it is notified to refresh the whole
                // list.
                headerAdapter.notifyDataSetChanged();
                recyclerView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // For a reply, the parent is the top-level item whose id equals the reply's
        // firstCommentId.
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {  // 插入二级评论
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), commentBean.getFirstCommentId())) {
                List<CommentBean> childList = bean.getList();
                for (int j = 0; j < childList.size(); j++) {
                    CommentBean child = childList.get(j);
                    // Replying to the parent itself takes the parent's name. Otherwise the child
                    // whose id equals replyId gives the name; if the child list is empty,
                    // replyUsername stays unset.
                    if (TextUtils.equals(commentBean.getReplyId(), commentBean.getFirstCommentId())) {
                        commentBean.setReplyUsername(bean.getUsername());
                    } else if (TextUtils.equals(commentBean.getReplyId(), child.getId())) {
                        commentBean.setReplyUsername(child.getUsername());
                    }
                }
                if (commentBean.getState() == 1) {
                    // A visible reply goes to the front of the parent's child list, and the
                    // parent's childNum grows by one, e.g. 3 becomes 4.
                    int childNum = bean.getChildNum() + 1;
                    childList.add(0, commentBean);
                    bean.setChildList(childList);
                    bean.setChildNum(childNum);
                    commentAdapter.getItems().set(i, bean);
                    commentAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 添加评论 - 失败
     */
    @Override
    public void addCommentFailure(int errCode, String token) {
        ToastUtils2.showToast(token);
    }

    /*******************评论接口回调开始***********************/

    @Override
    public void onChildCommentClick(int position, int childPosition, CommentBean childCommentBean) {
        // Replying to a reply targets the child's id, while the first-level id is the parent at
        // position.
        CommentBean commentBean = (CommentBean) commentAdapter.getItems().get(position);
        showCommentInput(childCommentBean.getUsername(), childCommentBean.getId(), commentBean.getId());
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

        // A top-level deletion removes the matching top-level item and reports its childNum + 1 as
        // the number of deleted comments. A reply's deletion reloads page 1 after 500 ms.
        if (event.isFirstLevel()) {
            int itemPosition = -1;
            // parentId actually holds the removed item's childNum; for example, 3 replies make the
            // listener report 4 deleted.
            int parentId = 0;
            for (int position = 0; position < commentAdapter.getItems().size(); position++) {
                CommentBean bean = (CommentBean) commentAdapter.getItems().get(position);
                if (TextUtils.equals(bean.getId(), commentId)) {
                    itemPosition = position;
                    parentId = bean.getChildNum();
                    break;
                }
            }
            if (itemPosition >= 0) { // 从列表中移除该评论
                commentAdapter.removeItem(itemPosition);
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (commentCountListener != null) {
                    commentCountListener.onCommentCountChanged(false, parentId + 1);
                }
            }
        } else {  // 刷新列表
            // The loading state shows during the 500 ms wait before the list reloads from page 1.
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            emptyLayout.postDelayed(this::resetAndReload, 500);
        }
    }

    @Override
    public void onCommentLongClick(CommentBean commentBean, boolean isChild) {
        String content = TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt();
        optionsDialog = new DeleteCommentDialog(content,
                () -> showDeleteConfirm(commentBean, isChild)
        );
        optionsDialog.showDialog(getChildFragmentManager());
    }

    public final void showDeleteConfirm(CommentBean commentBean, boolean isChild) {
        // Confirming only asks the presenter to delete, through CommentDeleteListener; the list
        // changes later, when handleDelComment receives the DeleteCommentEvent.
        new CommonDialog.CommonDialogBuilder(requireActivity())
                .setTitleRes(R.string.delete_comment_tips)
                .setTitleColorRes(R.color.black)
                .setContentMargins(DensityUtils3.dp(15.0F), DensityUtils3.dp(25.0F),
                        DensityUtils3.dp(15.0F), DensityUtils3.dp(25.0F))
                .setCancelTextColorRes(R.color.color_ios_blue)
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(new CommentDeleteListener(this, commentBean, isChild))
                .build()
                .showDialog();
    }

    @Override
    public void praiseSuccess(int code, int position, String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), commentId)) {
                bean.setPraiseNum(code);
                bean.setIsPraise(1);
                headerAdapter.notifyItemChanged(headerAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void delPraiseSuccess(int code, int position, String commentId) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getItems().get(i);
            if (TextUtils.equals(bean.getId(), commentId)) {
                bean.setPraiseNum(code);
                bean.setIsPraise(0);
                headerAdapter.notifyItemChanged(headerAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public void onExpandMore(int position, String parentId) {
        ChildCommentClickBean clickBean = null;
        if (childClickList.size() > 0) { // 获取过的二级评论
            boolean add = false;
            for (int i = 0; i < childClickList.size(); i++) {
                if (TextUtils.equals(childClickList.get(i).parentId, parentId)) {
                    add = true;
                    clickBean = childClickList.get(i);
                    break;
                }
            }
            // A parent not yet tracked gets a new entry at page 1.
            if (!add) { // 列表中没有获过二级评论
                clickBean = new ChildCommentClickBean(parentId, 1, position);
                childClickList.add(clickBean);
            }
        } else {
            clickBean = new ChildCommentClickBean(parentId, 1, position);
            childClickList.add(clickBean);
        }
        GetChildCommentListParams params = new GetChildCommentListParams();
        if (isPost) {
            params.setId(parentId);
        } else {
            params.setId(contentId);
        }
        params.setReplyId(parentId);
        // The same creation-time timestamp goes with every page, for every parent.
        params.setCurrentTimeMillis(currentTimeMillis);
        params.setPageSize(clickBean.pageSize);
        params.setPageNum(clickBean.pageNo);
        params.setIsPost(isPost ? 1 : 0);
        presenter.getChildCommentList(params);
    }


    @Override
    public void handleNormalComments(CommentListResult commentListResult) {
        // Top-level results go straight to showCommentList.
        showCommentList(commentListResult);
    }

    @Override
    public void handleNormalChildComments(CommentListResult commentListResult) { // 获取二级以下评论列表
        List<CommentBean> commentChildList = commentListResult.getList();
        // An empty result is ignored. The response is matched to its parent
        // through the first child's firstCommentId.
        if (commentChildList.isEmpty()) {
            return;
        }
        CommentBean comment = commentChildList.get(0);
        // Every tracking entry for that parent is handled, and an entry whose parent is no longer
        // listed is skipped.
        for (int i = 0; i < childClickList.size(); i++) {
            ChildCommentClickBean childBean = childClickList.get(i);
            if (TextUtils.equals(childBean.parentId, comment.getFirstCommentId())) {
                int position = -1;
                for (int j = 0; j < commentAdapter.getItems().size(); j++) {
                    if (TextUtils.equals(((CommentBean) commentAdapter.getItems().get(j)).getId(), childBean.parentId)) {
                        position = j;
                        break;
                    }
                }
                if (position < 0) {
                    continue;
                }
                CommentBean parent = (CommentBean) commentAdapter.getItems().get(position);
                // Appends to the parent's own child list, which addCommentSuccess also writes new
                // replies into.
                List<CommentBean> localList = parent.getList();
                // On page 1 non-post results drop the first two items, and post results keep only
                // the first two. On later pages post results drop the first two. Example: 5
                // non-post items on page 1 leave 3; 5 post items leave 2. Fewer than 2 items to
                // drop leave none.
                if (childBean.pageNo == 1) {
                    if (isPost) {
                        if (commentChildList.size() > 2) {
                            commentChildList.subList(2, commentChildList.size()).clear();
                        }
                    } else {
                        commentChildList.subList(0, Math.min(2, commentChildList.size())).clear();
                    }
                } else {
                    if (isPost) {
                        commentChildList.subList(0, Math.min(2, commentChildList.size())).clear();
                    }
                }
                // New items go in before the last local item, which stays last; e.g. local [a, b,
                // c] with two results gives [a, b, x, y, c]. An empty local list inserts at 0.
                localList.addAll(Math.max(localList.size() - 1, 0), commentListResult.getList());
                // Once the list minus its last item reaches childNum, that last item is removed;
                // e.g. childNum 4 with 5 local items drops the fifth.
                if (localList.size() - 1 >= parent.getChildNum()) {//判断是否结束
                    localList.remove(localList.size() - 1);
                }
                parent.setList(localList);
                commentAdapter.getItems().set(position, parent);
                commentAdapter.notifyItemChanged(position);
                // Advances this parent's page so the next expand fetches the following page.
                childBean.pageNo++;
            }
        }
    }

    @Override
    public void handleErrorMsg(int errCode, String errMsg) {
        // Shows only the server message; list state is left unchanged.
        ToastUtils2.showToast(errMsg);
    }

    @Override
    public void handleRequestError(String reason, int erroCode) {
        ToastUtils2.showToast(reason);
        recyclerView.refreshComplete(10);
        if (commentAdapter.getItems().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
        }
    }
    /*******************评论接口回调结束***********************/

    public void appendComments(CommentListResult commentListResult) {
        // Appends the result. Load-more turns off once the item count reaches the reported total;
        // otherwise the next page is set to 2.
        commentAdapter.updateItems(true, commentListResult.getList());
        int total = commentListResult.getTotal();
        int count = commentAdapter.getItems().size();
        if (total <= count) {
            recyclerView.setLoadMoreEnabled(false);
        } else {
            pageNo = 2;
        }
    }

    public final void showCommentList(CommentListResult commentListResult) { // 获取一级评论列表
        // Load-more stays on while the reported page count exceeds the page just loaded; e.g. 3
        // pages with pageNo 3 turns it off.
        recyclerView.refreshComplete(10);
        recyclerView.setLoadMoreEnabled(commentListResult.getPages() > pageNo);
        List<CommentBean> commentList = commentListResult.getList();
        if (commentList != null && commentList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            // The first argument is true only for page 1.
            commentAdapter.updateItems(pageNo == 1, commentList);
            for (int i = 0; i < commentList.size(); i++) {
                CommentBean commentBean = commentList.get(i);
                if (commentBean.getCommentCount() > 0) {
                    // Each comment that has replies gets its first reply page requested at once.
                    // Its list position is computed from the page, e.g. item 4 on page 2 gives 10
                    // + 4 = 14.
                    onExpandMore((pageNo - 1) * PAGE_SIZE + i, commentBean.getId());
                }
            }
            // The page number advances only after a non-empty page, so an empty response keeps
            // pageNo unchanged.
            pageNo++;
        } else {
            // An empty page keeps any rows already loaded; with none, the list is hidden and the
            // no-comment state is shown.
            List items = commentAdapter.getItems();
            if (!items.isEmpty()) {
                emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.showState(10, getString(R.string.error_no_comment));
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reply paging is forgotten, so a reopened sheet fetches replies from page 1 again.
        if (!childClickList.isEmpty()) {
            childClickList.clear();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent event) {
        // Like changes from elsewhere reuse the same list update as the presenter's callbacks.
        if (event.isPraise()) {
            praiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        } else {
            delPraiseSuccess(event.getPraiseNum(), 0, event.getCommentId());
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sortType must be set before initViews, which uses it for the label and the first
        // request.
        sortType = AppThemeInstance.getInstance().getCommentSortStyle();
        currentTimeMillis = System.currentTimeMillis();

        // The content view must be set before readArguments and initViews, because initViews looks
        // views up in contentView.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        contentView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        dialog.setContentView(contentView);
        // 背景透明
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        readArguments();
        initViews();
        EventBusHelper.getInstance().register(this);
        // The sheet's parent view exists only after setContentView.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        // 弹窗高度为屏幕高度的 60%
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet is 60% of the screen height; e.g. a 2000-pixel-high screen gives 1200 pixels.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        contentView.setLayoutParams(layoutParams);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            showCommentInput("", "", "");
        } else if (id == R.id.tv_comment_sorting) {
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow(getContext(), sortType != 2);
                sortPopup.setOnSortChangeListener(this::onSortChanged);
            }
            sortPopup.showAt(sortView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
        }
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }

    /**
     * delta is true when comments are added (num 1) and false when they are removed (num is
     * childNum + 1 for a deleted top-level comment).
     */
    public interface CommentCountListener {
        void onCommentCountChanged(boolean delta, int num);
    }
}
