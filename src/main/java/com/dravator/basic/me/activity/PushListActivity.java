/*
 * Lists the user's push messages with pull-to-refresh and load-more supplied by the base list
 * activity. The presenter fetches the page given by pageIndex, once at start and again after each
 * refresh or load-more handled by the base class. Results come back through showPushMessageList,
 * which replaces the rows on refresh and appends them otherwise. Tapping a row opens either the
 * push detail screen or the related news item, depending on the message type.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import cn.eltetor.PushMessageAdapter;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyMsgBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends BaseRecyclerViewActivity<ActivityMyMsgBinding> implements PushMessageWrapper.View {


    public PushMessagePresenter presenter;


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        contentView.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(R.string.me_my_msg);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushListActivity.this.finish();
            }
        });
        titleDivider.setVisibility(View.VISIBLE);
        // The title divider is given full width and a height of 2 pixels.
        titleDivider.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The presenter is created here only if setPresenter has not already supplied one.
        if (presenter == null) {
            presenter = new PushMessagePresenter(this, this);
        }
        presenter.getPushList(pageIndex);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(PushListActivity.this)
                .colorResId(R.color.color_ef)
                .sizeResId(R.dimen.size_0_5)
                .showLastDivider()
                .build();
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // PushMessageAdapter shows TranslationMsgListBean rows; this list holds PushMsgChildEntity.
        return new BaseQuickAdapter<PushMsgChildEntity, BaseViewHolder>(R.layout.list_item_push_message) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, PushMsgChildEntity item) {
                // Rows show the message content as their title text, with null or empty content
                // shown as an empty string, next to the creation time.
                helper.setText(R.id.tv_push_title, TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
                helper.setText(R.id.tv_push_msg_time, item.getCreatetime());
            }
        };
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        PushMsgChildEntity entity = (PushMsgChildEntity) baseQuickAdapter.getItem(position);
        // Type "1" messages open the push detail screen, passing the entity as the PUSH_DETAIL
        // extra that PushDetailActivity reads. Every other type opens as a news item built from
        // its content id, content type, title and URL.
        if ("1".equals(entity.getType())) {
            ARouter.getInstance().build("/me/PushDetailActivity").withParcelable("PUSH_DETAIL", entity).navigation();
        } else {
            NewsItemBean newsItemBean = new NewsItemBean(entity.getContentId(), entity.getContentType());
            newsItemBean.setTitle(entity.getTitle());
            newsItemBean.setUrl(entity.getUrl());
            RouteNavigator.openNewsItem(PushListActivity.this, newsItemBean);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The request reads pageIndex after the base class handler has run, so it uses whatever
        // page that handler leaves set.
        super.onRefresh(refreshLayout);
        presenter.getPushList(pageIndex);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Same order as refresh: the base handler runs first, then the page in pageIndex is
        // requested.
        super.onLoadMore(refreshLayout);
        presenter.getPushList(pageIndex);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> pushMessageEntity, boolean isLastPage) {
        // The no-more-data flag is applied before the rows, even when the page is empty.
        noMoreData(isLastPage);
        if (pushMessageEntity == null || pushMessageEntity.size() == 0) {
            // An empty page shows the empty view only on a refresh that leaves no rows, and an
            // empty load-more page keeps the list as it is.
            if (isRefresh && adapter.getItemCount() == 0) {
                emptyLoadHelper.showEmpty();
            }
        } else {
            // A refresh replaces all rows with this page, and a load-more appends it.
            if (isRefresh) {
                adapter.setList(pushMessageEntity);
            } else {
                adapter.addData(pushMessageEntity);
            }
        }
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public void handleError(boolean isComment, String tag, int errorCode, String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // An error shows the empty view only when no items are listed.
        if (adapter.getItemCount() == 0) {
            emptyLoadHelper.showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        // The presenter's hide-loading call ends the base class's loading indicator through
        // finishLoading.
        finishLoading();
    }
}
