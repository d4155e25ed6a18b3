/*
 * Draws a news row with two cover images. Each content-type bind method takes that type's bean
 * from the item and loads two covers into iv_news_pic1 and iv_news_pic2. resetView applies the
 * theme's list ratio to both images and wires the close button. It also hides the subscribe info
 * block and the live state icon, which bindSubscribe and bindLive show again for their own types.
 * setAdapterType uses the adapter's listStyle to decide whether the close button and the praise
 * count appear.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ImageHelper;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsTwoPicHolder extends NewsViewHolder {

    public NewsTwoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Activity items use the article layout, so their covers come from item.getArticleBean()
        // like any article.
        bindArticle(holder, item, position);
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsArticleBean bean = item.getArticleBean();
        holder.setImgView(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, bean.getMCoverImg2_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsLiveBean bean = item.getLiveBean();
        holder.setImgView(R.id.iv_news_pic1, bean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, bean.getMCoverImg2_s());
        // The state icon is made visible on every live bind. For any state other than 1, 2 or 3 it
        // keeps the image the view already had.
        ImageView liveStateView = holder.findViewById(R.id.iv_live_state);
        liveStateView.setVisibility(View.VISIBLE);
        if (bean.getState() == 1) {
            //直播未开始
            liveStateView.setImageResource(R.drawable.ic_live_notice);
            // The appointment button is handled only when the adapter position equals 111. For any
            // other position it is hidden.
            if (getAdapter().getPosition() == 111) {
                // When isAppointment is 1, the button shows a grey, unselected "已预约". When it is
                // 0, it shows a white, selected "预约". Any other value leaves the text and color
                // from the previous bind.
                if (bean.getIsAppointment() == 1) {//已预约
                    holder.getTextView(R.id.tv_two_appointment).setText("已预约");
                    holder.getTextView(R.id.tv_two_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.color_d8));
                    holder.getTextView(R.id.tv_two_appointment).setSelected(false);
                } else if (bean.getIsAppointment() == 0) {//未预约
                    holder.getTextView(R.id.tv_two_appointment).setText("预约");
                    holder.getTextView(R.id.tv_two_appointment).setTextColor(holder.getContext().getResources().getColor(R.color.white));
                    holder.getTextView(R.id.tv_two_appointment).setSelected(true);
                }
            } else {
                holder.getTextView(R.id.tv_two_appointment).setVisibility(View.GONE);
            }
        } else if (bean.getState() == 2) {
            //直播进行中
            liveStateView.setImageResource(R.drawable.ic_live_living2);
        } else if (bean.getState() == 3) {
            //直播回看
            liveStateView.setImageResource(R.drawable.ic_live_review);
        }

        // The listener is set for every state, even when the button is hidden. It passes the bound
        // position to the adapter's item listener, which tells this button apart from the close
        // button only by the view it receives.
        holder.getTextView(R.id.tv_two_appointment).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsRecommBean bean = item.getNewsRecommBean();
        // With a non-null bean, the picture list must hold at least two entries, because indexes 0
        // and 1 are read directly.
        if (bean != null) {
            holder.setImgView(R.id.iv_news_pic1, bean.getPicList().get(0));
            holder.setImgView(R.id.iv_news_pic2, bean.getPicList().get(1));
        }
    }

    /**
     * Left empty, so no covers are set for this type.
     */
    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // While the adapter's playingAudio flag is set, the subscribe info block stays hidden.
        // Otherwise it is shown and opens the media bean when clicked.
        if (getAdapter().playingAudio) {
            holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        } else {
            holder.setVisibility(R.id.ll_subscribe_info, View.VISIBLE);
        }
        MediaBean bean = item.getMediaBean();
        // The lambda captures this bind's bean, so a recycled row opens the media it currently
        // shows.
        holder.getView(R.id.ll_subscribe_info).setOnClickListener(v -> RouteNavigator.openMediaBean(holder.getContext(), bean));
        holder.setImgView(R.id.iv_news_pic1, bean.getCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, bean.getCoverImg2_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean item, int position) {
        NewsTopicBean bean = item.getTopicBean();
        holder.setImgView(R.id.iv_news_pic1, bean.getmCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, bean.getmCoverImg2_s());
    }

    /**
     * Left empty, so no covers are set for this type.
     */
    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean item, int position) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.resetView(holder, item, position);
        ImageView firstPic = holder.getView(R.id.iv_news_pic1);
        ImageView secondPic = holder.getView(R.id.iv_news_pic2);
        // The corner radius follows the feature switch's tab style, not a per-item value.
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        // Both images get the same ratio string from the app theme, which keeps the two covers the
        // same shape.
        String listviewRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageHelper.getInstance().setConstraintRatio(holder.getContext(), firstPic, listviewRatio);
        ImageHelper.getInstance().setConstraintRatio(holder.getContext(), secondPic, listviewRatio);

        // The close button reports its click through the same adapter item listener, using the
        // bound position.
        holder.getView(R.id.iv_news_close).setOnClickListener(v -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), v, position);
            }
        });
        // Both views start hidden here, and only the live and subscribe binds show them again.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // The close button appears only when listStyle is 107 and the item is not fixed. For
        // example, listStyle 107 with a fixed item leaves it GONE, and so does any other
        // listStyle.
        holder.setVisibility(R.id.iv_news_close,
                ((NewsListAdapter) getAdapter()).listStyle == 107
                        && !item.isFixed()
                        ? View.VISIBLE : View.GONE);
        // With listStyle 111, the praise count is shown with a filled or empty praise icon, chosen
        // by mediaNewsIsPraise().
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView tvPraiseCount = holder.getTextView(R.id.tv_praise_count);
            tvPraiseCount.setVisibility(View.VISIBLE);
            tvPraiseCount.setText(NumberFormatUtils.formatCount(item.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (item.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPraiseCount.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
