package com.dravator.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.dravator.client.R;

/**
 * Tells why a permission is asked for while the system's permission request shows: a title and
 * what the permission is used for, at the top of the screen, until the request is answered.
 */
public class PermissionApplyInformDialog extends Dialog {
    public final String title;
    public final String content;

    public PermissionApplyInformDialog(Context context, String title, String content) {
        super(context, R.style.Dravator_Client_Theme_Dialog);
        this.title = title;
        this.content = content;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_layout_permission_apply_inform);
        ((TextView) findViewById(R.id.tv_inform_title)).setText(title);
        ((TextView) findViewById(R.id.tv_inform_content)).setText(content);
    }
}
