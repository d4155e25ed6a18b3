/*
 * Visibility transition that pairs a fade-through animator with a scale animator that grows
 * incoming views from 0.92. Duration and easing come from fixed theme attributes and are the same
 * whichever way the visibility changes.
 */
package cn.eltetor;

import com.google.android.material.R;

/** Visibility transition that fades its target and scales it from {@link #DEFAULT_START_SCALE}. */
public final class MaterialFadeVisibility extends MaterialVisibility<FadeThroughProvider> {

    public static final float DEFAULT_START_SCALE = 0.92F;
    @AttrRes
    public static final int DEFAULT_THEMED_DURATION_ATTR = R.attr.motionDurationLong1;
    @AttrRes
    public static final int DEFAULT_THEMED_EASING_ATTR = R.attr.motionEasingEmphasizedInterpolator;

    public MaterialFadeVisibility() {
        super(createPrimaryAnimatorProvider(), createSecondaryAnimatorProvider());
    }

    public static FadeThroughProvider createPrimaryAnimatorProvider() {
        return new FadeThroughProvider();
    }

    private static VisibilityAnimatorProvider createSecondaryAnimatorProvider() {
        ScaleProvider scaleProvider = new ScaleProvider();
        // With growing set and an incoming start scale of 0.92, an appearing view starts at 92
        // percent of its size.
        scaleProvider.setGrowing(true);
        scaleProvider.setIncomingStartScale(DEFAULT_START_SCALE);
        return scaleProvider;
    }

    @Override
    @AttrRes
    public int getDurationThemeAttrResId(boolean appearing) {
        // The appearing flag is ignored, so both directions use motionDurationLong1; the easing
        // method below does the same.
        return DEFAULT_THEMED_DURATION_ATTR;
    }

    @Override
    @AttrRes
    public int getEasingThemeAttrResId(boolean appearing) {
        return DEFAULT_THEMED_EASING_ATTR;
    }
}
