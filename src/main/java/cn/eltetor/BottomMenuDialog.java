/*
 * Builds a bottom-sheet menu from a Builder: each added MenuItem becomes one text row of a
 * RecyclerView, and that list is shown in a BottomSheetDialog. The cancel flags and the dismiss
 * listener are copied into the dialog when build() runs; showDialog only shows the dialog that was
 * made then.
 */
package cn.eltetor;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of text rows sliding up from the bottom (e.g. "拍摄 / 从相册选择 / 取消"). A tap on a row
 * closes the menu and tells the listener the row's position.
 */
public class BottomMenuDialog {

    /**
     * One row of the menu; only its title is shown.
     */
    public static class MenuItem {
        public final String title;

        public MenuItem(String title) {
            this.title = title;
        }
    }

    private final BottomSheetDialog dialog;

    private BottomMenuDialog(Builder builder) {
        dialog = new BottomSheetDialog(builder.activity);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // The dismiss listener is set only when one was given. It also fires after a row tap,
        // because the tap dismisses the dialog.
        if (builder.dismissListener != null) {
            dialog.setOnDismissListener(builder.dismissListener);
        }
        // Rows use the platform's one-line list item layout, with the title written into its text1
        // view.
        BaseQuickAdapter<MenuItem, BaseViewHolder> adapter =
                new BaseQuickAdapter<MenuItem, BaseViewHolder>(android.R.layout.simple_list_item_1, builder.items) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, MenuItem item) {
                        holder.setText(android.R.id.text1, item.title);
                    }
                };
        // The dialog is dismissed before the listener runs. The listener is read from the builder
        // at tap time, and position is the row's index in the order of addItem calls, e.g. 0 for
        // the first item added.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            dialog.dismiss();
            if (builder.itemClickListener != null) {
                builder.itemClickListener.onItemClick(quickAdapter, view, position);
            }
        });
        RecyclerView list = new RecyclerView(builder.activity);
        list.setLayoutManager(new LinearLayoutManager(builder.activity));
        list.setAdapter(adapter);
        // The list fills the sheet's width, and its height wraps to the rows.
        dialog.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showDialog() {
        dialog.show();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<MenuItem> items = new ArrayList<>();
        /**
         * Both flags default to true, so the back key and a touch outside the sheet close the menu
         * unless they are turned off.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnItemClickListener itemClickListener;
        private DialogInterface.OnDismissListener dismissListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder addItem(MenuItem item) {
            items.add(item);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog from the builder's current settings.
         */
        public BottomMenuDialog build() {
            return new BottomMenuDialog(this);
        }
    }
}
