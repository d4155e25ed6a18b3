package cn.eltetor;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MediaCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The drop-down of the signed-in user's media accounts on the personal centre: the account in use
 * is highlighted, a tap hands the chosen account to the listener.
 */
public class MediaIdPopup extends PopupWindow {

    /** Told which media account was tapped. */
    public interface OnMediaIdSelectedListener {
        void onMediaIdSelected(MediaIdListBean bean);
    }

    /** The name holder's row type of MediaCommonAdapter. */
    public static final int ITEM_TYPE_MEDIA_NAME = 501;

    public final MediaCommonAdapter<MediaIdListBean> adapter;

    public MediaIdPopup(Activity activity, OnMediaIdSelectedListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_change_media_me, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        adapter = new MediaCommonAdapter<>(activity);
        adapter.setItemType(ITEM_TYPE_MEDIA_NAME);
        RecyclerView recyclerView = getContentView().findViewById(R.id.rv_change_media);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener((position, bean, view) -> listener.onMediaIdSelected(bean));
        adapter.updateItems(true, mediaList());
    }

    /** The user's media accounts, the one in use marked selected. */
    private static List<MediaIdListBean> mediaList() {
        List<MediaIdListBean> list = UserInfoManager.getInstance().getUserInfo().getMediaList();
        if (list == null) {
            return new ArrayList<>();
        }
        String current = UserInfoManager.getInstance().getMediaId2();
        for (MediaIdListBean bean : list) {
            bean.setSelect(TextUtils.equals(current, bean.getMediaId()) ? 1 : 0);
        }
        return list;
    }
}
