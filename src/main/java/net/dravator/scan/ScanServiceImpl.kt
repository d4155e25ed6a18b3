/*
 * Implements the scan service. It launches a QR scanner and hands the text result to a callback,
 * decodes a QR code from a bitmap, and renders text into a QR bitmap with an optional centred
 * logo. startScan needs a FragmentActivity to receive a result; with a plain Activity it only
 * launches the scanner. createQrCode encodes with ZXing, trims the blank border with trimMatrix
 * and paints black and white pixels. It then overlays the logo through addLogo, writes a JPEG
 * under the app's external pictures directory and decodes it back from that file.
 */
package net.dravator.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import cn.eltetor.GhostActivityLauncher
import cn.eltetor.GhostFragment
import cn.eltetor.PasswordUtils
import cn.eltetor.QrCodeUtils
import cn.eltetor.ScanHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dravator.basic.common.service.ScanService
import com.dravator.zxing.ScanActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap

@Route(path = "/scan/ScanService")
class ScanServiceImpl : ScanService {

    override fun init(context: Context?) {
    }

    override fun decodeQrCode(context: Context, bitmap: Bitmap?): String? {
        // A null bitmap returns null without calling the decoder, and context is not used.
        bitmap ?: return null
        return QrCodeUtils.decode(bitmap)
    }

    override fun startScan(activity: Activity, callback: (String) -> Unit) {
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out)
        val intent = buildScanIntent(activity)
        // Without a FragmentActivity there is no fragment manager to host the result fragment, so
        // the scanner starts with the fade animation and callback is never invoked.
        val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: run {
            activity.startActivity(intent, options.toBundle())
            return
        }
        val ghostActivityLaunchFragment = GhostFragment()
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        // Increments the shared counter before use, so each launch uses a code one higher than the
        // previous one.
        GhostActivityLauncher.requestCode = GhostActivityLauncher.requestCode + 1
        ghostActivityLaunchFragment.startForResult(
            GhostActivityLauncher.requestCode,
            intent,
            options
        ) { resultCode, data ->
            val scanResult = ScanHelper.parseResult(data)
            // A missing result is passed on as an empty string, and the helper fragment is removed
            // after the callback runs.
            callback.invoke(scanResult.orEmpty())
            manager.beginTransaction().remove(ghostActivityLaunchFragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        manager.beginTransaction()
            .add(ghostActivityLaunchFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun createQrCode(
        context: Context,
        content: String,
        widthPx: Int,
        heightPx: Int,
        logo: Bitmap?
    ): Bitmap? {
        try {
            // Empty content returns null before any file or encoding work.
            if (TextUtils.isEmpty(content)) {
                return null
            }
            val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // The file name is the MD5 of the content, so the same content always maps to the same
            // file and each call overwrites it.
            val savePath = "$path${File.separator}${PasswordUtils.md5(content)}"
            val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            // Level H tolerates roughly 30 percent of the symbol being unreadable, which leaves
            // room for a logo over the centre.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPx, heightPx, hints)
            // encode pads the symbol with a white margin to reach the requested size. Trimming
            // removes that margin, so the bitmap is usually smaller than widthPx by heightPx.
            val matrixTrim = trimMatrix(bitMatrix!!)
            val writeWidth = matrixTrim.getWidth()
            val writeHeight = matrixTrim.getHeight()
            // Row-major layout: pixel (x, y) sits at index y * writeWidth + x, so (2, 1) in a
            // 5-wide image is index 7.
            val pixels = IntArray(writeWidth * writeHeight)
            for (y in 0 until writeHeight) {
                for (x in 0 until writeWidth) {
                    if (matrixTrim.get(x, y)) {
                        pixels[y * writeWidth + x] = Color.BLACK
                    } else {
                        pixels[y * writeWidth + x] = Color.WHITE
                    }
                }
            }
            var resultBitmap = Bitmap.createBitmap(writeWidth, writeHeight, Bitmap.Config.ARGB_8888)
            resultBitmap.setPixels(pixels, 0, writeWidth, 0, 0, writeWidth, writeHeight)
            // If addLogo returns null, the plain QR bitmap is kept.
            if (logo != null) {
                val logoBitmap = addLogo(resultBitmap, logo)
                if (logoBitmap != null) {
                    resultBitmap = logoBitmap
                }
            }
            // use closes the stream. The file is decoded back only when compress reports success;
            // otherwise null is returned.
            if (FileOutputStream(savePath).use {
                    resultBitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        it
                    )
                }
            ) {
                return BitmapFactory.decodeFile(savePath)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 在原图上添加Logo图片
     *
     * @param src 原图片
     * @param logo logo图片
     * @return 添加logo图片后的图片
     */
    fun addLogo(src: Bitmap?, logo: Bitmap?): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        // A zero-sized source returns null, and a zero-sized logo returns src unchanged.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }
        // Scales the logo so its width becomes 30 percent of the source width. For a 300 px code
        // and a 60 px logo, the factor is 300 * 3 / 10 / 60 = 1.5, so the logo is drawn 90 px
        // wide.
        val scaleFactor = srcWidth * 3f / 10 / logoWidth
        var bitmap: Bitmap? = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(bitmap!!)
            canvas.drawBitmap(src, 0f, 0f, null)
            // Scaling about the source centre and then drawing the logo at its centred offset
            // keeps the logo centred, because the pivot point stays fixed under the scale.
            canvas.scale(
                scaleFactor,
                scaleFactor,
                (srcWidth / 2).toFloat(),
                (srcHeight / 2).toFloat()
            )
            canvas.drawBitmap(
                logo,
                ((srcWidth - logoWidth) / 2).toFloat(),
                ((srcHeight - logoHeight) / 2).toFloat(),
                null
            )
            canvas.save()
            canvas.restore()
        } catch (e: Exception) {
            bitmap = null
            e.stackTrace
        }
        return bitmap
    }

    fun trimMatrix(matrix: BitMatrix): BitMatrix {
        // The rectangle holds left, top, width and height of the set bits, and the loop copies
        // that region to the origin. For example, rec = [4, 4, 21, 21] copies bits from columns
        // and rows 4 to 24 into a 21 by 21 matrix.
        val rec = matrix.getEnclosingRectangle()
        val resWidth = rec[2]
        val resHeight = rec[3]
        val resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                if (matrix.get(rec[0] + i, rec[1] + j)) {
                    resMatrix.set(i, j)
                }
            }
        }
        return resMatrix
    }

    @SuppressLint("RestrictedApi")
    fun buildScanIntent(activity: Activity): Intent {
        // The scanner configuration reaches ScanActivity as the KEY_CONFIG extra.
        val config = ScanHelper.with(activity)
            .config()
            .setEnabled(true)
        val intent = Intent(activity, ScanActivity::class.java)

        intent.putExtra("KEY_CONFIG", config)

        return intent
    }
}
