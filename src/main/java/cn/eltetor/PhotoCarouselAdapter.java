package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.carousel.OnItemClickListener;

import java.util.List;

/**
 * The photo carousel of a style card (in a carousel or a horizontal list): one page per photo
 * card with its cover; a tap goes to the photo-click listener with the card and its index. The
 * card's picture ratio code (StyleCardBean.getPicRatio) is kept as given.
 */
public class PhotoCarouselAdapter extends BaseCarouselAdapter<PhotoCarouselCardBean> {
    private int picRatio;

    public PhotoCarouselAdapter(int picRatio) {
        this(null, picRatio);
    }

    public PhotoCarouselAdapter(List<PhotoCarouselCardBean> data, int picRatio) {
        super(R.layout.news_item_photo_carousel, data);
        this.picRatio = picRatio;
    }

    public int getPicRatio() {
        return picRatio;
    }

    public void setPicRatio(int picRatio) {
        this.picRatio = picRatio;
    }

    /**
     * Shows these cards instead of the ones before.
     */
    public void setItems(List<PhotoCarouselCardBean> list) {
        setData(list);
    }

    public void setList(List<PhotoCarouselCardBean> list) {
        setData(list);
    }

    public void setOnPhotoClickListener(OnItemClickListener<PhotoCarouselCardBean> listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, PhotoCarouselCardBean item) {
        if (item == null) {
            return;
        }
        ImageView ivImage = helper.itemView.findViewById(R.id.iv_image);
        ImageLoader4.load(1, helper.itemView.getContext(), ivImage, item.getCoverImg_s(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
