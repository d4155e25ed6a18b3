/*
 * Shows paged search results for a keyword and content type. newInstance stores both in arguments;
 * initData reads them, creates a presenter if none was injected, shows loading and issues the
 * first request. getData builds the request from the current page fields and theme color, and
 * refresh and load-more reuse it after the base class handles the gesture. The presenter answers
 * through handleChannelAllContentsResult or handleError, and is destroyed with the fragment.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.news.GetChannelAllContentsLogic;
import com.dravator.basic.dao.model.events.AudioPlayChangeEvent;
import com.dravator.basic.dao.model.params.news.ClassifySearchNewsParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.SearchNewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.SearchNewsFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SearchNewsFragment extends BaseNewsListFragment implements SearchNewsFragmentWrapper.View {

    public SearchNewsFragmentWrapper.Presenter presenter;

    /**
     * The argument keys must match the ones initData reads.
     */
    public static SearchNewsFragment newInstance(String searchKey, String contentType) {
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        bundle.putString("contentType", contentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<NewsItemBean> newsItems = new ArrayList<>();
    public String contentType;
    public String searchKey;


    /**
     * pageNum and pageSize come from the base class, so each call fetches whatever page they
     * currently point to.
     */
    private void getData() {
        ClassifySearchNewsParam channelAllContentsParams = new ClassifySearchNewsParam(contentType, searchKey);
        channelAllContentsParams.setPageNum(pageNum);
        channelAllContentsParams.setPageSize(pageSize);
        channelAllContentsParams.setColor(AppThemeInstance.getInstance().getThemeColorHex());
        presenter.requestNewsListByType(channelAllContentsParams);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioChange(AudioPlayChangeEvent event) {
        // Only events tagged with this fragment's hashCode trigger the update; every row is
        // rebound with the audio payload instead of a full rebind.
        if (event != null && event.getPageIdentityHashCode() == hashCode()) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), NewsListAdapter.AUDIO_PLAY_CHANGE_PAYLOAD);
        }
    }


    @Override
    public void handleChannelAllContentsResult(NewsContentResult channelAllContentsResult) {
        // The end-of-data flag is applied before the items are handed to handleNewsList.
        noMoreData(channelAllContentsResult.noMoreData());
        handleNewsList(channelAllContentsResult.getList());
    }



    @Override
    public void handleError(boolean errorCode, String uniqueIdentity, int code, String message) {
        // Errors from any other logic, matched by class name ignoring case, are ignored; this one
        // hides the empty view if rows remain, else shows no-content.
        if (GetChannelAllContentsLogic.class.getName().equalsIgnoreCase(uniqueIdentity)) {
            if (adapter.getItemCount() > 0) {
                hideEmptyLayout();
            } else {
                showNoContent();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Keeps a presenter already supplied through setPresenter.
        if (null == presenter) {
            presenter = new SearchNewsFragmentPresenter(context, this);
        }
        // Without arguments no search runs and loading is never shown.
        if (getArguments() == null) return;
        searchKey = getArguments().getString("search_key");
        contentType = getArguments().getString("contentType");
        showLoading();
        getData();

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            // Nulled so a later initData would build a fresh presenter.
            presenter = null;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getData();
    }


    @Override
    public void setPresenter(SearchNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

}
