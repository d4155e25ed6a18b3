/*
 * A bottom popup holding a four-column grid. Each time it is about to show, onBeforeShow starts a
 * request for the services, and the result, delivered on the main thread, replaces the adapter's
 * list and refreshes the grid. The outer class fills ToolbarAdapter.services directly. A tap
 * closes the popup and routes the service, and only the latest request is kept because a new load
 * disposes the previous one.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.main.databinding.LayoutJxxwHomeToolbarBinding;
import com.dravator.basic.main.databinding.ListItemHomeToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.eltetor.AppConfig;
import cn.eltetor.CityApiService;
import cn.eltetor.ImageLoader4;
import cn.eltetor.Logger2;
import cn.eltetor.RouteNavigator;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import razerdp.basepopup.BasePopupWindow;

/**
 * The menu under the "more" button of the JXXW home title bar: this device's frequent services
 * (serviceapi/api/service/getUserFrequentService, the list the service editor keeps), four to a
 * row with icon and name, fetched again each time the menu opens; a tap opens the service with
 * its login rule.
 */
public class JXXWHomeToolbarPop extends BasePopupWindow {

    private final ToolbarAdapter adapter = new ToolbarAdapter();
    /**
     * The request in flight, or the last one made; it is disposed when a new load starts.
     */
    private Disposable loading;

    public JXXWHomeToolbarPop(Context context) {
        super(context);
        LayoutJxxwHomeToolbarBinding binding = LayoutJxxwHomeToolbarBinding.inflate(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public boolean onBeforeShow() {
        loadServices();
        return super.onBeforeShow();
    }

    private void loadServices() {
        if (loading != null) {
            // Disposing the older request keeps a slow earlier answer from overwriting a newer
            // list.
            loading.dispose();
        }
        // The common request parameters from BaseParam, plus this device's id.
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("deviceId", AppConfig.getDeviceId());
        // The network call runs on the io scheduler and results come back on the main thread,
        // where the adapter may be changed. A failure is only logged and leaves the last list
        // shown.
        loading = RetrofitManager.getInstance().createService(CityApiService.class)
                .getFrequentServiceSvc(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showServices, Logger2::logError);
    }

    private void showServices(ServiceBeanResult result) {
        // The list is replaced, not appended to, so a null list from the server leaves the menu
        // empty.
        adapter.services.clear();
        if (result.getList() != null) {
            adapter.services.addAll(result.getList());
        }
        adapter.notifyDataSetChanged();
    }

    private void onServiceClick(View view, ServiceBean bean) {
        // The popup closes first, then the service is opened with the tapped view's context.
        dismiss();
        RouteNavigator.handleServiceBean(view.getContext(), bean);
    }

    private final class ToolbarAdapter extends RecyclerView.Adapter<ToolbarHolder> {
        /**
         * Filled only by showServices; the adapter itself never changes it.
         */
        final List<ServiceBean> services = new ArrayList<>();

        @NonNull
        @Override
        public ToolbarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ToolbarHolder(ListItemHomeToolbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ToolbarHolder holder, int position) {
            ServiceBean bean = services.get(position);
            holder.binding.tvName.setText(bean.getServicename());
            ImageLoader4.loadImage(0, holder.itemView.getContext(), holder.binding.icLogo, bean.getIcon());
            // The listener holds the bean of this bind, so a recycled row opens the service it now
            // shows.
            holder.itemView.setOnClickListener(v -> onServiceClick(v, bean));
        }

        @Override
        public int getItemCount() {
            return services.size();
        }
    }

    private static final class ToolbarHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so each bind reaches its views without looking them up again.
         */
        final ListItemHomeToolbarBinding binding;

        ToolbarHolder(ListItemHomeToolbarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
