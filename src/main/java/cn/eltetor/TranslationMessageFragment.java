/*
 * Runs the message list through the base refresh fragment. loadData2 shows the loading state and
 * starts a refresh, and both refresh and load-more end in requestList, which asks the presenter
 * for page pageNum of the messages for the signed-in user's phone. The presenter answers through
 * handleTranslationMsgList or handleError, and both close the refresh animations.
 */
package cn.eltetor;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.presenter.user.TranslationMsgPresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;

import java.util.List;

/**
 * The "翻译提醒" page of the messages (MyCKXXMsgActivity): the translation messages of the
 * signed-in user's phone, page by page; a tap opens one in MyCKXXMsgDetailActivity.
 */
@Route(path = "/me/TranslationMessageFragment")
public class TranslationMessageFragment extends BaseSmartRefreshFragment<TranslationMsgPresenter> implements TranslationMsgWrapper.View {

    @Override
    public BaseQuickAdapter createAdapter() {
        return new PushMessageAdapter();
    }

    @Override
    public void loadData2() {
        super.loadData2();
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // super.onRefresh runs before requestList, so any change the base makes to pageNum or
        // isRefresh is already in place when the page is requested.
        super.onRefresh();
        requestList();
    }

    @Override
    public void loadMore() {
        super.loadMore();
        requestList();
    }

    private void requestList() {
        UserPhoneListParams params = new UserPhoneListParams();
        params.setPhone(UserInfoManager.getInstance().getPhone());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.getTranslationMsgList(params);
    }

    @Override
    public void handleTranslationMsgList(List<TranslationMsgListBean> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A page shorter than pageSize counts as the last one. With pageSize 10, a reply of 7
        // stops further loading, while a reply of exactly 10 allows one more request, which may
        // come back empty.
        smartRefreshLayout.setNoMoreData(list.size() < pageSize);
        // An empty page on refresh clears the list and shows the no-data state; an empty load-more
        // page keeps the rows already shown.
        if (list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(null);
                emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
            }
            return;
        }
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        contentLayout.setVisibility(View.GONE);
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the message's id is passed to the detail page, under the key "id".
        TranslationMsgListBean message = (TranslationMsgListBean) adapter.getItem(position);
        ARouter.getInstance().build("/me/MyCKXXMsgDetailActivity").withString("id", message.getId()).navigation();
    }

    @Override
    public void handleError(boolean success, String logicName, int errorCode, String message) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils2.showToast(message);
        // The error state appears only when nothing is listed, so a failed load-more keeps its
        // rows and just toasts. An empty or null message shows no toast, because ToastUtils2.show
        // skips it.
        if (adapter.getData().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        }
    }

    @Override
    public void setPresenter(TranslationMsgWrapper.Presenter presenter) {
        this.presenter = (TranslationMsgPresenter) presenter;
    }
}
