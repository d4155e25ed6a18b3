/*
 * Draws one horizontal dashed line across the full width of the view, vertically centred, in
 * color_ba with a 3 px stroke.
 */
package com.dravator.basic.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.dravator.basic.common.R;

public class DashLineView extends View {

    public Paint paint;
    public Path path;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);// 抗锯齿
        paint.setColor(getResources().getColor(R.color.color_ba));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3); // 笔的宽度
        // 设置画笔的虚线为15px，间隔为5px
        paint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        // 创建一条路径
        path = new Path();
    }

    /**
     * Height only positions the line; a height under 2 px puts it at y 0 because the division is
     * integer.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 获取当前view的高度的一半
        int centerY = getHeight() / 2;
        // The path is rebuilt on each draw from the current size, so a resize needs no extra
        // handling.
        path.reset();// 重置path，隐藏当前的线条
        // 添加一条直线到path里
        path.moveTo(0, centerY);
        path.lineTo(getWidth(), centerY);
        canvas.drawPath(path, paint);// 绘制
    }
}
