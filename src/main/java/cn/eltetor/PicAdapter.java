/*
 * Shows a list of picture addresses in a RecyclerView, one ImageView built in code per item, each
 * loaded through ImageLoader4. setData only swaps the list; it does not notify the RecyclerView.
 */
package cn.eltetor;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a question (their addresses), each as a square picture that fills its column.
 */
public class PicAdapter extends RecyclerView.Adapter<PicAdapter.PicHolder> {

    private List<String> data;

    public PicAdapter(List<String> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never meet null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public PicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Passes the width spec as the height spec too, so the view is as tall as it is
                // wide, e.g. a 120px column gives a 120x120 picture.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // MATCH_PARENT makes the width fill the column; the WRAP_CONTENT height is overridden by
        // onMeasure above.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // CENTER_CROP fills the square and crops whatever part of the picture does not fit.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PicHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PicHolder holder, int position) {
        // The cast holds because onCreateViewHolder always makes the item view an ImageView.
        ImageView imageView = (ImageView) holder.itemView;
        ImageLoader4.load(0, imageView.getContext(), imageView, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PicHolder extends RecyclerView.ViewHolder {
        PicHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
