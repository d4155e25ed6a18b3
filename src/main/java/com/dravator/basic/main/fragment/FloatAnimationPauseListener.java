/*
 * Pauses the animator it listens to whenever that animator repeats, so an endlessly repeating
 * reverse slide holds at its far end instead of bouncing back.
 */
package com.dravator.basic.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 浮动动画监听器
 *
 */
public class FloatAnimationPauseListener extends AnimatorListenerAdapter {
    private final MainPZHFragment fragment;

    public FloatAnimationPauseListener(MainPZHFragment fragment) {
        this.fragment = fragment;
    }

    //在重复时暂停动画
    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        animator.pause();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
