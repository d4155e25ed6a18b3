package cn.eltetor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads a picture named by its file name (e.g. "icon_home_scan.png") from the app's assets, or a
 * picture given by its address, through the app's image loader (ImageLoader3, on Glide). A picture
 * that isn't there leaves the view as it is.
 */
public final class AssetImageLoader {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private AssetImageLoader() {
    }

    /** The model to load for a name: an address as it is, a bare file name from the assets. */
    static String toModel(String name) {
        if (name.contains("://") || name.startsWith("/")) {
            return name;
        }
        return ASSET_PREFIX + name;
    }

    /** An ImageView shows the picture; any other view gets it as its background. */
    private static void show(View view, String name) {
        if (view == null || TextUtils.isEmpty(name)) {
            return;
        }
        ImageLoader3.with(view.getContext()).load(toModel(name)).into(view);
    }

    public static void loadImage(ImageView view, String name) {
        show(view, name);
    }

    public static void load(ImageView view, String name) {
        show(view, name);
    }

    public static void display(ImageView view, String name) {
        show(view, name);
    }

    public static void loadIcon(ImageView view, String name) {
        show(view, name);
    }

    public static void loadLocalImage(ImageView view, String name) {
        show(view, name);
    }

    public static void loadAsset(ImageView view, String name) {
        show(view, name);
    }

    public static void setAssetImage(ImageView view, String name) {
        show(view, name);
    }

    public static void setBackgroundImage(View view, String name) {
        show(view, name);
    }
}
