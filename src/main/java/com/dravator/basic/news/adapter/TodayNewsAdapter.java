/*
 * Binds news items of several kinds into a timeline with day headers, using a single layout. Each
 * row gets a title, a relative-day header and a time, plus a picture or an inline video player
 * chosen from the list pattern and the content type. bindItem runs first: it stores the row's
 * player in the shared videoPlayer field and decides whether the row has media. bindContent then
 * reads that field, so it must only run after bindItem has set it for the same holder. Day headers
 * come from comparing dayOf of each item with dayOf of the item before it.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.ImageLoader4;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.news.R;

public class TodayNewsAdapter extends BaseRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Holds the player of whichever row was bound most recently. It is reassigned on every
     * bindItem and is not tied to any particular item.
     */
    public XYVideoPlayer videoPlayer;
    public TodayNewsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_today_news;
    }

    @Override
    public int getItemType(int position) {
        // Every item uses the same view type, so getLayoutId ignores its argument.
        return 0;
    }

    @Override
    public int getItemCount() {
        // bindItem also uses this count to hide the divider on the final row, e.g. with 5 items,
        // position 4 hides v_line.
        return getItems().size();
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean model) {
        // Must be set before bindContent, which shows, hides and configures this field instead of
        // looking the view up again.
        videoPlayer = (XYVideoPlayer) holder.getView(R.id.video_play);
        // A recycled row can come back at any position, so both branches set top_line explicitly.
        if(position==0){
            holder.getView(R.id.top_line).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.top_line).setVisibility(View.VISIBLE);
        }
        int mListpattern = model.getMListpattern();
        // List patterns 2, 7 and 10 get a media area sized by ImageHelper from the pattern. Any
        // other pattern binds with both the picture and the video hidden.
        if (2 == mListpattern || 7 == mListpattern || 10 == mListpattern) {
            ImageHelper.getInstance().setListItemRatio(holder.getContext(), holder.getImageView(R.id.iv_pic), mListpattern);
            bindContent(holder, position, model, true);
        } else {
            bindContent(holder, position, model, false);
        }
        // The dot icon and the time colour follow the theme, and both are set again on every bind,
        // so rebound rows pick up the current theme.
        if(AppThemeInstance.getInstance().isBlueTheme()){
            holder.setImgViewResource(R.id.iv_dot,R.drawable.ic_today_news_blue);
        }else {
            holder.setImgViewResource(R.id.iv_dot,R.drawable.ic_today_news_img);
        }
        holder.getTextView(R.id.tv_time).setTextColor( AppThemeInstance.getInstance().isBlueTheme() ? ContextCompat.getColor(holder.getContext(), R.color.color_4385F4) :ContextCompat.getColor(holder.getContext(), R.color.color_F54D42));
        holder.getView(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * hasPicture gates all media. With it, content type 4 shows the video player and hides the
     * image, and any other type shows the image; without it, both stay hidden. The branches below
     * then fill the text fields by content kind, checked in a fixed order that dayOf repeats.
     */
    public void bindContent(XYBaseViewHolder holder, int position, NewsItemBean model, boolean hasPicture) {
        if (hasPicture) {
            if(model.getContentType()== 4){
                holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
            }else {
                holder.getImageView(R.id.iv_pic).setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
            }
        }else {
            holder.getImageView(R.id.iv_pic).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }

        // The author line is visible only when there is a source name and the ChannelFlags variant
        // check is false. The text is set either way.
        if(!TextUtils.isEmpty(model.getSourceName())&& !ChannelFlags.isVariant12()){
            holder.getTextView(R.id.tv_author).setVisibility(View.VISIBLE);
        }else{
            holder.getTextView(R.id.tv_author).setVisibility(View.GONE);
        }
        holder.getTextView(R.id.tv_author).setText(model.getSourceName());
        // A date header is shown only where the day changes from the item at the previous position,
        // e.g. two items on the same day show one header. The result does not depend on binding
        // order; position 0 always shows its header.
        boolean showDay = position == 0 || !dayOf(getItems().get(position - 1)).equals(dayOf(model));
        if (model.isArticle()) {
            holder.getTextView(R.id.tv_title).setText(model.getArticleBean().getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(model.getArticleBean().getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(model.getArticleBean().getPublishTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
            // Content type 4 is set up as a lazily prepared inline video that uses the article's
            // play URL and is tagged with the article id and the row position. Other articles only
            // load their cover into iv_pic.
            if (model.getContentType() == 4) {
                videoPlayer.getmCoverImage().setBackgroundResource(R.color.white);
                videoPlayer.getmCoverImage().setScaleType(ImageView.ScaleType.FIT_XY);
                videoPlayer.loadCoverBlurred(model.getArticleBean().getCoverImg_s(), R.drawable.vc_default_image_16_9);
                videoPlayer.setUpLazy(model.getArticleBean().getPlayUrl(), true, null, null, "");
                videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                videoPlayer.getBackButton().setVisibility(View.GONE);
                // The lambda captures this row's holder, so a click opens fullscreen on the player
                // that belongs to the tapped row.
                videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(holder, view));
                videoPlayer.setPlayTag(model.getArticleBean().getId());
                videoPlayer.setPlayPosition(position);
                videoPlayer.setAutoFullWithSize(true);
                videoPlayer.setShowPauseCover(true);
                videoPlayer.setReleaseWhenLossAudio(true);
                videoPlayer.setShowFullAnimation(false);
                videoPlayer.setIsTouchWiget(false);
            } else {
                ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), model.getArticleBean().getCoverImg_s());
            }
        } else if(model.getContentType()== 6){
            ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), model.getTopicBean().getMCoverImg_s());
            NewsTopicBean bean = model.getTopicBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(bean.getPublishTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
        } else if( model.getContentType()== 7){
            ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), model.getLiveBean().getMCoverImg_s());
            NewsLiveBean bean = model.getLiveBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(bean.getPublishTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
        }else if(model.isActivity()){
            ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), model.getArticleBean().getMCoverImg_s());
            NewsArticleBean bean = model.getArticleBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(bean.getPublishTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
        }else if(model.isSubscribe()){
            ImageLoader4.loadImage(2, holder.getContext(), holder.getImageView(R.id.iv_pic), model.getMediaBean().getCoverImg_s());
            MediaBean bean = model.getMediaBean();
            holder.getTextView(R.id.tv_title).setText(bean.getTitle());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(bean.getPublishTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(bean.getPublishTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
        }else if(model.getContentType()==42){
            SubscribeQABean bean = model.getSubscribeQABean();
            holder.getTextView(R.id.tv_title).setText(bean.getContent());
            holder.getTextView(R.id.tv_date).setText(DateUtils3.getRelativeDayTime(bean.getCreateTime()));
            holder.getTextView(R.id.tv_time).setText(DateUtils3.getPartDate(bean.getCreateTime(), false));
            holder.getTextView(R.id.tv_date).setVisibility(showDay ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Returns the day key used by the header comparison. It takes the same bean and timestamp
     * field as the matching branch of bindContent and uses the true form of getPartDate. Items of
     * none of the listed kinds yield an empty string.
     */
    private String dayOf(NewsItemBean m) {
        if (m.isArticle()) return DateUtils3.getPartDate(m.getArticleBean().getPublishTime(), true);
        if (m.getContentType() == 6) return DateUtils3.getPartDate(m.getTopicBean().getPublishTime(), true);
        if (m.getContentType() == 7) return DateUtils3.getPartDate(m.getLiveBean().getPublishTime(), true);
        if (m.isActivity()) return DateUtils3.getPartDate(m.getArticleBean().getPublishTime(), true);
        if (m.isSubscribe()) return DateUtils3.getPartDate(m.getMediaBean().getPublishTime(), true);
        if (m.getContentType() == 42) return DateUtils3.getPartDate(m.getSubscribeQABean().getCreateTime(), true);
        return "";
    }
    /**
     * Reached only through the listener that bindContent sets for articles of content type 4.
     */
    public final void onFullscreenClick(XYBaseViewHolder holder, View view) {
        // the player of the clicked item, not the one bound last
        XYVideoPlayer player = (XYVideoPlayer) holder.getView(R.id.video_play);
        player.startWindowFullscreen(holder.getContext(), false, true);
    }
}
