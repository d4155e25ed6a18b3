/*
 * List adapter for photo carousel cards. Each card shows its cover image and a title cut to five
 * characters, and the card at selectedPosition is highlighted. Selection changes go through
 * setSelectedPosition, which notifies the old and new positions with the new position as the
 * payload. The payload overload of convert then restyles just those items through bindSelection,
 * without reloading the image or title.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;

import java.util.List;

public class PhotoCarouselAdapter2 extends BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt> {
    /**
     * Adapter position of the highlighted card. It starts at 0, so the first item shows as
     * selected before any selection is made.
     */
    public int selectedPosition = 0;

    public PhotoCarouselAdapter2() {
        super(R.layout.news_item_multi_channel_channel);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoader4.loadImage(0, getContext(), ivImg, item.getCoverImg_s(), R.drawable.vc_default_image_1_1,
                R.drawable.vc_default_image_1_1);
        TextView mTvTitle = helper.getView(R.id.tv_title);
        String title = item.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // Titles of five or more characters keep their first five and gain an ellipsis:
            // "Hello" becomes "Hello...", while "Hi" stays as is. An empty or null title leaves
            // the view's text unchanged.
            if (title.length() >= 5) {
                title = title.substring(0, 5) + "...";
            }
            mTvTitle.setText(title);
        }
        bindSelection(helper, item, selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean bean, @NonNull List<?> payloads) {
        super.convert(helper, bean, payloads);
        // Each Integer payload is treated as the newly selected position. Other payload types are
        // ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    bindSelection(helper, bean, (int) payload);
                }
            }
        }
    }

    public final void bindSelection(@NonNull BaseViewHolderKt helper, PhotoCarouselCardBean item, int position) {
        ConstraintLayout cl_root = helper.getView(R.id.cl_root);
        TextView mTvTitle = helper.getView(R.id.tv_title);
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Compares the holder's layout position with the given position. A match gets the theme
        // colour on both the tinted background and the title. Otherwise the background is grey and
        // black_p50 is used for both the title and the image tint.
        if (helper.getLayoutPosition() == position) {
            int color = AppThemeInstance.getInstance().getThemeColorResource();
            Drawable cl_root_bg = ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_bg);
            if (cl_root_bg != null) {
                cl_root_bg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            cl_root.setBackground(cl_root_bg);
            mTvTitle.setTextColor(color);
            // A transparent colour filter leaves the image untinted, which undoes the grey tint
            // from the unselected state.
            ivImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
        } else {
            Drawable cl_root_bg = ContextCompat.getDrawable(getContext(), R.drawable.ic_multi_channel_gray_bg);
            cl_root.setBackground(cl_root_bg);
            int color = ContextCompat.getColor(getContext(), R.color.black_p50);
            mTvTitle.setTextColor(color);
            ivImg.setColorFilter(color);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        int previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // The position is also passed as the payload, which sends these items through the
        // partial-bind path instead of a full rebind.
        if (previousPosition != selectedPosition) {
            notifyItemChanged(previousPosition, selectedPosition);
        }
        // The new position is always notified, even when it equals the old one, so calling this
        // with the current value still restyles that item.
        notifyItemChanged(selectedPosition, selectedPosition);
    }
}
