/*
 * Scrolls one line of text sideways in an endless loop by drawing a private TextView that is never
 * added as a child, and never calls the superclass onDraw. The inner TextView is built from the
 * same attributes, measured at its full single-line width in onMeasure, sized in onLayout, and
 * painted by onDraw (or drawRtl for right-to-left layouts) at the current offset. A second copy is
 * painted space pixels behind once the first copy's end comes into view. A Choreographer frame
 * callback shifts offset each frame and invalidates, running from startScrolling until
 * stopScrolling or detach. The text, color and size setters copy their values into the inner view
 * and request layout.
 */
package com.dravator.basic.core.widget.marquee

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.Choreographer
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.withSave
import com.dravator.basic.core.R

class Marquee3TextView : AppCompatTextView {

    companion object {
        const val DEFAULT_SPACE = 250
        const val DEFAULT_SPEED = 0.5f

        //基准帧率，按实际刷新率换算每帧滚动的距离
        const val BASE_FRAME_DISTANCE = 60f
    }

    //刷新帧率
    private var refreshRate: Int = 60

    /**
     * Only measured, laid out and drawn by hand; it is still unset while the superclass
     * constructor runs, which is why the setters check isInitialized.
     */
    private lateinit var mTextView: TextView

    /**
     * Scroll position in px: it falls below zero for LTR and rises above zero for RTL, and the
     * draw methods fold it back by measuredWidth + space once per cycle.
     */
    private var offset = 0f
    /**
     * One lazy instance, so removeFrameCallback in stopScrolling matches the object that
     * startScrolling posted.
     */
    private val mFrameCallback by lazy { ScrollFrameCallback(this) }

    //两次循环中输入内容中间的空格,单位为px
    private var space: Int = DEFAULT_SPACE
    //每帧移动距离
    private var speed: Float = 1f

    /**
     * When true, attaching and every requestLayout restart scrolling; startScrolling also sets it.
     */
    private var autoStart: Boolean = true

