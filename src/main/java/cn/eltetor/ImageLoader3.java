/*
 * Turns one SingleConfig into a Glide request and starts it on the config's target view.
 * with(context) only makes a ConfigBuilder. The load itself runs in load on the shared INSTANCE,
 * which reads each option from the config and adds it to the request only when it is set, so a
 * config with nothing set loads the model with Glide's defaults. The two static memory methods
 * make no request: they pass the application's memory signals straight to Glide.
 */
package cn.eltetor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The app's image loader, on Glide: with(context) starts a request (SingleConfig.ConfigBuilder),
 * whose into(view) hands its SingleConfig to load; the memory signals of the application reach
 * Glide's caches through here.
 */
public class ImageLoader3 {

    /**
     * The one shared loader; it holds no fields of its own, so every caller can share it.
     */
    public static final ImageLoader3 INSTANCE = new ImageLoader3();

    public static ImageLoader3 getInstance() {
        return INSTANCE;
    }

    public static SingleConfig.ConfigBuilder with(Context context) {
        return new SingleConfig.ConfigBuilder(context);
    }

    /**
     * Passes the level on unchanged, and Glide decides from it how much of its in-memory caches to
     * drop.
     */
    public static void onTrimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }

    /**
     * Empties Glide's memory caches at once; its disk cache is left as it is.
     */
    public static void onLowMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Loads config's model into its target view: an ImageView shows the image, any other view
     * gets it as its background.
     */
    public void load(final SingleConfig config) {
        View target = config.getTarget();
        // With no target view there is nothing to load into, so no request is made.
        if (target == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(target).load(config.getModel());
        // Resource id 0 means unset, here and for the error and fallback pictures below; Glide
        // shows the fallback for a null model and the error picture for a failed load.
        if (config.getPlaceholderResId() != 0) {
            request = request.placeholder(config.getPlaceholderResId());
        }
        if (config.getErrorResId() != 0) {
            request = request.error(config.getErrorResId());
        }
        if (config.getFallbackResId() != 0) {
            request = request.fallback(config.getFallbackResId());
        }
        // The size is forced only when both sides are positive; if either is 0, Glide sizes the
        // image to the view.
        if (config.getWidth() > 0 && config.getHeight() > 0) {
            request = request.override(config.getWidth(), config.getHeight());
        }
        // Skipping memory also turns off the disk cache, so such an image is decoded from its
        // source again on every request.
        if (config.isSkipMemory()) {
            request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // With this set, an image missing from the caches fails instead of loading, and the error
        // picture shows.
        if (config.isOnlyRetrieveFromCache()) {
            request = request.onlyRetrieveFromCache(true);
        }
        if (config.isHasPriority()) {
            // The priority number indexes Glide's Priority values, clamped into range: with four
            // values, 7 becomes index 3 and -2 becomes index 0.
            request = request.priority(Priority.values()[Math.max(0, Math.min(config.getPriority(), Priority.values().length - 1))]);
        }
        if (config.isHasThumbnailRatio()) {
            request = request.thumbnail(config.getThumbnailRatio());
        }
        // Scale types 2 and 3 are set here; type 1 becomes a CenterCrop in the transformation list
        // below, and any other value leaves scaling to Glide.
        if (config.getScaleType() == 2) {
            request = request.fitCenter();
        } else if (config.getScaleType() == 3) {
            request = request.centerInside();
        }
        if (!config.isTransformDisabled()) {
            // The transformations run in list order: crop, then blur, then corners or circle, so
            // corners are cut from the picture already cropped and blurred.
            List<Transformation<android.graphics.Bitmap>> transformations = new ArrayList<>();
            if (config.isCenterCrop() || config.getScaleType() == 1) {
                transformations.add(new CenterCrop());
            }
            if (config.getBlurRadius() > 0) {
                // A sampling below 1 is raised to 1, so a sampling of 0 still gives a usable
                // downscale factor.
                transformations.add(new BlurTransformation(config.getBlurRadius(), Math.max(1, config.getBlurSampling())));
            }
            // Mode 1 rounds by cornerRadius with margin 0, on every corner unless a corner type is
            // given; mode 3 cuts a circle; any other mode leaves the corners as they are.
            if (config.getCornerMode() == 1 && config.getCornerRadius() > 0) {
                transformations.add(new RoundedCornersTransformation(config.getCornerRadius(), 0,
                        config.getCornerType() != null ? config.getCornerType() : RoundedCornersTransformation.CornerType.ALL));
            } else if (config.getCornerMode() == 3) {
                transformations.add(new CircleCrop());
            }
            // An empty list adds no transform call, so the request keeps the scaling chosen above.
            if (!transformations.isEmpty()) {
                request = request.transform(new com.bumptech.glide.load.MultiTransformation<>(transformations));
            }
        }
        // noAnimation wins over cross-fade; a cross-fade is added only when it is asked for and
        // not also turned off, otherwise Glide's default transition stays.
        if (config.isNoAnimation()) {
            request = request.dontAnimate();
        } else if (config.isCrossFade() && !config.isNoCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        final SingleConfig.LoadCallback listener = config.getListener();
        if (listener != null) {
            // Both methods return false, so Glide still puts the image, or the error picture, on
            // the target after the callback runs.
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    listener.onFailure();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess();
                    return false;
                }
            });
        }
        // An ImageView takes Glide's own view target; any other view gets a target that sets each
        // drawable as its background.
        if (target instanceof ImageView) {
            request.into((ImageView) target);
        } else {
            request.into(new CustomViewTarget<View, Drawable>(target) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    view.setBackground(errorDrawable);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                    view.setBackground(placeholder);
                }
            });
        }
    }
}
