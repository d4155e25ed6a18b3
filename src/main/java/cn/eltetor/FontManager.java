package cn.eltetor;

import android.graphics.Typeface;

/**
 * The typeface the app's own texts are drawn in: the system's default face, as this app ships no
 * font of its own.
 */
public final class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}
