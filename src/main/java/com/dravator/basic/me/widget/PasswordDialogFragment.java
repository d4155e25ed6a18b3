/*
 * Shows a withdrawal confirmation dialog holding a PasswordEditText and passes the entered
 * password to the OnPasswordListener once the field reports a full entry. onViewCreated sizes the
 * window, fills in the amount line from amount and type, and wires up the close button and the
 * password field. The owner then calls showError after a failed check to clear the field and show
 * the attempts left.
 */
package com.dravator.basic.me.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import cn.eltetor.DensityUtils;

import com.dravator.basic.me.R;

public class PasswordDialogFragment extends DialogFragment {

    public interface OnPasswordListener {
        void onPasswordComplete(String password);
    }

    public double amount;

    public int type;

    public PasswordEditText passwordView;
    public TextView errorView;
    public OnPasswordListener listener;

    /**
     * Used when the framework recreates the fragment; amount, type and listener then keep their
     * default values.
     */
    public PasswordDialogFragment() {
    }

    public PasswordDialogFragment(double amount, int type, OnPasswordListener passwordListener){
        this.amount = amount;
        this.listener = passwordListener;
        this.type = type;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View popView = inflater.inflate(R.layout.layout_pop_password, null, false);

        return popView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.white);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View layout = view.findViewById(R.id.cl_parent);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The content width is the screen width less 80 dp; for example, 1080 px at density 3
        // gives 1080 - 240 = 840 px.
        params.width = DensityUtils.getScreenWidth(view.getContext()) - DensityUtils.dpToPx(80);
        layout.setLayoutParams(params);

        // Close dismisses the dialog. The amount line then shows the amount with two decimals for
        // type 1, so 12.5 appears as 12.50元. Any other type casts the amount to an int, so 12.9
        // shows as 12 coins.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClicked(v));

        ((TextView)view.findViewById(R.id.tv_count)).setText(type == 1 ? String.format("提现金额%.2f元", amount) : String.format("提现金币%d", (int)amount));
        passwordView = (PasswordEditText) view.findViewById(R.id.pay_modify_et);
        // Only a full-length entry is forwarded to the listener; length changes are ignored.
        passwordView.setOnTextFinishListener(new PasswordEditText.OnPasswordEntryListener() {
            @Override
            public void onInputFinished(CharSequence text, int maxLength) {
                if(listener != null){
                    listener.onPasswordComplete(text.toString());
                }
            }
            @Override
            public void onLengthChanged(int currentLength) {
            }
        });
        errorView = (TextView) view.findViewById(R.id.tv_error);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Clears the field and shows the error line. Both -1 and 0 show the lock message, and any
     * other count appends the attempts left; for example, 2 gives the error text plus ",还可输入2次".
     * onViewCreated must have run first, because both views are assigned there.
     */
    public void showError(int errorCount){
        passwordView.setText("");
        errorView.setVisibility(View.VISIBLE);

        if(errorCount == -1){
            errorView.setText(getString(R.string.pay_psw_lock_draw));
            return;
        }
        String message = getString(R.string.pay_password_error);
        if(errorCount == 0){
            message = getString(R.string.pay_psw_lock_draw);
        }else{
            message += ",还可输入" + errorCount + "次";
        }
        errorView.setText(message);
    }

    /**
     * Only stores the value. The amount line is written once in onViewCreated, so the amount must
     * be set before the view is created for it to appear.
     */
    public void setAmount(double amount) {
        this.amount = amount;

    }
}
