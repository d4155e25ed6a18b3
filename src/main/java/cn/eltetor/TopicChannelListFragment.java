/*
 * News list page for a single topic, read from the fragment arguments. Each list request also asks
 * a lazily created presenter for the topic's articles. The presenter calls back into
 * handleTopicChannelList or handleTopicDetailJson, which update paging and show the items. Topic
 * group type 2 switches the page to a two-column grid with short-video cells; otherwise the base
 * list layout is used.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.adapter.NewsTopicTransTypeAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.news.TopicChannelListPresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

import java.util.List;

/**
 * 专题频道列表 Fragment
 */
@Route(path = "/news/topicChannelListFragment")
public class TopicChannelListFragment extends BaseNewsListFragment implements TopicChannelListWrapper.View {

    public TopicChannelListPresenter presenter;

    public NewsTopicBean topic;

    @Override
    public void initBundle(Bundle bundle) {
        // topic is set only here, from the "topicBean" parcelable. The getters below that read
        // topic.getTopicGroupType() need it to be non-null.
        if (bundle != null) {
            topic = bundle.getParcelable("topicBean");
        }
        // Runs after topic is read, so anything the superclass triggers from initBundle can
        // already see it.
        super.initBundle(bundle);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object object = adapter.getItemOrNull(position);
        // Clicks on items that are not NewsItemBean do nothing.
        if (object instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) object;
            AudioBean audioBean = new AudioBean();
            audioBean.setFromType(3);
            // Tags the item with the topic id and marks the audio source type 3 before opening it.
            newsItemBean.setTopicChildID(topic.getId());
            RouteNavigator.openNewsItemWithViewAndIds(view, context, newsItemBean, audioBean, null, null);
        }
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // The superclass request runs first, and then the topic articles are requested with the
        // same pageNum.
        requestTopicChannel();
    }

    public final void requestTopicChannel() {
        // Without a topic there is no group id, so nothing is requested.
        if (topic == null) {
            return;
        }
        TopicChildrenArticleParams params = new TopicChildrenArticleParams();
        params.setGroupId(topic.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setGroupJsonPath(topic.getGroupJsonUrl());
        params.setVersion(topic.getVersion());
        // Creates the presenter on first use unless setPresenter has already supplied one.
        if(presenter == null){
            presenter = new TopicChannelListPresenter(context, this);
        }
        presenter.requestTopicChannel(params);
    }

    @Override
    public void handleTopicChannelList(NewsContentResult response) {
        // Updates the no-more-data state before showing the items.
        noMoreData(response.noMoreData());
        showNewsList(response.getList());
    }

    @Override
    public void handleError(boolean isRefresh, String msg, int errorCode, String eventType) {
        // Both refresh and load-more are ended, whichever was active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The error view is shown only when the list is empty, so an error during load-more keeps
        // the items already loaded.
        if (adapter.getItemCount() <= 0) {
            ((FragmentBaseNewsListBinding) viewBinding).emptyView.setErrorType(1);
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Topic group type 2 gets a two-column grid; other types use the superclass layout.
        if (topic.getTopicGroupType() == 2) {
            return new GridLayoutManager(context, 2);
        } else {
            return super.getLayoutManager();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Type 2 grids use the divider from AppFeatureSwitches instead of the list divider.
        if (topic.getTopicGroupType() == 2) {
            return AppFeatureSwitches.getRecyclerDivider();
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Type 2 is checked before the channel variant, so a grid topic always gets the
        // short-video adapter.
        if (topic.getTopicGroupType() == 2) {
            return new ShortVideoFragmentAdapter(context);
        } else if (ChannelFlags.isVariant78()) {
            return new NewsTopicTransTypeAdapter(context);
        }
        return super.getRecyclerAdapter();
    }

    @Override
    public void handleAddFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        // Adding and cancelling a follow both go to the same handler, so the response and params
        // are not read here.
        handleFollowSubscribe();
    }

    @Override
    public void handleCancelFollowSubscribe(CommonResponse response, FollowMediaParams params) {
        handleFollowSubscribe();
    }

    public final void showNewsList(List<NewsItemBean> list) {
        handleNewsList(list);
        // Only an empty first page shows empty state 9. A later empty page, or any non-empty page,
        // sets state 4.
        if (isRefresh && (list == null || list.isEmpty())) {
            ((FragmentBaseNewsListBinding) viewBinding).emptyView.setErrorType(9);
        } else {
            ((FragmentBaseNewsListBinding) viewBinding).emptyView.setErrorType(4);
        }
    }

    @Override
    public void handleTopicDetailJson(TopicDetailJsonResponse response) {
        // Handled the same way as handleTopicChannelList, but the items come from getContentList.
        noMoreData(response.noMoreData());
        showNewsList(response.getContentList());
    }

    @Override
    public void setPresenter(TopicChannelListWrapper.Presenter presenter) {
        // The cast requires the presenter to be a TopicChannelListPresenter; any other
        // implementation throws ClassCastException.
        this.presenter = (TopicChannelListPresenter) presenter;
    }
}
