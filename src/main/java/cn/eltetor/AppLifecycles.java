package cn.eltetor;

import android.app.Application;
import android.content.Context;

/**
 * The application's lifecycle, as a module or the application's delegate receives it: the
 * Application forwards its attachBaseContext, onCreate and onTerminate here.
 */
public interface AppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
