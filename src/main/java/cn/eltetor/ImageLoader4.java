/*
 * Builds Glide requests for ImageViews and other targets from a picture kind, optional corners, an
 * extra transformation and placeholder and error resources. Every picture path ends in either the
 * long load or the generic target load; the many other load, loadImage, display and clear names
 * only pass their arguments on, with defaults filled in. Each request first checks that the
 * context is still alive. It then sets onlyRetrieveFromCache from isCacheOnly, which reads the
 * saved Wi-Fi switch and the current network, so a change to either takes effect on the next load.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * Loads pictures into views by kind (the first argument): 3 round (head images), 1 whole in its
 * view (logos, float pictures), 8 an animated gif, any other kind cropped to its view. Pictures
 * come only from the cache when the user keeps pictures to Wi-Fi ("WIFI_SWITCH") and the device
 * is on another network.
 */
public final class ImageLoader4 {

    /**
     * These are the kinds the load methods test for; any other number, such as 0, is cropped to
     * its view.
     */
    public static final int TYPE_CIRCLE = 3;
    public static final int TYPE_FIT = 1;
    public static final int TYPE_GIF = 8;

    /**
     * No instances; every method is static.
     */
    private ImageLoader4() {
    }

    /** Whether pictures may only come from the cache now: Wi-Fi-only pictures and no Wi-Fi. */
    public static boolean isCacheOnly(Context context) {
        // A null context counts as not cache-only. For example: switch on and mobile data gives
        // true; switch on and Wi-Fi gives false; switch off gives false on any network.
        return context != null && SpUtils.getBoolean(context, AppConstants.wifiSwitchKey) && !isWifiConnected(context);
    }

    /**
     * This method and the seven below give exactly isCacheOnly's answer under other names.
     */
    public static boolean isCacheOnlyMode(Context context) {
        return isCacheOnly(context);
    }

    public static boolean isNoPictureMode(Context context) {
        return isCacheOnly(context);
    }

    public static boolean isOnlyCache(Context context) {
        return isCacheOnly(context);
    }

    public static boolean isOnlyFromCache(Context context) {
        return isCacheOnly(context);
    }

    public static boolean shouldLoadCacheOnly(Context context) {
        return isCacheOnly(context);
    }

    public static boolean shouldLoadFromCache(Context context) {
        return isCacheOnly(context);
    }

    public static boolean shouldLoadFromCacheOnly(Context context) {
        return isCacheOnly(context);
    }

    public static boolean shouldOnlyRetrieveFromCache(Context context) {
        return isCacheOnly(context);
    }

    private static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service, or no active network, counts as not on Wi-Fi; so with the
        // switch on and no network at all, pictures come only from the cache.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the transport is tested, so a Wi-Fi network counts even if it has no internet
        // access.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * The picture model into the view: kind as above, corners of radiusDp dp (0 for none), an
     * extra transformation (or null), and the placeholder and error pictures (0 for none).
     */
    public static void load(int type, Context context, ImageView imageView, Object model, float radiusDp,
                            @Nullable Transformation<Bitmap> transformation, int placeholder, int error) {
        // Nothing is loaded into a null view or for a null, finishing or destroyed activity; Glide
        // refuses to start a load for a destroyed activity.
        if (imageView == null || !isAlive(context)) {
            return;
        }
        RequestManager manager = Glide.with(context);
        // The cache-only state is read once, here, when the request is built.
        RequestOptions options = new RequestOptions().onlyRetrieveFromCache(isCacheOnly(context));
        // 0 means no placeholder, and the same holds for the error picture below.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // The base crop comes first, so the later steps work on a picture already scaled to the
        // view: FitCenter for TYPE_FIT, CenterCrop for every other kind, TYPE_CIRCLE and TYPE_GIF
        // included.
        transformations.add(type == TYPE_FIT ? new FitCenter() : new CenterCrop());
        if (transformation != null) {
            // The caller's transformation runs after the crop and before any corners, so a colour
            // filter covers the whole crop and the corners are cut from the filtered picture.
            transformations.add(transformation);
        }
        // A circle ignores radiusDp. For example, TYPE_CIRCLE with 8 dp gives CenterCrop then
        // CircleCrop, while TYPE_FIT with 4 dp gives FitCenter then RoundedCorners of 4 dp,
        // converted to pixels by DensityUtils.dp2px.
        if (type == TYPE_CIRCLE) {
            transformations.add(new CircleCrop());
        } else if (radiusDp > 0) {
            transformations.add(new RoundedCorners(DensityUtils.dp2px(radiusDp)));
        }
        // The list always holds at least the base crop, so every request gets a
        // MultiTransformation.
        options = options.transform(new MultiTransformation<>(transformations));
        // TYPE_GIF decodes the model as an animated GIF; every other kind goes through Glide's
        // default drawable request.
        if (type == TYPE_GIF) {
            manager.asGif().load(model).apply(options).into(imageView);
        } else {
            manager.load(model).apply(options).into(imageView);
        }
    }

