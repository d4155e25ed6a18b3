package com.dravator.basic.main.holder;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.main.R;

/**
 * A leader of a leaders list: the list picture (or the portrait), the name and the post. The
 * layouts of all leader styles share these views.
 */
public class LeaderItemHolder extends BaseAdapterHolder<RecyclerView.Adapter, XYBaseViewHolder, LeaderBean> {

    public LeaderItemHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, LeaderBean leader, int position) {
        holder.setText(R.id.tv_name, leader.getLeaderName());
        holder.setText(R.id.tv_job, leader.getAdministrativeLevel());
        ImageView picture = holder.getImageView(R.id.iv_leader);
        String icon = TextUtils.isEmpty(leader.getLeaderListIcon()) ? leader.getLeaderIcon() : leader.getLeaderListIcon();
        Glide.with(holder.getContext()).load(icon).placeholder(R.drawable.ic_user_default).into(picture);
    }
}
