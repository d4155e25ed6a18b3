/*
 * A plain View subclass with no drawing or state of its own; its three constructors pass straight
 * to View, so it can be built from code or inflated from XML.
 */
package com.dravator.basic.core.night;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class NightModeView extends View {
    public NightModeView(Context context) {
        super(context);
    }

    public NightModeView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
    }

    public NightModeView(Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }
}
