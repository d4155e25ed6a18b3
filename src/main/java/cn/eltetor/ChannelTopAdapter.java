package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The top channel row of the activity middle navigation: each channel's logo and name, bound as
 * {@link ChannelCenterAdapter} binds them, in the row's own item layout.
 */
public class ChannelTopAdapter extends ChannelCenterAdapter {

    public ChannelTopAdapter(Context context, List<ChannelBean> list) {
        super(context, list);
    }

    /**
     * Shows these channels instead of the ones before.
     */
    public void setItems(List<ChannelBean> list) {
        updateItems(true, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_dg_activity_mid_channel;
    }
}
