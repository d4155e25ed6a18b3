/*
 * CountDownTimer that turns a TextView into a resend countdown for an SMS code. Each tick disables
 * the view and shows the remaining whole seconds in grey; onFinish restores the idle text and
 * color and re-enables clicks, or, when built without a TextView, finishes the context as an
 * Activity. The four constructors differ only in which of textView, idleText, idleColor and style
 * they set.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dravator.basic.common.R;

public class SmsCodeCountDownTimer extends CountDownTimer {
    public Context context;
    public int idleColor;
    public String idleText;
    public int style;
    public TextView textView;

    public SmsCodeCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
    }

    public SmsCodeCountDownTimer(Context context, TextView textView, long millisInFuture, long countDownInterval, String idleText, int idleColor) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.textView = textView;
        this.idleText = idleText;
        this.idleColor = idleColor;
    }

    public SmsCodeCountDownTimer(Context context, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.context = context;
    }

    public SmsCodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, int style) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.style = style;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView2 = this.textView;
        // Timers built without a TextView do nothing on each tick.
        if (textView2 != null) {
            textView2.setClickable(false);
            // Integer division truncates: 59,400 ms left shows 59s.
            this.textView.setText("重新发送(" + (millisUntilFinished / 1000) + "s)");
            this.textView.setTextColor(this.context.getResources().getColor(R.color.color_b7_99));
            SpannableString spanString = new SpannableString(this.textView.getText().toString());
            // The span starts at index 4, after the four-character label, so it covers the
            // parenthesized seconds, in the same color as the rest.
            spanString.setSpan(new ForegroundColorSpan(this.context.getResources().getColor(R.color.color_b7_99)), 4, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textView.setText(spanString);
        }
    }

    @Override
    public void onFinish() {
        // Without a TextView the context must be an Activity, because it is cast to one and
        // finished.
        if (this.textView == null) {
            ((Activity) this.context).finish();
            return;
        }
        // A null or empty idleText falls back to the built-in send-code label.
        this.textView.setText(TextUtils.isEmpty(this.idleText) ? "发送验证码" : this.idleText);
        this.textView.setClickable(true);
        // idleColor 0 means unset and selects color_22_99; any other value is looked up as a color
        // resource id.
        this.textView.setTextColor(this.idleColor == 0 ? this.context.getResources().getColor(R.color.color_22_99) : this.context.getResources().getColor(this.idleColor));
    }
}
