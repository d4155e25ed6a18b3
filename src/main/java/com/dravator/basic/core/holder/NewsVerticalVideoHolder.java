/*
 * Binds a vertical video tile for the recommend adapter. It shows the cover, a title that prefers
 * the short title, and a play count. Subscribe items of content type 18 also get a live-cast
 * badge. The card's bottom margin depends on the theme's list style. setNewsProperties reads the
 * counts from the adapter. bindDataPayloads reruns only that method for PAYLOAD_PROPERTIES_CHANGE,
 * so a count update does not redraw the whole tile.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class NewsVerticalVideoHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsVerticalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        TextView tvNewsVisit = holder.getViewOrNull(R.id.tv_visit);
        MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> adapter = getAdapter();
        // getAdapter() returns the generic adapter type, so the properties lookup runs only when
        // it is a NewsRecommendAdapter. getProperties is expected to return a non-null bean.
        if (adapter != null && adapter instanceof NewsRecommendAdapter) {
            NewsRecommendAdapter newsAdapter = (NewsRecommendAdapter) adapter;
            NewsPropertiesBean bean = newsAdapter.getProperties(item);
            if (tvNewsVisit != null) {
                int pageView = bean.getReadCount();
                // A read count of 0 hides the view. Otherwise the formatted count gets "次播放"
                // appended, and every "w" is replaced by "万". For example, if formatCount returned
                // "1.2w", the text would be "1.2万次播放".
                if (pageView == 0) {
                    tvNewsVisit.setVisibility(View.GONE);
                } else {
                    tvNewsVisit.setVisibility(View.VISIBLE);
                    tvNewsVisit.setText((NumberFormatUtils.formatCount(pageView) + "次播放").replace("w", "万"));
                }
            }
        }
    }

    public void setVideoCover(XYBaseViewHolder holder, String url) {
        holder.setImgViewForVerticalVideo(R.id.iv_pic, url);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, final int position) {

        // In this channel variant, the play icon is shown, the cover is fixed at 120 by 192 dp,
        // and the title gets 4 dp side padding and 10 dp bottom padding.
        if (ChannelFlags.isVariant34()) {
            holder.setVisibility(R.id.iv_play, View.VISIBLE);
            setVideoPlayBtnPosition(holder);
            RCImageView ivPic = holder.getView(R.id.iv_pic);
            ConstraintLayout.LayoutParams ivPicParam = (ConstraintLayout.LayoutParams) ivPic.getLayoutParams();
            ivPicParam.width = (int) DensityUtils.dpToPx(120);
            ivPicParam.height = (int) DensityUtils.dpToPx(192);
            ivPic.setLayoutParams(ivPicParam);
            holder.getView(R.id.tv_content).setPadding((int) DensityUtils.dpToPx(4), 0, (int) DensityUtils.dpToPx(4), (int) DensityUtils.dpToPx(10));
        }
        ImageView ivCastState = holder.getImageView(R.id.iv_cast_state);
        // The live banner and the cast icon are hidden before the content binding, so a recycled
        // tile drops an old badge unless this item sets one again.
        holder.setVisibility(R.id.ll_living, false);
        ivCastState.setVisibility(View.GONE);
        RCImageView rcImageView = holder.getView(R.id.iv_text_bg);
        if (!AppThemeInstance.getInstance().isRoundedImage()) {
            //非圆角视频也为直角
            rcImageView.setRadius(0);
        }
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorHex());

        // The counts are filled before the type-specific content, whatever the item type.
        setNewsProperties(holder, item, position);

        if (item.isArticle()) {
            NewsArticleBean bean = item.getArticleBean();
            if (bean != null) {
                setVideoCover(holder, bean.getMCoverImg_s());
                if (ChannelFlags.isVariant45()) {
                    RCImageView ivPic = holder.getView(R.id.iv_pic);
                    // Only this variant rounds the cover with an 8 dp radius. Other tiles keep the
                    // radius the view already has.
                    ivPic.setRadius(DensityUtils3.dpToPx(8));
                }
                // TextUtils.isEmpty treats null as empty, so a null or empty short title falls
                // back to the full title.
                holder.setText(R.id.tv_content, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());
            }
        } else if (item.isSubscribe()) {
            MediaBean bean = item.getMediaBean();
            if (bean != null) {
                setVideoCover(holder, bean.getCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());

                // Only content type 18 gets a cast badge. Other subscribe items keep the hidden
                // state set above.
                if (item.getContentType() == 18) {
                    int castState = bean.getCastState();
                    // Cast states 0 and 3 show the live banner. States 1, 2 and 5 show the
                    // finished icon. Any other value, for example 4, shows the broadcast icon.
                    switch (castState) {
                        case 0:
                        case 3:
                            holder.setVisibility(R.id.ll_living, true);
                            ivCastState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisibility(R.id.ll_living, false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        default:
                            holder.setVisibility(R.id.ll_living, false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }
            }
        }

        final int marginDefault = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        ViewGroup cardView = holder.getViewOrNull(R.id.cl_container);
        if (cardView != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            // List style 2 uses a third of the default margin, rounded down by integer division.
            // For example, 32 px becomes 10 px. Every other style uses the full value.
            if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
                marginLayoutParams.bottomMargin = marginDefault / 3;
            } else {
                marginLayoutParams.bottomMargin = marginDefault;
            }
            cardView.setLayoutParams(marginLayoutParams);
        }

    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        // Only Integer payloads equal to PAYLOAD_PROPERTIES_CHANGE trigger work here. Other
        // payloads are left to the superclass call above.
        if (!payloads.isEmpty()) {
            for (Object o : payloads) {
                if (o instanceof Integer) {
                    int type = (Integer) o;
                    if (type == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                        setNewsProperties(holder, item, position);
                    }
                }
            }
        }
    }
}
