/*
 * Collects stateless Android helpers: reflection on generic types and private fields, runtime
 * permission checks, view and drawable styling, process identity, a tag span, and MediaStore or
 * cache-file URIs. The one chain of calls runs createCacheFileUri → getFileProviderAuthority →
 * getBinaryXmlParser, which opens the APK's compiled manifest through the asset manager and scans
 * it for a provider. The permission helpers only start a request and return false. The answer
 * arrives later in the activity's permission callback with the request code they passed. Nothing
 * is stored between calls.
 */
package cn.com.zennotor.ct.sdk.helper

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.style.ReplacementSpan
import android.view.View

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat

import cn.com.zennotor.ct.sdk.R
import cn.eltetor.CenterAlignImageSpan

import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.xmlpull.v1.XmlPullParser

object CtUtils {

    // 通过反射调用 addAssetPath 加载指定文件，再打开其中的二进制 XML
    @Keep
    @Throws(ReflectiveOperationException::class, IOException::class)
    private fun getBinaryXmlParser(
        context: Context,
        binaryFilePath: String,
        binaryXmlFileName: String
    ): XmlResourceParser? {
        // Either name being empty gives null rather than an exception, so callers must handle a
        // null parser.
        if (TextUtils.isEmpty(binaryFilePath) || TextUtils.isEmpty(binaryXmlFileName)) {
            return null
        }
        val assets: AssetManager = context.assets
        val addAssetPathMethod = assets.javaClass.getMethod("addAssetPath", String::class.java)
        addAssetPathMethod.isAccessible = true
        // addAssetPath returns an Int cookie for the added path, and openXmlResourceParser uses
        // that cookie to pick which asset path to read the named file from.
        val invoke = addAssetPathMethod.invoke(assets, binaryFilePath) as Int
        return assets.openXmlResourceParser(invoke, binaryXmlFileName)
    }

    /**
     * Walks down to a concrete class. A Class is returned as is, and a ParameterizedType is
     * unwrapped by taking its argument at the same index, recursively. Any other Type, such as a
     * wildcard or type variable, throws IllegalArgumentException.
     */
    @Keep
    private fun checkType(type: Type, index: Int): Class<*> {
        val result: Class<*>
        if (type is Class<*>) {
            result = type
        } else if (type is ParameterizedType) {
            // For Foo<List<String>> with index 0 the argument List<String> is itself
            // parameterized, so the recursion takes its argument 0 and returns String.
            result = checkType(type.actualTypeArguments[index], index)
        } else {
            throw IllegalArgumentException("Expected a Class, ParameterizedType, but <$type> is of type ${type.javaClass}")
        }
        return result
    }

    /**
     * The same index picks both the implemented interface and its type argument. For a class
     * implementing Callback<String> as its first interface, index 0 gives String. A raw first
     * interface fails the cast with ClassCastException.
     */
    @Keep
    fun getInterfaceT(o: Any, index: Int): Class<*> {
        val type = (o.javaClass.genericInterfaces[index] as ParameterizedType).actualTypeArguments[index]
        return checkType(type, index)
    }

