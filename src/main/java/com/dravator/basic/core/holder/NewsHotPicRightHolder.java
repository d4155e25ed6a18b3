/*
 * Extends the small right-picture news binding with a check button. The button opens a hot detail
 * screen for the item's channel. The image container is hidden when the item has no small cover
 * image.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

public class NewsHotPicRightHolder extends NewsSmallPicRightHolder {
    public NewsHotPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);

        holder.getView(R.id.tv_to_check).setOnClickListener(view -> {
            // Only the channel id is copied into a new style card, which is passed to the route as
            // a parcelable extra.
            StyleCardBean styleCardBean = new StyleCardBean();
            styleCardBean.setChannelId(item.getChannelId());
            ARouter.getInstance()
                    .build("/news/JiaXiuGuiYangHotDetailActivity")
                    .withParcelable("styleCardBean", styleCardBean)
                    .navigation();
        });
        holder.getView(R.id.rl_img_container).setVisibility(TextUtils.isEmpty(item.getMCoverImg_s()) ? View.GONE : View.VISIBLE);
    }

}
