/*
 * Fragment that pages through a topic's articles in one of three modes, chosen in initData. If a
 * topicBean is present, it requests the topic's group. If a preloaded detail JSON is present, it
 * shows that list directly. Otherwise it requests the topic detail. Presenter callbacks arrive
 * through the inner TopicTimeListView, which forwards them to the handle*Result methods. Those
 * methods update the shared pageNum and topicDetail used by the next request.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.TopicTimeAdapter;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.presenter.news.TopicTimeListDetailPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

import org.jetbrains.annotations.NotNull;

@Route(path = "/news/TopicTimeChannelListFragment")
public class TopicTimeChannelListFragment extends BaseNewsListFragment {
    /**
     * Created lazily with a new TopicTimeListView wherever it is first needed, so presenter
     * callbacks always come back through that inner view.
     */
    public TopicTimeListDetailPresenter presenter;

    public TopicDetailResult topicDetail;
    /**
     * detailJsonPath is cleared to "" after a detail-JSON error, so the retry asks without a path.
     */
    public String detailJsonPath, topicId, channelId, channelName;
    public TopicDetailJsonResponse topicDetailJson;
    public NewsTopicBean topicBean;

    @Override
    public void initBundle(Bundle bundle) {
        // Fields are filled before super runs. A null bundle leaves them all null and still
        // reaches super.
        if (bundle != null) {
            topicDetail = bundle.getParcelable("topicDetail");
            topicDetailJson = bundle.getParcelable("topicDetailJsonResponse");
            topicBean = bundle.getParcelable("topicBean");
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("channelName");
        }

        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (topicDetailJson != null) {
            // The detail inside the JSON response replaces any topicDetail passed separately.
            topicDetail = topicDetailJson.getTopicDetail();
        }
        if (topicDetail != null) {
            topicId = topicDetail.getId();
            detailJsonPath = topicDetail.getDetailJsonPath();
            // A version of 0 becomes the current time in milliseconds, so the requests always
            // carry a nonzero version.
            if (topicDetail.getVersion() == 0) {
                topicDetail.setVersion(System.currentTimeMillis());
            }
        }
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeListView());
        }
        // topicBean takes priority over the preloaded JSON, and the JSON takes priority over a
        // fresh detail request.
        if (topicBean != null) {
            loadTopicChannel();
        } else if (topicDetailJson != null) {
            handleNewsList(topicDetailJson.getContentList());
        } else {
            noMoreData(false);
            loadTopicDetail(false);
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Pull-to-refresh is turned off, so onRefresh is reached only if a caller triggers it.
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Returning null means no divider is drawn between items.
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        NewsListAdapter newsListAdapter = new TopicTimeAdapter(getContext());
        // The adapter field is set here, before the base stores the result, so the channel is
        // attached to the same instance.
        adapter = newsListAdapter;
        newsListAdapter.setChannel(new ChannelBean(channelId, channelName));
        return adapter;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The base runs first. Its isRefresh value is then passed on as the force flag.
        super.onLoadMore(refreshlayout);
        if (topicBean != null) {
            loadTopicChannel();
        } else {
            loadTopicDetail(isRefresh);
        }
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        if (topicBean != null) {
            loadTopicChannel();
        } else {
            loadTopicDetail(isRefresh);
        }
    }

    /**
     * Builds a detail request for the current page. It uses topicDetail's version, or the current
     * time when no detail is known yet.
     */
    public final void loadTopicDetail(boolean isForce) {
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeListView());
        }
        TopicArticleParams topicArticleParams = new TopicArticleParams();
        topicArticleParams.setDetailJsonPath(detailJsonPath);
        topicArticleParams.setTopicId(topicId);
        topicArticleParams.setPageNum(pageNum);
        topicArticleParams.setPageSize(pageSize);
        if (topicDetail != null) {
            topicArticleParams.setVersion(topicDetail.getVersion());
        } else {
            topicArticleParams.setVersion(System.currentTimeMillis());
        }
        presenter.requestTopicDetail(isForce, topicArticleParams);
    }

    /**
     * Dereferences topicBean, so every caller checks that it is non-null first.
     */
    private void loadTopicChannel() {
        TopicChildrenArticleParams params = new TopicChildrenArticleParams();
        params.setGroupId(topicBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setGroupJsonPath(topicBean.getGroupJsonUrl());
        params.setVersion(topicBean.getVersion());
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(context, new TopicTimeListView());
        }
        presenter.requestTopicChannel(params);
    }

    public void handleTopicDetailResult(NewsDetailResult result) {
        topicDetail = result.getTopicDetailResult();
    }

    public void handleTopicDetailJsonResult(TopicDetailJsonResponse result) {
        // The page number comes from the response. Only page 1 replaces topicDetail, so later
        // pages never overwrite the topic header.
        pageNum = result.getPageNum();
        if (pageNum == 1) {
            topicDetail = result.getTopicDetail();
        }
        handleNewsList(result.getContentList());
    }

    public void handleTopicChannelResult(NewsContentResult result) {
        pageNum = result.getPageNum();
        handleNewsList(result.getList());
    }

    public void handleTopicListResult(NewsContentResult result) {
        pageNum = result.getPageNum();
        handleNewsList(result.getList());
    }

    @Override
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (presenter == null) {
            presenter = new TopicTimeListDetailPresenter(getContext(), new TopicTimeListView());
        }
        return presenter;
    }

    /**
     * Receives presenter callbacks and forwards them to the enclosing fragment's handlers.
     */
    public class TopicTimeListView extends BaseNewsListFragment.NewsListView implements TopicTimeListDetailWrapper.View {

        @Override
        public void handleError(boolean isRefresh, String type, int requestTag, String desc) {
            super.handleError(isRefresh, type, requestTag, desc);
            // Only errors from the detail-JSON request retry. The emptiness check limits this to
            // one retry: a second failure with "" as the path stops.
            if (RequestTopicDetailJsonLogic.class.getName().equals(type)) {
                if (!TextUtils.isEmpty(detailJsonPath)) {
                    detailJsonPath = "";
                    loadTopicDetail(false);
                }
            }
        }

        @Override
        public void handleTopicDetail(NewsDetailResult detail) {
            handleTopicDetailResult(detail);
        }

        @Override
        public void handleTopicDetailJson(TopicDetailJsonResponse detail) {
            handleTopicDetailJsonResult(detail);
        }

        @Override
        public void handleTopicList(NewsContentResult channelBean) {
            handleTopicListResult(channelBean);
        }

        @Override
        public void handleTopicChannelList(NewsContentResult channelBean) {
            handleTopicChannelResult(channelBean);
        }
    }
}
