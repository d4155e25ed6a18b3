/*
 * Runs the application-level startup and shutdown for a set of modules that are supplied by
 * ManifestParser. The constructor collects the modules and lets each one add app-lifecycle
 * listeners and activity callbacks to two lists. onCreate builds the Dagger component, using a
 * global config that every module writes into, and injects this object. It then registers all
 * callbacks, forwards onCreate to the listeners and finally hooks memory callbacks. onTerminate
 * undoes the registrations in turn and clears every field, so an instance serves one
 * create/terminate cycle only.
 */
package com.dravator.xinhuasdk.base.delegate;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import cn.eltetor.ActivityLifecycleListener;
import cn.eltetor.AppComponent;
import cn.eltetor.AppComponentProvider;
import cn.eltetor.AppLifecycles;
import cn.eltetor.AppModule;
import cn.eltetor.ClientModule;
import cn.eltetor.DaggerAppComponent;
import cn.eltetor.GlobalConfigModule;
import cn.eltetor.ImageLoader3;
import cn.eltetor.ModuleInitializer;

import com.dravator.xinhuasdk.integration.ManifestParser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 代理类实现对 {@link Application} 下的生命周期的管理
 * 此代理类只应该被 {@link Application} 实现类持有
 **/
public class AppDelegate implements AppComponentProvider, AppLifecycles {
    public AppComponent appComponent;
    /**
     * Filled by appComponent.inject(this) in onCreate; it stays null until then, which is why
     * onTerminate checks it.
     */
    @Inject
    public ActivityLifecycleListener activityLifecycleCallbacks;
    public Application application;
    public ComponentCallbacks2 componentCallbacks;
    public List<AppLifecycles> lifecycles = new ArrayList<>();
    public List<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksList = new ArrayList<>();
    /**
     * Final and built in the constructor, so it is available before onCreate needs it for
     * buildAppComponent and the component extras.
     */
    public final List<ModuleInitializer> moduleList;

    public AppDelegate(Context context) {
        this.moduleList = new ManifestParser(context).parse();
        // Filling the lists here lets attachBaseContext forward to module listeners before
        // onCreate runs.
        for (ModuleInitializer module : moduleList) {
            module.injectAppLifecycle(context, lifecycles);
            module.injectActivityLifecycle(context, activityLifecycleCallbacksList);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.attachBaseContext(context);
        }
    }

    @Override
    public void onTerminate(Application application) {
        // Uses the application stored by onCreate rather than the parameter, so onCreate must have
        // run first.
        if (activityLifecycleCallbacks != null) {
            this.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        if (componentCallbacks != null) {
            this.application.unregisterComponentCallbacks(componentCallbacks);
        }
        // Unregisters every callback that onCreate registered from the module list, then tells the
        // module listeners the app is ending.
        if (activityLifecycleCallbacksList != null && activityLifecycleCallbacksList.size() > 0) {
            for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityLifecycleCallbacksList) {
                this.application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
        if (lifecycles != null && lifecycles.size() > 0) {
            for (AppLifecycles lifecycle : lifecycles) {
                lifecycle.onTerminate(this.application);
            }
        }
        // The lists become null here, so calling attachBaseContext or onCreate again on this
        // instance would throw.
        this.appComponent = null;
        this.activityLifecycleCallbacks = null;
        this.activityLifecycleCallbacksList = null;
        this.componentCallbacks = null;
        this.lifecycles = null;
        this.application = null;
    }

    @Override
    public void onCreate(Application application) {
        this.application = application;
        // The modules' options are applied here, while the component is built, so they shape
        // everything the component provides.
        this.appComponent =
                DaggerAppComponent.builder()
                        .appModule(new AppModule(this.application))
                        .clientModule(new ClientModule())
                        .globalConfigModule(buildAppComponent(this.application, moduleList))
                        .build();
        // Must come before the registration below, because it sets activityLifecycleCallbacks.
        this.appComponent.inject(this);
        // Makes the module list available to any code that holds the component, keyed by the
        // ModuleInitializer class name.
        appComponent.extras().put(ModuleInitializer.class.getName(), moduleList);
        this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        for (Application.ActivityLifecycleCallbacks activityLifecycleCallbacks : activityLifecycleCallbacksList) {
            this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
        // Module listeners run after all activity callbacks are registered, so activities they
        // start are already tracked.
        for (AppLifecycles lifecycle : lifecycles) {
            lifecycle.onCreate(this.application);
        }
        this.componentCallbacks = new MemoryCallbacks(this.application, this.appComponent);
        this.application.registerComponentCallbacks(this.componentCallbacks);
    }

    /**
     * 让各模块依次写入全局配置, 并生成 {@link GlobalConfigModule}
     **/
    public final GlobalConfigModule buildAppComponent(Context context, List<ModuleInitializer> modules) {
        // Each module applies options in list order onto this one shared builder; with an empty
        // list the builder's own defaults are built.
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();

        for (ModuleInitializer module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Forwards memory-trim and low-memory signals to ImageLoader3 for the stored application;
     * configuration changes are ignored.
     */
    public static class MemoryCallbacks implements ComponentCallbacks2 {
        public Application application;
        public AppComponent appComponent;

        public MemoryCallbacks(Application application, AppComponent appComponent) {
            this.application = application;
            this.appComponent = appComponent;
        }

        @Override
        public void onTrimMemory(int level) {
            ImageLoader3.onTrimMemory(application, level);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {
            ImageLoader3.onLowMemory(application);
        }
    }
}
