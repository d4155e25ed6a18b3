package cn.eltetor;

/**
 * The app's dark look: the user's night mode switch (NightModeStore), which the screens follow
 * with their dark colours and NightModeHelper with its overlay.
 */
public final class ThemeManager {

    private static final ThemeManager INSTANCE = new ThemeManager();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /** Whether the user turned night mode on; false before the application has started. */
    public boolean isNightMode() {
        return ActivityUtils.getContext() != null && NightModeStore.isNightMode(ActivityUtils.getContext());
    }

    public boolean isDarkMode() {
        return isNightMode();
    }

    public boolean isDarkTheme() {
        return isNightMode();
    }
}
