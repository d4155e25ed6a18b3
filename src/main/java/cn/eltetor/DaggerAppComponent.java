/*
 * A builder-based component that takes the application, the activity tracker and the extras map
 * from the AppModule, then creates one ActivityLifecycleListener from them in its constructor. The
 * getters return those same fields, and inject installs the listener as the delegate's activity
 * lifecycle callbacks. The builder stores the client and global-config modules and fills them with
 * defaults when they are absent, but the constructor reads only the app module.
 */
package cn.eltetor;

import android.app.Application;

import com.dravator.xinhuasdk.base.delegate.AppDelegate;

import java.util.Map;

/**
 * The AppComponent built from its modules: each object is made once, when the component is
 * built, and the same instance is handed out afterwards.
 */
public final class DaggerAppComponent implements AppComponent {

    public final Application application;
    public final ActivityTracker activityStack;
    public final Map<String, Object> extras;
    public final ActivityLifecycleListener activityLifecycleListener;

    private DaggerAppComponent(Builder builder) {
        this.application = builder.appModule.provideApplication();
        this.activityStack = builder.appModule.provideActivityStack();
        this.extras = builder.appModule.provideExtras();
        // The listener is built last because it takes all three provided values.
        this.activityLifecycleListener = new ActivityLifecycleListener(activityStack, application, extras);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ActivityTracker getActivityStack() {
        return activityStack;
    }

    @Override
    public Map<String, Object> extras() {
        return extras;
    }

    @Override
    public void inject(AppDelegate delegate) {
        // Each inject call hands over the same listener instance, so every injected delegate
        // shares it.
        delegate.activityLifecycleCallbacks = activityLifecycleListener;
    }

    public static final class Builder {
        public AppModule appModule;
        public ClientModule clientModule;
        public GlobalConfigModule globalConfigModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder clientModule(ClientModule clientModule) {
            this.clientModule = clientModule;
            return this;
        }

        public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
            this.globalConfigModule = globalConfigModule;
            return this;
        }

        /**
         * The AppModule is required, since it holds the Application; the other two default to
         * empty modules.
         */
        public AppComponent build() {
            // Without an app module the constructor would dereference a null module, so build
            // fails early with the module's canonical name in the message.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (clientModule == null) {
                clientModule = new ClientModule();
            }
            if (globalConfigModule == null) {
                globalConfigModule = GlobalConfigModule.builder().build();
            }
            return new DaggerAppComponent(this);
        }
    }
}
