/*
 * Pager tab title that switches between normal and fake-bold text through its paint as the tab is
 * deselected or selected. The superclass work runs first in each callback.
 */
package com.dravator.basic.common.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 字体切换器
 * （普通字体，加粗字体）之间切换
 */
public class TypefaceTransitionPagerTitleView extends SimplePagerTitleView {

    public TypefaceTransitionPagerTitleView(Context context) {
        super(context);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Fake bold is drawn by the paint, so the typeface and text width are unchanged.
        getPaint().setFakeBoldText(false);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(true);

    }
}
