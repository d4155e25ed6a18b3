/*
 * Binds a channel header row that shows a list of countdown activities in a CarouselView3 and
 * opens the tapped activity's link. bindData reads the list from the item, stops auto-play, and
 * returns early when the list is null or empty. Otherwise it sets indicator colours, looping and
 * margins by page count, and feeds the list into one CountdownAdapter that the holder creates on
 * first use and reuses on later binds. bindDataPayloads repeats the whole bind only for the
 * Integer payload 20020.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.eltetor.ChannelFlags;
import cn.eltetor.CountdownAdapter;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.carousel.CarouselView3;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.List;

public class ActivityCountdownPageTurningHolder
        extends BaseAdapterHolder<ChannelHeaderListAdapter, XYBaseViewHolder, ChannelHeaderData> {

    /**
     * Created on the first bind that has data and kept for the holder's lifetime; later binds only
     * replace its data, so the click listener is registered once.
     */
    private CountdownAdapter adapter;

    public ActivityCountdownPageTurningHolder(ChannelHeaderListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ChannelHeaderData item, int position) {
        // Unchecked cast: getItemData must hold a list of ActivityBean, otherwise a
        // ClassCastException appears only when elements are read.
        List<ActivityCountdownResult.ActivityBean> bannerList = (List<ActivityCountdownResult.ActivityBean>) item.getItemData();
        CarouselView3 carouselView = holder.findViewById(R.id.cv_countdown_activity);
        // Called before the empty check, so a carousel whose new item has no activities still
        // stops auto-playing.
        carouselView.stopAutoPlay();
        if (bannerList == null || bannerList.isEmpty()) {
            return;
        }
        if (adapter == null) {
            adapter = new CountdownAdapter(bannerList);
            adapter.setOnItemClickListener((bean, itemPosition) -> {
                if (bean == null) {
                    return;
                }
                String mLink = bean.getLink();
                // Taps on items without a link do nothing; when ChannelFlags.isVariant17() holds,
                // the link is opened together with a PageInfoBean carrying content and channel ids
                // and the channel name, otherwise only the URL is passed.
                if (!TextUtils.isEmpty(mLink)) {
                    if (ChannelFlags.isVariant17()) {
                        PageInfoBean mPageInfoBean = new PageInfoBean();
                        mPageInfoBean.setContentId(bean.getContentId());
                        mPageInfoBean.setUrl(mLink);
                        mPageInfoBean.setChannelName(bean.getChannelName());
                        mPageInfoBean.setChannelId(bean.getChannelId());
                        RouteNavigator.openWebPageWithInfo(holder.getContext(), mLink, mPageInfoBean);
                    } else {
                        RouteNavigator.openWebUrlSimple(holder.getContext(), mLink);
                    }
                }
            });
        }
        carouselView.setIndicatorColors(Color.parseColor("#ffdedede"), AppThemeInstance.getInstance().getThemeColorResource());
        int size = bannerList.size();
        // Example: three activities give a looping carousel with visible indicators, while one
        // activity gives a single fixed page, zero carousel bottom margin and no indicators; in
        // the multi-page case only one of the two margins is set, chosen by isVariant74.
        if (size > 1) {
            if (ChannelFlags.isVariant74()) {
                carouselView.setIndicatorsBottomMargin(4);
            } else {
                carouselView.setCarouselBottomMargin(10);
            }
            carouselView.setInfinite(true);
            carouselView.setIndicatorsVisibility(View.VISIBLE);
        } else {
            carouselView.setInfinite(false);
            carouselView.setCarouselBottomMargin(0);
            carouselView.setIndicatorsVisibility(View.GONE);
        }
        // The data is replaced on every bind, whether the adapter was just built or reused, before
        // the carousel receives it.
        adapter.setData(bannerList);
        carouselView.setPages(adapter);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, ChannelHeaderData item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Each Integer payload equal to 20020 triggers a full rebind and other payloads are
        // ignored here; two copies of 20020 in one list rebind twice.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadItem = (int) payload;
                    if (payloadItem == 20020) {
                        bindData(holder, item, position);
                    }
                }
            }
        }
    }
}
