/*
 * Horizontal strip of reporters under a header image. The constructors inflate the layout into
 * this view, attach the adapter and a divider, and wire item taps. setData fills the adapter, and
 * a tap builds a web address from the tapped reporter and opens it through RouteNavigator. All
 * three constructors chain to the last one, so initView runs once per instance.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import cn.eltetor.ViewExt;
import androidx.annotation.NonNull;
import cn.eltetor.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.DGReporterAdapter;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class DGReporterView extends FrameLayout {

    public DGReporterAdapter adapter;
    public Context context;

    public DGReporterView(@NonNull Context context) {
        this(context,null);
    }

    public DGReporterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DGReporterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the returned view is this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters,this,true);
        ImageView imageView = view.findViewById(R.id.iv_image);
        ViewExt.loadImage(imageView, "icon_dg_reporter.png");
        adapter = new DGReporterAdapter(context);
        RecyclerView rvReporters = view.findViewById(R.id.rv_reporters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvReporters.setLayoutManager(linearLayoutManager);
        // Transparent spacers of dimen10 go before the first item, between items and after the
        // last, so the strip has even padding at both ends.
        VerticalDividerItemDecoration.Builder dividerBuilder = new VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans).sizeResId(R.dimen.dimen10).showLastDivider().showFirstDivider();
        rvReporters.addItemDecoration(dividerBuilder.build());
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClicked(adapter, v, position));
        rvReporters.setAdapter(adapter);
    }

    public final void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        DGReporterBean reporterBean = adapter.getItem(position);
        // The query carries the member id, the reporter id and the current time in milliseconds,
        // so each tap yields a different address.
        String url = String.format("https://street.reporter.example/#/author?id=%s&authorId=%s&t=%d",
                reporterBean.getMemberId(),reporterBean.getId(), System.currentTimeMillis());
        RouteNavigator.openWebUrlSimple(context, url);
    }

    public void setData(List<DGReporterBean> reporterBeanList) {
        // Null or empty input leaves the previous list in place rather than clearing it.
        if (reporterBeanList != null && !reporterBeanList.isEmpty()) {
            adapter.setList(reporterBeanList);
        }

    }
}
