/*
 * Binds a vertical-video card with up to three comma-separated tags, a 9:16 cover, a subscribe
 * header, a title, bottom info and the share/comment/praise bar. Clicks go to the outer adapter's
 * item-view listener along with the bound position.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VerticalVideoHolder extends NewsCardViewHolder {
    public VerticalVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindTagView(XYBaseViewHolder holder, NewsItemBean data) {
        TextView tv_news_special1 = holder.getView(R.id.tv_news_special1);
        TextView tv_news_special2 = holder.getView(R.id.tv_news_special2);
        TextView tv_news_special3 = holder.getView(R.id.tv_news_special3);
        // The first three comma-separated pieces fill the three labels and the rest are ignored:
        // "a,b" shows labels 1 and 2 and hides 3. Because split drops trailing empty pieces, a
        // tally of "," yields no tags and hides all three.
        String tally = data.getTally();
        if (TextUtils.isEmpty(tally)) {
            tv_news_special1.setVisibility(View.GONE);
            tv_news_special2.setVisibility(View.GONE);
            tv_news_special3.setVisibility(View.GONE);
        } else {
            String[] tags = tally.split(",");
            if (tags.length > 2) {
                tv_news_special3.setVisibility(View.VISIBLE);
                tv_news_special3.setText(tags[2]);
            } else {
                tv_news_special3.setVisibility(View.GONE);
            }
            if (tags.length > 1) {
                tv_news_special2.setVisibility(View.VISIBLE);
                tv_news_special2.setText(tags[1]);
            } else {
                tv_news_special2.setVisibility(View.GONE);
            }
            if (tags.length > 0) {
                tv_news_special1.setVisibility(View.VISIBLE);
                tv_news_special1.setText(tags[0]);
            } else {
                tv_news_special1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setOnItemViewClickListener(final View view, final int position) {
        // The position is captured at bind time, while the listener is read at click time; if none
        // is set, the click is ignored.
        view.setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        setSubscribeHeader(holder, data, position);
        setTitle(holder, data, position);
        setVideoPlayBtnPosition(holder);
        setBottomInfo(holder, data, position);
        NewsArticleBean articleBean = data.getArticleBean();
        if (articleBean != null) {
            // news_layout is hidden only when an article is present.
            holder.setVisibility(R.id.news_layout, View.GONE);
            // Prefers the small cover over the full one and shows the 9:16 placeholder while
            // loading and on error.
            String url = !TextUtils.isEmpty(articleBean.getCoverImg_s()) ? articleBean.getCoverImg_s() : articleBean.getCoverImg();
            holder.setImgView(R.id.iv_pic, url, R.drawable.vc_default_image_9_16, R.drawable.vc_default_image_9_16);
            holder.setText(R.id.tv_praise_count, NumberFormatUtils.formatCount(data.getPraiseCount()));
        }
        // Hidden on every bind, whether or not a count was set above.
        holder.setVisibility(R.id.tv_praise_count, View.GONE);
        setBottomShareCommentPraise(holder, data, position);
    }
}
