/*
 * Card for a single reporter: header image, name, optional HTML description, avatar and an
 * outlined button that opens the reporter's media page. Every constructor receives the reporter
 * and stores it before initView runs, since initView reads it to fill all the fields.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;
import cn.eltetor.DensityUtils;
import cn.eltetor.ViewExt;
import cn.eltetor.DensityUtils3;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.news.R;

public class HZOneReporterView extends FrameLayout {

    public ReporterArrBean reporter;
    public Context context;

    /**
     * reporter must be non-null, because initView dereferences it.
     */
    public HZOneReporterView(@NonNull Context context, ReporterArrBean reporter) {
        this(context, reporter,null);
    }

    public HZOneReporterView(@NonNull Context context, ReporterArrBean reporter, @Nullable AttributeSet attrs) {
        this(context,  reporter,attrs, 0);
    }

    public HZOneReporterView(@NonNull Context context, ReporterArrBean reporter,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.reporter = reporter;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hz_one_reporter,this,true);
        ImageView imageView = view.findViewById(R.id.iv_image);
        ViewExt.loadImage(imageView, "icon_dg_reporter.png");

        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        tvName.setText(reporter.getReporterName());
        if(reporter.getReporterMediaDescription() != null){
            // The description is HTML rendered in compact mode; a null description hides the text
            // view, while an empty one leaves it visible and blank.
            tvDescription.setText(Html.fromHtml(reporter.getReporterMediaDescription(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            tvDescription.setVisibility(View.GONE);
        }

        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        ImageLoader4.loadAvatar(3, context, ivAvatar, reporter.getReporterHeadImg(), 42);
        View tvReport = view.findViewById(R.id.tv_report);
        // The button's background is drawn in code: a 0.5 dp outline in a fixed color with 15 dp
        // rounded corners and no fill color set.
        GradientDrawable gd = new GradientDrawable();
        gd.setStroke(DensityUtils3.dpToPx(0.5f), Color.parseColor("#FFFD7878"));
        gd.setCornerRadius((int) DensityUtils.dp2px(15.0F));
        tvReport.setBackground(gd);
        tvReport.setOnClickListener(this::onReportClicked);

    }

    public final void onReportClicked(View view) {
        // Opens the media detail page using the reporter's media id.
        RouteNavigator.openMediaDetailById(context, reporter.getReporterMediaId());
    }

}
