/*
 * Shows a bottom-sheet list dialog. Callers fill items and listeners before it is shown. bindViews
 * applies the cancel settings and builds the RecyclerView with a DialogItemAdapter and a
 * BottomDividerDecoration. Each click goes to a per-position listener or to the general one, and
 * then the dialog dismisses itself. addQrCodeItem inserts a fixed entry at index 1: into the
 * pending list if the views do not exist yet, or live into the adapter afterwards.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BottomListDialog 表示的是一个底部列表对话框，
 * 它继承自 BaseDialog 并实现了底部弹出列表的功能。
 * 该类主要用于展示一个列表，用户可以选择其中的项目。
 */
public class BottomListDialog extends BaseDialog {

    /**
     * The row that is marked selected when the adapter is created.
     */
    public static final int DEFAULT_POSITION = 0;

    public String title;

    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public int dividerInset;
    public DialogInterface.OnCancelListener cancelListener;
    public FragmentManager fragmentManager;

    public ArrayList<DialogItem> items;
    /**
     * Listeners in this map take precedence over itemClickListener. Keys are adapter positions, so
     * inserting rows changes which row a key refers to.
     */
    public HashMap<Integer, OnItemClickListener2> itemListeners;
    public OnItemClickListener2 itemClickListener;

    @Override
    public final int getLayoutResId() {
        return R.layout.mp_layout_dialog_bottom_list;
    }

    @Override
    public final void bindViews() {
        // 设置是否可取消
        setCancelable(cancelable);

        // 配置对话框的其他属性
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Skipped when no Dialog exists; setCancelable above has still been applied.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setOnCancelListener(cancelListener);
        }

        // 设置列表适配器
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DialogItemAdapter adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        // 添加分割线装饰器
        recyclerView.addItemDecoration(new BottomDividerDecoration(context, dividerInset));
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.white;
    }

    public final DialogItemAdapter createAdapter(final RecyclerView recyclerView) {
        final DialogItemAdapter adapter = new DialogItemAdapter(BottomListDialog.this, items);
        // 选中默认项，并刷新原选中项与新选中项
        int previous = adapter.selectedPosition;
        adapter.selectedPosition = DEFAULT_POSITION;
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        int current = adapter.selectedPosition;
        if (current != -1) {
            adapter.notifyItemChanged(current);
        }

        adapter.itemClickListener = (adapter1, view, position) -> {
            onItemClicked(adapter, recyclerView, adapter1, view, position);
        };

        return adapter;
    }

    public final void onItemClicked(
            DialogItemAdapter adapter,
            RecyclerView listView,
            RecyclerView.Adapter<?> adapter1,
            View view,
            int position
    ) {
        // 处理点击事件
        if (!(adapter1 instanceof DialogItemAdapter)) {
            return;
        }
        DialogItemAdapter itemAdapter = (DialogItemAdapter) adapter1;
        if (position >= 0 && position < itemAdapter.items.size()) {
            DialogItem item = (DialogItem) itemAdapter.items.get(position);
        }

        // 通知外部监听器，未单独注册时交给通用监听器
        OnItemClickListener2 listener;
        // Checking both the key and the value means an entry mapped to null falls back to the
        // general listener.
        if (itemListeners != null && itemListeners.containsKey(position)
                && (listener = itemListeners.get(position)) != null) {
            listener.onItemClick(adapter1, view, position);
        } else if (itemClickListener != null) {
            itemClickListener.onItemClick(adapter1, view, position);
        }
        // 关闭对话框
        listView.post(this::dismiss);
    }


    public final void addItem(DialogItem item) {
        // Creates the list lazily on the first add.
        if (items == null) items = new ArrayList<>();
        items.add(item);
    }

    /**
     * 添加二维码识别项
     */
    public final void addQrCodeItem(OnItemClickListener2 listener) {
        // Before the layout exists, the entry goes into the pending list that createAdapter later
        // uses. The list must already hold at least one item, because add(1, …) on an empty list
        // throws IndexOutOfBoundsException.
        if (rootView == null) {
            // 防止未初始化的情况
            if (items == null) items = new ArrayList<>();
            items.add(1, new DialogItem("识别二维码")); // 插入到第二项（index=1）
            if (itemListeners == null) itemListeners = new HashMap<>();
            itemListeners.put(1, listener);
            return;
        }
        RecyclerView listView = rootView.findViewById(R.id.recycler_view);
        // If the view or its adapter is missing, nothing is added and no listener is registered.
        if (listView != null && listView.getAdapter() instanceof DialogItemAdapter) {
            // 注册识别二维码的点击事件
            if (itemListeners == null) itemListeners = new HashMap<>();
            itemListeners.put(1, listener); // 第二项

            DialogItemAdapter adapter = (DialogItemAdapter) listView.getAdapter();
            adapter.items.add(1, new DialogItem("识别二维码"));
            // After inserting at 1, rebinding from 1 onward refreshes the shifted rows, including
            // which row now takes the penultimate divider.
            adapter.notifyItemInserted(1);
            adapter.notifyItemRangeChanged(1, adapter.items.size());
        }
    }
}
