/*
 * Lets the user edit an ordered set of chosen services. A header grid shows the chosen services:
 * dragging an item reorders them and tapping one removes it. Below the header, the service groups
 * from the extras are listed, with groups that have no services dropped. The chosen list comes
 * from the "homeService" extra, or from stored database rows if that extra is null or empty. Save
 * replaces every stored row with the current list in its current order, sets the
 * "common_service_key" preference and returns RESULT_OK with isChange true. The drag callback, the
 * remove handler and save all work on serviceList.
 */
package com.dravator.basic.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.eltetor.ChannelFlags;
import androidx.annotation.NonNull;
import cn.eltetor.CommonServiceDao;
import cn.eltetor.ServiceAdapter;
import cn.eltetor.ServiceHeadAdapter;
import cn.eltetor.SpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.ActivityBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/main/ServiceManageActivity")
public class ServiceManageActivity extends BaseRecyclerViewActivity<ActivityBaseRecyclerViewBinding> {

    /**
     * Replaced in parseExtras when extras exist, and then null if the key is missing. initData
     * checks for null.
     */
    public List<ServiceGroupBean> groupList = new ArrayList<>();
    public List<ServiceBean> serviceList = new ArrayList<>();
    public ServiceHeadAdapter headerAdapter;

    private void onCancelClick(View view) {
        Intent intent=new Intent();
        intent.putExtra("isChange",false);
        // No setResult call is made here, so the caller receives the default RESULT_CANCELED.
        finish();
    }

    private void onSaveClick(View view) {
        CommonServiceDao dao = AppDataBase.getInstance(this).getCommonServiceDao();
        // Every stored row is deleted before the insert, so afterwards the table holds exactly the
        // services in the header.
        dao.deleteAll();
        List<ServiceData> list = new ArrayList<>();
        // Rows are built in serviceList order, which is the header order after any drags and
        // removals.
        for (ServiceBean serviceBean : serviceList) {
            ServiceData data = new ServiceData();
            data.setId(serviceBean.getId());
            data.setServiceBean(serviceBean);
            list.add(data);
        }
        dao.insertAll(list);
        SpUtils.putBoolean(context,"common_service_key",true);
        Intent intent=new Intent();
        intent.putExtra("isChange",true);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public boolean parseExtras(Bundle extras) {
        if (null!=extras) {
            // Either key may be missing, giving null. initData and createHeaderView both check for
            // null.
            groupList = extras.getParcelableArrayList("serviceGroupList");
            serviceList = extras.getParcelableArrayList("homeService");
        }
        return super.parseExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setLeftBtnOnlyText(R.string.cancel);
        titleBar.setLeftBtnTextColor(R.color.alpha_60_black);
        titleBar.setLeftBtnOnClickListen(this::onCancelClick);
        titleBar.setRightBtnOnlyText(R.string.string_save);
        titleBar.setRightBtnOnClickListen(this::onSaveClick);
        titleBar.setRightBtnTextColor(ContextCompat.getColor(this, R.color.lj_blue));
        titleBar.setTitle(R.string.moreApp);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        contentView.setBackgroundColor(ContextCompat.getColor(this, R.color.login_register_bg));
        refreshLayout.setHeaderHeight(0f);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public List<ServiceBean> getHeaderData() {
        return serviceList;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.color_f5)
                .visibilityProvider((FlexibleDividerDecoration.VisibilityProvider) adapter)
                .build();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Groups whose serviceList is null or empty are removed through the iterator, because
        // removing inside a for-each would throw ConcurrentModificationException.
        if (null!=groupList) {
            Iterator<ServiceGroupBean> iterators = groupList.iterator();
            while (iterators.hasNext()){
                ServiceGroupBean next=iterators.next();
                // An empty if-body means "keep this group". Only the else branch removes.
                if (null!=next.getServiceList()&&!next.getServiceList().isEmpty()){
                }else{
                    iterators.remove();
                }
            }
            adapter.setNewData(groupList);
            // The header is added only when none exists yet, so running initData again does not
            // stack headers.
            if (adapter.getHeaderLayout()==null) {
                adapter.addHeaderView(createHeaderView());
            }
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The adapter is created once and then reused on later calls.
        if (null == adapter) {
            adapter = new ServiceAdapter(true);
        }
        return adapter;
    }

    public final View createHeaderView() {
        CommonServiceDao dao = AppDataBase.getInstance(this).getCommonServiceDao();
        // Falls back to the database only when the extras gave no services. For example, a null
        // serviceList becomes a new list filled from dao.getAll().
        if (null != serviceList && !serviceList.isEmpty()) {
        } else {
            if (null == serviceList) {
                serviceList = new ArrayList<>();
            }
            for (ServiceData serviceData : dao.getAll()) {
                serviceList.add(serviceData.getServiceBean());
            }
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_service_head_view, null);
        headerAdapter = new ServiceHeadAdapter(true,true);
        headerAdapter.setOnItemClickListener(this::onHeaderItemRemoved);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int dragFlag = 0;
                // Grid and flexbox layouts can drag in all four directions, and any other layout
                // only vertically. The header uses a four-column grid, so it gets all four.
                if (layoutManager instanceof GridLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else if (layoutManager instanceof FlexboxLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

                // Swiping is disabled, so onSwiped is never triggered.
                int swipeFlag = 0;
                return ItemTouchHelper.Callback.makeMovementFlags(dragFlag, swipeFlag);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Moves the item within serviceList before notifying the adapter. For example,
                // dragging from 0 to 2 in [A,B,C] removes A to give [B,C], then inserts it at 2 to
                // give [B,C,A].
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                ServiceBean fromItem = serviceList.get(fromPosition);
                serviceList.remove(fromPosition);
                serviceList.add(toPosition, fromItem);
                headerAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        RecyclerView headerRecyclerView = view.findViewById(R.id.recyclerview_comment);
        // Four columns, laid out vertically.
        headerRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        headerRecyclerView.setAdapter(headerAdapter);
        // Filled after the adapter is attached to the header's RecyclerView.
        upDataHeaderAdapter();
        headerRecyclerView.setNestedScrollingEnabled(false);
        // Attaching the helper is what makes header items draggable. Without it, onMove never
        // runs.
        itemTouchHelper.attachToRecyclerView(headerRecyclerView);
        TextView serviceTitle = view.findViewById(R.id.tv_service_group);
        // The header title depends on ChannelFlags.isHomeService.
        serviceTitle.setText(getString(ChannelFlags.isHomeService() ? R.string.string_home_service : R.string.commonServices));
        TextView tv_manager = view.findViewById(R.id.tv_manager);
        tv_manager.setVisibility(View.VISIBLE);
        String dragMessage = "按住拖动调整顺序";
        tv_manager.setText(dragMessage);
        tv_manager.setTextColor(ContextCompat.getColor(this, R.color.percent40translucentBlack));
        tv_manager.setTextSize(12);
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        return view;
    }

    public final void onHeaderItemRemoved(BaseQuickAdapter adapter, View view, int position) {
        // Removes the tapped service from the header and the list, refreshes the header with the
        // shortened list, and re-sets the group list so the lower adapter redraws.
        headerAdapter.notifyItemRemoved(position);
        serviceList.remove(position);
        upDataHeaderAdapter();
        this.adapter.setNewData(groupList);
    }

    public void setHeaderData(List<ServiceBean> serviceBeanArrayList) {
        // Replaces the list used by the header, dragging and save. upDataHeaderAdapter has to run
        // afterwards for the header to show it.
        this.serviceList = serviceBeanArrayList;
    }

    public void upDataHeaderAdapter() {
        headerAdapter.setNewData(serviceList);
    }
}
