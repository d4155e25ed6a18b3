/*
 * Search-results header that lists matching programs in a RecyclerView and offers a "more" link.
 * Clicking an item builds a Bundle from that program and the adapter's whole list, then routes to
 * the detail screen. The "more" link routes to the program list for the same search key. searchKey
 * is set before initViews so the adapter is created with it.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.RouteNavigator;
import cn.eltetor.SearchProgramAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class SearchProgramHeadView extends LinearLayout {


    public RecyclerView recyclerView;
    public TextView moreButton;

    public SearchProgramAdapter programAdapter;

    public String searchKey;

    public SearchProgramHeadView(Context context, String searchKey) {
        super(context);
        this.searchKey = searchKey;
        inflate(context, R.layout.item_search_vod_header, this);
        initViews();
    }

    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.program_recyclerview);
        programAdapter = new SearchProgramAdapter(searchKey);
        programAdapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(programAdapter);
        moreButton = (TextView) findViewById(R.id.tv_more);
        moreButton.setOnClickListener(this::onMoreClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        VodProgramBean vodProgramBean = programAdapter.getItem(position);
        // vodType is 1 only for type 1, and the bundle gets the opposite value: a type-1 item
        // sends type 0, and any other type sends 1.
        int vodType = vodProgramBean.getType() == 1 ? 1 : 0;
        Bundle args = new Bundle();
        args.putString("programId", vodProgramBean.getProgramId());
        args.putString("PID", vodProgramBean.getId());
        args.putString("share_url", vodProgramBean.getShareUrl());
        // The program's id is sent under both PID and snippetId.
        args.putString("snippetId", vodProgramBean.getId());
        args.putInt("type", vodType ^ 1);
        args.putInt("page_num", 1);
        // A copy of the adapter data is passed. For vodType 0 only type-2 programs remain, so the
        // detail screen may receive a shorter list than the one shown.
        ArrayList<VodProgramBean> dataList = new ArrayList<>(programAdapter.getData());
        args.putParcelableArrayList("KEY_DATA", vodType == 0 ? filterVideoPrograms(dataList) : dataList);
        RouteNavigator.navigateWithBundle("/rft/RftVodDetailHaveCommentActivity", args);
    }

    private void onMoreClick(View v) {
        Bundle args = new Bundle();
        args.putInt("vodType", 1);
        args.putString("search_key", searchKey);
        RouteNavigator.navigateWithBundle("/rft/RftProgramMoreActivity", args);

    }

    /**
     * Returns a new list that keeps the input order and is empty for null or empty input.
     */
    public final ArrayList<VodProgramBean> filterVideoPrograms(List<VodProgramBean> programBeans) {
        // 只保留 type 为 2 的节目
        ArrayList<VodProgramBean> videoPrograms = new ArrayList<>();
        if (programBeans != null && programBeans.size() > 0) {
            for (VodProgramBean program : programBeans) {
                if (program.getType() == 2) {
                    videoPrograms.add(program);
                }
            }
        }
        return videoPrograms;
    }

    /**
     * Creates an adapter only when none exists; setList replaces the data shown.
     */
    public void setListData(List<VodProgramBean> dataList) {
        if (programAdapter == null) {
            programAdapter = new SearchProgramAdapter(searchKey);
            recyclerView.setAdapter(programAdapter);
        }
        programAdapter.setList(dataList);
    }
}
