/*
 * Shows a channel grid whose cells each hold the channel's thumbnail and its name. The base
 * adapter owns the data list and view holders, and convert fills one cell from one ChannelBean.
 * The same square default drawable is passed twice to the image loader.
 */
package cn.eltetor;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * The sub-channel grid under the leader card: each channel's picture and name.
 */
public class SubChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once a list is handed to the base adapter.
     */
    public SubChannelAdapter() {
        super(R.layout.item_leader_detail_card3_subchannel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean item) {
        ImageLoader4.load(1, getContext(), (ImageView) helper.getView(R.id.ivAvatar), item.getThumb(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        // A null name is passed to setText unchanged, which clears the cell's text.
        helper.setText(R.id.tvName, item.getName());
    }
}
