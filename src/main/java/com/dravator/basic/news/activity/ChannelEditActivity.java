/*
 * Runs the channel-editing screen. It reads the channel list from the intent and sorts each
 * channel into fixed, subscribed, unsubscribed or unsubscribed-local groups. Those groups go to a
 * label fragment that is loaded by route. It also records each shown channel's alias and
 * subscribed flag in tempChannels as a snapshot. While the screen is open, a ChannelSelectEvent
 * from the event bus may set selectedChannel. On finish, the fragment's current list is compared
 * with the snapshot, and a ChannelListChangeEvent is stored through ChannelUtil before the
 * activity closes.
 */
package com.dravator.basic.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.eltetor.BaseLabelFragment;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ChannelUtil;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelTempBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/changeChannel")
public class ChannelEditActivity extends BaseActivity {
    /**
     * The fragment reads the four grouped lists and the channel id back from its arguments under
     * these keys, so both sides must use the same strings.
     */
    public static final String BUNDLE_ALWAYS_SELECTED_LABELS = "always_selected_labels";
    public static final String BUNDLE_SELECTED_LABELS = "selected_labels";
    public static final String BUNDLE_UNSELECTED_LABELS = "unselected_labels";
    public static final String BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS = "unselected_expand_local_labels";
    public static final String BUNDLE_CHANNEL_ID = "channel_id";
    /**
     * Holds one entry per channel that initView2 kept, in intent order. Channels skipped by the
     * live filter get no entry. hasChannelChanged compares this list with the fragment's list
     * position by position.
     */
    public List<ChannelTempBean> tempChannels = new ArrayList<>();
    public BaseLabelFragment labelFragment;
    public View toolbar;
    public ChannelBean selectedChannel;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_news_channel;
    }

    @Override
    public void initView2() {
        initToolbar(contentView);
        // The check stops a second call from registering the same subscriber again. onDestroy
        // removes the registration.
        if (!EventBusHelper.getDefault().isRegistered(context)) {
            EventBusHelper.getDefault().register(context);
        }
        ARouter.getInstance().inject(this);
        ArrayList<ChannelBean> alwaysSeletedLabels = new ArrayList<ChannelBean>();
        ArrayList<ChannelBean> selectedLabels = new ArrayList<ChannelBean>();
        ArrayList<ChannelBean> unSelectedLabels = new ArrayList<ChannelBean>();
        ArrayList<ChannelBean> unSelectedExpandLocalLabels = new ArrayList<ChannelBean>();

        boolean storeCheckChannel =
                AppThemeInstance.getInstance().isStoreCheckChannel(ChannelEditActivity.this);
        // If the list extra is missing, the method returns before labelFragment is created, so
        // finish later skips publishing the change event.
        List<ChannelBean> channels = getIntent().getParcelableArrayListExtra("channelList");
        // When no index is passed, the default of 0 marks the first channel as the main selected
        // one.
        int selectIndex = getIntent().getIntExtra("selectIndex", 0);
        String channelId = getIntent().getStringExtra("channelId");
        if (channels == null) {
            return;
        }

        for (int i = 0; i < channels.size(); i++) {
            ChannelBean channel = channels.get(i);
            //设置是否为主项选中事件
            channel.setMainSelected(selectIndex == i);
            // This filter applies only when the store-check setting from AppThemeInstance is on
            // and the variant check passes. A skipped channel is still marked main-selected above,
            // but it gets no snapshot entry and joins no group.
            if (storeCheckChannel && ChannelFlags.isVariant84() && TextUtils.equals(channel.getAlias(),
                    "zhibo") && TextUtils.equals(channel.getSourceType(), "live")) {
                //隐藏新闻里面的直播栏目
                continue;
            }
            // isFixed is tested first, so a channel that is both fixed and default-subscribed goes
            // only to the always-selected group. Both cases store 1 in the snapshot. Example:
            // isFixed 0, isDefaultSub 0 and a study long code puts the channel in the expand-local
            // group with a snapshot value of 0.
            if (channel.getIsFixed() == 1) {
                tempChannels.add(new ChannelTempBean(channel.getAlias(), 1));
                alwaysSeletedLabels.add(channel);
            } else if (channel.getIsDefaultSub() == 1) {
                tempChannels.add(new ChannelTempBean(channel.getAlias(), 1));
                selectedLabels.add(channel);
            } else {
                tempChannels.add(new ChannelTempBean(channel.getAlias(), 0));
                if (ChannelUtil.hasStudyLongCode(channel)) {
                    unSelectedExpandLocalLabels.add(channel);
                } else {
                    unSelectedLabels.add(channel);
                }
            }
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable(ChannelEditActivity.BUNDLE_ALWAYS_SELECTED_LABELS,
                alwaysSeletedLabels);
        bundle.putSerializable(ChannelEditActivity.BUNDLE_SELECTED_LABELS,
                selectedLabels);
        bundle.putSerializable(ChannelEditActivity.BUNDLE_UNSELECTED_LABELS,
                unSelectedLabels);
        bundle.putSerializable(ChannelEditActivity.BUNDLE_UNSELECTED_EXPAND_LOCAL_LABELS,
                unSelectedExpandLocalLabels);
        bundle.putString(ChannelEditActivity.BUNDLE_CHANNEL_ID, channelId);
        // The route returns the fragment with the bundle as its arguments. The replace below puts
        // it into content_view, swapping out anything already there.
        labelFragment = (BaseLabelFragment) ARouter.getInstance().build("/news/LabelEerDuoSiFragment")
                .with(bundle)
                .navigation();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_view, labelFragment)
                .commit();
    }

    private void initToolbar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setOnClickListener(v -> onToolbarClick(v));
    }

    private void onToolbarClick(View view) {
        exitPage();
    }

    private void exitPage() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelSelectEvent(ChannelSelectEvent event) {
        if (event != null && event.getChannelBean() != null) {
            selectedChannel = event.getChannelBean();
        }
    }

    /**
     * Walks the snapshot by index and returns true at the first position where the current channel
     * is not fixed and either its alias differs (a reorder) or its subscribed flag differs.
     * Example: snapshot [a:1, b:0] against current [b:0, a:1] gives true at position 0, because
     * the current channel there is b, which is not fixed and has a different alias.
     */
    public final boolean hasChannelChanged() {
        List<ChannelBean> currentChannels = this.labelFragment.getChannels();
        for (int i = 0; i < tempChannels.size(); i++) {
            ChannelTempBean tempChannel = tempChannels.get(i);
            ChannelBean channelBean = currentChannels.get(i);
            if (channelBean.getIsFixed() == 0 && (!tempChannel.getAlias()
                    .equals(channelBean.getAlias())
                    || tempChannel.getIsDefaultSub() != channelBean.getIsDefaultSub())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void finish() {
        // The event is published only when initView2 got as far as creating the fragment.
        // selectedChannel stays null if no select event arrived.
        if (this.labelFragment != null && this.tempChannels != null) {
            boolean isChanged = hasChannelChanged();
            ChannelUtil.setChannelListChangeEvent(
                    new ChannelListChangeEvent(selectedChannel, isChanged, labelFragment.getChannels()));
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the context that initView2 registered, so the event bus no longer delivers
        // select events to this finished screen.
        EventBusHelper.getDefault().unregister(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment gets the back key first. If it returns true the key is consumed and the
        // screen stays open. Otherwise the default handling runs, which ends in the finish above.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (labelFragment != null && labelFragment.handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
