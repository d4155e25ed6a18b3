package com.dravator.basic.main.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SearchActivity;
import com.dravator.basic.main.fragment.MainFragment;
import com.dravator.basic.me.activity.LoginByPhoneActivity;
import com.dravator.basic.news.activity.ChannelEditActivity;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

/**
 * On a phone of 360 x 740 dp, from the launcher by touch: the consent, the home's channels and
 * foot tabs, and the screens and windows one touch further (search, the top bar's tools, a news,
 * the channel editor, the sign-in); every control or text that shows has room, lies on the
 * screen and takes the touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    private static PortalServer portal;
    private final List<String> faults = new ArrayList<>();

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = PortalServer.start(0);
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop();
    }

    @Test
    public void theScreensWithinATouchOfTheHomeShowEachControlWhereATouchReachesIt() {
        SplashMainActivity launcher = AppLaunch.launch(portal).get();
        check("the consent", launcher.getWindow().getDecorView());
        MainFragment home = AppLaunch.toHome(launcher);
        AppLaunch.clearStarted();
        // The launch's storage check: this host reports little free space, and the user declines.
        AlertDialog storage = ShadowAlertDialog.getLatestAlertDialog();
        if (storage != null && storage.isShowing()) {
            touch(storage.getButton(AlertDialog.BUTTON_NEGATIVE));
        }
        View screen = launcher.getWindow().getDecorView();
        touch(screen, "市政府召开常务会议 部署今冬明春重点工作");
        ActivityController<NewsDetailActivity> news = AppLaunch.opened(NewsDetailActivity.class);
        check("a news", news.get().getWindow().getDecorView());
        news.pause().stop().destroy();
        View tabs = home.getView().findViewById(R.id.magic_indicator_content);
        for (String channel : home.channelTitles) {
            touch(tabs, channel);
            AppLaunch.waitFor(channel + "'s page", () -> home.viewPager.getCurrentItem() == home.channelTitles.indexOf(channel));
            idle();
            check("首页 " + channel, screen);
        }
        touch(tabs, home.channelTitles.get(0));
        idle();
        touch(screen.findViewById(R.id.rly_nav_top_middle));
        check("search", AppLaunch.opened(SearchActivity.class).get().getWindow().getDecorView());
        for (int tool : new int[] {R.id.rly_nav_top_4, R.id.rly_nav_top_5}) {
            touch(screen.findViewById(tool));
            idle();
            List<View> windows = windows();
            View window = windows.get(windows.size() - 1);
            check("the top bar's " + screen.getResources().getResourceEntryName(tool), window);
            // back closes the window
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idle();
        }
        touch(screen.findViewById(R.id.iv_add_channel));
        check("the channel editor", AppLaunch.opened(ChannelEditActivity.class).get().getWindow().getDecorView());
        for (String foot : new String[] {"服务", "我的"}) {
            touch(launcher.magicIndicatorMain, foot);
            idle();
            check(foot, screen);
        }
        touch(launcher.viewPagerMain, "登录/注册");
        check("the sign-in", AppLaunch.opened(LoginByPhoneActivity.class).get().getWindow().getDecorView());
        assertEquals("", String.join("\n", faults));
    }

    /**
     * Touches the view's middle once the screen has been drawn: a strip that scrolls to the chosen
     * tab ends its scroll at the next frame, and until then a touch only stops the scroll.
     */
    private static void touch(View view) {
        draw(view);
        AppLaunch.touch(view);
    }

    /** Touches the text's control (the text or the row that holds it) as it is shown then, scrolled into its strip first. */
    private static void touch(View parent, String text) {
        draw(parent);
        AppLaunch.waitFor(text, () -> onScreen(parent, text) != null || AppLaunch.find(parent, text) != null);
        View view = onScreen(parent, text);
        if (view == null) {
            view = AppLaunch.find(parent, text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        for (Object strip = view.getParent(); strip instanceof View; strip = ((View) strip).getParent()) {
            if (strip instanceof HorizontalScrollView) {
                int[] at = new int[2];
                int[] shown = new int[2];
                view.getLocationInWindow(at);
                ((View) strip).getLocationInWindow(shown);
                int right = shown[0] + ((View) strip).getWidth();
                ((View) strip).scrollBy(Math.max(0, at[0] + view.getWidth() - right) + Math.min(0, at[0] - shown[0]), 0);
            }
        }
        AppLaunch.touch(view);
    }

    /**
     * The text view of that text (a news title may lead with room for its tags) that shows on the
     * screen: a carousel keeps copies of its pages beside it.
     */
    private static View onScreen(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text) && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void draw(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = view.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Every shown control or text of the window: room, on the screen, and the touch at its middle reaches it. */
    private void check(String screen, View root) {
        // a page covers itself with its loading view until the portal's answer comes
        AppLaunch.waitFor(screen + " to load", () -> !loading(root));
        check(screen, root, root, false);
    }

    private void check(String screen, View root, View view, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE || !shows(view)) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            faults.add(screen + ": " + name(view) + " is 0 px");
            return;
        }
        if (!scrolled && (at[0] < -1 || at[1] < -1 || at[0] + view.getWidth() > root.getWidth() + 1
                || at[1] + view.getHeight() > root.getHeight() + 1)) {
            faults.add(screen + ": " + name(view) + " is off the screen at " + at[0] + "," + at[1]);
            return;
        }
        Rect shown = new Rect();
        if (view.hasOnClickListeners() && view.getGlobalVisibleRect(shown)) {
            View touched = touched(root, shown.centerX(), shown.centerY());
            if (touched != null && touched != view && !within(touched, view) && !within(view, touched)) {
                faults.add(screen + ": " + name(view) + " is covered by " + name(touched));
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view.getClass().getName().matches(".*(Recycler|Scroll|Pager|Refresh|ListView|GridView|Banner|Flipper).*");
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, root, ((ViewGroup) view).getChildAt(i), scrolls);
            }
        }
    }

    /** Whether a page's empty layout shows its loading state on the screen. */
    private static boolean loading(View view) {
        if (view instanceof EmptyLayout) {
            return view.isShown() && view.getGlobalVisibleRect(new Rect())
                    && AppLaunch.find(view, view.getResources().getString(R.string.error_view_loading)) != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** A text, a picture or a control with a look of its own, or a group that holds one. */
    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.hasOnClickListeners() && view.getBackground() != null || view instanceof TextView && ((TextView) view).length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at that point reaches: the last drawn clickable one under it. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = touched(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) {
                return child;
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View parent, View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (Resources.NotFoundException e) {
            return view.getClass().getSimpleName() + text;
        }
    }

    /** The windows shown, the last one on top (dialogs and pop-ups have their own). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
