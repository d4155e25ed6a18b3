/*
 * Runs a paged push-message list on the base smart-refresh fragment. loadData2, onRefresh and
 * loadMore each ask the presenter for the page that pageNum holds, and the presenter answers
 * through showPushMessageList or handleError. Each answer closes the refresh and load-more
 * spinners. It then replaces the rows on a refresh or appends them on a later page, and the empty
 * layout shows no-data or request-error when there are no rows.
 */
package cn.eltetor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;

import java.util.List;

/**
 * The "推送" page of the messages (MyCKXXMsgActivity): the pushes sent to the app, page by page,
 * each with its title and time; a tap opens it as the push list does.
 */
@Route(path = "/me/MyMessageFragment")
public class MyMessageFragment extends BaseSmartRefreshFragment<PushMessagePresenter> implements PushMessageWrapper.View {

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder>(R.layout.list_item_push_message) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PushMsgChildEntity item) {
                helper.setText(R.id.tv_push_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
                helper.setText(R.id.tv_push_msg_time, item.getCreatetime());
            }
        };
    }

    @Override
    public void loadData2() {
        super.loadData2();
        // showLoading comes before onRefresh, so the first page loads under the loading view.
        showLoading();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The base class's refresh step runs first, and pageNum is read after it, so the request
        // uses the page that step leaves.
        super.onRefresh();
        presenter.getPushList(pageNum);
    }

    @Override
    public void loadMore() {
        // As in onRefresh, the base step runs before pageNum is read for this request.
        super.loadMore();
        presenter.getPushList(pageNum);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isLastPage) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // No-more-data follows isLastPage on every answer, empty ones included, so load-more stops
        // after the last page.
        smartRefreshLayout.setNoMoreData(isLastPage);
        if (list == null || list.isEmpty()) {
            // An empty answer to a refresh clears the rows and shows no-data; an empty further
            // page changes only the spinners.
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

    /**
     * Type "1" is an in-app notice shown in the push detail; any other push opens its content.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PushMsgChildEntity push = (PushMsgChildEntity) adapter.getItem(position);
        // The type is compared as the string "1", so a null type takes the news route.
        if ("1".equals(push.getType())) {
            ARouter.getInstance().build("/me/PushDetailActivity").withParcelable("PUSH_DETAIL", push).navigation();
        } else {
            // Other pushes become a news item built from their content id and type, with the title
            // and URL copied over, and open through the common news router.
            NewsItemBean newsItemBean = new NewsItemBean(push.getContentId(), push.getContentType());
            newsItemBean.setTitle(push.getTitle());
            newsItemBean.setUrl(push.getUrl());
            RouteNavigator.openNewsItem(context, newsItemBean);
        }
    }

    @Override
    public void hideLoading() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void handleError(boolean isComment, String tag, int errorCode, String errorMsg) {
        ToastUtils2.showToast(errorMsg);
        // The request-error state covers the page only when no rows are shown; after a failed
        // load-more the loaded rows stay and only the toast appears.
        if (adapter.getData().isEmpty()) {
            emptyLayout.setErrorType(EmptyLayout.STATE_REQUEST_ERROR);
        }
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        this.presenter = (PushMessagePresenter) presenter;
    }
}
