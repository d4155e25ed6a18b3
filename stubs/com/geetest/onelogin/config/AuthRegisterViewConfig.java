// Stand-in for the GeeTest one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve:
// the carrier sign-in service is not there, so a token request fails and the app falls back to its
// other sign-in pages.
package com.geetest.onelogin.config;

import android.view.View;

/** A view of the app's own, to be added to the sign-in page. */
public class AuthRegisterViewConfig {
    private final View view;
    private final int rootViewId;

    private AuthRegisterViewConfig(Builder builder) {
        this.view = builder.view;
        this.rootViewId = builder.rootViewId;
    }

    public View getView() {
        return view;
    }

    public int getRootViewId() {
        return rootViewId;
    }

    public static class Builder {
        private View view;
        private int rootViewId;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
