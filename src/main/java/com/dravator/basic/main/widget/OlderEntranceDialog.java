/*
 * Full-screen, non-cancelable dialog that offers a switch to the elder edition of the main screen.
 * Clicking the image dismisses the dialog, reports true to the optional callback, and routes to
 * the elder activity. The close button dismisses it and reports false. show() writes a preference
 * so the prompt is not shown again, even if the user only closes it.
 */
package com.dravator.basic.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ViewExt;
import cn.eltetor.WindowStyleHelper;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import cn.eltetor.SpUtils;
import cn.eltetor.StatusBarHelper2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.main.R;

public class OlderEntranceDialog extends Dialog {

    public final Context context;

    public OlderEntranceDialog(@NonNull Context context) {
        this(context, null);
    }

    public OlderEntranceDialog(@NonNull Context context, Consumer<Boolean> callback) {
        this(context, R.style.user_default_dialog, callback);
    }

    public OlderEntranceDialog(@NonNull Context context, int themeResId, Consumer<Boolean> callback) {
        super(context, themeResId);
        this.context = context;
        // With cancel disabled, Back and outside touches do not close it, so the image and the
        // close button are the user's ways out.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_older_entrance);
        WindowStyleHelper.getInstance().applyImmersive(window);
        window.setWindowAnimations(R.style.dialog_anim);
        // Zero decor padding together with MATCH_PARENT attributes lets the layout cover the whole
        // window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        ImageView imgView = (ImageView) window.findViewById(R.id.iv_img);
        ViewExt.loadImage(imgView, "icon_older_version.png");

        imgView.setOnClickListener(v -> onAgreeClick(callback, context));

        ImageView ivClose = (ImageView) window.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> onCloseClick(callback));
    }

    private void onAgreeClick(Consumer<Boolean> callback, Context context) {
        // Dismisses and notifies the callback before navigating, so the callback runs while the
        // current screen is still in front.
        dismiss();
        if (callback != null) {
            callback.accept(true);
        }
        String routePath;
        // The variant flag picks which elder activity route is opened.
        if (ChannelFlags.isVariant28()) {
            routePath = "/main/JYQHElderEditionMainActivity";
        } else {
            routePath = "/main/ElderEditionMainActivity";
        }
        // Navigates with a fade-out exit animation and passes a FinishCallback built from the same
        // context.
        ARouter.getInstance()
                .build(routePath)
                .withTransition(0, R.anim.fade_out)
                .navigation(context, new FinishCallback(context));
    }

    private void onCloseClick(Consumer<Boolean> callback) {
        dismiss();
        if (callback != null) {
            callback.accept(false);
        }
    }

    @Override
    public void show() {
        super.show();
        //显示后设置下次不再显示
        SpUtils.putBoolean(context, "KEY_SHOW_ELDER_GUILD_DIALOG", false);
    }
}
