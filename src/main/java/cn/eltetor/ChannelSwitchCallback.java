/*
 * Handles the answer to the channel-switch dialog. Confirming stores the offered channel on the
 * fragment, refreshes its header and cache, then loads news; cancelling loads news for the channel
 * it already holds.
 */
package cn.eltetor;

import com.dravator.basic.dao.model.response.ChannelBean;

public class ChannelSwitchCallback implements CommonDialog.CommonDialogListener {
    public final NewsLocalJiYunFragment fragment;
    public final ChannelBean bean;

    public ChannelSwitchCallback(NewsLocalJiYunFragment fragment, ChannelBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        NewsLocalJiYunFragment.setCurrentChannel(fragment, bean);
        NewsLocalJiYunFragment.refreshLocationHeader(fragment);
        fragment.getData();
    }

    @Override
    public void onCancel() {
        fragment.getData();
    }

    @Override
    public void onInputChanged(String input) {

    }
}
