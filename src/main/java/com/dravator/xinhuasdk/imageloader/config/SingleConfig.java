/*
 * Collects per-request image-loading options in a fluent ConfigBuilder and turns them into a
 * SingleConfig when one of the two into() calls runs. Each builder setter writes public fields and
 * returns the builder, and many setters also raise a companion flag such as hasPriority or
 * hasLoadingRes, so a reader can tell a value that was set from a default 0. The SingleConfig
 * constructor copies the builder's fields once, keeping cornerRadius only in corner mode 1.
 * register() then passes the result to ImageLoader3.getInstance().load. The Context must come
 * first, because the corner-radius setters convert through it, and into() comes last.
 */
package com.dravator.xinhuasdk.imageloader.config;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import cn.eltetor.DisplayUtils;
import cn.eltetor.ImageLoader3;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;

/**
 * A snapshot of one load request. Its fields are public and non-final, so code holding a config
 * can read them directly or through the matching getters, which return the same values.
 */
public class SingleConfig {
    public int errorResId;
    public boolean skipMemory;
    public int placeholderResId;
    /**
     * 1 from the two radius setters, 2 from setCornerModeOutline, 3 from setCornerModeOval, and 0
     * when no corner setter ran; the last corner setter called wins.
     */
    public int cornerMode;
    public int height;
    public int width;
    public int fallbackResId;
    public boolean noAnimation;
    public boolean crossFade;
    public float borderWidth;
    /**
     * Set together with borderWidth by setBorderWidth, so a border of 0 given on purpose can be
     * told apart from no border at all. hasThumbnailRatio, hasOverrideRatio, hasPriority and
     * hasLoadingRes pair with their values in the same way.
     */
    public boolean hasBorderWidth;
    public boolean preload;
    public float thumbnailRatio;
    public boolean hasThumbnailRatio;
    public float sizeMultiplier;
    public CornerType cornerType;
    /**
     * In pixels, already converted from the dp value given to the builder; it stays 0 unless
     * cornerMode was 1 when this config was built.
     */
    public int cornerRadius;

    public boolean centerCrop;
    public Context context;
    public boolean transformDisabled;
    public Object placeholder;
    public boolean retainPrevious;
    /**
     * 1 when the resource id was set last, 2 when the Animation object was, and 0 when neither
     * setter ran; the field not chosen may still hold an earlier value.
     */
    public int animationType;
    public int animationResId;
    public Animation animation;
    public boolean autoClone;
    public boolean hasOverrideRatio;
    public float overrideRatio;
    public int priority;
    public boolean hasLoadingRes;
    public boolean hasPriority;
    public int sampleSize;
    /**
     * Whatever load, url or into(Object) stored last; it may be null when into(View) runs on a
     * builder that was never given a model.
     */
    public Object model;
    public boolean noCrossFade;
    public LoadCallback listener;
    public boolean onlyRetrieveFromCache;
    public int loadingResId;
    public int overrideResWidth;
    public int overrideResHeight;
    /**
     * -1 unless setTimeout ran, because the builder starts it there instead of at 0.
     */
    public long timeout;
    /**
     * Set only by into(View), so it is null for a config submitted through into(Object) from a
     * fresh builder.
     */
    public View target;
    public int scaleType;
    public int blurRadius;
    public int blurSampling;

