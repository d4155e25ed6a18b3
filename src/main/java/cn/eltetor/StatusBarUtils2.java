/*
 * Switches the status bar between dark and light icons, choosing the method by ROM type. MIUI
 * below version 7 and Flyme set vendor window flags by reflection and fall back to the standard
 * system UI visibility flags when reflection fails; the other two branches use the standard flags
 * directly. The vendor paths first apply layout flags through setSystemUiFlags, and
 * setStatusBarFlags then replaces the whole visibility value, so the last call to run decides the
 * final flags.
 */
package cn.eltetor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils2 {

    /**
     * Passes false for every layout option, so the standard path only sets or clears the light
     * status bar flag, while the MIUI and Flyme paths still run setSystemUiFlags, which for two
     * false options sets stable and fullscreen layout.
     */
    public static void setDarkMode(Activity activity, boolean isStatusDark){
        setDarkModeByRom(activity,false,false,false,isStatusDark);
    }

    public static void setDarkModeByRom(Activity activity,boolean isLayoutStable,boolean isTransparent,boolean isFullScreen,boolean isStatusDark){
        // ROM type: 1 = MIUI, 2 = Flyme, 3 = others
        switch (RomUtils.getRomType()){
            // A ROM type outside the three cases matches nothing and leaves the window untouched;
            // MIUI 7 and later use the standard flags.
            case 1:
                if (RomUtils.getRomVersion()>=7){
                    setStatusBarFlags(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
                }else{
                    setMiuiDarkMode(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
                }
                break;
            case 2:
                setMeizuDarkMode(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
                break;
            case 3:
                setStatusBarFlags(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
                break;

        }

    }
    /**
     * Same as setDarkModeByRom, with the same arguments.
     */
    public static void setDarkModeAuto(Activity activity, final boolean isLayoutStable, final boolean isTransparent, final boolean isFullScreen, final boolean isStatusDark){
        setDarkModeByRom(activity,isLayoutStable,isTransparent,isFullScreen,isStatusDark);
    }

    /**
     * Returns true only when the reflective MIUI call succeeds; any exception, such as the vendor
     * class being absent, falls back to setStatusBarFlags and returns false.
     */
    public static boolean setMiuiDarkMode(Activity activity, boolean isLayoutStable, boolean isTransparent, boolean isFullScreen, boolean isStatusDark) {
        boolean isSuccess=false;
        setSystemUiFlags(activity, isLayoutStable, isTransparent);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object given to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), isStatusDark ? darkModeFlag : 0, darkModeFlag);//只需要状态栏文字变色
            isSuccess=true;
        } catch (Exception e) {
            setStatusBarFlags(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
        }

        return isSuccess;
    }

    /**
     * A null activity returns false and changes nothing.
     */
    public static boolean setMeizuDarkMode(Activity activity, boolean isLayoutStable, boolean isTransparent, boolean isFullScreen, boolean isStatusDark) {
        boolean isSuccess=false;
        if (activity != null) {
            setSystemUiFlags(activity, isLayoutStable, isTransparent);
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is static, so getInt takes null, while meizuFlags is an instance field
                // read from this window's attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only the dark icon bit changes: with value 0b0100 and bit 0b0001, dark gives
                // 0b0101 and light gives 0b0100.
                if (isStatusDark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Editing the fields alone does not update the window; setAttributes pushes the
                // edited parameters to it.
                activity.getWindow().setAttributes(lp);
                isSuccess=true;
                // On Flyme 7 and later the standard flags are applied too, replacing the
                // visibility set by setSystemUiFlags.
                if (RomUtils.getFlymeVersion() >=7) {
                    setStatusBarFlags(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
                }
            } catch (Exception e) {
                setStatusBarFlags(activity, isLayoutStable, isTransparent, isFullScreen, isStatusDark);
            }
        }
        return isSuccess;
    }

    @TargetApi(11)
    public static void setStatusBarFlags(Activity activity, boolean isLayoutStable, boolean isTransparent, boolean isFullScreen, boolean isStatusDark) {
        try {
            if (isFullScreen){
                Window window = activity.getWindow();
                if(isLayoutStable && isTransparent) {
                    if (isStatusDark){
                        // isStatusDark maps to SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark
                        // status bar icons.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }else{
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }

                } else if(!isLayoutStable && !isTransparent) {
                    if (isStatusDark){
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }else{
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }

                } else if(!isLayoutStable && isTransparent){
                    if (isStatusDark){
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }else{
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            }else{
                View decorView = activity.getWindow().getDecorView();
                if(isStatusDark){
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }else{
                    // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every system UI flag,
                    // including layout flags set earlier.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * The stable but not transparent case matches no branch and changes nothing; both non-stable
     * cases set the same flags.
     */
    public static void setSystemUiFlags(Activity activity, boolean isLayoutStable, boolean isTransparent) {
        if(isLayoutStable && isTransparent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if(!isLayoutStable && !isTransparent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if(!isLayoutStable && isTransparent){
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }
}
