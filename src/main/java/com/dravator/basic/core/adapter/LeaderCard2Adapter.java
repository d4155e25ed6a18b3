/*
 * Lays out leader cards at half the screen width, in one of two size profiles chosen by
 * columnCount. Above 2 columns, the avatar is 88x118dp with 12dp vertical padding; otherwise it is
 * 98x130dp with 16dp top and 6dp bottom padding. setColumnCount only stores the value, so it
 * applies at the next bind. The name, administrative level and icon are then filled in.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.eltetor.DensityUtils;
import cn.eltetor.ImageLoader4;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCard2Adapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {


    public int columnCount;

    public LeaderCard2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card2;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        LinearLayout ll_container = holder.getView(R.id.ll_container);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        RCImageView imageView = holder.getView(R.id.iv_head);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

        if (columnCount > 2) {
            // For example, on a 1080px screen at 3x: padding 36, spacing 42 and 31dp = 93 give
            // (1080 - 36 - 84 - 93) / 2 = 433 after integer division. The other branch gives (1080
            // - 72 - 42) / 2 = 483.
            params.width = (DensityUtils.getScreenWidth(holder.getContext()) - padding - spacing * 2 - (int) DensityUtils.dp2px(31)) / 2;
            layoutParams.width = (int) DensityUtils.dp2px(88);
            layoutParams.height = (int) DensityUtils.dp2px(118);
            ll_container.setPadding(0, padding, 0, padding);
        } else {
            params.width = (DensityUtils.getScreenWidth(holder.getContext()) - padding * 2 - spacing) / 2;
            layoutParams.width = (int) DensityUtils.dp2px(98);
            layoutParams.height = (int) DensityUtils.dp2px(130);
            ll_container.setPadding(0, (int) DensityUtils.dp2px(16), 0, (int) DensityUtils.dp2px(6));
        }

        holder.itemView.setLayoutParams(params);
        imageView.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getLeaderName());
        holder.setText(R.id.tv_intro, item.getAdministrativeLevel());
        // When ImageLoader4 reports cache-only mode, Glide is told to skip network loads, and
        // uncached icons keep the default user placeholder.
        Glide.with(holder.getContext())
                .load(item.getLeaderIcon())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader4.isCacheOnly(context))
                )
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * These pixel sizes are fixed once, when the adapter is constructed.
     */
    public final int padding = (int) DensityUtils.dp2px(12), spacing = (int) DensityUtils.dp2px(14);
}
