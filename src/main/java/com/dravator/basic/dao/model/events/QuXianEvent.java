/*
 * Holds one ChannelBean reference, set by the constructor or setter and returned unchanged by the
 * getter; it is not Parcelable.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

public class QuXianEvent {

    ChannelBean channelBean;

    public QuXianEvent(ChannelBean mChannelBean) {
        channelBean = mChannelBean;
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean mChannelBean) {
        channelBean = mChannelBean;
    }
}
