/*
 * Basic-functions mode screen. It applies the theme colour to the refresh headers and the exit
 * bar, records that the mode has been shown, builds a channel from a chosen alias and shows that
 * channel's news fragment. The alias comes from the configured category code, then the theme's
 * default top-news channel, then the first channel of the first footer tab. Exiting asks for
 * confirmation, clears the shown flag and returns to the main route.
 */
package com.dravator.basic.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFragmentFactory;
import cn.eltetor.CommonDialog;
import cn.eltetor.ColorUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.arouter.FinishCallback;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.main.ChannelDefaultData;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.main.R;

import java.util.List;

@Route(path = "/main/BasicFunctionsActivity")
public class BasicFunctionsActivity  extends BaseActivity {



    @Override
    public int getLayoutId2() {
        return R.layout.activity_basic_functions;
    }

    @Override
    public String getStatusBarColor() {
        return ColorUtils2.toHexString(AppThemeInstance.getInstance().getThemeColorResource());
    }

    @Override
    public void initView2() {
        // Both are static fields, so the theme colour also applies to refresh headers created
        // anywhere later in the process.
        CustomRefreshHeader.m = AppThemeInstance.getInstance().getThemeColorResource();
        SmartRefreshHeaderView.defaultProgressColor = AppThemeInstance.getInstance().getThemeColorResource();

        // Set to true on entry; only a confirmed exit sets it back to false.
        AppFeatureSwitches.setFirstBasicFunctionShown(this,true);
        ImageView ivClose = findViewById(R.id.iv_exit);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the text both lead to the same confirmation dialog.
                exitWithConfirm(BasicFunctionsActivity.this);
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitWithConfirm(BasicFunctionsActivity.this);
            }
        });
        ivClose.setImageResource(R.drawable.icon_close_white);
        ((TextView)findViewById(R.id.tv_exit)).setTextColor(Color.WHITE);
        ((LinearLayout)findViewById(R.id.ll_exit)).setBackgroundColor(AppThemeInstance.getInstance().getThemeColorResource());

        ChannelBean channelBean = new ChannelBean();
        String alias = AppFeatureSwitches.getNewsCategoryCode();
        // Each fallback step runs only while alias is still empty, so an earlier source always
        // wins.
        if (TextUtils.isEmpty(alias)) {
            TopNewsInfo topNewsInfo = AppThemeInstance.getInstance().getTopNewsInfo();
            if (topNewsInfo != null) {
                ChannelDefaultData defaultChannel = topNewsInfo.getDefaultChannel();
                if (defaultChannel != null) {
                    alias = defaultChannel.getDefaultCode();
                }
            }
        }
        if (TextUtils.isEmpty(alias)) {
            List<FootListBean> footList = AppThemeInstance.getInstance().getAppTheme().getFootList();
            if (footList != null && !footList.isEmpty()) {
                List<ChannelBean> channels = AppThemeInstance.getInstance().getAppTheme().getFootList().get(0).getChannelList();
                if (channels != null && !channels.isEmpty()) {
                    alias = channels.get(0).getAlias();
                }
            }
        }
        // Fixed index, type and source values for this locally built channel.
        channelBean.setIndex(0);
        channelBean.setChannelType(1);
        channelBean.setSourceType("inner");
        channelBean.setAlias(alias);

        // All four remote paths insert alias into fixed templates, so they change only with alias.
        channelBean.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", alias));
        channelBean.setCarouselJsonPath(String.format("https://news.example/json/carousel/%s.carouseljson", alias));
        channelBean.setStyleCardJsonPath(String.format("https://news.example/json/styleCard/%s.styleCardjson", alias));
        channelBean.setVersionPath(String.format("https://news.example/json/channel/%s/channelversion.channeljson", alias));
        Bundle args = new Bundle();
        // The channel goes both into the bundle under "channel" and to the factory that picks the
        // postcard.
        args.putParcelable("channel", channelBean);
        Fragment fragment = (Fragment) ChannelFragmentFactory.buildNewsPostcard(channelBean).with(args).navigation();
        switchFragment(R.id.frame_layout, fragment);
    }

    public static void exitWithConfirm(BasicFunctionsActivity activity) {
        activity.showExitConfirmDialog();
    }

    public final void showExitConfirmDialog() {
        (new CommonDialog.CommonDialogBuilder(activity))
                .setTitle(getString(R.string.app_tip))
                .setContent(getString(R.string.close_basic_functions_tips))
                .setConfirmText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .setListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // The flag is cleared first. The main route then opens with clear-top and
                        // single-top, which reuses an existing main screen on the stack, and
                        // FinishCallback gets this activity.
                        AppFeatureSwitches.setFirstBasicFunctionShown(BasicFunctionsActivity.this,false);
                        ARouter.getInstance().build("/main/main")
                                .withTransition(0, R.anim.fade_out)
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation(BasicFunctionsActivity.this, new FinishCallback(BasicFunctionsActivity.this));
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onInputChanged(String text) {

                    }
                })
                .build().showDialog();
    }

}
