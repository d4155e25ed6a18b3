package cn.eltetor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dravator.basic.core.base.BaseActivity;

/**
 * The state of the app's players that screens check before opening content: whether a float
 * player is showing, and closing it.
 */
public final class AppStateChecker {

    private static final AppStateChecker INSTANCE = new AppStateChecker();

    /** The float window being set up, kept until release. */
    private FloatWindowBuilder pending;

    private AppStateChecker() {
    }

    public static AppStateChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Whether list audio keeps playing when the user turns to another page or scrolls it away.
     * Off in this build: the pages pause it.
     */
    public static boolean isBackgroundPlayEnabled() {
        return false;
    }

    /** Whether the app is in the foreground (the application's foreground callbacks). */
    public static boolean isAppActive() {
        return ForegroundManager.getInstance().isForeground();
    }

    /** Sets up the float window of a player's view on the activity. */
    public static FloatWindowBuilder getFloatWindow(Activity activity) {
        INSTANCE.pending = new FloatWindowBuilder(activity);
        return INSTANCE.pending;
    }

    /** Lets go of the window set up last (and of its activity) once it is shown. */
    public void release() {
        pending = null;
    }

    /**
     * A float window's size and place: show() hands the view to the activity's float window
     * (BaseActivity shows a float player's view at the bottom of its content).
     */
    public static class FloatWindowBuilder {
        private final Activity activity;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int gravity;
        private boolean draggable;

        FloatWindowBuilder(Activity activity) {
            this.activity = activity;
        }

        public FloatWindowBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public FloatWindowBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public FloatWindowBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public FloatWindowBuilder setX(int x) {
            this.x = x;
            return this;
        }

        public FloatWindowBuilder setY(int y) {
            this.y = y;
            return this;
        }

        public FloatWindowBuilder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public FloatWindowBuilder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public void show() {
            if (contentView == null) {
                return;
            }
            contentView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showFloatWindowDelay();
            }
        }
    }

    public static boolean isFloatWindowShowing() {
        return FloatWindow.hasFloatPlayer();
    }

    /** Stops the float players and takes their float views away. */
    public static void closeFloatWindow() {
        FloatWindow.releaseAll();
    }
}