    // 从 APK 的 AndroidManifest.xml 中查找开启了 grantUriPermissions 的 provider 的 authorities
    fun getFileProviderAuthority(context: Context) : String?{
        var authority = null
        try {
            val apkPath = context.applicationInfo.sourceDir
            // The !! turns a null parser into an exception, which the catch below turns into a
            // null result.
            val parse = getBinaryXmlParser(context, apkPath, "AndroidManifest.xml")!!
            // Only the first provider in document order whose grantUriPermissions is "true" is
            // used, and its authorities string is returned unchanged. If no provider matches, the
            // scan reaches END_DOCUMENT and the method returns null.
            while (parse.next() != XmlPullParser.END_DOCUMENT) {
                val name = parse.name
                if ("provider" == name) {
                    val value = parse.getAttributeValue("http://schemas.android.com/apk/res/android", "grantUriPermissions")
                    if (TextUtils.equals("true", value)) {
                        val packageName = parse.getAttributeValue("http://schemas.android.com/apk/res/android", "authorities")
                        return packageName
                    }
                }
            }

        } catch (e: Throwable) {
            // 解析失败时返回 null
        }
        // Reached only when no provider matched or parsing failed, so the result is null.
        return authority
    }
    /**
     * Returns an empty string when the package cannot be found. Only NameNotFoundException is
     * caught, so other failures of the label cast still propagate.
     */
    fun getAppName(context: Context): String {
        var appName = ""
        try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(context.packageName, 0)
            appName = pm.getApplicationLabel(ai) as String
        } catch (e: PackageManager.NameNotFoundException) {
            //ignore
        }
        return appName
    }

    // 动态方式设置字段的值
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun Any.setFieldValue(fieldNm: String, newV: Any) {
        // getDeclaredField looks only at the runtime class itself, so a field inherited from a
        // superclass throws NoSuchFieldException.
        val field = this.javaClass.getDeclaredField(fieldNm)
        field.isAccessible = true
        field.set(this, newV)
    }

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun Any.getFieldValue(fieldNm: String): Any? {
        // Same lookup rules as setFieldValue. A primitive field comes back boxed.
        val field = this.javaClass.getDeclaredField(fieldNm)
        field.isAccessible = true
        return field.get(this)
    }

    fun checkCameraPermission(ac: Activity): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(ac, Manifest.permission.CAMERA)
        // When the permission is missing, the request is started and false is returned at once.
        // The user's answer is delivered to the activity's onRequestPermissionsResult with request
        // code 1112.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            ac.requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                1112
            )
            return false
        }
        return true
    }

    fun requestMissingPermissions(ac: Activity, permissions: Array<String>): Boolean {
        // 检查当前系统版本是否大于等于13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 获取缺少的权限列表
            val deniedPermissions = mutableListOf<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(ac, permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission)
                }
            }
            if (deniedPermissions.isNotEmpty()) {
                // Only the permissions not yet granted are requested, under request code 1111.
                ac.requestPermissions(deniedPermissions.toTypedArray(), 1111)
                return false
            }
        }
        return true
    }

    fun checkStoragePermissions(ac: Activity): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            ac,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            ac,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // If either permission is missing, both are requested together under code 1111.
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED) {
            ac.requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1111
            )
            return false
        }
        return true
    }

    fun checkCameraAndStoragePermissions(ac: Activity): Boolean {
        val readPermission = ContextCompat.checkSelfPermission(
            ac,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            ac,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraPermission = ContextCompat.checkSelfPermission(ac, Manifest.permission.CAMERA)
        // Any one missing permission triggers a request for all three, under the same code 1111
        // the storage helpers use.
        if (readPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED || cameraPermission!= PackageManager.PERMISSION_GRANTED) {
            ac.requestPermissions(
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1111
            )
            return false
        }
        return true
    }

    fun setGrayscale(view: View, on: Boolean) {
        val ma = ColorMatrix()
        val paint = Paint()
        // With on = true, saturation 0.05 leaves a faint trace of colour. With on = false,
        // saturation 1 restores the original colours.
        ma.setSaturation((if (on) .05f else 1f)) //饱和度 0为灰色，1为原色
        paint.setColorFilter(ColorMatrixColorFilter(ma))
        // The colour filter only takes effect because the paint is attached to the view's hardware
        // layer. Calling again with on = false replaces the layer paint.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun isMainProcess(context: Context): Boolean {
        // A null process name never equals the package name, so this returns false when the
        // process cannot be found.
        return TextUtils.equals(context.packageName, getCurrentProcessName(context))
    }

    fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the running processes by this process's pid. Returns null when no entry has that
        // pid.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    fun applyDrawableTint(drawable: Drawable, color: Int) {
        // Tints the drawable as given, without wrapping or mutating it.
        DrawableCompat.setTint(drawable, color)
    }

    fun tintDrawable(drawable: Drawable, colors: ColorStateList): Drawable {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource. Callers must use the returned drawable.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        val mutatedDrawable = wrappedDrawable.mutate()
        DrawableCompat.setTintList(mutatedDrawable, colors)
        return mutatedDrawable
    }

    fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to nearest for non-negative values. For example, 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (this * density + 0.5f).toInt()
    }

    fun createTagSpan(context: Context, tag: String): ReplacementSpan {
        // Text size, background radius and bgHeight are read as pixel values. getDimension keeps
        // the fraction, while getDimensionPixelOffset truncates it.
        val textSize = context.resources.getDimension(R.dimen.ct_feed_tag_textSize)
        val bgHeight = context.resources.getDimensionPixelOffset(R.dimen.ct_feed_tag_bgHeight)
        val bgRadius = context.resources.getDimension(R.dimen.ct_feed_tag_bgRadius)
        val xOffset = context.resources.getDimensionPixelOffset(R.dimen.ct_feed_tag_xOffset)
        val yOffset = context.resources.getDimensionPixelOffset(R.dimen.ct_feed_tag_yOffset)
        val paddingRight = context.resources.getDimensionPixelOffset(R.dimen.ct_feed_tag_paddingRight)
        val textColor = ContextCompat.getColor(context, R.color.ct_feed_tag_textColor)
        val bgColor = ContextCompat.getColor(context, R.color.ct_feed_tag_bgColor)
        val displayMetrics = context.resources.displayMetrics
        // The builder receives the display metrics along with every styled value read above, and
        // build produces the span that is returned.
        val builder = CenterAlignImageSpan.Builder(displayMetrics)
        val span = builder
            .setText(tag)
            .setTextSize(textSize)
            .setTextColor(textColor)
            .setXOffset(xOffset)
            .setYOffset(yOffset)
            .setBgColor(bgColor)
            .setBgHeight(bgHeight)
            .setBgRadius(bgRadius)
            .setPaddingRight(paddingRight)
            .build()
        return span
    }

    fun createImageUri(resolver: ContentResolver): Uri {
        // The display name has the pattern yyyyMMdd_HHmmss.jpg, so two calls within the same
        // second ask for the same name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "$timeStamp.jpg"
        val imageContentValues =
            ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // put which relative sub path of primary storage under which the image will be saved in shared storage
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH is only honoured from API 29 onward. Below that the insert
                    // goes ahead without a target folder.
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }
            }
        // A null insert result becomes a RuntimeException, so callers get either a Uri or an
        // exception.
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageContentValues)
            ?: throw RuntimeException("ImageUri is null")
    }

    fun createVideoUri(resolver: ContentResolver): Uri {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "$timeStamp.mp4"
        val imageContentValues =
            ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, imageFileName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                // put which relative sub path of primary storage under which the video will be saved in shared storage
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // As with images, the DCIM folder is set only on API 29 and above.
                    put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }
            }
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, imageContentValues)
            ?: throw RuntimeException("VideoUri is null")
    }

    @Throws(Exception::class)
    fun createCacheFileUri(context: Context, suffix:String): Uri? {
        // Uses Locale.CHINA, unlike the media helpers, which use the default locale.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val fileName = "ct_$timeStamp"
        val dir = File(context.externalCacheDir, "ct")
        if(!dir.exists()) {
            // mkdir creates only the last directory level, and its result is not checked. A
            // failure shows up as an IOException from createTempFile.
            dir.mkdir()
        }
        // createTempFile inserts generated characters between the prefix and the suffix, so
        // repeated calls within one second still get distinct files.
        val file = File.createTempFile(fileName, suffix, dir)
        // The file is created on disk before the authority lookup, so it remains even when the
        // method returns null.
        val auth = getFileProviderAuthority(context)
        return if (auth != null) {
            FileProvider.getUriForFile(context, auth, file)
        } else {
            null
        }
    }
}
