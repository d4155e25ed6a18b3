/*
 * Shows a flash-news card whose headlines rotate in a ViewFlipper. bindData acts only for content
 * type 20: it loads the card background, fills the flipper through initView with one item_flash_ck
 * row per headline, starts flipping, and sends the picture and the more label to the
 * NewsFlashActivity route with the card attached. The notice_vf field carries the flipper from
 * bindData into initView, so it must be assigned before initView runs.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.ViewExt;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.List;

/**
 * <p>文件描述：快讯<p>
 */

public class NewsRecommendFlashCKHolder extends NewsCardViewHolder {


    /**
     * 快讯ViewFilpper
     */
    private ViewFlipper notice_vf;

    public NewsRecommendFlashCKHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // The parent bind runs even for a null item; only this class's own work is skipped.
        super.bindData(holder, newsItemBean, position);
        if (null == newsItemBean) {
            return;
        }
        if (newsItemBean.getContentType() == 20) {
            ViewExt.loadImage(holder.getView(R.id.rl_item_root), "icon_ck_flash.png");


            StyleCardBean styleCardBean = newsItemBean.getStyleCardBean();
            // Reassigned on every bind so that notice_vf points at the flipper of the row being
            // bound, which initView then clears and fills.
            notice_vf = (ViewFlipper) holder.findViewById(R.id.homepage_notice_vf);
            initView(styleCardBean.getContentList(), holder);
            notice_vf.startFlipping();


            // The picture and the more label open the same route with the whole StyleCardBean as a
            // parcel named styleCardBean.
            holder.getView(R.id.iv_news_pic).setOnClickListener(view -> ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation());
            holder.getView(R.id.tv_more).setOnClickListener(view -> ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", styleCardBean).navigation());

        }


    }

    /**
     * ViewFilpper初始化TextView 快讯
     *
     * @param notices 快讯内容
     */
    private void initView(List<NewsItemBean> notices, XYBaseViewHolder holder) {
        // Old rows are removed first so a re-bound flipper keeps no headlines from a previous
        // card; a null or empty list leaves it empty.
        if (notice_vf != null) {
            notice_vf.removeAllViews();
        }
        if (notices == null || notices.isEmpty()) {
            return;
        }

        //轮播文字
        for (int i = 0; i < notices.size(); i++) {
            View inflate = View.inflate(holder.getContext(), R.layout.item_flash_ck, null);
            TextView textView = inflate.findViewById(R.id.tv_title);
            textView.setText(notices.get(i).getTitle(true));

            // A copy of i is needed because the lambda can only capture an effectively final
            // value; each row then opens its own item, e.g. the third row opens notices.get(2)
            // through RouteNavigator.
            int index = i;
            inflate.setOnClickListener(view -> {
                NewsItemBean item = notices.get(index);
                RouteNavigator.openNewsItem(holder.getContext(), item);

            });

            //添加需要轮播的文字到ViewFlipper中
            notice_vf.addView(inflate);
        }
    }


    /**
     * Picks the small cover URL by item kind: articles and activities use the article cover,
     * content type 6 the topic cover, 7 the live cover, and subscribe items the media cover; any
     * other kind gets an empty string.
     */
    public String getImg(NewsItemBean newsItemBean) {
        if (newsItemBean.isArticle() || newsItemBean.isActivity()) {
            return newsItemBean.getArticleBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 6) {
            return newsItemBean.getTopicBean().getMCoverImg_s();
        } else if (newsItemBean.getContentType() == 7) {
            return newsItemBean.getLiveBean().getMCoverImg_s();
        } else if (newsItemBean.isSubscribe()) {
            return newsItemBean.getMediaBean().getCoverImg_s();
        }
        return "";

    }

}
