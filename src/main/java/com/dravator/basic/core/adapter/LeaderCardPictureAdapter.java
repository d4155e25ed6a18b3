/*
 * Sizes each leader card to half the screen width and loads its cover image into the card's
 * rounded image view with Glide. The width formula depends on columnCount, which callers set
 * through setColumnCount before binding; it starts at 0, which takes the two-column branch. Every
 * position reports view type 0 and uses one layout.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.eltetor.ImageLoader4;
import cn.eltetor.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardPictureAdapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {
    /**
     * Gap between neighbouring cards, in pixels, converted once when the adapter is created.
     */
    public final int itemSpacing = (int) DensityUtils.dpToPx(10.0F);
    /**
     * Outer padding at the list edges, in pixels.
     */
    public final int edgePadding = (int) DensityUtils.dpToPx(12.0F);
    public int columnCount;

    public LeaderCardPictureAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_card_picture;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // With more than two columns the width also subtracts 2 gaps and an extra 23dp, and only
        // one edge padding. Example, if dpToPx returned 30, 36 and 69 on a 1080px screen: (1080 -
        // 36 - 60 - 69) / 2 = 457px, against (1080 - 72 - 30) / 2 = 489px in the two-column
        // branch.
        if (columnCount > 2) {
            layoutParams.width = (DensityUtils.getScreenWidth(holder.getContext())
                    - edgePadding  - 2 * itemSpacing - (int) DensityUtils.dpToPx(23.0F)) / 2;
        } else {
            layoutParams.width = (DensityUtils.getScreenWidth(holder.getContext()) - 2 * edgePadding - itemSpacing) / 2;
        }
        // Reassigning the params makes the new width take effect on a recycled item view.
        holder.itemView.setLayoutParams(layoutParams);
        RCImageView imageView = holder.getView(R.id.iv_leader);
        // ImageLoader4.shouldLoadFromCache decides whether Glide may only use its cache for this
        // request; the placeholder shows while loading or when nothing is served.
        Glide.with(holder.getContext()).load(item.getCoverImg()).apply(new RequestOptions().onlyRetrieveFromCache(ImageLoader4.shouldLoadFromCache(context))).placeholder(R.drawable.vc_default_image_2_1).into(imageView);
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }
}
