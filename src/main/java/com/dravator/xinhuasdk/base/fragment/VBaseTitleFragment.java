/*
 * Base fragment that wraps a subclass's view binding in a shared layout with a title bar, a
 * gradient divider, an EmptyLayout and an EmptyLoadService. onBindViewBefore inflates the wrapper
 * and nests the subclass root in layContent. initContentView returns the wrapper root as the
 * fragment's view. initWidget then configures the title bar and both empty-state helpers. Reload
 * clicks from either helper go to onClickEmptyLayout, so titleBinding must exist before
 * initContentView or initWidget runs.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.EmptyLoadService;
import cn.eltetor.PresenterBase;
import cn.eltetor.VBaseFragment;
import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * ViewBinding    带标题栏的Fragment基类
 */
public abstract class VBaseTitleFragment<VB extends ViewBinding, P extends PresenterBase> extends VBaseFragment<VB, P> {
    public FragmentBaseTitleVBinding titleBinding;
    public TitleBar titleBar;
    public View gradientDivider;
    public EmptyLayout emptyLayout;
    public EmptyLoadService loadService;


    @Override
    public void onBindViewBefore() {
        // viewBinding is read right after the super call, so the base class must have bound it by
        // this point.
        super.onBindViewBefore();
        titleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        titleBinding.layContent.addView(viewBinding.getRoot());
    }

    @Override
    public View initContentView() {
        return titleBinding.getRoot();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar = titleBinding.navTitleBar;
        titleBar.setTitleBarBackgroundRes(R.color.colorPrimary);
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.black));
        // Subclasses override getTitleName; the default gives an empty title.
        titleBar.setTitle(getTitleName());
        gradientDivider = titleBinding.viewGradientDivider;
        loadService = createLoadService();
        initEmptyLayout();
    }

    public String getTitleName() {
        return "";
    }


    /**
     * The load service targets viewContent, not layContent. Its reload callback shares the
     * onClickEmptyLayout hook with the empty layout.
     */
    public EmptyLoadService createLoadService() {
        return EmptyLoadService.builder().target(titleBinding.viewContent).onReloadListener(new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onClickEmptyLayout();
            }
        }).build();
    }

    private void initEmptyLayout() {
        emptyLayout = titleBinding.errorEmptyLayout;
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the layout to its loading state before the hook runs, so subclasses
                // only need to start the reload.
                emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
                onClickEmptyLayout();
            }
        });
    }

    /**
     * No-op hook for retry clicks from either empty-state helper.
     */
    public void onClickEmptyLayout() {

    }
}
