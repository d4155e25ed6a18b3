/*
 * Handler that runs on the given Looper and dispatches messages for one stored client. Message
 * what 1 calls q_2.Q on the client, what 2 calls q_2.P, and any other value only logs a warning.
 */
package cn.eltetor;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.q_2;

public final class ApiClientHandler extends BaseLooperHandler {
    public final q_2 client;
    public ApiClientHandler(q_2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            q_2.Q(this.client);
        } else if (i != 2) {
            Log.w("GoogleApiClientImpl", "Unknown message id: " + i);
        } else {
            q_2.P(this.client);
        }
    }
}
