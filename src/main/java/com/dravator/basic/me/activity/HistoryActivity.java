/*
 * Shows the locally kept reading history as a vertical list and lets the user open an entry or
 * wipe the whole history. initView2 binds the views, styles the title bar, wires an LRecyclerView
 * around a HistoryListAdapter, then fills it once from HistoryManager and switches the EmptyLayout
 * between hidden and no-data. Taps on the bar buttons and the empty area all go to one onClick
 * that branches on the view id. Taps on list entries come back through itemClick, which opens the
 * tapped news item.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DividerFactory;
import cn.eltetor.HistoryManager;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.HistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/me/HistoryActivity")
public class HistoryActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener2 {

  public ImageButton leftButton;
  public ImageButton rightButton;
  public TextView titleView;
  public LRecyclerView recyclerView;
  public EmptyLayout emptyLayout;

  public HistoryListAdapter historyAdapter;

  /**
   * Plain explicit-intent launch; the class can also be reached through its ARouter path.
   */
  public static void startAction(Context context) {
    context.startActivity(new Intent(context, HistoryActivity.class));
  }

  @Override
  public int getLayoutId2() {
    return R.layout.activity_history;
  }

  @Override
  public void initView2() {
    bindViews(contentView);
    ARouter.getInstance().inject(this);
    leftButton.setVisibility(View.VISIBLE);
    titleView.setText(getString(R.string.me_read_history));
    rightButton.setVisibility(View.VISIBLE);
    // The clear icon follows the app theme: the blue drawable for the blue theme, the red one for
    // every other theme.
    if(AppThemeInstance.getInstance().isBlueTheme()){
      rightButton.setImageResource(R.drawable.vc_history_clear);
    }else {
      rightButton.setImageResource(R.drawable.vc_history_clear_red);
    }

    DividerDecoration itemDecoration2 =
            DividerFactory.listDivider(this);
    recyclerView.addItemDecoration(itemDecoration2);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    historyAdapter = new HistoryListAdapter(this);
    recyclerView.setAdapter(
            new LRecyclerViewAdapter(historyAdapter));
    recyclerView.setNoMore(false);
    // Pull-to-refresh is switched off because the list is filled only here, from the local
    // history.
    recyclerView.setPullRefreshEnabled(false);
    historyAdapter.setItemClickListener(this);
    // 从本地获取历史阅读
    List<NewsItemBean> newsItemBeans = new ArrayList<>();
    // A null list from the manager is treated like an empty one. The entries go into a fresh list,
    // so the adapter is handed this activity's list rather than the manager's.
    if (HistoryManager.getInstance().getHistoryList() != null) {
      newsItemBeans.addAll(HistoryManager.getInstance().getHistoryList());
    }
    // 有数据时隐藏空布局（4），否则显示无数据状态（9）
    if (!newsItemBeans.isEmpty()) {
      emptyLayout.setErrorType(EmptyLayout.STATE_HIDE);
      historyAdapter.updateItems(true, newsItemBeans);
    } else {
      emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    }
  }

  private void bindViews(View view) {
    leftButton = view.findViewById(R.id.left_btn);
    rightButton = view.findViewById(R.id.right_btn);
    titleView = view.findViewById(R.id.title_tv);
    recyclerView = view.findViewById(R.id.recycler_view);
    emptyLayout = view.findViewById(R.id.empty_view);

    // These generic View fields point at the same left button, right button and empty view as the
    // typed fields above, and they carry the click listeners.
    leftBtnView = view.findViewById(R.id.left_btn);
    rightBtnView = view.findViewById(R.id.right_btn);
    emptyView = view.findViewById(R.id.empty_view);
    leftBtnView.setOnClickListener(this::onLeftButtonClick);
    rightBtnView.setOnClickListener(this::onRightButtonClick);
    emptyView.setOnClickListener(this::onEmptyViewClick);
  }

  public View leftBtnView;
  public View rightBtnView;
  public View emptyView;

  private void onLeftButtonClick(View v) {
    onClick(v);
  }

  private void onRightButtonClick(View v) {
    onClick(v);
  }

  private void onEmptyViewClick(View v) {
    onClick(v);
  }

  private void onClick(View view) {
    int id = view.getId();
    if (id == R.id.left_btn) {
      finish();
    } else if (id == R.id.empty_view) {
      // 点击空页面区域页面不做响应
    } else if (id == R.id.right_btn) {
      // Empties the manager's history and calls flushHistory after the clear. It then empties the
      // adapter and shows the no-data state, so the screen matches the cleared history without a
      // reload.
      HistoryManager.getInstance().clearHistory();
      HistoryManager.getInstance().flushHistory();
      historyAdapter.clearItems();
      emptyLayout.setErrorType(EmptyLayout.STATE_NO_DATA);
    }
  }

  @Override
  public void itemClick(int position, Object data, View view) {
    // The cast holds because initView2 fills the adapter only with NewsItemBean entries.
    RouteNavigator.openNewsItem(context, (NewsItemBean) data);
  }
}
