/*
 * Shows a popup with a comment field plus cancel and reply buttons, and hands the typed text to an
 * OnReplyListener. Both constructors inflate the layout, look up the three views, set the hint and
 * register this object as click and text listener. After 200 ms they raise the soft keyboard and
 * make the popup window focusable so the field can take typing. afterTextChanged keeps reply
 * enabled only while the trimmed text is non-empty, and dismiss hides the keyboard before closing.
 * The context field is cast to Activity in those keyboard calls.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DensityUtils;
import cn.eltetor.ProgressDrawableFactory;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopup extends BasePopupWindow implements View.OnClickListener, TextWatcher {

    /**
     * Must refer to an Activity, because the delayed keyboard task and dismiss cast it to
     * Activity.
     */
    public Context context;
    public EditText input;
    public TextView cancelView;
    public TextView replyView;
    public OnReplyListener listener;

    public CommentPopup(Context master, String hint) {
        super(master);
        context = master;
        // Has to run before the findViewById calls, since the three views only exist in the layout
        // inflated here.
        setContentView(c0());
        input = findViewById(R.id.et_comment);
        cancelView = findViewById(R.id.tv_cancel);
        replyView = findViewById(R.id.tv_reply);
        setHint(hint);
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        input.addTextChangedListener(this);
        // Starts disabled because the field starts empty; afterTextChanged enables it once
        // non-blank text is typed.
        replyView.setEnabled(false);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        // Deferred 200 ms so it runs after the constructor has finished; it then shows the
        // keyboard and makes the underlying PopupWindow focusable, with update() applying that to
        // the window already on screen.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Casts the constructor argument, so a context that is not an Activity throws
                // ClassCastException here.
                DensityUtils.showSoftInput((Activity) master, input);

                if (CommentPopup.this.getPopupWindow() != null) {
                    CommentPopup.this.getPopupWindow().setFocusable(true);
                    CommentPopup.this.getPopupWindow().update();
                }
            }
        }, 200L);
        applyTheme();
    }

    private void applyTheme() {
        TextView sendButton = findViewById(R.id.tv_reply);
        if (AppThemeInstance.getInstance().isBlueTheme()) {
            sendButton.setBackground(ContextCompat.getDrawable(context, R.drawable.blue_shape_comment_send_bg));
        } else {
            sendButton.setBackground(ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg));
        }
        ProgressDrawableFactory.styleEditText(context, input);
    }

    public CommentPopup(Context master, String hint, Dialog outSide) {
        // The popup is built on the given Dialog rather than on the context, and context is set
        // only after the layout is in place.
        super(outSide);
        setContentView(c0());
        // 需要传入 activity 的 context，后续会强转为 Activity
        if (master instanceof Activity) {
            context = master;
        } else if (master instanceof ContextThemeWrapper) {
            // activity 被包装成 ContextThemeWrapper 时，通过 getBaseContext 取得该 activity
            context = ((ContextThemeWrapper) master).getBaseContext();
        }
        // If master was neither an Activity nor a ContextThemeWrapper, context is still null at
        // this point and stays null for the keyboard calls.
        input = findViewById(R.id.et_comment);
        cancelView = findViewById(R.id.tv_cancel);
        replyView = findViewById(R.id.tv_reply);
        setHint(hint);
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        input.addTextChangedListener(this);
        replyView.setEnabled(false);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                DensityUtils.showSoftInput((Activity) context, input);
                if (CommentPopup.this.getPopupWindow() != null) {
                    CommentPopup.this.getPopupWindow().setFocusable(true);
                    CommentPopup.this.getPopupWindow().update();
                }
            }
        }, 200L);
        applyTheme();
    }

    public void setOnReplyListener(OnReplyListener listener) {
        this.listener = listener;
    }

    public void setHint(String hintName) {
        // Example: hint "abc" becomes "回复abc:"; a null or empty hint falls back to the hint from
        // AppFeatureSwitches.
        if (!TextUtils.isEmpty(hintName)) {
            input.setHint(String.format("回复%s:", hintName));
        } else {
            input.setHint(AppFeatureSwitches.getCommentHint(getContext()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming keeps whitespace-only input such as "   " from enabling the reply button.
        String content = s.toString().trim();
        if (!TextUtils.isEmpty(content)) {
            replyView.setEnabled(true);
        } else {
            replyView.setEnabled(false);
        }
    }

    public View c0() {
        return createPopupById(R.layout.view_comment);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the popup closes, so it is not left open over the
        // activity.
        DensityUtils.hideSoftInput((Activity) context, input);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_reply) {
            if (listener != null) {
                // Passes the untrimmed text; with no listener set, the popup still dismisses.
                listener.onReplySubmit(v, input.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * 发送评论回调监听
     */
    public interface OnReplyListener {

        void onReplySubmit(View v, String comment);

    }
}
