/*
 * Reports a failed request to the tracker of the owner's client, keyed by the stored requestId.
 * The status code comes from an ApiException when present and otherwise uses a fixed fallback.
 */
package cn.eltetor;

import com.google.android.gms.common.api.ApiException;

public final class FailureReporter implements FailureListener {
    public final ClientHolder owner;
    public final long requestId;

    public FailureReporter(ClientHolder clientHolder, long requestId) {
        this.owner = clientHolder;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Fallback status code for failures that carry no API status
        int statusCode = 13;
        // Any other exception type keeps the fallback code.
        if (exc instanceof ApiException) {
            statusCode = ((ApiException) exc).getStatusCode();
        }
        CastSession.getTracker(this.owner.client).onRequestFailed(this.requestId, statusCode);
    }
}
