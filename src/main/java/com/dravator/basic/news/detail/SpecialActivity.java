/*
 * Shows a routed topic-detail screen with a title bar (back and share buttons) above a
 * pull-to-refresh list. `initView2` binds the views, injects route arguments and then styles the
 * header and list. `buildContentList` flattens `listResponse` into `contentList`. Each channel
 * gets a synthetic header row, followed by that channel's entries. `getFlatPosition` and
 * `getScrollOffset` map a channel index onto that flat list and its on-screen height. All three
 * helpers read `listResponse`, so it must be assigned before any of them runs.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.DividerFactory;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.CustomerScrollView;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.SpecialListResponse;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/topicDetail")
public class SpecialActivity extends BaseActivity {

    public TextView titleView;
    public ImageButton backButton;
    public ImageButton shareButton;
    public LinearLayout featuresHead;

    public LRecyclerView recyclerView;

    /**
     * Flat list of header rows and content rows, in channel order. `buildContentList` only appends
     * to it.
     */
    public List<SpecialListResponse.DatalistBean.ContentListBean> contentList = new ArrayList<>();
    public List<String> channelTitles = new ArrayList<>();

    public DividerDecoration dividerDecoration;
    public CustomerScrollView scrollView;
    public SpecialListResponse listResponse;

    public boolean firstLoad = true;

    public View leftButton;

    public View rightButton;

    /**
     * `left_btn` is stored as both `backButton` and `leftButton`, and `right_btn` as both
     * `shareButton` and `rightButton`. Each pair therefore refers to one view.
     */
    private void bindViews(View rootView) {
        backButton = rootView.findViewById(R.id.left_btn);
        titleView = rootView.findViewById(R.id.title_tv);
        shareButton = rootView.findViewById(R.id.right_btn);
        featuresHead = rootView.findViewById(R.id.ll_features_head);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        scrollView = rootView.findViewById(R.id.activity_feature);
        leftButton = rootView.findViewById(R.id.left_btn);
        rightButton = rootView.findViewById(R.id.right_btn);
        leftButton.setOnClickListener(v -> onLeftClick(v));
        rightButton.setOnClickListener(v -> onRightClick(v));
    }

    private void onLeftClick(View v) {
        handleClick(v);
    }

    private void onRightClick(View v) {
        handleClick(v);
    }

    /**
     * Both buttons route here, but only the `left_btn` id closes the screen. A `right_btn` click
     * matches no branch and does nothing.
     */
    private void handleClick(View v) {
        if (v.getId() == R.id.left_btn) {
            finish();
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_special;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }


    @Override
    public void initView2() {
        // Views are bound before `initViews` touches them; calling `initViews` first would
        // dereference null fields.
        bindViews(contentView);
        ARouter.getInstance().inject(this);

        initViews();
    }



    private void initViews() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.news_special));
        backButton.setVisibility(View.VISIBLE);
        backButton.setImageResource(R.drawable.ic_left_back_black);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageResource(R.drawable.ic_share_black);
        // The divider decoration is kept in a field, and `onNewIntent` runs this again, which adds
        // another decoration to the list each time.
        dividerDecoration = DividerFactory.listDivider(this);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        // The three footer strings cover the loading, end-of-list and network-error states, in
        // that argument order.
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));

    }


    /**
     * Sums the heights of the flat rows before the given channel's header. Rows the layout manager
     * has not laid out return null and add 0, so the result counts only attached rows.
     */
    public final int getScrollOffset(int position) {
        int offset = 0;
        int realPosition = getFlatPosition(position);
        for (int i = 0; i < realPosition; i++) {
            View row = recyclerView.getLayoutManager().findViewByPosition(i);
            if (row != null) {
                offset += row.getHeight();
            }
        }
        return offset;
    }

    /**
     * Each earlier channel adds its entry count, and the final `+= position` adds one header per
     * earlier channel. Example: channels with 2 and 3 entries give position 2 → 2 + 3 + 2 = 7,
     * which is the third header's index (headers sit at 0, 3 and 7).
     */
    public final int getFlatPosition(int position) {
        int flatPosition = 0;
        for (int i = 0; i < position; i++) {
            flatPosition += listResponse.getDatalist().get(i).getContentList().size();
        }
        flatPosition += position;
        return flatPosition;
    }


    public final void buildContentList() {
        // Channel `i` is paired with `getDatalist().get(i)`, so both lists must be the same length
        // and in the same order.
        for (int i = 0; i < listResponse.getChannels().size(); i++) {
            SpecialListResponse.DatalistBean.ContentListBean contentBean = new SpecialListResponse.DatalistBean.ContentListBean();
            // Content type 99 marks the synthetic header row that carries the channel name as its
            // title.
            contentBean.setContentType(99);
            contentBean.setTitle(listResponse.getChannels().get(i).getName());
            channelTitles.add(listResponse.getChannels().get(i).getName());
            contentList.add(contentBean);
            for (int j = 0; j < listResponse.getDatalist().get(i).getContentList().size(); j++) {
                contentList.add(listResponse.getDatalist().get(i).getContentList().get(j));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reusing the activity re-runs the whole setup: binding, injection and view styling.
        initView2();
    }

}
