package cn.eltetor;

import androidx.annotation.NonNull;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Module install operations. Every call returns a Task that finishes later instead of blocking.
 */
public interface ModuleInstallClient extends com.google.android.gms.common.api.c<com.google.android.gms.common.api.a_2.d.d_2> {
    @NonNull
    Task<Void> deferredInstall(@NonNull ModuleDescriptor... moduleDescriptorArr);

    @NonNull
    Task<Void> deferredUninstall(@NonNull ModuleDescriptor... moduleDescriptorArr);

    @NonNull
    Task<ModuleAvailabilityResponse> getModuleAvailability(@NonNull ModuleDescriptor... moduleDescriptorArr);

    @NonNull
    Task<ModuleInstallIntentResponse> getInstallIntent(@NonNull ModuleDescriptor... moduleDescriptorArr);

    /**
     * Callers may ignore the returned Task without being flagged by static checks.
     */
    @ResultIgnorabilityUnspecified
    @NonNull
    Task<ModuleInstallResponse> installModules(@NonNull ModuleInstallRequest moduleInstallRequest);

    @ResultIgnorabilityUnspecified
    @NonNull
    Task<Boolean> registerListener(@NonNull ModuleListener moduleListener);
}
