package cn.eltetor;

import android.content.Context;

@Internal
public class ModuleClientFactory {
    @Internal
    @NonNull2
    public static ModuleClient create(@NonNull2 Context context) {
        // Same as createWithOptions with InstallOptions.DEFAULT. Builds a new client on each call.
        return createWithOptions(context, InstallOptions.DEFAULT);
    }

    @Internal
    @NonNull2
    public static ModuleClient createWithOptions(@NonNull2 Context context, @NonNull2 InstallOptions installOptions) {
        return new ModuleClientImpl(context, installOptions);
    }
}
