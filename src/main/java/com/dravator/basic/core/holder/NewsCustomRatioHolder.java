/*
 * Binds a news list item whose picture uses a ratio label and a channel id, both read at
 * construction from a CustomRatioNewsListAdapter. bindData sets the title and its read state,
 * applies the ratio to the picture, loads the channel cover with a default image that matches the
 * ratio, and shows a duration only for content type 4. All the other type-specific bind hooks
 * inherited from NewsViewHolder are overridden with empty bodies.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageHelper;
import cn.eltetor.ReadRecordManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CustomRatioNewsListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsCustomRatioHolder extends NewsViewHolder {

    /**
     * Both stay null when the adapter is not a CustomRatioNewsListAdapter; the picture then keeps
     * its layout ratio and the cover is looked up with a null channel id.
     */
    private String customRatio;
    private String channelId;

    public NewsCustomRatioHolder(NewsListAdapter adapter) {
        super(adapter);
        if (adapter instanceof CustomRatioNewsListAdapter) {
            CustomRatioNewsListAdapter customAdapter = (CustomRatioNewsListAdapter) adapter;
            customRatio = customAdapter.getRatioLabel();
            channelId = customAdapter.getChannelId();
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        holder.setText(R.id.tv_news_title, bean.getTitle());
        ReadRecordManager.getInstance().applyReadState((TextView) holder.getView(R.id.tv_news_title), bean.getId());

        // 应用自定义宽高比
        RCImageView imageView = holder.getView(R.id.iv_news_pic);
        // The label becomes ConstraintLayout's dimensionRatio as is, so it must use that format,
        // e.g. "16:9"; an empty label leaves the layout's ratio unchanged.
        if (!TextUtils.isEmpty(customRatio)) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            params.dimensionRatio = customRatio;
        }

        // 设置图片
        holder.setImgView(R.id.iv_news_pic,
                bean.getChannelCoverImg(channelId),
                ImageHelper.getInstance().defaultImageForRatio(customRatio));

        // 设置时长显示
        LinearLayout llDuration = holder.getView(R.id.ll_duration);
        // Content type 4 is the only type that shows the duration row, and the duration is read
        // from getArticleBean() for it.
        if (bean.getContentType() == 4) {
            llDuration.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_duration, DateUtils3.formatElapsedTime(bean.getArticleBean().getDuration()));
        } else {
            llDuration.setVisibility(View.GONE);
        }
    }

    /**
     * These hooks have empty bodies, so none of the inherited per-type binding runs for this row.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean bean, int position) {
    }
}
