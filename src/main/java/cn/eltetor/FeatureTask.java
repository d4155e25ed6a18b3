package cn.eltetor;

import com.google.android.gms.common.Feature;

/** A task that checks for the availability of API features. */
public abstract class FeatureTask extends ApiTask {
    /**
     * The priority is passed on unchanged to ApiTask.
     */
    public FeatureTask(int priority) {
        super(priority);
    }

    /** Returns whether this task can be served for the given client. */
    public abstract boolean isFeatureAvailable(com.google.android.gms.common.api.internal.u client);

    /** Returns the features required for the given client, or null. */
    @MaybeNull
    public abstract Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u client);
}
