/*
 * Binds a multi-channel card whose entries are split into pages and shown in a horizontal pager
 * with a dot indicator. bindMultiChannel loads the logo and works out the page size from the
 * typography style and the card's row count. getChannelList then cuts the entry list into pages of
 * that size. A new pager adapter is set on every bind. The dot indicator is shown and linked to
 * the pager only when there is more than one page.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.eltetor.ChannelGridPagerAdapter;
import cn.eltetor.DensityUtils;
import cn.eltetor.MagicIndicatorBinder;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.indicator.CircleNavigator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewsMultiChannel4Holder extends NewsMultiChannelV2BaseHolder {

    public NewsMultiChannel4Holder(NewsListAdapter mAdapter) {
        super(mAdapter);
    }


    /**
     * Splits the entries into consecutive pages of rowNum * rowOneNum items, starting a new page
     * whenever the index is a multiple of that product; for example 11 entries with 2 rows of 4
     * give pages of 8 and 3. The product must be non-zero, since the modulo by zero throws
     * ArithmeticException. An empty input returns an empty list.
     */
    private List<List<PhotoCarouselCardBean>> getChannelList(int rowNum, int rowOneNum, List<PhotoCarouselCardBean> photoCarouselCardBeans) {
        List<List<PhotoCarouselCardBean>> photoCarouselCardBeanChannelList = new ArrayList<>();
        List<PhotoCarouselCardBean> photoCarouselCardBeanList = new ArrayList<>();
        for (int i = 0; i < photoCarouselCardBeans.size(); i++) {
            if (i % (rowOneNum * rowNum) == 0) {
                photoCarouselCardBeanList = new ArrayList<>();
                photoCarouselCardBeanChannelList.add(photoCarouselCardBeanList);
            }
            photoCarouselCardBeanList.add(photoCarouselCardBeans.get(i));
        }
        return photoCarouselCardBeanChannelList;
    }

    @Override
    public void bindMultiChannel(XYBaseViewHolder holder, NewsItemBean bean) {
        StyleCardBean styleCardBean = bean.getStyleCardBean();
        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(holder.getContext()).load(styleCardBean.getLogo()).into(imageView);
        List<PhotoCarouselCardBean> photoCarouselCardBeans = styleCardBean.getPhotoCarouselCardBeans();
        if (photoCarouselCardBeans == null) {
            photoCarouselCardBeans = new ArrayList<>();
        }
        ViewPager2 viewPager2 = holder.getView(R.id.viewPager2);
        LinearLayout llNavContainer = holder.getView(R.id.ll_nav_container);
        if (photoCarouselCardBeans.isEmpty()) {
            viewPager2.setVisibility(View.GONE);
            llNavContainer.setVisibility(View.GONE);
        } else {
            llNavContainer.setVisibility(View.VISIBLE);
            viewPager2.setVisibility(View.GONE);
            int rowNum = styleCardBean.getRowNum();
            int styles = styleCardBean.getTypographyStyles();
            ViewPager2 viewPager2Channel = holder.findViewById(R.id.viewPager2_channel);
            // Keeps up to 5 pages on each side of the current one attached instead of recycled.
            viewPager2Channel.setOffscreenPageLimit(5);
            // The pager's first child is its inner RecyclerView; turning off its nested scrolling
            // stops it from joining nested scrolling with the surrounding list.
            viewPager2Channel.getChildAt(0).setNestedScrollingEnabled(false);
            MagicIndicator indicator = holder.findViewById(R.id.indicator);
            // Style 3 uses one row per page and any other style uses two; the card's rowNum is the
            // number of entries per row, so a page holds rows times rowNum entries.
            List<List<PhotoCarouselCardBean>> photoCarouselCardBeanChannelList = getChannelList(styles == 3 ? 1 : 2, rowNum, photoCarouselCardBeans);
            viewPager2Channel.setAdapter(new ChannelGridPagerAdapter(styles, rowNum, photoCarouselCardBeanChannelList));
            viewPager2Channel.setVisibility(View.VISIBLE);
            // A single page needs no indicator, so it is hidden.
            if (photoCarouselCardBeanChannelList.size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                CircleNavigator circleNavigator = new CircleNavigator(holder.getContext());
                circleNavigator.setCircleCount(photoCarouselCardBeanChannelList.size());
                circleNavigator.setRadius((int) DensityUtils.dp2px(holder.getContext(), 2));
                circleNavigator.setCircleColor(AppThemeInstance.getInstance().getThemeColorResource());
                circleNavigator.setUnSelectColor(Color.parseColor("#ffdedede"));
                indicator.setNavigator(circleNavigator);
                // Links the indicator's selected dot to the pager's current page.
                MagicIndicatorBinder.bind(indicator, viewPager2Channel);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
    }
}
