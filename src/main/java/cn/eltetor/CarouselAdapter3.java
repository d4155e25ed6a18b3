/*
 * Binds each carousel item into its slide view. It shows the play button only for video news and
 * loads the carousel image with the 16:9 default image as both placeholder and error image. It
 * rounds only the video container's corners, by 4 dp when the theme asks for rounded images.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

import java.util.List;

public class CarouselAdapter3<T extends CarouselData> extends BaseCarouselAdapter<T> {


    /**
     * Uses the default slide layout. A layout passed to the other constructor needs the ivImg,
     * iv_video_play_btn and video_player_container ids, because convert looks all three up and
     * calls methods on them.
     */
    public CarouselAdapter3(List<T> carouselList) {
        this(R.layout.layout_carousel_jxxw_home_1, carouselList);
    }

    public CarouselAdapter3(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull AdapterViewHolder helper, T item) {
        RCImageView imageView = (RCImageView) helper.itemView.findViewById(R.id.ivImg);
        ImageView playButton = helper.itemView.findViewById(R.id.iv_video_play_btn);
        playButton.setVisibility(item.isVideoNews() ? View.VISIBLE : View.GONE);
        boolean roundImage = AppThemeInstance.getInstance().isRoundedImage();
        ImageLoader4.load(0, helper.itemView.getContext(), imageView, item.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
        // The image's own radius is always 0, whatever the theme; any rounding comes from the
        // video container set below.
        imageView.setRadius(0);
        RCRelativeLayout videoContainer = helper.itemView.findViewById(R.id.video_player_container);
        videoContainer.setRadius(DensityUtils3.dpToPx(roundImage ? 4 : 0));
    }
}
