/*
 * Wraps one video, known only by its id and content type from the intent, into a one-item list and
 * shows it through the list fragment, starting at position 0.
 */
package com.dravator.basic.main.shortvideo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;

import cn.eltetor.VideoListCache;

/**
 * One short video by its id ("contentId", "contentType"), full screen: the short video list of
 * that one item.
 */
@Route(path = "/main/shortVideoSingleDetail")
public class ShortVideoSingleDetailActivity extends BaseActivity {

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
        NewsItemBean item = new NewsItemBean();
        item.setId(getIntent().getStringExtra("contentId"));
        // A missing "contentType" extra falls back to 0, and a missing "contentId" leaves the id
        // null.
        item.setContentType(getIntent().getIntExtra("contentType", 0));
        ArrayList<NewsItemBean> list = new ArrayList<>();
        list.add(item);
        // The list goes through the shared VideoListCache rather than the fragment's arguments,
        // and it is filled before the fragment is created. Only the index goes in the Bundle, so
        // index 0 names this single item.
        VideoListCache.INSTANCE.setList(list);
        Bundle args = new Bundle();
        args.putInt("mPosition", 0);
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        fragment.setArguments(args);
        switchFragment(R.id.short_video_container, fragment);
    }
}
