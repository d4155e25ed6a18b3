/*
 * Fragment that lists one media outlet's content in pages. The ARouter factories put arguments
 * under the *_KEY constants, and initBundle reads them back into fields. Each page request passes
 * through requestNewsList to loadMediaNewsList, which builds one of three parameter types chosen
 * by adapterType and hands it to the presenter. The presenter answers through handleMediaNewsList
 * or handleError. pageNum, inherited from the base, and pageCount are shared with the click
 * handler. That handler opens either a short-video list or a single article.
 */
package cn.eltetor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import org.jetbrains.annotations.NotNull;

@Route(path = "/subscribe/fragment/MediaNewsListFragment")
public class MediaNewsListFragment extends BaseNewsListFragment implements MediaNewsListWrapper.View {
    /**
     * Created lazily in initData or loadMediaNewsList, or injected through setPresenter. onDestroy
     * destroys it and sets it to null.
     */
    public MediaNewsListWrapper.Presenter presenter;
    /**
     * The factories write these keys and initBundle reads them, so a renamed key silently loses
     * that argument.
     */
    public static final String NAME_KEY = "MediaNewsListFragment_name",
            CONTENT_TYPE_KEY = "MediaNewsListFragment_contentType",
            IS_OWNER_KEY = "MediaNewsListFragment_isOwner",
            ADAPTER_TYPE_KEY = "MediaNewsListFragment_adapterType",
            CHANNEL_ID_KEY = "MediaNewsListFragment_channelId",
            ID_KEY = "MediaNewsListFragment_id";
    /**
     * categoryId comes from CHANNEL_ID_KEY. newInstance stores an empty string there, and only
     * newInstanceWithChannel supplies a real id.
     */
    public String categoryId, mediaId;
    public String contentTypes;
    public String mediaName;
    /**
     * 111, 112 and 113 each select a request type in loadMediaNewsList. Any other value, including
     * the 0 a missing key yields, sends no request.
     */
    public int adapterType;
    public int isOwner;
    /**
     * Total reported by the last response. It is forwarded as "pages" when opening the short-video
     * list.
     */
    public int pageCount = 0;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        categoryId = bundle.getString(CHANNEL_ID_KEY);
        mediaId = bundle.getString(ID_KEY);
        mediaName = bundle.getString(NAME_KEY);
        contentTypes = bundle.getString(CONTENT_TYPE_KEY);
        adapterType = bundle.getInt(ADAPTER_TYPE_KEY);
        isOwner = bundle.getInt(IS_OWNER_KEY, 0);
    }

    /**
     * The cast relies on navigation() returning the fragment built for this route. Channel id is
     * fixed to an empty string.
     */
    public static MediaNewsListFragment newInstance(int isOwner, String id, String contentType, int adapterType, String mediaName) {
        return (MediaNewsListFragment) ARouter.getInstance()
                .build("/subscribe/fragment/MediaNewsListFragment")
                .withString(ID_KEY, id)
                .withString(NAME_KEY, mediaName)
                .withString(CONTENT_TYPE_KEY, contentType)
                .withString(CHANNEL_ID_KEY, "")
                .withInt(IS_OWNER_KEY, isOwner)
                .withInt(ADAPTER_TYPE_KEY, adapterType)
                .navigation();
    }

    /**
     * Same as newInstance, but the caller supplies the channel id that case 112 may send as
     * categoryId.
     */
    public static MediaNewsListFragment newInstanceWithChannel(int isOwner, String id, String contentType, int adapterType, String mediaName, String channelId) {
        return (MediaNewsListFragment) ARouter.getInstance()
                .build("/subscribe/fragment/MediaNewsListFragment")
                .withString(ID_KEY, id)
                .withString(NAME_KEY, mediaName)
                .withString(CONTENT_TYPE_KEY, contentType)
                .withString(CHANNEL_ID_KEY, channelId)
                .withInt(IS_OWNER_KEY, isOwner)
                .withInt(ADAPTER_TYPE_KEY, adapterType)
                .navigation();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Content types "17" and "13" get grid spacing instead of the base divider. contentTypes
        // must be non-null here, because equals is called on it.
        if (contentTypes.equals("17") || contentTypes.equals("13")) {
            // Converts 2 dp to pixels for the current screen density.
            int h = ScreenUtils.dip2px(context, 2);

            return new SpaceItemDecoration(h);
        } else {
            return super.getDividerItemDecoration();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Uses the same type check as the spacing decoration, so the two-column grid always gets
        // matching spacing.
        if (contentTypes.equals("17") || contentTypes.equals("13")) {
            return new GridLayoutManager(context, 2);
        } else {
            return super.getLayoutManager();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // Shows the loading state before any request. An injected presenter is kept, and one is
        // only created when none exists.
        showLoading();
        if (presenter == null) {
            presenter = new MediaNewsListPresenter(context, this);
        }
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        refreshLayout.setEnableLoadMore(true);
        // The instanceof check guards the style call in case the base holds an adapter of another
        // type.
        if (adapter instanceof MediaNewsListAdapter) {
            ((MediaNewsListAdapter) adapter).setListStyle(111);
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new MediaNewsListAdapter(context);
    }

    /**
     * Builds the request for the current pageNum. The shape depends on adapterType, and only case
     * 111 sends isOwner and contentTypes.
     */
    private void loadMediaNewsList() {
        if (presenter == null) {
            presenter = new MediaNewsListPresenter(context, this);
        }
        switch (adapterType) {
            case 111:
                GetContentListByTypeParams computerParams = new GetContentListByTypeParams();
                computerParams.mediaId = mediaId;
                computerParams.isOwner = isOwner;
                computerParams.contentTypes = contentTypes;
                computerParams.pageNum = pageNum;
                computerParams.userId = UserInfoManager.getInstance().getUserId();
                presenter.requestMediaNewsList(computerParams);
                break;
            case 112:
                GetContentListByCategoryParams categoryParams = new GetContentListByCategoryParams();
                // If contentTypes is "0", the category is sent empty. For example, contentTypes
                // "0" with categoryId "5" sends "", and contentTypes "3" sends "5".
                // TextUtils.equals tolerates null.
                categoryParams.categoryId = TextUtils.equals("0", contentTypes) ? "" : categoryId;
                categoryParams.mediaId = mediaId;
                categoryParams.userId = UserInfoManager.getInstance().getUserId();
                categoryParams.pageNum = pageNum;
                presenter.requestMediaNewsList(categoryParams);
                break;
            case 113:
                // Relative content needs only the media id and page, with no user id.
                GetContentListByRelativeParams relativeParams = new GetContentListByRelativeParams();
                relativeParams.mediaId = mediaId;
                relativeParams.pageNum = pageNum;
                presenter.requestMediaNewsList(relativeParams);
                break;
            default:
                break;
        }

    }

    @Override
    public void handleMediaNewsList(NewsContentResult list) {
        // The no-more-data flag is set before handleNewsList runs. The total is kept for the video
        // screen.
        noMoreData(list.noMoreData());
        pageCount = list.getTotal();
        handleNewsList(list.getList());
    }

    @Override
    public void handleLiveList(NewsContentResult list) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the host.
        return false;
    }

    @Override
    public void handleError(boolean isRefresh, String type, int requestTag, String desc) {
        // Always stops the refresh or load-more animation. The empty state appears only when
        // nothing is loaded yet, so a failed later page keeps the existing items.
        finishRefreshLayout();
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    @Override
    public void requestNewsList() {
        // The base step runs first, then the media-specific request for the current page.
        super.requestNewsList();
        loadMediaNewsList();
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter temp = (NewsListAdapter) adapter;
            NewsItemBean newsItemBean = temp.getItem(position);
            // Video items (type 13) open a paged short-video list. The whole current list goes
            // into VideoListCache instead of the bundle.
            if (newsItemBean.getContentType() == 13) {
                Bundle bundle = new Bundle();
                VideoListCache.INSTANCE.setList(temp.getData());
                // Passes pageNum minus one. For example, pageNum 3 is sent as page_num 2.
                bundle.putInt("page_num", pageNum - 1);
                bundle.putInt("pages", pageCount);
                bundle.putInt("mPosition", position);
                bundle.putInt("type", 111);
                bundle.putString("mediaId", mediaId);
                bundle.putInt("isOwner", isOwner);
                RouteNavigator.navigateWithContext("/subscribe/MediaShortVideoListActivity", activity, bundle);
            } else {
                AudioBean value = new AudioBean(5);
                value.setMediaId(mediaId);
                String channelId = newsItemBean.getChannelId();
                String channelName = newsItemBean.getChannelName();
                // An empty channel falls back to the media itself. For example, channelId ""
                // becomes mediaId. The adapter's own item is changed, so the fallback values stay
                // on it.
                String id = TextUtils.isEmpty(channelId) ? mediaId : channelId;
                String name = TextUtils.isEmpty(channelName) ? mediaName : channelName;
                newsItemBean.setChannelId(id);
                newsItemBean.setChannelName(name);
                RouteNavigator.openNewsItemWithAudio(context, newsItemBean, value);
            }
        }
    }

    @Override
    public void handlePushUrl(RequestPushUrlParams params, GetPushUrlResult result) {

    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second onDestroy harmless. Clearing the field stops later
        // callbacks from reusing a destroyed presenter.
        if (presenter != null){
            presenter.destroy();
            presenter = null;
        }
    }
}
