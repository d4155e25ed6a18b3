/*
 * Backs the float card's pager with one page per float advert in the given list. Pages are
 * inflated from the item layout and stretched to the pager's size. Each bind loads the advert's
 * float picture into the holder's image view and sets a click that passes that advert on. The
 * adapter stores the caller's list as given, so changes to it appear only after the owner notifies
 * the adapter.
 */
package cn.eltetor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.main.R;

import java.util.List;

/**
 * The pages of the home's float card: each float advert's picture (pzh_item_channel_pop); a tap
 * hands the advert to the listener.
 */
public class FloatPopAdapter extends RecyclerView.Adapter<FloatPopAdapter.Holder> {

    public interface OnPopClickListener {
        void onPopClick(PopDataBean popDataBean);
    }

    private final Context context;
    private final List<PopDataBean> list;
    private final OnPopClickListener listener;

    public FloatPopAdapter(Context context, List<PopDataBean> list, OnPopClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pzh_item_channel_pop, parent, false);
        // A page of the carousel's pager fills it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PopDataBean item = list.get(position);
        // The same square placeholder is shown while loading and when the load fails.
        ImageLoader4.loadImage(1, context, holder.image, item.getFloatUrl(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        // The listener is set on every bind, so a recycled page hands on the advert it now shows.
        // With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPopClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no pages instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up the image view once per page, so binds skip findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
        }
    }
}
