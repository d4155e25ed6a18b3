package cn.eltetor;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the application-wide objects of the component: the Application, the activity stack
 * and the extras map that code holding only the component can read and write.
 */
public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public Application provideApplication() {
        return application;
    }

    public ActivityTracker provideActivityStack() {
        return ActivityTracker.INSTANCE;
    }

    public Map<String, Object> provideExtras() {
        return new HashMap<>();
    }
}
