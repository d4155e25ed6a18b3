/*
 * News fragment that can switch its feed to a local channel chosen from the device's location. The
 * first time the leader card loads, and only if the local channel is not hidden, it shows an
 * explanation popup and asks for location permission. A granted location then loads a fixed
 * channel list and picks the channel whose alias matches the address code. applyChannel makes that
 * channel current, refreshes the list and posts an AqShowSwitchChannelEvent. An
 * AqSwitchChannelEvent toggles between the default and the selected channel. pendingSwitch blocks
 * further toggles until a refresh result arrives.
 */
package cn.eltetor;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.NonNull;
import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Home news fragment that can switch to the local channel matching the device location.
 */

@Route(path = "/news/fragment/FirsAQtNewsFragment")
public class FirsAQtNewsFragment extends FirstNewsFragment {

    /**
     * Separate copy of the starting channel, made by a Gson round trip. It is the target for
     * switching back and the id that channelChanged is compared against.
     */
    public ChannelBean defaultChannel;
    /**
     * Returned by the getChannel override, so it replaces the inherited channel wherever
     * getChannel is used.
     */
    public ChannelBean currentChannel;
    /**
     * Address code from the last location result. onChannelListLoaded matches it against each
     * channel's alias.
     */
    public String addressCode;
    /**
     * Set only when an applied channel differs from the default. Switching back to the default
     * keeps it, so the toggle can return to it later.
     */
    public ChannelBean selectedChannel;

