/*
 * Horizontal video row in the first style. It keeps the cover square, turns off read-state marking
 * and puts a black background behind the cover image. The play button is limited to positions 1
 * and 2. Tapping the cover title opens the news item instead of playing the video.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import cn.eltetor.RouteNavigator;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.Arrays;

public class NewsHorVideoStyle1Holder extends NewsVideoHolder {

    public NewsHorVideoStyle1Holder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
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
        videoPlayer.getmCoverImage().setBackgroundResource(R.color.black);
        // This allows the play button only at positions 1 and 2, a narrower set than the 1 to 4
        // used by the other two horizontal styles.
        videoPlayer.setPlayBtnSupportPos(Arrays.asList(new Integer[]{1, 2}));

        // The cover title gets its own listener, so tapping it opens the item detail through the
        // router.
        videoPlayer.getCoverTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteNavigator.openNewsItem(holder.getContext(), bean);
            }
        });
    }
}
