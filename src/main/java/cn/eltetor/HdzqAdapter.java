package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The SGY home page's activity card (hdzq): each news item as its picture with its title and
 * publish time (item_sgy_hdzq_list).
 */
public class HdzqAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public HdzqAdapter(List<NewsItemBean> list) {
        super(R.layout.item_sgy_hdzq_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle(true));
        holder.setText(R.id.tv_time, item.getPublishTime());
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader4.loadImage(0, ivImg.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
