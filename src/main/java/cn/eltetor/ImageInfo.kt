package cn.eltetor

import android.graphics.BitmapFactory
import java.io.File

/**
 * The pixel size of a picture file, read from its header.
 */
class ImageInfo(file: File) {
    private val bounds = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, this)
    }

    fun width() = bounds.outWidth

    fun height() = bounds.outHeight

    override fun toString() = "ImageInfo(${width()}x${height()})"
}
