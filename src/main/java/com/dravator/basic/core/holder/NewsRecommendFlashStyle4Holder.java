/*
 * Binds a flash-news ticker card of content type 20. The card logo is loaded with a placeholder,
 * and on one channel variant a more arrow is shown or hidden per card. Each entry of contentList
 * becomes an item_flash page holding its title inside a ViewFlipper, which is then started. The
 * flipper is emptied on each bind before pages are added, and the last bound contentList is kept
 * in a field that the page click handlers read when tapped.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader3;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯
 */
public class NewsRecommendFlashStyle4Holder extends NewsCardViewHolder {

    /**
     * Both fields are reassigned on every bind, so the holder keeps only the latest card's flipper
     * and list.
     */
    private ViewFlipper notice_vf;
    private List<NewsItemBean> contentList = new ArrayList<>();

    public NewsRecommendFlashStyle4Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, final NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (newsItemBean == null || newsItemBean.getContentType() != 20) {
            return;
        }

        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        ImageView picIv = holder.findViewById(R.id.iv_news_pic);
        ImageLoader3.with(picIv.getContext()).placeholder(R.mipmap.ic_flash_4).load(styleCardBean.getLogo()).into(picIv);
        // 查看全部
        View moreView = holder.findViewById(R.id.iv_more);
        // Applies only on variant 39 and only when the layout has iv_more. A showMore of 1 shows
        // the arrow; any other value hides it.
        if (ChannelFlags.isVariant39() && moreView != null) {
            if (styleCardBean.getShowMore() == 1) {
                moreView.setVisibility(View.VISIBLE);
            } else {
                moreView.setVisibility(View.GONE);
                // 拦截点击，不做处理
                holder.findViewById(R.id.rl_item_root).setOnClickListener(v -> {
                });
            }
        }

        notice_vf = holder.findViewById(R.id.homepage_notice_vf);
        // contentList may be null here; the loop below is then skipped and the flipper stays
        // empty.
        contentList = styleCardBean.getContentList();

        if (notice_vf != null) {
            // Pages are added with addView, so without this clear each rebind would append another
            // set of titles after the old ones.
            notice_vf.removeAllViews();
        }

        if (contentList != null && !contentList.isEmpty()) {
            // Builds one page per item: three items give three inflated views at flipper indices
            // 0, 1 and 2, matching their contentList positions.
            for (int i = 0; i < contentList.size(); i++) {
                final View v = View.inflate(holder.getContext(), R.layout.item_flash, null);
                TextView notice_tv = v.findViewById(R.id.tv_title);
                notice_tv.setText(contentList.get(i).getTitle());
                int itemIndex = i;
                // itemIndex is captured so each page opens its own item; contentList is read at tap
                // time, so a later bind that swaps the field changes what the tap opens.
                v.setOnClickListener(v1 -> {
                    NewsItemBean clickedItem = contentList.get(itemIndex);
                    RouteNavigator.openNewsItem(holder.getContext(), clickedItem);
                });

                notice_vf.addView(v);
            }
        }
        // Flipping is started on every bind, after the pages are in place.
        notice_vf.startFlipping();

    }


}
