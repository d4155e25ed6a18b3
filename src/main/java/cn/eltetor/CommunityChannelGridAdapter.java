/*
 * Binds a list of channel beans to a recycler grid through the base adapter: every row uses the
 * same layout, and binding writes only the bean's name into the row's name label.
 */
package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

/**
 * One page of the community's plate grid: each plate by its name.
 */
public class CommunityChannelGridAdapter extends BaseRecyclerAdapter<CommunityChannelBean, XYBaseViewHolder> {
    public CommunityChannelGridAdapter(Context context, List<CommunityChannelBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_sq_child_channel;
    }

    @Override
    public int getItemType(int position) {
        // Because there is a single view type, 0, getLayoutId always receives 0 and every row
        // shares one layout.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, CommunityChannelBean item) {
        if (item != null) {
            holder.setText(R.id.tv_channel_name, item.getName());
        }
    }
}
