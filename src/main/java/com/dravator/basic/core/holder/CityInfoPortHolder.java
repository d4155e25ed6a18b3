/*
 * Fills a card with a logo and a ViewFlipper of titles taken from the style card's city info
 * entries, then starts the flipper cycling through them. Tapping a title opens the detail page for
 * that entry. Tapping the whole card opens the post list for the card. Both clicks choose an
 * in-app route when ChannelFlags reports a logged-in user or the variant flag, and fall back to a
 * web page otherwise.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader3;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

import java.util.ArrayList;
import java.util.List;

public class CityInfoPortHolder extends NewsCardViewHolder {
    private ViewFlipper notice_vf;
    private List<CityInfoPortBean> contentList = new ArrayList<>();

    public CityInfoPortHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        // The parent bind runs first, so the shared card parts are set up before this type's own
        // content.
        super.bindData(holder, bean, position);
        // Binds only when the type matches and a style card is present.
        if (bean != null && bean.getContentType() == 20 && bean.getStyleCardBean() != null) {
            StyleCardBean styleCardBean = bean.getStyleCardBean();
            ImageView ivPic = holder.findViewById(R.id.iv_news_pic);
            ImageLoader3.with(ivPic.getContext()).placeholder(R.mipmap.ic_post).load(styleCardBean.getLogo()).into(ivPic);
            notice_vf = holder.findViewById(R.id.homepage_notice_vf);
            // The field is replaced by the bean's list, which may be null. The null and empty
            // check below covers that case.
            contentList = styleCardBean.getCityInfoPortBeans();
            if (notice_vf != null) {
                // Old flipper children are removed first, so a rebind of a recycled view does not
                // add duplicate titles.
                notice_vf.removeAllViews();
            }
            if (contentList != null && !contentList.isEmpty()) {
                for (int i = 0; i < contentList.size(); i++) {
                    CityInfoPortBean cityInfoPortBean = contentList.get(i);
                    // Null entries are skipped, so the flipper may hold fewer views than the list
                    // has items.
                    if (cityInfoPortBean != null) {
                        View inflate = View.inflate(holder.getContext(), R.layout.item_flash, null);
                        TextView tvTitle = inflate.findViewById(R.id.tv_title);
                        tvTitle.setText(cityInfoPortBean.getTitle());
                        inflate.setOnClickListener(v -> {
                            // Each listener captures its own entry, so the id and type in the URL
                            // belong to the tapped title.
                            if (ChannelFlags.isLoggedIn() || ChannelFlags.isVariant54()) {
                                RouteNavigator.openWebUrlSimple(holder.getContext(),"MediaConvergenceXinhua-Circle#/pages/postDetail/postDetail?id="+cityInfoPortBean.getId()+"&hideTopView=1&showstatusbar=0");
                            }else {
                                RouteNavigator.openWebPageWithType(holder.getContext(),18,"https://res.city-news.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&detailType="+cityInfoPortBean.getType()+"&detailId="+cityInfoPortBean.getId());
                            }
                        });
                        notice_vf.addView(inflate);
                    }
                }
            }
            notice_vf.startFlipping();
            // The card-wide click uses the style card's id rather than any single entry's id.
            holder.findViewById(R.id.ll_container).setOnClickListener(view -> {
                if (ChannelFlags.isLoggedIn() || ChannelFlags.isVariant54()) {
                    RouteNavigator.openWebUrlSimple(holder.getContext(),"MediaConvergenceXinhua-Circle#/pages/circleList/circleList?hideTopView=1&showstatusbar=0");
                }else {
                    RouteNavigator.openWebPageWithType(holder.getContext(),18,"https://res.city-news.example/statics/h5-smart-information/index.html#/?showOutlinkMenu=0&showStatusBar=1&hideTopView=1&toPostList=1&styleCardId="+styleCardBean.getId());
                }
            });
        }
    }
}
