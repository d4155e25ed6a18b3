package com.dravator.basic.subscribe.widget;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.eltetor.ChannelNavigatorAdapter;
import cn.eltetor.PagerIndicator;
import cn.eltetor.PagerTitleView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.subscribe.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuMediaNavigatorAdapter extends ChannelNavigatorAdapter {

    public ViewPager viewPager;
    public List<String> titles;
    public int textSize;
    public int lineWidth;
    public int lineHeight;

    public JiaXiuMediaNavigatorAdapter(int textSize, List<String> titles, ViewPager viewPager, int lineWidth, int lineHeight) {
        this.textSize = textSize;
        this.titles = titles;
        this.viewPager = viewPager;
        this.lineWidth = lineWidth;
        this.lineHeight = lineHeight;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs.
        return titles != null ? titles.size() : 0;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        return new JiaXiuLinePagerIndicator(context, lineWidth, lineHeight);
    }

    @Override
    public PagerTitleView getTitleView(Context context, int index) {
        // Fake bold is switched on in a() and off in d(), after the superclass call has run.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {
                super.a(index, totalCount, enterPercent, leftToRight);
                getPaint().setFakeBoldText(true);
            }

            @Override
            public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
                super.d(index, totalCount, leavePercent, leftToRight);
                getPaint().setFakeBoldText(false);
            }

        };
        // Goes to TextView.setTextSize, which reads the value as sp.
        simplePagerTitleView.setTextSize(textSize);
        // Festive mode uses white text on both states; otherwise translucent and solid black.
        if (AppThemeInstance.getInstance().isFestiveMode()) {
            simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.white_p80));
            simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.white));

        } else {
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black_80));
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.percent50translucentBlack));
        }
        // Relies on index being below getCount(), so titles must be non-null here.
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
        return simplePagerTitleView;
    }

    private void selectItem(int index, View v) {
        // Jumps with no scroll animation.
        viewPager.setCurrentItem(index, false);
    }
}
