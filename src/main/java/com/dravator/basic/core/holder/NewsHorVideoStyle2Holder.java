/*
 * Horizontal video row in the second style. It hides the cover title, keeps the cover square and
 * turns off read-state marking. Below the player it adds praise, comment and share actions. Praise
 * and comment taps go through the shared item-view click handling with the row position, while
 * share calls share directly. handleBottomOprBtnVisible then decides which of the bottom actions
 * stay shown for this item.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle2Holder extends NewsVideoHolder {

    public NewsHorVideoStyle2Holder(NewsListAdapter newsListAdapter) {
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
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int pos) {
        super.bindData(holder, bean, pos);

        videoPlayer.setPlayBtnSupportPos(Arrays.asList(new Integer[]{1, 2, 3, 4}));

        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);

        // Praise and comment do not act here. They report the tapped view and position through the
        // shared item-view click handling.
        setOnItemViewClickListener(tvPraise,pos);
        setOnItemViewClickListener(tvComment,pos);

        View tvShare = holder.getView(R.id.tv_share);
        tvShare.setOnClickListener(view -> {
            share(bean, holder);
        });

        handleBottomOprBtnVisible(bean, tvPraise, tvComment);
    }
}
