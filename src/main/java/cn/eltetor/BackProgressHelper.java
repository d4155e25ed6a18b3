package cn.eltetor;

import androidx.annotation.UiThread;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import com.google.android.material.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BackProgressHelper extends BackAnimationHelper<View> {

  public final float maxScaleXDistanceShrink;
  public final float maxScaleXDistanceGrow;
  public final float maxScaleYDistance;

  /**
   * @param targetView The view that the progress animation is applied to.
   */
  public BackProgressHelper(@NonNull View targetView) {
    super(targetView);
    Resources resources = targetView.getResources();
    maxScaleXDistanceShrink =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
    maxScaleXDistanceGrow =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
    maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
  }

  /**
   * Animates the scale of the view and the vertical scale of its direct children back to 1.
   */
  public void restoreScale() {
    if (super.finishBackEvent() == null) {
      return;
    }

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet
        .playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));

    if (view instanceof ViewGroup) {
      ViewGroup progressViewGroup = ((ViewGroup) view);
      for (int i = 0; i < progressViewGroup.getChildCount(); i++) {
        View child = progressViewGroup.getChildAt(i);
        animatorSet
            .playTogether(
                ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
      }
    }
    animatorSet.setDuration(resetDuration);
    animatorSet.start();
  }

  public final boolean hasGravity(@GravityFlag int gravity, @GravityFlag int expectedGravity) {
    return (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & expectedGravity)
        == expectedGravity;
  }

  public final int getHorizontalMargin(boolean left) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      return left ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
    }

    return 0;
  }

  /**
   * Slides the target view off screen, towards the left for a left gravity and towards the right
   * otherwise. When the animation ends, the translation is reset and zero progress is applied.
   *
   * @param backEvent The last back event received from the back gesture.
   * @param gravity The gravity that decides the slide direction.
   * @param endListener The optional animator listener added to the slide animation.
   * @param endUpdateListener The optional animator update listener added to the slide animation.
   */
  public void animateSlideOut(
          @NonNull BackEventCompat backEvent,
          @GravityFlag int gravity,
          @Nullable Animator.AnimatorListener endListener,
          @Nullable ValueAnimator.AnimatorUpdateListener endUpdateListener) {
    // Swipe edge 0 is the left edge.
    boolean isLeft = backEvent.getSwipeEdge() == 0;
    boolean isHorizontalGravityLeft = hasGravity(gravity, Gravity.LEFT);

    // Slide by the scaled width plus the margin on the gravity side.
    float startX = view.getWidth() * view.getScaleX() + getHorizontalMargin(isHorizontalGravityLeft);
    float endX = isHorizontalGravityLeft ? -startX : startX;

    ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, endX);
    if (endUpdateListener != null) {
      slideOutAnimator.addUpdateListener(endUpdateListener);
    }
    slideOutAnimator.setInterpolator(new BackInterpolator());
    slideOutAnimator.setDuration(
            AnimationUtils.lerp(slideOutDurationMax, slideOutDurationMin, backEvent.getProgress()));
    slideOutAnimator.addListener(
            new AnimatorListenerAdapter() {
              @Override
              public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0);
                applyProgress(0, isLeft, gravity);
              }
            });
    if (endListener != null) {
      slideOutAnimator.addListener(endListener);
    }

    slideOutAnimator.start();
  }

  public void onBackStarted(@NonNull BackEventCompat backEvent) {
    super.startBackEvent(backEvent);
  }

  @UiThread
  public void applyProgress(float fraction, boolean progressFromLeft, @GravityFlag int gravity) {
    fraction = interpolateProgress(fraction);

    boolean isHorizontalGravityLeft = hasGravity(gravity, Gravity.LEFT);
    boolean shrinkEdgeCase = progressFromLeft == isHorizontalGravityLeft;

    int containerWidth = view.getWidth();
    int containerHeight = view.getHeight();

    if (containerWidth <= 0 || containerHeight <= 0) {
      // Nothing to scale while the view has no size.
      return;
    }

    float scaleXDistanceShrink = maxScaleXDistanceShrink / containerWidth;
    float scaleXDistanceGrow = maxScaleXDistanceGrow / containerWidth;
    float scaleYDistance = maxScaleYDistance / containerHeight;

    // When the pivotX is set to 0 the View gets scaled from the start, which is the left side. And
    // when set to the width value, the View gets scaled from the end, which is the right side.
    view.setPivotX(isHorizontalGravityLeft ? 0 : containerWidth);

    float scaleXDelta =
        AnimationUtils.lerp(
            0, shrinkEdgeCase ? scaleXDistanceGrow : -scaleXDistanceShrink, fraction);
    float scaleX = 1 + scaleXDelta;
    float scaleY = 1 - AnimationUtils.lerp(0, scaleYDistance, fraction);

    if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
      return;
    }

    view.setScaleX(scaleX);
    view.setScaleY(scaleY);

    if (view instanceof ViewGroup) {
      ViewGroup progressViewGroup = ((ViewGroup) view);
      for (int i = 0; i < progressViewGroup.getChildCount(); i++) {
        View child = progressViewGroup.getChildAt(i);
        child.setPivotX(
            isHorizontalGravityLeft
                ? containerWidth - child.getRight() + child.getWidth()
                : -child.getLeft());
        child.setPivotY(-child.getTop());

        float scaleXReatio = shrinkEdgeCase ? (1 - scaleXDelta) : 1f;
        float scaleYReatio = scaleY != 0 ? scaleX / scaleY * scaleXReatio : 1f;
        if (Float.isNaN(scaleXReatio) || Float.isNaN(scaleYReatio)) {
          continue;
        }

        child.setScaleX(scaleXReatio);
        child.setScaleY(scaleYReatio);
      }
    }
  }

  public void onBackProgressed(@NonNull BackEventCompat backEvent, @GravityFlag int horizontalGravity) {
    if (super.updateBackEvent(backEvent) == null) {
      return;
    }

    boolean progressFromLeftEdge = backEvent.getSwipeEdge() == 0;
    applyProgress(backEvent.getProgress(), progressFromLeftEdge, horizontalGravity);
  }
}
