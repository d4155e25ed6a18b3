package cn.eltetor;

import android.app.Activity;

@Internal
public abstract class ActivityExecutor {
    @NonNull2
    @Internal
    public abstract ActivityExecutor post(@NonNull2 Runnable runnable);

    @NonNull2
    @Internal
    public static final ActivityExecutor forActivity(@NonNull2 Activity activity) {
        // Posts go through the handler obtained for this activity.
        return new ActivityExecutorImpl(HandlerProvider2.handlerOf(activity));
    }
}
