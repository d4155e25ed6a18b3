package cn.eltetor;

import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * A channel editing page that ChannelEditActivity shows (by the route it opens). The page gets the
 * channels in the activity's bundle, grouped by ChannelEditActivity's BUNDLE_* keys, and hands back
 * the channels in their edited order, each with its isDefaultSub set to whether it is subscribed.
 */
public abstract class BaseLabelFragment extends BaseFragment {

    /** The channels as edited: the page's order, subscription in isDefaultSub. */
    public abstract List<ChannelBean> getChannels();

    /** The back key, offered to the page first; true when the page used it (e.g. to end an edit). */
    public boolean handleBackPressed() {
        return false;
    }
}
