/*
 * Shows a list of Bitmaps in a RecyclerView, one image per row inflated from
 * item_recycler_add_image, and reports row taps to an optional listener. The adapter keeps a
 * reference to the list passed in, not a copy, so getItemCount and binding always read its current
 * contents. onBindViewHolder sets each row's bitmap and a click handler that passes the row's
 * position and bitmap to OnImageClickListener when one has been set.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.picture_edit.R;

import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.AddImageViewHolder> {

    public Context context;
    public List<Bitmap> images;
    /**
     * Optional; taps are ignored while it is null, so rows work before setOnItemClickListener is
     * called.
     */
    public OnImageClickListener listener;

    public AddImageAdapter(Context context, List<Bitmap> bitmaps){
        this.context = context;
        this.images = bitmaps;
    }

    public static OnImageClickListener getListener(AddImageAdapter adapter) {
        return adapter.listener;
    }

    public static List getImages(AddImageAdapter adapter) {
        return adapter.images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AddImageViewHolder holder, final int position) {
        ImageView showImg = holder.itemView.findViewById(R.id.iv_item_addimage);
        Bitmap bitmap = images.get(position);
        showImg.setImageBitmap(bitmap);

        // The handler keeps the position given at this bind and reads the bitmap at that index
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(position, images.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public AddImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_add_image, parent, false);
        return new AddImageViewHolder(view);
    }

    public void setOnItemClickListener(OnImageClickListener listener){
        this.listener = listener;
    }

    public class AddImageViewHolder extends RecyclerView.ViewHolder {

        public AddImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnImageClickListener{
        void onItemClick(int position, Bitmap bitmap);
    }
}
