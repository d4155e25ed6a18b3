/*
 * Builds its icon and count views in code and starts unliked, showing the first icon from
 * ZoomPraiseDrawableUtils. liked, likeDrawableRes and unlikeDrawableRes together decide the image,
 * and refreshIcon applies them after every change. Only a click plays the zoom and notifies
 * onLikeListener. setLiked changes the state quietly.
 */
package com.dravator.basic.common.widget.zoom_praise;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A praise button: an icon over a count. A click turns it liked or unliked, swaps the icon
 * (the like and unlike drawables, by default the heart of ZoomPraiseDrawableUtils), plays a
 * short zoom when it becomes liked, and tells the listener.
 */
public class LikeButton extends LinearLayout implements View.OnClickListener {

    public static final long ZOOM_DURATION = 300L;

    public final ImageView icon;
    public final TextView text;
    public int likeDrawableRes;
    public int unlikeDrawableRes;
    public boolean liked;
    public OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Relies on createIcons returning at least one icon; an empty list throws here and the
        // button cannot be built.
        Icon heart = ZoomPraiseDrawableUtils.createIcons().get(0);
        likeDrawableRes = heart.getOnIconResourceId();
        unlikeDrawableRes = heart.getOffIconResourceId();
        // Shows the unliked icon at once, since liked starts false.
        refreshIcon();
        setOnClickListener(this);
    }

    public void setLikeDrawableRes(int likeDrawableRes) {
        this.likeDrawableRes = likeDrawableRes;
        refreshIcon();
    }

    public void setUnlikeDrawableRes(int unlikeDrawableRes) {
        this.unlikeDrawableRes = unlikeDrawableRes;
        refreshIcon();
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        refreshIcon();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setText(CharSequence content) {
        text.setText(content);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    @Override
    public void onClick(View v) {
        // The state flips before the listener runs, so isLiked inside liked or unLiked already
        // returns the new state.
        liked = !liked;
        refreshIcon();
        if (liked) {
            AnimatorSet zoom = new AnimatorSet();
            // The icon grows from a fifth of its size to full size. The overshoot tension of 4
            // carries it past full size before it settles back.
            zoom.playTogether(ObjectAnimator.ofFloat(icon, View.SCALE_X, 0.2f, 1f),
                    ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0.2f, 1f));
            zoom.setDuration(ZOOM_DURATION);
            zoom.setInterpolator(new OvershootInterpolator(4f));
            zoom.start();
        }
        if (onLikeListener != null) {
            if (liked) {
                onLikeListener.liked(this);
            } else {
                onLikeListener.unLiked(this);
            }
        }
    }

    /**
     * A resource id of 0 is skipped, so the image already shown stays in place.
     */
    public final void refreshIcon() {
        int res = liked ? likeDrawableRes : unlikeDrawableRes;
        if (res != 0) {
            icon.setImageResource(res);
        }
    }

    /** Told when a click makes the button liked or unliked. */
    public interface OnLikeListener {
        void liked(LikeButton likeButton);

        void unLiked(LikeButton likeButton);
    }
}
