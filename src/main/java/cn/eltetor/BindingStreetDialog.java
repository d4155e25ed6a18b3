/*
 * Shows a full-screen, non-cancelable dialog that offers two choices, binding a street or a
 * department. The template passed in decides which of the two options is highlighted. Tapping an
 * option opens the same binding screen for a result, passing the Id and the matching template
 * code, and then dismisses the dialog. Tapping cancel only dismisses it.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class BindingStreetDialog extends Dialog {
    public Context context;

    /**
     * Only this constructor assigns the context field, and it does so after the delegated
     * constructor has already built the view.
     */
    public BindingStreetDialog(@NonNull Context context, String template, String Id) {
        this(context, R.style.user_default_dialog, template, Id);
        this.context = context;
    }

    public BindingStreetDialog(@NonNull Context context, int themeResId, String template, String Id) {
        super(context, themeResId);
        // Back presses and outside taps cannot close the dialog, so it closes only through one of
        // its three buttons or a direct dismiss.
        setCancelable(false);
        Window window = getWindow();
        window.setContentView(R.layout.layout_dialog_binding_street);
        WindowStyleHelper.getInstance().applyImmersive(window);
        // The decor padding is cleared and the width and height are set to MATCH_PARENT so that
        // the layout covers the whole window.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        TextView cancel = window.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(this::onCancelClick);
        TextView tvStreet = window.findViewById(R.id.tv_street);
        TextView tvDept = window.findViewById(R.id.tv_dept);
        int themeColorResource = AppThemeInstance.getInstance().getThemeColorResource();
        // The option whose code equals the template is drawn with white text on a rounded
        // background in the theme color with a 25dp radius. For example, "TCOM019" highlights the
        // department option. Any other template, including null, leaves both options with their
        // layout styling.
        if (TextUtils.equals(template, "TCOM018")) {
            tvStreet.setTextColor(Color.WHITE);
            tvStreet.setBackground(ResourceUtils.createRoundRectDrawable(0, themeColorResource, themeColorResource, (int) DeviceUtils.dp2px(context, 25)));
        } else if (TextUtils.equals(template, "TCOM019")) {
            tvDept.setTextColor(Color.WHITE);
            tvDept.setBackground(ResourceUtils.createRoundRectDrawable(0, themeColorResource, themeColorResource, (int) DeviceUtils.dp2px(context, 25)));
        }
        tvStreet.setOnClickListener(v -> {
            onStreetClick(Id, context, v);
        });
        tvDept.setOnClickListener(v -> {
            onDeptClick(Id, context, v);
        });
    }

    public final void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The context must be an Activity, because it is cast for navigation, and an Activity cast on
     * any other Context throws ClassCastException.
     */
    public final void onStreetClick(String Id, Context context, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", Id);
        bundle.putString("KEY_TEMPLATE", "TCOM018");
        bundle.putString("KEY_TITLE", context.getString(R.string.select_street));
        // Both options use request code 1 and the same route, so the result handler can tell them
        // apart only by the KEY_TEMPLATE value sent.
        RouteNavigator.navigateForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle,1);
        dismiss();
    }

    public final void onDeptClick(String Id, Context context, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", Id);
        bundle.putString("KEY_TITLE", context.getString(R.string.select_dept));
        // The extras match onStreetClick except for the title and the template code "TCOM019".
        bundle.putString("KEY_TEMPLATE", "TCOM019");
        RouteNavigator.navigateForResult((Activity) context, "/me/activity/BindingStreetActivity", bundle,1);
        dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
