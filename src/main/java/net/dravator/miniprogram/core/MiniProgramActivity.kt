/*
 * Builds its container in code and adds the fragment once. Back presses go to the web view's
 * history first.
 */
package net.dravator.miniprogram.core

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import net.dravator.miniprogram.MiniProgramWebFragment

/**
 * The SDK's screen: one MiniProgramWebFragment over the whole window, given the intent's extras
 * (KEY_WEB_BEAN) as its arguments.
 */
class MiniProgramActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed CONTAINER_ID is how the fragment is both placed here and found again in
        // onBackPressed.
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second one. commitNow attaches it before
        // onCreate returns.
        if (savedInstanceState == null) {
            val fragment = MiniProgramWebFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment).commitNow()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(CONTAINER_ID) as? MiniProgramWebFragment
        val webView = fragment?.webView
        // Goes one page back while the web view has history. Only when it has none does the screen
        // close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0b7001
    }
}
