/*
 * Fills a news list row that shows its cover picture beside the text, with one bind method per
 * kind of news item. The base holder's bindData calls resetView first, which hides the optional
 * overlays, sets a 3:4 image ratio and wires the close button. It then calls the one bind method
 * for the item's kind. Each bind method loads a cover into iv_news_pic, either plain or blurred.
 * It also turns on the audio, play, paywall or live overlays that the content type or the
 * containVideo flag calls for. The TV/radio program binding chooses between a live icon, a notice
 * icon and a running minute:second countdown by comparing the minutes left before the start with
 * the bean's liveCountDown threshold.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsVideoPicRightHolder extends NewsViewHolder {
    public NewsVideoPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean newsArticleBean = item.getArticleBean();
        // Activity rows only get their small cover here, because bindData has already run setTitle
        // and setBottomInfo for them.
        holder.setImgView(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
    }

    @Override
    public void bindArticle(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean newsArticleBean = item.getArticleBean();
        // Article covers go through setImgBlur rather than setImgView. The audio badge is turned
        // on only for content type 5, which relies on resetView having hidden it for every other
        // row.
        holder.setImgBlur(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s());
        if (item.getContentType() == 5) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        // The play badge is set in both directions: it shows for content type 4 or when the
        // article reports containVideo == 1, and is gone otherwise.
        holder.setVisibility(R.id.iv_play, item.getContentType() == 4 || newsArticleBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindLive(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsLiveBean newsLiveBean = item.getLiveBean();
        holder.setImgView(R.id.iv_news_pic, newsLiveBean.getMCoverImg_s());
    }


    @Override
    public void bindNewLive(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        holder.setImgView(R.id.iv_news_pic, item.getMCoverImg_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsRecommBean newsRecommBean = item.getNewsRecommBean();
        if (newsRecommBean != null) {
            // Only the first entry of the recommendation's picture list is used as the cover. When
            // there is no recommendation bean, the image view is not touched.
            holder.setImgView(R.id.iv_news_pic, newsRecommBean.getPicList().get(0));
        }
    }

    @Override
    public void bindRadioTelevision(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        RadioTelevisionBean radioTelevisionBean = item.getRadioTelevisionBean();
        holder.setImgView(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s());
        bindTagView(holder, item);
        // Content types 22 and 23 put the channel name in the time slot and a TV label (22) or
        // radio label (23) in the source slot. Every other type shows the relative creation time.
        if (item.getContentType() != 22 && item.getContentType() != 23) {
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(radioTelevisionBean.getCreatetime(), false, false));
        } else {
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (item.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        }
    }

    @Override
    public void bindSubscribe(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        MediaBean mediaBean = item.getMediaBean();
        holder.setImgBlur(R.id.iv_news_pic, mediaBean.getCoverImg_s());
        // For subscribed media, content type 15 gets the audio badge, and types 13 and 14, or
        // containVideo == 1, get the play badge.
        if (item.getContentType() == 15) {
            holder.setVisibility(R.id.iv_audio, View.VISIBLE);
        }
        boolean bl = item.getContentType() == 14 || item.getContentType() == 13 || mediaBean.getContainVideo() == 1;
        holder.setVisibility(R.id.iv_play, bl ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTopic(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsTopicBean topicBean = item.getTopicBean();
        holder.setImgView(R.id.iv_news_pic, topicBean.getMCoverImg_s());
    }

    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindTvRadioProgram(holder, item, position);
        TelevisionRadioProgramBean televisionRadioProgramBean = item.getTvRadioProgramBean();
        // Program covers pass the 16:9 default drawable resource as the extra image argument.
        holder.setImgView(R.id.iv_news_pic, televisionRadioProgramBean.getCover_s(), R.drawable.vc_default_image_16_9);
        final LinearLayout layout = holder.findViewById(R.id.tvRadioLayout);
        // The countdown layout and the live icon are both hidden first, so each branch below turns
        // on only the view it needs.
        layout.setVisibility(View.GONE);
        final ImageView liveIcon = holder.findViewById(R.id.iv_live_state);
        liveIcon.setVisibility(View.GONE);
        // An empty liveCountDown means there is no countdown threshold, so the program is shown as
        // live at once.
        if (TextUtils.isEmpty(televisionRadioProgramBean.getLiveCountDown())) {
            liveIcon.setVisibility(View.VISIBLE);
            liveIcon.setImageResource(R.drawable.ic_live_living2);
            return;
        }
        final CountdownTextView countdownView = (CountdownTextView) holder.getTextView(R.id.countdownTv);
        final long secondsLeft = DateUtils3.secondsUntil(televisionRadioProgramBean.getStartTime());
        // A start time that is now or already past gives zero or fewer seconds, so the live icon
        // is shown.
        if (secondsLeft <= 0) {
            liveIcon.setVisibility(View.VISIBLE);
            liveIcon.setImageResource(R.drawable.ic_live_living2);
        } else {
            // For example, 1,830 seconds left gives 30 minutes by integer division. With
            // liveCountDown "20", 30 is above the threshold, so the notice icon shows. With "30"
            // it is not above it, so the countdown starts.
            int count_down = (int) secondsLeft / 60;
            if (count_down > Integer.parseInt(televisionRadioProgramBean.getLiveCountDown())) {
                liveIcon.setVisibility(View.VISIBLE);
                liveIcon.setImageResource(R.drawable.ic_live_notice);
            } else {
                layout.setVisibility(View.VISIBLE);
                // The views are captured as finals, so the callbacks update this row's countdown
                // layout and live icon. When the countdown finishes, it is swapped for the same
                // live icon the other branches use.
                countdownView.setTargetTime(televisionRadioProgramBean.getStartTime()).setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                    @Override
                    public void onTick(long remainingTime, long totalTime) {
                        String minute;
                        // remainingTime is treated as seconds and each part is zero-padded, so 125
                        // becomes "02:05". Minutes are not capped at 59, so 6,000 becomes
                        // "100:00".
                        if ((remainingTime / 60L) < 10L) {
                            minute = "0" + (remainingTime / 60L);
                        } else {
                            minute = "" + (remainingTime / 60L);
                        }
                        String second;
                        if ((remainingTime % 60L) < 10L) {
                            second = "0" + (remainingTime % 60L);
                        } else {
                            second = "" + (remainingTime % 60L);
                        }
                        countdownView.setText(String.format("%s:%s", minute, second));
                    }

                    @Override
                    public void onFinish() {
                        layout.setVisibility(View.GONE);
                        liveIcon.setVisibility(View.VISIBLE);
                        liveIcon.setImageResource(R.drawable.ic_live_living2);
                    }

                }).start();
            }
        }
    }

    @Override
    public void bindUar(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Content type 30 rows skip setTitle and setBottomInfo in bindData, so this method fills
        // the title, read state, time, source and tags itself. When the bean is null, the row
        // stays as resetView left it.
        UarDataBean uarDataBean = item.getUarDataBean();
        if (uarDataBean != null) {
            ImageView ivNew = holder.getImageView(R.id.iv_news_pic);
            // The UAR cover is sized by width to a 3:4 ratio before the image is loaded.
            ImageHelper.getInstance().setImageRatioByWidth(holder.getContext(), ivNew, "3:4");
            holder.setImgView(R.id.iv_news_pic, uarDataBean.getmCoverImg_s());
            holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
            ReadRecordManager.getInstance().applyReadState((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(uarDataBean.getPublishTime(), false, false));
            holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
            bindTagView(holder, item);
            // Audio items (type 5) never show the paywall badge. Other items show it only when
            // payAmount is above zero.
            if (item.getContentType() == 5) {
                holder.setVisibility(R.id.iv_audio, View.VISIBLE);
                holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
            } else {
                if (uarDataBean.getPayAmount() > 0) {
                    holder.getView(R.id.iv_paywall).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_paywall).setVisibility(View.GONE);
                }
            }
            // A pinned item shows the top tag and hides the close button, overriding the
            // visibility resetView chose for it.
            if (item.getIsTop() == 0) {
                holder.setVisibility(R.id.tv_top, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_top, View.VISIBLE);
                holder.setVisibility(R.id.iv_news_close, View.GONE);
            }
            holder.setVisibility(R.id.iv_play, item.getContentType() == 4 || uarDataBean.getContainVideo() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void resetView(final XYBaseViewHolder holder, NewsItemBean item, final int position) {
        super.resetView(holder, item, position);
        // Recycled rows keep the previous item's view states, so this reset runs before any bind
        // method and gives every row the same starting point.
        ImageView ivNew = holder.getImageView(R.id.iv_news_pic);
        ImageHelper.getInstance().setListviewRatio(ivNew, "3:4");
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        // The close button appears only in list style 107 for items that are not fixed. Its click
        // goes to the adapter's item click listener with the position captured when the row was
        // bound.
        holder.setVisibility(R.id.iv_news_close, ((NewsListAdapter) getAdapter()).listStyle == 107 && !item.isFixed() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });
        holder.setVisibility(R.id.iv_audio, View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);
        holder.setVisibility(R.id.ll_opr_bar, View.GONE);
    }

    @Override
    public void setAdapterType(final XYBaseViewHolder holder, NewsItemBean item, int position) {
        // In list style 111 the praise count and its icon are shown; other styles hide the count.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            final TextView tv_praise_count = holder.getTextView(R.id.tv_praise_count);
            tv_praise_count.setVisibility(View.VISIBLE);
            tv_praise_count.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable db;
            // The praise icon reflects whether the current user has praised the media item.
            if (item.mediaNewsIsPraise()) {
                db = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                db = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size. A missing drawable is passed on as null.
            if (db != null) {
                db.setBounds(0, 0, db.getMinimumWidth(), db.getMinimumHeight());
            }
            tv_praise_count.setCompoundDrawables(db, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
