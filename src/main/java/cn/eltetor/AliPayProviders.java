package cn.eltetor;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import net.dravator.pay.ali.core.AliPayHandler;
import net.dravator.pay.ali.core.DefaultAliPayHandler;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AliPayProviders {
    public static Function1<Activity, ActivityHandler> activityProvider;
    public static Function1<Activity, AliPayHandler> aliProvider;

    @NonNullParam
    public static ActivityHandler getProvider(@Nullable2 Activity activity) {
        Function1<Activity, ActivityHandler> provider = activityProvider;
        // Returns the default handler when the activity is null or no provider has been
        // registered.
        if (activity == null || provider == null) {
            return DefaultActivityHandler.INSTANCE;
        }
        return provider.invoke(activity);
    }

    @NonNullParam
    public static AliPayHandler getAliProvider(@Nullable2 Activity activity) {
        Function1<Activity, AliPayHandler> aliProvider = AliPayProviders.aliProvider;
        if (activity == null || aliProvider == null) {
            return DefaultAliPayHandler.INSTANCE;
        }
        return aliProvider.invoke(activity);
    }

    /**
     * True only once both providers are set. Before that, the getters still answer with the
     * default handlers.
     */
    public static boolean isReady() {
        return activityProvider != null && aliProvider != null;
    }

    public static void setProvider(@NonNullParam Function1<Activity, ActivityHandler> provider) {
        activityProvider = provider;
    }

    public static void setAliProvider(@NonNullParam Function1<Activity, AliPayHandler> function) {
        aliProvider = function;
    }
}
