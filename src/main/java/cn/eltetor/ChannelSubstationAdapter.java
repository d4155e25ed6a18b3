/*
 * Binds ChannelBean items to list rows that show each channel's name and thumbnail image.
 */
package cn.eltetor;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.ChannelBean;

public class ChannelSubstationAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public ChannelSubstationAdapter() {
        // Every row inflates this one layout, which must contain tv_title and iv_img.
        super(R.layout.list_item_channel_substation);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelBean item) {

        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView imageView = helper.getView(R.id.iv_img);
        tvTitle.setText(item.getName());
        // The image comes from the item's thumb value through ImageLoader3, with
        // vc_default_image_1_1 set as the placeholder.
        ImageLoader3.with(getContext()).placeholder(R.drawable.vc_default_image_1_1).load(item.getThumb()).into(imageView);

    }
}
