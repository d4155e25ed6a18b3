/*
 * Entry activity for an incoming URI that shows a toast and finishes if the URI is missing or its
 * path lacks receive_scheme. Otherwise it copies the siteId, appName, logo, packageName and
 * resultActivity query parameters (null when absent) and IS_JX_AUTH=true into one Bundle.
 * UserInfoManager then picks the target: JxAuthActivity when logged in with a phone, /me/bindPhone
 * when logged in without one, JxLoginActivity when not logged in.
 */
package com.dravator.basic.me.activity.jxlogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.arouter.FinishCallback;

public class JxLoginSchemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri == null) {
            // 数据异常
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String path = uri.getPath();
        // contains matches anywhere in the path, so /a/receive_scheme/b is accepted too.
        if (TextUtils.isEmpty(path) || !path.contains("receive_scheme")) {
            Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String siteId = uri.getQueryParameter("siteId");
        String appName = uri.getQueryParameter("appName");
        String logo = uri.getQueryParameter("logo");
        String packageName = uri.getQueryParameter("packageName");
        String resultActivity = uri.getQueryParameter("resultActivity");

        Bundle bundle = new Bundle();
        bundle.putString("siteId", siteId);
        bundle.putString("appName", appName);
        bundle.putString("logo", logo);
        bundle.putString("packageName", packageName);
        bundle.putString("resultActivity", resultActivity);
        bundle.putBoolean("IS_JX_AUTH", true);

        // In the bind-phone branch this activity is not finished here; a FinishCallback is passed
        // to the navigation instead.
        if (UserInfoManager.getInstance().hasId()) {
            // 已登录
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                // 有手机号且有id，直接跳授权页
                Intent authIntent = new Intent(this, JxAuthActivity.class);
                authIntent.putExtras(bundle);
                startActivity(authIntent);
                finish();
            } else {
                // 需要绑定手机号，跳绑定页
                ARouter.getInstance().build("/me/bindPhone")
                        .with(bundle)
                        .navigation(this, new FinishCallback(this));
            }
        } else {
            // 未登录，跳登录页
            Intent loginIntent = new Intent(this, JxLoginActivity.class);
            loginIntent.putExtras(bundle);
            startActivity(loginIntent);
            finish();
        }

    }
}
