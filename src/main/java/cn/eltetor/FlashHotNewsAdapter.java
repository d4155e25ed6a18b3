package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Rows of the hot-search card (news flash style 1): picture and title of each news item.
 */
public class FlashHotNewsAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public FlashHotNewsAdapter() {
        super(R.layout.item_news_flash_hot);
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        holder.setImgView(R.id.iv_img, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        holder.setText(R.id.tv_title, item.getTitle(true));
    }
}
