package cn.eltetor

import androidx.appcompat.app.AppCompatDelegate

/**
 * The app's start-up steps.
 */
object AppInitializer {

    /**
     * The app draws its night mode itself, as NightModeHelper's overlay over each window, so the
     * platform's day/night theme is held at day and the system's dark setting doesn't restyle the
     * screens.
     */
    fun applyDayNightTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
