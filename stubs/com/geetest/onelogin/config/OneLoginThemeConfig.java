// Stand-in for the GeeTest one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve:
// the carrier sign-in service is not there, so a token request fails and the app falls back to its
// other sign-in pages.
package com.geetest.onelogin.config;

import android.graphics.Typeface;

/**
 * The look of the sign-in page. With no sign-in service there is no page to show, so the builder
 * takes each setting and keeps none.
 */
public class OneLoginThemeConfig {
    private OneLoginThemeConfig() {
    }

    public static class Builder {
        public Builder setStatusBar(int color, UserInterfaceStyle style, boolean light) {
            return this;
        }

        public Builder setNavigationBar(int color, UserInterfaceStyle style, boolean light) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webTitle,
                                          int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavTextViewTypeface(Typeface navTypeface, Typeface webTypeface) {
            return this;
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY,
                                      int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                                     int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnLayout(String image, String uncheckedImage, int width, int height, int offsetY,
                                       int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRightX) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean gravityCenter) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked, int width,
                                          int height, int offsetY, int offsetX) {
            return this;
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3,
                                            String url3) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
