/*
 * Shows a paged list of news items tied to one style card and keyword, 15 per page, where an item
 * may carry a SubscribeBean with a follow button. The base list fragment drives loadData,
 * onRefresh and loadMore, and each of them calls loadStyleCardMedia, which creates the presenter
 * on first use and asks for a page. handleStyleCardMediaResult stores the page number the server
 * returned, so the next loadMore asks for the page after it; it also sets the no-more flag, hands
 * the items to the adapter and sets the empty state. Follow button taps go through the presenter,
 * and the add or delete callback finds the rows by SubscribeBean id. search() restarts from page 1
 * with a new keyword.
 */
package com.dravator.basic.subscribe.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import cn.eltetor.DensityUtils2;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SubscribeNewsListAdapter;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;

/**
 * newInstance builds the same path, so the two strings must match.
 */
@Route(path = "/subscribe/fragment/SubscribeListFragment")
public class SubscribeListFragment extends BaseLRecyclerViewFragment implements SubscribeSearchKeywordWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {
    /**
     * searchType equal to TYPE_SEARCH picks the other empty-state type in updateErrorState;
     * search() switches to it.
     */
    public static final int TYPE_SEARCH = 1, TYPE_NORMAL = 2;
    public SubscribeSearchKeywordPresenter presenter;
    /**
     * Both come from the arguments in initRecyclerView and go out with every page request.
     */
    public String keyword, styleCardId;
    public int searchType;
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_TYPE = "type";
    public static final String KEY_STYLE_CARD_ID = "styleCardId";

    @Override
    public boolean onBackPressed() {

        return false;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Created once and reused, because the base class may ask for the adapter more than once.
        if (adapter == null) {
            adapter = new SubscribeNewsListAdapter(context, 0);
        }
        return adapter;

    }

    @SuppressWarnings("unchecked")
    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // Replace the divider set up by the base class
        recyclerView.removeItemDecoration(divider);
        // A divider 0.5 dp high with 12 dp padding, converted to pixels with DensityUtils2.
        divider = new DividerDecoration.Builder(activity)
                .setHeight((float) DensityUtils2.dp2px(0.5f))
                .setColor(ContextCompat.getColor(activity, R.color.theme_small_bg_color))
                .setPadding((float) DensityUtils2.dp2px(12.0f))
                .build();
        recyclerView.addItemDecoration(divider);

        // The arguments are read after the base setup. The keyword and the item click listener
        // reach the adapter only when arguments exist, so without them button taps never reach
        // itemViewClick.
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
            searchType = getArguments().getInt(KEY_TYPE);
            styleCardId = getArguments().getString(KEY_STYLE_CARD_ID);

