/*
 * Declares what a host provides: setup, callbacks, client creation, clearing and delayed toasts.
 */
package cn.eltetor;

import android.app.Application;

public interface AppHost {

    void init(Application app);

    void addCallback(SdkCallback<?> callback);

    SdkClient createClient(Application context);

    void clear();

    void showToast(CharSequence toast, long delay);
}
