/*
 * Reads the service's kind and name from the intent and sets up the title bar with only the back
 * button. It then puts a channel fragment, built from a ChannelBean, into light_house_content. The
 * fragment is chosen by the source type that sourceTypeOf derives from the kind.
 */
package com.dravator.basic.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.eltetor.ChannelFragmentFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

/**
 * A built-in service opened from the service page (RouteNavigator): the channel page of its kind
 * ("dateType": lighthouse, community, platform_intern_bbs, pai) under the service's name.
 */
@Route(path = "/me/activity/LightHouseActivity")
public class LightHouseActivity extends BaseActivity {

    public ImageButton backButton;
    public ImageButton rightButton;
    public TextView titleView;
    public String dateType;
    public String serviceName;
    public Fragment contentFragment;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_light_house;
    }

    @Override
    public void initView2() {
        dateType = getIntent().getStringExtra("dateType");
        serviceName = getIntent().getStringExtra("service_name");
        backButton = contentView.findViewById(R.id.left_btn);
        rightButton = contentView.findViewById(R.id.right_btn);
        titleView = contentView.findViewById(R.id.title_tv);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(v -> finish());
        rightButton.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        // A missing name shows an empty title, while the ChannelBean below still gets null.
        titleView.setText(serviceName == null ? "" : serviceName);

        ChannelBean channelBean = new ChannelBean();
        channelBean.setName(serviceName);
        channelBean.setSourceType(sourceTypeOf(dateType));
        // The bean carries only a name and a source type.
        contentFragment = ChannelFragmentFactory.createChannelFragment(this, channelBean);
        switchFragment(R.id.light_house_content, contentFragment);
    }

    /**
     * The channel source type that ChannelFragmentFactory knows for the service's kind.
     */
    public static String sourceTypeOf(String dateType) {
        // Two kinds are renamed and every other passes through unchanged. "platform_intern_bbs"
        // gives "bbs", "pai" gives "paipai", "lighthouse" stays "lighthouse", and null stays null,
        // since TextUtils.equals accepts null.
        if (TextUtils.equals("platform_intern_bbs", dateType)) {
            return "bbs";
        } else if (TextUtils.equals("pai", dateType)) {
            return "paipai";
        }
        return dateType;
    }
}
