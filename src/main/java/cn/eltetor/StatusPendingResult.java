/*
 * PendingResult bound to the main looper around one fixed Result. createFailedResult returns that
 * same result when the requested status code matches its own, and throws
 * UnsupportedOperationException otherwise. The cast to R is unchecked.
 */
package cn.eltetor;

import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult<R extends Result> extends BasePendingResult<R> {
    public final Result result;

    public StatusPendingResult(Result result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        if (status.getStatusCode() != this.result.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException(
                    "Creating failed results is not supported");
        }
        return (R) this.result;
    }
}
