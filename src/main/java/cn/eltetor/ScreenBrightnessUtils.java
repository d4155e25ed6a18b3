/*
 * Reads and writes the system screen brightness and its automatic mode through Settings.System,
 * using the application's ContentResolver from Utils.getApp(). It also reads and sets per-window
 * brightness through WindowManager.LayoutParams. Window brightness is a float from 0 to 1, scaled
 * to and from the 0 to 255 range of the system setting. A negative window value falls back to the
 * system brightness.
 */
package cn.eltetor;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * <pre>
 *     desc  : 屏幕亮度相关
 * </pre>
 */
public final class ScreenBrightnessUtils {

    public ScreenBrightnessUtils() {
        // Construction always throws, so the class is used only through its static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取系统亮度模式是否为自动
     *
     * @return true 自动, false 非自动
     */
    public static boolean isAutoBrightness() {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        boolean automicBrightness = false;
        try {
            // When the setting is missing, the exception is printed and the result stays false,
            // which reads as manual.
            automicBrightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 开启或关闭系统亮度的自动调节
     *
     * @param isAuto 开启或关闭
     */
    public static boolean setAutoBrightness(boolean isAuto) {
        // The boolean from putInt is returned unchanged.
        return Settings.System.putInt(Utils.getApp().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                isAuto ? Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC : Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * 获取系统亮度
     *
     * @return 系统亮度 [0,255]
     */
    public static int getSystemBrightness() {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        int defVal = 0;
        try {
            // When the setting is missing, the exception is printed and 0 is returned.
            defVal = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return defVal;
    }

    /**
     * 保存系统亮度
     *
     * @param value 亮度值 [0,255]
     */
    public static boolean setSystemBrightness(@IntRange(from = 0, to = 255) int value) {
        ContentResolver resolver = Utils.getApp().getContentResolver();
        boolean b = Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, value);
        // Observers of the brightness URI are notified explicitly after the write, even when
        // putInt returned false.
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        return b;
    }

    /**
     * 获取窗口亮度
     *
     * @param window 窗口
     * @return the window brightness [0,255]
     */
    public static int getWindowBrightness(@NonNull Window window) {
        float brightness = window.getAttributes().screenBrightness;
        // A negative screenBrightness means the window does not override brightness, so the system
        // value is reported instead.
        if (brightness < 0) {
            return getSystemBrightness();
        }
        // Scaled and truncated toward zero; for example, 0.5f gives 127, from 127.5.
        return (int) (brightness * 255);
    }

    /**
     * 设置窗口亮度
     *
     * @param window 窗口
     * @param brightness 亮度值 [0,255]
     */
    public static void setWindowBrightness(@NonNull Window window, @IntRange(from = 0, to = 255) int brightness) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, 128 becomes about 0.502f. The attributes must be set back on the window for
        // the change to take effect.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }
}
