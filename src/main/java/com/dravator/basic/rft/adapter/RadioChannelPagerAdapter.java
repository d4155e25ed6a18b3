package com.dravator.basic.rft.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.fragment.EPGFragment;
import com.dravator.basic.rft.fragment.RftVodListFragment;

/**
 * The pages under the radio page's player (RftListenerRadioFragment): the playing channel's
 * programme guide and its on-demand programmes. A new channel (setBean, then
 * notifyDataSetChanged) gives new pages, as their ids carry the channel.
 */
public class RadioChannelPagerAdapter extends FragmentStateAdapter {

    private static final int PAGE_COUNT = 2;

    private RTFLiveBean bean;

    public RadioChannelPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setBean(RTFLiveBean bean) {
        this.bean = bean;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return EPGFragment.newInstance(bean.isOpenRecord(), bean.getId(), bean.getIsBroadcastImg());
        }
        return RftVodListFragment.newInstance(bean.getId(), 2);
    }

    @Override
    public int getItemCount() {
        return bean == null ? 0 : PAGE_COUNT;
    }

    @Override
    public long getItemId(int position) {
        return ((long) String.valueOf(bean.getId()).hashCode() << 8) + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        if (bean == null) {
            return false;
        }
        long base = (long) String.valueOf(bean.getId()).hashCode() << 8;
        return itemId - base >= 0 && itemId - base < PAGE_COUNT;
    }
}
