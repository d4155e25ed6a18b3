/*
 * Abstract executor that posts runnables and returns itself so calls can chain; forActivity wraps
 * what HandlerProvider2.handlerOf gives for that activity.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.app.Activity;

@Internal
public abstract class ActivityExecutor {
    @NonNull
    @Internal
    public abstract ActivityExecutor post(@NonNull Runnable runnable);

    @NonNull
    @Internal
    public static final ActivityExecutor forActivity(@NonNull Activity activity) {
        return new ActivityExecutorImpl(HandlerProvider2.handlerOf(activity));
    }
}
