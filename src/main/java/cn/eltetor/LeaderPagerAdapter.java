/*
 * Gives the pager one leaders list per leader channel, made from the channel's type and carrying
 * the channel itself in its arguments.
 */
package cn.eltetor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.fragment.LeaderListFragment;

import java.util.List;

/**
 * The leaders' pages: one leaders list per leader channel (its type and the channel).
 */
public class LeaderPagerAdapter extends FragmentStatePagerAdapter {

    private final List<LeaderChannelBean> channels;

    public LeaderPagerAdapter(@NonNull FragmentManager fm, List<LeaderChannelBean> channels) {
        // Only the page on screen is resumed, and pages that leave keep only their saved state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LeaderChannelBean channel = channels.get(position);
        LeaderListFragment fragment = LeaderListFragment.getInstance(channel.getType());
        Bundle args = fragment.getArguments();
        // This relies on getInstance returning the fragment with an arguments bundle already set.
        args.putParcelable("channel", channel);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null channel list gives no pages.
        return channels == null ? 0 : channels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
