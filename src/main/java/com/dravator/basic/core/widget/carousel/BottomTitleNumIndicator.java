/*
 * Shows the current item number in a text view over a background view inflated from a layout, with
 * the background fixed at 46 dp wide. setDataList copies the items, stores their count in
 * itemCount and shows the first number, and setPosition refreshes it for each new zero-based
 * position.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.DensityUtils2;
import androidx.annotation.Nullable;

import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTitleNumIndicator extends FrameLayout {
    public TextView numText;
    public View bgView;

    public List<String> dataList = new ArrayList<>();
    public int itemCount = 0;
    public int indicatorWidth = 0;

    /**
     * 计算指定位置的偏移量
     */
    public final int computeOffset(int position) {
        int count = this.itemCount;
        // Spreads position * itemCount minus the inner width (indicatorWidth less both edge
        // margins) over itemCount - 1 steps and rounds up; position 2 and itemCount 5, with a
        // width of 138 and a margin of 15, give ceil((10 - 108) / 4) = -24.
        return (int) Math.ceil((double) (position * count - (indicatorWidth - edgeMargin * 2)) / (count - 1));
    }

    public BottomTitleNumIndicator(Context context) {
        this(context, null);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_bottom_title_num_indicator, this);
        numText = findViewById(R.id.tvNum);
        bgView = findViewById(R.id.viewBg);
        // The cast requires viewBg's parent in the layout to be a RelativeLayout, or construction
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgView.getLayoutParams();
        indicatorWidth = DensityUtils2.dp2px(46);
        layoutParams.width = indicatorWidth;
    }


    @Override
    public boolean canScrollHorizontally(int direction) {
        // Ancestors that ask this see the indicator as scrollable in both directions.
        return true;
    }

    public final int edgeMargin = DensityUtils2.dp2px(5);

    public void setPosition(int position) {
        updateNumText(position);
    }

    public final void updateNumText(int dataPosition) {
        int currPosition = dataPosition + 1;
        // A literal 0 is put before the one-based number, so position 0 shows "01" and position 9
        // shows "010".
        numText.setText(String.format("0%s", currPosition));
    }

    public void setDataList(List<String> itemList) {
        dataList.clear();
        dataList.addAll(itemList);
        itemCount = itemList.size();
        updateNumText(0);
    }

    public void setIndicatorBackground(int color) {
        findViewById(R.id.fl_content).setBackgroundColor(color);
        numText.setBackgroundColor(color);
    }

    public void setIndicatorColor(int color) {
        numText.setTextColor(color);
    }
}
