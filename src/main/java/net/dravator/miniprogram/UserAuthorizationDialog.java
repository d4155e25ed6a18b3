/*
 * Shows a consent dialog listing the permission scopes a mini program asks for, and reports the
 * user's choice through an AuthorizationCallback. parseArguments must fill appName and scopes from
 * the Bundle before bindViews reads them. Agreeing calls onAuthorization, while refusing or any
 * other dismissal calls cancelAuthorization.
 */
package net.dravator.miniprogram;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;


public class UserAuthorizationDialog extends BaseDialog implements View.OnClickListener {
    public AuthorizationCallback authorizationCallback;
    public String appName;
    /**
     * Scope keys read from the range argument. ACCOUNT, MOBILE and CITIZEN each reveal one row of
     * the dialog, and a null list hides them all.
     */
    public ArrayList scopes;

    @Override
    public final void parseArguments(Bundle args) {
        if (args != null){
            appName = args.getString("name");
            scopes = args.getStringArrayList("range");
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.mp_dialog_user_authorization;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.trans;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (authorizationCallback != null){
            authorizationCallback.cancelAuthorization();
        }
    }

    @Override
    public final void bindViews() {

        TextView tvName = rootView.findViewById(R.id.tv_name);
        TextView tvBasics = rootView.findViewById(R.id.tv_user_basics_info);
        TextView tvPhone = rootView.findViewById(R.id.tv_get_phone_num);
        TextView tvRealName = rootView.findViewById(R.id.tv_get_real_name);
        View line1 = rootView.findViewById(R.id.v_user_basics_info);
        View line2 = rootView.findViewById(R.id.v_get_phone_num);
        TextView tvAgree = rootView.findViewById(R.id.tv_agree_and_authorize);
        TextView tvRefuse = rootView.findViewById(R.id.tv_not_authorized_temporarily);
        // The app name is inserted in bold into a fixed HTML sentence; a null appName shows as the
        // text null.
        tvName.setText(Html.fromHtml("该服务由&nbsp;<b>" + appName + "</b>&nbsp;提供，你将同意其获取以下权限"));
        if (scopes != null) {
            int size = scopes.size();
            if (scopes.contains("ACCOUNT")) {
                tvBasics.setVisibility(View.VISIBLE);
                // The separator under the basics row shows only when another row follows it:
                // [ACCOUNT] shows none, while [ACCOUNT, CITIZEN] shows it.
                if (size == 3 || scopes.contains("MOBILE") || (!scopes.contains("MOBILE") && scopes.contains("CITIZEN"))) {
                    line1.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("MOBILE")){
                tvPhone.setVisibility(View.VISIBLE);
                if (scopes.contains("CITIZEN")) {
                    line2.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("CITIZEN")){
                tvRealName.setVisibility(View.VISIBLE);
            }
        }
        tvAgree.setOnClickListener(this);
        tvRefuse.setOnClickListener(this);
    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.tv_agree_and_authorize) {
            if (authorizationCallback != null){
                authorizationCallback.onAuthorization();
                // Cleared before dismiss so the dismiss override does not also report a
                // cancellation after the grant.
                authorizationCallback = null;
            }
            dismiss();
        } else if (v.getId() == R.id.tv_not_authorized_temporarily) {
            dismiss();
        }
    }
}
