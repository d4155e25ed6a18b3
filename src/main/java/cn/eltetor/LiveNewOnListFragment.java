package cn.eltetor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.news.LiveNewBean;

import java.util.ArrayList;

/**
 * 正在直播 on the live platform (LiveNewOnListActivity): every live on air, page by page. The
 * header of the live page hands the channel and the lives on air it already has ("liveOnList");
 * those show at once and the platform's first page replaces them.
 */
@Route(path = "/news/fragment/LiveNewOnListFragment")
public class LiveNewOnListFragment extends LiveNewFragment {

    public ArrayList<LiveNewBean> liveOnList;

    public LiveNewOnListFragment() {
        liveState = 2;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            liveOnList = bundle.getParcelableArrayList("liveOnList");
        }
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        if (liveOnList != null && !liveOnList.isEmpty()) {
            hideEmptyLayout();
            adapter.setList(new ArrayList<>(liveOnList));
        }
    }
}
