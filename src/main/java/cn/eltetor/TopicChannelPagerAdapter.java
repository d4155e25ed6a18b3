/*
 * Builds one TopicChannelListFragment for each channel when the pager asks for it. It copies the
 * channel's fields into a new NewsTopicBean and passes that bean as an argument, along with the id
 * and name of the column the topic was opened from. As a FragmentStatePagerAdapter, it lets pages
 * that leave the pager be destroyed with their state saved, and getItem is called again to build
 * them anew.
 */
package cn.eltetor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;

import java.util.List;

/**
 * The channel pages of a topic: one topic channel list per channel of the topic, handed the channel
 * as its "topicBean" (its id, group JSON address, version, group type and name) and the column the
 * topic was opened from.
 */
public class TopicChannelPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends TopicChannelBean> channels;
    private final String channelId;
    private final String channelName;

    public TopicChannelPagerAdapter(@NonNull FragmentManager fm, List<? extends TopicChannelBean> channels,
                                    String channelId, String channelName) {
        // With this behaviour, pages next to the current one stay started but not resumed, so a
        // list fragment's onResume runs only when its page becomes current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.channels = channels;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        TopicChannelBean channel = channels.get(position);
        NewsTopicBean topicBean = new NewsTopicBean();
        topicBean.setId(channel.getId());
        topicBean.setTitle(channel.getName());
        topicBean.setGroupJsonUrl(channel.getGroupJsonUrl());
        topicBean.setTopicGroupType(channel.getTopicGroupType());
        topicBean.setVersion(channel.getVersion());
        Bundle args = new Bundle();
        args.putParcelable("topicBean", topicBean);
        args.putString("channelId", channelId);
        args.putString("channelName", channelName);
        TopicChannelListFragment fragment = new TopicChannelListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null channel list gives an empty pager. getItem and getPageTitle index channels
        // directly and are only asked for positions below this count.
        return channels == null ? 0 : channels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }
}
