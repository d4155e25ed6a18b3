/*
 * Shows a bottom-sheet list of comments for one content id, paged through CommentPresenter, and
 * lets the user post comments, reply, praise and delete. onCreateDialog inflates the layout, reads
 * the arguments, builds the views and presenter, then registers for EventBus events; the presenter
 * reports back through the listener methods, which update the adapter, the empty layout and
 * pageNum. pageNum is the next page to request: it resets to 1 on reload or sort change and rises
 * after each non-empty page. Expanded reply threads are tracked in childClickBeans, and comment
 * count changes go out through CommentCountCallback.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.widget.CommentDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click, load, praise and item-action listener, so presenter and pop-holder
 * callbacks all arrive on this instance.
 */
public class CommentDialogFragment extends BottomSheetDialogFragment
        implements View.OnClickListener, CommentPresenter.OnItemActionListener, CommentPresenter.OnLoadListener, NewsMCommentPopHolder.ItemActionListener, CommentPresenter.OnPraiseListener {
    /**
     * Bundle keys written by newInstance and read back by readArguments.
     */
    public static String ARG_ID = "ID";
    public static String ARG_IS_COMMENT = "isComment";
    public static String ARG_TOTAL = "total";
    public static String ARG_PAGE_INFO = "PageInfoBean";
    public static String ARG_IS_SHIELD = "isShield";
    public final int pageSize = 10;
    public PageInfoBean pageInfo;
    public CommentCountCallback callback;
    public View rootView;
    /**
     * Next page number to request; handleMComments advances it, and reloads and sort changes set
     * it back to 1.
     */
    public int pageNum = 1;
    /**
     * Nonzero shows the comment input bar; the same value is passed to the adapter's
     * setSingleSelect.
     */
    public int commentMode;
    public CommentCommonAdapter commentAdapter;
    public LRecyclerView recyclerView;
    public RelativeLayout commentLayout;
    /**
     * Wraps commentAdapter for LRecyclerView; praise updates notify through this wrapper after
     * mapping inner indexes to its positions.
     */
    public LRecyclerViewAdapter footerAdapter;
    public EmptyLayout emptyLayout;
    public ImageView closeButton;
    public DividerDecoration divider;
    /**
     * When 1, no comments are queried, the no-comment state is shown and newly posted comments are
     * not added to the list.
     */
    public int shieldMode;
    public CommentPresenter presenter;
    public SortPopupWindow sortPopup;
    public TextView sortingText;
    public String contentId;
    /**
     * 1 for default order, 2 for order by likes; read from AppThemeInstance when the dialog is
     * created and changed by onSortChanged.
     */
    public int sortStyle;
    /**
     * Time the dialog was created, sent with every reply-page query so all pages of a thread carry
     * the same timestamp.
     */
    public long startTime;
    /**
     * One entry per reply thread the user expanded, holding its next page; cleared on dismiss and
     * whenever page 1 of top-level comments loads.
     */
    public List<ChildCommentClickBean> childClickBeans = new ArrayList<>();
    /**
     * Delete prompt currently or last shown; while it is added to the fragment manager,
     * showCommentInput does nothing.
     */
    public DeleteCommentDialog loginDialog;
    public BottomSheetBehavior behavior;
    /**
     * Chooses the request in sendComment: true posts a reply, false a top-level comment. Each
     * click handler sets it before opening the input.
     */
    public boolean isReply;

    public CommentDialogFragment() {
    }

    public static BottomSheetBehavior getBehavior(CommentDialogFragment fragment) {
        return fragment.behavior;
    }

    /**
     * Static accessors for other classes in the package; DeleteCommentListener uses getPresenter
     * to delete after confirmation.
     */
    public static CommentPresenter getPresenter(CommentDialogFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Packs the id, both modes and the page info into the argument bundle, which readArguments
     * unpacks inside onCreateDialog.
     */
    public static CommentDialogFragment newInstance(String id, int commentMode, int shieldMode, PageInfoBean pageInfoBean) {
        CommentDialogFragment fragment = new CommentDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, id);
        bundle.putInt(ARG_IS_COMMENT, commentMode);
        bundle.putInt(ARG_IS_SHIELD, shieldMode);
        bundle.putParcelable(ARG_PAGE_INFO, pageInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts over from page 1, so handleMComments replaces the list instead of appending to it.
     */
    private void reloadComments() {
        pageNum = 1;
        requestComments();
    }

    /**
     * The input view is not used; the text goes straight to sendComment with the reply ids.
     */
    private void replyComment(String replyId, String firstCommentId, View view, String content) {
        sendComment(replyId, content, firstCommentId);
    }

    /**
     * Empty hint and ids open a top-level comment input. The send listener captures replyId and
     * firstCommentId, so each opened dialog replies to the item that opened it.
     */
    private void showCommentInput(String hint, String replyId, String firstCommentId) {
        if (loginDialog != null && loginDialog.isAdded()) {
            return;
        }
        CommentDialog dialog = new CommentDialog(getContext(), hint);
        dialog.setSendListener((view, content) -> replyComment(replyId, firstCommentId, view, content));
        dialog.show();
    }

    /**
     * Checks run in order: no user id opens login, no bound phone opens the bind-phone route,
     * empty text shows a toast; each stops before any request is made.
     */
    public void sendComment(String replyId, String commentText, String firstCommentId) {
        if (!UserInfoManager.getInstance().hasId()) {
            RouteNavigator.openLogin(getContext());
            return;
        }
        if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
            return;
        }
        if (TextUtils.isEmpty(commentText)) {
            ToastUtils2.show(getContext().getString(R.string.comment_empty_prompt));
            return;
        }
        // A reply needs both the target id and its top-level comment id; a top-level comment needs
        // only the content id.
        if (isReply) {
            MAddChildCommentParams childCommentParams = new MAddChildCommentParams();
            childCommentParams.setContent(commentText);
            childCommentParams.setContentId(this.contentId);
            childCommentParams.setReplyId(replyId);
            childCommentParams.setFirstCommentId(firstCommentId);
            presenter.addChildComment(childCommentParams);
        } else {
            MAddFirstCommentParams firstCommentParams = new MAddFirstCommentParams();
            firstCommentParams.setContent(commentText);
            firstCommentParams.setContentId(this.contentId);
            presenter.addFirstComment(firstCommentParams);
        }

        // The statistics report is sent right after the request is issued, before the presenter
        // answers, and only when page info was passed in.
        if (pageInfo != null) {
            PageInfoHelper.reportShow(pageInfo);
            HashMap<String, String> contextMap = ContentParamUtils.buildPageInfoParams(pageInfo);
            contextMap.put("comment_content", commentText);
            AppStatisticUtils.getInstance().reportWithContextMap(getContext(), contextMap);
        }
    }

    /**
     * A reply to a reply: the hint is the child's user name, replyId the child's id, and
     * firstCommentId the id of the top-level comment at parentPosition.
     */
    @Override
    public void onChildItemClick(int parentPosition, int childPosition, MNewsCommentResponse response) {
        MNewsCommentResponse parentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(parentPosition);
        isReply = true;
        showCommentInput(response.getUserName(), response.getId(), parentResponse.getId());
    }

    /**
     * Replaces the list with the response. If total exceeds the loaded count, e.g. 25 against 10,
     * the next page becomes 2; otherwise load-more is turned off.
     */
    public void showComments(MNewsCommentListResponse listResponse) {
        commentAdapter.updateItems(true, listResponse.getList());
        if (listResponse.getTotal() > commentAdapter.getItems().size()) {
            pageNum = 2;
        } else {
            recyclerView.setLoadMoreEnabled(false);
        }
    }

    /**
     * Without arguments the fields keep their defaults: null contentId and both modes 0. Must run
     * before initViews, which reads these values.
     */
    public final void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Bundle arguments = getArguments();
        contentId = arguments.getString(ARG_ID);
        commentMode = arguments.getInt(ARG_IS_COMMENT);
        shieldMode = arguments.getInt(ARG_IS_SHIELD);
        pageInfo = arguments.getParcelable(ARG_PAGE_INFO);
    }

    /**
     * Needs rootView already inflated; finds the views, wires the list and its footer wrapper,
     * creates the presenter and starts the first query unless shieldMode is 1.
     */
    public final void initViews() {
        pageNum = 1;
        divider = DividerFactory.listDivider(requireContext());
        recyclerView = rootView.findViewById(R.id.rlv_comment);
        commentLayout = rootView.findViewById(R.id.rl_comment);
        closeButton = rootView.findViewById(R.id.iv_close_pop);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        sortingText = rootView.findViewById(R.id.tv_comment_sorting);
        sortingText.setVisibility(AppFeatureSwitches.isShowCommentSort() ? View.VISIBLE : View.GONE);
        sortingText.setOnClickListener(this);
        sortingText.setText(getString(sortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        TextView tvSend = rootView.findViewById(R.id.tv_comment);
        tvSend.setOnClickListener(this);

        // At the top of the list the parent may intercept the gesture, so the sheet can be
        // dragged; otherwise the list keeps it and scrolls. Returning false leaves normal touch
        // handling in place.
        recyclerView.setOnTouchListener((v, event) -> {
            if (!recyclerView.canScrollVertically(-1)) {
                recyclerView.requestDisallowInterceptTouchEvent(false);
            } else {
                recyclerView.requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });
        recyclerView.addItemDecoration(divider);

        commentAdapter = new CommentCommonAdapter(getContext());
        commentAdapter.setCommentType(24);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        footerAdapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(footerAdapter);

        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Pull-to-refresh is off; only load-more triggers further queries, and it asks for the
        // current pageNum.
        recyclerView.setOnLoadMoreListener(this::onLoadMore);
        recyclerView.setPullRefreshEnabled(false);

        closeButton.setOnClickListener(this);
        commentLayout.setVisibility(commentMode != 0 ? View.VISIBLE : View.GONE);
        commentAdapter.setSingleSelect(commentMode);

        // The presenter must exist before requestComments below, which calls it.
        presenter = new CommentPresenter(getActivity());
        presenter.setItemActionListener(this);
        presenter.setLoadListener(this);
        presenter.setPraiseListener(this);
        // shieldMode 1 skips the query entirely and shows the no-comment state.
        if (shieldMode == 1) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(2);
            requestComments();
        }
        tvSend.setHint(AppFeatureSwitches.getCommentHint(requireContext()));
    }

    /**
     * Requests the page held in pageNum, which handleMComments has already advanced past the last
     * loaded page.
     */
    public final void onLoadMore() {
        refresh();
    }

    /**
     * true selects style 1, false style 2; the list reloads from page 1 so results are replaced,
     * not appended.
     */
    public final void onSortChanged(boolean isDefaultSort) {
        if (isDefaultSort) {
            sortStyle = 1;
            sortingText.setText(getString(R.string.default_sorting));
        } else {
            sortStyle = 2;
            sortingText.setText(getString(R.string.like_sorting));
        }
        pageNum = 1;
        requestComments();
    }

    /**
     * Confirming runs DeleteCommentListener, which asks the presenter to delete this comment by id
     * and level.
     */
    public final void showDeleteDialog(MNewsCommentResponse response) {
        new CommonDialog.CommonDialogBuilder(requireActivity())
                .setTitleRes(R.string.delete_comment_tips)
                .setTitleColorRes(R.color.black)
                .setContentMargins(DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F), DensityUtils3.dp2px(15.0F), DensityUtils3.dp2px(25.0F))
                .setCancelTextColorRes(R.color.color_ios_blue)
                .setConfirmTextColorRes(R.color.color_ios_blue)
                .setCancelTextRes(R.string.cancel_delete_comment)
                .setConfirmTextRes(R.string.string_delete)
                .setListener(new DeleteCommentListener(this, response))
                .build()
                .showDialog();
    }

    /**
     * Opens the delete prompt titled with the comment text; its action opens the confirmation
     * dialog. Keeping it in loginDialog blocks the comment input meanwhile.
     */
    @Override
    public void onCommentDelete(MNewsCommentResponse response) {
        String title = response.getContent();
        loginDialog = new DeleteCommentDialog(title, () -> showDeleteDialog(response));
        loginDialog.showDialog(getChildFragmentManager());
    }

    public void refresh() {
        requestComments();
    }

    /**
     * Always asks for 10 items at pageNum, for contentId in the current sortStyle.
     */
    public void requestComments() {
        MQueryCommentsParams params = new MQueryCommentsParams();
        params.setPageSize(10);
        params.setPageNum(pageNum);
        params.setId(contentId);
        params.setCommentSortStyle(sortStyle);
        presenter.queryComments(params);
    }

    public void setCommentCountCallback(CommentCountCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the dialog tagged with this class's simple name.
     */
    public void showIn(FragmentManager fm) {
        show(fm, CommentDialogFragment.class.getSimpleName());
    }

    /**
     * Adds the new reply at the head of the top-level item whose id equals replyId and raises its
     * childNum by one, e.g. 3 to 4; the count callback fires even when no item matches.
     */
    @Override
    public void addMChildCommentSuccess(String msg, String replyId, MNewsCommentResponse response) {
        ToastUtils2.show(msg);
        if (callback != null) {
            callback.onCommentCountChanged(true, 1);
        }
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse parentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(parentResponse.getId(), replyId)) {
                List<MNewsCommentResponse> replyList = parentResponse.getList();
                int replyCount = parentResponse.getChildNum() + 1;
                replyList.add(0, response);
                parentResponse.setList(replyList);
                parentResponse.setChildNum(replyCount);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void addMCommentFailure(int code, String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * With shieldMode 1 only the toast shows. A response without an id is neither inserted nor
     * counted; otherwise it goes to position 0 and the count rises by one.
     */
    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse response) {
        ToastUtils2.show(msg);
        if (shieldMode == 1) {
            return;
        }
        if (!TextUtils.isEmpty(response.getId())) {
            if (commentAdapter.getItems().isEmpty()) {
                // The list was empty, so switch from the empty state to the state handleMComments
                // uses when results exist, and show the list again.
                emptyLayout.setErrorType(4);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (callback != null) {
                callback.onCommentCountChanged(true, 1);
            }
            commentAdapter.insertItem(0, response);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches only top-level items by id, clears their praised flag and takes the given count; the
     * change is notified through the wrapper with a partial-update payload.
     */
    @Override
    public void delPraiseSuccess(int praiseNum, int level, String id) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse item = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(item.getId(), id)) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(0);
                footerAdapter.notifyItemChanged(footerAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    /**
     * Clearing the thread state means the next expansion of any comment creates a new bean.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (!childClickBeans.isEmpty()) {
            childClickBeans.clear();
        }
    }

    /**
     * Looks up the bean for commentId; the first tap adds one built from commentId, 1 and
     * position, while later taps reuse it so the query continues from its stored pageNo.
     */
    @Override
    public void onExpandMoreClick(int position, String commentId) {
        ChildCommentClickBean clickBean = null;
        isReply = true;
        if (childClickBeans.size() > 0) {
            boolean found = false;
            for (int i = 0; i < childClickBeans.size(); i++) {
                if (TextUtils.equals(childClickBeans.get(i).parentId, commentId)) {
                    clickBean = childClickBeans.get(i);
                    found = true;
                    break;
                }
            }
            if (!found) {
                clickBean = new ChildCommentClickBean(commentId, 1, position);
                childClickBeans.add(clickBean);
            }
        } else {
            clickBean = new ChildCommentClickBean(commentId, 1, position);
            childClickBeans.add(clickBean);
        }

        // Page size and number come from the bean; handleMChildComments advances pageNo when the
        // page arrives.
        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(clickBean.pageSize);
        params.setPageNum(clickBean.pageNo);
        params.setCurrentTimeMillis(startTime);
        params.setId(commentId);
        presenter.queryChildComments(params);
    }

    /**
     * Delivered by EventBus on the main thread; null events, empty ids and an empty list are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteCommentEvent event) {
        if (event == null) {
            return;
        }
        String deletedId = event.getCommentId();
        if (TextUtils.isEmpty(deletedId)) {
            return;
        }
        if (commentAdapter.getItems() == null || commentAdapter.getItems().isEmpty()) {
            return;
        }
        // A top-level deletion removes the comment locally and lowers the count by its replies plus
        // itself, e.g. 3 replies gives 4. A reply's deletion reloads from page 1 after 500 ms.
        if (event.isFirstLevel()) {
            int position = -1;
            int childCount = 0;
            for (int i = 0; i < commentAdapter.getItems().size(); i++) {
                MNewsCommentResponse parentResponse = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(parentResponse.getId(), deletedId)) {
                    position = i;
                    childCount = parentResponse.getChildNum();
                    break;
                }
            }
            // An id not among the loaded items changes nothing, neither the list nor the count.
            if (position >= 0) {
                commentAdapter.removeItem(position);
                if (commentAdapter.getItems().isEmpty()) {
                    emptyLayout.setErrorType(4);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onCommentCountChanged(false, childCount + 1);
                }
            }
        } else {
            emptyLayout.setErrorType(2);
            emptyLayout.postDelayed(this::reloadComments, 500L);
        }
    }

    @Override
    public void handleErrorMsg(int msg, String msgErr) {
        ToastUtils2.show(msgErr);
    }

    /**
     * Merges a page of replies into the top-level item with parentId, for each matching thread
     * bean; a null list is ignored and a parent no longer loaded is skipped.
     */
    @Override
    public void handleMChildComments(MNewsCommentListResponse response, String parentId) {
        if (response.getList() == null) {
            return;
        }
        for (int i = 0; i < childClickBeans.size(); i++) {
            ChildCommentClickBean clickBean = childClickBeans.get(i);
            if (TextUtils.equals(clickBean.parentId, parentId)) {
                int position = -1;
                for (int j = 0; j < commentAdapter.getItems().size(); j++) {
                    if (TextUtils.equals(((MNewsCommentResponse) commentAdapter.getItems().get(j)).getId(), parentId)) {
                        position = j;
                        break;
                    }
                }
                if (position < 0) {
                    continue;
                }
                MNewsCommentResponse parentResponse = (MNewsCommentResponse) commentAdapter.getItems().get(position);
                List<MNewsCommentResponse> replyList = parentResponse.getList();
                // On the first page the first two returned replies are dropped before merging.
                if (clickBean.pageNo == 1) {
                    response.getList().remove(0);
                    response.getList().remove(0);
                }
                // New replies go in before the last entry of the existing list, which is removed
                // once the other entries reach childNum. Example: 2 replies plus a last entry,
                // childNum 5, page of 5: drop 2, insert 3, size 6, 5 >= 5 removes it, leaving 5.
                replyList.addAll(replyList.size() - 1, response.getList());
                if (replyList.size() - 1 >= parentResponse.getChildNum()) {
                    replyList.remove(replyList.size() - 1);
                }
                parentResponse.setList(replyList);
                commentAdapter.notifyItemChanged(position);
                // The next expansion of this thread asks for the following page.
                clickBean.pageNo++;
            }
        }
    }

    /**
     * Null or empty page: an already filled list stays visible, an empty one shows the no-comment
     * state; pageNum is not advanced.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse listResponse) {
        recyclerView.refreshComplete(10);
        if (listResponse.getList() == null || listResponse.getList().isEmpty()) {
            if (!commentAdapter.getItems().isEmpty()) {
                emptyLayout.setErrorType(4);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.showState(10, getString(R.string.error_no_comment));
            }
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(4);
        // Page 1 replaces the list, so the thread beans tied to the old items are dropped.
        if (pageNum == 1) {
            childClickBeans.clear();
        }
        commentAdapter.updateItems(pageNum == 1, listResponse.getList());
        // E.g. after page 1 arrives pageNum becomes 2, which the next load-more requests.
        pageNum++;
    }

    /**
     * Shows the error state only when nothing has loaded; items already shown stay on screen.
     */
    @Override
    public void handleRequestError(String msg, int code) {
        ToastUtils2.show(msg);
        recyclerView.refreshComplete(10);
        if (commentAdapter.getItems().size() <= 0) {
            emptyLayout.setErrorType(1);
        }
    }

    /**
     * Passes true when isPraise is 0 and false otherwise, with the comment's level and id.
     */
    @Override
    public void onPraiseClick(int position, MNewsCommentResponse response) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setLevel(response.getLevel());
        params.setId(response.getId());
        presenter.praiseComment(response.getIsPraise() == 0, params);
    }

    /**
     * The send bar opens a top-level input with empty hint and ids. The sort popup is built once,
     * preselecting default order unless sortStyle is 2.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            isReply = false;
            showCommentInput("", "", "");
        } else if (id == R.id.tv_comment_sorting) {
            if (sortPopup == null) {
                sortPopup = new SortPopupWindow(getContext(), sortStyle != 2);
                sortPopup.setOnSortChangeListener(isDefaultSort -> onSortChanged(isDefaultSort));
            }
            sortPopup.showAt(sortingText);
        }
    }

    /**
     * Applies the bottom-sheet dialog theme before the dialog is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int THEME_DIALOG = com.dravator.basic.common.R.style.Theme_Dialog_BottomSheet;
        setStyle(STYLE_NORMAL, THEME_DIALOG);
    }

    /**
     * Order matters: sortStyle is read before initViews sets the sort label, arguments are read
     * before initViews uses them, and EventBus registration follows view setup so events find the
     * adapter.
     */
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        startTime = System.currentTimeMillis();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        rootView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        dialog.setContentView(rootView);
        View sheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        sheet.setBackgroundResource(android.R.color.transparent);
        readArguments();
        initViews();
        EventBusHelper.getDefault().register(this);
        // The behavior belongs to the sheet container that setContentView placed rootView into.
        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The sheet takes 60% of the screen height, e.g. 2000 px gives 1200.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        rootView.setLayoutParams(layoutParams);
        return dialog;
    }

    /**
     * Releases the presenter and unregisters from EventBus, which onCreateDialog registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
        }
        if (EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().unregister(this);
        }
    }

    /**
     * Same lookup as delPraiseSuccess, but marks matching items praised.
     */
    @Override
    public void praiseSuccess(int praiseNum, int level, String id) {
        for (int i = 0; i < commentAdapter.getItems().size(); i++) {
            MNewsCommentResponse item = (MNewsCommentResponse) commentAdapter.getItems().get(i);
            if (TextUtils.equals(item.getId(), id)) {
                item.setPraiseNum(praiseNum);
                item.setIsPraise(1);
                footerAdapter.notifyItemChanged(footerAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    /**
     * Any MNewsCommentResponse posted on EventBus makes this fragment the item listener of the
     * adapter's current pop holder, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener(MNewsCommentResponse event) {
        if (commentAdapter.getMNewsPopHolder() != null) {
            commentAdapter.getMNewsPopHolder().setItemActionListener(this);
        }
    }

    /**
     * A reply to a top-level comment: its id is both the target and the top-level id.
     */
    @Override
    public void onContentClick(int position, MNewsCommentResponse response) {
        isReply = true;
        showCommentInput(response.getUserName(), response.getId(), response.getId());
    }

    @Override
    public void addMCommentSuccess(String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * isAdd gives the direction and deltaCount the amount: 1 per new comment or reply, and replies
     * plus one per deleted top-level comment.
     */
    public interface CommentCountCallback {
        void onCommentCountChanged(boolean isAdd, int deltaCount);
    }

    /**
     * Whenever the user starts dragging the sheet, it is set back to collapsed.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }

                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            };
}
