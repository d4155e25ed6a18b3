/*
 * Finds the first NewsItemBean in the adapter whose id equals contentId and asks the adapter to
 * rebind only that row; nothing happens for a null adapter, an empty id or no match.
 */
package cn.eltetor;

import android.text.TextUtils;

import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * Redraws the row of a list whose news item has the given content id.
 */
public final class ItemChangeNotifier {

    private ItemChangeNotifier() {
    }

    public static void notifyChanged(String contentId, BaseRecyclerAdapter<?, ?> adapter) {
        if (adapter == null || TextUtils.isEmpty(contentId)) {
            return;
        }
        List<?> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof NewsItemBean && TextUtils.equals(((NewsItemBean) item).getId(), contentId)) {
                // Row positions count the header views first: with one header, the item at index 2
                // sits in row 3.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                return;
            }
        }
    }
}
