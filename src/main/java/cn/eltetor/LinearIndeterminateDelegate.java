/*
 * Animates a three-segment indeterminate linear progress bar. An infinitely repeating
 * ObjectAnimator pushes a 0 to 1 fraction through the ANIMATION_FRACTION property into
 * setFraction, which moves the two inner segment boundaries and then redraws the drawable. Each
 * repeat advances indicatorIndex and marks restartPending, and shiftColors later rotates the
 * colors one segment along. start and resetAnimation go through ensureAnimator before touching the
 * animator, and cancel tolerates an animator that was never created.
 */
package cn.eltetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearIndeterminateDelegate extends IndeterminateAnimationDelegate<ObjectAnimator> {
    public static final int PRIMARY_DURATION = 667;
    public static final int DURATION = 333;
    /**
     * ObjectAnimator writes each animated value through set, so every frame lands in setFraction;
     * get returns the value last stored.
     */
    public static final Property<LinearIndeterminateDelegate, Float>
            ANIMATION_FRACTION =
            new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
                @Override
                public Float get(LinearIndeterminateDelegate object) {
                    return object.getFraction();
                }
                @Override
                public void set(LinearIndeterminateDelegate object, Float value) {
                    object.setFraction(value);
                }
            };

    /** Index into the spec's colors of the color shown next. */
    public int indicatorIndex = 1;

    public ObjectAnimator animator;

    public float fraction;

    public BackInterpolator interpolator;

    /**
     * Set on each animator repeat and by initializeState; cleared only once shiftColors has
     * rotated the colors.
     */
    public boolean restartPending;

    public final ProgressIndicatorSpecBase spec;

    public LinearIndeterminateDelegate(@NonNullArg final LinearProgressIndicatorSpec spec) {
        super(3);
        this.spec = spec;
        interpolator = new BackInterpolator();
    }



    /** Gets the current animation fraction of {@link #animator}, value is from 0 to 1. */
    private float getFraction() {
        return fraction;
    }
    private void ensureAnimator() {
        if (animator == null) {
            // Created lazily, so cancel has to check for null.
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
            animator.setDuration((long) (spec.durationScale * DURATION));
            // A null interpolator makes the animator linear; the easing is applied to each
            // boundary by the BackInterpolator instead.
            animator.setInterpolator(null);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            super.onAnimationRepeat(animation);
                            // After each iteration, choose the next color shown
                            indicatorIndex = (indicatorIndex + 1) % spec.colors.length;
                            restartPending = true;
                        }
                    });
        }
    }

    /**
     * Ensures the animator exists and refreshes its duration from the spec.
     */
    private void resetAnimator() {
        ensureAnimator();
        // Reapplied on every reset so a changed durationScale takes effect, e.g. a scale of 2
        // gives 666 ms per cycle.
        animator.setDuration((long) (spec.durationScale * DURATION));
    }

    /**
     * Updates the animation segments with the corresponding animator fraction.
     */
    private void updateAnimationSegments(int timeLevel) {
        segments.get(0).startFraction = 0.0F;

        // The second boundary trails the first by DURATION / PRIMARY_DURATION of the cycle.
        float temp = getFractionInRange(timeLevel, 0, PRIMARY_DURATION);
        segments.get(0).endFraction = segments.get(1).startFraction = interpolator.getInterpolation(temp);
        // Both boundaries come from the same interpolator; the second uses the time shifted
        // forward, so segment 1 spans the gap between them.
        segments.get(1).endFraction = segments.get(2).startFraction = interpolator.getInterpolation(temp + 0.49925038F);
        segments.get(2).endFraction = 1.0F;
    }

    // *********************** ObjectAnimator variable setter ************************

    @Override
    @OnUiThread
    public void setFraction(float fraction) {
        this.fraction = fraction;
        // The fraction is scaled to a time from 0 to 333; for example 0.5 gives 166.
        int timeLevel = (int) (fraction * DURATION);
        updateAnimationSegments(timeLevel);
        shiftColors();
        drawable.invalidateSelf();
    }

    // *********************** Drawing Primitive modifiers ************************

    /**
     * Shift the colors by one of the animation units to trigger the next segment drawing.
     */
    public final void shiftColors() {
        if (!restartPending) {
            return;
        }

        // Deferred to a later frame while segment 1 ends at 1. With three colors the first shift
        // gives segment 0 colors[1]; after a repeat the segments hold colors[2], colors[1],
        // colors[0].
        if (segments.get(1).endFraction < 1.0f) {
            segments.get(2).color = segments.get(1).color;
            segments.get(1).color = segments.get(0).color;
            segments.get(0).color = spec.colors[indicatorIndex];
            restartPending = false;
        }
    }

    // *********************** Animation control ************************

    @Override
    public void resetAnimation() {
        // Refreshes the duration and resets colors and thickness, but neither starts nor restarts
        // the animator.
        resetAnimator();
        initializeState();
    }

    @Override
    public void registerCallback(@NullableArg CallbackAnimatable.AnimationCallback callback) {
        // No-op
    }

    @Override
    public void unregisterCallbacks() {
        // No-op
    }

    @Override
    @OnUiThread
    public void initializeState() {
        // With restartPending true, the first eligible frame moves colors[1] into segment 0.
        restartPending = true;
        indicatorIndex = 1;

        for (IndicatorDrawer.Segment segment : segments) {
            segment.color = spec.colors[0];
            segment.halfThickness = spec.thickness / 2;
        }
    }

    @Override
    public void start() {
        ensureAnimator();
        initializeState();
        animator.start();
    }

    @Override
    public void stop() {
        // No-op
    }

    @Override
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
