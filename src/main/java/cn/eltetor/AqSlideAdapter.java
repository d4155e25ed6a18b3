/*
 * Binds each ChannelBean into item_aq_slide: its icon goes into iv_image through ImageLoader4 with
 * a default drawable, and its name into tv_title. BaseQuickAdapter supplies the holders and calls
 * convert once per item.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.me.R;

public class AqSlideAdapter extends BaseQuickAdapter<ChannelBean, XYBaseViewHolder> {
    public AqSlideAdapter() {
        super(R.layout.item_aq_slide);
    }

    @Override
    public void convert(@NonNull XYBaseViewHolder holder, ChannelBean item) {
        ImageView imageView = holder.getView(R.id.iv_image);
        ImageLoader4.loadImageByType(1, imageView.getContext(), imageView,
                item.getIcon(), 0, R.drawable.vc_default_image_1_1);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(item.getName());
    }
}
