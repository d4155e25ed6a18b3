/*
 * A dialog pinned to the top of the screen that explains why location permission is requested,
 * with a fixed Chinese title and message placed into its layout in onCreate. Only an explicit
 * dismiss closes it.
 */
package com.dravator.client;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public final class PermissionInformDialog extends Dialog {
    public final String title = "应用权限使用说明";
    public final String content = "应用获取您的位置权限用于获取定位信息";

    public PermissionInformDialog(Context context) {
        super(context, R.style.Dravator_Client_Theme_Dialog);
        // With both cancel paths turned off, neither the back key nor a touch outside closes the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The window is available already in the constructor, so the top gravity is set before any
        // content is inflated.
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.client_layout_permission_apply_inform);

        final TextView tvTitle = findViewById(R.id.tv_inform_title);
        final TextView tvContent = findViewById(R.id.tv_inform_content);

        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
