/*
 * A comment input dialog anchored to the bottom of the screen. The constructor sets the content
 * view, configures the window and binds the views, in that order. The reply button is enabled only
 * while the text meets a length rule, and tapping it hands the raw text to an OnReplyListener
 * before dismissing. onStart forces the soft keyboard and posts a focus request, and dismiss hides
 * the keyboard first. When ChannelFlags.isVariant17() is true, the button starts gray and needs
 * more than three trimmed characters; otherwise any non-blank text enables it.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ProgressDrawableFactory;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class CommentDialog extends AppCompatDialog implements View.OnClickListener, TextWatcher {

    /**
     * Bound in bindViews during construction, so it is non-null in every other method once the
     * constructor returns.
     */
    public EditText etComment;
    public Context context;
    public TextView cancelView;
    public TextView replyView;
    /**
     * Optional; when it is null, tapping reply only dismisses the dialog.
     */
    public OnReplyListener listener;
    public String replyTo;

    public String initialText;

    public CommentDialog(Context ctx, String replyTo) {
        this(ctx, replyTo, null);
    }

    /**
     * Builds the whole view tree immediately, so fields such as etComment are usable right after
     * construction, before show().
     */
    public CommentDialog(Context context, String replyTo, String initialText) {
        super(context, R.style.SelectDateDialog);
        this.context = context;
        this.replyTo = replyTo;
        this.initialText = initialText;
        setup();
    }

    private void setup() {
        // The content view must be set before bindViews, because findViewById searches the
        // window's content.
        getWindow().setContentView(R.layout.view_comment);
        configureWindow();
        bindViews();
    }

    private void bindViews() {
        etComment = (EditText) this.findViewById(R.id.et_comment);
        cancelView = (TextView) this.findViewById(R.id.tv_cancel);
        replyView = (TextView) this.findViewById(R.id.tv_reply);
        cancelView.setOnClickListener(this);
        replyView.setOnClickListener(this);
        // Reply starts disabled; only a non-empty initialText or later typing through
        // afterTextChanged enables it.
        replyView.setEnabled(false);
        setReplyHint(replyTo);
        if (!TextUtils.isEmpty(initialText)) {
            etComment.setText(initialText);
            // Places the cursor at the end of the prefilled text.
            etComment.setSelection(initialText.length());
            replyView.setEnabled(true);
        }
        // The watcher is attached after setText, so the prefill does not go through
        // afterTextChanged and its length rule; a three-character prefill still enables reply.
        etComment.addTextChangedListener(this);
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        updateSendStyle();
    }

    /**
     * Tints the send button background: gray for the channel variant, theme color otherwise.
     *
     */
    private void updateSendStyle() {
        TextView commentSend = findViewById(R.id.tv_reply);
        if (commentSend != null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg);

            if (ChannelFlags.isVariant17()) {
                drawable.setColorFilter(context.getColor(R.color.gray), PorterDuff.Mode.SRC_ATOP);
            } else {
                drawable.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource(), PorterDuff.Mode.SRC_ATOP);
            }

            commentSend.setBackground(drawable);
        }
        // Also styles the input field, whether or not the send button was found.
        ProgressDrawableFactory.styleEditText(context, etComment);
    }

    /**
     * 根据输入内容更新发送按钮状态
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed before checking, so whitespace-only input counts as empty: "  ab  " becomes
        // "ab", of length 2.
        String content = s.toString().trim();
        if (ChannelFlags.isVariant17()){
            // Strictly more than three characters: "abc" keeps reply disabled, while "abcd"
            // enables it and swaps the gray background for the theme tint.
            if (content.length() > 3) {
                replyView.setEnabled(true);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.red_shape_comment_send_bg);
                drawable.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource(), PorterDuff.Mode.SRC_ATOP);
                replyView.setBackground(drawable);
            } else {
                replyView.setEnabled(false);
                Drawable drawable = ContextCompat.getDrawable(context, R.color.gray);
                replyView.setBackground(drawable);
            }
        }else {
            // Other builds enable reply for any non-blank text and leave the background unchanged.
            if (!TextUtils.isEmpty(content)) {
                replyView.setEnabled(true);
            } else {
                replyView.setEnabled(false);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss(), while the input still belongs to a
        // showing window.
        KeyboardUtils.hideSoftInput(etComment);
        super.dismiss();
    }

    /**
     * 点击回复时的接口回调
     */
    public interface OnReplyListener {
        void onReply(View view, String comment);
    }


    /**
     * 软键盘焦点并且弹出
     */
    public final void requestInputFocus() {
        etComment.requestFocus();
        KeyboardUtils.showSoftInput(etComment);
    }

    /**
     * 配置弹窗属性
     */
    public final void configureWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height, pinned to the bottom, with the content behind it dimmed to
        // 40%.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置回复的回调监听
     *
     */
    public CommentDialog setSendListener(OnReplyListener listener) {
        // Returns this so the call can be chained after construction.
        this.listener = listener;
        return this;
    }

    /**
     * Sets the input hint: "回复name:" for a non-empty name,
     * otherwise the default comment hint.
     *
     */
    public void setReplyHint(String mentioned) {
        if (!TextUtils.isEmpty(mentioned)) {
            String reply = String.format("回复%s:",  mentioned);
            etComment.setHint(reply);
        } else {
            final String defaultComment = AppFeatureSwitches.getCommentHint(getContext());
            etComment.setHint(defaultComment);
        }
    }

    /**
     * 点击事件
     *
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_reply) {
            // The untrimmed text is passed, so leading and trailing spaces reach the listener; the
            // dialog is dismissed after the callback in either case.
            if (listener != null)
                listener.onReply(v, etComment.getText().toString());
            dismiss();
        }
    }

    /**
     * 显示时弹出软键盘
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = getWindow();
        if (win != null) {
            // Asks the window to keep the soft keyboard shown whenever the dialog starts.
            win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // Posted to the input's queue, so focus and the keyboard request run on a later main-loop
        // turn, after onStart returns.
        etComment.post(this::requestInputFocus);
    }
}
