/*
 * A DialogFragment that shows a rounded white card with an optional title and cancel/confirm
 * buttons, both of which only dismiss it. The Builder creates the dialog, copies a tag and
 * fragment manager from an activity and may adjust the title margins; show2 then shows the dialog
 * with those values. onCreateView inflates the layout, builds the background and applies the
 * margins, texts and visibility held in the public fields. onStart later styles the dialog window
 * with a transparent background, centred gravity and a fixed width. Fields changed after the view
 * is created take effect only when the view is created again.
 */
package com.dravator.client;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class CommonDialog extends DialogFragment implements View.OnClickListener {
    
    public View container;
    public View verticalLine;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;
    
    /**
     * Text sizes are passed to setTextSize(float), so they are read as sp.
     */
    public final int titleTextSize = 16;
    public final int titleTextColor = Color.parseColor("#333333");
    
    public final int contentTextSize = 14;
    public final int contentTextColor = Color.parseColor("#333333");
    /**
     * This margin and the other margins here are raw pixels, put straight into LinearLayout params
     * with no dp conversion.
     */
    public final int contentBottomMargin = 30;
    
    public final int cancelTextSize = 16;
    public final int cancelTextColor = Color.parseColor("#4766F9");
    
    public final int confirmTextSize = 16;
    public final int confirmTextColor = Color.parseColor("#4766F9");
    
    public final int windowGravity = Gravity.CENTER;
    /**
     * Computed when the instance is constructed, from the system display density; at density 2.0
     * this gives 500 px.
     */
    public final int windowWidth = dpToPx(250);
    
    /**
     * Corner radius in pixels, handed to GradientDrawable.setCornerRadius.
     */
    public final int cornerRadius = 40;
    public final int backgroundColor = Color.WHITE;
    /**
     * Built on the first onCreateView and reused afterwards; assign it before the view is created
     * to replace the default card.
     */
    public GradientDrawable backgroundDrawable;
    
    public final boolean cancelable = true;
    public final boolean cancelableOutside = true;
    
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 250 dp at density 2.75
     * gives 687.5 + 0.5 = 688 px.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
    
    /**
     * Both buttons only dismiss; clicks from any other view are ignored.
     */
    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            dismiss();
        }
    }
    
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null container the inflated layout itself is returned; with a non-null one it is
        // attached and the container is returned, so the lookups below search that container.
        final View root = inflater.inflate(R.layout.client_layout_dialog_common, container);
        
        this.container = root.findViewById(R.id.ll_container);
        final View horizontalLine = root.findViewById(R.id.v_line_horizontal);
        verticalLine = root.findViewById(R.id.v_line_vertical);
        titleView = root.findViewById(R.id.tv_title);
        contentView = root.findViewById(R.id.tv_content);
        cancelView = root.findViewById(R.id.tv_cancel);
        confirmView = root.findViewById(R.id.tv_confirm);
        final LinearLayout buttonContainer = root.findViewById(R.id.ll_btn_container);
        
        // The drawable is built only the first time: 40 px corners, a white fill and a zero-width
        // stroke.
        if (backgroundDrawable == null) {
            final int radius = cornerRadius;
            final int color = backgroundColor;
            final GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(radius);
            drawable.setColor(color);
            drawable.setStroke(0, Color.WHITE);
            backgroundDrawable = drawable;
        }
        this.container.setBackground(backgroundDrawable);

        {
            // The cast requires the title's parent in the layout to be a LinearLayout; the margins
            // come from the fields that setVerticalMargins may have changed.
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.topMargin = titleTopMargin;
            layoutParams.leftMargin = titleLeftMargin;
            layoutParams.rightMargin = titleRightMargin;
            layoutParams.bottomMargin = titleBottomMargin;
            titleView.setLayoutParams(layoutParams);
        }
        // The title is shown only when titleText is non-null and non-empty; otherwise it is GONE
        // and takes no space.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            titleView.setTextSize(titleTextSize);
            titleView.setTextColor(titleTextColor);
        } else {
            titleView.setVisibility(View.GONE);
        }
        
        {
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = contentLeftMargin;
            layoutParams.rightMargin = contentRightMargin;
            layoutParams.bottomMargin = contentBottomMargin;
            contentView.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(null)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(null);
            contentView.setTextSize(contentTextSize);
            contentView.setTextColor(contentTextColor);
        } else {
            contentView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(null)) {
            cancelView.setText(null);
        }
        cancelView.setTextSize(cancelTextSize);
        cancelView.setTextColor(cancelTextColor);
        cancelView.setOnClickListener(this);
        
        if (!TextUtils.isEmpty(null)) {
            confirmView.setText(null);
        }
        confirmView.setTextSize(confirmTextSize);
        confirmView.setTextColor(confirmTextColor);
        confirmView.setOnClickListener(this);
        
        // Hiding both the vertical divider and cancel leaves confirm as the only button.
        if (hideDividerAndCancel) {
            verticalLine.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }
        
        setCancelable(cancelable);
        // A dialog exists here only when the fragment is shown as a dialog; the null check covers
        // use as a plain fragment.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelableOutside);
            dialog.setOnShowListener(null);
            dialog.setOnKeyListener(null);
        }
        return root;
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the window styling is reapplied whenever the fragment returns.
        // getDialog() is used without a check, so this requires the fragment to be shown as a
        // dialog.
        final Window window = getDialog().getWindow();
        if (window != null) {
            // The transparent window background lets the rounded container drawable show its
            // corners in place of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final View decor = window.getDecorView();
            decor.getLayoutParams();
            final WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.gravity = windowGravity;
                // The width is the fixed pixel value from windowWidth; the window keeps its
                // existing height.
                lp.width = windowWidth;
                window.setAttributes(lp);
            }
        }
    }

    /**
     * The Builder fills in this field and fragmentManager, and show2 needs both.
     */
    public String tag;
    public FragmentManager fragmentManager;
    /**
     * Shows the dialog through the stored manager with the stored tag, so it must follow the
     * Builder or manual setting of both fields.
     */
    public final void show2() {
        DialogFragment fragment = this;
        fragment.show(fragmentManager, tag);
    }

    
    public boolean hideDividerAndCancel = false;
    public String titleText;

    
    /**
     * Default title margins in pixels; setVerticalMargins replaces all four.
     */
    public int titleTopMargin = 34;
    public int titleBottomMargin = 20;
    public int titleLeftMargin = 50;
    public int titleRightMargin = 50;
    public final int contentLeftMargin = 50;
    public final int contentRightMargin = 50;
    
    /**
     * Each Builder owns one CommonDialog and returns itself from its setters for chaining; callers
     * reach show2 through the public dialog field.
     */
    public static final class Builder {
        
        public final CommonDialog dialog = new CommonDialog();
        
        public Builder(Activity activity) {
            // The tag is the activity's simple class name, so dialogs built from the same activity
            // share one tag.
            dialog.tag = activity.getClass().getSimpleName();
            dialog.fragmentManager = activity.getFragmentManager();
        }
        
        /**
         * Sets the title's top and bottom margins and also zeroes the side margins, which default
         * to 50 px, e.g. (10, 20) gives top 10, left 0, right 0, bottom 20.
         */
        public final Builder setVerticalMargins(int top, int bottom) {
            dialog.titleTopMargin = top;
            dialog.titleLeftMargin = 0;
            dialog.titleRightMargin = 0;
            dialog.titleBottomMargin = bottom;
            return this;
        }

    }
    
}
