/*
 * A popup with a text field for a gift count and a send button. The constructor sets the content
 * view, focuses the field and opens the soft keyboard 200 ms later. A send tap checks that the
 * text is a positive integer and shows a toast if not; on success it passes the raw text to the
 * listener and dismisses the popup.
 */
package com.dravator.basic.core.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.eltetor.DensityUtils;
import cn.eltetor.ToastUtils2;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class GiftInputCountView extends BasePopupWindow implements View.OnClickListener {
    public Context context;
    public EditText commentEditText;
    public Button sendButton;
    public OnSendListener onSendListener;
    public GiftInputCountView(Context context) {
        super(context);
        this.context = context;
        // The content is set here, so onCreateContentView runs during construction and the views
        // below can be found.
        setContentView(onCreateContentView());

        commentEditText = findViewById(R.id.et_comment);
        sendButton = findViewById(R.id.btn_send);

        sendButton.setOnClickListener(this);

        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();
        commentEditText.performClick();
        commentEditText.postDelayed(() -> showKeyboard(context), 200);
    }

    /**
     * Casts the context to Activity, so the popup must be created with an Activity context.
     */
    public final void showKeyboard(Context context) {
        DensityUtils.showSoftInput((Activity) context, commentEditText);
    }

    public void setOnSendListener(OnSendListener listener) {
        this.onSendListener = listener;
    }

    public interface OnSendListener {
        void onSend(View v, String comment);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.view_gift_input_count);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send) {
            String text = commentEditText.getText().toString();
            int count;
            try {
                // An empty text also fails to parse and gets the same toast.
                count = Integer.parseInt(text);
            } catch (NumberFormatException e) {
                ToastUtils2.showToast("选择礼物数");
                return;
            }
            // Non-numeric text and values beyond int range, such as 99999999999, hit the first
            // toast; 0 and negatives such as -3 hit this one.
            if (count < 1) {
                ToastUtils2.showToast("礼物数需要大于1");
                return;
            }
            if (onSendListener != null) {
                // Sends the original text, not count, so "05" is passed on as "05" even though it
                // parses to 5.
                onSendListener.onSend(view, text);
            }
            // Dismisses only after a valid count; invalid input keeps the popup open.
            dismiss();
        }
    }
}
