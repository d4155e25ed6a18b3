package cn.eltetor;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.ArrayList;

/**
 * Hears the channel editor's groups whenever they change: the subscribed, the ones to add, the
 * fixed ones and the ones to add of the local group, each in its shown order.
 */
public interface OnChannelSaveListener {
    void onSave(ArrayList<ChannelBean> selected, ArrayList<ChannelBean> unselected,
                ArrayList<ChannelBean> alwaysSelected, ArrayList<ChannelBean> unselectedLocal);
}
