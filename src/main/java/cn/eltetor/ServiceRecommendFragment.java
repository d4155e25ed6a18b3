/*
 * Shows service groups as rows under a header grid of commonly used services. The groups arrive as
 * a parcelable list in the arguments; initData builds the header once, fills selectedServices and
 * passes it to headAdapter, then adds each non-empty group to the main adapter. When the
 * common_service_key preference is set, the header comes from the common-service DAO; otherwise it
 * is seeded from the groups or, when ChannelFlags.isVariant64() holds, fetched over the network,
 * and the seed is stored in the DAO. A manage button opens a management screen whose change result
 * makes that variant reload the header from the DAO.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;

import androidx.annotation.Nullable;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

@Route(path = "/main/ServiceRecommendFragment")
public class ServiceRecommendFragment extends BaseBindingFragment3<FragmentBaseRecyclerViewBinding> {

    /**
     * initBundle may replace this with null when the argument key is absent, and initData then
     * skips all list setup.
     */
    public List<ServiceGroupBean> serviceGroups = new ArrayList<>();
    /**
     * Created on the first header build and reused; every header refresh goes through its setList.
     */
    public ServiceHeadAdapter headAdapter;

    /**
     * Services shown in the header grid; both seeding paths append to it, and only
     * onActivityResult clears it.
     */
    public final List<ServiceBean> selectedServices = new ArrayList<>();
    public static ServiceRecommendFragment newInstance(ArrayList<ServiceGroupBean> serviceGroups) {
        // Navigation creates the fragment with the list under serviceList, the key initBundle
        // reads, and the result is cast to this type.
        return (ServiceRecommendFragment) ARouter.getInstance().build("/main/ServiceRecommendFragment")
                .withParcelableArrayList("serviceList", serviceGroups)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (getArguments() != null) {
            // getParcelableArrayList returns null when the key is missing.
            serviceGroups = getArguments().getParcelableArrayList("serviceList");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Refresh and load-more are both off and the refresh header has no height, since the list
        // is fixed.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));
        refreshLayout.setHeaderHeight(0f);
        if (serviceGroups != null) {
            // Order matters: the header is added to the adapter before the group rows.
            initServiceList();
            addGroupsToAdapter();
        }
    }

    private void initServiceList() {
        // The header view is only built while the adapter has no header yet.
        if (adapter.getHeaderLayoutCount() == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_service_head_view, null);
            if (headAdapter == null) {
                headAdapter = new ServiceHeadAdapter(false, true);
            }
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview_comment);
            // Four services per row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(headAdapter);
            recyclerView.setNestedScrollingEnabled(false); // 禁止滑动
            // Click positions index into selectedServices, so headAdapter must always be given
            // that same list through setList.
            headAdapter.setOnItemClickListener(this::onServiceClick);
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_shape_service_manage));
            ImageView imgManager = view.findViewById(R.id.iv_manager);
            imgManager.setVisibility(View.VISIBLE);
            imgManager.setOnClickListener(this::openServiceManage);
            adapter.addHeaderView(view);
        }

        CommonServiceDao nrrPraiseDao = AppDataBase
                .getInstance(context)
                .getCommonServiceDao();

        // Flag false: a seed is built and written to the DAO; flag true: the stored list is read
        // back and pruned.
        if (!SpUtils.getBoolean(context, "common_service_key")) {
            if (ChannelFlags.isVariant64()) {
                // Asynchronous: the header stays empty until the request's onNext fills it.
                loadServicesFromNetwork();
            } else {
                // Takes the first service of each of at most the first four groups, skipping
                // groups with getIsHaveChild() == 1 or with no services. Example: six groups where
                // group 1 has that flag and group 3 is empty give services from groups 0 and 2
                // only.
                for (int i = 0; i < Math.min(serviceGroups.size(), 4); i++) {
                    ServiceGroupBean groupBean = serviceGroups.get(i);
                    if (groupBean.getIsHaveChild() != 1
                            && groupBean.getServiceList() != null
                            && !groupBean.getServiceList().isEmpty()) {
                        selectedServices.add(serviceGroups.get(i).getServiceList().get(0));
                    }
                }
                // Each selected service is wrapped in a ServiceData keyed by its id for one batch
                // insert.
                List<ServiceData> entityList = new ArrayList<>();
                for (ServiceBean serviceBean : selectedServices) {
                    ServiceData praiseData = new ServiceData();
                    praiseData.setId(serviceBean.getId());
                    praiseData.setServiceBean(serviceBean);
                    entityList.add(praiseData);
                }
                nrrPraiseDao.insertAll(entityList);
                headAdapter.setList(selectedServices);
            }
        }else {
            List<ServiceData> dataList = nrrPraiseDao.getAll();
            if (dataList != null && !dataList.isEmpty()) {
                Iterator<ServiceData> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    ServiceData serviceData = iterator.next();
                    ServiceBean serviceBean = serviceData.getServiceBean();
                    // Stored services no longer offered by any group are dropped from the list and
                    // the DAO; e.g. stored ids a and c with groups offering a and b delete c and
                    // show a.
                    if (isServiceAbsent(serviceBean)) {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // on dataList.
                        iterator.remove();
                        nrrPraiseDao.deleteById(serviceBean.getId());
                    } else {
                        selectedServices.add(serviceBean);
                    }
                }
                // With no stored rows, setList is not called and the header grid stays empty.
                headAdapter.setList(selectedServices);
            }
        }
    }

    /**
     * 进入服务设置
     */
    private void openServiceManage(View view) {
        // The manage screen gets all groups and a copy of the header's current items; request code
        // 0 brings its answer to onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("serviceGroupList", (ArrayList) serviceGroups);
        ArrayList<ServiceBean> homeServiceList = new ArrayList<>();
        if (headAdapter != null && headAdapter.getItemCount() != 0) {
            homeServiceList.addAll(headAdapter.getData());
        }
        bundle.putParcelableArrayList("homeService", homeServiceList);
        RouteNavigator.navigateFragmentForResult(this, "/main/ServiceManageActivity", bundle, 0);
    }

    public void addGroupsToAdapter() {
        // Only groups with services become rows; null or empty lists are skipped.
        for (ServiceGroupBean groupBean : serviceGroups) {
            List<ServiceBean> beans = groupBean.getServiceList();
            if (beans == null || beans.isEmpty()) continue;
            adapter.addData(groupBean);
        }
    }

    public final void loadServicesFromNetwork() {
        CityApiService service = RetrofitManager.getInstance().createService(CityApiService.class);

        // The channel path is fixed; the body is parsed and filtered on the io scheduler, then
        // delivered on the main thread and tied to the fragment's lifecycle through
        // LifecycleTransformers.
        service.fetchDynamicResponse(String.format("https://city.example/json/channel/%s/list.json", "lbfw"), new HashMap<>())
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {

                        NewsContentResult newsContentResult = NewsResponseParser.parseNewsContent(responseBody);

                        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
                        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
                            Iterator<NewsItemBean> iterator = newsItemBeans.iterator();
                            while (iterator.hasNext()) {
                                NewsItemBean item = iterator.next();
                                // Items whose content type is not 21 are removed in place, so only
                                // those entries reach onNext.
                                if (item.getContentType() != 21) {
                                    iterator.remove();
                                }
                            }
                        }
                        return newsContentResult;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        if (result != null) {
                            List<NewsItemBean> newsItems = result.getList();

                            if (null != newsItems) {
                                for (NewsItemBean item : newsItems) {
                                    // Items without a service bean are skipped.
                                    ServiceBean bean = item.getServiceBean();
                                    if (bean != null) {
                                        selectedServices.add(bean);
                                    }
                                }

                                List<ServiceData> entityList = new ArrayList<>();
                                // The whole selectedServices list is written to the DAO, then
                                // given to the header.
                                for (ServiceBean serviceBean : selectedServices) {
                                    ServiceData praiseData = new ServiceData();
                                    praiseData.setId(serviceBean.getId());
                                    praiseData.setServiceBean(serviceBean);
                                    entityList.add(praiseData);
                                }
                                AppDataBase
                                        .getInstance(context)
                                        .getCommonServiceDao()
                                        .insertAll(entityList);
                                headAdapter.setList(selectedServices);
                            }
                        }
                    }

                    // On error nothing happens and the header keeps its current items.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * The adapter parameter is the header's adapter and goes unused; the service is looked up in
     * selectedServices.
     */
    public final void onServiceClick(BaseQuickAdapter adapter, View view, int position) {
        // position must stay in step with the list last passed to headAdapter.setList.
        RouteNavigator.openService(context, selectedServices.get(position));
    }

    /**
     * True when no group lists a service with the same id, including when serviceGroups is null or
     * empty; serviceBean's id must be non-null, since equals is called on it.
     */
    public final boolean isServiceAbsent(ServiceBean serviceBean) {
        if (serviceGroups == null || serviceGroups.isEmpty()) {
            return true;
        }
        for (ServiceGroupBean groupBean : serviceGroups) {
            List<ServiceBean> serviceBeanList = groupBean.getServiceList();
            if (serviceBeanList == null || serviceBeanList.isEmpty()) continue;
            for (ServiceBean bean : serviceBeanList) {
                if (serviceBean.getId().equals(bean.getId())) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Adapter for the group rows that addGroupsToAdapter fills.
        return new ServiceAdapter(false);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // adapter is cast, so getRecyclerAdapter must return a FlexibleDividerDecoration.VisibilityProvider.
        return new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.color_f5)
                .visibilityProvider((FlexibleDividerDecoration.VisibilityProvider) adapter)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result carrying isChange true triggers a reload, and only when
        // ChannelFlags.isVariant64() holds; other builds keep the header as it was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean isModify = data.getBooleanExtra("isChange", false);
            if (isModify) {
                if (ChannelFlags.isVariant64()) {
                    CommonServiceDao nrrPraiseDao = AppDataBase
                            .getInstance(context)
                            .getCommonServiceDao();

                    if (nrrPraiseDao != null) {
                        // Cleared first so the header mirrors the DAO exactly after the reload.
                        selectedServices.clear();
                        List<ServiceData> dataList = nrrPraiseDao.getAll();

                        for (ServiceData item : dataList) {
                            selectedServices.add(item.getServiceBean());
                        }
                        headAdapter.setList(selectedServices);
                    }
                }

            }
        }
        // Runs in every case, after any reload.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
