/*
 * Asynchronous client contract for optional Google Play services modules. Every method returns a
 * Task that finishes later. Most take one or more OptionalModuleApi values: to install or
 * uninstall them in deferred mode, to ask whether they are available, or to get an install intent.
 * Direct installs go through a ModuleInstallRequest, and install progress is reported to an
 * InstallStatusListener.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public interface ModuleInstallClient extends HasApiKey<Api.ApiOptions.NoOptions> {
    @NonNull
    Task<Void> deferredInstall(@NonNull OptionalModuleApi... moduleDescriptorArr);

    @NonNull
    Task<Void> deferredUninstall(@NonNull OptionalModuleApi... moduleDescriptorArr);

    @NonNull
    Task<ModuleAvailabilityResponse> getModuleAvailability(@NonNull OptionalModuleApi... moduleDescriptorArr);

    @NonNull
    Task<ModuleInstallIntentResponse> getInstallIntent(@NonNull OptionalModuleApi... moduleDescriptorArr);

    /**
     * Callers may drop the returned Task; the request is still made.
     */
    @CanIgnoreReturnValue
    @NonNull
    Task<ModuleInstallResponse> installModules(@NonNull ModuleInstallRequest moduleInstallRequest);

    /**
     * Callers may drop the returned Task; the Boolean result is delivered only through it.
     */
    @CanIgnoreReturnValue
    @NonNull
    Task<Boolean> registerListener(@NonNull InstallStatusListener moduleListener);
}
