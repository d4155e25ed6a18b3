/*
 * Builds the about-us screen: a title, the app version, a description whose links respond to taps,
 * and the app's own icon as the logo. initView2 binds the views, runs ARouter injection and then
 * fills the views in, in that order. For one channel variant the technology and audio provider
 * lines are hidden. The back control finishes the activity.
 */
package com.dravator.basic.me.activity;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DensityUtils;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;

/**
 * ARouter can open this screen by the path given here.
 */
@Route(path = "/me/AboutUsActivity")
public class AboutUsActivity extends BaseActivity {

    public TextView versionText;
    public ImageButton backButton;
    

    public TextView titleText;
    
    public ImageView logoView;
    public TextView descriptionView;
    public TextView techProviderView;
    public TextView audioProviderView;
    
    public View backView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView2() {
        // Must come before setupViews, which reads every field this call assigns.
        bindViews(contentView);
        // Injection runs after binding, so the view fields are already set when routed fields
        // arrive.
        ARouter.getInstance().inject(this);
        setupViews();
        // The app's own icon as the logo, without rounded corners.
        ImageLoader4.load(
                1,
                activity,
                logoView,
                activity.getApplicationInfo().icon
        );
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    private void bindViews(View view) {
        versionText = view.findViewById(R.id.tv_version);
        backButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        
        logoView = view.findViewById(R.id.iv_logo);
        descriptionView = view.findViewById(R.id.description);
        techProviderView = view.findViewById(R.id.tv_techProvider);
        audioProviderView = view.findViewById(R.id.tv_audioProvider);
        
        // backView looks up the same id as backButton, so both fields hold one view, and its click
        // listener is set only here.
        backView = view.findViewById(R.id.left_btn);
        backView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        close();
    }

    public final void setupViews() {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(R.string.me_about_us);
        backButton.setVisibility(View.VISIBLE);

        // The version name from DensityUtils is placed into the me_version_name format string.
        versionText.setText(String.format(getResources().getString(R.string.me_version_name), DensityUtils.getAppVersionName(this)));
        descriptionView.setVisibility(View.VISIBLE);
        // Without LinkMovementMethod, links inside the description text would show but not react
        // to taps.
        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
        descriptionView.setText(AppThemeInstance.getInstance().getDescription());

        // 特定渠道隐藏技术与音频提供方信息
        if (ChannelFlags.isVariant42()) {
            // GONE rather than INVISIBLE, so the hidden lines also give up their layout space.
            techProviderView.setVisibility(View.GONE);
            audioProviderView.setVisibility(View.GONE);
        }
    }

    private void close() {
        finish();
    }
}
