// Stand-in for the GeeTest one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve:
// the carrier sign-in service is not there, so a token request fails and the app falls back to its
// other sign-in pages.
package com.geetest.onelogin.listener;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/** What the sign-in flow reports: the token result, and the page's own events. */
public abstract class AbstractOneLoginListener {
    public abstract void onResult(JSONObject result);

    public void onAuthActivityCreate(Activity activity) {
    }

    public void onAuthActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPrivacyCheckBoxClick(boolean checked) {
    }

    public void onLoginButtonClick() {
    }

    public void onBackButtonClick() {
    }

    public void onSwitchButtonClick() {
    }

    public void onPrivacyClick(String name, String url) {
    }
}
