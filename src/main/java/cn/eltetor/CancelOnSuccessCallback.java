/*
 * Turns each Tasks success callback into a cancellation notice for the stored listener.
 */
package cn.eltetor;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/**
 * Notifies the listener of a cancellation once a success arrives.
 */
public final class CancelOnSuccessCallback implements OnSuccessListener {
    public final OnTokenCanceledListener listener;




    public CancelOnSuccessCallback(
            CancellationToken callback, OnTokenCanceledListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {

        // Throws ClassCastException unless the result is null or a Void, so other results never
        // reach the listener.
        Void ignored = (Void) result;
        this.listener.onCanceled();
    }

}
