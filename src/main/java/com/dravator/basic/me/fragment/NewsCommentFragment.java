/*
 * Shows the user's article comments as a paged, refreshable list, with delete by long press when
 * the feature switch allows it. CommentListPresenter fetches pages through requestCommentList, and
 * results come back in handleCommentListResult or handleError. pageNum follows the page number of
 * each successful response. A delete goes from long press to bottom sheet, then confirmation
 * dialog, NewsCommentDeleteListener and deleteComment, and the row leaves the adapter only after
 * the server reports success. Clicking a row rebuilds a news item from the comment's content
 * fields and opens it.
 */
package com.dravator.basic.me.fragment;

import android.view.View;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CommentApi;
import cn.eltetor.ConfirmDialog;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import cn.eltetor.LifecycleTransformers;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.WindowStyleHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;

import java.util.HashMap;

/**
 * 文章评论列表
 */
@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {


    /**
     * Created in initRecyclerView, replaceable through setPresenter, and cleared in onDestroy;
     * loadCommentPage needs it set.
     */
    public CommentListPresenter presenter;

    // Entry point used by NewsCommentDeleteListener once deletion is confirmed
    public static void deleteCommentAt(NewsCommentFragment fragment, String commentId, int position) {
        fragment.deleteComment(commentId, position);
    }

    /**
     * Creates the fragment with no arguments; everything it needs is set up in initRecyclerView.
     */
    public static NewsCommentFragment newInstance() {
        return new NewsCommentFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // No item type is set, unlike the media list, which sets 1, and the Strait Circle list,
        // which sets 2.
        return new CommentAdapter(getActivity());
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Injects any ARouter route parameters before the presenter is built.
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.addItemDecoration(divider);
        // loadCommentPage calls this presenter directly, so it must exist before any page is
        // requested.
        presenter = new CommentListPresenter(activity, this);
        presenter.start();
        // Long-press delete is attached only when an adapter exists and the app-wide delete switch
        // is on.
        if (adapter != null && AppFeatureSwitches.isCanDeleteComment()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The reported position is shifted down by one for the lookup, and the shifted
                    // value travels through both dialogs to removeItem. For example, a press
                    // reported at 5 removes index 4 on success.
                    position = position - 1;
                    CommentBean mData = (CommentBean) adapter.getItem(position);
                    // A missing comment at that index opens no sheet.
                    if(mData != null){
                        openDeleteSheet(mData.getId(), position);
                    }
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
    }

    @Override
    public void itemClick(int position, Object o, View view) {
        // The click position indexes the data directly, without the shift used on long press.
        CommentBean mData = (CommentBean) adapter.getData().get(position);
        // The news item is rebuilt from the comment's content id, type, list pattern and original
        // title, and it is opened with an AudioBean built from 1.
        NewsItemBean newsItemBean = new NewsItemBean(mData.getContentId(), mData.getContentType());
        newsItemBean.setListpattern(mData.getmListpattern());
        newsItemBean.setTitle(mData.getOriginalTitle());
        RouteNavigator.openNewsItemWithAudio(context, newsItemBean, new AudioBean(1));
    }

    @Override
    public void loadData() {
        // Shows the loading state, then loads the page pageNum currently holds.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadCommentPage(pageNum);
    }

    /**
     * Builds the delete bottom sheet. share_btn leads to the confirmation dialog and share_cancel
     * only closes the sheet.
     */
    private void openDeleteSheet(final String commentId, final int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_delete, null);

        view.findViewById(R.id.share_btn).setOnClickListener(v -> showConfirmDialog(commentId, position, dialog, v));
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        // Immersive styling goes on the sheet's window after the content is set and before it is
        // shown.
        WindowStyleHelper.getInstance().applyImmersive(dialog.getWindow());

        // If the Material container id is not found, the background step is skipped and the sheet
        // still shows.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {// 设置背景色透明
            bottomSheet.setBackgroundColor(activity.getResources().getColor(
                    R.color.transparent));
        }
        dialog.show();
    }


    /**
     * Opens the confirmation dialog with a NewsCommentDeleteListener holding the id and position,
     * then closes the bottom sheet. Deletion waits for the user to confirm.
     */
    private void showConfirmDialog(final String commentId, final int position, BottomSheetDialog dialog, View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除评论后将不可恢复，确认删除？", "再想想", "确定",
                new NewsCommentDeleteListener(this, commentId, position));
        confirmDialog.showDialog();
        dialog.dismiss();
    }

    /**
     * Runs the delete call on an IO thread and handles the answer on the main thread, bound to the
     * context's lifecycle. The row at position is removed only for a non-null successful response.
     * A failed response and a network error both show the failure toast and keep the row.
     */
    private void deleteComment(final String commentId, final int position) {
        BaseParam param = new BaseParam();
        // The id is put into the map BaseParam supplies, and that map is sent as the request.
        HashMap<String, String> map = param.getMap();
        map.put("commentId", commentId);
        RetrofitManager.getInstance().createService(CommentApi.class).deleteComment(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            ToastUtils.showShort("删除成功！");
                            // Uses the position captured at long press, not a new lookup by id.
                            adapter.removeItem(position);
                        } else {
                            ToastUtils.showShort("删除失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("删除失败！");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void handleCommentListResult(CommentListResult listResult) {
        // Only status 200 changes the list; other statuses leave items and indicators untouched.
        if (listResult.status == 200) {
            // The stored page number drives replace-or-append and the next loadMore. Page 1
            // replaces the items, and page 2 appends and makes loadMore ask for 3.
            pageNum = listResult.getPageNum();
            adapter.updateItems(pageNum == 1, listResult.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            recyclerView.refreshCompleteWithTotal(pageSize, listResult.getPages());
            // Disables load-more once the current page reaches the total, for example 4 of 4.
            recyclerView.setNoMore(pageNum >= listResult.getPages());
            // A list still empty after the update shows the no-comment state.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    /**
     * Requests one page of article comments with the base pageSize; the answer is handled in
     * handleCommentListResult.
     */
    private void loadCommentPage(int page) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.requestCommentList(params);
    }


    @Override
    public void loadMore() {
        // pageNum is not advanced here; it only changes when a response arrives, so a failed
        // load-more retries the same page.
        loadCommentPage(pageNum + 1);
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 makes the next response replace the list.
        pageNum = 1;
        loadCommentPage(pageNum);
    }

    @Override
    public void handleError(boolean isrefresh, String url, int errorNo, String strMsg) {
        // Ends the refresh or load-more indicator, then shows the empty layout only if no rows
        // exist, so an error never hides loaded comments.
        super.handleError(errorNo, strMsg);
        ToastUtils2.show(strMsg);
        recyclerView.refreshComplete(pageSize);
        if (adapter.getData().size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment listResult) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check allows a repeated call, and clearing the field prevents a second destroy.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
