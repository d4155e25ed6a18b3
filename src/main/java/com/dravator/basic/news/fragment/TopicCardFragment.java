/*
 * Abstract base for card-style topic fragments. It injects routed arguments into the subclass,
 * lets the presenter base build the view, then picks the root background from the app theme's list
 * style.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.news.R;

/**
 * 描述：基于卡片式的Fragment父类
 */
public abstract class TopicCardFragment extends BasePresenterFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The routed arguments (topicDetail, channelId ...) fill the subclass's @Autowired fields.
        ARouter.getInstance().inject(this);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // List style 2 gets the card background and every other value gets the plain one. rootView
        // is read only after super.onCreateView has run.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
        return view;
    }
}
