/*
 * Lays out leader cards at half the screen width with a square avatar. columnCount above 2 selects
 * the 50dp image and a narrower width formula; otherwise the 60dp image is used. It then sets
 * name, level and list icon, and adjusts the card container's vertical margins from the theme's
 * list style. setColumnCount only stores the count, so it takes effect at the next bind.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.DensityUtils;
import cn.eltetor.ImageLoader4;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class LeaderCardAdapter extends BaseRecyclerAdapter<LeaderBean, XYBaseViewHolder> {


    public int columnCount;

    public LeaderCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_leader_detail_card;
    }

    @Override
    public int getItemType(int position) {
        return 0;
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, LeaderBean item) {
        RCImageView imageView = holder.getView(R.id.iv_head);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (columnCount > 2) {
            // For example, 1080px at 3x: spacing 36, padding 30 and 23dp = 69 give (1080 - 36 - 60
            // - 69) / 2 = 457. The other branch gives (1080 - 72 - 30) / 2 = 489.
            params.width = (DensityUtils.getScreenWidth(holder.getContext()) - spacing - padding * 2 - (int) DensityUtils.dp2px(23)) / 2;
            layoutParams.width = layoutParams.height = imageSizeLarge;
        } else {
            params.width = (DensityUtils.getScreenWidth(holder.getContext()) - spacing * 2 - padding) / 2;
            layoutParams.width = layoutParams.height = imageSizeSmall;
        }
        holder.itemView.setLayoutParams(params);
        imageView.setLayoutParams(layoutParams);
        holder.setText(R.id.tv_name, item.getLeaderName());
        holder.setText(R.id.tv_intro, item.getAdministrativeLevel());
        // Glide.with on the image view ties the request to that view's lifecycle. The cache-only
        // flag stops network loads, leaving the placeholder for uncached icons.
        Glide.with(holder.getImageView(R.id.iv_head))
                .load(item.getLeaderListIcon())
                .apply(new RequestOptions()
                        .onlyRetrieveFromCache(ImageLoader4.isCacheOnly(context))
                )
                .placeholder(R.drawable.ic_user_default)
                .into(imageView);

        int listItemMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_margin);
        CardView mContainer = holder.getView(R.id.cv_container);
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) mContainer.getLayoutParams();
        int listStyle = AppThemeInstance.getInstance().getAppTheme().getListStyle();
        // List style 2 shrinks the top margin to a quarter. With a 24px list_item_margin, that
        // gives top 6 and bottom 24; other styles use 24 on both sides.
        if (listStyle == 2) {
            params1.topMargin = listItemMargin / 4;
            params1.bottomMargin = listItemMargin;
        } else {
            params1.topMargin = listItemMargin;
            params1.bottomMargin = listItemMargin;
        }
        mContainer.setLayoutParams(params1);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * These pixel sizes are fixed once, at construction.
     */
    public final int padding = (int) DensityUtils.dp2px(10), spacing = (int) DensityUtils.dp2px(12), imageSizeLarge = (int) DensityUtils.dp2px(50), imageSizeSmall = (int) DensityUtils.dp2px(60);
}
