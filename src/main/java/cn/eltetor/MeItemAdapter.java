package cn.eltetor;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

/**
 * The personal centre's function grid (the reporter and translator entries): each item's icon, its
 * text and its red dot. An item that stands for a channel shows the channel's icon.
 */
public class MeItemAdapter extends BaseQuickAdapter<MeItemBean, BaseViewHolder> {

    /** The icon's edge in pixels; 0 keeps the layout's size. */
    public final int iconSize;

    public MeItemAdapter() {
        this(null, 0);
    }

    public MeItemAdapter(List<MeItemBean> list, int iconSize) {
        super(R.layout.item_me, list);
        this.iconSize = iconSize;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MeItemBean item) {
        ImageView icon = helper.getView(R.id.iv_me);
        if (iconSize > 0) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = iconSize;
            params.height = iconSize;
            icon.setLayoutParams(params);
        }
        String channelIcon = item.getChannelBean().getIcon();
        if (item.getItem_pic() != 0) {
            icon.setImageResource(item.getItem_pic());
        } else if (!TextUtils.isEmpty(channelIcon)) {
            ImageLoader4.load(ImageLoader4.TYPE_FIT, getContext(), icon, channelIcon);
        }
        helper.setText(R.id.tv_content, item.getItem_txt());
        helper.getView(R.id.iv_red_dot).setVisibility(item.isShowRedDot() ? View.VISIBLE : View.GONE);
    }
}
