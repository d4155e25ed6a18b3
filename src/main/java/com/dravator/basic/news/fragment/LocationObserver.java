/*
 * Reacts to a fresh location fix by finding the first loaded channel whose address code matches
 * the located one. If that code differs from the currently selected district's code, it shows a
 * change-city popup anchored on the district label, and confirming posts a ChangeChannel event.
 * When city-level matching is on, codes are compared by their first four characters, so any
 * district of the located city matches.
 */
package com.dravator.basic.news.fragment;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observer;
import cn.eltetor.ChangeCityPopup;
import cn.eltetor.EventBusHelper;
import cn.eltetor.IdCompare;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;

import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class LocationObserver implements Observer<Integer> {
    private final DistrictFragment fragment;

    public LocationObserver(DistrictFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Posted when the user confirms the popup; DistrictFragment.onChangeChannel then persists and
     * switches to the channel.
     */
    public static Unit postChannelChange(ChannelBean channelBean) {
        EventBusHelper.getDefault().post(new ChangeChannel(channelBean));
        return null;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Integer integer) {
        // Nothing happens without an address code or a loaded channel list.
        if (IdCompare.isEmpty(fragment.address)) return;
        List<ChannelBean> localizedChannels = fragment.channelList;
        if (localizedChannels == null || localizedChannels.isEmpty()) return;
        String locateCode = DistrictFragment.truncateCode(fragment.address);
        for (ChannelBean channel : localizedChannels) {
            String channelAddCode = fragment.parseAddressCode(channel);
            if (channelAddCode != null) {
                String channelCityCode = DistrictFragment.truncateCode(channelAddCode);
                if (locateCode.equals(channelCityCode)) {
                    // Example: located "110105" and channel alias "x_110108" both give "1101"; if
                    // the selected district gives "3101", or no district is selected and the code
                    // is "", the popup is shown. An equal code stops the search without a popup.
                    String currentCityCode = DistrictFragment.truncateCode(fragment.parseAddressCode(fragment.defaultChannel));
                    if (!locateCode.equals(currentCityCode)) {
                        BasePopupWindow changeCityMenu = new ChangeCityPopup(DistrictFragment.contextOf(fragment), channel.getName(), () -> postChannelChange(channel));
                        changeCityMenu.setBackgroundColor(ContextCompat.getColor(DistrictFragment.contextOf(fragment), R.color.trans));
                        changeCityMenu.showPopupWindow(fragment.districtView);
                    }
                    break;
                }
            }
        }
    }
}
