/*
 * Variant of the three-image row that keeps the parent's bind hooks except UAR, and uses a lighter
 * reset. UAR covers load without the ratio-based loader or sizing. The reset repeats only the
 * radius, play, close and subscribe steps.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;

public class NewsThreePicL1R2Holder extends NewsThreePicHolder {

    public NewsThreePicL1R2Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        UarDataBean uarDataBean = itemBean.getUarDataBean();
        if (uarDataBean != null) {
            // Uses setImgBlur rather than the list-view-ratio loader, and does not apply the
            // three-image ratio sizing first.
            holder.setImgBlur(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            holder.setImgBlur(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            holder.setImgBlur(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // Does not call super.resetView, so the parent's image ratio sizing, its atlas tag toggle
        // and whatever NewsViewHolder.resetView does are all skipped here. The close button still
        // follows the listStyle 107 and not-fixed rule.
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        holder.setVisibility(R.id.iv_news_close,
                ((NewsListAdapter) getAdapter()).listStyle == 107 && !itemBean.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
    }

}
