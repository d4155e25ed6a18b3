package com.dravator.xinhuasdk.base.fragment;

import android.view.View;

import cn.eltetor.PresenterBase;
import cn.eltetor.VBaseFragment;

import com.dravator.xinhuasdk.databinding.FragmentBaseTitleBinding;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

/**
 * Fragment with a title bar (fragment_base_title): the subclass's layout (getLayoutId) is inflated
 * into the title layout's content stub, then initTitle, initWidget and initData run.
 */
public abstract class HBaseTitleFragment<P extends PresenterBase> extends VBaseFragment<FragmentBaseTitleBinding, P> {
    public TitleBar titleBar;
    public View gradientDivider;

    public abstract int getLayoutId();

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        viewBinding.layContent.setLayoutResource(getLayoutId());
        viewBinding.layContent.inflate();
        titleBar = viewBinding.navTitleBar;
        gradientDivider = viewBinding.viewGradientDivider;
        initTitle(titleBar);
    }

    /** The title bar, before the page's views are set up. */
    public void initTitle(View title) {
    }

    public <T extends View> T findViewById(int id) {
        return viewBinding.getRoot().findViewById(id);
    }
}
