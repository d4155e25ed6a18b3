package cn.eltetor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

/**
 * QR codes on ZXing.
 */
object QrCodeUtils {

    /**
     * Whether the web view's long-pressed spot is a picture (with or without a link), the only
     * thing a QR code can be read from.
     */
    @JvmStatic
    fun canAnalyze(webView: com.tencent.smtt.sdk.WebView): Boolean {
        val type = webView.hitTestResult?.type ?: return false
        return type == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE ||
            type == com.tencent.smtt.sdk.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
    }

    /**
     * The text of the QR code in the picture, or null when the picture holds none.
     */
    @JvmStatic
    fun decode(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        return decode(RGBLuminanceSource(width, height, pixels))
    }

    /**
     * The text of the QR code in the given luminance (a picture or a camera frame), or null.
     */
    @JvmStatic
    fun decode(source: LuminanceSource): String? {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        hints[DecodeHintType.TRY_HARDER] = true
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: NotFoundException) {
            null
        }
    }

    /**
     * A QR code of the text, width x height pixels, black on white (or on the background picture,
     * scaled to it), with the logo in the middle at a fifth of its size; noMargin leaves out the
     * white border around it. Null when the text is empty or can't be encoded.
     */
    @JvmStatic
    fun createQrCode(
        context: Context, content: String?, width: Int, height: Int,
        logo: Bitmap?, background: Bitmap?, noMargin: Boolean
    ): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.MARGIN] = if (noMargin) 0 else 1
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: Exception) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (background != null) {
            canvas.drawBitmap(background, null, Rect(0, 0, width, height), null)
        }
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (matrix[x, y]) {
                    bitmap.setPixel(x, y, Color.BLACK)
                } else if (background == null) {
                    bitmap.setPixel(x, y, Color.WHITE)
                }
            }
        }
        if (logo != null) {
            val w = width / 5
            val h = height / 5
            val left = (width - w) / 2
            val top = (height - h) / 2
            canvas.drawBitmap(logo, null, Rect(left, top, left + w, top + h), null)
        }
        return bitmap
    }
}
