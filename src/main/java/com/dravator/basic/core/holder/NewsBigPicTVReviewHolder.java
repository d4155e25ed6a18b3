/*
 * Binds a TV program review card: the title and blurred picture come from the program's VOD news
 * entry, or from the program's own name and cover when that entry is absent.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramVodNewsVo;

/**
 * 大图-直播回顾
 *
 */
public class NewsBigPicTVReviewHolder extends NewsCardViewHolder {

    public NewsBigPicTVReviewHolder(NewsListAdapter adapter) {
        super(adapter);
    }


    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        TelevisionRadioProgramBean tvRadioProgramBean = item.getTvRadioProgramBean();

        // getProgramVodData() is used without a check, so it must be non-null; only the inner news
        // entry may be null.
        ProgramVodNewsVo programVodNewsVo = tvRadioProgramBean.getProgramVodData().getProgramVodNewsVo();
        holder.setText(R.id.tv_news_title, programVodNewsVo == null ? tvRadioProgramBean.getProgramName() : programVodNewsVo.getTitle());
        holder.setImgBlur(R.id.iv_news_pic, programVodNewsVo == null ? tvRadioProgramBean.getCover_s() : programVodNewsVo.getmCoverImg_s(), R.drawable.vc_default_image_16_9);
    }
}
