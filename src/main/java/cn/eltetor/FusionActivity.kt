/*
 * Base activity that registers itself as a FusionListener with FusionAgent from onCreate until
 * onDestroy. It applies grayscale to the decor view from Fusion.sadMode on every focus change and
 * from the onSadMode callback. Whenever the window gains focus, it colors the status bar with the
 * theme color. If that throws, it falls back to a transparent status bar with content laid out
 * underneath.
 */
package cn.eltetor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import cn.com.zennotor.ct.sdk.fusion.Fusion
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.helper.CtUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance

open class FusionActivity : AppCompatActivity(), FusionListener {

    private fun setTransparentStatusBar() {
        try {
            val stateBarColor = AppThemeInstance.getInstance().getThemeColorResource()
            immerse(color = stateBarColor)
        } catch (e: Throwable) {

            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for the statusBarColor assignment to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = Color.TRANSPARENT

            //侵入式布局
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FusionAgent.addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so the activity is only listed while it is
        // alive.
        FusionAgent.removeListener(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both gaining and losing focus, so the grayscale state is re-synced with
        // Fusion.sadMode each time.
        CtUtils.setGrayscale(window.decorView, Fusion.sadMode)
        if(hasFocus) {
            setTransparentStatusBar()
        }
    }

    override fun onTopicInfoLoaded(fusionConf: CtFusionInfo) {
        super<FusionListener>.onTopicInfoLoaded(fusionConf)
    }

    override fun onSadMode(on: Boolean) {
        // Any throwable from the grayscale update is swallowed, so the callback never throws back
        // into its caller.
        try {
            CtUtils.setGrayscale(window.decorView, on)
        } catch (e: Throwable) {

        }
    }
}
