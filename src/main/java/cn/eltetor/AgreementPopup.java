/*
 * Shows a popup that asks the user to accept the user terms and privacy agreement before an action
 * chosen by type. The constructor builds the message, makes the two titles clickable spans, and
 * starts two HtmlLoader.checkUrl calls whose callbacks fill agreementUrl and privacyUrl. A tap on
 * a span does nothing until its URL has been set. dimWindow shows the popup and dims the activity.
 * Each of the three buttons reports to the listener and then calls resetWindowAlpha, which
 * dismisses the popup and restores full alpha.
 */
package cn.eltetor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class AgreementPopup extends BasePopupWindow {
    /**
     * A value of 0 selects the verification-code wording, 1 selects the password-recovery wording,
     * and any other value selects the login wording.
     */
    public int type;
    public TextView titleView;
    public TextView contentView;

    /**
     * This stays null until the agreement checkUrl callback runs, so onAgreementClick ignores taps
     * until then.
     */
    public String agreementUrl;

    public String privacyUrl;
    public AgreementListener listener;

    /**
     * Back does not close it: only its buttons do, and they also undo the dimming.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }


    /**
     * Dismisses the popup first and then sets the activity window alpha back to 1, which undoes
     * the 0.8 set by dimWindow.
     */
    public void resetWindowAlpha(Activity activity) {
        super.dismiss();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 1f;
        activity.getWindow().setAttributes(attributes);
    }

    public AgreementPopup(Activity activity, int width, int height, int type) {
        super(activity, width, height);
        setContentView(R.layout.pop_login_privacy);
        this.type = type;
        setPopupAnimationStyle(R.style.dialogWindowAnim);
        findViewById(R.id.iv_close)
            .setOnClickListener(view->onCancelClick(activity,view));
        findViewById(R.id.btn_ok)
            .setOnClickListener(view->onConfirmClick(activity,view));
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view->onCancelButtonClick(activity,view));
        Typeface typeface = FontManager.getInstance().getTypeface();
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setTypeface(typeface);
        titleView.getPaint().setFakeBoldText(true);
        contentView = (TextView) findViewById(R.id.tv_content);
        contentView.setTypeface(typeface);
        String message = "";
        if(type == 0){
            tvCancel.setText("取消发送验证码");
            message = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行发送验证码";
        }else if(type == 1){
            tvCancel.setText("取消找回密码");
            message = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行找回密码";
        }else{
            tvCancel.setText("取消登录");
            message = "为了更好的保障你的权益，请阅读并同意《用户条款》和《隐私协议》后进行登录";
        }
        SpannableString spannableString = new SpannableString(message);
        // All three messages share the same prefix, so the indexes are fixed: 用户条款 starts at 19
        // and the span covers 18 up to 24, which is 《用户条款》. 隐私协议 starts at 26 and its span covers
        // 25 up to 31.
        int agreementIndex = message.lastIndexOf("用户条款");
        int privacyIndex = message.lastIndexOf("隐私协议");
        ClickableTextSpan agreementSpan = new ClickableTextSpan(activity, view -> onAgreementClick(view),
            R.color.common_title);
        ClickableTextSpan privacySpan = new ClickableTextSpan(activity, view -> onPrivacyClick(view),
            R.color.common_title);
        // the spans cover the surrounding book-title marks as well
        spannableString.setSpan(agreementSpan, agreementIndex - 1, agreementIndex + 5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, privacyIndex - 1, privacyIndex + 5,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        // LinkMovementMethod is what passes taps to the ClickableTextSpans, and the transparent
        // highlight stops a tap from painting a colored background behind the tapped span.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(Color.TRANSPARENT);
        // Each callback picks the URL its span will open: the first address when hasLoad is true,
        // otherwise the res host with a siteId query.
        HtmlLoader.checkUrl("https://www.site.example/html/agreement.html", hasLoad -> onAgreementUrlLoaded(hasLoad));
        HtmlLoader.checkUrl("https://www.site.example/html/privacyStatement.html", hasLoad -> onPrivacyUrlLoaded(hasLoad));

    }


    /**
     * Drops rapid repeated taps through ClickFilter, and drops taps that arrive before
     * onAgreementUrlLoaded has set the URL.
     */
    private void onAgreementClick(View widget) {
        if(ClickFilter.isFastClick()){
            return;
        }
        if (TextUtils.isEmpty(agreementUrl)){
            return;
        }
        openWebPage(agreementUrl);
    }

    private void onAgreementUrlLoaded(boolean hasLoad) {
        if(hasLoad){
            agreementUrl = "https://www.site.example/html/agreement.html";
        }else{
            agreementUrl = "https://res.site.example/html/agreement.html?siteId=YOUR_SITE_ID";
        }
    }



    /**
     * Navigates through ARouter to /main/url with a WebBean holding 13 and the url, asks the page
     * to take its title from the HTML, and applies the given enter and exit animations.
     */
    private void openWebPage(String url) {
        ARouter.getInstance().build("/main/url")
            .withParcelable("web_bean",
                new WebBean(13, null, url))
            .withBoolean("getHtmlTitle", true)
            .withTransition(R.anim.activity_open, R.anim.activity_un_anim).navigation(getContext());
    }

    /**
     * The Activity parameter, although named view, is the activity whose window alpha gets
     * restored. The listener is notified before the popup is dismissed.
     */
    public final void onCancelClick(Activity view,View v) {
        if(listener != null){
            listener.onCancel();
        }
        resetWindowAlpha(view);
    }

    /**
     * Unlike the two cancel paths, this one calls onConfirm, then runs the same
     * dismiss-and-restore step.
     */
    public final void onConfirmClick(Activity view, View v) {
        if(listener != null){
            listener.onConfirm();
        }
        resetWindowAlpha(view);
    }

    /**
     * The tv_cancel text behaves the same as the close icon: both report onCancel and then restore
     * the window.
     */
    public final void onCancelButtonClick(Activity view, View v) {
        if(listener != null){
            listener.onCancel();
        }
        resetWindowAlpha(view);
    }

    public final void onPrivacyClick(View widget) {
        if(ClickFilter.isFastClick()){
            return;
        }
        if (TextUtils.isEmpty(privacyUrl)){
            return;
        }
        openWebPage(privacyUrl);
    }

    public final void onPrivacyUrlLoaded(boolean hasLoad) {
        if(hasLoad){
            privacyUrl = "https://www.site.example/html/privacyStatement.html";
        }else{
            privacyUrl = "https://res.site.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";
        }
    }

    public interface AgreementListener {
        void onConfirm();
        void onCancel();
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }


    /**
     * Shows the popup and lowers the activity window alpha to 0.8. Because onBackPressed keeps the
     * popup open, only the button handlers bring the alpha back to 1.
     */
    public void dimWindow(Activity activity) {
        super.showPopupWindow();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = 0.8f;
        activity.getWindow().setAttributes(attributes);
    }
}
