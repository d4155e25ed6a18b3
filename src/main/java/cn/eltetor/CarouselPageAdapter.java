/*
 * Binds each carousel item into the window page layout. The picture is loaded for every page,
 * while the title and description are shown or hidden together by one flag fixed when the adapter
 * is made.
 */
package cn.eltetor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The window carousel of a style card: one page per item with its picture and, when the card
 * shows titles, its title and description.
 */
public class CarouselPageAdapter<T extends CarouselData> extends BaseCarouselAdapter<T> {
    /**
     * Applies to every page of this adapter and cannot change after construction.
     */
    private final boolean showTitle;

    public CarouselPageAdapter(List<T> data, boolean showTitle) {
        super(R.layout.layout_carousel_window, data);
        this.showTitle = showTitle;
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T item) {
        ImageView ivImg = helper.itemView.findViewById(R.id.iv_img);
        ImageLoader4.load(1, helper.itemView.getContext(), ivImg, item.getCarouselImg(),
                R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        TextView tvDesc = helper.itemView.findViewById(R.id.tv_desc);
        tvTitle.setText(item.getCarouselTitle());
        tvDesc.setText(item.getCarouselDesc());
        // The text is set even when hidden, and GONE also frees the space these views take in the
        // page.
        tvTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        tvDesc.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }
}
