/*
 * Shows a floating image window beside a host view and slides it between an expanded spot and a
 * collapsed spot at the screen edge. attachFloatWindow stores the config and a weak anchor,
 * registers a detach listener and, after a posted step, reads the anchor's visible rectangle and
 * calls loadFloatImage. loadFloatImage sizes the image from the icon file, measures the popup and
 * calls layoutAndShow, which computes both x positions and y and shows the window. Taps expand the
 * window or invoke floatWindCallback, the close button collapses it, and animateWindow moves it
 * between posX and hiddenX, with shown tracking the state.
 */
package cn.com.zennotor.ct.sdk.fusion

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.model.Align
import cn.com.zennotor.ct.sdk.fusion.model.FloatWindConf
import cn.com.zennotor.ct.sdk.fusion.model.Position
import cn.com.zennotor.ct.sdk.helper.CtUtils
import cn.eltetor.CallbackDelegate
import cn.eltetor.CtFusionInfo
import cn.eltetor.FusionListener
import cn.eltetor.ImageInfo
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.ceil

/**
 * A single shared instance holds all window state, so a second attach replaces the first
 * configuration rather than adding another window.
 */
@SuppressLint("StaticFieldLeak")
object FloatWindLoader : FusionListener {

    /**
     * Set only by attachFloatWindow; every layout method reads it, so attachFloatWindow must run
     * before any of them.
     */
    internal lateinit var windConf: FloatWindConf
    /**
     * Held weakly so this object does not keep the host view alive; every use goes through
     * getAnchorView and tolerates null.
     */
    internal var anchorRef: WeakReference<View>? = null
    /**
     * Read once from display metrics and used only for the collapsed x of a right-aligned window.
     */
    private var screenWidth = 0
    /**
     * posX and posY are the expanded top-left position, recomputed on each layoutAndShow.
     */
    private var posX = 0
    private var posY = 0
    /**
     * Filled with the anchor's global visible rectangle inside the posted block of
     * attachFloatWindow.
     */
    private val visibleRect = Rect()
    /**
     * True while the window is expanded; set as soon as an animation starts, not when it ends.
     */
    private var shown = false
    /**
     * Collapsed x position, computed with posX in layoutAndShow.
     */
    private var hiddenX = 0

    /**
     * Built once, from the application context, and only if an anchor is set on first access.
     */
    private val popupWindowLazy by lazy {
        getAnchorView()?.run {
            createPopupWindow(CtSdk.application)
        }
    }

    internal fun getAnchorView() = anchorRef?.get()

    private fun getPopupWindow() = popupWindowLazy

    private fun getAttachListener() = attachListenerLazy

    /**
     * floatWindCallback is invoked when the user taps the window while it is expanded.
     */
    private val callbackDelegate = CallbackDelegate<() -> Unit>()
    internal var floatWindCallback by callbackDelegate

