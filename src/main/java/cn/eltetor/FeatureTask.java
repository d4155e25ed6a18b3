package cn.eltetor;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.common.api.internal.zabq;

/** A task that checks for the availability of API features. */
public abstract class FeatureTask extends zai {
    /**
     * The priority is passed on unchanged to zai.
     */
    public FeatureTask(int priority) {
        super(priority);
    }

    /** Returns whether this task can be served for the given client. */
    public abstract boolean isFeatureAvailable(zabq client);

    /** Returns the features required for the given client, or null. */
    @Nullable
    public abstract Feature[] getRequiredFeatures(zabq client);
}
