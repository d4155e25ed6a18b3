/*
 * Receives connection failures for a GoogleApiClient, logs each result under the AutoManageHelper
 * tag, then hands the result and this listener's managerId to helper.zah.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class AutoManageListener implements GoogleApiClient.OnConnectionFailedListener {

    public final int managerId;
    public final GoogleApiClient client;
    @Nullable
    public final GoogleApiClient.OnConnectionFailedListener delegate;
    public final zak helper;

    public AutoManageListener(zak helper, int managerId, GoogleApiClient client,
                              GoogleApiClient.OnConnectionFailedListener delegate) {

        this.helper = helper;
        this.managerId = managerId;
        this.client = client;
        this.delegate = delegate;
    }


    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult status) {
        // String.valueOf turns a null status into the text "null" instead of throwing, so the log
        // line is still built.
        String statusStr = String.valueOf(status);
        // The builder is presized from the status text length plus a fixed amount, so appending
        // the prefix and the status fits the starting capacity.
        StringBuilder sb = new StringBuilder(statusStr.length() + 39);
        sb.append("beginFailureResolution for ");
        sb.append(statusStr);
        Log.d("AutoManageHelper", sb.toString());
        helper.zah(status, managerId);

    }

}
