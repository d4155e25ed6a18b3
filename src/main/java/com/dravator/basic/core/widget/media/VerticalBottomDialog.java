package com.dravator.basic.core.widget.media;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet shown over a vertical video; the video pages close it when they pause.
 */
public class VerticalBottomDialog extends BottomSheetDialog {

    public VerticalBottomDialog(Context context) {
        super(context);
    }
}
