/*
 * Supplies a MagicIndicator common navigator with one title view per string in titles and a line
 * indicator drawn under the selected title. The navigator gets the number of tabs from getCount
 * and then builds each title with getTitleView, which reads titles by index. Taps are only
 * reported through the listener, and moving the pager is left to whoever implements it.
 */
package cn.eltetor;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Tab titles of a pager (the collection's news/media tabs): one title per page under a short line
 * in the theme colour; a tap on a title tells the listener its index.
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    private final List<String> titles;
    private final OnTitleClickListener listener;
    private final Context context;

    public TitleNavigatorAdapter(List<String> titles, OnTitleClickListener listener, Context context) {
        this.titles = titles;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null titles list gives no tabs instead of a crash, and getTitleView is then never
        // asked for an index.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The width is given in dp and turned into pixels for this context's density, so 20 dp is
        // 60 px on a 3x screen.
        indicator.setLineWidth(DensityUtils.dp2px(context, 20.0F));
        // The line colour comes from AppThemeInstance each time the indicator is built.
        indicator.setColors(AppThemeInstance.getInstance().getThemeColorResource());
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TypefaceTransitionPagerTitleView titleView = new TypefaceTransitionPagerTitleView(context);
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_40));
        titleView.setText(titles.get(index));
        titleView.setTextSize(16);
        // Each title view keeps its own index, so a tap on the third title reports 2; with no
        // listener the tap does nothing.
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(index);
            }
        });
        return titleView;
    }
}
