/*
 * Each bind overload adds an anonymous listener that passes the pager's three page-change
 * callbacks, unchanged, to the indicator's methods of the same name. One overload is for ViewPager
 * and one is for ViewPager2. Each call adds a new listener, so binding the same indicator twice
 * forwards every event twice.
 */
package cn.eltetor;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Joins a tab strip to its pager: the pager's scroll, selection and state changes are handed to the
 * indicator, which moves its line and marks the selected title.
 */
public final class MagicIndicatorBinder {
    private MagicIndicatorBinder() {
    }

    /**
     * The listener is added alongside any others already on the pager, so those keep working. The
     * indicator is captured by the anonymous class, which is why it is final.
     */
    public static void bind(final MagicIndicator indicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Same forwarding for ViewPager2 through registerOnPageChangeCallback. Positions, offsets and
     * state values pass through as they are.
     */
    public static void bind(final MagicIndicator indicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
