/*
 * Glide module that changes Glide's component registry from the values held by
 * GlideSettings.getInstance() when Glide calls registerComponents during its setup. A non-null
 * OkHttpClient there replaces the loader used for GlideUrl requests. The SVG flag adds a decode
 * path from InputStream to SVG to PictureDrawable. With neither one set, Glide keeps its default
 * components.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import cn.eltetor.GlideSettings;
import androidx.annotation.NonNull;
import cn.eltetor.SvgDecoder;
import cn.eltetor.SvgDrawableTranscoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class GlideConfiguration extends AppGlideModule {

    /**
     * Left empty, so the GlideBuilder defaults stay in force.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        GlideSettings xhGlide = GlideSettings.getInstance();

        OkHttpClient okHttpClient = xhGlide.getOkHttpClient();
        if (okHttpClient != null) {
            //自定义Glide句柄，实现用户自定义的OkHttp
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        }

        // Both registrations are needed: the appended decoder turns a stream into an SVG, and the
        // transcoder turns that SVG into a PictureDrawable.
        if (xhGlide.isSvgEnabled()) {
            // register SVG decoder/transcoder
            registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                    .append(InputStream.class, SVG.class, new SvgDecoder());
        }
    }
}
