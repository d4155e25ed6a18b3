/*
 * Binds a short-video row in a news list with a 16:9 cover. For article items it also shows the
 * title with its read state, the publish time, the source and up to three comma-separated tags.
 * The adapter's listStyle decides the extras: 107 shows a close button for items that are not
 * fixed, and 111 shows a praise count with a praised or unpraised icon. setTheme runs at the end
 * of every bind, so the tag labels and the top label always take the current theme color.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ColorUtils2;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.ResourceUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class NewsShortVideoHolder extends BaseAdapterHolder<NewsListAdapter, XYBaseViewHolder, NewsItemBean> {

    /**
     * Holds the cover ImageView of the row bound most recently; it is reassigned at the start of
     * each bindData.
     */
    ImageView iv;

    public NewsShortVideoHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    private void setTheme(XYBaseViewHolder holder) {
        int colorTheme = AppThemeInstance.getInstance().getThemeColorResource();
        holder.setTextColor(R.id.tv_news_special1, colorTheme);
        holder.setTextColor(R.id.tv_news_special2, colorTheme);
        holder.setTextColor(R.id.tv_news_special3, colorTheme);
        TextView mTvTopNews = holder.getTextView(R.id.tv_top);
        // tv_top is null-checked, so layouts without it still bind. When it is present, it gets a
        // stroked background built from dp sizes 0.5 and 1, the theme color, and the theme color
        // at 6% alpha.
        if (mTvTopNews != null) {
            mTvTopNews.setTextColor(colorTheme);
            mTvTopNews.setBackground(ResourceUtils.createStrokeDrawable(DensityUtils3.dp2px(.5f), colorTheme, ColorUtils2.applyAlpha(colorTheme, .06f), DensityUtils3.dp2px(1f)));
        }
    }

    public void bindTagView(XYBaseViewHolder holder, NewsItemBean newsItem) {
        TextView mTvSpecial1 = holder.getView(R.id.tv_news_special1);
        TextView mTvSpecial2 = holder.getView(R.id.tv_news_special2);
        TextView mTvSpecial3 = holder.getView(R.id.tv_news_special3);
        final String tally = newsItem.getTally();
        if (TextUtils.isEmpty(tally)) {
            mTvSpecial1.setVisibility(View.GONE);
            mTvSpecial2.setVisibility(View.GONE);
            mTvSpecial3.setVisibility(View.GONE);
        } else {
            // Only the first three comma-separated parts are shown, so "A,B,C,D" fills the labels
            // with A, B and C. String.split drops trailing empty parts: "A,," yields one part and
            // "," yields none, which hides all three labels.
            String[] strings = tally.split(",");
            if (strings.length > 2) {
                mTvSpecial3.setVisibility(View.VISIBLE);
                mTvSpecial3.setText(strings[2]);
            } else {
                mTvSpecial3.setVisibility(View.GONE);
            }

            if (strings.length > 1) {
                mTvSpecial2.setVisibility(View.VISIBLE);
                mTvSpecial2.setText(strings[1]);
            } else {
                mTvSpecial2.setVisibility(View.GONE);
            }

            if (strings.length > 0) {
                mTvSpecial1.setVisibility(View.VISIBLE);
                mTvSpecial1.setText(strings[0]);
            } else {
                mTvSpecial1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, final int position) {
        iv = holder.getImageView(R.id.iv_news_pic);
        ImageHelper.getInstance().setImageRatioByWidth(holder.getContext(), iv, "16:9");
        // The close button's click listener is replaced on each bind. It reports this bind's
        // position to the adapter's item click listener when one is set.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listStyle == 107 && !newsItemBean.isFixed() ?
                View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), view, position);
            }
        });
        if (newsItemBean.isArticle()) {
            TextView mTvTitle = holder.getTextView(R.id.tv_news_title);
            holder.handleNewsTitleLines(mTvTitle);
            final NewsArticleBean mArticle = newsItemBean.getArticleBean();
            holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
            holder.setImgView(R.id.iv_news_pic, mArticle.getMCoverImg_s());
            // The short title is used when it is present; otherwise the full title is shown.
            final String title = TextUtils.isEmpty(mArticle.getShorttitle()) ? mArticle.getTitle() : mArticle.getShorttitle();
            holder.setText(R.id.tv_news_title, title);
            // Applied after the title text is set, on the same TextView, keyed by the article id.
            ReadRecordManager.getInstance().applyReadState(mTvTitle, mArticle.getId());
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(mArticle.getPublishTime(), false, false));
            holder.setText(R.id.tv_news_source, mArticle.getSourceName());
            bindTagView(holder, newsItemBean);
        }
        if (getAdapter().listStyle == 111) {
            TextView mTvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            mTvPraiseCount.setVisibility(View.VISIBLE);
            mTvPraiseCount.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable mDrawable;
            if (newsItemBean.mediaNewsIsPraise()) {
                mDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                mDrawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size; otherwise the icon would have empty bounds and not appear.
            mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
            mTvPraiseCount.setCompoundDrawables(mDrawable, null, null, null);
        } else {
            // Other list styles hide the count, so a recycled row does not keep it.
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
        setTheme(holder);
    }

}
