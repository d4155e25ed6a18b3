package cn.eltetor;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

/**
 * Sub-channels as entries of a channel's header: each one's icon (its thumb) in iv_img and, where
 * the item layout has iv_name, its name; a tap opens that channel.
 */
public class ChannelIconAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelIconAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        setOnItemClickListener((adapter, view, position) -> RouteNavigator.openChannel(view.getContext(), getItem(position)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChannelBean channel) {
        ImageView icon = holder.getView(R.id.iv_img);
        ImageLoader4.loadImage(0, getContext(), icon, channel.getThumb(),
                R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView name = holder.getViewOrNull(R.id.iv_name);
        if (name != null) {
            name.setText(channel.getName());
        }
    }
}
