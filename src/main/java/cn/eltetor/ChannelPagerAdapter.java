/*
 * Backs a ViewPager with a list of fragments that the adapter holds, through
 * FragmentStatePagerAdapter. Page titles come from the title list first and from the tab items
 * second. setPrimaryItem records the page the pager shows so that getCurrentFragment can return
 * it.
 */
package cn.eltetor;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a screen's channel tabs: the fragments it is given, one per tab, with their tab
 * items (or titles). Setting new fragments replaces the pages.
 */
public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ChannelTabItem> tabItems = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private Fragment currentFragment;

    public ChannelPagerAdapter(@NonNull FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach onResume, while
        // off-screen pages are at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ChannelPagerAdapter(@NonNull Fragment parent) {
        this(parent.getChildFragmentManager());
    }

    public ChannelPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        this(fm);
        setData(fragments, titles);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments.clear();
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged();
    }

    public void setTabItems(List<ChannelTabItem> tabItems) {
        this.tabItems.clear();
        if (tabItems != null) {
            this.tabItems.addAll(tabItems);
        }
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        // Titles are replaced first because setFragments ends with notifyDataSetChanged, so
        // whatever rebuilds on that call already sees the new titles.
        setFragments(fragments);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * The page shown, once the pager has shown one.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the list keeps its index, and one that was removed answers
        // POSITION_NONE, so after notifyDataSetChanged the pager drops its page. For example,
        // after setFragments([B, C]) the page for A gets POSITION_NONE.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles win over tab items: with two titles and three tab items, positions 0 and 1 get
        // their titles, position 2 gets its tab item's group name, and position 3 gets null.
        if (position < titles.size()) {
            return titles.get(position);
        }
        if (position < tabItems.size()) {
            return tabItems.get(position).getGroupName();
        }
        return null;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (Fragment) object;
    }
}
