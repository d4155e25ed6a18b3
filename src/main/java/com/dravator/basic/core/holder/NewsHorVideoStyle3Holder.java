/*
 * Horizontal video row in the third style. It is like the second style, with a collect action and
 * a share count added. After the inherited properties are bound, setNewsProperties looks up this
 * item's cached properties in the adapter by content id and writes the share count onto the share
 * view. bindData limits the play button to positions 1 to 4 and routes praise, comment and collect
 * taps through the shared item-view click handling. Share calls share directly.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.Arrays;

public class NewsHorVideoStyle3Holder extends NewsVideoHolder {

    public NewsHorVideoStyle3Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    @Override
    public boolean isShowVideoCoverTitle() {
        return false;
    }

    @Override
    public boolean isCoverImageRound() {
        return false;
    }

    @Override
    public boolean isReadDistinguished() {
        return false;
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        super.setNewsProperties(holder, newsItemBean, pos);

        convertProperties(holder, newsItemBean);
    }

    private void convertProperties(XYBaseViewHolder holder, NewsItemBean newsItemBean) {
        // The properties are looked up by content id in the adapter. Because getViewOrNull is
        // used, a layout without a share view simply skips the count.
        NewsPropertiesBean newsPropertiesBean = getAdapter().getNewsPropertiesById(newsItemBean.getContentId());
        TextView tvShare = holder.getViewOrNull(R.id.tv_share);
        if(tvShare == null){
            return ;
        }
        //转发数
        int shareCount = newsPropertiesBean.getShareCount();
        // A share count of zero leaves the label empty instead of showing "0". Other counts go
        // through the shared number formatter.
        if (shareCount == 0)
            tvShare.setText("");
        else
            tvShare.setText(NumberFormatUtils.formatCount(shareCount));
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int pos) {
        super.bindData(holder, bean, pos);

        videoPlayer.setPlayBtnSupportPos(Arrays.asList(new Integer[]{
                1,
                2,
                3,
                4
        }));

        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCollect = holder.getView(R.id.tv_collect);

        setOnItemViewClickListener(tvPraise, pos);
        setOnItemViewClickListener(tvComment, pos);
        // Collect is routed like praise and comment, with the row position, so the handling
        // outside this holder tells the three apart by view.
        setOnItemViewClickListener(tvCollect, pos);

        View tvShare = holder.getView(R.id.tv_share);
        tvShare.setOnClickListener(view -> {
            share(bean, holder);
        });

        handleBottomOprBtnVisible(bean, tvPraise, tvComment);
    }
}
