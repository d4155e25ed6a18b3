/*
 * Material visibility transition that scales views in and out. createAppear and createDisappear
 * pick start and end factors from four adjustable fields depending on reverse. createScaleAnimator
 * multiplies those factors by the view's current scale and puts the original scale back when the
 * animation ends. The enabled flag only affects disappearing.
 */
package cn.eltetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class ScaleTransition implements VisibilityAnimatorProvider {

    public float scaleBase = 1.0f;
    public float scaleOut = 0.8f;
    public float scaleMax = 1.1f;
    public float scaleMin = 1.0f;
    public boolean reverse;
    public boolean enabled = true;

    public ScaleTransition() {
        this(true);
    }

    public ScaleTransition(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * Factors are relative to the view's scale when the animator is made: at scale 2.0, start 1.0
     * and end 0.8 animate from 2.0 to 1.6, then the end listener restores 2.0 so later transitions
     * start from the same scale.
     */
    public static Animator createScaleAnimator(View view, float start, float end) {
        final float oldScaleX = view.getScaleX();
        final float oldScaleY = view.getScaleY();
        float scaleXStart = oldScaleX * start;
        float scaleXEnd = oldScaleX * end;
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(
                View.SCALE_X, scaleXStart, scaleXEnd);
        float scaleYStart = oldScaleY * start;
        float scaleYEnd = oldScaleY * end;
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y,
                scaleYStart, scaleYEnd);
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(oldScaleX);
                view.setScaleY(oldScaleY);
            }
        });

        return animator;
    }

    @Nullable
    @Override
    public Animator createDisappear(@NonNull ViewGroup group,
                      @NonNull View view) {
        // Only disappearing checks enabled; createAppear always returns an animator.
        if (!enabled) {
            return null;
        }
        // With reverse (the no-argument default), disappearing grows 1.0 to 1.1 and appearing
        // grows 0.8 to 1.0; otherwise disappearing shrinks 1.0 to 0.8 and appearing shrinks 1.1 to
        // 1.0.
        if (reverse) {
            return createScaleAnimator(view, scaleMin, scaleMax);
        } else {
            return createScaleAnimator(view, scaleBase, scaleOut);
        }

    }

    @Nullable
    @Override
    public Animator createAppear(@NonNull ViewGroup group,
                      @NonNull View view) {
        if (reverse) {
            return createScaleAnimator(view, scaleOut, scaleBase);
        } else {
            return createScaleAnimator(view, scaleMax, scaleMin);
        }

    }

    public float getScaleBase() {
        return scaleBase;
    }

    public void setScaleBase(float scaleBase) {
        this.scaleBase = scaleBase;
    }

    public float getScaleOut() {
        return scaleOut;
    }

    public void setScaleOut(float scaleOut) {
        this.scaleOut = scaleOut;
    }

    public float getScaleMax() {
        return scaleMax;
    }

    public void setScaleMax(float scaleMax) {
        this.scaleMax = scaleMax;
    }

    public float getScaleMin() {
        return scaleMin;
    }

    public void setScaleMin(float scaleMin) {
        this.scaleMin = scaleMin;
    }

    public boolean isReverse() {
        return reverse;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
