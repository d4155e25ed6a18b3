/*
 * Header bar that shows the current area name and a toggle label, and opens an AreaPopupWindow of
 * areaData beneath itself when either one is tapped. The host supplies the areas through
 * setAreaData and the outer listener through setListener, and can also pass the RecyclerView below
 * the header through setRecycleView. A choice in the popup goes to setCurrentAreaData, which moves
 * the selected flag, stores the alias suffix in currentAlias and updates the name text; the choice
 * is then forwarded to the outer listener. updateArrow and the label text track whether the popup
 * is open.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class EerduosiHeader extends FrameLayout {
    public TextView currentChannelText;
    public TextView selectText;
    public View dividerView;

    public List<ChannelBean> areaData = new ArrayList<>();
    public ChannelBean currentAreaData;
    public AreaPopupWindow areaPopup;
    public AreaPopupWindow.AreaSelectListener listener;

    public RecyclerView recycleView;
    public int[] dividerLocation = new int[2];
    public Context context;

    /**
     * 当前选中的频道标识
     */
    public String currentAlias = null;

    public EerduosiHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_header_eerduosi, this);
        this.context = context;

            initViews();
    }

    public void setAreaData(List<ChannelBean> areaData) {
        this.areaData = areaData;
    }

    public List<ChannelBean> getAreaData() {
        return areaData;
    }

    public ChannelBean getCurrentAreaData() {
        return currentAreaData;
    }

    /**
     * The flag is cleared on the previous choice before the new one is marked, and only these two
     * items are touched.
     */
    public void setCurrentAreaData(ChannelBean currentAreaData) {
        if(this.currentAreaData != null){
            this.currentAreaData.setSelected(false);
        }
        this.currentAreaData = currentAreaData;
        this.currentAreaData.setSelected(true);
        currentAlias = extractAliasSuffix(this.currentAreaData);
        if (currentChannelText != null && this.currentAreaData != null) {
            currentChannelText.setText(currentAreaData.getName());
        }
    }

    /**
     * Returns the text after the last underscore of the alias, or null when the alias is null or
     * empty, has no underscore, or ends with one. For example, "abc_7" gives "7", while "abc_" and
     * "abc" give null.
     */
    public String extractAliasSuffix(ChannelBean channelBean) {
        String alias = channelBean.getAlias();
        if (alias == null || alias.length() == 0) {
            return null;
        }
        int lastIndex = alias.lastIndexOf("_");
        if (lastIndex != -1 && lastIndex != alias.length() - 1) {
            try {
                return alias.substring(lastIndex + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public void setListener(AreaPopupWindow.AreaSelectListener listener) {
        this.listener = listener;
    }

    public AreaPopupWindow.AreaSelectListener getListener() {
        return listener;
    }

    public final void initViews() {
        currentChannelText = findViewById(R.id.tv_current_sub_channel);
        selectText = findViewById(R.id.tv_select);
        dividerView = findViewById(R.id.view_divider);

        currentChannelText.setOnClickListener(this::onCurrentAreaClick);
        selectText.setOnClickListener(this::onSelectClick);

        // Screen coordinates are only valid after layout, so the read is posted to run once the
        // divider has been laid out.
        dividerView.post(new Runnable() {
            @Override
            public void run() {
                dividerView.getLocationOnScreen(dividerLocation);
            }
        });
    }


    public final void onCurrentAreaClick(View v) {
        toggleAreaPopup();
    }

    public final void onSelectClick(View v) {
        toggleAreaPopup();
    }

    public final void toggleAreaPopup() {
        if (recycleView != null) {
            int[] headerLocation = new int[2];
            getLocationOnScreen(headerLocation);
            int[] recycleLocation = new int[2];
            recycleView.getLocationOnScreen(recycleLocation);

            // When the header's screen y is smaller than the list's, the list is scrolled to its
            // start and the popup is opened 250 ms later, giving the scroll time before the popup
            // anchors below the header.
            if (headerLocation[1] < recycleLocation[1]) { // header处于非顶部悬停状态
                recycleView.scrollToPosition(0);
                recycleView.postDelayed(this::showAreaPopup, 250);
            } else {
                showAreaPopup();
            }
        } else {
            showAreaPopup();
        }
    }

    public final void showAreaPopup() {
        // With no areas nothing opens, and the arrow and label stay as they are.
        if (areaData == null || areaData.isEmpty()) return;
        updateArrow(true);
        // The popup is built once and reused, and later openings only push the current areaData
        // into it.
        if (areaPopup == null) {
            areaPopup = new AreaPopupWindow(getContext(), areaData);
            areaPopup.setSelectListener(new AreaPopupWindow.AreaSelectListener() {
                @Override
                public void onSelected(ChannelBean areaData) {
                    setCurrentAreaData(areaData);
                    if (listener != null) {
                        listener.onSelected(currentAreaData);
                    }

                }

                @Override
                public void onDismiss() {
                    // 恢复箭头方向
                    updateArrow(false);
                    selectText.setText("切换");
                }
            });
        } else {
            areaPopup.setAreas(areaData);
        }
        // This is set on each opening, so any dismissal (item tap, back view or outside tap)
        // restores the arrow and label through resetSelectText.
        areaPopup.setOnDismissListener(this::resetSelectText);
        selectText.setText("收起");
        areaPopup.showBelow(this);
    }

    public final void resetSelectText() {
        updateArrow(false);
        selectText.setText("切换");
    }


    /**
     * Both states use the same text color; only the trailing icon changes.
     */
    public final void updateArrow(boolean isUp) {
        Drawable drawable;
        if (selectText == null) return;
        if (isUp) {
            drawable = getResources().getDrawable(R.drawable.ic_qiqu_close);
            selectText.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));
        } else {
            drawable = getResources().getDrawable(R.drawable.ic_qiqu_change_area);
            selectText.setTextColor(getResources().getColor(R.color.color_center_text_66_dd));
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        selectText.setCompoundDrawables(null, null, drawable, null);
    }

    public void setRecycleView(RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Clears the flag on every item in areaData and then marks the given one, so when that item
     * belongs to the list it is the only one marked.
     */
    private void setSelectMark(ChannelBean channelBean) {
        if (areaData != null && areaData.size() > 0) {
            for (ChannelBean areaDatum : areaData) {
                areaDatum.setSelected(false);
            }
        }
        channelBean.setSelected(true);
    }
}
