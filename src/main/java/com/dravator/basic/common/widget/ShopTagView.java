/*
 * Compound view that inflates a tag layout into itself and exposes its single TextView for reading
 * and setting the tag text. Every constructor chains to the three-argument one, so tagView is set
 * before any getter or setter can run.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.R;

public class ShopTagView extends LinearLayout {
    public TextView tagView;

    public ShopTagView(Context context) {
        this(context, null);
    }

    public ShopTagView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ShopTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot true, inflate returns this layout, so findViewById searches the newly
        // added children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.shop_tag_view, this, true);
        tagView = (TextView) inflate.findViewById(R.id.tv_shop_tag);
    }
    public String getTagText() {
        // Needs the layout to contain tv_shop_tag as a TextView; otherwise tagView is null here.
        return tagView.getText().toString();
    }

    public void setShopTag(String tagStr) {
        tagView.setText(tagStr);
    }
}
