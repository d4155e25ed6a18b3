/*
 * Draws a filled shape whose top edge runs from a left height to a right height with rounded top
 * corners, and which fills the view below that edge to the bottom. Each of the three public
 * properties invalidates when set, and onDraw rebuilds the same Path from them on every frame
 * after clamping them to the current size.
 */
package com.dravator.basic.core.widget.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

class SlantCardBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 背景绘制画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // Default fill colour, used until setBgColor replaces it.
        color = -9709225
    }
    /**
     * Reused across draws and reset at the start of onDraw, rather than allocated each frame.
     */
    private val path = Path()

    /** 顶部圆角半径 (像素)，会根据当前 View 尺寸自动夹紧，避免绘制异常。 */
    var topCornerRadius = dpToPx(16f)
        set(value) {
            field = value
            invalidate()
        }

    /** 左上角纵向偏移量 (像素)，用于共同控制左/右顶点的高低关系。 */
    var leftTopOffset = dpToPx(0f)
        set(value) {
            field = value
            invalidate()
        }

    /** 右上角纵向偏移量 (像素)，值越大右上角越低，让背景呈现左高右低效果。 */
    var rightTopOffset = dpToPx(38f)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 将 dp 数值转换为像素。
     */
    fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Offsets larger than the height are clamped to it, so on a short view the default 38 dp
        // right offset puts the right corner at the bottom edge.
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // 如果View尺寸为0，直接返回
        if (viewWidth <= 0 || viewHeight <= 0) return

        // 圆角半径上限保护
        val radius = min(topCornerRadius, min(viewWidth, viewHeight) / 2f)

        // 左侧的起始高度 (Y坐标), 且限制在 [0, viewHeight] 范围内
        val leftTopY = leftTopOffset.coerceIn(
            0f, viewHeight
        )

        // 右侧背景起始边缘的高度 (Y坐标), 且限制在 [0, viewHeight] 范围内
        val rightTopY = rightTopOffset.coerceIn(
            0f, viewHeight
        )

        // 绘制带倾斜的圆角
        path.reset()
        // The path starts one radius below the left top point and curves round to it. Example: at
        // density 3 the default radius is 48 px, but a 300 x 60 view clamps it to 30.
        path.moveTo(0f, leftTopY + radius)

        // 左上角
        path.quadTo(
            0f, leftTopY,
            radius, leftTopY
        )

        // 左上角到右上角的连线
        path.lineTo(viewWidth - radius, rightTopY)

        // 右上角
        path.quadTo(
            viewWidth, rightTopY,
            viewWidth, rightTopY + radius
        )

        // 右下角
        path.lineTo(viewWidth, viewHeight)
        // 左下角
        path.lineTo(0f, viewHeight)

        // Closing draws a straight line back up the left edge to the starting point below the
        // curved corner.
        path.close()
        canvas.drawPath(path, paint)
    }

    fun setBgColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }
}
