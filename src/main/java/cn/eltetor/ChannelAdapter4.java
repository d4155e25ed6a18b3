/*
 * List adapter that binds each ChannelBean to the item_child_channel_s4 layout. It loads the
 * bean's thumbnail into the image view and puts its name in the name view.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import android.widget.ImageView;

public class ChannelAdapter4 extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {
    public ChannelAdapter4() {
        super(R.layout.item_child_channel_s4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ChannelBean channelBean) {
        ImageLoader4.load(3, getContext(), (ImageView) baseViewHolder.getView(R.id.iv_img), channelBean.getThumb());
        baseViewHolder.setText(R.id.iv_name, channelBean.getName());
    }
}
