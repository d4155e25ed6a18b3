package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.others.XYMsgBean;

/**
 * A message that came into a live's chat room (text, gift or activity, by its msgType), for the
 * live's chat list to show.
 */
public class LiveChatReceiveMsgEvent {
    private final XYMsgBean msgBean;

    public LiveChatReceiveMsgEvent(XYMsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public XYMsgBean getMsgBean() {
        return msgBean;
    }
}
