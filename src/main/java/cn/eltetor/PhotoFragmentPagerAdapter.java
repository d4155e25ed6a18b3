/*
 * Pages a fixed list of fragments and titles each page from the summaries list at the same index.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the others stay
 * started.
 */
package cn.eltetor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a picture set: one fragment per picture, each page titled by its picture's summary.
 */
public class PhotoFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count follows this list alone; summaries only supply titles.
     */
    public final List<Fragment> fragments;
    public final List<String> summaries;

    public PhotoFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> summaries) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.summaries = summaries;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null summaries list or a shorter one gives no title, e.g. 3 fragments with 2 summaries
        // leaves page 2 untitled.
        return summaries != null && position < summaries.size() ? summaries.get(position) : null;
    }
}
