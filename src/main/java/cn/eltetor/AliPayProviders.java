/*
 * Keeps two process-wide factory functions that turn an Activity into an ActivityHandler or an
 * AliPayHandler, and looks up handlers through them. Callers install the factories with the
 * setters, and isReady stays false until both are set. A lookup with a null activity or a missing
 * factory returns the matching default singleton, so neither getter returns null.
 */
package cn.eltetor;

import kotlin.jvm.functions.Function1;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;

import androidx.annotation.RestrictTo;

import net.dravator.pay.ali.core.AliPayHandler;
import net.dravator.pay.ali.core.DefaultAliPayHandler;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AliPayProviders {
    public static Function1<Activity, ActivityHandler> activityProvider;
    public static Function1<Activity, AliPayHandler> aliProvider;

    @NonNull
    public static ActivityHandler getProvider(@Nullable Activity activity) {
        // The static field is copied into a local, so the null check and the invoke use the same
        // function even if setProvider runs in between.
        Function1<Activity, ActivityHandler> provider = activityProvider;
        if (activity == null || provider == null) {
            return DefaultActivityHandler.INSTANCE;
        }
        return provider.invoke(activity);
    }

    @NonNull
    public static AliPayHandler getAliProvider(@Nullable Activity activity) {
        Function1<Activity, AliPayHandler> aliProvider = AliPayProviders.aliProvider;
        if (activity == null || aliProvider == null) {
            return DefaultAliPayHandler.INSTANCE;
        }
        return aliProvider.invoke(activity);
    }

    public static boolean isReady() {
        return activityProvider != null && aliProvider != null;
    }

    public static void setProvider(@NonNull Function1<Activity, ActivityHandler> provider) {
        activityProvider = provider;
    }

    public static void setAliProvider(@NonNull Function1<Activity, AliPayHandler> function) {
        aliProvider = function;
    }
}
