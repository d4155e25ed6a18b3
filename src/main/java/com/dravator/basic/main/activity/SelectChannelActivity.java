/*
 * Shows the channels passed in the "channel" intent extra as a three-column vertical grid. Tapping
 * a channel posts a ChannelSelectEvent carrying it on the event bus and closes the screen, while
 * tapping the toolbar closes it without posting anything. initView2 runs its steps in order:
 * views, then data, then the list, because initRecyclerView needs both recyclerView and channels.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.EventBusHelper;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ChannelAdapter;

import java.util.ArrayList;

@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseActivity {

    public LRecyclerView recyclerView;
    public View toolbar;
    public ChannelAdapter adapter;
    public ArrayList<ChannelBean> channels;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_channel;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initView2() {
        initViews(contentView);
        setData();
        initRecyclerView();
    }

    private void setData() {
        // May be null if the caller did not pass the extra; initRecyclerView hands it to the
        // adapter.
        channels = getIntent().getParcelableArrayListExtra("channel");
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rec_channel);
        toolbar =  view.findViewById(R.id.toolbar);
        toolbar.setOnClickListener(this::onToolbarClick);
    }

    private void initRecyclerView() {
        // Three columns, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ChannelAdapter(context);
        adapter.addItems(channels);
        // The channel adapter is wrapped in an LRecyclerViewAdapter before it goes to the view.
        // Items and the click listener stay on the inner ChannelAdapter.
        recyclerView.setAdapter(new LRecyclerViewAdapter(adapter));
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener2() {
            @Override
            public void itemClick(int position, Object data, View holder) {
                // The cast holds because the adapter only holds the ChannelBean items added from
                // the extra.
                ChannelBean item = (ChannelBean) data;
                EventBusHelper.getDefault().post(new ChannelSelectEvent(item));
                // The event is posted before the screen finishes, so subscribers get the choice
                // even though this activity closes right away.
                finish();
            }
        });
    }

    private void onToolbarClick(View view) {
        closeActivity();
    }
    public final void closeActivity(){
        finish();
    }
}
