/*
 * Binds a style card made of a title, handled by the superclass, and a nested RecyclerView of
 * photo carousel cards. The spacing decoration is added only once per view. The top margin depends
 * on whether the card shows a title. An existing PhotoCarouselAdapter is reused and given the
 * current ratio and data on each bind. Tapping a photo reports a tab statistics event built from
 * the channel and the item, then opens that carousel card.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ContentParamUtils;
import cn.eltetor.PhotoCarouselAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.HashMap;
import java.util.List;

/**
 * 标题+轮播图
 */
public class NewsTwoVerticalPhotoHolder extends NewsStyleCardTitleHolder {

    public NewsTwoVerticalPhotoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);

        StyleCardBean item = bean.getStyleCardBean();
        RecyclerView rv = holder.getView(R.id.rl_photo_two_vertical);
        // The holder is recycled, so the decoration is added only when none exists. Adding it on
        // every bind would stack the spacing.
        if (rv.getItemDecorationCount() == 0) {
            rv.addItemDecoration(new SpaceItemDecoration(holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_style_card_divider)));
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
        // When isShowTitle is 1, the list starts with no top margin. Any other value adds
        // list_item_margin above it. The bottom margin is list_item_margin either way.
        if (item.getIsShowTitle() == 1) {
            marginLayoutParams.topMargin = 0;
        } else {
            marginLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        }
        marginLayoutParams.bottomMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        rv.setLayoutParams(marginLayoutParams);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = item.getPhotoCarouselCardBeans();
        // With a null or empty list, the list is hidden so a recycled view does not keep its
        // previous state.
        if (photoCarouselCardBeans != null && !photoCarouselCardBeans.isEmpty()) {
            rv.setVisibility(View.VISIBLE);
            // The adapter already attached to the list is reused. A new one is created only when
            // none is attached or the attached one is of another type.
            PhotoCarouselAdapter adapter = rv.getAdapter() instanceof PhotoCarouselAdapter ? (PhotoCarouselAdapter) rv.getAdapter() : null;
            if (adapter == null) {
                adapter = new PhotoCarouselAdapter(photoCarouselCardBeans, item.getPicRatio());
            }
            // The listener is set on every bind, so it captures the current bean and holder.
            adapter.setOnItemClickListener((photoBean, pos) -> {
                // With no channel, both the page id and the name fall back to empty strings.
                ChannelBean channel = getAdapter().getChannel();
                String channelPageId = channel != null ? channel.getId() : "";
                String channelName = channel != null ? channel.getName() : "";
                HashMap<String, String> params = ContentParamUtils.buildNewsItemParamsForChannel(channelPageId, channelName, bean);
                // The "id" entry is set to the item's content id after the channel parameters are
                // built, overriding any "id" they contain.
                params.put("id", bean.getContentId());

                AppStatisticUtils.getInstance().reportTabEvent(params);
                RouteNavigator.openPhotoCarouselCard(holder.mContext, (PhotoCarouselCardBean) photoBean);
            });
            // Ratio and data are pushed on every bind, so a reused adapter shows this card's
            // photos and not the last card's.
            adapter.setPicRatio(item.getPicRatio());
            adapter.setData(photoCarouselCardBeans);
            rv.setAdapter(adapter);
        } else {
            rv.setVisibility(View.GONE);
        }
    }
}
