/*
 * A full-screen privacy consent overlay. At construction it inflates a motion layout and picks one
 * of two dialog layouts by feature switch. It styles the text with the app font and builds consent
 * text with two tappable links. It also starts checks that choose which agreement and privacy
 * addresses those links open. show and hide drive the motion transition to its end and start
 * states. Agree and disagree buttons are forwarded to the listener set through
 * setOnPrivacyListener.
 */
package com.dravator.basic.main.launch;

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
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import cn.eltetor.ClickFilter;
import cn.eltetor.FontManager;
import cn.eltetor.LinkSpan;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.HtmlLoader;

import com.dravator.basic.main.R;

public class PrivacyView extends FrameLayout {

    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public View okView;
    public MotionLayout motionLayout;

    public String agreementUrl;
    public String privacyUrl;

    public OnPrivacyListener listener;

    public interface OnPrivacyListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Allows hide to be called with no follow-up action: a null task is ignored.
     */
    public static void runSafely(Runnable task) {
        if (task == null) return;
        task.run();
    }

    public void hide(Runnable runnable) {
        motionLayout.transitionToStart();
        // Let the closing transition play before running the callback
        motionLayout.postDelayed(() -> runSafely(runnable), 260);
    }

    public PrivacyView(Context context) {
        this(context, null);
    }

    public PrivacyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivacyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The stub's layout must be chosen before inflate, and both dialog layouts must contain the
     * title, content, cancel and ok ids, or the later calls fail.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_privacy_view, this, true);
        motionLayout = this.findViewById(R.id.privacy_root);
        ViewStub viewStub = this.findViewById(R.id.privacy_stub);
        viewStub.setLayoutResource(AppFeatureSwitches.isUseNewPrivacyPop() ? R.layout.pop_privacy_aq : R.layout.pop_privacy);
        View infoLayout = viewStub.inflate();
        titleView = infoLayout.findViewById(R.id.tv_title);
        contentView = infoLayout.findViewById(R.id.tv_content);
        cancelView = infoLayout.findViewById(R.id.tv_cancel);
        okView = infoLayout.findViewById(R.id.btn_ok);

        Typeface typeface = FontManager.getInstance().getTypeface();
        titleView.setTypeface(typeface);
        titleView.getPaint().setFakeBoldText(true);
        contentView.setTypeface(typeface);
        // Overrides the cancel label text for that layout flavour only.
        if (AppFeatureSwitches.isSpecialLayoutFlavor()) {
            cancelView.setText("不同意");
        }
        okView.setOnClickListener(this::onOkClick);
        cancelView.setOnClickListener(this::onCancelClick);
        // Runs after the views are found, because it writes into contentView.
        initPrivacyText(context);
        loadUrls();
    }

    /**
     * The two format strings take one and two app-name arguments respectively. Each link span
     * starts one character before its phrase and ends one after it. The six-character agreement
     * phrase uses index-1 to index+7, and the four-character privacy phrase uses index-1 to
     * index+5. The string must contain both phrases; otherwise lastIndexOf gives -1, the start
     * becomes negative and setSpan throws.
     */
    public final void initPrivacyText(Context context) {
        String appName = context.getString(R.string.app_name);
        String content;
        if (AppFeatureSwitches.isUseNewPrivacyPop()) {
            content = context.getString(R.string.splash_privacy_content_new, appName);
        } else {
            content = context.getString(R.string.splash_privacy_content, appName, appName);
        }
        SpannableString spannableString = new SpannableString(content);
        int index1 = content.lastIndexOf(AppFeatureSwitches.isUseNewPrivacyPop() ? "用户使用协议" : "用户服务协议");
        int index2 = content.lastIndexOf("隐私政策");
        LinkSpan span1 = new LinkSpan(context, this::onAgreementClick);
        LinkSpan span2 = new LinkSpan(context, this::onPrivacyClick);
        spannableString.setSpan(span1, index1 - 1, index1 + 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2, index2 - 1, index2 + 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        // LinkMovementMethod is what makes the spans respond to taps; the transparent highlight
        // removes the tap flash.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * The callbacks fill the address fields asynchronously relative to display; until they run,
     * the fields are null and link taps are ignored.
     */
    public final void loadUrls() {
        HtmlLoader.checkUrl("https://www.news-portal.example/html/agreement.html", this::resolveAgreementUrl);
        HtmlLoader.checkUrl("https://www.news-portal.example/html/privacyStatement.html", this::resolvePrivacyUrl);
    }

    public final void onOkClick(View view) {
        // Reading the field into a local keeps the null check and the call on the same listener.
        OnPrivacyListener listener = this.listener;
        if (listener != null) {
            listener.onAgree();
        }
    }

    public final void onCancelClick(View view) {
        OnPrivacyListener listener = this.listener;
        if (listener != null) {
            listener.onDisagree();
        }
    }

    public final void onAgreementClick(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        // No-op until resolveAgreementUrl has run with a result.
        if (TextUtils.isEmpty(agreementUrl)) {
            return;
        }
        openUrl(agreementUrl);
    }

    public final void onPrivacyClick(View view) {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(privacyUrl)) {
            return;
        }
        openUrl(privacyUrl);
    }

    /**
     * When the check reports online, the checked address is used; otherwise a fallback address
     * with a site parameter is used.
     */
    public final void resolveAgreementUrl(boolean isOnline) {
        agreementUrl = isOnline ? "https://www.news-portal.example/html/agreement.html"
                : "https://res.news-portal.example/html/agreement.html?siteId=YOUR_SITE_ID";
    }

    public final void resolvePrivacyUrl(boolean isOnline) {
        privacyUrl = isOnline ? "https://www.news-portal.example/html/privacyStatement.html"
                : "https://res.news-portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
    }

    /**
     * When no app can handle the view intent, the ActivityNotFoundException is caught and only
     * logged, so the tap does nothing.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException err) {
            err.printStackTrace();
        }

    }

    /**
     * hide only reverses the transition; it does not change visibility, so show sets VISIBLE each
     * time.
     */
    public void show() {
        setVisibility(View.VISIBLE);
        motionLayout.transitionToEnd();
    }

    public void setOnPrivacyListener(OnPrivacyListener listener) {
        this.listener = listener;
    }
}
