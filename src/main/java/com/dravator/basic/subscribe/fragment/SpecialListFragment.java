/*
 * Shows the topics related to one article, taken only from the article detail passed in the
 * arguments. No request is made, and the presenter base class is used without a type argument. A
 * non-empty topic list is bound to the recycler view once in initWidget; otherwise the empty
 * layout shows the no-data state. Tapping a row opens it through the news router.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DividerFactory;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsRelatedContentAdapter;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.subscribe.R;

@Route(path = "/subscribe/fragment/SpecialListFragment")
public class SpecialListFragment extends BasePresenterFragment {
    public LRecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public NewsRelatedContentAdapter adapter;
    public LRecyclerViewAdapter lRecyclerAdapter;
    public ArticleDetailResult articleDetail;
    public DividerDecoration divider;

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
        // The article detail may be absent; the check below treats that like an empty topic list.
        articleDetail = getArguments().getParcelable("article_detail_result");
        divider = DividerFactory.listDivider(activity);
        initViews(rootView);
        adapter = new NewsRelatedContentAdapter(activity);
        // Uses the same adapter and layout as RecommendListFragment, with a different display
        // mode.
        adapter.displayMode = 3;
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        lRecyclerAdapter.init();
        adapter.setItemClickListener(this::onTopicItemClick);
        if (articleDetail != null && articleDetail.getRelateTopic() != null && !articleDetail.getRelateTopic().isEmpty()) {
            // The empty layout is hidden and the recycler view is bound as a single fixed page,
            // with no paging and no pull-to-refresh.
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
            recyclerView.setAdapter(lRecyclerAdapter);
            recyclerView.addItemDecoration(divider);
            recyclerView.setNoMore(true);
            recyclerView.setPullRefreshEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter.updateItems(true, articleDetail.getRelateTopic());
        } else {
            // No retry listener is set, so the no-data state stays for the life of the view.
            emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
        }

    }


    private void onTopicItemClick(int position, Object object, View view) {
        NewsItemBean itemBean = (NewsItemBean) object;
        RouteNavigator.openNewsItem(getContext(), itemBean);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    public static SpecialListFragment newInstance(ArticleDetailResult articleDetailResult) {
        // Built through the router so the article detail reaches initWidget as an argument.
        return (SpecialListFragment) ARouter.getInstance().build("/subscribe/fragment/SpecialListFragment")
                .withParcelable("article_detail_result", articleDetailResult)
                .navigation();
    }
}
