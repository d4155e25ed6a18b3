/*
 * Horizontal strip of reporters that opens a reporter's media page on tap. It reuses the reporters
 * layout and header image of the DG strip but uses HZReporterAdapter; the constructors chain to
 * the last one, which builds the list once. setData fills the adapter and tells it how many
 * reporters there are.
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
import com.dravator.basic.core.adapter.HZReporterAdapter;
import com.dravator.basic.dao.model.response.news.ReporterArrBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.VerticalDividerItemDecoration;

import java.util.List;

public class HZReporterView extends FrameLayout {

    public HZReporterAdapter adapter;
    public Context context;

    public HZReporterView(@NonNull Context context) {
        this(context,null);
    }

    public HZReporterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HZReporterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the layout is added directly as this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dg_reporters,this,true);
        ImageView imageView = view.findViewById(R.id.iv_image);
        ViewExt.loadImage(imageView, "icon_dg_reporter.png");
        adapter = new HZReporterAdapter(context);
        RecyclerView rvReporters = view.findViewById(R.id.rv_reporters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvReporters.setLayoutManager(linearLayoutManager);
        // Transparent dimen10 spacers sit before, between and after the items.
        VerticalDividerItemDecoration.Builder dividerBuilder = new VerticalDividerItemDecoration.Builder(context)
                .colorResId(R.color.trans).sizeResId(R.dimen.dimen10).showLastDivider().showFirstDivider();
        rvReporters.addItemDecoration(dividerBuilder.build());
        // The lambda's own adapter argument is passed on, but onItemClicked reads the item from
        // the field.
        adapter.setOnItemClickListener((adapter, v, position) -> onItemClicked(adapter, v, position));
        rvReporters.setAdapter(adapter);
    }

    public final void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ReporterArrBean reporterBean = adapter.getItem(position);
        // The tapped reporter's media id selects the detail page; no web address is built here.
        RouteNavigator.openMediaDetailById(context, reporterBean.getReporterMediaId());
    }

    public void setData(List<ReporterArrBean> reporterBeanList) {
        if (reporterBeanList != null && !reporterBeanList.isEmpty()) {
            adapter.setList(reporterBeanList);
            // The span count equals the list size, so 3 reporters give 3; null or empty input
            // changes neither the list nor the span count.
            adapter.setSpanCount(reporterBeanList.size());
        }

    }
}
