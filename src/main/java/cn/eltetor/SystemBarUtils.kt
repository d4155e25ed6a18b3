/*
 * Kotlin extensions for Android system bars: colouring and immersing an activity's status and
 * navigation bars, hiding or lightening a Dialog's bar backgrounds, and reading bar heights from
 * the content view's root insets. immerse is the main entry: it turns off decor fitting, colours
 * the chosen bars, sets their icon appearance through windowInsetsController, and pads the content
 * frame by hand. Bar heights come from windowInsetsCompat and fall back to 0 when insets are not
 * available yet. Two small Base64 string helpers are also kept here.
 */
package cn.eltetor

import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity

/**
 * 更新主题色
 *
 * @param color 主题色
 */
fun FragmentActivity.updateSystemUIColor(@ColorInt color: Int = 0) {
    window.statusBarColor = color
    window.navigationBarColor = color
    // navigationBarDividerColor exists only from API 28, so older devices get only the bar
    // colours.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.navigationBarDividerColor = color
    }
}

/**
 * Dialog对应的WINDOW导航栏沉浸式
 */
fun Dialog.immersiveNavigationBar() {
    // A dialog without a window is left untouched.
    val window = window ?: return

    (window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            // Setting scaleX to 0 collapses each bar background horizontally so it is not drawn,
            // yet it stays in the hierarchy. This listener hides both the status and the
            // navigation bar backgrounds. It only sees children added after it is set, and it
            // replaces any listener set earlier on the decor view, including one from
            // immersiveStatusBar.
            if (child != null && child.id == android.R.id.navigationBarBackground) {
                child.scaleX = 0f
            } else if (child != null && child.id == android.R.id.statusBarBackground) {
                child.scaleX = 0f
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
}


/**
 * @param isLightingColor 是否有更高亮度
 */
fun Dialog.setLightNavigationBar(isLightingColor: Boolean) {//动态设置导航栏文字颜色
    val window = window ?: return
    val sdkInt = Build.VERSION.SDK_INT

    // With false nothing is cleared, so a light navigation flag set earlier stays on.
    if (isLightingColor) {
        // OR keeps the existing flags; below API 26 it adds 0 and changes nothing.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or (if (sdkInt >= Build.VERSION_CODES.O) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0)
    }
}

/**
 * 请注意每个界面调用的颜色是否正确
 *
 * @param statusIsBlack     为true就设置为黑色
 * @param navigationIsBlack 为false就设置为白色
 * @param type              WindowInsetsCompat.Type类型 statusBars() = 沉浸状态栏 navigationBars() = 沉浸导航栏 systemBars() = 沉浸状态栏和导航栏
 */
@JvmOverloads
fun FragmentActivity.immerse(
    type: Int = WindowInsetsCompat.Type.systemBars(),
    statusIsBlack: Boolean = true,
    navigationIsBlack: Boolean = false,
    @ColorInt color: Int = 0x01000000 //设置为 0 表示透明状态栏
) {
    // The default 0x01000000 has alpha 0x01, so the bars are almost but not fully transparent;
    // passing 0 makes them fully transparent. Any type other than the three matched below does
    // nothing.
    if (type == WindowInsetsCompat.Type.systemBars()) {//沉浸状态栏和导航栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        updateSystemUIColor(color)
        //设置状态栏字体颜色
        windowInsetsController?.apply {
            isAppearanceLightStatusBars = statusIsBlack //状态栏字体设置为deark模式
            isAppearanceLightNavigationBars = navigationIsBlack //导航栏字体设置为deark模式
        }
        //移除自带的paddingTop以及paddingBottom,自己设置相关padding,确保进入此页面还原到初始值
        val b = findViewById<FrameLayout>(android.R.id.content)!!
        // Both bars are drawn over by the content, so padding is reset to zero and left to the
        // page.
        b.setPadding(0, 0, 0, 0)
    } else if (type == WindowInsetsCompat.Type.statusBars()) {//沉浸状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = color
        //设置状态栏字体颜色
        windowInsetsController?.isAppearanceLightStatusBars = statusIsBlack //状态栏字体设置为deark模式


        //移除自带的paddingTop以及paddingBottom,自己设置相关padding,确保进入此页面还原到初始值
        val b = findViewById<FrameLayout>(android.R.id.content)!!
        // Only the navigation bar keeps space. The padding is set in a posted task so the insets
        // are read later, not during this call; if they are still missing the height is 0.
        b.post { b.setPadding(0, 0, 0, getNavigationBarsHeight()) }
    } else if (type == WindowInsetsCompat.Type.navigationBars()) {//沉浸导航栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.navigationBarColor = color
        //设置导航栏字体颜色
        windowInsetsController?.isAppearanceLightNavigationBars = navigationIsBlack //导航栏字体设置为dark模式

        //移除自带的paddingTop以及paddingBottom,自己设置相关padding,确保进入此页面还原到初始值
        val b = findViewById<FrameLayout>(android.R.id.content)!!
        // Mirror of the branch above: only the top is padded, by the status bar height.
        b.post { b.setPadding(0, getStatusBarsHeight(), 0, 0) }
    }
}

/**
 * Throws if the activity has no content view, because of the non-null assertion.
 */
val FragmentActivity.windowInsetsController: WindowInsetsControllerCompat?
    get() = WindowCompat.getInsetsController(window, findViewById<View>(android.R.id.content)!!)


fun Dialog.setLightStatusBar(isLightingColor: Boolean) {//动态设置状态栏文字颜色
    val window = window ?: return

    if (isLightingColor) {
        // Assignment replaces every flag, unlike setLightNavigationBar, which ORs. Calling this
        // after setLightNavigationBar therefore clears the light navigation flag.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}

fun FragmentActivity.getCustomAttr(theme: Resources.Theme, @AttrRes resId: Int): Boolean {
    val value = TypedValue()
    // Resolves references through the theme. If the attribute is not found, data keeps its initial
    // 0 and the result is false.
    theme.resolveAttribute(resId, value, true)
    // It is a boolean
    return value.data != 0
}

/**
 * Root insets are null until the content view is attached, which is why both height helpers fall
 * back to 0.
 */
val FragmentActivity.windowInsetsCompat: WindowInsetsCompat?
    /**
     * 这里使用Content获取 [WindowInsetsCompat][WindowInsetsCompat]
     */
    get() = ViewCompat.getRootWindowInsets(findViewById<View>(android.R.id.content)!!)

/**
 * @return 状态栏高度
 */
fun FragmentActivity.getStatusBarsHeight(): Int =
    windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

/**
 * @return 导航栏高度
 */
fun FragmentActivity.getNavigationBarsHeight(): Int =
    windowInsetsCompat?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

fun String.encodeBase64(): String {
    // Base64.DEFAULT pads the output and ends each 76-character line with a newline, so "hi"
    // encodes to "aGk=" plus a trailing newline.
    val encodeResult = Base64.encode(toByteArray(), Base64.DEFAULT)
    return String(encodeResult)
}

fun String.decodeBase64(): String {
    // Malformed Base64 makes decode throw IllegalArgumentException, which is not caught here.
    val decodeResult = Base64.decode(this, Base64.DEFAULT)
    return String(decodeResult)
}

/**
 * Dialog对应的WINDOW状态栏沉浸式
 */
fun Dialog.immersiveStatusBar() {
    val window = window ?: return
    (window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            // Unlike immersiveNavigationBar, only the status bar background is collapsed here.
            if (child != null && child.id == android.R.id.statusBarBackground) {
                child.scaleX = 0f
            }
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
}