    private val attachListenerLazy by lazy {
        object : View.OnAttachStateChangeListener {
            /**
             * Attaching needs no action; detaching dismisses the window and removes this listener.
             */
            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                dismissWindow(true)
            }
        }
    }

    init {
        // Registers for topic and sad-mode events as soon as the object is first used.
        FusionAgent.addListener(this)
    }

    /**
     * loadFloatImage passes false to keep the detach listener while it reshows the window; detach
     * and dismissAndDetach pass true.
     */
    private fun dismissWindow(removeListener: Boolean) {
        getPopupWindow()?.dismiss()
        if (removeListener) {
            getAnchorView()?.removeOnAttachStateChangeListener(getAttachListener())
            CtSdk.logDebug("<==removeOnAttachStateChangeListener")
        }
    }


    private fun animateWindow(show: Boolean) {
        if (show == shown) return
        // Animates only the x coordinate, from hiddenX to posX when showing and back when hiding;
        // y stays at posY.
        val anim = ValueAnimator.ofInt(if (show) hiddenX else posX, if (show) posX else hiddenX)
        anim.duration = 100
        anim.addUpdateListener {
            // Width and height of -1 keep the window's current size while it moves.
            getPopupWindow()?.update(it.animatedValue as Int, posY, -1, -1)
        }
        anim.start()
        shown = show
    }

    private fun layoutAndShow() {
        getPopupWindow()?.run {
            val visibleTop = visibleRect.top
            val visibleBottom = visibleRect.bottom
            val visibleLeft = visibleRect.left
            val visibleWidth = (visibleRect.right - visibleRect.left)
            val contentViewWidth = getPopupWindow()?.contentView?.measuredWidth ?: 0
            val contentViewHeight = getPopupWindow()?.contentView?.measuredHeight ?: 0

            // Example: right-aligned, visibleLeft 0, visible width 1080, content 300 and xOffset
            // 20 give posX 760.
            posX = when (windConf.align) {
                Align.Left -> visibleLeft + windConf.xOffset
                Align.Right -> visibleLeft + visibleWidth - contentViewWidth - windConf.xOffset
            }
            // collapsed x: only the ratio part of the window stays on screen at the edge
            hiddenX = when (windConf.align) {
                // Example: content 300 and ratio 0.2 give -240 for a left window and, with
                // screenWidth 1080, 1020 for a right window, leaving 60 pixels visible.
                Align.Left -> -((contentViewWidth * (1 - windConf.ratio)).toInt())
                Align.Right -> screenWidth - ((contentViewWidth * windConf.ratio)).toInt()
            }

            // alignInner places the window inside the anchor's visible rectangle; otherwise it
            // sits just above or below it.
            posY = if (windConf.alignInner) {
                when (windConf.position) {
                    Position.Top -> visibleTop + windConf.yOffset
                    Position.Bottom -> visibleBottom - contentViewHeight - windConf.yOffset
                }
            } else {
                when (windConf.position) {
                    Position.Top -> visibleTop - contentViewHeight - windConf.yOffset
                    Position.Bottom -> visibleBottom + windConf.yOffset
                }
            }
            getAnchorView()?.run {
                getPopupWindow()?.contentView?.alpha = 1f
                getPopupWindow()?.showAtLocation(this, Gravity.NO_GRAVITY, posX, posY)
                shown = true
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun createPopupWindow(context: Context): PopupWindow {
        val view = View.inflate(context, R.layout.ct_float_window, null)
        view.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            animateWindow(false)
        }
        view.setOnClickListener {
            if (shown) {
                floatWindCallback.invoke()
            }
            animateWindow(true)
        }
        // Focusable is passed here and then turned off below, so touches outside the window reach
        // the app.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable())
        view.alpha = 1f
        // Clipping is off so the window can sit partly off screen at hiddenX.
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = false
        return popupWindow
    }

    /**
     * Reloads the image when new topic info arrives, but only while the anchor is attached.
     */
    override fun onTopicInfoLoaded(info: CtFusionInfo) {
        if (getAnchorView() != null && getAnchorView()?.isAttachedToWindow == true) {
            loadFloatImage()
        }
    }

    override fun onSadMode(on: Boolean) {
        if (getAnchorView() != null) {
            getPopupWindow()?.contentView?.run {
                CtUtils.setGrayscale(this, Fusion.sadMode)
            }
        }
    }

    private fun loadFloatImage() {
        if (getAnchorView() == null) {
            CtSdk.logDebug("call initFloatWindow function first!!")
            return
        }
        // The window is dismissed first because PopupWindow ignores showAtLocation while it is
        // already showing.
        dismissWindow(false)
        val floatImgPath = FusionAgent.topicInfo?.iconImage
        floatImgPath ?: return
        try {
            // ImageInfo supplies the icon's pixel width and height used for sizing.
            val imgInfo = ImageInfo(File(floatImgPath))
            CtSdk.logDebug("imgInfo：$imgInfo")
            val imageWidget = getPopupWindow()?.run {
                width = windConf.maxWidth
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentView?.findViewById<ImageView>(R.id.img)
            }
            // If the image view already holds a drawable it is only relaid out; otherwise
            // onImageLoad is asked to fill it from the file path before showing.
            if (imageWidget?.drawable != null) {
                layoutImage(imageWidget, imgInfo)
                layoutAndShow()
            } else {
                try {
                    imageWidget?.run {
                        layoutImage(imageWidget, imgInfo)
                        FusionAgent.fusionInf.onImageLoad(imageWidget, floatImgPath, 1)
                        layoutAndShow()
                    }
                } catch (t: Throwable) {
                    CtSdk.logDebug(t.message.toString())
                }
            }

        } catch (t: Throwable) {
            CtSdk.logDebug(t.message.toString())
        }

    }

    fun dismissAndDetach() {
        dismissWindow(true)
    }

    fun attachFloatWindow(anchorView: View, conf: FloatWindConf) {
        windConf = conf.run {
            // A maxWidth of 0 is replaced by 300.
            copy(maxWidth = if (maxWidth == 0) 300 else maxWidth)
        }
        // The attach listener is removed before it is added, so repeated calls with the
        // same view do not register it twice.
        if (getAnchorView() != anchorView) {
            anchorRef = WeakReference(anchorView)
        }
        CtSdk.logDebug("==>addOnAttachStateChangeListener")
        getAnchorView()?.removeOnAttachStateChangeListener(getAttachListener())
        getAnchorView()?.addOnAttachStateChangeListener(getAttachListener())
        // Screen width is taken from the first anchor's display metrics and kept for later calls.
        if (screenWidth == 0) {
            val dm2 = anchorView.context.resources.displayMetrics
            screenWidth = dm2.widthPixels
        }
        // Posted so the visible rectangle is read after the anchor is laid out; the anchor must
        // still be attached then.
        getAnchorView()?.post {
            if (getAnchorView() != null && getAnchorView()?.isAttachedToWindow == true) {
                anchorView.getGlobalVisibleRect(visibleRect)
                loadFloatImage()
            }
        }
    }

    fun applyGravity(imageWidget: ImageView) {
        val layoutParams = imageWidget.layoutParams as FrameLayout.LayoutParams
        // Horizontal gravity follows the alignment and vertical gravity is the opposite of the
        // position, so the image stays at the edge nearest the anchor.
        if (windConf.align == Align.Left && windConf.position == Position.Top) {
            layoutParams.gravity = Gravity.LEFT or Gravity.BOTTOM
        } else if (windConf.align == Align.Right && windConf.position == Position.Top) {
            layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
        } else if (windConf.align == Align.Left && windConf.position == Position.Bottom) {
            layoutParams.gravity = Gravity.LEFT or Gravity.TOP
        } else if (windConf.align == Align.Right && windConf.position == Position.Bottom) {
            layoutParams.gravity = Gravity.RIGHT or Gravity.TOP
        }
        imageWidget.invalidate()
        // EXACTLY plus maxWidth makes an exact width spec; a 0 height spec is UNSPECIFIED, so the
        // content picks its height, which layoutAndShow then reads.
        getPopupWindow()?.contentView?.measure(View.MeasureSpec.EXACTLY + windConf.maxWidth, 0)
        getPopupWindow()?.contentView?.invalidate()
        getPopupWindow()?.contentView?.run {
            CtUtils.setGrayscale(this, Fusion.sadMode)
        }

    }


    fun layoutImage(imageWidget: ImageView, imgInfo: ImageInfo) {
        // Either way, the size comes from windConf.maxWidth and, in flex mode, the icon's own
        // size.
        if (windConf.flexImage) {
            applyFlexSize(imageWidget, imgInfo)
        } else {
            applyFixedSize(imageWidget, imgInfo)
        }
        applyGravity(imageWidget)
    }

    @SuppressLint("RtlHardcoded")
    private fun applyFixedSize(imageWidget: ImageView, imgInfo: ImageInfo) {
        imageWidget.scaleType = ImageView.ScaleType.CENTER_CROP;
        val layoutParams = imageWidget.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = windConf.maxWidth
        // Fixed mode uses a 16:9 box with its height rounded up: a maxWidth of 300 gives a height
        // of 169.
        layoutParams.height = ceil(windConf.maxWidth.toFloat() * 9 / 16).toInt()
    }

    @SuppressLint("RtlHardcoded")
    private fun applyFlexSize(imageWidget: ImageView, imgInfo: ImageInfo) {
        val layoutParams = imageWidget.layoutParams as FrameLayout.LayoutParams
        // Narrower images keep their own size; wider ones are scaled down to maxWidth, e.g.
        // 600x400 with maxWidth 300 becomes 300x200. A width equal to maxWidth leaves the previous
        // layout params unchanged.
        if (imgInfo.width() < windConf.maxWidth) {
            layoutParams.width = imgInfo.width()
            layoutParams.height = imgInfo.height()
        } else if (imgInfo.width() > windConf.maxWidth) {
            layoutParams.width = windConf.maxWidth
            val ratio = imgInfo.height().toFloat() / imgInfo.width().toFloat()
            layoutParams.height = (windConf.maxWidth * ratio).toInt()
        }
    }
}
