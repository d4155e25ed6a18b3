/*
 * Shows reporters as grid cells whose width splits the window across spanCount columns. Each cell
 * binds a name, an HTML description in a text box fixed at 2.5 lines high, an avatar, and a logo
 * background with a thin red outline and rounded corners. setSpanCount must set a non-zero value
 * before any bind: convert divides an int by spanCount, so a zero throws ArithmeticException.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.DensityUtils;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;

public class HZReporterAdapter extends BaseQuickAdapter<ReporterArrBean, BaseViewHolderKt> {

    public Context context;
    public int spanCount;
    public int itemWidth;

    public HZReporterAdapter(Context context) {
        super(R.layout.layout_item_hz_reporter);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolderKt helper, ReporterArrBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getItemView().getLayoutParams();
        // The int cast applies to the difference, then the result is divided by the span. For
        // example, window 1080px, 28dp = 84px at 3x, span 3: 996 / 3 = 332.
        itemWidth = (int) (DensityUtils.getWindowWidth(context) - DensityUtils.dp2px(28)) / spanCount;
        layoutParams.width = itemWidth;
        helper.getItemView().setLayoutParams(layoutParams);
        helper.setText(R.id.tv_name, item.getReporterName());
        TextView textView = helper.getView(R.id.tv_type);
        // A null description clears the text, so a recycled holder does not keep the previous
        // reporter's description.
        if(item.getReporterMediaDescription() != null){
            Spanned spanned = Html.fromHtml(item.getReporterMediaDescription(), Html.FROM_HTML_MODE_COMPACT);
            textView.setText(spanned);
        }else{
            textView.setText("");
        }
        // Fixing the height at 2.5 line heights keeps every cell the same height whatever the
        // description length; a 40px line height gives 100px.
        int maxHeight = (int) (textView.getLineHeight() * 2.5);
        ViewGroup.LayoutParams textViewLayoutParams = textView.getLayoutParams();
        textViewLayoutParams.height = maxHeight;
        textView.setLayoutParams(textViewLayoutParams);

        ImageView imageView = helper.getView(R.id.iv_image);
        ImageLoader4.loadImage(3, helper.getItemView().getContext(), imageView, item.getReporterHeadImg(), 42);
        View logo = helper.getView(R.id.tv_logo);
        // A new background is built on each bind: a 0.5dp stroke with a 15dp corner radius.
        GradientDrawable logoBackground = new GradientDrawable();
        logoBackground.setStroke(DensityUtils3.dpToPx(0.5f), Color.parseColor("#FFFD7878"));
        logoBackground.setCornerRadius((int) DensityUtils.dp2px(15));
        logo.setBackground(logoBackground);

    }

    /**
     * Rebinding every item recomputes itemWidth for the new column count.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // 重新绘制
        notifyDataSetChanged();
    }
}
