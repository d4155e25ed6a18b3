package cn.eltetor;

import com.dravator.xinhuasdk.base.delegate.AppDelegate;

import java.util.Map;

/**
 * The application's component: the single instances built once in AppDelegate.onCreate and
 * handed to the code that asks for them.
 */
public interface AppComponent {

    /**
     * The activities of the app, in the order they were created.
     */
    ActivityTracker getActivityStack();

    /**
     * A map shared by the whole app for objects that code holding only the component needs.
     */
    Map<String, Object> extras();

    /**
     * Fills the delegate's injected fields.
     */
    void inject(AppDelegate delegate);
}
