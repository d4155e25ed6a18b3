/*
 * Binds a list row for a topic item that shows one large cover picture. Of the binding hooks, only
 * bindTopic does any work. It sets the row background by position, limits the title to one line,
 * and loads the topic's small cover into the image view through Glide. On success the cover may
 * also be blurred into the view's background; on failure the placeholder becomes the background.
 * resetView defers to the base class, and every other hook, including play-button positioning, is
 * left empty.
 */
package com.dravator.basic.core.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsBigPicBHTopicHolder extends NewsViewHolder {

    public NewsBigPicBHTopicHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        super.resetView(holder, newsItem, position);
    }

    /**
     * No-op, so this holder does no play-button positioning of its own.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {

    }

    @Override
    public void bindTopic(final XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        RelativeLayout rlItemRoot = holder.getView(R.id.rl_item_root);
        // Only position 0 gets the drawable background. Every other row clears it, so a recycled
        // view does not keep the first row's background.
        if (position == 0) {
            rlItemRoot.setBackground(ContextCompat.getDrawable(holder.getContext(), R.drawable.shape_top_news_5_bg));
        } else {
            rlItemRoot.setBackground(null);
        }
        NewsTopicBean newsTopicData = newsItem.getTopicBean();
        // The one-line cap is set on every topic bind, and nothing in this class restores it.
        holder.getTextView(R.id.tv_news_title).setMaxLines(1);
        final ImageView newsPic = holder.findViewById(R.id.iv_news_pic);
        final int placeholderRes = R.drawable.vc_default_image_4_1;
        // In cache-only mode, Glide is told not to fetch over the network, so an uncached cover
        // goes to onLoadFailed.
        final RequestOptions options = new RequestOptions().onlyRetrieveFromCache(ImageLoader4.isCacheOnlyMode(holder.getContext()));
        Glide.with(holder.getContext()).asDrawable().load(newsTopicData.getMCoverImg_s()).apply(options).placeholder(placeholderRes).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide still run its normal failure handling on the target
                // after the placeholder background is set.
                newsPic.setBackgroundResource(placeholderRes);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Use a blurred copy of the loaded cover as the image background
                if (AppFeatureSwitches.isBlurBackgroundEnabled() && resource instanceof BitmapDrawable) {
                    try {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        // Only BitmapDrawable results are blurred, using a scale from the feature
                        // switches and a radius of 25. Any exception falls back to the placeholder
                        // background instead of failing the bind.
                        Bitmap rb = ImageUtils.fastBlur(drawable.getBitmap(), AppFeatureSwitches.getBlurScale(), 25.0F);
                        newsPic.setBackground(new BitmapDrawable(rb));
                    } catch (Exception e) {
                        newsPic.setBackgroundResource(placeholderRes);
                    }
                }
                // Returning false lets Glide still put the loaded drawable into newsPic, so the
                // blurred copy sits behind the sharp image.
                return false;
            }
        }).into(newsPic);
    }

    /**
     * This hook and the remaining bind hooks are empty, so those item kinds get no type-specific
     * binding from this holder.
     */
    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }


    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {

    }
}
