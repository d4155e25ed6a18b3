package cn.eltetor;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;

/**
 * 直播 tab of the search screens on the live platform: the platform's lives whose title holds the
 * searched words ("searchKey"), page by page.
 */
@Route(path = "/news/LiveNewSearchFragment")
public class LiveNewSearchFragment extends LiveNewFragment {

    public String searchKey;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
        }
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public void requestNewsList() {
        LiveNewSearchListParams params = new LiveNewSearchListParams();
        params.setKeyword(searchKey);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        presenter.requestSearchLiveList(params);
    }
}