    constructor(context: Context) : super(context) {
        initAttributes(null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initAttributes(attributeSet)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Marquee3TextView)
            // The default of 250 is used as raw px and is not scaled by density.
            this.space =
                typedArray.getDimensionPixelSize(R.styleable.Marquee3TextView_marquee_space, DEFAULT_SPACE)
            val sp = typedArray.getFloat(R.styleable.Marquee3TextView_marquee_speed, DEFAULT_SPEED)
            autoStart = typedArray.getBoolean(R.styleable.Marquee3TextView_marquee_start, true)
            // Stored as px per frame at 60 Hz, for example 0.5 at density 3 gives 1.5 px.
            this.speed = dpToPx(sp, context)
            typedArray.recycle()
        } else {
            speed = dpToPx(DEFAULT_SPEED, context)
        }
        //构造内部的动画主体TextView
        mTextView = TextView(context, attrs)
        // 子View的宽高用系统真实的值，保证textView宽度最多不超过单行时宽度
        mTextView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mTextView.maxLines = 1
        maxLines = 1 // 自身也指定单行，没必要mulite-line
    }

    /**
     * stopScrolling runs before the post, so two callback chains never run together and double the
     * speed.
     */
    private fun restart() {
        reset()
        startScrolling()
    }

    private fun reset() {
        offset = 0f
        stopScrolling()
    }

    fun dpToPx(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Example: measuredWidth 800, width 500, space 250. At offset 0 the copy sits at -300 with its
     * right end on the right edge, and offset grows from there.
     */
    fun drawRtl(canvas: Canvas) {
        // 1.不足TextView宽度时，RTL布局可以靠右展示
        if (mTextView.measuredWidth <= width) {

            canvas.withSave {
                // 单行TextView的画布向右偏移，靠右对齐
                translate((canvas.width - mTextView.measuredWidth).toFloat(), 0f)
                mTextView.draw(canvas)
            }
        } else {
            // 2.调整偏移量，永远保持无缝衔接不足offset的情况
            // (TextView宽度 - Mulitline-TTextView本身宽度)：这部分TextView超出可视范围
            if (offset > mTextView.measuredWidth + space) {
                // At offset 1050 the second copy sits at 1050 - 1350 = -300, the same place as the
                // first copy at offset 0, so the fold is seamless.
                offset -= (mTextView.measuredWidth + space)
            }
            // 3.先让TextView右端与画布右端对齐，再加上offset向右滚动
            // 注意TextView完整绘制在自身画布
            val left = -(mTextView.measuredWidth - canvas.width) + offset
            canvas.withSave {
                translate(left, 0f)
                mTextView.draw(canvas)
            }

            // 4.如果已经开始绘制，TextView的尾部就开始绘制在可绘制区域了，offset不固定，需要另开断点绘制
            if (offset - (mTextView.measuredWidth - width) > 0) {
                // offset-(TextView总宽度 - 可显示宽度)，可显示宽度即Mulitline-TTextView本身宽度
                // 计算能显示出TextView的尾部所需要的offset偏移量
                canvas.withSave {
                    val right = -mTextView.measuredWidth - space + offset

                    // right的位置(left)是尾部绘制的canvas坐标，也是全局画布坐标，因为-space，与头部隔开space
                    translate(
                        right - (mTextView.measuredWidth - canvas.width),
                        0f
                    )
                    mTextView.draw(this)
                }
            }
        }
    }

    fun stopScrolling() {
        Choreographer.getInstance().removeFrameCallback(mFrameCallback)
    }

    fun startScrolling() {
        // 文本长度不超过可显示宽度时不需要启动滚动
        if (mTextView.measuredWidth <= width) {
            return
        }

        autoStart = true

        // 获取手机刷新率
        updateRefreshRate()

        // 循环滚动
        Choreographer.getInstance().postFrameCallback(mFrameCallback)
    }

    fun updateRefreshRate() {
        // toInt truncates, so a 59.94 Hz display counts as 59.
        refreshRate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30以上
            context.display!!.refreshRate.toInt()
        } else {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = windowManager.defaultDisplay
            display.refreshRate.toInt()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) {
            restart()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScrolling()
    }

    override fun onDraw(canvas: Canvas) {
        // 判断当前布局是否是从右到左的方向
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            drawRtl(canvas)
            return
        }

        // 1.不足TextView宽度时，直接展示
        if (mTextView.measuredWidth <= width) {
            // Drawn at the canvas origin, left aligned, with no scrolling.
            mTextView.draw(canvas)
        } else {
            // 2.调整偏移量，永远保持无缝衔接不足offset的情况
            // (TextView宽度 - Mulitline-TTextView本身宽度)：这部分TextView超出可视范围
            if (offset < -mTextView.measuredWidth - space) {
                offset += mTextView.measuredWidth + space
            }

            // 3.单行TextView的画布向左偏移offset
            // 注意TextView完整绘制在自身画布
            canvas.withSave {
                // 单行TextView的画布相对自己向左偏移offset
                translate(offset, 0f)
                // 绘制从左边开始，没有被隐藏
                mTextView.draw(canvas)
            }

            // 4.如果已经开始绘制，TextView的尾部就开始绘制在可绘制区域了，offset不固定，需要另开断点绘制
            if (offset + (mTextView.measuredWidth - width) < 0) {
                // 首部开始绘制出来后，已经移动完TextView+space的距离，所以绘制尾部的偏移量为offset + TextView+space
                // 计算能显示出 TextView的尾部所需要的offset偏移量
                canvas.withSave {
                    // offset+(TextView总宽度 + 空格)
                    translate(mTextView.measuredWidth + offset + space, 0f)
                    // 绘制超出部分，这部分已经在画布的可绘制区域
                    mTextView.draw(canvas)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 测量内部使用TextView宽度，TextView自己的单行的
        // 高度是继承自己的自身高度，所有需要保证自己本身的高度足够
        // 宽度不限制（0 即 UNSPECIFIED）
        mTextView.measure(
            0,
            heightMeasureSpec
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The inner view is not a child, so this position does not move its drawing; draw paints
        // at the current canvas origin, and this call gives it its width and this view's height.
        mTextView.layout(left, top, left + mTextView.measuredWidth, bottom)
    }

    override fun requestLayout() {
        if (autoStart) {
            // The listener runs once on the inner view's next layout change, restarts scrolling
            // with the new width, and then removes itself.
            mTextView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    restart()
                    mTextView.removeOnLayoutChangeListener(this)
                }
            })
        }
        super.requestLayout()
    }

    override fun setText(text: CharSequence, type: BufferType) {
        super.setText(text, type)

        // The TextView constructor can apply text before initAttributes has created mTextView, so
        // the copy is skipped until then.
        if (this::mTextView.isInitialized) {
            mTextView.text = text;
            requestLayout()
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        if (this::mTextView.isInitialized) {
            mTextView.setTextColor(color)
            requestLayout()
        }
    }

    override fun setTextSize(unit: Int, textSize: Float) {
        super.setTextSize(unit, textSize)
        if (this::mTextView.isInitialized) {
            // textSize is passed on together with its unit, so the inner view uses the same size.
            mTextView.setTextSize(unit, textSize)
            requestLayout()
        }
    }

    class ScrollFrameCallback(private val view: Marquee3TextView) : Choreographer.FrameCallback {

        override fun doFrame(frameTimeNanos: Long) {
            //每帧移动的距离 = 基准帧率 / 实际刷新率 * 速度
            if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                // 60 / refreshRate keeps the px per second fixed: at 120 Hz and a speed of 1.5 px
                // this is 0.75 px per frame, or 90 px per second, as at 60 Hz.
                view.offset += BASE_FRAME_DISTANCE / view.refreshRate * view.speed
            } else {
                view.offset -= BASE_FRAME_DISTANCE / view.refreshRate * view.speed
            }
            view.invalidate()
            // The callback posts itself again every frame, so scrolling goes on until
            // stopScrolling removes it.
            Choreographer.getInstance().postFrameCallback(this)
        }

    }
}
