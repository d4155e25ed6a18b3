/*
 * Shows one topic block: a title, a "more" link and a RecyclerView of the topic's content.
 * setTopicBean chooses the list by group type. Type 2 shows short videos either as horizontal
 * cards or as a two-column grid, depending on a feature switch. Any other type shows a vertical
 * news list with praise and comment handling and loads each item's properties. Only that news-list
 * branch assigns newsAdapter, so the property, read-count and praise-count updates do nothing for
 * short-video topics. A praise toggle goes through a presenter created on first use, and its
 * TopicPraiseCallback writes the new counts back into newsAdapter.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.ActionLogManager;
import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ContentParamUtils;
import cn.eltetor.DividerFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import cn.eltetor.NewsLogBean;
import cn.eltetor.NewsPropertiesLoader;
import androidx.annotation.Nullable;
import cn.eltetor.RouteNavigator;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.divider.StyleCardDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.adapter.NewsTopicTransTypeAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.dao.model.events.ReadCountEvent;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class TopicView extends LinearLayout {
    public Context context;
    public RecyclerView recyclerView;
    public TextView titleView, moreView;
    public NewsListAdapter newsAdapter;
    public BaseNewsListFragmentWrapper.Presenter presenter;

    /**
     * Created on first use and kept. Its view callback is TopicPraiseCallback, which updates the
     * shown praise counts.
     */
    public BaseNewsListFragmentWrapper.Presenter getBaseNewsPresenter() {
        if (presenter == null) {
            presenter = new BaseNewsListFragmentPresenter<>(getContext(), new TopicPraiseCallback());
        }
        return presenter;
    }

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.topic_view, this, true);
        titleView = view.findViewById(R.id.tv_topic_more_title);
        moreView = view.findViewById(R.id.tv_topic_more);
        recyclerView = view.findViewById(R.id.rv_topic);
        // The topic logo is always hidden, whatever the topic type.
        findViewById(R.id.iv_topic_more_logo).setVisibility(GONE);
    }

    public void setTopicBean(TopicChannelBean topicBean) {
        titleView.setText(topicBean.getName());
        // Group type 2 is the short-video layout. In both short-video branches, a tap opens the
        // topic's full item list at the tapped position, along with the topic id and name.
        if (topicBean.getTopicGroupType() == 2) {
            if (AppFeatureSwitches.isTopicShortVideoHorizontal()) {
                NewsRecommendAdapter shortVideoAdapter = new NewsRecommendAdapter(context);
                recyclerView.setAdapter(shortVideoAdapter);

                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                // This margin is 10 raw pixels, not dp.
                marginLayoutParams.topMargin = 10;
                recyclerView.setLayoutParams(marginLayoutParams);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActivityUtils.getTopActivity());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The spacing is added only when the list has no decoration yet, so calling
                // setTopicBean again does not stack card spacing.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new StyleCardDecoration(context));
                }
                shortVideoAdapter.setItemType(2);
                shortVideoAdapter.addItems(topicBean.getContentList());
                shortVideoAdapter.setItemClickListener((position, item, v) -> RouteNavigator.openNewsListWithIds((ArrayList) shortVideoAdapter.getItems(), position, topicBean.getId(), topicBean.getName()));
            } else {
                // A two-column grid, used when horizontal short videos are switched off.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                recyclerView.addItemDecoration(AppFeatureSwitches.getRecyclerDivider());
                recyclerView.setLayoutManager(gridLayoutManager);
                ShortVideoFragmentAdapter shortVideoAdapter = new ShortVideoFragmentAdapter(context);
                recyclerView.setAdapter(shortVideoAdapter);
                shortVideoAdapter.setItemClickListener((position, item, v) -> RouteNavigator.openNewsListWithIds((ArrayList) shortVideoAdapter.getItems(), position, topicBean.getId(), topicBean.getName()));
                shortVideoAdapter.addItems(topicBean.getContentList());

            }
        } else {
            //普通
            newsAdapter = new NewsTopicTransTypeAdapter(context);
            // The normal news-list branch. It is the only one that assigns newsAdapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // stackFromEnd lines the content up against the bottom of the list when it does not
            // fill the view.
            linearLayoutManager.setStackFromEnd(true);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(newsAdapter);
            recyclerView.addItemDecoration(DividerFactory.newsListDivider(context));
            // Handles taps on views inside a row. The follow button is ignored, a praise tap
            // toggles the praise, a comment tap opens the article, and any other view id does
            // nothing.
            newsAdapter.setItemViewClickListener(new BaseRecyclerAdapter.OnItemViewClickListener() {
                @Override
                public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
                    NewsItemBean bean = (NewsItemBean) baseRecyclerAdapter.getItemSafe(position);
                    int id = view.getId();
                    // 关注按钮在此不处理
                    if (id != com.dravator.basic.core.R.id.follow_btn) {
                        if (id == com.dravator.basic.core.R.id.tv_praise
                                || id == com.dravator.basic.core.R.id.praiseLayout) {
                            //点赞
                            togglePraise(position, bean);
                        } else if (id == com.dravator.basic.core.R.id.tv_comment
                                || id == com.dravator.basic.core.R.id.commentLayout) {
                            //评论
                            openNews(bean);
                        }
                    }
                }
            });
            // A tap on a whole row goes through onTopicItemClick, so missing channel fields are
            // filled from the topic first.
            newsAdapter.setItemClickListener((position, item, view) -> onTopicItemClick(topicBean, position, item, view));
            newsAdapter.addItems(topicBean.getContentList());
            // Properties are loaded after the items are added. The callback then updates the
            // adapter if it still exists.
            loadNewsProperties(topicBean.getContentList());
        }
        // Builds a NewsTopicBean from the topic and opens the topic channel list through ARouter.
        // A version of 0 is replaced with the current time in milliseconds.
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsTopicBean bean = new NewsTopicBean();
                bean.setTitle(topicBean.getName());
                bean.setId(topicBean.getId());
                bean.setGroupJsonUrl(topicBean.getGroupJsonUrl());
                bean.setTopicGroupType(topicBean.getTopicGroupType());
                bean.setVersion(topicBean.getVersion());
                if (bean.getVersion() == 0) {
                    bean.setVersion(System.currentTimeMillis());
                }

                ARouter.getInstance().build("/news/topicChannelList")
                        .withParcelable("topicBean", bean)
                        .navigation();
            }
        });
    }

    /**
     * An empty channel id or name on the item falls back to the topic's own. The item is changed
     * in place, so the adapter keeps the filled-in values.
     */
    public final void onTopicItemClick(TopicChannelBean topicBean, int position, Object item, View view) {
        NewsItemBean bean = (NewsItemBean) item;
        String topicId = bean.getChannelId();
        String topicName = bean.getChannelName();
        if (TextUtils.isEmpty(topicId)) {
            topicId = topicBean.getId();
        }
        if (TextUtils.isEmpty(topicName)) {
            topicName = topicBean.getName();
        }
        bean.setChannelId(topicId);
        bean.setChannelName(topicName);
        RouteNavigator.openNewsItem(context, bean);
    }


    public final void openNews(NewsItemBean bean) {
        RouteNavigator.openNewsItem(getContext(), bean);
    }

    /**
     * Properties arrive through a Kotlin Function1 callback, which returns null as its Unit value.
     */
    public void loadNewsProperties(List<NewsItemBean> contentList) {
        NewsPropertiesLoader.load(contentList, new Function1<NewsPropertiesResult, Unit>() {
            @Override
            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                if (newsAdapter != null) {
                    newsAdapter.updateProperties(newsPropertiesResult);
                }
                return null;
            }
        });
    }

    /**
     * Does nothing unless newsAdapter exists and the view-count switch is on. It also returns
     * early when the stored read count already equals the item's visit count, so the row is not
     * redrawn.
     */
    public void updateReadCount(ReadCountEvent event) {
        if (newsAdapter == null || !AppFeatureSwitches.isShowNewsViewOnNewsList()) {
            return;
        }

        NewsPropertiesBean properties = newsAdapter.getNewsProperties(event.getItemBean());
        if (properties.getReadCount() == event.getItemBean().getVisitCount()) {
            return;
        }
        properties.setReadCount(event.getItemBean().getVisitCount());
        newsAdapter.updateProperty(properties);
    }

    /**
     * 文章点赞/取消点赞
     */
    public final void togglePraise(int position, NewsItemBean item) {
        NewsPropertiesBean properties = newsAdapter.getNewsProperties(item);
        if (!properties.isPraise()) {
            NewsLogBean newsLogBean = new NewsLogBean();
            newsLogBean.setId(item.getId());
            newsLogBean.setTitle(item.getTitle());
            newsLogBean.setUrl(item.getUrl());
            newsLogBean.setPublishTime(item.getPublishTime());
            newsLogBean.setChannelId(item.getChannelId());
            newsLogBean.setCoverImg(item.getMCoverImg_s());
            ActionLogManager.getInstance().sendEvent(newsLogBean);
            AppStatisticUtils.getInstance().reportBannerEvent(ContentParamUtils.buildNewsItemParams(item));
        } else {
            AppStatisticUtils.getInstance().reportExposureEvent(ContentParamUtils.buildNewsItemParams(item));
        }
        if (item.isArticle()) {
            NewsAddPraiseParams params = new NewsAddPraiseParams();
            params.setId(item.getId());
            if (properties.isPraise()) {
                getBaseNewsPresenter().cancelPraise(params);
            } else {
                getBaseNewsPresenter().addPraise(params);
            }
        } else if (item.isSubscribe() && item.getMediaBean() != null) {
            AddPraiseParams params = new AddPraiseParams();
            params.setContentId(item.getMediaBean().getId());
            params.setUserId(UserInfoManager.getInstance().getUserId());
            if (properties.isPraise()) {
                getBaseNewsPresenter().mediaDelPraise(params);
            } else {
                getBaseNewsPresenter().mediaAddPraise(params);
            }
        }
    }

    /**
     * isPraise 1 adds one, and any other value subtracts one, with zero as the floor. For example,
     * 5 becomes 6 on add, and 0 stays 0 on cancel. Nothing happens if newsAdapter was never
     * created.
     */
    public void updatePraiseCount(String id, int isPraise) {
        if (newsAdapter != null) {
            NewsPropertiesBean propertiesBean = newsAdapter.getNewsPropertiesById(id);
            int praiseCount = propertiesBean.getPraiseCount();
            if (isPraise == 1) {
                praiseCount = praiseCount + 1;
            } else {
                praiseCount = praiseCount - 1;
                if (praiseCount < 0) {
                    praiseCount = 0;
                }
            }
            propertiesBean.setPraiseCount(praiseCount);
            newsAdapter.updateProperty(propertiesBean);
        }

    }

    /**
     * Only the add-praise and cancel-praise results are acted on. They pass 1 or 0 to
     * updatePraiseCount. The other shown callbacks are left empty.
     */
    public class TopicPraiseCallback implements BaseNewsListFragmentWrapper.View {

        @Override
        public void setPresenter(BaseNewsListFragmentWrapper.Presenter presenter) {

        }

        @Override
        public void handleError(boolean isRefresh, String msg, int code, String status) {

        }

        @Override
        public void handleAddCollect(NewsCollectBean bean) {

        }

        @Override
        public void handleCancelCollect(NewsCollectBean bean) {

        }

        @Override
        public void handleAddPraise(NewsPraiseBean bean) {
            updatePraiseCount(bean.getId(), 1);
        }

        @Override
        public void handleCancelPraise(NewsPraiseBean bean) {
            updatePraiseCount(bean.getId(), 0);
        }

        @Override
        public void handleDelSubscribe(CommonResponse response, FollowMediaParams params) {

        }

        @Override
        public void handleAddSubscribe(CommonResponse response, FollowMediaParams params) {

        }


    }
}
