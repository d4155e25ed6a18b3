/*
 * Keeps one selected index among the thumbnails. setSelectedPosition redraws the old row and the
 * new row, and convert compares each row's position, less any header rows, with that index to set
 * the row's selected state and alpha.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

/**
 * Thumbnails of an image strip (ImageViewIndicator): each shows its picture; the selected one is
 * drawn fully opaque and marked selected, the others dimmed.
 */
public class ImageIndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private static final float UNSELECTED_ALPHA = 0.5f;

    /**
     * This is an index among the data items, not a layout position. It starts at 0, so the first
     * thumbnail shows as selected before any call.
     */
    private int selectedPosition;

    public ImageIndicatorAdapter() {
        super(R.layout.layout_image_indicator);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String imageUrl) {
        ImageView imageView = holder.getView(R.id.iv_image);
        ImageLoader3.with(imageView.getContext())
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(imageUrl)
                .into(imageView);
        // Headers shift layout positions; with one header, the row at layout position 3 is data
        // index 2.
        boolean selected = holder.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition;
        holder.itemView.setSelected(selected);
        imageView.setAlpha(selected ? 1f : UNSELECTED_ALPHA);
    }
}
