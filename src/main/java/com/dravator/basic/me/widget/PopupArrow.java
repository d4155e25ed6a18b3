/*
 * Shows a bubble popup built from the popup_arrow layout, with a description text and an arrow
 * image that onPopupLayout moves to point at the anchor. The arrow is placed according to the
 * vertical gravity the popup computes against the anchor. TOP keeps the arrow upright. BOTTOM
 * flips it and positions it either from the x set by setX or from the anchor, content and
 * description widths.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 气泡气球弹出窗口
 */
public class PopupArrow extends BasePopupWindow {

    public ImageView arrowView;
    public TextView descView;
    /** 手动指定箭头横坐标 */
    public int x = 0;

    public PopupArrow(Context context) {
        super(context);
        setContentView(R.layout.popup_arrow);
    }

    /**
     * A value above 0 makes the BOTTOM case use it directly as the arrow's horizontal translation;
     * 0 or less falls back to the computed position.
     */
    public void setX(int x) {
        this.x = x;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        arrowView = (ImageView) findViewById(R.id.iv_arrow);
        descView = (TextView) findViewById(R.id.tv_desc);
    }

    /**
     * Before onViewCreated binds descView, the text is dropped.
     */
    public void setDescription(String desc){
        if(descView != null){
            descView.setText(desc);
        }
    }

    @Override
    public void onPopupLayout(@NonNull Rect anchorRect, @NonNull Rect contentRect) {
        // Only the vertical part of the gravity is kept, so horizontal bits do not affect the
        // switch.
        int gravity = computeGravity(anchorRect, contentRect)& Gravity.VERTICAL_GRAVITY_MASK;
        switch (gravity) {
            case Gravity.TOP:
                arrowView.setVisibility(View.VISIBLE);
                // Shift binds more loosely than minus, so this is (anchorWidth - arrowWidth) / 2;
                // for example, 200 and 40 give 80.
                arrowView.setTranslationX(anchorRect.width() - arrowView.getWidth() >> 1);
                arrowView.setTranslationY(anchorRect.height() - arrowView.getHeight());
                arrowView.setRotation(0);
                break;
            case Gravity.BOTTOM:
                arrowView.setVisibility(View.VISIBLE);
                if(x > 0){
                    arrowView.setTranslationY(0);
                    arrowView.setTranslationX(x);
                }else{
                    int width = descView.getWidth();
                    arrowView.setTranslationY(0);
                    // If the anchor's right edge is more than half the description width beyond
                    // the content's right edge, the arrow is centred on the anchor; otherwise it
                    // is offset using a 32 dp margin.
                    if(((anchorRect.right - contentRect.right) * 2) > width){
                        // 图标居中
                        arrowView.setTranslationX((anchorRect.width() - arrowView.getWidth()) >> 1);
                    }else{
                        // contentRect.right - contentRect.width() is the content's left edge. For
                        // example, a left edge of 0, an anchor right of 500, a description width
                        // of 300 and 96 px for 32 dp give 0 - (500 - 300 - 96) = -104.
                        arrowView.setTranslationX(contentRect.right - contentRect.width() - (anchorRect.right - width - (int)dipToPx(32)));
                    }
                }

                arrowView.setRotation(180);
                break;
            default:
                break;
        }
    }

    /**
     * 根据View的百分比即占比[0f,1f]设置View旋转点
     * @param fractionX x轴百分比 ，范围[0,1]
     * @param fractionY y轴百分比  ，范围[0,1]
     */
    public void setPivotByFraction(final View view, final float fractionX, final float fractionY) {
        // A null view is ignored. The post waits until after layout so the width and height are
        // measured; fractions of 0.5 and 0.5 put the pivot at the centre.
        if (view == null) return;
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setPivotX(view.getWidth() * fractionX);
                view.setPivotY(view.getHeight() * fractionY);
            }
        });
    }

}
