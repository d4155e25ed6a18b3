package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.MeItemBean;
import com.dravator.basic.me.R;

import java.util.List;

/**
 * The personal centre's list of further functions (personal info, text size, security centre,
 * feedback, settings ...): one row per item, its icon and its text.
 */
public class OtherFunctionAdapter extends BaseRecyclerAdapter<MeItemBean, XYBaseViewHolder> {

    public OtherFunctionAdapter(Context context, List<MeItemBean> list) {
        super(context, list);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.recycler_item_me_other_function;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, MeItemBean item) {
        if (item != null) {
            holder.getImageView(R.id.iv_img).setImageResource(item.getItem_pic());
            holder.setText(R.id.tv_name, item.getItem_txt());
        }
    }
}
