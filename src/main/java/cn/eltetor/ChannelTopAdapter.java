package cn.eltetor;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * The top channel row of the activity middle navigation: each channel's logo and name.
 */
public class ChannelTopAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {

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

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        if (item != null) {
            ImageLoader4.load(1, holder.getContext(), (ImageView) holder.getView(R.id.iv_channel_logo), item.getThumb(),
                    R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_channel_name, item.getName());
        }
    }
}
