/*
 * Binds a life circle card with a header link, a horizontally scrolling grid of users and a list
 * of topics, all read from the item's style card. Clicks on the header, a user or a topic each
 * open a web page built from a fixed URL, with the user or topic id formatted into it. The nested
 * RecyclerViews keep their layout manager, decorations and adapters across binds, so later binds
 * only swap the data and the user grid's row count. Payload updates start or stop the user
 * carousel's smooth scroll without a full rebind.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.eltetor.AppConstants;
import cn.eltetor.DensityUtils3;
import cn.eltetor.LifeCircleTopicAdapter;
import cn.eltetor.LifeCircleUserAdapter;
import androidx.annotation.NonNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.ItemOffsetDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselSmoothOnceUtil;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LifeCircleDataBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsLifeCircleHolder extends NewsCardViewHolder implements View.OnClickListener, OnItemClickListener {

    public NewsLifeCircleHolder(final NewsListAdapter adapter) {
        super(adapter);
    }

    private void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    /**
     * Only the header link uses this handler; user and topic rows go through onItemClick.
     */
    @Override
    public void onClick(View v) {
        RouteNavigator.openWebUrlSimple(v.getContext(), AppConstants.circleHomeUrl);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
        // Both child adapters report here. The item's type decides which URL template gets the id,
        // and any other type does nothing.
        final Object item = adapter.getItem(position);
        if (item instanceof LifeCircleUserBean) {
            RouteNavigator.openWebUrlSimple(view.getContext(), String.format(AppConstants.circlePersonalCenterUrl, ((LifeCircleUserBean) item).getUserId()));
        } else if (item instanceof CityTopicDetailResponse) {
            RouteNavigator.openWebUrlSimple(view.getContext(), String.format(AppConstants.circleTopicHomeUrl, ((CityTopicDetailResponse) item).getTopicId()));
        }
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);


        // The style card is used without a null check, so the item must carry one.
        StyleCardBean styleCardBean = item.getStyleCardBean();

        ImageView top = holder.getView(R.id.view_top);
        TextView tvIntoLifeCircle = holder.getView(R.id.tv_into_life_circle);
        // A value of 1 shows the header image and the link and makes this holder the link's click
        // listener; any other value hides both.
        int mStyleCardTitle = styleCardBean.getIsShowTitle();
        if (mStyleCardTitle == 1) {
            tvIntoLifeCircle.setOnClickListener(this);
            setViewVisibility(top, View.VISIBLE);
            setViewVisibility(tvIntoLifeCircle, View.VISIBLE);
        } else {
            setViewVisibility(top, View.GONE);
            setViewVisibility(tvIntoLifeCircle, View.GONE);
        }

        LifeCircleDataBean lifeCircleDataBean = styleCardBean.getLifeCircleDataBean();
        // A missing data bean gives empty lists. The getters may still return null, which the size
        // and visibility checks below handle.
        List<LifeCircleUserBean> userBeanList = lifeCircleDataBean == null ? new ArrayList<>() : lifeCircleDataBean.getUserBeanList();
        List<CityTopicDetailResponse> topicDetailBeanList = lifeCircleDataBean == null ? new ArrayList<>() : lifeCircleDataBean.getTopicDetailBeanList();


        RecyclerView rlUserList = holder.getView(R.id.rl_user_list);
        RecyclerView lifeCircleList = holder.getView(R.id.rl_life_circle_list);


        final int mUserListSize = userBeanList == null ? 0 : userBeanList.size();
        // More than 4 users gives two rows, otherwise one; for example, 5 users give 2 rows and 4
        // users give 1.
        final int mGridSize = mUserListSize > 4 ? 2 : 1;

        // The layout manager is set only once; later binds update its row count for the current
        // item.
        if (rlUserList.getLayoutManager() == null) {
            rlUserList.setLayoutManager(new StaggeredGridLayoutManager(mGridSize, StaggeredGridLayoutManager.HORIZONTAL));
        } else {
            ((StaggeredGridLayoutManager) rlUserList.getLayoutManager()).setSpanCount(mGridSize);
        }

        // Added only on the first bind, so the decoration keeps the row count and the user count
        // captured from that bind.
        if (rlUserList.getItemDecorationCount() == 0) {
            rlUserList.addItemDecoration(new ItemOffsetDecoration() {
                private final int spacing = DensityUtils3.dp2px(6.0F);

                @Override
                public ItemOffsetSpec getItemOffsets(int adapterPosition, RecyclerView rv) {
                    ItemOffsetSpec outRect = new DefaultItemOffsets();
                    if (adapterPosition < mGridSize) {
                        outRect.left = spacing * 2;
                        outRect.top = spacing;
                        outRect.right = spacing;
                        outRect.bottom = spacing;
                    } else if (adapterPosition >= (mUserListSize - mGridSize)) {
                        outRect.left = spacing;
                        outRect.top = spacing;
                        outRect.right = spacing * 2;
                        outRect.bottom = spacing;
                    } else {
                        outRect.left = spacing;
                        outRect.top = spacing;
                        outRect.right = spacing;
                        outRect.bottom = spacing;
                    }
                    return outRect;
                }
            });
        }


        // The first bind creates each child adapter with this holder as its item click listener;
        // later binds only replace its list.
        final RecyclerView.Adapter lcUserAdapter = rlUserList.getAdapter();
        if (lcUserAdapter == null) {
            LifeCircleUserAdapter userAdapter = new LifeCircleUserAdapter(userBeanList);
            userAdapter.setOnItemClickListener(this);
            rlUserList.setAdapter(userAdapter);
        } else {
            ((LifeCircleUserAdapter) lcUserAdapter).setList(userBeanList);
        }
        // An empty or null user list hides the grid; otherwise the carousel scroll is scheduled
        // again on every bind.
        if (userBeanList == null || userBeanList.isEmpty()) {
            // 没有人
            setViewVisibility(rlUserList, View.GONE);
        } else {
            // 显示人
            setViewVisibility(rlUserList, View.VISIBLE);
            CarouselSmoothOnceUtil.INSTANCE.scheduleSmoothScroll(rlUserList);
        }

        // Transparent size_12 dividers before the first topic, between topics and after the last
        // one act as gaps. Like the user decoration, they are added only once.
        if (lifeCircleList.getItemDecorationCount() == 0) {
            lifeCircleList.addItemDecoration(
                    new VerticalDividerItemDecoration
                            .Builder(holder.getContext())
                            .sizeResId(R.dimen.size_12)
                            .colorResId(R.color.trans)
                            .showFirstDivider()
                            .showLastDivider().build());

        }

        final RecyclerView.Adapter lcTopicAdapter = lifeCircleList.getAdapter();

        if (lcTopicAdapter == null) {
            LifeCircleTopicAdapter ttAdapter = new LifeCircleTopicAdapter(topicDetailBeanList);
            ttAdapter.setOnItemClickListener(this);
            lifeCircleList.setAdapter(ttAdapter);
        } else {
            ((LifeCircleTopicAdapter) lcTopicAdapter).setList(topicDetailBeanList);
        }
        if (topicDetailBeanList == null || topicDetailBeanList.isEmpty()) {
            setViewVisibility(lifeCircleList, View.GONE);
        } else {
            setViewVisibility(lifeCircleList, View.VISIBLE);
        }

    }

    /**
     * An Integer payload equal to CONTENT_TYPE_1010 stops the user carousel if it is smooth
     * scrolling, and one equal to CONTENT_TYPE_1011 schedules it again. Other payloads are left to
     * the parent call.
     */
    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    RecyclerView rlUserList = holder.getView(R.id.rl_user_list);
                    if (Objects.equals(payload, NewsListAdapter.CONTENT_TYPE_1010)) {
                        CarouselSmoothOnceUtil.INSTANCE.stopScrollIfSmooth(rlUserList);
                    } else if (Objects.equals(payload, NewsListAdapter.CONTENT_TYPE_1011)) {
                        CarouselSmoothOnceUtil.INSTANCE.scheduleSmoothScroll(rlUserList);
                    }
                }
            }
        }
    }
}
