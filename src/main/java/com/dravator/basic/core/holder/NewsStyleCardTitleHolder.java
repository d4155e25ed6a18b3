/*
 * Binds the header of a style card. The header shows either a text title, with a resource logo, a
 * URL logo or a label, or an image title in place of the text, plus a "more" entry. getLabel,
 * isHideMore and onClickTitle are hooks for subclasses; by default they give no label, a fixed set
 * of card types without "more", and no tap action. The header carries the card bean as its tag, so
 * that onClick, the holder itself acting as listener, knows which card was tapped and can pass it
 * to onClickTitle.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ImageLoader4;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ResourceUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * describe ：卡片通用组件 (1.标签/2.标题/3.更多)
 */
public class NewsStyleCardTitleHolder extends NewsCardViewHolder implements View.OnClickListener {

    public NewsStyleCardTitleHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    /**
     * The empty default keeps the label hidden unless a subclass returns text.
     */
    public String getLabel(Context context) {
        return "";
    }

    /**
     * Card types 8, 10, 11 and 16 hide the "more" entry; every other type shows it.
     */
    public boolean isHideMore(StyleCardBean styleCardBean) {
        return styleCardBean.getCardType() == 8
                || styleCardBean.getCardType() == 10
                || styleCardBean.getCardType() == 11
                || styleCardBean.getCardType() == 16;
    }

    @Override
    public void bindData(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int i) {
        super.bindData(viewHolder, newsItemBean, i);
        StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
        // A null card bean returns after the base binding and leaves the header views as they
        // were.
        if (styleCardBean == null) {
            return;
        }
        TextView tvTitle = viewHolder.getView(R.id.tv_title);
        // The title is parsed as HTML, so markup in it is rendered rather than shown as text.
        tvTitle.setText(Html.fromHtml(styleCardBean.getTitle()));

        View imgTitle = viewHolder.getView(R.id.layout_image_title);
        ImageView ivImgTitle = viewHolder.getView(R.id.iv_image_title);

        if (TextUtils.isEmpty(styleCardBean.getImageTitle())) {
            imgTitle.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            //标题图标优先级 卡片配置res-->站点配置Url-->隐藏
            if (styleCardBean.getLogoRes() != 0) {
                // The resource-logo branch does not change tv_label's visibility.
                viewHolder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                viewHolder.getImageView(R.id.iv_subscribe_logo).setImageResource(styleCardBean.getLogoRes());
            } else {
                String logoUrl = styleCardBean.getLogo();
                if (!TextUtils.isEmpty(logoUrl)) {
                    viewHolder.setVisibility(R.id.tv_label, View.GONE);
                    viewHolder.setVisibility(R.id.iv_subscribe_logo, View.VISIBLE);
                    viewHolder.setImgView(R.id.iv_subscribe_logo, logoUrl);
                } else {
                    viewHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
                    //标签
                    TextView tvLabel = viewHolder.getView(R.id.tv_label);
                    String label = getLabel(viewHolder.getContext());
                    if (TextUtils.isEmpty(label)) {
                        tvLabel.setVisibility(View.GONE);
                    } else {
                        tvLabel.setVisibility(View.VISIBLE);
                        tvLabel.setText(label);
                        // The label background is a rounded rectangle with a 4 dp radius, built
                        // from the theme colour.
                        int color = AppThemeInstance.getInstance().getThemeColorResource();
                        Drawable drawable = ResourceUtils.createRoundRectDrawable(Color.TRANSPARENT, color, color, DensityUtils3.dpToPx(4.0F));
                        tvLabel.setBackground(drawable);
                    }
                }
            }
        } else {
            // An image title replaces the text title, and both logos and the label are hidden.
            viewHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
            viewHolder.setVisibility(R.id.tv_label, View.GONE);
            tvTitle.setVisibility(View.GONE);
            imgTitle.setVisibility(View.VISIBLE);
            ImageLoader4.loadImage(1, viewHolder.getContext(), ivImgTitle, styleCardBean.getImageTitle());
        }

        //标题和更多
        LinearLayout rl_ll_header = viewHolder.getView(R.id.ll_header);
        // The bean travels on the header's tag so onClick can recover it without looking up a
        // position.
        rl_ll_header.setTag(styleCardBean);
        rl_ll_header.setOnClickListener(this);

        // 为0时不显示，为1时显示
        rl_ll_header.setVisibility(styleCardBean.getIsShowTitle() == 1 ? View.VISIBLE : View.GONE);
        TextView tvMore = viewHolder.getView(R.id.recommend_more);
        tvMore.setVisibility(isHideMore(styleCardBean) ? View.GONE : View.VISIBLE);
        // When isHouJ is set, the label and logo are hidden whichever branch ran above.
        if (isHouJ) {
            viewHolder.setVisibility(R.id.tv_label, View.GONE);
            viewHolder.setVisibility(R.id.iv_subscribe_logo, View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder viewHolder, NewsItemBean newsItemBean, int position, List<Object> payloads) {
        super.bindDataPayloads(viewHolder, newsItemBean, position, payloads);
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        // Tags of any other type are ignored, so the click does nothing.
        if (object instanceof StyleCardBean) {
            onClickTitle(v.getContext(), (StyleCardBean) object);
        }
    }

    /**
     * The default does nothing; subclasses override it to act on a header tap.
     */
    public void onClickTitle(Context context, StyleCardBean styleCardBean) {

    }
}
