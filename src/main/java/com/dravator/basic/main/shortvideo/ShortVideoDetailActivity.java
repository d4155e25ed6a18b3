package com.dravator.basic.main.shortvideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.main.R;

/**
 * The short videos one after the other, full screen, from the one tapped: the short video list
 * of the intent's list (VideoListCache), position, channel and paging.
 */
@Route(path = "/main/ShortVideoDetailActivity")
public class ShortVideoDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return R.layout.activity_short_video_detail;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void initView2() {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(getIntent().getExtras());
        switchFragment(R.id.short_video_container, fragment);
    }
}
