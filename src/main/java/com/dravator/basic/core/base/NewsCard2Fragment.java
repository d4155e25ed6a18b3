package com.dravator.basic.core.base;

import android.view.View;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.presenter.BasePresenter;

/**
 * A news list page in a refresh layout, on the card background when the theme's list style is
 * cards, with the steps of a page's load: the loading, no-content and error states and the end of
 * the pull or load-more.
 */
public abstract class NewsCard2Fragment extends BaseSmartRefreshFragment<BasePresenter> {

    @Override
    public void initViews() {
        super.initViews();
        // The value 2 selects the card list style; any other value falls back to the default.
        if (AppThemeInstance.getInstance().getAppTheme().getListStyle() == 2) {
            rootView.setBackgroundResource(R.color.color_card_bg);
        } else {
            rootView.setBackgroundResource(R.color.login_register_bg);
        }
    }

    /** Whether the last page has come: loading more stops offering itself. */
    public void noMoreData(boolean noMore) {
        smartRefreshLayout.setNoMoreData(noMore);
    }

    /** Ends the pull and the load-more. */
    public void finishRefreshLayout() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /** Shows the list. */
    public void hideEmptyLayout() {
        emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
        contentLayout.setVisibility(View.GONE);
    }

    public void showNoContent() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    }

    public void showErrorView() {
        contentLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
    }
}
