/*
 * Shows a horizontal strip of image thumbnails and centres the selected one. The constructor
 * inflates a layout and puts an ImageIndicatorAdapter into its RecyclerView, which uses a
 * horizontal LinearLayoutManager. Adapter item clicks go to onAdapterItemClick. A click and
 * setImageUrlList both go through setSelectedPosition, which scrolls at once and then, 100 ms
 * later, centres the item and marks it selected in the adapter.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ImageIndicatorAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.R;

import java.util.List;

public class ImageViewIndicator extends FrameLayout {

    public RecyclerView recyclerView;
    public final ImageIndicatorAdapter adapter;

    public ImageViewIndicator(@NonNull Context context) {
        this(context, null);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its root, so the returned view is this
        // FrameLayout and recycler_view is found among the inflated children.
        View view = View.inflate(context, R.layout.layout_recyclerview_indicator, this);
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new ImageIndicatorAdapter();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setOnItemClickListener(this::onAdapterItemClick);
        recyclerView.setAdapter(adapter);
        // The card decoration is added only when the inflated RecyclerView has none, so the item
        // spacing is not applied twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StyleCardDecoration(context));
        }
    }

    /**
     * Moves the selection to the clicked position first, then passes the same position to
     * itemClickListener when one is set.
     */
    public final void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        setSelectedPosition(position);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Replaces the thumbnails and resets the selection to the first one. With an empty list, the
     * delayed lookup finds no holder for position 0, so nothing is centred or marked.
     */
    public void setImageUrlList(List<String> imageUrlList) {
        adapter.setList(imageUrlList);
        setSelectedPosition(0);
    }

    /**
     * This overload does not touch View's own click listener; it only stores the callback used for
     * thumbnail clicks.
     */
    public void setOnClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The first scroll makes RecyclerView lay the target out, so a holder can exist when the
     * delayed task runs 100 ms later and measures it.
     */
    public void setSelectedPosition(int position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        layoutManager.scrollToPosition(position);

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                RecyclerView.ViewHolder targetView = recyclerView.findViewHolderForAdapterPosition(position);
                // If the holder is still missing after the delay, the item is neither centred nor
                // marked selected in the adapter.
                if (targetView != null) {  // 确保目标视图被正确创建
                    View itemView = targetView.itemView;

                    // 获取RecyclerView的宽度和目标View的宽度
                    int recyclerViewWidth = recyclerView.getWidth();
                    // Example: a 1080 px strip and a 200 px item give an offset of (1080 - 200) /
                    // 2 = 440, so the item's left edge sits 440 px in and the item lands in the
                    // middle.
                    int itemViewWidth = itemView.getWidth();

                    // 计算居中所需的偏移量
                    int offset = (recyclerViewWidth - itemViewWidth) / 2;

                    // 滚动到指定位置并居中
                    layoutManager.scrollToPositionWithOffset(position, offset);
                    adapter.setSelectedPosition(position);
                }
            }
        }, 100);
    }

    /**
     * Callback for thumbnail clicks; while it is null, a click only changes the selection.
     */
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
