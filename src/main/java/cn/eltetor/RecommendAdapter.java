package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;

import java.util.List;

/**
 * The recommended media accounts at the top of the media channel: a horizontal row of logos with
 * their names; a tap goes to the item click listener.
 */
public class RecommendAdapter extends BaseRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {

    public RecommendAdapter(Context context, List<SubscribeBean> items) {
        super(context, items);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_media_recommend;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, SubscribeBean item) {
        ImageLoader4.loadImage(3, context, holder.getImageView(R.id.iv_logo), item.getLogo(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        holder.setText(R.id.tv_name, item.getName());
    }
}
