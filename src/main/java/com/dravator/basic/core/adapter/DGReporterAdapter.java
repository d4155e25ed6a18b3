/*
 * Binds reporter entries into list cells three to a screen width. Each cell shows a name, an
 * author type, a face image and an outlined logo badge. The cell width is computed once in the
 * constructor and forced onto every bound item view.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.DGReporterBean;

public class DGReporterAdapter extends BaseQuickAdapter<DGReporterBean, BaseViewHolderKt> {

    public final int itemWidth;

    public DGReporterAdapter(Context context) {
        super(R.layout.layout_item_dg_reporter);
        // The 56dp margin is taken off the screen width and the rest split three ways. The cast
        // applies to the difference before the integer division truncates: with a 1080 px width
        // and a 168 px margin, (1080 - 168) / 3 = 304.
        itemWidth = (int) (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(56f)) / 3;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, DGReporterBean item) {
        // The width is reapplied on every bind, so each cell, new or reused, gets itemWidth
        // whatever width its layout file declares.
        ViewGroup.LayoutParams params = helper.getItemView().getLayoutParams();
        params.width = itemWidth;
        helper.getItemView().setLayoutParams(params);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_type, item.getAuthorType());
        ImageView iv = helper.getView(R.id.iv_image);
        ImageLoader4.loadImage(3, helper.getItemView().getContext(), iv, item.getFaceImgPath(), 42f);
        View tvLogo =  helper.getView(R.id.tv_logo);
        // A new drawable with only a stroke set is built per bind, so the badge gets a 0.5dp
        // outline with 15dp corners and no fill colour of its own.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(DensityUtils3.dp2px(0.5f), Color.parseColor("#FFFD7878"));
        gradientDrawable.setCornerRadius((int) DensityUtils.dp2px(15f));
        tvLogo.setBackground(gradientDrawable);
    }
}
