/*
 * Binds ChannelBean items into a RecyclerView through BaseRecyclerAdapter, with one row layout for
 * every position. Each bound row gets the channel thumbnail, with the same default drawable passed
 * for both image fallbacks, plus the channel name.
 */
package cn.eltetor;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelCenterAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {
    public ChannelCenterAdapter(Context context, List<ChannelBean> list) {
        super(context, list);
    }


    @Override
    public int getLayoutId(int type) {
        return R.layout.item_child_channel_center;
    }

    @Override
    public int getItemType(int position) {
        // Always 0, which matches the single layout that getLayoutId returns.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        // A null item leaves the reused row showing whatever it was last bound to.
        if (item != null) {
            ImageLoader4.load(1, holder.getContext(), (ImageView) holder.getView(R.id.iv_channel_logo), item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
            holder.setText(R.id.tv_channel_name, item.getName());
        }
    }
}
