package cn.com.zennotor.ct.sdk.fusion.model

import androidx.annotation.Keep

/**
 * The topic's float window as the host app places it: beside which edge of the anchor
 * ([position], inside it with [alignInner]), at which side ([align]), the offsets and widest size
 * in pixels, the part left on screen when it hides ([ratio], 0 to 1) and whether the picture keeps
 * its own size ([flexImage]).
 */
@Keep
data class FloatWindConf(
    val position: Position = Position.Bottom,
    val align: Align = Align.Right,
    val alignInner: Boolean = true,
    val xOffset: Int = 0,
    val yOffset: Int = 0,
    val maxWidth: Int = 0,
    val ratio: Float = 0.5f,
    val flexImage: Boolean = false
)
