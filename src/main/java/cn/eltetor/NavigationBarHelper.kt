package cn.eltetor

import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Watches how far the soft keyboard covers the window from below.
 */
object NavigationBarHelper {

    /**
     * Calls onInset with the keyboard's height over the window (0 while it is hidden) each time
     * the window's insets change, until onInset answers false.
     */
    @JvmStatic
    fun observe(window: Window, onInset: (Int?) -> Boolean) {
        val decorView = window.decorView
        ViewCompat.setOnApplyWindowInsetsListener(decorView) { view, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (!onInset(ime)) {
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
        ViewCompat.requestApplyInsets(decorView)
    }
}
