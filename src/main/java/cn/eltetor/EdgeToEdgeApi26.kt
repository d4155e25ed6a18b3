/*
 * Edge-to-edge setup marked for API level 26. It colors the status and navigation bars from their
 * SystemBarStyle and sets whether each bar uses light appearance.
 */
package cn.eltetor

import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle

@ApiLevel(26)
open class EdgeToEdgeApi26 : EdgeToEdgeBase() {
    @NoInlining
    override fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean
    ) {
        handleGamePressBack24(window, false)
        window.statusBarColor = statusBarStyle.g(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.g(navigationBarIsDark)
        val windowInsetsController = SystemBarsController(window, view)
        // Light flags are the inverse of the dark flags, so statusBarIsDark true gives
        // setLightStatusBars(false).
        windowInsetsController.setLightStatusBars(!statusBarIsDark)
        windowInsetsController.setLightNavigationBars(!navigationBarIsDark)
    }
}
