/*
 * Fills a large-cover list item for each content kind, such as activity, article, live, radio or
 * TV, subscription, topic and program. Each bind method loads the cover through setImgBlur, using
 * a placeholder that getPlaceholderByListPattern picks from the item's list pattern. The bind
 * methods then switch on only the badges, labels and margins that apply to that item. resetView
 * sets those same overlays back to hidden and restores the two top margins, so the reset and bind
 * methods must stay in step about which views they change. The two topic label switches are read
 * once per holder and are used only by bindTopic.
 */
package com.dravator.basic.core.holder;

import com.blankj.utilcode.util.ImageUtils;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ResourceUtils;
import cn.eltetor.ViewBitmapUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

/**
 * 大图新闻视图
 */
public class NewsBigPicHolder extends NewsViewHolder {

    /**
     * Read once in the constructor, so a later change to the feature switch is not seen by this
     * holder; bindTopic uses it only when a topic's showTitle is not 1.
     */
    private final boolean isShowTopicLabelWhenTitleHide;//标题隐藏时是否显示tag
    /**
     * Also read once at construction; bindTopic uses it only when showTitle is 1, so the two
     * switches set the tag independently for the two title states.
     */
    private final boolean isShowTopicLabelIgnoreTitleHide;//标题显示时是否显示tag

    public NewsBigPicHolder(NewsListAdapter adapter) {
        super(adapter);
        isShowTopicLabelWhenTitleHide = AppFeatureSwitches.isShowTopicLabelWhenTitleHide();
        isShowTopicLabelIgnoreTitleHide = AppFeatureSwitches.isShowTopicLabelIgnoreTitleHide();
    }

