package cn.eltetor;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;

/**
 * The rows of a policy label's list (item_cqlj_policy_list): the policy's name and when it was
 * published.
 */
public class CqljPolicyAdapter extends BaseQuickAdapter<CqljPolicyBean, BaseViewHolder> {

    public CqljPolicyAdapter() {
        super(R.layout.item_cqlj_policy_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CqljPolicyBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_time, item.getCreateTime());
    }
}
