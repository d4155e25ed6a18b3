/*
 * Builds a popup whose content is a bare RecyclerView that lists the accounts through
 * MediaCommonAdapter. The popup's own items list holds every row. The click handler sets the
 * select flags over that list, refreshes the adapter and then calls the listener, so the highlight
 * and the callback both follow the latest tap.
 */
package cn.eltetor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of the user's media accounts ("全部" first when there are several); a tap marks
 * the row as chosen and hands it to the listener.
 */
public class MediaPopup extends PopupWindow {

    public interface OnMediaSelectedListener {
        void onMediaSelected(MediaIdListBean media);
    }

    public final List<MediaIdListBean> items = new ArrayList<>();
    public final MediaCommonAdapter<MediaIdListBean> adapter;

    public MediaPopup(Activity activity, List<MediaIdListBean> medias, OnMediaSelectedListener listener) {
        super(new RecyclerView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // One account gets no "全部" row. With several accounts, that extra row has an empty mediaId
        // and starts selected, and the listener receives that row when it is tapped.
        if (medias.size() > 1) {
            MediaIdListBean all = new MediaIdListBean();
            all.setMediaId("");
            all.setName(activity.getString(R.string.string_all));
            all.setSelect(1);
            items.add(all);
        }
        // The caller's beans are added as they are, with their own select flags, so taps change
        // those same objects.
        items.addAll(medias);
        // The cast works because the constructor passed a RecyclerView as the content view.
        RecyclerView list = (RecyclerView) getContentView();
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MediaCommonAdapter<>(activity);
        adapter.setDefaultType(502);
        adapter.addItems(items);
        adapter.setItemClickListener((position, media, view) -> {
            for (MediaIdListBean item : items) {
                // The comparison is by identity, so only the tapped row ends with select 1.
                item.setSelect(item == media ? 1 : 0);
            }
            adapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onMediaSelected(media);
            }
        });
        list.setAdapter(adapter);
    }
}
