package net.dravator.miniprogram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click callback for list items in the bottom dialog.
 */
public interface OnItemClickListener2 {

    /**
     * 当列表项被点击时调用此方法。
     *
     * @param adapter  包含被点击项的适配器
     * @param view     被点击项的视图
     * @param position 被点击项在适配器中的位置
     */
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
