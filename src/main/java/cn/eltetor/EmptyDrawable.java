/*
 * Provides a shared Drawable that draws nothing, reports itself as transparent and ignores alpha
 * and color filters. One instance is reached through INSTANCE or getInstance, and every copy of it
 * shares one constant state.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class EmptyDrawable extends Drawable {

    /**
     * Only INSTANCE is created here, so callers share one object, though the public constructor
     * still allows more.
     */
    public static final EmptyDrawable INSTANCE = new EmptyDrawable();

    public static EmptyDrawable getInstance() {
        return INSTANCE;
    }

    /**
     * Created with a null argument and returned from getConstantState for every instance.
     */
    public static final EmptyConstantState EMPTY_STATE = new EmptyConstantState(null);

    @Override
    public final void draw(@SuppressWarnings("NullableProblems") Canvas canvas) { } // just returns

    @Override
    public final void setAlpha(int alpha) { } // just returns

    @Override
    public final void setColorFilter(@Nullable ColorFilter cf) { } // just returns

    @Override
    public final int getOpacity() { return PixelFormat.TRANSPARENT; }

    @Override
    public final ConstantState getConstantState() { return EMPTY_STATE; }

}
