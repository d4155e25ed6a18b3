package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.View;

import com.dravator.modle_media_certification.R;

/**
 * The media certification's "submitted" notice: the application was sent and waits for review;
 * its confirm button hands on to the page's listener, which leaves the form.
 */
public class SuccessDialog extends Dialog {

    private final View.OnClickListener confirmListener;

    public SuccessDialog(Context context, View.OnClickListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mc_success);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_confirm).setOnClickListener(confirmListener);
    }
}
