package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * The hot-list card (news flash style 3): up to three news items, each with picture, title and time.
 */
public class FlashNewsCardAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public FlashNewsCardAdapter() {
        super(R.layout.item_news_flash_carousel);
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        holder.setImgView(R.id.iv_img, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        holder.setText(R.id.tv_title, item.getTitle(true));
        holder.setText(R.id.tv_time, item.getPublishTime());
    }
}
