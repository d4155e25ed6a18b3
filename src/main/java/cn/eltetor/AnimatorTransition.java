package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Visibility;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition which delegates to 1 or more child transitions,
 * and uses Animator to perform actual transition animations.
 *
 * @param <P> primary transition
 */
public abstract class AnimatorTransition<P extends Transition2> extends Visibility {
    /**
     * primary transition
     */
    public final P primary;

    /**
     * secondary transition
     */
    @Nullable
    public Transition2 secondary;

    public AnimatorTransition(P primary, @Nullable Transition2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Adds the appearing or disappearing animator of the given transition to the list, if it creates one.
     */
    public static void collectAnimator(List<Animator> animatorList, @Nullable Transition2 t, ViewGroup sceneRoot, View view, boolean isIn) {
        if (t == null) {
            return;
        }
        final Animator animator;
        if (isIn) {
            animator = t.createAppearAnimator(sceneRoot, view);
        } else {
            animator = t.createDisappearAnimator(sceneRoot, view);
        }
        if (animator != null) {
            animatorList.add(animator);
        }
    }

    @Override
    public Animator U0(ViewGroup sceneRoot, View view, ViewTransitionValues transitionValues, ViewTransitionValues transitionValues1) {
        return createAnimator(sceneRoot, view, true);
    }

    @Override
    public Animator W0(ViewGroup sceneRoot, View view, ViewTransitionValues transitionValues, ViewTransitionValues transitionValues1) {
        return createAnimator(sceneRoot, view, false);
    }

    /**
     * @param listener transition to add
     */
    public void addListener(@NonNull Transition2 listener) {
        listeners.add(listener);
    }

    @Override
    public boolean b0() {
        return true;
    }

    /**
     * Clear all transitions added by {@link #addListener(Transition2)}
     */
    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Create an animator for the view, combining the animators of all transitions.
     *
     * @param animate true for the appearing view, false for the disappearing view.
     * @return created animator
     */
    public final Animator createAnimator(@NonNull ViewGroup container, @NonNull View view, boolean animate) {
        final AnimatorSet set = new AnimatorSet();
        final ArrayList<Animator> animationList = new ArrayList<>();
        collectAnimator(animationList, primary, container, view, animate);
        collectAnimator(animationList, secondary, container, view, animate);
        for (Transition2 transition2 : listeners) {
            collectAnimator(animationList, transition2, container, view, animate);
        }
        applyTimings(container.getContext(), animate);
        yi.a(set, animationList);
        return set;
    }

    /**
     * @param animate true if animate in, false if animate out
     * @return Interpolator to apply timing of the animation
     */
    @NonNull
    public TimeInterpolator createInterpolator(boolean animate) {
        return si.b;
    }

    @pt
    public int getDuration(boolean animate) {
        return 0;
    }

    @pt
    public int getStartDelay(boolean animate) {
        return 0;
    }

    @NonNull
    public P getPrimary() {
        return primary;
    }

    @Nullable
    public Transition2 getSecondary() {
        return secondary;
    }

    public final void applyTimings(@NonNull Context context, boolean animate) {
        {
            final int duration = getDuration(animate);
            xde.s(this, context, duration);
        }
        {
            final int dealy = getStartDelay(animate);
            xde.t(this, context, dealy, createInterpolator(animate));
        }
    }

    /**
     * @see ArrayList#remove(Object)
     * @return true if removed
     */
    public boolean removeListener(@NonNull Transition2 listener) {
        return listeners.remove(listener);
    }

    /**
     * Set a secondary transition, to be blended with the primary transition.
     *
     * @param delegate Transition
     */
    public void setSecondary(@Nullable Transition2 delegate) {
        this.secondary = delegate;
    }

    /**
     * additional transitions
     */
    public final List<Transition2> listeners = new ArrayList<>();
}
