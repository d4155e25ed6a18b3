/*
 * Shows the user's media comments as a paged, refreshable list and lets the user delete one when
 * the feature switch allows it. Pages are requested through CommentListPresenter, and their
 * results are handled in handleMediaCommentListResult or handleError. pageNum is taken from each
 * successful response, so loadMore asks for the page after the one last received. A delete goes
 * from long press to bottom sheet, then confirmation dialog, MediaCommentDeleteListener and
 * deleteComment, and the row is removed only after the server reports success. initRecyclerView
 * creates the presenter, so it must run before any page is requested.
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
import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;

import java.util.HashMap;

@Route(path = "/me/activity/MediaCommentFragment")
public class MediaCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View{


    /**
     * Set in initRecyclerView or setPresenter and cleared in onDestroy; loadCommentPage uses it
     * directly, so page requests only work while it is set.
     */
    public CommentListPresenter presenter;

    // Entry point used by MediaCommentDeleteListener once deletion is confirmed
    public static void deleteCommentAt(MediaCommentFragment fragment, String commentId, int position) {
        fragment.deleteComment(commentId, position);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        CommentAdapter adapter = new CommentAdapter(getActivity());
        // This list uses item type 1. NewsCommentFragment keeps the default and
        // StraitCircleCommentFragment sets 2, so the same adapter class serves all three lists.
        adapter.setItemType(1);
        return adapter;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Injects any ARouter route parameters into this fragment's fields before the presenter is
        // built.
        ARouter.getInstance().inject(this);
        emptyLayout.setImgBg(R.drawable.ic_no_data);
        recyclerView.addItemDecoration(divider);
        presenter = new CommentListPresenter(activity, this);
        presenter.start();
        // Long-press delete is attached only when an adapter exists and the app-wide switch allows
        // deleting comments; otherwise long presses are not handled here.
        if (adapter != null && AppFeatureSwitches.isCanDeleteComment()) {
            adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The reported position is shifted down by one before the lookup, and the
                    // shifted value is the one later passed to removeItem. For example, a press
                    // reported at 3 looks up item 2 and carries 2 through the dialogs.
                    position = position - 1;
                    MyMediaComment mData = (MyMediaComment) adapter.getItem(position);
                    // No sheet opens when no comment is found at that index.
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
    public void itemClick(int position, Object item, View view) {
        // Unlike the long-press path, the click position indexes the adapter data as is.
        MyMediaComment mData = (MyMediaComment) adapter.getData().get(position);
        RouteNavigator.openNewsByType(context, mData.getContentId(), mData.getContentType(), mData.getmListpattern(), mData.getContentTitle());
    }

    @Override
    public void loadData() {
        // Shows the loading state, then requests whatever page pageNum currently holds.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadCommentPage(pageNum);
    }

    /**
     * Builds a bottom sheet from the bottom_delete layout. Its share_btn moves on to the
     * confirmation dialog, and share_cancel only dismisses the sheet.
     */
    public final void openDeleteSheet(final String commentId, final int position) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet);
        View view = activity.getLayoutInflater().inflate(R.layout.bottom_delete, null);

        view.findViewById(R.id.share_btn).setOnClickListener(v -> showConfirmDialog(commentId, position, dialog, v));
        view.findViewById(R.id.share_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        // Immersive styling is applied to the sheet's window after the content is set and before
        // the sheet is shown.
        WindowStyleHelper.getInstance().applyImmersive(dialog.getWindow());

        // The null check lets the sheet still show if the Material container id is not found in
        // it.
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {// 设置背景色透明
            bottomSheet.setBackgroundColor(activity.getResources().getColor(
                    R.color.transparent));
        }
        dialog.show();
    }


    /**
     * Nothing is deleted here. The dialog holds a MediaCommentDeleteListener with the id and
     * position, so deleteComment runs only on confirm, and the bottom sheet is closed as soon as
     * the dialog appears.
     */
    public final void showConfirmDialog(final String commentId, final int position, BottomSheetDialog dialog, View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除评论后将不可恢复，确认删除？", "再想想", "确定",
                new MediaCommentDeleteListener(this, commentId, position));
        confirmDialog.showDialog();
        dialog.dismiss();
    }

    /**
     * Sends the delete request on an IO thread and handles the answer on the main thread, tied to
     * the context's lifecycle. The row is removed only when the response is non-null and reports
     * success. A failed response and a network error both show the same failure toast and leave
     * the list unchanged.
     */
    public final void deleteComment(final String commentId, final int position) {
        BaseParam param = new BaseParam();
        // Adds the id to the map taken from BaseParam, and that map is what the request sends.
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
                            // Removes by the position captured at long-press time, not by looking
                            // the id up again.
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

    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    /**
     * The request carries the asked-for page and the base class pageSize. For this fragment the
     * result is handled in handleMediaCommentListResult, since handleCommentListResult is empty.
     */
    public final void loadCommentPage(int page) {
        CommentListParams params = new CommentListParams();
        params.setPageNum(page);
        params.setPageSize(pageSize);
        presenter.requestMediaCommentList(params);
    }


    @Override
    public void loadMore() {
        // Asks for the next page without changing pageNum. pageNum only moves when a response's
        // page number is stored, so a failed load can be retried with the same value.
        loadCommentPage(pageNum + 1);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1; a page-1 response then replaces the adapter's items instead of
        // appending to them.
        pageNum = 1;
        loadCommentPage(pageNum);
    }

    @Override
    public void handleError(boolean isrefresh, String url, int errorNo, String strMsg) {
        // Stops the refresh or load-more indicator. It then hides the empty layout if rows are
        // already shown, so an error does not cover existing data, or shows it when the list is
        // empty.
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
        // Only status 200 updates the list; any other status leaves the items and the indicators
        // as they are.
        if (listResult.status == 200) {
            pageNum = listResult.getPageNum();
            // The server's page number decides both replace-or-append and the next loadMore page.
            // For example, page 1 replaces the items and page 2 appends to them.
            adapter.updateItems(pageNum == 1, listResult.getList());
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            recyclerView.refreshCompleteWithTotal(pageSize, listResult.getPages());
            // Load-more turns off once the current page reaches the total, for example page 3 of
            // 3.
            recyclerView.setNoMore(pageNum >= listResult.getPages());
            // If the list is still empty after the update, the empty layout switches to the
            // no-comment state.
            if (adapter.getItemCount() == 0) {
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_COMMENT);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps a repeated call from failing, and clearing the field means the
        // presenter is destroyed only once.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
