/*
 * Remote call that passes its TelemetryData to a telemetry service and then completes the task.
 * accept casts its arguments to TelemetryServiceClient and TaskResultSource, hands the data to the
 * service's zae method and then sets a null result. If zae throws, setResult is never reached.
 */
package cn.eltetor;

import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;

public final class TelemetryCallback implements RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryCallback(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object object, Object taskCompletionSource) throws RemoteException {
        BaseGmsClient client = (TelemetryServiceClient) object;
        TaskResultSource taskSource = (TaskResultSource) taskCompletionSource;
        int n = TelemetryLoggingClient.CLIENT_KEY;
        zai service = (zai) client.getService();
        service.zae(telemetryData);
        taskSource.setResult(null);
    }
}
