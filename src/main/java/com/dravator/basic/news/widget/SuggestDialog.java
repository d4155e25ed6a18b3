/*
 * Lets the user type a free-text suggestion in a dialog fragment and reports it through the same
 * ReasonListener as the reason popup. After the widgets are set up, the keyboard is opened on a
 * short delay. Send trims the text, rejects empty input with a toast, and otherwise dismisses the
 * dialog and reports the text with custom=true. Cancel only dismisses, and every dismissal hides
 * the keyboard.
 */
package com.dravator.basic.news.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.eltetor.BaseDialogFragment;
import androidx.annotation.NonNull;
import cn.eltetor.ToastUtils2;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.news.R;

public class SuggestDialog extends BaseDialogFragment implements View.OnClickListener{

    public EditText commentEdit;

    public RecommentDeletePopupWindow.ReasonListener reasonListener;

    public void setReasonListener(RecommentDeletePopupWindow.ReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recommend_suggest;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        commentEdit = rootView.findViewById(R.id.et_comment);
        // Waits 100ms so the field is attached to the window before the keyboard is requested.
        commentEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(commentEdit);
            }
        }, 100L);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_send) {
            String input = commentEdit.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty and keeps
            // the dialog open.
            if (TextUtils.isEmpty(input)) {
                ToastUtils2.show("请输入您的建议");
                return;
            }

            // Dismisses before calling the listener. No callback is made when no listener was set.
            dismiss();
            if (reasonListener != null) {
                reasonListener.onReasonSelected(input, true);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss can run before initWidget has assigned the field, so a null field is skipped.
        if (commentEdit == null) {
            return;
        }
        KeyboardUtils.hideSoftInput(commentEdit);
    }
}
