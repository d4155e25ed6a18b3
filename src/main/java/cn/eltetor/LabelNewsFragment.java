/*
 * A news list fragment that loads pages of news filtered by label codes. The codes are read from
 * the launch bundle and sent through the presenter's label request. Results update the
 * no-more-data flag and the list, and the empty state is refreshed after every result, including a
 * null one.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

@Route(path = "/news/fragment/LabelNewsFragment")
public class LabelNewsFragment extends NewsFragment{

    public String codeNames;

    @Override
    public void getData() {
        // Without a presenter the request is skipped without notice, so getData does nothing until
        // one is attached.
        if (presenter == null) {
            return;
        }
        LabelNewsParams params = new LabelNewsParams();
        params.setPageNum(pageNum);
        params.setCodeNames(codeNames);
        // Pages are fixed at 20 items, and pageNum comes from the parent fragment's paging state.
        params.setPageSize(20);

        presenter.requestNewsByLabel(params);
    }

    @Override
    public void handleNewsListResult(NewsContentResult newsContentResult) {
        if(newsContentResult !=null){
            noMoreData(newsContentResult.noMoreData());
            this.handleNewsList(newsContentResult.getList());
        }

        // This runs even when the result is null, so a failed load can still show the empty view.
        updateEmptyState();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if(bundle!=null){
            // If the key is missing, codeNames becomes null and the request is sent without label
            // codes.
            codeNames = bundle.getString("KEY_NEWS_LABEL");
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        openNewsItem(view, (NewsItemBean) adapter.getItem(position));
        //非BaseRecyclerAdapter的普通adapter需刷新点击项（考虑头部偏移）
        if(!(adapter instanceof BaseRecyclerAdapter)){
            // The position is also passed as the payload, so the adapter can rebind the row
            // partially instead of doing a full rebind.
            adapter.notifyItemChanged(position+adapter.getHeaderLayoutCount(),position);

        }
    }
}
