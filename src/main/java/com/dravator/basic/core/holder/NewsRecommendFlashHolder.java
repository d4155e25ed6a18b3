/*
 * Shows a flash-news card for content type 20: a logo, headlines rotating in a ViewFlipper, and a
 * broadcast count. bindData resizes the logo and row for channel variants 45 and 47, loads the
 * logo with Glide, and sets the broadcast views from getLiveCount. It then fills the flipper
 * through initView, which reads the notice_vf field that bindData assigned just before. Tapping a
 * headline opens that item through RouteNavigator; tapping the logo opens either a channel or the
 * NewsFlashActivity route.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;
import cn.eltetor.DensityUtils3;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * <p>文件描述：快讯<p>
 */

public class NewsRecommendFlashHolder extends NewsCardViewHolder {


    /**
     * 快讯ViewFilpper
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.bindData(holder, newsItemBean, position);
        if (null == newsItemBean) {
            return;
        }
        if (newsItemBean.getContentType() == 20) {
            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
            // Assigned before initView runs, because initView reads this field to clear and fill
            // the flipper.
            notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
            ImageView imageView = holder.findViewById(R.id.iv_news_pic);
            // Variant 45 shrinks the logo to 40 by 40dp and pads the root, if present, by 16, 10,
            // 16 and 14dp; variant 47 gives the root a card background, 16dp padding and 10dp side
            // margins, and sizes the logo 47 by 40dp; other variants keep the layout's sizes.
            if (ChannelFlags.isVariant45()) {
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = DensityUtils3.dp2px(40);
                layoutParams.height = DensityUtils3.dp2px(40);
                imageView.setLayoutParams(layoutParams);
                View itemRoot = holder.getViewOrNull(R.id.rl_item_root);
                if (null != itemRoot) {
                    itemRoot.setPadding(DensityUtils3.dp2px(16), DensityUtils3.dp2px(10), DensityUtils3.dp2px(16), DensityUtils3.dp2px(14));
                }
            } else if(ChannelFlags.isVariant47()){
                LinearLayout rl_item_root = holder.findViewById(R.id.rl_item_root);
                rl_item_root.setBackgroundResource(R.drawable.bg_bjrm_card_style);
                int item_padding = DensityUtils3.dp2px(16);
                rl_item_root.setPadding(item_padding,item_padding,item_padding,item_padding);
                // The cast needs the root's parent to supply margin layout params; the margins are
                // set on the existing params, which are then applied back.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rl_item_root.getLayoutParams();
                int margin = DensityUtils3.dp2px(10);
                layoutParams.setMargins(margin, 0,margin,0);
                rl_item_root.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
                imageParams.width = DensityUtils3.dp2px(47);
                imageParams.height =  DensityUtils3.dp2px(40);
                imageView.setLayoutParams(imageParams);
            }

            // When shouldLoadFromCacheOnly returns true, Glide serves the logo only from its cache
            // and does not fetch it from the network.
            Glide.with(imageView.getContext()).load(styleCardBean.getLogo())
                    .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCacheOnly(holder.mContext)))
                    .into(imageView);

            List<NewsItemBean> contentList = styleCardBean.getContentList();

            //广播条数
            int liveCount = newsItemBean.getLiveCount();
            // A count of zero hides the divider, the broadcast block and the number together; any
            // other count shows all three.
            int flag = liveCount == 0 ? View.GONE : View.VISIBLE;
            holder.setVisibility(R.id.view_line, flag);
            holder.setVisibility(R.id.rl_broadcast, flag);
            TextView textView = holder.getTextView(R.id.tv_broadcast_num);
            textView.setVisibility(flag);
            // The displayed number is capped at 99: a count of 150 shows 99, while a count of 7
            // shows 7.
            String broadcastContent = liveCount > 99 ? "99" : String.valueOf(liveCount);
            textView.setText(broadcastContent);

            initView(contentList, holder);

            LinearLayout ll_breaking_news = holder.getView(R.id.ll_breaking_news);
            // The breaking-news block and its divider line are hidden on every card this holder
            // binds.
            holder.getView(R.id.line).setVisibility(View.GONE);
            ll_breaking_news.setVisibility(View.GONE);
            imageView.setOnClickListener(view -> {
                // Only variant 45 with channel code aq_fast_news opens a channel built on the
                // spot, named after the card title, with source type newlive and the channel code
                // as its alias; every other case opens the flash route with the card as a parcel.
                if (ChannelFlags.isVariant45() && "aq_fast_news".equals(styleCardBean.getChannelCode())) {
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setName(styleCardBean.getTitle());
                    channelBean.setSourceType("newlive");
                    channelBean.setAlias(styleCardBean.getChannelCode());
                    RouteNavigator.openChannel(holder.mContext, channelBean);
                } else {
                    ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation();
                }
            });

            holder.getView(R.id.rl_broadcast).setOnClickListener(view -> {
            });

        }


    }

    /**
     * ViewFilpper初始化TextView 快讯
     *
     * @param notices 快讯内容
     */
    private void initView(List<NewsItemBean> notices, XYBaseViewHolder holder) {
        // Previous rows are dropped so a re-bound flipper shows only this card's headlines; with
        // no headlines it stays empty and its flipping state is left unchanged.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (notices == null || notices.isEmpty()) {
            return;
        }

        // A single headline has nothing to rotate to, so flipping stops; two or more headlines
        // start it.
        if (notices.size() == 1) {
            notice_vf.stopFlipping();
        } else {
            notice_vf.startFlipping();
        }

        //轮播文字
        for (int i = 0; i < notices.size(); i++) {
            View inflate = View.inflate(holder.getContext(), R.layout.item_flash, null);
            TextView textView = inflate.findViewById(R.id.tv_title);
            // Under variant 45, headlines show at 16sp.
            if (ChannelFlags.isVariant45()) {
                textView.setTextSize(16);
            }
            textView.setText(notices.get(i).getTitle(true));

            // The copy of i lets each row's lambda open its own item; for example, the second row
            // opens notices.get(1).
            int index = i;
            inflate.setOnClickListener(view -> {
                NewsItemBean item = notices.get(index);
                RouteNavigator.openNewsItem(holder.getContext(), item);

            });

            //添加需要轮播的文字到ViewFlipper中
            notice_vf.addView(inflate);
        }
    }




}
