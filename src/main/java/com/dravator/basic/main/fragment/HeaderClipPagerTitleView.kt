package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import cn.eltetor.DensityUtils3
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Draws its title with its own 12-unit paint, centred horizontally and vertically, instead of the
 * parent's text layout.
 */
class HeaderClipPagerTitleView(context: Context) : ClipPagerTitleView(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtils3.toPx(12f).toFloat()
    }
    override fun getContentLeft(): Int {
        val contentWidth = paint.measureText(text).toInt()
        // Example: width 100 and text width 40 give a left edge of left + 30. The offset from left
        // matches the x position used in onDraw, so the indicator lines up with the drawn text.
        return left + (width - contentWidth) / 2
    }

    override fun getContentRight(): Int {
        var contentWidth = paint.measureText(text).toInt()
        return left + (width + contentWidth) / 2
    }

    override fun onDraw(canvas: Canvas) {
        val x = (width - paint.measureText(text)) / 2f
        // 计算文本垂直有效区域
        val textHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
        // 垂直居中位置计算
        val y = (height - textHeight) / 2f  - paint.fontMetrics.top
        // The colour is refreshed on every draw so changes from setTextColor take effect. The
        // parent's clipColor is not used here.
        paint.color = textColor
        canvas.drawText(text.toString(), x, y, paint)
    }
}