    /**
     * Primitive values are copied, so changes to the builder after this point leave the config
     * unchanged. Context, placeholder, model, Animation, listener and target are object references
     * shared with the builder.
     */
    public SingleConfig(ConfigBuilder builder) {
        this.context = ConfigBuilder.getContext(builder);
        this.placeholder = ConfigBuilder.getPlaceholder(builder);
        this.sizeMultiplier = ConfigBuilder.getSizeMultiplier(builder);
        this.model = ConfigBuilder.getModel(builder);

        this.placeholderResId = ConfigBuilder.getPlaceholderResId(builder);
        this.errorResId = ConfigBuilder.getErrorResId(builder);
        this.skipMemory = ConfigBuilder.getSkipMemory(builder);

        this.cornerType = ConfigBuilder.getCornerType(builder);
        this.cornerMode = ConfigBuilder.getCornerMode(builder);
        // Only setCornerRadius and setDefaultCornerRadius select mode 1. Example:
        // setCornerRadius(8, ALL) followed by setCornerModeOval() leaves cornerMode 3, so
        // cornerRadius stays 0 here even though the builder holds the converted value; cornerType
        // is still copied.
        if (this.cornerMode == 1) {
            this.cornerRadius = ConfigBuilder.getCornerRadius(builder);
        }
        this.height = ConfigBuilder.getHeight(builder);
        this.width = ConfigBuilder.getWidth(builder);

        // ConfigBuilder has no static getter for the animation fields, or for target, scaleType
        // and the blur fields below, so these are read straight from its public fields.
        this.animationResId = builder.animationResId;
        this.animationType = builder.animationType;
        this.animation = builder.animation;
        this.fallbackResId = ConfigBuilder.getFallbackResId(builder);

        this.noAnimation = ConfigBuilder.isNoAnimation(builder);
        this.crossFade = ConfigBuilder.isCrossFade(builder);
        this.borderWidth = ConfigBuilder.getBorderWidth(builder);
        this.hasBorderWidth = ConfigBuilder.isHasBorderWidth(builder);
        this.preload = ConfigBuilder.isPreload(builder);
        this.thumbnailRatio = ConfigBuilder.getThumbnailRatio(builder);
        this.hasThumbnailRatio = ConfigBuilder.isHasThumbnailRatio(builder);
        this.centerCrop = ConfigBuilder.isCenterCrop(builder);
        this.transformDisabled = ConfigBuilder.isTransformDisabled(builder);
        this.retainPrevious = ConfigBuilder.isRetainPrevious(builder);
        this.autoClone = ConfigBuilder.isAutoClone(builder);
        this.hasOverrideRatio = ConfigBuilder.isHasOverrideRatio(builder);
        this.overrideRatio = ConfigBuilder.getOverrideRatio(builder);
        this.priority = ConfigBuilder.getPriority(builder);
        this.hasLoadingRes = ConfigBuilder.isHasLoadingRes(builder);
        this.hasPriority = ConfigBuilder.isHasPriority(builder);
        this.sampleSize = ConfigBuilder.getSampleSize(builder);
        this.noCrossFade = ConfigBuilder.isNoCrossFade(builder);
        this.listener = ConfigBuilder.getListener(builder);
        this.onlyRetrieveFromCache = ConfigBuilder.isOnlyRetrieveFromCache(builder);
        this.loadingResId = ConfigBuilder.getLoadingResId(builder);
        this.overrideResWidth = ConfigBuilder.getOverrideResWidth(builder);
        this.overrideResHeight = ConfigBuilder.getOverrideResHeight(builder);
        this.timeout = ConfigBuilder.getTimeout(builder);
        this.target = builder.target;
        this.scaleType = builder.scaleType;
        this.blurRadius = builder.blurRadius;
        this.blurSampling = builder.blurSampling;

    }


    /**
     * noCrossFade and crossFade are separate flags. Only ConfigBuilder.crossFade(boolean) keeps
     * them opposite, so both read true after setCrossFade and disableCrossFade are both called.
     */
    public boolean isNoCrossFade() {
        return noCrossFade;
    }

    public boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    public boolean isSkipMemory() {
        return skipMemory;
    }


    public boolean isHasLoadingRes() {
        return hasLoadingRes;
    }

    public boolean isHasOverrideRatio() {
        return hasOverrideRatio;
    }

    public boolean isHasThumbnailRatio() {
        return hasThumbnailRatio;
    }

    public boolean isHasPriority() {
        return hasPriority;
    }

