package cn.eltetor;

import android.text.TextUtils;

import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.List;

/**
 * Follow state of the media accounts shown in a news list: after a follow or unfollow, every row
 * whose media account has that id shows the new state.
 */
public class SubscribeStateHelper {

    public static void updateSubscribeState(String mediaId, boolean isSubscribe, NewsListAdapter adapter) {
        if (adapter == null || TextUtils.isEmpty(mediaId)) {
            return;
        }
        List<NewsItemBean> items = adapter.getItems();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            NewsItemBean item = items.get(i);
            MediaBean mediaBean = item == null ? null : item.getMediaBean();
            if (mediaBean != null && mediaId.equals(mediaBean.getMediaId())) {
                mediaBean.setIsSubScribe(isSubscribe ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }
}
