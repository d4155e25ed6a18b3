/*
 * Shows an authorization prompt for another app. The requesting app's name and the component to
 * return to come from the launch extras, and the signed-in user's name, sex and avatar come from
 * UserInfoManager. Accepting launches that component with an ACTION_VIEW intent carrying an openid
 * extra, then closes this screen. Close and reject simply finish.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.eltetor.ImageLoader4;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;

public class JxAuthActivity extends BaseActivity implements View.OnClickListener {

    public TextView closeText;
    public TextView appNameText;
    public TextView userNameText;
    public TextView sexText;
    public ImageView logoImage;
    public ImageView avatarImage;
    public String siteId, appName, logo, targetPackage, targetActivity;
    public RelativeLayout contentLayout;
    public Button acceptButton;
    public Button rejectButton;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_jx_auth;
    }

    @Override
    public void initView2() {
        closeText = findViewById(R.id.tv_close);
        logoImage = findViewById(R.id.iv_logo);
        appNameText = findViewById(R.id.tv_name);
        avatarImage = findViewById(R.id.iv_avatar);
        userNameText = findViewById(R.id.tv_user_name);
        sexText = findViewById(R.id.tv_sex);
        acceptButton = findViewById(R.id.btn_jx_accept);
        rejectButton = findViewById(R.id.btn_reject);
        contentLayout = findViewById(R.id.rl_content);
        closeText.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        // Extras keys: packageName fills targetPackage and resultActivity fills targetActivity.
        // With no extras at all, the screen shows an error toast and finishes.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteId = bundle.getString("siteId");
            appName = bundle.getString("appName");
            logo = bundle.getString("logo");
            targetPackage = bundle.getString("packageName");
            targetActivity = bundle.getString("resultActivity");

            appNameText.setText(appName);
            // Expects a stored user, since its fields are read directly.
            UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
            userNameText.setText(userInfoBean.getUsername());
            sexText.setText(userInfoBean.getSexStr());
            // The avatar is loaded only when a head image URL exists; otherwise the layout's
            // default image stays.
            if (!TextUtils.isEmpty(userInfoBean.getHeadimg())) {
                ImageLoader4.loadImage(3, this, avatarImage, userInfoBean.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            }
        } else {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * A missing or empty resultActivity extra ends the flow with the error toast instead of
     * launching anything.
     */
    public final void jumpToTargetActivity() {
        if (TextUtils.isEmpty(targetActivity)) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // An explicit component makes the intent go to exactly that activity in the other package.
        ComponentName componentName = new ComponentName(targetPackage, targetActivity);

        Intent intent = new Intent();

        intent.setComponent(componentName);

        intent.setAction(Intent.ACTION_VIEW);
        Bundle t_bundle = new Bundle();
        t_bundle.putString("openid", "openid_12345");
        intent.putExtras(t_bundle);
        startActivity(intent);
        // Finishing after the launch means Back from the target app does not return to this
        // prompt.
        finish();
    }

    @Override
    public void onClick(View v) {
        int resId = v.getId();
        // Close and reject behave identically, so the caller gets no separate rejection result.
        if (R.id.tv_close == resId) {
            finish();
        } else if (R.id.btn_jx_accept == resId) {
            jumpToTargetActivity();
        } else if (R.id.btn_reject == resId) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
