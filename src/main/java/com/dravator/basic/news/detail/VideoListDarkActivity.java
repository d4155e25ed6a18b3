/*
 * Shows a black-themed video list for one channel inside a routed activity. `initView2` binds the
 * toolbar views, forces a black status bar and reads the channel, page number and position from
 * the launching intent's extras. It then titles the toolbar and, only if no fragment is attached
 * yet, places a `DarkVideoListFragment` built from those values into `fl_content`.
 */
package com.dravator.basic.news.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import cn.eltetor.DarkVideoListFragment;
import cn.eltetor.StatusBarHelper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

@Route(path = "/news/VideoListDark")
public class VideoListDarkActivity extends BaseActivity {



    public Toolbar toolbar;
    public TextView titleView;//标题
    public ImageButton backButton;//返回

    public View leftButton;
    public ChannelBean channel;
    /**
     * Page number copied from the `pageNum` extra and passed unchanged to the fragment. It is 0
     * when the extra is absent.
     */
    public int pageNum3;
    public int position;


    private void bindViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleView = view.findViewById(R.id.title_tv);
        toolbar = view.findViewById(R.id.toolbar);
        leftButton = view.findViewById(R.id.left_btn);
        leftButton.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        closePage();
    }

    private void closePage() {
        finish();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_video_list_dark;
    }

    @Override
    public String getStatusBarColor() {
        return "#000000";
    }


    @Override
    public void initView2() {
        bindViews(contentView);
        // The status bar is made transparent and then given a black colour, matching the black
        // toolbar set below.
        StatusBarHelper2.applyTransparentStatusBar(this);
        StatusBarHelper2.applyStatusBarColor(this, Color.BLACK);
        ARouter.getInstance().inject(this);
        Bundle bundle = getIntent().getExtras();
        // Fallback title, used when there are no extras or no `channel` parcelable.
        String channelName = "视频";//给定默认值
        if (bundle != null) {
            channel = bundle.getParcelable("channel");
            // `Bundle.getInt` returns 0 for a missing key, so `pageNum3` and `position` default to
            // 0.
            pageNum3 = bundle.getInt("pageNum");
            position = bundle.getInt("position");
            if (channel != null) {
                channelName = channel.getName();
            }
        }
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

        titleView.setTextColor(ContextCompat.getColor(this, R.color.white));
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(channelName);
        backButton.setImageResource(R.drawable.ic_left_back_white);
        backButton.setVisibility(View.VISIBLE);
        // The guard stops a second fragment from being added if `initView2` runs again while one
        // is already shown.
        if (currentFragment == null) {
            int pageId = R.id.fl_content;
            switchFragment(pageId, DarkVideoListFragment.newInstance(channel, position, pageNum3));
        }
    }

}
