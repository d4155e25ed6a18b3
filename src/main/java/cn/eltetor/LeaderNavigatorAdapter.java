/*
 * Supplies the titles and the indicator for a tab strip over the leader channels, bound to the
 * given pager in both directions of use: a title tap turns the pager, and the strip follows the
 * page.
 */
package cn.eltetor;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * The tab strip of the leaders' channels: a title per channel in the theme colour when selected,
 * a line under it; a tap turns the pager to it.
 */
public class LeaderNavigatorAdapter extends CommonNavigatorAdapter {

    private final List<LeaderChannelBean> channels;
    private final ViewPager viewPager;

    public LeaderNavigatorAdapter(List<LeaderChannelBean> channels, ViewPager viewPager) {
        this.channels = channels;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null channel list gives no tabs rather than failing.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
        // Titles are 15sp, grey when not selected and the current theme colour when selected. The
        // theme colour is read each time a view is made, so a view keeps the colour it was built
        // with.
        title.setText(channels.get(index).getName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setNormalColor(ContextCompat.getColor(context, R.color.color_66));
        title.setSelectedColor(AppThemeInstance.getInstance().getThemeColorResource());
        // The lambda captures index, so each title always turns the pager to its own page.
        title.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return title;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The underline is as wide as the title text rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
        return indicator;
    }
}
