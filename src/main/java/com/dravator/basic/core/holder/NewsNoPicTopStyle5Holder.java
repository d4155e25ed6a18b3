/*
 * Adapts the picture-less row to the top-style-5 layout: the title is shown as HTML with no line
 * limit, and tv_top loses its background and is hidden when the adapter is an enabled
 * NewsTopStyle5Adapter. setThemeColor and setBottomInfo call the parent first and then adjust
 * tv_top, so their changes win over the parent's; setTitle replaces the parent's version outright.
 */
package com.dravator.basic.core.holder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.ReadRecordManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsTopStyle5Adapter;
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * <p>文件描述：无图新闻条目Holder<p>
 */

public class NewsNoPicTopStyle5Holder extends NewsNoPicHolder {

    public NewsNoPicTopStyle5Holder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void setThemeColor(XYBaseViewHolder holder) {
        super.setThemeColor(holder);
        TextView topTv = holder.getTextView(R.id.tv_top);
        if(null != topTv){
            // Without a background and at 12sp, tv_top shows as plain small text; layouts lacking
            // tv_top are skipped.
            topTv.setBackground(null);
            topTv.setTextSize(12);
        }

    }

    @Override
    public void setBottomInfo(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setBottomInfo(holder, newsItemBean, position);
        TextView topTv = holder.getTextView(R.id.tv_top);
        if(null != topTv){
            NewsListAdapter adapter = getAdapter();
            if(adapter instanceof NewsTopStyle5Adapter){
                // tv_top is hidden only for an enabled NewsTopStyle5Adapter; in every other case
                // it keeps the visibility the parent gave it.
                if(((NewsTopStyle5Adapter)adapter).isEnabled()){
                    topTv.setVisibility(View.GONE);
                }
            }


        }

    }


    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

        SpannableTextView tvTitle = (SpannableTextView) holder.getTextView(R.id.tv_news_title);
        // A layout without tv_news_title gets no title at all.
        if (null == tvTitle) {
            return;
        }
        // Radio and television items skip the read-state styling.
        if(!newsItemBean.isRadioAndTelevision()){
            ReadRecordManager.getInstance().applyReadState(tvTitle, newsItemBean.getId());
        }
        tvTitle.setText(Html.fromHtml(newsItemBean.getTitle()));
        // Integer.MAX_VALUE lifts any line limit set by the layout or left by a previous bind, so
        // the whole title is shown.
        tvTitle.setMaxLines(Integer.MAX_VALUE);
    }

}