    /**
     * Same picture, with no corners and no extra transformation.
     */
    public static void load(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, 0f, null, placeholder, error);
    }

    /**
     * The one picture serves as both the placeholder and the error picture.
     */
    public static void load(int type, Context context, ImageView imageView, Object model, int placeholder) {
        load(type, context, imageView, model, 0f, null, placeholder, placeholder);
    }

    /**
     * No corners, no extra transformation and no placeholder or error picture.
     */
    public static void load(int type, Context context, ImageView imageView, Object model) {
        load(type, context, imageView, model, 0f, null, 0, 0);
    }

    /** A picture with a dark veil of overlayRatio (0 to 1) over it, cropped to its view. */
    public static void load(Context context, ImageView imageView, float overlayRatio, Object model, int placeholder) {
        // overlayRatio is clamped to 0..1 and scaled to an alpha byte, cut toward zero: 0.4 gives
        // 102, 1.5 gives 255 and -1 gives 0.
        int alpha = (int) (Math.max(0f, Math.min(1f, overlayRatio)) * 255);
        // Kind 0 means CenterCrop, followed by a black ColorFilterTransformation of that alpha;
        // the placeholder doubles as the error picture.
        load(0, context, imageView, model, 0f, new ColorFilterTransformation(Color.argb(alpha, 0, 0, 0)), placeholder, placeholder);
    }

    /** The picture as a resource of the given class (a Bitmap ...) into a target. */
    public static <T> void load(Class<T> resourceClass, int type, Context context, Object model, Target<T> target) {
        // Only the alive check applies here; no view is involved, and the result goes to the
        // caller's target.
        if (!isAlive(context)) {
            return;
        }
        // as(resourceClass) sets what Glide decodes to, for example Bitmap.class for a bitmap;
        // only the cache-only option is applied, with no crop, corners or placeholder.
        RequestBuilder<T> builder = Glide.with(context).as(resourceClass).load(model);
        builder.apply(new RequestOptions().onlyRetrieveFromCache(isCacheOnly(context))).into(target);
    }

    /**
     * Forwards unchanged to the long load; the loadImage overloads below likewise forward to the
     * load overload with matching arguments.
     */
    public static void loadImage(int type, Context context, ImageView imageView, Object model, float radiusDp,
                                 @Nullable Transformation<Bitmap> transformation, int placeholder, int error) {
        load(type, context, imageView, model, radiusDp, transformation, placeholder, error);
    }

    public static void loadImage(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, 0f, null, placeholder, error);
    }

    public static void loadImage(int type, Context context, ImageView imageView, Object model, int placeholder) {
        load(type, context, imageView, model, placeholder);
    }

    /** A picture with corners of radiusDp dp. */
    public static void loadImage(int type, Context context, ImageView imageView, Object model, float radiusDp) {
        load(type, context, imageView, model, radiusDp, null, 0, 0);
    }

    public static void loadImage(int type, Context context, ImageView imageView, Object model) {
        load(type, context, imageView, model);
    }

    public static void loadImage(Context context, ImageView imageView, float overlayRatio, Object model, int placeholder) {
        load(context, imageView, overlayRatio, model, placeholder);
    }

    public static <T> void loadImage(Class<T> resourceClass, int type, Context context, Object model, Target<T> target) {
        load(resourceClass, type, context, model, target);
    }

    /**
     * Same as the generic load; the resource class, not the method name, decides whether a Bitmap
     * is decoded.
     */
    public static <T> void loadAsBitmap(Class<T> resourceClass, int type, Context context, Object model, Target<T> target) {
        load(resourceClass, type, context, model, target);
    }

    public static <T> void loadBitmap(Class<T> resourceClass, int type, Context context, Object model, Target<T> target) {
        load(resourceClass, type, context, model, target);
    }

    public static <T> void loadIntoTarget(Class<T> resourceClass, int type, Context context, Object model, Target<T> target) {
        load(resourceClass, type, context, model, target);
    }

    public static void loadImageWithPlaceholder(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        // Forwards to the placeholder-and-error load, as do loadWithPlaceholders,
        // loadWithPlaceholderAndError, loadImageByType, loadImageWithError, displayImage and the
        // six-argument display.
        load(type, context, imageView, model, placeholder, error);
    }

    public static void loadWithPlaceholder(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void loadWithPlaceholder(int type, Context context, ImageView imageView, Object model, int placeholder) {
        // The placeholder doubles as the error picture.
        load(type, context, imageView, model, placeholder);
    }

    public static void loadWithPlaceholders(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void loadWithPlaceholderAndError(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void loadImageByType(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void loadImageWithError(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    /** The error picture only, no placeholder. */
    public static void loadWithError(int type, Context context, ImageView imageView, Object model, int error) {
        // With placeholder 0, the view shows nothing while loading and the error picture only on
        // failure.
        load(type, context, imageView, model, 0f, null, 0, error);
    }

    public static void displayImage(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void display(int type, Context context, ImageView imageView, Object model, int placeholder, int error) {
        load(type, context, imageView, model, placeholder, error);
    }

    public static void display(Context context, ImageView imageView, float overlayRatio, Object model, int placeholder) {
        // This and loadRatioImage below both forward to the dark-veil load.
        load(context, imageView, overlayRatio, model, placeholder);
    }

    public static void loadRatioImage(Context context, ImageView imageView, float overlayRatio, Object model, int placeholder) {
        load(context, imageView, overlayRatio, model, placeholder);
    }

    public static void loadCover(int type, Context context, ImageView imageView, Object model) {
        // Default load: no corners, no placeholder and no error picture.
        load(type, context, imageView, model);
    }

    /** A head image of sizeDp dp, round. */
    public static void loadAvatar(int type, Context context, ImageView imageView, Object model, int sizeDp) {
        // TYPE_CIRCLE is passed on, so the result is CenterCrop then CircleCrop, with no
        // placeholder or error picture.
        load(TYPE_CIRCLE, context, imageView, model, 0f, null, 0, 0);
    }

    public static void loadGif(int type, Context context, ImageView imageView, Object model) {
        // TYPE_GIF is passed on, so the model decodes as an animated GIF, center-cropped, without
        // placeholders.
        load(TYPE_GIF, context, imageView, model);
    }

    public static void loadRounded(int type, Context context, ImageView imageView, Object model, float radiusDp) {
        // Rounded corners of radiusDp, unless type is TYPE_CIRCLE, which cuts a circle instead;
        // loadRoundedImage below does the same.
        load(type, context, imageView, model, radiusDp, null, 0, 0);
    }

    public static void loadRoundedImage(int type, Context context, ImageView imageView, Object model, float radiusDp) {
        load(type, context, imageView, model, radiusDp, null, 0, 0);
    }

    public static void loadRoundImage(int type, Context context, ImageView imageView, Object model, float radiusDp,
                                      @Nullable Transformation<Bitmap> transformation, int placeholder, int error) {
        load(type, context, imageView, model, radiusDp, transformation, placeholder, error);
    }

    /** Stops the view's load and clears its picture. */
    public static void clear(Context context, ImageView imageView) {
        // Skipped for a null view or a dead context, as in load.
        if (imageView != null && isAlive(context)) {
            // Cancels any request running for the view and hands its image back to Glide.
            Glide.with(context).clear(imageView);
        }
    }

    public static void clearImage(Context context, ImageView imageView) {
        // clearImage and cancel both do exactly what clear does.
        clear(context, imageView);
    }

    public static void cancel(Context context, ImageView imageView) {
        clear(context, imageView);
    }

    private static boolean isAlive(Context context) {
        // A null context counts as dead, so every load and clear given one does nothing.
        if (context == null) {
            return false;
        }
        // Only an Activity is checked for finishing or destroyed; any other non-null context
        // counts as alive, even one that wraps an activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
