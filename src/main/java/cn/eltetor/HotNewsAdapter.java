package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * Rows of the hot-news card of the recommended flash (DG hot style): picture and title.
 */
public class HotNewsAdapter extends BaseQuickAdapter<NewsItemBean, XYBaseViewHolder> {

    public HotNewsAdapter() {
        super(R.layout.item_dong_guan_hot);
    }

    @Override
    protected void convert(@NonNull XYBaseViewHolder holder, NewsItemBean item) {
        holder.setImgView(R.id.iv_img, item.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        holder.setText(R.id.tv_title, item.getTitle(true));
    }
}