    /**
     * The placeholder comes from the item's list pattern, but the vote block checks the article
     * bean's own pattern; these are read from two different objects.
     */
    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
        int mListpattern = newsArticleBean.getMListpattern();
        holder.setImgBlur(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(newsArticleBean.getPublishTime(), false, false));
        // Patterns 2 and 10 swap the source text for the vote deadline block; rl_vote_time is
        // hidden again in resetView, so other patterns never show it.
        if (mListpattern == 2 || mListpattern == 10) {
            RelativeLayout rlVoteTime = holder.getView(R.id.rl_vote_time);
            holder.setVisibility(R.id.tv_news_source, View.GONE);
            rlVoteTime.setVisibility(View.VISIBLE);
            String sTime = DateUtils3.getTimeUntil(newsArticleBean.getEndtime());
            // The code treats the string "0" from getTimeUntil as a passed deadline and shows the
            // finished label and background; any other string is placed after the countdown
            // prefix.
            if (!"0".equals(sTime)) {
                holder.setText(R.id.tv_vote_time, "距截止" + sTime);
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.shape_tv_vote_time_bg);
            } else {
                holder.setText(R.id.tv_vote_time, "已结束");
                holder.setBackgroundResource(R.id.tv_vote_time, R.drawable.icon_vote_time_finish);
            }

        }

    }

    /**
     * Only a contentType 2 item shown at pattern 2 or 10 gets the picture-count badge; resetView
     * hides ll_atlas, so in every other case it stays hidden.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsArticleBean newsArticleBean = newsItemBean.getArticleBean();
        holder.setImgBlur(R.id.iv_news_pic, newsArticleBean.getMCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        int contentType = newsItemBean.getContentType();
        int mListpattern = newsItemBean.getMListpattern();
        if (contentType == 2 && (mListpattern == 2 || mListpattern == 10)) {
            holder.setVisibility(R.id.ll_atlas, View.VISIBLE);
            // getPics is passed through String.valueOf, so the badge shows the raw count, for
            // example 12 becomes "12".
            holder.setText(R.id.tv_atlas, String.valueOf(newsItemBean.getArticleBean().getPics()));
        }

    }


    /**
     * The state badge is used only at patterns 2 and 10, with state 1 meaning upcoming, 2 live and
     * 3 review; any other state leaves the badge visible with whatever image it already held.
     */
    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsLiveBean newsLiveBean = newsItemBean.getLiveBean();
        int mListpattern = newsLiveBean.getMListpattern();
        holder.setImgBlur(R.id.iv_news_pic, newsLiveBean.getMCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        if (mListpattern == 2 || mListpattern == 10) {
            ImageView imageView = holder.findViewById(R.id.iv_live_state);
            imageView.setVisibility(View.VISIBLE);
            if (newsLiveBean.getState() == 1) {
                //即将开始
                imageView.setImageResource(R.drawable.ic_live_notice);
                // The appointment button is only filled in when the adapter's position is 111, and
                // is hidden in every other case.
                if (getAdapter().getPosition() == 111) {
                    // isAppointment 1 shows the booked text in grey and unselected, and 0 shows
                    // the book text in white and selected. Any other value leaves the text, colour
                    // and selection from the row's previous use.
                    if (newsLiveBean.getIsAppointment() == 1) {
                        holder.getTextView(R.id.tv_appointment).setText("已预约");
                        holder.getTextView(R.id.tv_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.color_d8));
                        holder.getTextView(R.id.tv_appointment).setSelected(false);
                    } else if (newsLiveBean.getIsAppointment() == 0) {
                        holder.getTextView(R.id.tv_appointment).setText("预约");
                        holder.getTextView(R.id.tv_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.white));
                        holder.getTextView(R.id.tv_appointment).setSelected(true);
                    }
                } else {
                    holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
                }
            } else if (newsLiveBean.getState() == 2) {
                //直播中
                imageView.setImageResource(R.drawable.ic_live_living2);
            } else if (newsLiveBean.getState() == 3) {
                //回顾
                imageView.setImageResource(R.drawable.ic_live_review);
            }

        }

    }


    /**
     * super runs first, so the cover and badge set here are the final values; unlike bindLive, the
     * appointment button is always hidden for this bean type.
     */
    @Override
    public void bindNewLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindNewLive(holder, newsItemBean, position);
        LiveNewBean newsLiveBean = newsItemBean.getNewLiveBean();
        int mListpattern = newsLiveBean.getmListpattern();
        holder.setImgBlur(R.id.iv_news_pic, newsLiveBean.getCoverImg(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        if (mListpattern == 2 || mListpattern == 10) {
            ImageView imageView = holder.findViewById(R.id.iv_live_state);
            imageView.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_appointment).setVisibility(View.GONE);
            if (newsLiveBean.getLiveState() == 1) {
                //即将开始
                imageView.setImageResource(R.drawable.ic_live_notice);
            } else if (newsLiveBean.getLiveState() == 2) {
                //直播中
                imageView.setImageResource(R.drawable.ic_live_living2);
            } else if (newsLiveBean.getLiveState() == 3) {
                //回顾
                imageView.setImageResource(R.drawable.ic_live_review);
            }

        }
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    /**
     * Content types 22 (TV) and 23 (radio) put the channel name in the time slot and a TV or radio
     * label in the source slot; all other types show the relative creation time.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        holder.setImgBlur(R.id.iv_news_pic, radioTelevisionBean.getCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {//电视台 || 电台

            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(radioTelevisionBean.getCreatetime(), false, false));
        }
    }


    /**
     * Decides between a video play icon and an audio icon on the cover. For example, contentType
     * 13 at pattern 2 shows video_play_normal, 13 at pattern 7 hides it, 15 at pattern 10 shows
     * news_audio, and 15 at pattern 2 hides it.
     */
    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

        MediaBean mediaBean = newsItemBean.getMediaBean();
        holder.setImgBlur(R.id.iv_news_pic, mediaBean.getCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));

        boolean isShowPlay = false;
        boolean isAudio = false;
        if (newsItemBean.getContentType() == 13 && newsItemBean.getMListpattern() != 7) {
            isShowPlay = true;
        }
        //type音频
        if (newsItemBean.getContentType() == 15 && newsItemBean.getMListpattern() == 10) {
            isAudio = true;
            isShowPlay = true;
        }

        ImageView playImage = holder.getView(R.id.iv_play);
        // The layout may not contain iv_play, so the icon is updated only when the view is found.
        if (playImage != null) {
            playImage.setVisibility(isShowPlay ? View.VISIBLE : View.GONE);
            if (isAudio) {
                playImage.setBackgroundResource(R.drawable.news_audio);
            } else {
                playImage.setBackgroundResource(R.drawable.video_play_normal);
            }
        }
    }

    /**
     * Lays out a topic card. The bottom row is hidden with no top margin when the topic has no
     * tally, no source name and is not pinned. The title and its image margin depend on showTitle.
     * The tag is chosen by one of the two switches and drawn into iv_live_state.
     */
    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        NewsTopicBean newsTopicBean = newsItemBean.getTopicBean();
        boolean isShowTitle = newsTopicBean.getShowTitle() == 1;
        holder.setImgBlur(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));
        LinearLayout linearLayout = holder.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        TextView textView = holder.getViewOrNull(R.id.tv_visit);
        // All three must be empty or zero to collapse the row; any tally, any source name or a
        // non-zero isTop keeps it visible with the card vertical margin.
        if ((TextUtils.isEmpty(newsTopicBean.getTally()) && TextUtils.isEmpty(newsTopicBean.getSourceName()) && newsItemBean.getIsTop() == 0)) {
            linearLayout.setVisibility(View.GONE);
            // tv_visit is optional in this layout, so it is hidden only when it exists.
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            layoutParams.topMargin = 0;
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            layoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        }
        linearLayout.setLayoutParams(layoutParams);
        boolean isShowTag = false;//是否设置显示tag
        ImageView imageViewTag = holder.findViewById(R.id.iv_live_state);
        TextView textViewTitle = holder.getTextView(R.id.tv_news_title);
        RelativeLayout layoutImg = holder.getView(R.id.rl_img);
        ViewGroup.MarginLayoutParams layoutImgParams = (ViewGroup.MarginLayoutParams) layoutImg.getLayoutParams();
        // When the title is hidden the image top margin is set to 0 so the cover sits flush at the
        // top; resetView later restores tv_title_margin_top.
        if (isShowTitle) {
            //设置标题显示
            textViewTitle.setVisibility(View.VISIBLE);
            layoutImgParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);
            //标题显示状态下,根据开关显示隐藏tag
            isShowTag = isShowTopicLabelIgnoreTitleHide;
        } else {
            //设置标题隐藏
            layoutImgParams.topMargin = 0;
            textViewTitle.setVisibility(View.GONE);
            //标题隐藏状态
            isShowTag = isShowTopicLabelWhenTitleHide;
        }
        //设置图片layout
        layoutImg.setLayoutParams(layoutImgParams);
        //标题显示状态|标题隐藏状态根据开关显示隐藏tag
        if (isShowTag) {
            //显示tag
            imageViewTag.setVisibility(View.VISIBLE);
            // The tag is built from a separately inflated layout with no parent and turned into a
            // bitmap. Its label background is painted in the theme colour with 4dp corners, so the
            // tag follows the app theme.
            View viewTag = LayoutInflater.from(holder.getContext()).inflate(R.layout.news_item_topic_tag, null);
            TextView labelView = viewTag.findViewById(R.id.tv_label);
            if (labelView != null) {
                int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
                labelView.setBackground(ResourceUtils.createShapeDrawable(0, themeColor, themeColor, DensityUtils3.dp2px(4F)));
            }
            // A fully transparent filter replaces any earlier tint on this reused ImageView, so
            // the bitmap keeps its own colours.
            imageViewTag.setColorFilter(Color.TRANSPARENT);
            imageViewTag.setImageBitmap(ImageUtils.view2Bitmap(viewTag));
        } else {
            //隐藏tag
            imageViewTag.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses among a live badge, an upcoming badge and a running countdown. An empty
     * liveCountDown, or a start time already reached, shows live. Otherwise the minutes left are
     * compared with liveCountDown: more minutes shows upcoming, and fewer or equal minutes shows
     * the countdown.
     */
    @Override
    public void bindTvRadioProgram(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindTvRadioProgram(holder, newsItemBean, position);
        TelevisionRadioProgramBean tvRadioProgramBean = newsItemBean.getTvRadioProgramBean();

        holder.setImgBlur(R.id.iv_news_pic, tvRadioProgramBean.getCover_s(),
                getPlaceholderByListPattern(newsItemBean.getMListpattern()));

        LinearLayout tvRadioLayout = holder.findViewById(R.id.tvRadioLayout);
        // Both the countdown row and the badge are hidden first, so each early return below only
        // needs to switch on the one view it uses.
        tvRadioLayout.setVisibility(View.GONE);

        ImageView imageView = holder.findViewById(R.id.iv_live_state);
        imageView.setVisibility(View.GONE);

        if (TextUtils.isEmpty(tvRadioProgramBean.getLiveCountDown())) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_live_living2);
            return;
        }

        CountdownTextView countdownTextView = (CountdownTextView) holder.getTextView(R.id.countdownTv);
        long seconds = DateUtils3.secondsUntil(tvRadioProgramBean.getStartTime());
        if (seconds <= 0) {
            //直播中
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_live_living2);
            return;
        }
        // Whole minutes, rounded down: 179 seconds left gives 2.
        int minLeft = (int) seconds / 60;
        //限制多少分钟显示直播标识
        if (minLeft > Integer.parseInt(tvRadioProgramBean.getLiveCountDown())) {
            //直播预告
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_live_notice);
        } else {
            //显示倒计时
            tvRadioLayout.setVisibility(View.VISIBLE);
            countdownTextView.setTargetTime(tvRadioProgramBean.getStartTime())
                    .setOnCountdownListener(new CountdownTextView.OnCountdownListener() {
                        @Override
                        public void onTick(long remainingSeconds, long totalSeconds) {
                            String minc = "";
                            String secc = "";
                            long min = remainingSeconds / 60;
                            if (min < 10) {
                                minc = "0";
                            }
                            minc = minc + min;
                            long sec = remainingSeconds % 60;
                            if (sec < 10) {
                                secc = "0";
                            }
                            secc = secc + sec;

                            countdownTextView.setText(String.format("%s:%s", minc, secc));
                        }

                        @Override
                        public void onFinish() {
                            tvRadioLayout.setVisibility(View.GONE);
                            //倒计时结束 变更为直播中
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageResource(R.drawable.ic_live_living2);
                        }
                    })
                    .start();
        }

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    /**
     * Maps the list pattern to a placeholder drawable: 2, 7, 10 and 15 each have their own, and
     * every other pattern, including 0, falls back to the empty-image drawable.
     */
    public int getPlaceholderByListPattern(int listPattern) {
        int defaultPic = R.drawable.vc_default_image_empty;
        if (listPattern == 2) {
            defaultPic = R.drawable.vc_default_image_2_1;
        } else if (listPattern == 7) {
            defaultPic = R.drawable.vc_default_image_4_1;
        } else if (listPattern == 10) {
            defaultPic = R.drawable.vc_default_image_16_9;
        } else if (listPattern == 15) {
            defaultPic = R.drawable.vc_default_image_3_1;
        }
        return defaultPic;
    }

    /**
     * super runs first, and then every overlay that a bind method in this holder may switch on is
     * hidden again. The close button appears only when the adapter's listStyle is 107 and the item
     * is not fixed.
     */
    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.resetView(holder, newsItemBean, position);
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        holder.setVisibility(R.id.ll_atlas, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.rl_vote_time, View.GONE);
        holder.setVisibility(R.id.tv_pic_tag, View.GONE);
        holder.setVisibility(R.id.iv_news_close, (((NewsListAdapter) getAdapter()).listStyle == 107 && !newsItemBean.isFixed()) ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
        holder.setVisibility(R.id.tvRadioLayout, View.GONE);

        // bindTopic can set both of these top margins to 0, so both are set back to
        // tv_title_margin_top here; otherwise a reused row would keep the collapsed spacing.
        int marginTop = holder.getContext().getResources().getDimensionPixelSize(R.dimen.tv_title_margin_top);

        LinearLayout linearLayout = holder.getView(R.id.ll_bottom_container);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        layoutParams.topMargin = marginTop;
        linearLayout.setLayoutParams(layoutParams);

        RelativeLayout layoutImg = holder.getView(R.id.rl_img);
        ViewGroup.MarginLayoutParams layoutImgParams = (ViewGroup.MarginLayoutParams) layoutImg.getLayoutParams();
        layoutImgParams.topMargin = marginTop;
        layoutImg.setLayoutParams(layoutImgParams);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Only listStyle 111 shows the praise count, with a filled or empty praise icon depending
        // on mediaNewsIsPraise; every other style hides the count.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable drawable = newsItemBean.mediaNewsIsPraise() ? ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise) : ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first, or the icon would have no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }

        View mRlImg = holder.getView(R.id.rl_img);
        // The image container's aspect ratio follows the item's list pattern, so the cover area
        // matches the placeholder chosen for the same pattern.
        ImageHelper.getInstance().setListItemRatio(holder.getContext(), mRlImg, newsItemBean.getMListpattern());
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.setNewsProperties(holder, newsItemBean, position);
        TextView shareTextView = holder.getViewOrNull(R.id.tv_visit);
        // For content type 6, tv_visit is hidden after super has set it, provided this layout has
        // that view.
        if (shareTextView != null && newsItemBean.getContentType() == 6) {
            shareTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setTitle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // getTopicBean is called for every item, but it is dereferenced only when contentType is
        // 6, because && stops at the type check.
        View tvTitle = holder.findViewById(R.id.tv_news_title);
        NewsTopicBean newsTopicBean = newsItemBean.getTopicBean();
        // A topic with showTitle 0 hides the title and returns before super, so no title text is
        // set. Every other item makes the view visible again, because a reused row may still have
        // it hidden.
        if (newsItemBean.getContentType() == 6 && newsTopicBean.getShowTitle() == 0) {
            tvTitle.setVisibility(View.GONE);
            return;
        }
        tvTitle.setVisibility(View.VISIBLE);
        super.setTitle(holder, newsItemBean, position);
    }

    /**
     * Places the play icon from the theme's play-button position: 1 is centre, 2 bottom-left, 3
     * top-right, 4 top-left and 5 bottom-right. Each case removes the conflicting alignment rules
     * before adding its own, because rules left from a reused row would pull the icon elsewhere.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder xyBaseViewHolder) {

        ImageView imageView = xyBaseViewHolder.getView(R.id.iv_play);
        if (imageView != null) {
            int playMarginMin = xyBaseViewHolder.mContext.getResources().getDimensionPixelSize(R.dimen.list_item_play_margin);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // A position outside 1 to 5 matches no case, so the existing rules and margins are
            // applied again unchanged.
            switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
                case 1:// 居中
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.leftMargin = 0;
                    layoutParams.bottomMargin = 0;
                    break;
                case 2://左下
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.leftMargin = playMarginMin;
                    layoutParams.bottomMargin = playMarginMin;
                    break;
                case 3://右上
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.rightMargin = playMarginMin;
                    layoutParams.topMargin = playMarginMin;
                    break;
                case 4://左上
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.leftMargin = playMarginMin;
                    layoutParams.topMargin = playMarginMin;
                    break;
                case 5://右下
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.rightMargin = playMarginMin;
                    layoutParams.bottomMargin = playMarginMin;
                    break;
            }
            imageView.setLayoutParams(layoutParams);
        }

    }

}
