package cn.eltetor;

import android.content.Context;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import java.util.List;

/**
 * The user's media accounts to publish a pai as: one name row each (the pai media row of
 * MediaCommonAdapter, the chosen one marked); a tap tells the listener which account it was.
 */
public class MediaChooseAdapter extends MediaCommonAdapter<MediaIdListBean> {

    /** Told the name, id and publish right of the tapped account (no id for the personal row). */
    public interface OnItemSelectListener {
        void onItemClick(String name, String mediaId, int isPublishable);
    }

    /** The pai media name row of MediaCommonAdapter. */
    public static final int ITEM_TYPE_PAI_MEDIA_NAME = 502;

    public OnItemSelectListener onItemSelectListener;

    public MediaChooseAdapter(Context context, List<MediaIdListBean> mediaList) {
        super(context);
        setDefaultType(ITEM_TYPE_PAI_MEDIA_NAME);
        updateItems(true, mediaList);
        setItemClickListener((position, bean, view) -> {
            if (onItemSelectListener != null) {
                onItemSelectListener.onItemClick(bean.getName(), bean.getMediaId(), bean.getIsPublishable());
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }
}
