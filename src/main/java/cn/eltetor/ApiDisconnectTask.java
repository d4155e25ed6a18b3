/*
 * When executed, reaches through the stored manager and calls b(null) on it; the listener goes to
 * ListenerTask.
 */
package cn.eltetor;

import com.google.android.gms.common.api.internal.l;

public final class ApiDisconnectTask extends ListenerTask {
    public final l apiManager;

    public ApiDisconnectTask(l manager, com.google.android.gms.common.api.internal.r listener) {
        super(listener);
        this.apiManager = manager;
    }

    @Override
    public final void execute() {
        l.i(this.apiManager).x.b(null);
    }
}
