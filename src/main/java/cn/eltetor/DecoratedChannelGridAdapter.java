/*
 * Binds each ChannelBean of a page to a single-type grid cell that loads the channel's thumb into
 * its logo image.
 */
package cn.eltetor;

import android.content.Context;
import android.widget.ImageView;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

/**
 * One page of the activity-styled channel grid: each channel as its picture.
 */
public class DecoratedChannelGridAdapter extends BaseRecyclerAdapter<ChannelBean, XYBaseViewHolder> {
    public DecoratedChannelGridAdapter(Context context, List<ChannelBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_child_channel_dg_activityt;
    }

    @Override
    public int getItemType(int position) {
        // Every cell gets the same type, and getLayoutId returns one layout whatever type it is
        // given.
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, ChannelBean item) {
        if (item != null) {
            // A null item makes no load call; the same default drawable fills both drawable
            // arguments.
            ImageLoader4.load(1, holder.getContext(), (ImageView) holder.getView(R.id.iv_channel_logo), item.getThumb(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        }
    }
}
