/*
 * Creates ModuleClientImpl instances for a context, with either the default install options or
 * options given by the caller.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;

@Internal
public class ModuleClientFactory {
    @Internal
    @NonNull
    public static ModuleClient create(@NonNull Context context) {
        // Same as createWithOptions with InstallOptions.DEFAULT.
        return createWithOptions(context, InstallOptions.DEFAULT);
    }

    @Internal
    @NonNull
    public static ModuleClient createWithOptions(@NonNull Context context, @NonNull InstallOptions installOptions) {
        return new ModuleClientImpl(context, installOptions);
    }
}
