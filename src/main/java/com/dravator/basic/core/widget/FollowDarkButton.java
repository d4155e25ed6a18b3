/*
 * A dark-styled follow button that ignores followType and uses one fixed unfollowed look and one
 * fixed followed look. Its updateStyle override already runs from the parent constructor's
 * initView, and its setFollowed sets both states itself instead of calling updateStyle.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dravator.basic.core.R;

/**
 * @description: 具备关注、未关注状态切换的深色样式button按钮
 */
public class FollowDarkButton extends FollowButton {

    public FollowDarkButton(Context context) {
        super(context);
    }

    public FollowDarkButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void updateStyle() {
        // Runs during the parent constructor, so it must only touch views that initView has
        // already found.
        followText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_p100));
        rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
    }

    @Override
    public void setFollowed(boolean b) {
        // A call with the current state changes nothing, as in the parent.
        if (this.followed != b) {
            this.followed = b;
            String str = followed ? getContext().getString(R.string.string_followed) : getContext().getString(R.string.string_follow);
            followText.setText(str);
            if (b) {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.white_p20));
                rootLayout.setBackgroundResource(R.drawable.shape_media_followed_dark_bg);
            } else {
                followText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_p100));
                rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_dark_bg);
            }

        }
    }
}
