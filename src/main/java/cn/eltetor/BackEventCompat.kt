package cn.eltetor

import android.os.Build
import android.window.BackEvent
import androidx.annotation.FloatRange
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import androidx.annotation.UiThread

/**
 * A class that mirrors information about the back progress.
 */
class BackEventCompat @UiThread constructor(
    touchX: Float,
    touchY: Float,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    swipeEdge: @EdgeCompat Int
) {
    /** X-axis of the touch point when the gesture began.  */
    val touchX: Float

    /** Y-axis of the touch point when the gesture began.  */
    val touchY: Float

    /** Value of the progress. from range [0.0f, 1.0f].  */
    val progress: Float

    /** Edge constant that refers to the edge which the gesture began.  */
    val swipeEdge: @EdgeCompat Int

    /**
     * Reads the four values from the platform event once; this object keeps its own copies.
     */
    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    constructor(backEvent: BackEvent) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge
    )

    /**
     * Values are stored as given; the progress range and edge annotations are not checked at run
     * time.
     */
    init {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    @RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun toBackEvent(): BackEvent {
        // Guards callers that skip the API check, since below API 34 the platform BackEvent class
        // is unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            throw UnsupportedOperationException("This method is only supported on API level 34+")
        }
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }

    override fun toString(): String {
        return ("BackEventCompat{"
                + "touchX=" + touchX
                + ", touchY=" + touchY
                + ", progress=" + progress
                + ", swipeEdge=" + swipeEdge
                + "}")
    }

    /**
     * Source retention only: lint limits swipeEdge to 0 or 1, but nothing enforces it in compiled
     * code.
     */
    @IntDef(value = [BackEvent.EDGE_LEFT /* = 0 */, BackEvent.EDGE_RIGHT /* = 1 */])
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    annotation class EdgeCompat

    companion object {
        /** Indicates that the edge that the user's swipe or drag gesture progresses
         * from the left edge of the screen.  */
        const val EDGE_LEFT: Int =
            BackEvent.EDGE_LEFT /* = 0 */

        /** Indicates that the edge that the user's swipe or drag gesture progresses
         * from the right edge of the screen.  */
        const val EDGE_RIGHT: Int =
            BackEvent.EDGE_RIGHT /* = 1 */
    }
}
