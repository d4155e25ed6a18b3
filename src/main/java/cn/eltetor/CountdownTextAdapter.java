/*
 * A quick adapter that shows each string of its list in one countdown cell, setting the text size
 * in scaled pixels before the text on every bind.
 */
package cn.eltetor;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;

/**
 * The digits of an activity countdown: one cell per character, at the given text size (sp).
 */
public class CountdownTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int textSize;

    public CountdownTextAdapter(int textSize) {
        super(R.layout.item_activity_countdown_content);
        this.textSize = textSize;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tv_countdown_content);
        // The size is set on each bind so every cell, new or recycled, carries the adapter's size;
        // a value of 14 means 14 sp.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tvContent.setText(item);
    }
}
