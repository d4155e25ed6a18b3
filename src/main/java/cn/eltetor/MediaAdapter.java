/*
 * RecyclerView adapter for a grid of picked media that can end with an extra add cell.
 * getItemCount appends that cell while there is room under maxCount and an add listener exists,
 * and isAddPosition marks it as the last position. Binding wires the add cell to the add listener,
 * and each media cell to delete and item-click handlers, picking the cropped, compressed or
 * original path for its thumbnail. Deletes edit the list in place and send the matching
 * notifications.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ImageViewHolder> {

    /**
     * Edited in place by deletes; setData swaps in the caller's list reference, so the caller's
     * list is what gets edited.
     */
    public List<LocalMedia> media = new ArrayList<>();
    public ItemClickListener itemClickListener;
    public OnAddMediaListener addClickListener;
    public int addIconRes;
    /**
     * Once media.size() reaches this cap, the add cell is no longer counted.
     */
    public int maxCount = 9;
    public LayoutInflater inflater;
    public Context context;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_ITEM = 2;

    public MediaAdapter(Context context, OnAddMediaListener addPhotosListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addPhotosListener;
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 9 with 3 items gives 4 cells, the fourth being the add cell; with 9
        // items, or with no add listener, the count is media.size().
        if (media.size() < maxCount && addClickListener != null) {
            // 手动添加一个添加按钮
            return media.size() + 1;
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_ITEM;
    }

    public final boolean isAddPosition(int position) {
        int size = media.size() == 0 ? 0 : media.size();
        // The add cell exists only when the count exceeds the list size, and it sits at index
        // media.size(); with 3 items, only position 3 qualifies.
        return position == size && getItemCount() != media.size();
    }

    @Override
    public MediaAdapter.ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_grid_img, viewGroup, false);
        return new MediaAdapter.ImageViewHolder(view);
    }


    public final void onAddClicked(View v) {
        addClickListener.onAddClick();
    }

    public final void onDeleteClicked(ImageViewHolder holder, View v) {
        // Reads the holder's current position at click time, so earlier removals cannot shift
        // which item is deleted; NO_POSITION means the holder is not laid out and the click is
        // ignored.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            media.remove(position);
            notifyItemRemoved(position);
            // A full list had no add cell; the removal brings it back at the end.
            if (addClickListener != null && media.size() == maxCount - 1) {
                notifyItemInserted(media.size());
            }
            // Rebinds the cells from the removed index onward so they show the items that moved
            // up.
            notifyItemRangeChanged(position, media.size());
        }
    }

    public final void onItemClicked(ImageViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The live position is passed unchecked, so it can be NO_POSITION if the holder was
        // detached.
        itemClickListener.onItemClick(position, v);
    }


    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // The add cell reuses the media layout; it shows the custom icon or a default, and hides
        // the delete button with INVISIBLE, which keeps its space.
        if (getItemViewType(position) == TYPE_ADD) {
            //格子点击
            holder.imageView.setImageResource(addIconRes == 0 ? R.drawable.ic_common_add_photo : addIconRes);
            holder.imageView.setOnClickListener(v -> onAddClicked(v));
            holder.deleteView.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            //删除
            holder.deleteView.setOnClickListener(v -> onDeleteClicked(holder, v));
            LocalMedia localMedia = media.get(position);
            int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
            String path = "";
            // Cropped only uses the crop path; compressed, with or without a crop, uses the
            // compressed path; anything else uses the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                // 原图
                path = localMedia.getPath();
            }
            if (localMedia.isCompressed()) {
                // Logs the size in whole KiB, e.g. a 5,000-byte file logs 4k.
                String compressPath = new File(localMedia.getCompressPath()).length() / 1024 + "k";
                Log.i("compress image result:", compressPath);
                Log.i("压缩地址::", localMedia.getCompressPath());
            }
            Log.i("原图地址::", localMedia.getPath());
            int pictureType = PictureMimeType.getMimeType(localMedia.getMimeType());
            if (localMedia.isCut()) {
                Log.i("裁剪地址::", localMedia.getCutPath());
            }
            long duration = localMedia.getDuration();
            // The duration label shows only for library type code 2, and audio items force it
            // visible just below.
            holder.durationView.setVisibility(pictureType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_picture_audio);
                holder.durationView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            } else {
                // Non-audio items get the video icon, but the label stays hidden unless the type
                // check above showed it.
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_library_video_icon);
                holder.durationView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.picture_library_audio_placeholder);
            } else {
                ImageLoader4.loadImage(1,holder.itemView.getContext(),holder.imageView,path,R.color.color_f6,R.color.color_f6);
            }

            // Wired only when a listener is set at bind time; a listener set later reaches only
            // cells bound afterwards.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
            }
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public LinearLayout deleteView;
        public TextView durationView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteView = itemView.findViewById(R.id.ll_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }


    public void setData(List<LocalMedia> data) {
        media = data;
    }

    public void setAddIcon(int res) {
        addIconRes = res;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnAddMediaListener {
        void onAddClick();
    }

}
