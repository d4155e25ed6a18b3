/*
 * Binds live report entries into cells of a fixed width. The constructor computes that width once
 * from the screen. convert applies the width to each cell, then loads the cover, sets the title
 * and its selection colour, and picks a state icon from the live type.
 */
package com.dravator.basic.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.DensityUtils;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.LiveReportBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * 描述：直播-现场环节
 */
public class LiveSceneAdapter extends BaseQuickAdapter<LiveReportBean, BaseViewHolder> {
    /**
     * Half of the screen width left after 50dp is taken off, e.g. a 1080px screen at density 3
     * gives (1080 - 150) / 2 = 465px.
     */
    public final int itemWidth;

    public LiveSceneAdapter(Context context) {
        super(R.layout.item_live_scene);
        int width = DensityUtils.getScreenWidth(context);
        int padding = (int) DensityUtils.dp2px(50.0F);
        itemWidth = (width - padding) / 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveReportBean item) {
        ConstraintLayout colContainer = holder.getView(R.id.cl_container);
        // The width is forced on every bind, so each cell matches itemWidth whatever width the
        // layout file declares.
        ViewGroup.LayoutParams lp = colContainer.getLayoutParams();
        lp.width = itemWidth;
        colContainer.setLayoutParams(lp);
        RCImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(getContext()).load(item.getLiveCover_s()).placeholder(R.drawable.vc_default_image_16_9).error(R.drawable.vc_default_image_16_9).into(imageView);
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        // Both branches set a colour, so a recycled cell never keeps the previous item's selection
        // colour.
        if (item.isSelect()) {
            tvTitle.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_33));
        }
        ImageView stateIcon = holder.getView(R.id.iv_state);
        // Live types 1, 2 and 3 each get their own background icon, and any other value hides the
        // icon. The explicit VISIBLE brings back the icon on cells recycled from that hidden case.
        switch (item.getLiveType()) {
            case 1:
                stateIcon.setBackgroundResource(R.drawable.ic_live_notice);
                stateIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                stateIcon.setBackgroundResource(R.drawable.ic_live_living2);
                stateIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateIcon.setBackgroundResource(R.drawable.ic_live_review);
                stateIcon.setVisibility(View.VISIBLE);
                break;
            default:
                stateIcon.setVisibility(View.GONE);
                break;
        }

    }
}
