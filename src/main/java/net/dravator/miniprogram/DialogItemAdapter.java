/*
 * Binds DialogItem labels into rows of the bottom list dialog. Each row gets centred 16sp black
 * text, a hidden choice icon, a fixed 50dp height and a background that turns light grey when
 * pressed or focused. Clicks are forwarded to itemClickListener with this adapter and the row's
 * position at click time.
 */
package net.dravator.miniprogram;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class DialogItemAdapter extends RecyclerView.Adapter<DialogItemViewHolder> {
    /**
     * Never null, because the constructor replaces a null list with an empty one. The caller's
     * list is kept rather than copied, so changes to it show up here.
     */
    public final List<DialogItem> items;
    /**
     * Receives this adapter, the clicked row view and its current adapter position.
     */
    public OnItemClickListener2 itemClickListener;
    public int selectedPosition = -1;

    public DialogItemAdapter(BottomListDialog bottomListDialog, ArrayList<DialogItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public void onBindViewHolder(DialogItemViewHolder holder, int position) {
        DialogItem item = items.get(position);
        // A null entry returns before any view is touched.
        if (item == null) return;
        holder.textView.setText(item.label);
        //list 布局的 textSize 固定为16sp
        holder.textView.setTextSize(16);
        holder.textView.setTextColor(Color.BLACK);
        holder.textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.textView.setCompoundDrawables(null, null, null, null);
        // -1 formatted as eight hex digits gives #FFFFFFFF, opaque white, which is the normal
        // background.
        String unselectedColor = String.format("#%08X", -1);
        String pressedColor = null;
        Drawable unselectedDrawable = null;
        Drawable pressedDrawable = null;
        StateListDrawable listDrawable = new StateListDrawable();
        try {
            unselectedDrawable = new ColorDrawable(Color.parseColor(unselectedColor));

            // With pressedColor null, this branch runs. Each of the first three hex pairs is FF,
            // and 255 * 0.8 = 204, which % 256 leaves as 204, so the pressed colour is rgb(204,
            // 204, 204).
            if (TextUtils.isEmpty(pressedColor)) {
                String resHex = unselectedColor.substring(1, 3);
                String greenHex = unselectedColor.substring(3, 5);
                String blueHex = unselectedColor.substring(5, 7);
                int resValue = (int) (Float.parseFloat(Integer.parseInt("" + resHex, 16) + "") * 0.8 % 256);
                int greenValue = (int) (Float.parseFloat(Integer.parseInt("" + greenHex, 16) + "") * 0.8 % 256);
                int blueValue = (int) (Float.parseFloat(Integer.parseInt("" + blueHex, 16) + "") * 0.8 % 256);
                pressedDrawable = new ColorDrawable(Color.rgb(resValue, greenValue, blueValue));
            } else {
                pressedDrawable = new ColorDrawable(Color.parseColor(pressedColor));
            }
            // StateListDrawable uses the first state set that matches. The pressed and focused
            // entries must therefore come before the enabled-only one, and the empty set goes last
            // as the fallback.
            listDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedDrawable);//描述背景
            listDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, pressedDrawable);//描述背景
            listDrawable.addState(new int[]{android.R.attr.state_enabled}, unselectedDrawable);//描述背景
            listDrawable.addState(new int[]{android.R.attr.state_focused}, pressedDrawable);//描述背景
            listDrawable.addState(new int[]{android.R.attr.state_window_focused}, unselectedDrawable);//描述背景
            listDrawable.addState(new int[]{}, unselectedDrawable);//描述背景
        } catch (Exception e) {
        }
        holder.container.setBackground(listDrawable);

        ViewGroup.LayoutParams layoutParams = holder.container.getLayoutParams();
        // 50dp
        int dpValue = 50;
        float d = Resources.getSystem().getDisplayMetrics().density;
        // Converts dp to px with rounding; for example, density 3.0 gives 150.5, which the cast
        // turns into 150 px.
        int height = (int) (dpValue * d + 0.5f);
        layoutParams.height = height;
        holder.container.setLayoutParams(layoutParams);

        // The cast requires the text view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.textView.getLayoutParams();

        layoutParams2.leftMargin = 0;
        // 定位方式为居中显示
        layoutParams2.gravity = Gravity.CENTER;
        // The choice icon is hidden, so rows show no selection mark.
        holder.choiceIcon.setVisibility(View.GONE);
        holder.textView.setLayoutParams(layoutParams2);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it follows
                // later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                itemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DialogItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to the parent; the holder then finds its views by
        // id.
        int layout = R.layout.mp_layout_dialog_bottom_list_item;
        return new DialogItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

}
