/*
 * Adapts the picture-less row to the top-style-8 layout, whose title is a MarqueeTextView filled
 * from HTML. setThemeColor and setBottomInfo call the parent first, then strip tv_top's
 * background, set its text to 12sp, and hide it when the adapter is an enabled
 * NewsTopStyle5Adapter.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.ReadRecordManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * <p>文件描述：无图新闻条目Holder<p>
 */

public class NewsNoPicTopStyle8Holder extends NewsNoPicHolder {

    public NewsNoPicTopStyle8Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView topTv = holder.getTextView(R.id.tv_top);
        if(null != topTv){
            topTv.setBackground(null);
            topTv.setTextSize(12);
        }

    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setBottomInfo(holder, newsItemBean, position);
        TextView topTv = holder.getTextView(R.id.tv_top);
        // tv_top keeps what the parent set unless the adapter is an enabled NewsTopStyle5Adapter.
        if(null != topTv){
            NewsListAdapter adapter = getAdapter();
            if(adapter instanceof NewsTopStyle5Adapter){
                if(((NewsTopStyle5Adapter)adapter).isEnabled()){
                    topTv.setVisibility(View.GONE);
                }
            }


        }

    }


    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

        // The layout must hold tv_news_title as a MarqueeTextView, because there is no null check;
        // the line limit is left as the view has it.
        MarqueeTextView tvTitle = (MarqueeTextView) holder.getTextView(R.id.tv_news_title);
        // Radio and television items skip the read-state styling.
        if(!newsItemBean.isRadioAndTelevision()){
            ReadRecordManager.getInstance().applyReadState(tvTitle, newsItemBean.getId());
        }
        // Html.fromHtml turns markup in the title into styled text; for example, bold tags give
        // bold text.
        tvTitle.setText(Html.fromHtml(newsItemBean.getTitle()));
    }

}
