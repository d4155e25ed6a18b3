/*
 * Shows the signed-in user's entries as a paged list with pull-to-refresh and load-more, and
 * tapping an entry opens its URL as a web page. Setup binds the views, builds the list and shows a
 * loading state, then asks the presenter for the first page. Refresh and load-more both go through
 * requestList, which reuses one params object. The presenter answers through handleEntryListResult
 * or handleError. pageNum is then taken from the response, so the next load-more asks for the page
 * after the one last received.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AnalyticsTracker;
import cn.eltetor.ActivityUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ThemeManager;
import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsEntryListAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.user.EntryListPresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;
import com.dravator.basic.me.R;

@Route(path = "/me/MyEntryActivity")
public class MyEntryActivity extends BaseActivity<EntryListPresenter> implements EntryListWrapper.View {
	public ImageButton leftBtn;
	public TextView titleTv, rightTv;
	public LRecyclerView recyclerView;
	public View leftBtnView;
	public NewsEntryListAdapter adapter;
	public LRecyclerViewAdapter wrapperAdapter;
	public EmptyLayout emptyLayout;
	public CloudEntryListParams params;

	@Override
	public String getStatusBarColor() {
		return null;
	}

	@Override
	public int getLayoutId2() {
		return R.layout.activity_my_collect;
	}

	@Override
	public void initView2() {
		// Views must be bound first, because showTitle and initRecyclerView read the fields set
		// here.
		initViews(contentView);
		ARouter.getInstance().inject(this);
		showTitle();
		initRecyclerView();
		emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
		requestList(pageNum);
	}

	private void initViews(View view) {
		leftBtn = view.findViewById(R.id.left_btn);
		titleTv = view.findViewById(R.id.title_tv);
		rightTv = view.findViewById(R.id.right_tv);
		recyclerView = view.findViewById(R.id.recycler_view);
		emptyLayout = view.findViewById(R.id.empty_view);
		leftBtnView = view.findViewById(R.id.left_btn);
		leftBtnView.setOnClickListener(this::onLeftBtnClick);
	}

	private void initRecyclerView() {
		// The divider color follows the current theme: a dark color when the dark theme is on,
		// otherwise the theme's small background color.
		int color = ThemeManager.getInstance().isDarkTheme() ? activity.getResources().getColor(com.dravator.basic.core.R.color.color_313136) : activity.getResources().getColor(com.dravator.basic.core.R.color.theme_small_bg_color);
		recyclerView.addItemDecoration(new DividerDecoration.Builder(ActivityUtils.getContext())
				.setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height)
				.setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding)
				.setColor(color)
				.build());
		recyclerView.setLayoutManager(new LinearLayoutManager(context));
		recyclerView.setRefreshProgressStyle(23);
		recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
		recyclerView.setLoadingMoreProgressStyle(23);
		recyclerView.setFooterViewHint(getString(com.dravator.basic.common.R.string.list_footer_loading)
				, getString(com.dravator.basic.common.R.string.list_footer_end)
				, getString(com.dravator.basic.common.R.string.list_footer_network_error));
		// The inner adapter is created only once, so its items survive if this runs again, while
		// the wrapper adapter is rebuilt around it each time.
		if (adapter == null) {
			adapter = new NewsEntryListAdapter(this);
			adapter.setSelectable(true);
		}
		wrapperAdapter = new LRecyclerViewAdapter(adapter);
		recyclerView.setAdapter(wrapperAdapter);

		recyclerView.setOnLoadMoreListener(this::loadMore);
		recyclerView.setOnRefreshListener(this::refresh);
		adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
			@Override
			public void itemClick(int position, Object data, View view) {
				// The cast assumes every row holds a CloudEntryDetailResult, and that entry's URL
				// is passed to the navigator to open as a web page.
				CloudEntryDetailResult entry = (CloudEntryDetailResult) data;
				RouteNavigator.openWebUrlSimple(MyEntryActivity.this.context, entry.getUrl());
			}
		});

	}

	private void showTitle() {
		titleTv.setVisibility(View.VISIBLE);
		titleTv.setText("我的报名");
		leftBtn.setVisibility(View.VISIBLE);
	}

	private void onLeftBtnClick(View view) {
		onClick(view);
	}


	private void loadMore() {
		requestNextPage();
	}

	private void refresh() {
		requestFirstPage();
	}

	private void requestNextPage() {
		// pageNum is updated from the response
		requestList(pageNum + 1);
	}

	/**
	 * Refresh resets pageNum to 1 before requesting, and the response's own page number is what
	 * later decides replace or append.
	 */
	private void requestFirstPage() {
		pageNum = 1;
		requestList(pageNum);
	}


	private void onClick(View view) {
		int id = view.getId();
		if (id == R.id.left_btn) {
			finish();
		}
	}

	/**
	 * One params object is created lazily and reused, and only its page number and page size
	 * change between requests.
	 */
	private void requestList(int page) {
		if (params == null) {
			params = new CloudEntryListParams();
		}
		params.setPageNum(page);
		params.setPageSize(pageSize);
		presenter.requestEntryList(params);
	}

	@Override
	public void setPresenter(EntryListWrapper.Presenter presenter) {
		this.presenter = (EntryListPresenter) presenter;
	}

	@Override
	public void handleEntryListResult(CloudEntryListResult result) {
		// Only status 200 is handled, and any other status leaves the list, the empty view and the
		// refresh indicator as they are.
		if (result.status == 200) {
			pageNum = result.getPageNum();
			adapter.updateItems(pageNum == 1, result.getList());
			emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
			recyclerView.refreshCompleteWithTotal(pageSize, result.getPages());
			// Load-more is turned off once the last page has arrived. With 3 pages, page 3 gives 3
			// >= 3 and stops further loads, while page 2 keeps them on.
			recyclerView.setNoMore(pageNum >= result.getPages());
			// The empty view is hidden first and then switched to no-data if the adapter ends up
			// empty, so an empty first page still shows a message.
			if (adapter.getItemCount() == 0) {
				emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
			}
		}
	}

	@Override
	public void handleError(boolean isComment, String tag, int errorCode, String errorMsg) {
		// The network error state replaces the list only when nothing has loaded. With items
		// already shown, the error is just a toast and the list stays.
		if (adapter.getItemCount() == 0) {
			emptyLayout.setErrorType(EmptyLayout.STATE_NETWORK_ERROR);
		}
		// Ends the refresh or load-more indicator even though no data arrived.
		recyclerView.refreshComplete(pageSize);
		ToastUtils2.show(errorMsg);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The tracker is told the page is left on pause and entered again on resume, keyed by the
		// same text as the page title.
		AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot("我的报名", false);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.getInstance().applyMiniAppOnlyOrNot("我的报名", true);
	}
}
