package cn.eltetor;

import android.content.Context;

import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.holder.FollowMoreItemHolder;

/**
 * List of media accounts to follow (the search results, the "more media" page and the
 * recommended media), one row per media with its follow button. The list type tells the lists
 * apart (0 search, 1 more media, 2 recommended).
 */
public class SubscribeListAdapter extends MultiItemRecyclerAdapter<SubscribeBean, XYBaseViewHolder> {
    public static final int TYPE_MEDIA = 1;

    public final int listType;
    private String keyword;

    public SubscribeListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
        registerItemType(TYPE_MEDIA, R.layout.subscribe_list_item_media, FollowMoreItemHolder.class);
    }

    /**
     * The search word the names are highlighted with; none by default.
     */
    public String getKeyword() {
        return keyword;
    }

    @Override
    public String getItemId(SubscribeBean item) {
        return item.getId();
    }

    @Override
    public int getItemType(SubscribeBean item) {
        return TYPE_MEDIA;
    }
}
