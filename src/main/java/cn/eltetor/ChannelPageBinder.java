package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * Ties a screen's channel pages to its channels: each channel page the user turns to is
 * reported to the statistics as a visit of that column. The channel list is the screen's own
 * live list, so a refilled list is seen here too.
 */
public class ChannelPageBinder {

    private final ViewPager viewPager;
    private final List<ChannelBean> channels;
    private final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            reportVisit(position);
        }
    };

    public ChannelPageBinder(@NonNull Fragment fragment, @NonNull ViewPager viewPager,
                             @NonNull PagerAdapter adapter, @NonNull List<ChannelBean> channels) {
        this.viewPager = viewPager;
        this.channels = channels;
        viewPager.addOnPageChangeListener(listener);
    }

    private void reportVisit(int position) {
        if (position < 0 || position >= channels.size()) {
            return;
        }
        ChannelBean channel = channels.get(position);
        if (channel != null) {
            AppStatisticUtils.getInstance().reportColumnVisit(channel.getPid(), channel.getName(), channel.getJsonPath());
        }
    }

    /**
     * The screen is going: its pager is no longer followed.
     */
    public void onDestroy(@NonNull Fragment fragment) {
        viewPager.removeOnPageChangeListener(listener);
    }
}
