package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * The SGY home page's short video card (jcsp): each video as its cover with its title and read
 * count (item_sgy_dsp_list); the page sets the counts on the items and hands the list in again.
 */
public class JcspAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public JcspAdapter(List<NewsItemBean> list) {
        super(R.layout.item_sgy_dsp_list, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemBean item) {
        holder.setText(R.id.tv_title, item.getTitle(true));
        holder.setText(R.id.tv_count, String.valueOf(item.getVisitCount()));
        ImageView ivImg = holder.getView(R.id.iv_img);
        ImageLoader4.loadImage(0, ivImg.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
