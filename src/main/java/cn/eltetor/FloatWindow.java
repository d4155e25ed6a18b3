package cn.eltetor;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravator.basic.core.widget.floatView.FloatView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The float player on a screen: each screen (BaseActivity) attaches one when it resumes and hides
 * it when it pauses; it shows the float view of a playing float player (the hosts registered
 * here), at the bottom of the screen's content.
 */
public class FloatWindow {

    private static final List<FloatPlayerHost<?>> hosts = new CopyOnWriteArrayList<>();

    private FloatView windowView;

    /** A float player's keeper makes itself known, so screens show its float view. */
    public static void register(FloatPlayerHost<?> host) {
        if (!hosts.contains(host)) {
            hosts.add(host);
        }
    }

    /** Whether a float player is playing (has its float view). */
    public static boolean hasFloatPlayer() {
        for (FloatPlayerHost<?> host : hosts) {
            if (host.getFloatView() != null) {
                return true;
            }
        }
        return false;
    }

    /** Stops every float player. */
    public static void releaseAll() {
        for (FloatPlayerHost<?> host : hosts) {
            host.release();
        }
    }

    /** Shows the first float view there is on the activity; nothing when no player floats. */
    public void attach(Activity activity) {
        hide();
        View content = null;
        for (FloatPlayerHost<?> host : hosts) {
            if (host.getFloatView() != null) {
                content = host.getFloatView();
                break;
            }
        }
        if (content == null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        windowView = new FloatView(activity);
        windowView.setContent(content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(windowView, params);
    }

    /** Takes the float view off the screen it is on. */
    public void hide() {
        if (windowView != null) {
            ViewGroup parent = (ViewGroup) windowView.getParent();
            if (parent != null) {
                parent.removeView(windowView);
            }
            windowView = null;
        }
    }

    /** The float view shown now, or null. */
    public View getWindowView() {
        return windowView;
    }
}
