package cn.eltetor;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Told when the mask of a MaskProvider changes (Material's carousel item listener, which
 * Material 1.4 doesn't have).
 */
public interface OnMaskChangedListener {

    void onMaskChanged(@NonNull RectF maskRect);
}
