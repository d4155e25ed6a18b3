/*
 * Shows a short list of news related to one article, each row opened through the news router.
 * initWidget reads the content id and an optional article detail from the arguments, builds the
 * adapter and calls loadRelatedList. That method shows the related news already carried by the
 * article detail, or else asks the presenter for five recommendations. The presenter answers
 * through handleResult or handleError, and both paths end by setting the empty layout's state.
 * Tapping the empty layout runs loadRelatedList again.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppConfig;
import cn.eltetor.DividerFactory;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.subscribe.RelatedRecomListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.RelatedRecomListWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.List;

@Route(path = "/subscribe/fragment/RecommendListFragment")
public class RecommendListFragment extends BasePresenterFragment<RelatedRecomListPresenter> implements RelatedRecomListWrapper.View {
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public NewsRelatedContentAdapter adapter;
    public String contentId;
    public LRecyclerViewAdapter lRecyclerAdapter;
    public DividerDecoration divider;
    public ArticleDetailResult articleDetail;

    @Override
    public void setPresenter(RelatedRecomListWrapper.Presenter presenter) {
        // Casts to the concrete presenter, so any other implementation of the wrapper interface
        // fails here with a ClassCastException.
        this.presenter = (RelatedRecomListPresenter) presenter;
    }

    private void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerview_about_list);
        emptyLayout = rootView.findViewById(R.id.empty_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void initWidget() {
        // Views are found first because the empty layout gets its listener below. loadRelatedList
        // runs last since it needs contentId, articleDetail and the adapter.
        initViews(rootView);
        contentId = getArguments().getString("contentId");
        articleDetail = getArguments().getParcelable("article_detail_result");
        divider = DividerFactory.listDivider(activity);
        adapter = new NewsRelatedContentAdapter(activity);
        adapter.displayMode = 1;
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        lRecyclerAdapter.init();
        adapter.setItemClickListener(this::onRelatedItemClick);
        emptyLayout.setOnLayoutClickListener(this::onEmptyRetry);
        loadRelatedList();
    }

    public final void showList(List<NewsItemBean> list) {
        // The recycler view is bound here rather than in initWidget, so it is only set up once
        // there are rows to show. Paging and pull-to-refresh are switched off because the list
        // arrives whole.
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.addItemDecoration(divider);
        recyclerView.setNoMore(true);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.updateItems(true, list);
        // The empty layout's state is chosen by whether any rows were added.
        emptyLayout.setErrorType(adapter.getItemCount() > 0 ? 4 : 9);
    }

    public final void loadRelatedList() {
        // Related news already inside the article detail is used as is, with no request. A missing
        // or empty list falls through to the network.
        if (articleDetail != null && articleDetail.getRelateNews() != null && !articleDetail.getRelateNews().isEmpty()) {
            showList(articleDetail.getRelateNews());
            return;
        }
        GetRelatedRecomListParams param = new GetRelatedRecomListParams();
        param.setAppId(AppThemeInstance.getInstance().getSiteId2());
        param.setPlatformId("");
        param.setDevId(AppConfig.getDeviceId());
        // Asks for five recommendations for this site, device, user and content id.
        param.setItemNumber(5);
        param.setUserId(UserInfoManager.getInstance().getUserId());
        param.setContentId(contentId);
        presenter.getRecommendList(param);
    }

    @Override
    public void handleError(boolean isLoadMore, String tag, int errorCode, String errorMsg) {
        ToastUtils2.showToast(errorMsg);
        // Any list already shown is left untouched; only a toast and the network-error state
        // appear.
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }

    @Override
    public void handleResult(NewsContentResult result) {
        // A non-empty result goes through showList; an empty one only sets the no-data state.
        if(!result.getList().isEmpty() && result.getList().size() > 0){
            showList(result.getList());
        }else {
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }
    }

    private void onRelatedItemClick(int position, Object object, View view) {
        NewsItemBean itemBean = (NewsItemBean) object;
        RouteNavigator.openNewsItem(getContext(), itemBean);
    }

    private void onEmptyRetry(View v) {
        // When the article detail holds related news, the retry shows it again without a request.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadRelatedList();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    public static RecommendListFragment newInstance(String contentId, ArticleDetailResult articleDetailResult) {
        // Built through the router so contentId and the article detail reach initWidget as
        // arguments.
        return (RecommendListFragment) ARouter.getInstance().build("/subscribe/fragment/RecommendListFragment")
                .withString("contentId", contentId)
                .withParcelable("article_detail_result", articleDetailResult)
                .navigation();
    }
}
