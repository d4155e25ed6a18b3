/*
 * Lists the sub-channels of the "channel" extra so the user can pick one, and a search box filters
 * the list as the user types. initView2 binds the views and creates a presenter if none was set,
 * reads the extras, and builds the adapter. It then requests the list by the channel's alias, JSON
 * path and long code with caching allowed. The presenter answers through handleChannelListByCode,
 * which can put the parent channel first, marks the entry matching "current_channel" as selected,
 * and fills the adapter. A tapped entry is posted as a ChangeChannel event and the screen closes.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.IdCompare;
import cn.eltetor.LocationChannelAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.main.SelectLocationActivityPresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/selectLocationActivity")
public class SelectLocationActivity extends BaseActivity implements SelectLocationActivityWrapper.View {

    public RecyclerView recyclerView;
    public View closeButton;
    public LocationChannelAdapter adapter;
    public EditText searchEdit;

    public SelectLocationActivityWrapper.Presenter presenter4;

    public ChannelBean channel;
    public ChannelBean currentChannel;
    public List<ChannelBean> channelList;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_select_location;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void initView2() {
        initViews(contentView);
        // A presenter is created here only if setPresenter has not already assigned one.
        if (presenter4 == null) {
            presenter4 = new SelectLocationActivityPresenter(this, this);
        }
        setData();
        initListAndSearch();
        if (channel == null) {
            // Without a parent channel there is nothing to query, so the list stays empty.
            return;
        }
        requestChannelList();
    }

    private void initListAndSearch() {
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.lay_1)
                .showLastDivider()
                .color(Color.parseColor("#ffefefef"))
                .build();
        adapter = new LocationChannelAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        adapter.setOnItemClickListener(this::onItemClick);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change runs the adapter's filter with the whole current text, not just
                // the changed part.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position refers to the filtered list, so the item is taken from the filtered items. For
        // example, after typing a search, position 0 is the first match, not the first channel
        // overall.
        ChannelBean item = this.adapter.getFilteredItem(position);
        EventBusHelper.getDefault().post(new ChangeChannel(item));
        finish();
    }


    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rec_channel);
        searchEdit = view.findViewById(R.id.searchKey);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        closeSelf();
    }

    private void setData() {
        channel = getIntent().getParcelableExtra("channel");
        currentChannel = getIntent().getParcelableExtra("current_channel");
    }

    private void closeSelf() {
        finish();
    }

    private void requestChannelList() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channel.getAlias());
        params.setJsonPath(channel.getChannelInfoJsonPath());

        // Lets the presenter answer from its cache.
        params.setUseCache(true);
        params.setLongCode(channel.getLongCode());
        presenter4.requestChannelListByCode(params);
    }

    public List<ChannelBean> applyData(List<ChannelBean> list) {
        // Marks every entry whose alias matches the current channel's alias according to
        // IdCompare.isSame. The same list instance is changed in place and returned. A null or
        // empty list, or a missing current channel, passes through unchanged.
        if (list != null && !list.isEmpty() && currentChannel != null) {
            for (ChannelBean bean : list) {
                if (IdCompare.isSame(bean.getAlias(), currentChannel.getAlias())) {
                    bean.setSelected(true);
                }
            }
        }
        return list;
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        List<ChannelBean> channelList = result.getList();

        // When the parent alias contains "local_anqing", the parent channel itself is put at the
        // head of the list, and a new list is created if the result had none. Both branches leave
        // it at position 0.
        if (!TextUtils.isEmpty(channel.getAlias()) && channel.getAlias().contains("local_anqing")) {
            if (channelList == null) {
                channelList = new ArrayList<>();
            }
            if (channelList.isEmpty()) {
                channelList.add(channel);
            } else {
                channelList.add(0, channel);
            }
        }
        channelList = applyData(channelList);
        // The local variable hides the field, so the processed list is copied into the field here.
        this.channelList = channelList;
        // A null result list leaves the adapter showing whatever it already had.
        if (channelList != null) adapter.setList(channelList);
    }


    @Override
    public void handleError(boolean isShow, String msg, int errorCode, String type) {

    }

    @Override
    public void setPresenter(SelectLocationActivityWrapper.Presenter presenter) {
        presenter4 = presenter;
    }
}
