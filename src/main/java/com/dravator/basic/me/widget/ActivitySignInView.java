package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravator.basic.me.databinding.LayoutActivitySignInBinding;

/**
 * The personal centre's card of the running sign-in activity (layout_activity_sign_in: the days of
 * the activity, the sign-in button and the user's sign-in situation). It stays hidden until a
 * sign-in activity is shown in it.
 */
public class ActivitySignInView extends FrameLayout {

    public final LayoutActivitySignInBinding binding;

    public ActivitySignInView(Context context) {
        this(context, null);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivitySignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutActivitySignInBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
