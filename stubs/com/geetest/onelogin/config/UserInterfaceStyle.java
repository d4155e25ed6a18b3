// Stand-in for the GeeTest one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve:
// the carrier sign-in service is not there, so a token request fails and the app falls back to its
// other sign-in pages.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED, LIGHT, DARK
}
