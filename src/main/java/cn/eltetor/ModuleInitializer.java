package cn.eltetor;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A module of the app, named in the manifest's meta-data (see ManifestParser): it writes its part
 * of the global configuration and adds its own application, activity and fragment callbacks.
 */
public interface ModuleInitializer {

    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void addFragmentCallbacks(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
