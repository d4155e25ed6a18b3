/*
 * Binds each carousel item to a layout with an image and a title. The title is shown only when it
 * is non-empty, and its look can change with the app theme's list style and with a flavor switch.
 * The image is loaded with the default image drawable passed twice.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;

import java.util.List;

public class CarouselAdapter<T extends CarouselData> extends BaseCarouselAdapter<T> {
    public CarouselAdapter(List<T> data) {
        super(R.layout.layout_carousel_top_img_bottom_title, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T data) {
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
        // List style 2 sets the title background to color 0, which is fully transparent; any other
        // style keeps the layout's own background.
        if(AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2){
            tvTitle.setBackgroundColor(0);
        }
        ImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        String title = data.getCarouselTitle();
        if (TextUtils.isEmpty(title)) {
            // Both branches set the visibility, so a view bound earlier to another item is reset
            // either way. GONE also removes the space the title would take.
            tvTitle.setVisibility(View.GONE);
        } else {
            if (AppFeatureSwitches.isZFlavor()) {
                tvTitle.setTypeface(FontManager.getInstance().getTypeface());
            }
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
        ImageLoader4.load(1, helper.itemView.getContext(), ivImg, data.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
    }
}