    /**
     * True while the current channel's id differs from the default's. While it is true, the leader
     * card is suppressed.
     */
    public boolean channelChanged;
    /**
     * The first leader-card callback clears this flag and starts the permission flow. Every later
     * callback instead schedules the clearing of pendingSwitch.
     */
    public boolean firstLoad = true;
    public PopupWindow permissionPopup;
    /**
     * When true, the location flow and the pendingSwitch clearing are both skipped.
     */
    public boolean localChannelHidden;
    /**
     * Set by applyChannel and cleared 500 ms after the next leader card or news list. While it is
     * set, handleSwitchChannelBtn ignores toggle requests.
     */
    public boolean pendingSwitch = false;


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        currentChannel = channel;
        defaultChannel = new Gson().fromJson(new Gson().toJson(channel), ChannelBean.class);
        localChannelHidden = AppThemeInstance.getInstance().isStoreCheckChannel(context);
    }

    @Override
    public ChannelBean getChannel() {
        return currentChannel;
    }


    @Override
    public void insertLeaderCard(List<NewsItemBean> newsList) {
        if (!channelChanged) {
            super.insertLeaderCard(newsList);
        }
    }


    @Override
    public void handleLeaderCardData(LeaderHomeCardBean m) {
        if (!channelChanged) {
            super.handleLeaderCardData(m);
        }
        // firstLoad is flipped before the delayed task is posted, so a second leader card arriving
        // within the delay cannot start the permission request again.
        if (!localChannelHidden) {
            if (firstLoad) {
                firstLoad = false;
                recyclerView.postDelayed(() -> {
                    requestLocationPermission();
                }, 500);
            } else {
                recyclerView.postDelayed(() -> {
                    clearPendingSwitchAfterLeaderCard();
                }, 500);
            }
        }
    }


    @Override
    public void handleNewsList(List<NewsItemBean> newsList) {
        super.handleNewsList(newsList);
        // Only a switched-away channel clears pendingSwitch here. On the default channel, the
        // leader-card callback clears it instead.
        if (channelChanged && !localChannelHidden && !firstLoad) {
            recyclerView.postDelayed(() -> {
                clearPendingSwitchAfterNewsList();
            }, 500);
        }
    }

    public final void clearPendingSwitchAfterLeaderCard() {
        pendingSwitch = false;
    }

    public final void clearPendingSwitchAfterNewsList() {
        pendingSwitch = false;
    }

    private void requestLocationPermission() {
        // Once the denial flag is stored, nothing in this class clears it, so later first loads
        // skip both the popup and the request.
        boolean isDeniedPermission = SpUtils.getBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", false);
        if (!isDeniedPermission) {
            // The explanation popup is shown before the system request and dismissed in either
            // callback.
            showPermissionDescription();
            PermissionManager.with(context)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                            // A partial grant counts as a denial and sets the same stored flag.
                            if (allGranted) {
                                requestLocation();
                            } else {
                                SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            }
                            dismissPermissionPopup();
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean neverAskAgain) {
                            SpUtils.putBoolean(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            dismissPermissionPopup();
                        }
                    });
        }
    }

    private void showPermissionDescription() {
        Activity activity = requireActivity();
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        // The popup is built once and reused; later calls only reset its texts and show it again.
        if (permissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(com.dravator.basic.core.R.layout.permission_description_popup, parent, false);
            permissionPopup = new PopupWindow(activity);
            permissionPopup.setContentView(contentView);
            permissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            permissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            permissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            // A zero-color drawable gives a transparent background.
            permissionPopup.setBackgroundDrawable(new ColorDrawable(0));
            permissionPopup.setTouchable(true);
            permissionPopup.setOutsideTouchable(true);
        }
        TextView permissionTitle = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_title);
        permissionTitle.setText("定位权限使用说明");

        TextView permissionMessage = permissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_message);
        permissionMessage.setText("用于提供精确的新闻资讯内容");
        permissionPopup.showAtLocation(parent, Gravity.TOP, 0, 0);
    }


    private void requestLocation() {
        LocationHelper.INSTANCE.getLocation(activity, (aDouble, aDouble2, addressInfo) -> onLocationResult(aDouble, aDouble2, addressInfo));
    }

    /**
     * Returns null as the Kotlin Unit result. Only a non-empty address code continues, and the
     * list parameters are the same fixed values whatever the location.
     */
    public final Unit onLocationResult(Double aDouble, Double aDouble2, AddressInfo addressInfo) {
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressCode())) {
            addressCode = addressInfo.getAddressCode();
            ChannelListParams listParams = new ChannelListParams();
            listParams.setCode("local_anqing_101220601");
            listParams.setJsonPath("https://channels.example/json/channel/local_anqing_101220601/list.json");
            listParams.setUseCache(true);
            listParams.setLongCode("root-sy-local_anqing_101220601");
            ChannelUtil.loadChannelList(context, listParams, this::onChannelListLoaded);
        }
        return null;
    }

    public final void onChannelListLoaded(ChannelListResult result) {
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            return;
        }
        List<ChannelBean> list = result.getList();
        // getAliasCode returns the second "_"-separated part of the alias, and the first channel
        // whose part equals the address code is applied.
        for (ChannelBean bean : list) {
            String code = getAliasCode(bean);
            if (IdCompare.isEqual(addressCode, code)) {
                applyChannel(bean);
                break;
            }
        }
    }

    private void applyChannel(ChannelBean channel) {
        if (channel == null) return;

        String channelCodeStr = getAddressCodeByChannel(channel);
        // Example: alias "a_b_c_0" yields "0" and is rejected. An alias with fewer than four parts
        // yields "", which still passes.
        if (TextUtils.equals("0", channelCodeStr)) return;

        // Applying the default channel itself makes this false, which is how the toggle switches
        // back.
        channelChanged = !TextUtils.equals(channel.getId(), defaultChannel.getId());
        if (channelChanged){
            selectedChannel = channel;
        }
        currentChannel = channel;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannel(channel);
        }
        pendingSwitch = true;
        // Once paging has reached the end the refresh layout is triggered, otherwise onRefresh is
        // called directly; either way the list reloads for the new channel.
        if (noMoreData) {
            refreshLayout.autoRefresh();
        } else {
            onRefresh(refreshLayout);
        }
        notifyChannelSwitch();
    }


    public final void notifyChannelSwitch() {
        ChannelBean selected = selectedChannel;
        // Sends an empty selected name if no channel was ever selected.
        EventBusHelper.getDefault().post(new AqShowSwitchChannelEvent(channelChanged, currentChannel.getName(),
                selected == null ? "" : selected.getName()));
    }


    private void dismissPermissionPopup() {
        if (permissionPopup == null) return;
        if (permissionPopup.isShowing()) {
            permissionPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSwitchChannelBtn(AqSwitchChannelEvent event) {
        if (pendingSwitch) return;
        // Before any channel has been selected, both branches can lead to a null selectedChannel,
        // which applyChannel ignores.
        ChannelBean targetChannel = channelChanged ? defaultChannel : selectedChannel;
        applyChannel(targetChannel);
    }


    /**
     * Example: alias "x_y_z" gives "y". An alias without "_" yields a single part, so split[1]
     * throws; the exception is caught and logged, and "" is returned.
     */
    private String getAliasCode(ChannelBean channel) {
        if (channel == null) return "";
        try {
            String alias = channel.getAlias();
            if (!IdCompare.isEmpty(alias)) {
                String[] split = alias.split("_");
                return split[1];
            }
        } catch (Exception e) {
            Logger2.error("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }


    /**
     * Returns the fourth "_"-separated alias part, e.g. "d" for "a_b_c_d", or "" when there are
     * three parts or fewer.
     */
    public final String getAddressCodeByChannel(ChannelBean channel) {
        if (channel == null) return "";
        try {
            String alias = channel.getAlias();
            if (!IdCompare.isEmpty(alias)) {
                String[] split = alias.split("_");
                if (split != null && split.length > 3) {
                    return split[3];
                }
            }
        } catch (Exception e) {
            Logger2.error("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }
}
