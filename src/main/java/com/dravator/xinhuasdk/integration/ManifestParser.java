package com.dravator.xinhuasdk.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.eltetor.ModuleInitializer;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the app's modules in the manifest: each application meta-data entry whose value is
 * "ModuleInitializer" names, by its key, a class implementing ModuleInitializer. The modules come
 * back in the manifest's order.
 */
public final class ManifestParser {
    public static final String MODULE_VALUE = "ModuleInitializer";

    public final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<ModuleInitializer> parse() {
        List<ModuleInitializer> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        modules.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ModuleInitializer", e);
        }
        return modules;
    }

    /**
     * A named class that is missing or is no ModuleInitializer is a fault of the manifest, so it
     * fails the start.
     */
    private static ModuleInitializer parseModule(String className) {
        Object module;
        try {
            Class<?> clazz = Class.forName(className);
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ModuleInitializer implementation for " + className, e);
        }
        if (!(module instanceof ModuleInitializer)) {
            throw new RuntimeException("Expected instanceof ModuleInitializer, but found: " + module);
        }
        return (ModuleInitializer) module;
    }
}
