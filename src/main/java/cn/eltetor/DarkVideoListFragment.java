/*
 * Shows a dark-themed video list that starts from an item list taken from NewsListCache and jumps
 * to a given position. newInstance packs the channel, position and page number into the arguments.
 * initBundle reads them back together with the cached list, and initData feeds that list through
 * handleNewsResult as if it were a fetched result. The first non-empty result scrolls to the
 * position and, after a short delay, attaches the base class's scroll autoplay listener and plays
 * that row. Until that first non-empty result, the initialLoad flag keeps pull-to-refresh from
 * doing anything, and an EventBus callback marks which rows carry the current video tag.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.VideoListDarkAdapter;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.core.holder.NewsVideoHolder;
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DarkVideoListFragment
extends NewsFragment {
    /**
     * Row to scroll to and play first, read from the "position" argument and used for both the
     * scroll and the visible range.
     */
    public int position;
    /**
     * Read from the shared NewsListCache rather than from the bundle, then rendered by initData
     * without any request.
     */
    public List<NewsItemBean> newsItems;
    /**
     * Stays true until handleNewsResult receives a non-empty list; while it is true, onRefresh
     * returns early and results take the scroll-and-play path instead of the refresh path.
     */
    public boolean initialLoad = true;

    /**
     * The "position" and "pageNum" keys written here must match the ones initBundle reads.
     */
    public static DarkVideoListFragment newInstance(ChannelBean channelBean, int position, int pageNum) {
        DarkVideoListFragment darkVideoListFragment = new DarkVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("channel", channelBean);
        bundle.putInt("position", position);
        bundle.putInt("pageNum", pageNum);
        darkVideoListFragment.setArguments(bundle);
        return darkVideoListFragment;
    }

    @Override
    public void openNewsItem(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        // Content types 5 and 15 both reach the second call with fromType set to 2; every other
        // type goes out with the freshly built AudioBean left untouched.
        if (newsItemBean.getContentType() != 5) {
            if (newsItemBean.getContentType() != 15) {
                RouteNavigator.openNewsItemFull(view, this.context, null, newsItemBean, audioBean, this.getChannel(), false);
                return;
            }
        }
        audioBean.setFromType(2);
        RouteNavigator.openNewsItemFull(view, this.context, null, newsItemBean, audioBean, this.getChannel(), false);
    }

    /**
     * A no-op here, so a call through this class attaches nothing; handleNewsResult calls the base
     * version directly once the opening row is chosen.
     */
    @Override
    public void addScrollAutoPlayListener() {
    }

    /**
     * Also a no-op; the refresh branch of handleNewsResult calls super.autoPlayVideo() directly
     * instead.
     */
    @Override
    public void autoPlayVideo() {
    }

    @Override
    public void getData() {
        this.presenter.requestNewsData(false, false, false, this.getChannel(), this.pageNum);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this.context).sizeResId(com.dravator.basic.news.R.dimen.dimen6).colorResId(com.dravator.basic.news.R.color.white_p10).build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new VideoListDarkAdapter(this.context);
    }

    @Override
    public void handleNewsResult(NewsContentResult newsContentResult) {
        // The base class handles the list first; the code below only decides on scrolling and
        // playback.
        super.handleNewsResult(newsContentResult);
        List<NewsItemBean> list = newsContentResult.getList();
        // A null or empty list changes nothing here, so initialLoad stays true.
        if (list != null && !list.isEmpty()) {
            if (this.initialLoad) {
                // Scroll to the opened item first, then start its playback once it has been laid out
                this.recyclerView.post(new Runnable() {
                    public final void startAutoPlay() {
                        // Calls the base implementation because this class's override is empty, so
                        // scroll-driven autoplay only starts after the opening row has been
                        // picked.
                        DarkVideoListFragment.super.addScrollAutoPlayListener();
                        // Narrows the helper's visible range to the single opening row, for
                        // example 3 to 3 for position 3.
                        scrollCalculatorHelper.setVisibleRange(position, position);
                        onAutoPlayEvent(new NewsListVideoAutoPlayEvent(position, false, getVideoPlayerTag()));
                    }

                    @Override
                    public void run() {
                        // Trace for position 3: scrollToPosition(3) runs from the view's message
                        // queue, and 200 ms later the listener is attached, the range is set to
                        // 3..3 and an autoplay event for row 3 is fired.
                        recyclerView.scrollToPosition(position);
                        recyclerView.postDelayed(() -> startAutoPlay(), 200L);
                    }
                });
            } else if (this.isRefresh) {
                super.autoPlayVideo();
            }
            // Cleared only after a non-empty list, whichever branch ran.
            this.initialLoad = false;
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            this.pageNum = bundle.getInt("pageNum");
            this.newsItems = NewsListCache.INSTANCE.getList();
            this.position = bundle.getInt("position");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter instanceof NewsListAdapter) {
            ((NewsListAdapter) baseQuickAdapter).setChannel(this.getChannel());
        }
        // Wrapping the cached list in a result makes the cached items take the same
        // handleNewsResult path, including the first-load scroll and play, without a network
        // request.
        NewsContentResult newsContentResult = new NewsContentResult();
        newsContentResult.setList(this.newsItems);
        this.handleNewsResult(newsContentResult);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // Same black background that setBgColor applies.
        this.rootView.setBackgroundResource(com.dravator.basic.news.R.color.black);
    }

    @Override
    public boolean isRequestNewsPropertiesList() {
        return true;
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        super.itemViewClick(baseRecyclerAdapter, view, position);
        // Praise clicks go to onClickPraiseBtn with the item from getItemSafe. Title clicks open
        // the item and then call setPraised(true) on the adapter, which onResumeLoaded resets to
        // false. Any other view id gets only the base handling.
        int viewId = view.getId();
        if (viewId != com.dravator.basic.news.R.id.fl_praise) {
            if (viewId == com.dravator.basic.news.R.id.tv_news_title) {
                Object item = baseRecyclerAdapter.getItem(position);
                if (item instanceof NewsItemBean) {
                    this.openNewsItem(view, (NewsItemBean) item);
                    ((VideoListDarkAdapter) baseRecyclerAdapter).setPraised(true);
                }
            }
        } else {
            this.onClickPraiseBtn(position, (NewsItemBean) baseRecyclerAdapter.getItemSafe(position));
        }
    }

    /**
     * Left empty, so whole-row clicks do nothing and only the child-view clicks handled in
     * itemViewClick have an effect.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
    }

    @Override
    public void onLazyLoadResume() {
        // Does not call super; resuming only reports the channel entry.
        this.reportChannelEnter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull during startup never reaches the base refresh.
        if (this.initialLoad) {
            return;
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter != null) {
            ((VideoListDarkAdapter) baseQuickAdapter).setPraised(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNetEvent(String videoTag) {
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        if (baseQuickAdapter == null) {
            return;
        }
        VideoListDarkAdapter videoAdapter = (VideoListDarkAdapter) baseQuickAdapter;
        if (TextUtils.isEmpty(videoTag)) return;
        int index = 0;
        while (index < videoAdapter.getData().size()) {
            NewsItemBean newsItemBean = (NewsItemBean) videoAdapter.getData().get(index);
            // A holder of view type 109 is created only to read the tag it computes for this item;
            // a null holder skips the item without notifying its row.
            NewsVideoHolder newsVideoHolder = (NewsVideoDarkHolder) videoAdapter.createHolder(109, videoAdapter.getItemId(newsItemBean));
            if (newsVideoHolder != null) {
                String itemVideoTag = newsVideoHolder.getVideoTag(newsItemBean);
                // Every item whose tag matches is selected and any other selected item is cleared,
                // so after the loop only the matching items stay selected, and every row with a
                // holder is notified, changed or not.
                if (TextUtils.equals(videoTag, itemVideoTag)) {
                    newsItemBean.setSelect(true);
                } else if (!TextUtils.equals(videoTag, itemVideoTag) && newsItemBean.isSelect()) {
                    newsItemBean.setSelect(false);
                }
                // Payload 888 asks for a partial rebind of the row. The adapter index is shifted
                // by getHeaderLayoutCount() from the data index.
                videoAdapter.notifyItemChanged(videoAdapter.getHeaderLayoutCount() + index, Integer.valueOf(888));
            }
            ++index;
        }
    }

    @Override
    public void setBgColor() {
        this.rootView.setBackgroundResource(com.dravator.basic.news.R.color.black);
    }
}
