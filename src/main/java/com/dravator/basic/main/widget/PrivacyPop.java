/*
 * Centered privacy-consent popup whose body text holds two tappable links, one for the user
 * agreement and one for the privacy policy. The constructor inflates the layout, sets the shared
 * typeface, and attaches LinkSpans to the last occurrence of each link word. It then asks
 * HtmlLoader to check the primary pages; their callbacks store either the primary address or a
 * fallback. The agree and disagree buttons only forward to PrivacyCallback, and Back and outside
 * taps leave the popup open. showDimmed and dismissAndResetAlpha dim and restore the host activity
 * window and are meant to be used as a pair.
 */
package com.dravator.basic.main.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.LinkSpan;
import cn.eltetor.ClickFilter;
import cn.eltetor.FontManager;
import cn.eltetor.HtmlLoader;
import com.blankj.utilcode.util.ScreenUtils;

import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyPop extends BasePopupWindow {

    /**
     * Stay null until the HtmlLoader callbacks run; until then, link taps are ignored.
     */
    public String userAgreementUrl;
    public String privacyUrl;

    public TextView titleView;
    public TextView contentView;


    /**
     * Default size is three quarters of the screen width, by 6/13 of the screen height for the new
     * layout or half of it otherwise. On a 1080x2340 screen that is 810x1080 or 810x1170.
     * Multiplying before dividing keeps integer truncation to a single step.
     */
    public PrivacyPop(Context context) {
        this(
                context,
                ScreenUtils.getScreenWidth() * 3 / 4,
                AppFeatureSwitches.isUseNewPrivacyPop()
                        ? ScreenUtils.getScreenHeight() * 6 / 13
                        : ScreenUtils.getScreenHeight() / 2
        );
    }

    public PrivacyPop(Context context, int width, int height) {
        super(context, width, height);
        setContentView(createContentView());
        setPopupGravity(Gravity.CENTER);
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        setOutSideDismiss(false);
        findViewById(R.id.btn_ok).setOnClickListener(this::onAgreeClick);
        TextView cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this::onDisagreeClick);
        // For that flavor only the cancel label changes; its action stays the same.
        if (AppFeatureSwitches.isSpecialLayoutFlavor()) {
            cancelView.setText("不同意");
        }
        Typeface typeface = FontManager.getInstance().getTypeface();

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setTypeface(typeface);
        // Fake bold is applied on top of the shared typeface instead of switching to a bold face.
        titleView.getPaint().setFakeBoldText(true);

        contentView = (TextView) findViewById(R.id.tv_content);
        contentView.setTypeface(typeface);
        String content;
        // The older string takes the app name twice and the new one once. The link word also
        // differs between them, so the layout, the string and the word must switch together.
        if (AppFeatureSwitches.isUseNewPrivacyPop()) {
            content = context.getString(R.string.splash_privacy_content_new, context.getString(R.string.app_name));
        } else {
            content = context.getString(R.string.splash_privacy_content,
                    context.getString(R.string.app_name), context.getString(R.string.app_name));
        }
        String user = AppFeatureSwitches.isUseNewPrivacyPop() ? "用户使用协议" : "用户服务协议";
        String privacy = "隐私政策";
        SpannableString ss = new SpannableString(content);
        // lastIndexOf picks the final occurrence, so any earlier mention of the same words in the
        // text stays plain.
        int index1 = content.lastIndexOf(user);
        int index2 = content.lastIndexOf(privacy);
        LinkSpan clickSpan1 = new LinkSpan(context, this::onUserAgreementClick);
        LinkSpan clickSpan2 = new LinkSpan(context, this::onPrivacyClick);
        // Each span reaches one character before and one after the word; for example, a
        // six-character word at index 10 is spanned from 9 to 17.
        ss.setSpan(clickSpan1, index1 - 1, index1 + user.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickSpan2, index2 - 1, index2 + privacy.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(ss);
        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight hides
        // the press background.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);

        String path1 = "https://web.news-portal.example/html/agreement.html";
        // The callback receives whether the checked page is reachable, and stores either the
        // primary address or a fallback on another host.
        HtmlLoader.checkUrl(path1, this::setUserAgreementUrl);
        String path2 = "https://web.news-portal.example/html/privacyStatement.html";
        HtmlLoader.checkUrl(path2, this::setPrivacyUrl);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes Back without calling dismiss, so the popup stays open until the host closes it.
        return true;
    }

    public View createContentView() {
        return createPopupById(AppFeatureSwitches.isUseNewPrivacyPop() ? R.layout.pop_privacy_aq : R.layout.pop_privacy);
    }

    private void onAgreeClick(View v) {
        if (callback != null) {
            callback.onAgree();
        }
    }

    private void onDisagreeClick(View v) {
        if (callback != null) {
            callback.onDisagree();
        }
    }

    private void onUserAgreementClick(View v) {
        // Rapid repeat taps are dropped before the URL is checked.
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(userAgreementUrl)) return;
        openUrl(userAgreementUrl);
    }

    private void onPrivacyClick(View v) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(privacyUrl)) return;
        openUrl(privacyUrl);
    }

    /**
     * Opens the address in whatever app handles ACTION_VIEW; if none is installed, the exception
     * is printed and nothing opens.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void setUserAgreementUrl(boolean reachable) {
        if (reachable) {
            this.userAgreementUrl = "https://web.news-portal.example/html/agreement.html";
        } else {
            this.userAgreementUrl = "https://res.news-portal.example/html/agreement.html?siteId=YOUR_SITE_ID";
        }
    }

    private void setPrivacyUrl(boolean reachable) {
        if (reachable) {
            this.privacyUrl = "https://web.news-portal.example/html/privacyStatement.html";
        } else {
            this.privacyUrl = "https://res.news-portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
        }
    }

    public PrivacyCallback callback;

    public void setCallback(PrivacyCallback callback) {
        this.callback = callback;
    }


    /**
     * Lowers the activity window's alpha to 0.6 after showing; call dismissAndResetAlpha with the
     * same activity, or the window stays dimmed.
     */
    public void showDimmed(Activity activity) {
        super.showPopupWindow();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.6f;
        activity.getWindow().setAttributes(params);
    }

    public void dismissAndResetAlpha(Activity activity) {
        super.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1f;
        activity.getWindow().setAttributes(params);
    }


    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }

}
