package com.dravator.basic.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.eltetor.EmptyLoadHelper;

import com.dravator.xinhuasdk.databinding.ActivityBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * Base screen with a title bar over its binding's views, and the loading, empty and error states
 * of its page (emptyLoadHelper), whose retry runs onReload.
 *
 * @param <VB> the screen's view binding
 */
public class BaseTitleActivity<VB extends ViewBinding> extends BaseViewBindingActivity<VB> {

    public ActivityBaseTitleVBinding titleBinding;
    public TitleBar titleBar;
    public View titleDivider;
    public EmptyLoadHelper emptyLoadHelper;

    /** The title layout, with the binding's root as its content. */
    @Override
    public View initContentView() {
        titleBinding = ActivityBaseTitleVBinding.inflate(getLayoutInflater());
        titleBinding.layContent.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar = titleBinding.navTitleBar;
        titleDivider = titleBinding.viewGradientDivider;
        return titleBinding.getRoot();
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        emptyLoadHelper = createEmptyLoadHelper();
    }

    /** The page states stand over the binding's views. */
    public EmptyLoadHelper createEmptyLoadHelper() {
        return EmptyLoadHelper.newBuilder().target(binding.getRoot()).setOnReloadListener(v -> onReload()).build();
    }

    /** A tap on the empty or error state: load the page again. */
    public void onReload() {
    }

    public void hideTitleBar2() {
        titleBar.setVisibility(View.GONE);
    }
}
