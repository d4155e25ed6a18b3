package cn.eltetor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

/**
 * The home banner's page: the item's carousel picture with its title below (hidden when the style
 * shows no titles or the item has none), and its time where the page has a time field. The
 * numbered carousel adapters of CommonCarouselView bind their own page layouts the same way.
 */
public class SimpleCarouselAdapter<T extends CarouselData> extends BaseCarouselAdapter<T> {
    private final boolean showTitle;

    public SimpleCarouselAdapter(List<T> data) {
        this(data, true);
    }

    public SimpleCarouselAdapter(List<T> data, boolean showTitle) {
        this(R.layout.layout_carousel_normal, data, showTitle);
    }

    public SimpleCarouselAdapter(@LayoutRes int layoutResId, List<T> data, boolean showTitle) {
        super(layoutResId, data);
        this.showTitle = showTitle;
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T item) {
        if (item == null) {
            return;
        }
        View view = helper.itemView;
        ImageView ivImg = view.findViewById(R.id.ivImg);
        if (ivImg == null) {
            ivImg = view.findViewById(R.id.iv_img);
        }
        if (ivImg != null) {
            ImageLoader4.loadImage(0, view.getContext(), ivImg, item.getCarouselImg(),
                    R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            tvTitle = view.findViewById(R.id.tv_title);
        }
        if (tvTitle != null) {
            String title = item.getCarouselTitle();
            tvTitle.setText(title);
            tvTitle.setVisibility(showTitle && !TextUtils.isEmpty(title) && !item.isNotShowCarouseTitle()
                    ? View.VISIBLE : View.GONE);
        }
        TextView tvTime = view.findViewById(R.id.tv_time);
        if (tvTime != null) {
            tvTime.setText(item.getCarouselPublishTime());
        }
    }
}
