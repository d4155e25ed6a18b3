package cn.eltetor;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Module install operations. Every call returns a Task that finishes later instead of blocking.
 */
public interface ModuleInstallClient extends com.google.android.gms.common.api.c<com.google.android.gms.common.api.a_2.d.d_2> {
    @NonNull2
    Task<Void> deferredInstall(@NonNull2 ModuleDescriptor... moduleDescriptorArr);

    @NonNull2
    Task<Void> deferredUninstall(@NonNull2 ModuleDescriptor... moduleDescriptorArr);

    @NonNull2
    Task<ModuleAvailabilityResponse> getModuleAvailability(@NonNull2 ModuleDescriptor... moduleDescriptorArr);

    @NonNull2
    Task<ModuleInstallIntentResponse> getInstallIntent(@NonNull2 ModuleDescriptor... moduleDescriptorArr);

    /**
     * Callers may ignore the returned Task without being flagged by static checks.
     */
    @ResultIgnorabilityUnspecified
    @NonNull2
    Task<ModuleInstallResponse> installModules(@NonNull2 ModuleInstallRequest moduleInstallRequest);

    @ResultIgnorabilityUnspecified
    @NonNull2
    Task<Boolean> registerListener(@NonNull2 ModuleListener moduleListener);
}
