/*
 * Loads an image with Coil as a software bitmap, writes it as a JPEG into the MediaStore image
 * collection, and then shows a toast on the main thread with the outcome. On Android Q and later,
 * the entry is created as pending in a Pictures subfolder and is released after the write. Any
 * exception along the way, including a failed load or a null insert URI, ends in the failure
 * toast.
 */
package net.dravator.miniprogram

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.MediaStore
import coil.request.SuccessResult
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dravator.miniprogram.core.PhotoDetailActivity

/**
 * 保存图片
 */
class PhotoSaveJob(
    private val activity: PhotoDetailActivity,
    private val url: String,
) {

    /**
     * 运行保存图片
     */
    suspend fun run() {
        try {
            val context = activity.applicationContext

            // 使用 Coil 异步加载图片
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(false)
                .build()
            // A failed load returns an ErrorResult, so this cast throws and leads to the failure
            // branch.
            val drawableResult = imageLoader.execute(request) as SuccessResult
            val bitmapDrawable = drawableResult.drawable
            // Hardware bitmaps are turned off in the request so that this bitmap can be read while
            // compressing.
            val bitmap: Bitmap = (bitmapDrawable as BitmapDrawable).bitmap

            val fileName = "IMG_${System.currentTimeMillis()}.jpg"

            // 使用 MediaStore API 保存图片到相册
            val contentResolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 保存到 Pictures 下的 CCMiniProgram 文件夹
                    put(MediaStore.Images.ImageColumns.RELATIVE_PATH, "Pictures/CCMiniProgram")
                    // Setting IS_PENDING to 1 hides the entry from other apps until the write
                    // below finishes.
                    put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
                }
            }

            // 获取 Uri
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw Exception("MediaStore URI was null")

            // 写入 Uri 指向的文件
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // Clearing IS_PENDING after the write makes the saved image visible in the gallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.clear()
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                contentResolver.update(uri, values, null, null)
            }

            // 切换到主线程提示保存成功
            withContext(Dispatchers.Main) {
                SaveSuccessToastJob(context).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 切换到主线程提示保存失败
            withContext(Dispatchers.Main) {
                SaveFailureToastJob(activity).show()
            }
        }
    }

}
