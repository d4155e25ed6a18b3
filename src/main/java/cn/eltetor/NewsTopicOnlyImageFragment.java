package cn.eltetor;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.NewsTopicOnlyImageListAdapter;

/**
 * The topic picture channel (alias "topic_image"): its topics show as their picture alone.
 */
@Route(path = "/news/fragment/NewsTopicOnlyImageFragment")
public class NewsTopicOnlyImageFragment extends NewsFragment {

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new NewsTopicOnlyImageListAdapter(context);
    }
}
