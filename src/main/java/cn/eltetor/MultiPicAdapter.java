/*
 * Adapts PhotoCarouselCardBean items into image rows for a BaseQuickAdapter list. Each bind sets
 * the ImageView's constraint aspect ratio from displayMode, then loads the cover image with Glide,
 * showing a placeholder and reading only from cache when ImageLoader4 says so.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

public class MultiPicAdapter extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {

    /**
     * Indexed by displayMode: 0 gives "", 1 gives "1:1" and 7 gives "16:9". Any value outside 0 to
     * 7 throws ArrayIndexOutOfBoundsException in convert.
     */
    public static final String[] RATIOS = new String[]{"", "1:1", "2:1", "3:1", "3:2", "4:1", "5:1", "16:9"};

    public int displayMode;

    public MultiPicAdapter(int displayMode) {
        super(R.layout.item_leader_muti_pic);
        this.displayMode = displayMode;
    }


    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item) {
        final ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        // The ratio is reapplied on every bind, because recycled views may carry the previous
        // mode's ratio.
        params.dimensionRatio = RATIOS[displayMode];
        imageView.setLayoutParams(params);
        Glide.with(getContext())
                                        .load(item.getCoverImg()).apply(new RequestOptions()
                                        .onlyRetrieveFromCache(ImageLoader4.shouldLoadCacheOnly(getContext())))
                                        .placeholder(R.drawable.vc_default_image_1_1)
                .into(imageView);

    }

    /**
     * Already bound rows keep their old ratio until rebound, for example after
     * notifyDataSetChanged.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
