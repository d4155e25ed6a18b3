/*
 * Binds one service group row: an optional header with the group name and a nested grid of the
 * group's services. Each bind builds a fresh grid layout manager and item adapter for the row's
 * inner list and wires taps to open the tapped service. The theme's list-line colour is applied
 * when configured. The grid is hidden for an empty group. The header is dropped when the group has
 * no name or the parent adapter turns titles off.
 */
package com.dravator.basic.main.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import cn.eltetor.ChannelFlags;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.ClickFilter;
import cn.eltetor.ResourceUtils;
import cn.eltetor.RouteNavigator;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.ServeFont;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ServiceItemAdapter;
import com.dravator.basic.main.adapter.ServiceListAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;

public class ServiceListHolder extends BaseAdapterHolder<ServiceListAdapter, XYBaseViewHolder, ServiceGroupBean> {


    LRecyclerView recyclerView;
    /**
     * Per holder object, not per view: only the first bind on this holder adds the spacing
     * decoration, since addItemDecoration appends and repeated binds would otherwise stack
     * spacing.
     */
    boolean isFirst = true;

    public ServiceListHolder(ServiceListAdapter adapter) {
        super(adapter);
    }

    /**
     * Replaced on every bind, so it always refers to the adapter of the most recently bound row.
     */
    ServiceItemAdapter adapter;

    /**
     * Recolours the left marker line only when the theme defines serve settings with a non-empty
     * line colour; otherwise the layout's own background stays.
     */
    private void setThemeColor(XYBaseViewHolder holder) {
        ServeFont serveFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getServe();
        if (serveFont != null) {
            if (!TextUtils.isEmpty(serveFont.getListLeftLine())) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(ResourceUtils.parseColor(serveFont.getListLeftLine()));
                holder.getView(R.id.view_line).setBackground(gradientDrawable);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, ServiceGroupBean bean, int position) {
        recyclerView = holder.getView(R.id.recyclerview_comment);
        setThemeColor(holder);
        // Five columns for that channel variant, four for every other build.
        int count = ChannelFlags.isVariant74() ? 5 : 4;
        GridLayoutManager layoutManager = new GridLayoutManager(holder.getContext(), count);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (isFirst) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 0, true));
            isFirst = false;
        }
        adapter = new ServiceItemAdapter(holder.getContext());
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Rapid repeat taps are dropped by the click filter; accepted taps cast the item to a
        // service entry and route to it from the hosting activity.
        adapter.setItemClickListener((itemPosition, item, view) -> {
            if (ClickFilter.isFastClick()) {
                return;
            }
            ServiceBean news = (ServiceBean) item;
            RouteNavigator.openService(holder.getActivity(), news);
        });
        // An empty group collapses the grid entirely; otherwise it is shown and filled with the
        // group's services.
        if (bean.getServiceList().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.updateItems(true, bean.getServiceList());
        }
        // The cast requires the grid's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // With no header, the grid gets a 10dp top margin converted to pixels, so it does not sit
        // flush against the row above.
        if (TextUtils.isEmpty(bean.getGroupname()) || !getAdapter().isShowGroupTitle()) {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.GONE);
            layoutParams.topMargin = ScreenUtils.dip2px(holder.getContext(), 10);
            recyclerView.setLayoutParams(layoutParams);
        } else {
            holder.getView(R.id.ll_live_hood_view).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_name, bean.getGroupname());
        }
    }

}
