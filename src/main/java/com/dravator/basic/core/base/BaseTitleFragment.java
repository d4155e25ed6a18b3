package com.dravator.basic.core.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dravator.xinhuasdk.databinding.FragmentBaseTitleVBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * Base page with a title bar over its binding's views.
 *
 * @param <VB> the page's view binding
 */
public class BaseTitleFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {

    public FragmentBaseTitleVBinding titleBinding;
    public TitleBar titleBar;

    /** The binding's root goes into the title layout's content. */
    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        titleBinding = FragmentBaseTitleVBinding.inflate(getLayoutInflater());
        titleBinding.layContent.addView(viewBinding.getRoot(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar = titleBinding.navTitleBar;
    }

    /** The page's root is the title layout. */
    @Override
    public View initContentView() {
        return titleBinding.getRoot();
    }
}
