/*
 * Wraps an Android Dialog that shows a loading image with optional tip text and a spin animation.
 * The constructor inflates the layout and creates a centred Dialog with a transparent window
 * background and a fixed width. Options live in public fields, usually set through the nested
 * Builder. They take effect only when show() runs setBackgroundDrawable, so changes made after
 * building still reach the next show().
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import com.bumptech.glide.Glide;

import com.dravator.xinhuasdk.R;

public class LoadingDialog {

    public Context context;
    public LinearLayout loadingView;
    public ImageView imageView;
    public TextView tipTextView;

    public String tip;      //弹窗内容

    public int imageResId = 0;        //加载图显示

    public int backgroundColor;  //背景色

    /**
     * Used as pixels, since GradientDrawable.setCornerRadius takes px.
     */
    public int cornerRadius = 10;   //圆角

    public boolean rotate;            //是否进行旋转动画
    public int rotateDuration = 800; // 旋转动画周期

    /**
     * These are boxed, so a null passed through the Builder throws NullPointerException when
     * setBackgroundDrawable unboxes it.
     */
    public Boolean cancelable = true;     //点击返回键是否能取消对话框
    public Boolean canceledOnTouchOutside = true; //点击夹层部分是否取消显示

    /**
     * Interpreted as sp by TextView.setTextSize(float).
     */
    public float textSize = 15;
    public int textColor;

    public Dialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Inflates with a null parent, so the window attributes set the size instead: centre gravity,
     * 115dp in pixels wide, and wrap_content high. The two colour defaults are assigned at the
     * end; Builder setters run after the constructor and override them, but calling initView again
     * resets them.
     */
    public final void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_dialog_loading, null);
        loadingView = layout.findViewById(R.id.dialog_loading_view);
        imageView = layout.findViewById(R.id.image_view_upload);
        tipTextView = layout.findViewById(R.id.tipTextView);

        if (dialog == null) {
            dialog = new Dialog(context);
            Window window = dialog.getWindow();
            if (window != null) {
                //控制大小
                window.getDecorView().getLayoutParams();
                WindowManager.LayoutParams wl = window.getAttributes();
                if (wl != null) {
                    wl.gravity = Gravity.CENTER;
                    wl.width = dp2Px(115);
                    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wl);
                }
            }
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // Detaches the view from its inflated parent first, because setContentView with a view
        // that already has a parent throws IllegalStateException.
        if (loadingView.getParent() instanceof ViewGroup) {
            ((ViewGroup) loadingView.getParent()).removeView(loadingView);
        }
        dialog.setContentView(loadingView);
        backgroundColor = Color.parseColor("#80222222");
        textColor = ContextCompat.getColor(context, R.color.white);
    }


    /**
     * Reapplies every option on each call, so each show reloads the image and restarts the
     * animation when rotate is set.
     */
    public void show() {

        //设置对话框参数
        setBackgroundDrawable();

        //显示
        if (dialog != null) {
            dialog.show();
        }

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShown() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 对话框设置
     */
    public final void setBackgroundDrawable() {
        // A new rounded GradientDrawable is built on each call. Text size and colour are applied
        // only with a non-empty tip, so otherwise the layout's own text settings stay.
        if (loadingView != null) {

            //弹出框背景
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(backgroundColor);
            gd.setCornerRadius(cornerRadius);
            loadingView.setBackground(gd);

        }
        //设置内容
        if (tipTextView != null) {
            if (!TextUtils.isEmpty(tip)) {
                tipTextView.setText(tip);
                tipTextView.setTextSize(textSize);
                tipTextView.setTextColor(textColor);
            }
        }

        Glide.with(context).load(imageResId).into(imageView);

        if (rotate) {
            //加载動畫
            Animation rotate = new RotateAnimation(0, (360 - 1), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(rotateDuration);

            rotate.setRepeatCount(-1);

            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            imageView.startAnimation(rotate);
        }

        //属性设置
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

    }

    /**
     * dp转为px
     *
     * @param dpValue value
     */
    public static int dp2Px(float dpValue) {
        // Uses the system display density rather than the context's, rounding by adding 0.5 before
        // truncating. For example, 115dp at density 2.75 gives 316.25 + 0.5 = 316.75, which
        // becomes 316.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Creates the LoadingDialog up front, so each setter writes straight into that instance and
     * build() returns the same object every time.
     */
    public static class Builder {
        public Context context;
        public LoadingDialog dialog;

        public Builder(Context context) {
            this.context = context;
            dialog = new LoadingDialog(context);
        }

        public LoadingDialog build() {
            return dialog;
        }

        //弹窗提示内容
        public Builder setTip(String tip) {
            dialog.tip = tip;
            return this;
        }

        //加载图标
        public Builder setImageResId(int resId) {
            dialog.imageResId = resId;
            return this;
        }

        //加载動畫
        public Builder enableRotate() {
            dialog.rotate = true;
            return this;
        }

        //加载動畫 周期毫秒
        public Builder setRotateDuration(int rotateDuration) {
            dialog.rotateDuration = rotateDuration;
            return this;
        }


        //是否响应返回键
        public Builder setCancelable(Boolean cancelable) {
            dialog.cancelable = cancelable;
            return this;
        }

        //点击夹层不显示
        public Builder setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        //文本大小
        public Builder setTextSize(int textSize) {
            // The int is widened to float and later applied as sp.
            dialog.textSize = textSize;
            return this;
        }

        //文本颜色
        public Builder setTextColor(int textColor) {
            dialog.textColor = textColor;
            return this;
        }

        //文本颜色
        public Builder setTextColorRes(int textColor) {
            // Resolves the colour resource right away through the builder's context.
            dialog.textColor = ContextCompat.getColor(context, textColor);
            return this;
        }

        //圆角
        public Builder setCornerRadius(int cornerRadius) {
            dialog.cornerRadius = cornerRadius;
            return this;
        }

        //弹出框背景色
        public Builder setBackgroundColor(@ColorInt int backgroundColor) {
            dialog.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setBackgroundColorRes(@ColorRes int backgroundColor) {
            dialog.backgroundColor = ContextCompat.getColor(context, backgroundColor);
            return this;
        }
    }
}
