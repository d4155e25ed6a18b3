/*
 * Static helpers for an activity's window: converting between dp and pixels, showing, hiding and
 * restoring the system bars, switching status-bar icon appearance, padding views below the status
 * bar and coloring the navigation bar. The show, hide and restore helpers accept any Context, find
 * the hosting Activity through getActivity, and do nothing when none is found. Bar changes are
 * split at API 30: older releases use system UI visibility or window flags, and newer ones use the
 * window's WindowInsetsController. The status bar height is the shared AppContextHolder value,
 * which addStatusBarPadding and SoftKeyboardHelper both read.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowCompat;
import kotlin.math.MathKt;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.dravator.miniprogram.core.PhotoDetailActivity;

public abstract class ActivityUtils {

    /**
     * The int cast truncates the converted value toward zero instead of rounding it: 10 dp at
     * density 2.75 gives 27.5 and returns 27.
     */
    public static final int dp2px(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static final int px2dp(Context context, float px) {
        Intrinsics.checkNotNullParameter(context, "context");
        float density = context.getResources().getDisplayMetrics().density;
        // A zero density returns 0 instead of dividing by zero. Otherwise the quotient is rounded
        // to the nearest int, so 100 px at density 2.75 gives 36.36 and returns 36.
        return density == 0.0F ? 0 : MathKt.roundToInt(px / density);
    }

    /**
     * Undoes hideSystemBars. The support action bar, which exists only for an AppCompatActivity,
     * is shown first, then the status and navigation bars.
     */
    public static final void showSystemBars(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = getActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            AppCompatActivity appCompatActivity;
            if (activity instanceof AppCompatActivity) {
                appCompatActivity = (AppCompatActivity)activity;
            } else {
                appCompatActivity = null;
            }

            ActionBar actionBar;
            if (appCompatActivity != null) {
                actionBar = appCompatActivity.getSupportActionBar();
            } else {
                actionBar = null;
            }

            if (actionBar != null) {
                // With the show/hide animation turned off, the action bar appears at once instead
                // of animating in.
                actionBar.setShowHideAnimationEnabled(false);
                actionBar.show();
            }

            // Below API 30, FLAG_FULLSCREEN is cleared. From 30 on, the decor fits system windows
            // again and the default bar types are shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, true);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.show(android.view.WindowInsets.Type.systemBars());
                }
            }
        }

    }

    /**
     * Reads the shared status bar height held in AppContextHolder; the cast to Number lets the
     * holder's value be returned as an int.
     */
    public static final int getStatusBarHeight() {
        return ((Number)AppContextHolder.statusBarHeight.getValue()).intValue();
    }

    /**
     * Hides both the status and navigation bars. On either path, a swipe from the screen edge
     * brings them back only for a while.
     */
    public static final void hideSystemBars(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = getActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // The LAYOUT_* flags lay the content out as if the bars were hidden, so it does
                // not jump when sticky immersive mode briefly shows them.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } else {
                // Content must draw behind the bars before they are hidden, or the space they free
                // would stay empty.
                WindowCompat.setDecorFitsSystemWindows(window, false);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(android.view.WindowInsets.Type.systemBars());
                    insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                }
            }

        }
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it reaches an Activity; an
     * Activity passed in directly matches on the first step. The walk stops at the first context
     * that is not a wrapper and returns null if no Activity was found.
     */
    public static final Activity getActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity resultActivity = null;

        for(Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper)baseContext).getBaseContext()) {
            if (baseContext instanceof Activity) {
                resultActivity = (Activity) baseContext;
                break;
            }
        }

        return resultActivity;
    }

    /**
     * Moves the view's content down by the status bar height. Each call adds the height again, so
     * calling it twice on one view doubles the extra padding. The context is only checked for
     * null.
     */
    public static final void addStatusBarPadding(Context context, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only a fixed positive height is enlarged, which keeps the view's original content
        // height. MATCH_PARENT and WRAP_CONTENT are negative and 0 is skipped, so those sizes stay
        // as they are.
        if (layoutParams != null && layoutParams.height > 0) {
            layoutParams.height += getStatusBarHeight();
        }

        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setPadding(left, top + getStatusBarHeight(), right, bottom);
    }

    /**
     * Uses reflection to toggle one bit of a device-specific flags field in the window's
     * LayoutParams, then writes the attributes back. Any exception, such as a missing field on
     * other devices, is swallowed, so the call does nothing there.
     */
    public static final void setMeizuStatusBarDark(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit comes from a static field, so it is read with a null instance.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            // Do nothing
        }

    }
    /**
     * A read-modify-write on the decor view's system UI visibility, so only
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR changes. dark true sets the flag, which asks for dark icons
     * on a light bar; false clears it.
     */
    public static final void setLightStatusBarFlag(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();

        if(dark) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * Below API 30 the given visibility flags are written back as they are, for example a value
     * saved from getSystemUiVisibility before hideSystemBars. From API 30 on, the argument is
     * ignored and the bars are simply shown again.
     */
    public static final void restoreSystemUi(Context context, int visibility) {
        Intrinsics.checkNotNullParameter(context, "context");
        Activity activity = getActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.getDecorView().setSystemUiVisibility(visibility);
            } else {
                WindowCompat.setDecorFitsSystemWindows(window, true);
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    insetsController.show(android.view.WindowInsets.Type.systemBars());
                }
            }
        }
    }

    /**
     * Calls the window's setExtraFlags(int, int) by reflection, using a flag read from a
     * device-specific class. The mask argument is always that flag; the value is the flag when
     * dark is true and 0 when false, so only that one bit changes. Any reflection failure is
     * ignored.
     */
    public static final void setMiuiStatusBarDark(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            Class windowClass = window.getClass();
            Class miuiClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = miuiClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(miuiClass);
            Method extraFlagField = windowClass.getMethod("setExtraFlags", int.class, int.class);
            int flag = darkModeFlag;
            if (!dark) {
                flag = 0;
            }

            extraFlagField.invoke(window, flag, darkModeFlag);
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Lets content draw edge to edge under a transparent status bar and sets the icon appearance.
     * isDark true turns the light-bar appearance off, so icons are drawn light; false turns it on
     * for dark icons.
     */
    public static final void setStatusBarDarkMode(AppCompatActivity activity, boolean isDark) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        Intrinsics.checkNotNullParameter(window, "<this>");
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        Intrinsics.checkNotNullExpressionValue(insetsController, "getInsetsController(...)");
        insetsController.setAppearanceLightStatusBars(!isDark);
    }

    /**
     * A null activity is ignored. Passing false restores fitting but leaves the status bar color
     * unchanged.
     */
    public static final void setStatusBarTransparent(Activity activity, boolean transparent) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // A transparent bar lets the content draw behind it; otherwise the content sits below it.
        WindowCompat.setDecorFitsSystemWindows(window, !transparent);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Changes only layout flags. With fullscreen true, the content is laid out under the status
     * bar while the bar stays visible. The read-modify-write keeps all other visibility flags.
     */
    public static final void setStatusBarFullscreen(Activity activity, boolean fullscreen) {
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (fullscreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Only the navigation bar color is set, and a null window is skipped.
     */
    public static final void setNavigationBarBlack(PhotoDetailActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        if (window != null) {
            window.setNavigationBarColor(Color.BLACK);
        }

    }
}