    public boolean isAutoClone() {
        return autoClone;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isHasBorderWidth() {
        return hasBorderWidth;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }


    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isRetainPrevious() {
        return retainPrevious;
    }

    public boolean isTransformDisabled() {
        return transformDisabled;
    }

    public boolean isNoAnimation() {
        return noAnimation;
    }


    /**
     * The only setter on the config; it changes the corner type after construction and leaves
     * cornerMode and cornerRadius alone.
     */
    public void setCornerType(CornerType cornerType) {
        this.cornerType = cornerType;
    }


    /**
     * Passes this config to ImageLoader3.getInstance().load. It is final, so subclasses keep this
     * submission path, and each call passes the same config again.
     */
    public final void register() {
        ImageLoader3.getInstance().load(this);
    }

    /**
     * Static entry used by both into() overloads; it only forwards to register().
     */
    public static void registerConfig(SingleConfig config) {
        config.register();
    }

    public Animation getAnimation() {
        return animation;
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public int getAnimationType() {
        return animationType;
    }

    public int getLoadingResId() {
        return loadingResId;
    }

    public float getOverrideRatio() {
        return overrideRatio;
    }

    public Context getContext() {
        return context;
    }

    public float getThumbnailRatio() {
        return thumbnailRatio;
    }

    public CornerType getCornerType() {
        return cornerType;
    }

    public int getWidth() {
        return width;
    }

    public int getOverrideResWidth() {
        return overrideResWidth;
    }

    public int getOverrideResHeight() {
        return overrideResHeight;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimeout() {
        return timeout;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public LoadCallback getListener() {
        return listener;
    }

    public int getHeight() {
        return height;
    }

    public int getCornerMode() {
        return cornerMode;
    }

    public Object getModel() {
        return model;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public Object getPlaceholder() {
        return placeholder;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public View getTarget() {
        return target;
    }

    public int getScaleType() {
        return scaleType;
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getBlurSampling() {
        return blurSampling;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    /**
     * Kept by reference through setListener and carried into the config unchanged. Both methods
     * take no arguments, so an implementation that needs the model or target has to capture them
     * itself.
     */
    public interface LoadCallback {
        /**
         * 加载成功回调
         */
        void onSuccess();

        /**
         * 加载失败回调
         */
        void onFailure();
    }


    /**
     * Mutable fluent builder: setters write public fields and return this, so calls chain in any
     * order. Where two setters touch the same field, such as cornerMode, animationType or the
     * cross-fade flags, the last write wins.
     */
    public static class ConfigBuilder {
        public Context context;
        public Object placeholder;
        public Object model;
        public int errorResId;
        public int placeholderResId;
        public boolean skipMemory;
        public CornerType cornerType;
        public int cornerMode;
        public int cornerRadius;
        public int height;
        public int width;
        public int fallbackResId;
        public int animationType;
        public int animationResId;
        public Animation animation;
        public int sampleSize;
        public float sizeMultiplier;
        public boolean noAnimation;
        public boolean crossFade;
        public float borderWidth;
        public float overrideRatio;
        public boolean preload;
        public boolean hasBorderWidth;
        public float thumbnailRatio;
        /**
         * These explicit false initialisers match Java's defaults; timeout below is the only field
         * whose starting value differs from its type default.
         */
        public boolean onlyRetrieveFromCache = false;
        public boolean hasThumbnailRatio = false;
        public boolean centerCrop = false;
        public boolean transformDisabled = false;
        public boolean retainPrevious = false;
        public boolean autoClone = false;
        public boolean hasOverrideRatio = false;
        public int priority;
        public boolean hasPriority = false;
        public boolean hasLoadingRes = false;
        public boolean noCrossFade;
        public LoadCallback listener;
        public int loadingResId;
        public int overrideResWidth;
        public int overrideResHeight;
        /**
         * The -1 start lets a reader tell "never set" apart from an explicit 0.
         */
        public long timeout = -1;
        /**
         * The view that shows the image, and how it is fitted (1 crop to fill, 2 fit inside).
         */
        public View target;
        /**
         * Not checked against any range; it stays 0 unless scaleType() is called.
         */
        public int scaleType;
        /**
         * A blur over the image when blurRadius is set, the bitmap shrunk by blurSampling first.
         */
        public int blurRadius;
        public int blurSampling;

        /**
         * The context must be present before setCornerRadius or setDefaultCornerRadius, which pass
         * it to DisplayUtils.dip2px. It is also copied into every config built from this builder.
         */
        public ConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * Each static getter returns one field unchanged, and SingleConfig's constructor reads
         * through them. A new builder field reaches the config only if a copy line is also added
         * there.
         */
        public static boolean isOnlyRetrieveFromCache(ConfigBuilder builder) {
            return builder.onlyRetrieveFromCache;
        }

        public static int getLoadingResId(ConfigBuilder builder) {
            return builder.loadingResId;
        }

        public static int getOverrideResWidth(ConfigBuilder builder) {
            return builder.overrideResWidth;
        }

        public static int getOverrideResHeight(ConfigBuilder builder) {
            return builder.overrideResHeight;
        }

        public static long getTimeout(ConfigBuilder builder) {
            return builder.timeout;
        }

        public static int getPlaceholderResId(ConfigBuilder builder) {
            return builder.placeholderResId;
        }

        public static int getErrorResId(ConfigBuilder builder) {
            return builder.errorResId;
        }

        public static boolean getSkipMemory(ConfigBuilder builder) {
            return builder.skipMemory;
        }

        public static CornerType getCornerType(ConfigBuilder builder) {
            return builder.cornerType;
        }

        public static int getCornerMode(ConfigBuilder builder) {
            return builder.cornerMode;
        }

        public static int getCornerRadius(ConfigBuilder builder) {
            return builder.cornerRadius;
        }

        public static Context getContext(ConfigBuilder builder) {
            return builder.context;
        }

        public static Object getPlaceholder(ConfigBuilder builder) {
            return builder.placeholder;
        }

        public static int getHeight(ConfigBuilder builder) {
            return builder.height;
        }

        public static int getWidth(ConfigBuilder builder) {
            return builder.width;
        }

        public static int getFallbackResId(ConfigBuilder builder) {
            return builder.fallbackResId;
        }

        public static boolean isNoAnimation(ConfigBuilder builder) {
            return builder.noAnimation;
        }

        public static boolean isCrossFade(ConfigBuilder builder) {
            return builder.crossFade;
        }

        public static float getBorderWidth(ConfigBuilder builder) {
            return builder.borderWidth;
        }

        public static boolean isHasBorderWidth(ConfigBuilder builder) {
            return builder.hasBorderWidth;
        }

        public static boolean isPreload(ConfigBuilder builder) {
            return builder.preload;
        }

        public static float getThumbnailRatio(ConfigBuilder builder) {
            return builder.thumbnailRatio;
        }

        public static boolean isHasThumbnailRatio(ConfigBuilder builder) {
            return builder.hasThumbnailRatio;
        }

        public static float getSizeMultiplier(ConfigBuilder builder) {
            return builder.sizeMultiplier;
        }

        public static boolean isCenterCrop(ConfigBuilder builder) {
            return builder.centerCrop;
        }

        public static boolean isTransformDisabled(ConfigBuilder builder) {
            return builder.transformDisabled;
        }

        public static boolean isRetainPrevious(ConfigBuilder builder) {
            return builder.retainPrevious;
        }

        public static boolean isAutoClone(ConfigBuilder builder) {
            return builder.autoClone;
        }

        public static boolean isHasOverrideRatio(ConfigBuilder builder) {
            return builder.hasOverrideRatio;
        }

        public static float getOverrideRatio(ConfigBuilder builder) {
            return builder.overrideRatio;
        }

        public static int getPriority(ConfigBuilder builder) {
            return builder.priority;
        }

        public static boolean isHasLoadingRes(ConfigBuilder builder) {
            return builder.hasLoadingRes;
        }

        public static boolean isHasPriority(ConfigBuilder builder) {
            return builder.hasPriority;
        }

        public static int getSampleSize(ConfigBuilder builder) {
            return builder.sampleSize;
        }

        public static Object getModel(ConfigBuilder builder) {
            return builder.model;
        }

        public static boolean isNoCrossFade(ConfigBuilder builder) {
            return builder.noCrossFade;
        }

        public static LoadCallback getListener(ConfigBuilder builder) {
            return builder.listener;
        }

        /**
         * Sets animationType 1 alongside the id. A later setAnimation switches the type to 2 but
         * leaves this id in place.
         */
        public ConfigBuilder setAnimationResId(int animationResId) {
            this.animationType = 1;
            this.animationResId = animationResId;
            return this;
        }

        /**
         * Type 2 marks the Animation object as the chosen one; the same instance is shared by
         * every config built afterwards.
         */
        public ConfigBuilder setAnimation(Animation animation) {
            this.animationType = 2;
            this.animation = animation;
            return this;
        }

        /**
         * Raises noCrossFade without clearing crossFade; crossFade(false) sets both flags
         * consistently.
         */
        public ConfigBuilder disableCrossFade() {
            this.noCrossFade = true;
            return this;
        }

        /**
         * Mode 2. Any radius already stored stays in the builder, but the config drops it because
         * the mode is no longer 1.
         */
        public ConfigBuilder setCornerModeOutline() {
            this.cornerMode = 2;
            return this;
        }

        public ConfigBuilder onlyRetrieveFromCache() {
            this.onlyRetrieveFromCache = true;
            return this;
        }

        /**
         * Mode 3, overriding any earlier corner setter; as with mode 2, the config does not copy
         * cornerRadius.
         */
        public ConfigBuilder setCornerModeOval() {
            this.cornerMode = 3;
            return this;
        }

        /**
         * The id and hasLoadingRes are set together, so a reader that checks the flag knows an id
         * was given, even when that id is 0.
         */
        public ConfigBuilder setLoadingResId(int loadingResId) {
            this.hasLoadingRes = true;
            this.loadingResId = loadingResId;
            return this;
        }

        /**
         * The flag and the value travel together; before this call overrideRatio is 0 and
         * hasOverrideRatio is false.
         */
        public ConfigBuilder setOverrideRatio(float overrideRatio) {
            this.hasOverrideRatio = true;
            this.overrideRatio = overrideRatio;
            return this;
        }

        /**
         * Priority is stored as given with no range check, and hasPriority marks it as chosen.
         */
        public ConfigBuilder setPriority(int priority) {
            this.priority = priority;
            this.hasPriority = true;
            return this;
        }


        public ConfigBuilder setThumbnailRatio(float thumbnailRatio) {
            this.thumbnailRatio = thumbnailRatio;
            this.hasThumbnailRatio = true;
            return this;
        }

        /**
         * Stored as given; width and height stay 0 unless they are set.
         */
        public ConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ConfigBuilder setOverrideResWidth(int overrideResWidth) {
            this.overrideResWidth = overrideResWidth;
            return this;
        }

        public ConfigBuilder setOverrideResHeight(int overrideResHeight) {
            this.overrideResHeight = overrideResHeight;
            return this;
        }

        /**
         * Replaces the -1 start value with no range check, so 0 or negative values pass through as
         * given.
         */
        public ConfigBuilder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public ConfigBuilder setAutoClone() {
            this.autoClone = true;
            return this;
        }


        /**
         * Sets the model and submits at once, replacing any model from load() or url(); target
         * keeps whatever an earlier into(View) stored. Java picks into(View) only when the
         * argument's static type is View, so a View passed as Object lands here as the model.
         */
        public void into(Object model) {
            this.model = model;
            SingleConfig.registerConfig(new SingleConfig(this));
        }


        public ConfigBuilder setPreload() {
            this.preload = true;
            return this;
        }

        /**
         * Takes a value, so unlike setPreload or setCenterCrop it can turn the flag back off;
         * crossFade(boolean) is the other setter that works this way.
         */
        public ConfigBuilder setSkipMemory(boolean skipMemory) {
            this.skipMemory = skipMemory;
            return this;
        }

        public ConfigBuilder setListener(LoadCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Kept in its own field, separate from placeholderResId set by placeholder(int); both can
         * be set at once, and both are copied into the config.
         */
        public ConfigBuilder setPlaceholder(Object placeholder) {
            this.placeholder = placeholder;
            return this;
        }


        /**
         * Both resource ids are stored as given.
         */
        public ConfigBuilder setPlaceholderAndErrorRes(int placeholderResId, int errorResId) {
            this.placeholderResId = placeholderResId;
            this.errorResId = errorResId;
            return this;
        }


        /**
         * Also raises hasBorderWidth, so a width of 0f passed here still counts as set.
         */
        public ConfigBuilder setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
            this.hasBorderWidth = true;
            return this;
        }


        public ConfigBuilder setSampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
            return this;
        }

        public ConfigBuilder setFallbackResId(int fallbackResId) {
            this.fallbackResId = fallbackResId;
            return this;
        }


        /**
         * Example: setDefaultCornerRadius(8) stores dip2px(context, 8) as cornerRadius and sets
         * cornerMode 1 and cornerType ALL, replacing any earlier outline or oval mode.
         */
        public ConfigBuilder setDefaultCornerRadius(int defaultCornerRadius) {
            this.cornerRadius = DisplayUtils.dip2px(context, defaultCornerRadius);
            this.cornerMode = 1;
            this.cornerType = CornerType.ALL;
            return this;
        }


        /**
         * Works like setDefaultCornerRadius but with a chosen CornerType, which is stored as
         * given.
         */
        public ConfigBuilder setCornerRadius(int cornerRadius, CornerType cornerType) {
            this.cornerRadius = DisplayUtils.dip2px(context, cornerRadius);
            this.cornerMode = 1;
            this.cornerType = cornerType;
            return this;
        }

        public ConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ConfigBuilder setCenterCrop() {
            this.centerCrop = true;
            return this;
        }


        public ConfigBuilder setCrossFade() {
            this.crossFade = true;
            return this;
        }


        public ConfigBuilder setRetainPrevious() {
            this.retainPrevious = true;
            return this;
        }


        public ConfigBuilder setSizeMultiplier(float sizeMultiplier) {
            this.sizeMultiplier = sizeMultiplier;
            return this;
        }


        public ConfigBuilder setTransformDisabled() {
            this.transformDisabled = true;
            return this;
        }


        /**
         * Deprecated wrapper; the string goes into the Object placeholder field through
         * setPlaceholder.
         */
        @Deprecated
        public ConfigBuilder setPlaceholderString(String placeholder) {
            return setPlaceholder(placeholder);
        }


        public ConfigBuilder setNoAnimation() {
            this.noAnimation = true;
            return this;
        }

        /**
         * What to load: an address, a file, a Uri or a resource id.
         */
        public ConfigBuilder load(Object model) {
            // Only stores the model. Nothing is submitted until one of the into() calls, and
            // into(Object) overwrites what is stored here.
            this.model = model;
            return this;
        }

        /**
         * Same as load with a String; placeHolder below is likewise an alias of placeholder(int).
         */
        public ConfigBuilder url(String url) {
            return load(url);
        }

        /**
         * Shown while loading; 0 shows nothing.
         */
        public ConfigBuilder placeholder(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public ConfigBuilder placeHolder(int placeholderResId) {
            return placeholder(placeholderResId);
        }

        /**
         * Shown when the load fails; 0 shows nothing.
         */
        public ConfigBuilder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * Writes both flags as opposites, unlike setCrossFade and disableCrossFade, which each
         * touch one flag. Example: crossFade(false) gives crossFade false and noCrossFade true.
         */
        public ConfigBuilder crossFade(boolean crossFade) {
            this.crossFade = crossFade;
            this.noCrossFade = !crossFade;
            return this;
        }

        public ConfigBuilder scaleType(int scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Both values are stored as given with no check, and both stay 0 unless this method is
         * called.
         */
        public ConfigBuilder transform(int blurRadius, int blurSampling) {
            this.blurRadius = blurRadius;
            this.blurSampling = blurSampling;
            return this;
        }

        /**
         * Submits the load into the view. The builder stays as it is, so it can load again.
         */
        public void into(View target) {
            // Only the target changes here. The config carries whatever model the builder already
            // holds from load or url, which is null if neither was called.
            this.target = target;
            SingleConfig.registerConfig(new SingleConfig(this));
        }


    }

}
