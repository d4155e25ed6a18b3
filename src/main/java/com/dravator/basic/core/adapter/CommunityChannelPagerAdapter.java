/*
 * Shows pages of community channels, each page as a grid in a row's RecyclerView, and opens a
 * plate detail screen when an entry is tapped. convert makes the grid layout manager once per
 * holder. It then reuses or replaces the CommunityChannelGridAdapter depending on which list the
 * holder last showed, which it records as a view tag. Every bind installs a click listener that
 * forwards to openPlateDetail.
 */
package com.dravator.basic.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CommunityChannelGridAdapter;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

public class CommunityChannelPagerAdapter extends BaseQuickAdapter<List<CommunityChannelBean>, BaseViewHolder> {
    public CommunityChannelPagerAdapter(List<List<CommunityChannelBean>> data) {
        super(R.layout.recycler_item_child_channel_pager, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, List<CommunityChannelBean> item) {
        RecyclerView recycler_view = holder.getView(R.id.recycler_view);
        if (recycler_view.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppFeatureSwitches.getGridColumnCount());
            recycler_view.setLayoutManager(layoutManager);
        }

        CommunityChannelGridAdapter adapter;
        // A recycled holder keeps its adapter while bound to the same list; a different page gets
        // a new adapter. The click listener is replaced below.
        if (recycler_view.getAdapter() == null || recycler_view.getTag(R.id.recycler_view) != item) {
            adapter = new CommunityChannelGridAdapter(getContext(), item);
            recycler_view.setAdapter(adapter);
            recycler_view.setTag(R.id.recycler_view, item);
        } else {
            adapter = (CommunityChannelGridAdapter) recycler_view.getAdapter();
        }
        adapter.setItemClickListener((position, obj, v) -> openPlateDetail(position, obj, v));
    }

    /**
     * Entries that are not CommunityChannelBean, including null, are ignored; otherwise the route
     * gets the entry's name, code and page style as extras under the keys shown.
     */
    private static void openPlateDetail(int position, Object v, View view) {
        if (v instanceof CommunityChannelBean) {
            ARouter.getInstance()
                    .build("/topics/PlateDetailActivity")
                    .withString("TOPIC_TITLE", ((CommunityChannelBean) v).getName())
                    .withString("PLATE_CODE", ((CommunityChannelBean) v).getCode())
                    .withInt("PAGE_STYLE", ((CommunityChannelBean) v).getPageStyle())
                    .navigation();
        }
    }
}
