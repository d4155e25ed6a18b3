/*
 * A LinearLayout button that inflates a text-and-icon layout into itself and styles it for a
 * follow or followed state. The two-argument constructor reads follow_type, inflates the views and
 * applies updateStyle, which sets the unfollowed look for each type from theme resources.
 * setFollowed acts only when the state changes: it sets the label and applies a followed look per
 * type, or falls back to updateStyle for the unfollowed look.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

/**
 * @description: 具备关注、未关注状态切换的button按钮
 */
public class FollowButton extends LinearLayout implements View.OnClickListener {

    /**
     * Starts unfollowed, so the first updateStyle call draws the unfollowed look.
     */
    public boolean followed = false;
    public LinearLayout rootLayout;
    public TextView followText;
    public ImageView followIcon;
    /**
     * Read once in the two-argument constructor; any value outside 1 to 4 gets the default branch.
     */
    public int followType;// 0 为默认样式，1~4 为其他样式

    public FollowButton(Context context) {
        super(context, null);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray tArray = context.obtainStyledAttributes(attrs,
                R.styleable.FollowButton);
        followType = tArray.getInteger(R.styleable.FollowButton_follow_type, 0);
        tArray.recycle();

        initView(context);
    }

    public final void initView(Context context) {
        // With this button passed as root, View.inflate attaches the layout and returns that root,
        // so v is this button.
        View v = View.inflate(context, R.layout.layout_follow_button, this);
        rootLayout = v.findViewById(R.id.ll_root);
        followText = v.findViewById(R.id.tv_follow);
        followIcon = v.findViewById(R.id.iv_follow);
        // Must come after the findViewById calls, because updateStyle writes to those views.
        updateStyle();

        v.setOnClickListener(this);
    }


    public void updateStyle() {
        // Type 1 hides the label and shows only an icon on a transparent background.
        if (followType == 1) {
            followText.setVisibility(GONE);
            followIcon.setVisibility(VISIBLE);
            followIcon.setImageResource(R.drawable.ic_media_unfollow_lj);
            rootLayout.setBackgroundResource(R.color.trans);
        } else if (followType == 2) {
            // Only type 2 sets its label here; the other types keep the layout's text until
            // setFollowed changes the state.
            String str = followed ? getContext().getString(R.string.string_followed) : getContext().getString(R.string.string_follow);
            followText.setText(str);
            if (ChannelFlags.isVariant63()) {
                followText.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            } else {
                followText.setTextColor(0xFFFFFFFF);
            }
            rootLayout.setBackgroundResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.shape_media_unfollow_bg_blue : R.drawable.shape_media_unfollow_bg_red);
        } else if (followType == 3) {
            followText.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            rootLayout.setBackgroundResource(AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.shape_media_unfollow_bg_style3_blue : R.drawable.shape_media_unfollow_bg_style3_red);
        } else if (followType == 4) {
            followText.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
            rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg_style4);
        } else {
            followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_black));
            rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg);
        }
    }

    public void setFollowed(boolean b) {
        if (this.followed != b) {
            this.followed = b;
            String str = followed ? getContext().getString(R.string.string_followed) : getContext().getString(R.string.string_follow);
            // The label is set for every type, including type 1, where it is hidden.
            followText.setText(str);

            if (b) {
                if (followType == 1) {
                    followIcon.setImageResource(R.drawable.ic_media_followed_lj);
                } else if (followType == 4) {
                    followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_second_text_color));
                    rootLayout.setBackgroundResource(R.drawable.shape_media_unfollow_bg_style4);
                } else {
                    followText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_second_text_color));
                    rootLayout.setBackgroundResource(R.drawable.shape_media_followed_bg);
                }
            } else {
                // Unfollowing reuses updateStyle for the per-type unfollowed look; for type 2 this
                // also resets the label.
                updateStyle();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