            if (null != adapter) {
                ((SubscribeNewsListAdapter) adapter).setKeyword(keyword);
                adapter.setItemViewClickListener(this);
            }
        }

    }

    /**
     * The presenter is created on first use, so a page can be requested before setPresenter is
     * called.
     */
    private void loadStyleCardMedia(int pageNum) {
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(context, this);
        }
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(pageNum);
        params.setPageSize(15);
        params.setStyleCardId(styleCardId);
        presenter.requestStyleCardMedia(params);

    }

    @Override
    public void loadMore() {
        // pageNum holds the last page the server reported, so after page 2 this asks for page 3.
        this.loadStyleCardMedia(pageNum + 1);
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult recommendListBean) {

    }

    /**
     * The toast shows before any check. Null items and items without a SubscribeBean are skipped,
     * and every matching row is updated and redrawn.
     */
    public final void updateSubscribeState(String mediaId, boolean isSub) {

        ToastUtils2.show(getString(isSub ? R.string.string_focus : R.string.cancle_focus));
        if (null == adapter.getItems() || adapter.getItems().isEmpty()) {
            return;
        }
        for (int i = 0; i < adapter.getItems().size(); i++) {
            NewsItemBean itemBean = (NewsItemBean) adapter.getItems().get(i);
            if (null == itemBean) {
                continue;
            }
            SubscribeBean subbean = itemBean.getSubscribeBean();
            // The match uses the SubscribeBean's id, which is the media id followSubscribe sends.
            if (null != subbean && mediaId.equals(subbean.getId())) {
                subbean.setIsSubscribe(isSub ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }

    }

    public final void updateErrorState() {
        // Any empty adapter picks one of two error types by searchType; otherwise the layout is
        // hidden.
        if (adapter.getItemCount() <= 0) {
            emptyLayout.setErrorType(searchType == TYPE_SEARCH ? 7 : 9);
        } else {
            emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        }
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        // The page number from the response replaces the local one. The no-more flag turns on when
        // that page is the last, for example page 3 of 3. Page 1 passes true to updateItems. Both
        // branches refresh the empty state, so a null list still shows it when nothing is loaded.
        pageNum = result.getPageNum();
        recyclerView.refreshComplete(result.getPageSize());
        recyclerView.setNoMore(result.getPageNum() >= result.getPages());
        if (result.getList() != null) {
            adapter.updateItems(result.getPageNum() == 1, result.getList());
            updateErrorState();
        } else {
            updateErrorState();
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {

        // Only news items that carry a SubscribeBean open the media page; other taps do nothing.
        if (item instanceof NewsItemBean) {
            NewsItemBean newsItemBean = (NewsItemBean) item;
            SubscribeBean bean = newsItemBean.getSubscribeBean();
            if (null != bean) {
                RouteNavigator.openSubscribe(requireActivity(), bean);
            }
        }

    }

    @Override
    public void handleAddSubscribe(CommonResponse responseBean, FollowMediaParams params) {
        updateSubscribeState(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse responseBean, FollowMediaParams params) {

        updateSubscribeState(params.getMediaId(), false);
    }

    @Override
    public void handleError(boolean isNetError, String logicClsName, int errorCode, String errorMsg) {
        // The empty layout is hidden first. Search errors go to the base class handler. Follow and
        // unfollow errors show the message with the code appended, so "failed" and 500 display as
        // "failed500". Errors from any other logic only hide the layout.
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);

        if (SearchMediaItemLogic.class.getName().equals(logicClsName)) {
            super.handleError(errorCode, errorMsg);
        } else if (FollowMediaLogic.class.getName().equals(logicClsName)) {
            ToastUtils2.show(errorMsg + errorCode);
        } else if (DelFollowMediaLogic.class.getName().equals(logicClsName)) {
            ToastUtils2.show(errorMsg + errorCode);
        }
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The row comes from the adapter passed in, and items without a NewsItemBean or
        // SubscribeBean are ignored.
        NewsItemBean newsItemBean = (NewsItemBean) adapter.getItems().get(position);
        if (null == newsItemBean) {
            return;
        }
        SubscribeBean bean = newsItemBean.getSubscribeBean();
        if (null == bean) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_subs) {
            if (UserInfoManager.getInstance().hasId()) {
                // The media id is sent, so the response handler can find the rows of this media again.
                followSubscribe(bean.getId(), bean.getIsSubscribe() == 1);
            } else {
                RouteNavigator.openLogin(activity);
            }
        }
    }

    /**
     * isFollow means the media is already followed, so true sends a delete and false sends an add,
     * both with the current user id.
     */
    private void followSubscribe(final String mediaId, boolean isFollow) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        params.setUserId(UserInfoManager.getInstance().getUserId());
        if (isFollow) {
            presenter.requestDelSubscribe(params);
        } else {
            presenter.requestAddSubscribe(params);
        }
    }

    /**
     * The three values are stored as route arguments and read back in initRecyclerView under the
     * same keys.
     */
    public static SubscribeListFragment newInstance(int type, String keyword, String styleCardId) {
        return (SubscribeListFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeListFragment")
                .withString(KEY_KEYWORD, keyword)
                .withInt(KEY_TYPE, type)
                .withString(KEY_STYLE_CARD_ID, styleCardId)
                .navigation();

    }

    @Override
    public void loadData() {
        // The local page resets to 1 before the request, and the response later overwrites it with
        // the page the server returned.
        pageNum = 1;
        loadStyleCardMedia(1);

    }

    @Override
    public void onRefresh() {
        // A pull refresh restarts at page 1 in the same way as loadData.
        pageNum = 1;
        loadStyleCardMedia(1);
    }

    /**
     * Switches to search mode, so an empty result shows the search empty state. The loading state
     * stays until the response or an error replaces it.
     */
    public void search(String newKeyword) {
        keyword = newKeyword;
        searchType = TYPE_SEARCH;
        pageNum = 1;
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        loadStyleCardMedia(pageNum);

    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
        // The cast means any presenter that is not a SubscribeSearchKeywordPresenter throws
        // ClassCastException here.
        this.presenter = (SubscribeSearchKeywordPresenter) presenter;
    }
}
