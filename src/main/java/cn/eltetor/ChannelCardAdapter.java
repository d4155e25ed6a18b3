package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The me page's card lists of channels: each channel's logo and name, bound as
 * {@link ChannelCenterAdapter} binds them, in an item_child_channel_center_card card.
 */
public class ChannelCardAdapter extends ChannelCenterAdapter {

    public ChannelCardAdapter(Context context, List<ChannelBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_child_channel_center_card;
    }
}
