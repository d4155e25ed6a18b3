package cn.eltetor;

import android.app.Activity;

/**
 * What a base screen hands its subclass to set itself up with: the screen it belongs to.
 */
public final class ActivityComponent {

    public final Activity activity;

    public ActivityComponent(Activity activity) {
        this.activity = activity;
    }
}
