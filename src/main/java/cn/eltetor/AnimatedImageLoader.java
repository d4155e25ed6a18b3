package cn.eltetor;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.linecorp.apng.ApngDrawable;

import java.io.IOException;

/**
 * Animated pictures of the app's navigation: APNG files and resources, and GIF resources by name.
 * A loop count of 0 plays for ever.
 */
public final class AnimatedImageLoader {

    private AnimatedImageLoader() {
    }

    public static void loadApng(Context context, ImageView iv, int resId, int loopCount) {
        loadApngResource(context, iv, resId, loopCount);
    }

    public static void loadApngResource(Context context, ImageView iv, int resId, int loopCount) {
        try {
            show(iv, ApngDrawable.Companion.decode(context.getResources(), resId, null, null), loopCount);
        } catch (IOException e) {
            iv.setImageResource(resId);
        }
    }

    public static void loadApngFile(ImageView iv, String path, int loopCount) {
        try {
            show(iv, ApngDrawable.Companion.decode(path, null, null), loopCount);
        } catch (IOException e) {
            Glide.with(iv.getContext()).load(path).into(iv);
        }
    }

    /**
     * The GIF resource of that name (drawable or mipmap); autoPlay starts it at once.
     */
    public static void loadGif(ImageView iv, String name, Context context, boolean autoPlay, int loopCount) {
        int resId = ResourceUtils.findResourceId(context, name);
        if (resId == 0) {
            resId = ResourceUtils.findFallbackResourceId(context, name);
        }
        if (resId == 0) {
            return;
        }
        if (autoPlay) {
            Glide.with(context).asGif().load(resId).into(iv);
        } else {
            Glide.with(context).load(resId).into(iv);
        }
    }

    private static void show(ImageView iv, ApngDrawable drawable, int loopCount) {
        drawable.setLoopCount(loopCount);
        iv.setImageDrawable(drawable);
        drawable.start();
    }
}
