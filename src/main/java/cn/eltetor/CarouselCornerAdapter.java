/*
 * Binds one carousel item into a corner-style card with an optional title, an image loaded from
 * the item's address, and corner radii that follow the app theme. convert reads the title and the
 * theme flag on each bind and sets each view it touches, so a recycled row does not keep state
 * from an earlier item. maxLines is shared by all rows and is read at bind time.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class CarouselCornerAdapter<T extends CarouselData> extends BaseCarouselAdapter<T> {

    /**
     * Passed to setLines, so the title box is exactly this many lines tall even for short text;
     * default 2.
     */
    public int maxLines=2;
    public CarouselCornerAdapter(List<T> data) {
        this(R.layout.layout_carousel_corner, data);
    }

    public CarouselCornerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T item) {
        RelativeLayout rlContainer = helper.itemView.findViewById(R.id.rl_container);
        TextView tvTitle = helper.itemView.findViewById(R.id.tvTitle);
        RCImageView ivImg = helper.itemView.findViewById(R.id.ivImg);
        String carouselTitle = item.getCarouselTitle();
        // A null or empty title hides only the TextView; the gradient frame below is shown or
        // hidden separately by isNotShowCarouseTitle.
        if (TextUtils.isEmpty(carouselTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            if (AppFeatureSwitches.isZFlavor()) {
                tvTitle.setTypeface(FontManager.getInstance().getTypeface());
            }
            tvTitle.setText(carouselTitle);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setLines(maxLines);
        }

        // One theme flag sets every radius: 4dp when rounded, 0 otherwise, applied to the
        // container, the image and the player container so their corners match.
        boolean roundedImage = AppThemeInstance.getInstance().isRoundedImage();
        if (rlContainer instanceof RCRelativeLayout) {
            ((RCRelativeLayout) rlContainer).setRadius(DensityUtils.dp2px(roundedImage ? 4.0F : 0.0F));
        }
        ImageLoader4.loadImage(0, helper.itemView.getContext(), ivImg, item.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        ivImg.setRadius(DensityUtils.dp2px(roundedImage ? 4.0F : 0.0F));
        FrameLayout flContainer = helper.itemView.findViewById(R.id.fl_container);
        flContainer.setBackgroundResource(roundedImage ? R.drawable.shape_text_bg_gradient_corner : R.drawable.shape_text_bg_gradient_no_corner);
        flContainer.setVisibility(item.isNotShowCarouseTitle() ? View.GONE : View.VISIBLE);
        RCRelativeLayout playerContainer = helper.itemView.findViewById(R.id.video_player_container);

        playerContainer.setRadius(DensityUtils.dp2px(roundedImage ? 4.0F : 0.0F));

    }
    /**
     * Affects rows bound after the call; rows already on screen keep the old count until they are
     * bound again.
     */
    public void setMaxLines(int maxLines){
        this.maxLines=maxLines;
    }
}
