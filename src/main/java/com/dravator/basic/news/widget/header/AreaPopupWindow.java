/*
 * Shows a dropdown list of ChannelBean areas under an anchor view and reports which one was
 * tapped. The constructor inflates the layout and wires a RecyclerView to a SelectAreaAdapter, and
 * setAreas can swap the list later. showBelow makes the window as wide as the anchor and opens it
 * beneath it. Tapping an item marks it selected, passes it to the AreaSelectListener set through
 * setSelectListener, then dismisses the window; tapping the back view only dismisses it.
 */
package com.dravator.basic.news.widget.header;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.SelectAreaAdapter;
import cn.eltetor.DividerFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class AreaPopupWindow extends PopupWindow {
    public Context context;
    public List<ChannelBean> areas;
    public SelectAreaAdapter adapter;
    public AreaSelectListener listener;
    public RecyclerView recyclerView;
    public View backView;

    public AreaPopupWindow(Context context, List<ChannelBean> areas) {
        super(context);
        this.context = context;
        // A null list becomes an empty one, so the adapter in initViews always receives a list.
        this.areas = areas == null ? new ArrayList<>() : areas;
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_location_dialog, null);
        setContentView(view);
        recyclerView = view.findViewById(R.id.rv_area);
        backView = view.findViewById(R.id.vBack);
        adapter = new SelectAreaAdapter();
        adapter.setList(areas);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(DividerFactory.listDivider(context));
        recyclerView.setAdapter(adapter);

        setOutsideTouchable(true);
        setFocusable(true);
        // A fully transparent background drawable, together with the two flags above, lets a tap
        // outside the content close the window.
        setBackgroundDrawable(new ColorDrawable(0));

        backView.setOnClickListener(this::onBackClick);
        adapter.setOnItemClickListener(this::onAreaItemClick);
    }

    public final void onBackClick(View view) {
        dismiss();
    }

    public final void onAreaItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is marked and the list redrawn before the optional listener runs, and the
        // window closes whether or not a listener is set.
        ChannelBean data = (ChannelBean) adapter.getItem(position);
        data.setSelected(true);
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(data);
        }
        dismiss();
    }

    public void setSelectListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    public void showBelow(View anchorView) {
        int[] lp = new int[2];
        anchorView.getLocationOnScreen(lp);

        // The width follows the anchor so the list spans it, and the height wraps the rows.
        setWidth(anchorView.getWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM);
    }

    public void setAreas(List<ChannelBean> areas) {
        this.areas = areas;
        if (adapter != null) {
            adapter.setList(areas);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both callbacks are default no-ops, so an implementer overrides only the ones it needs.
     */
    public interface AreaSelectListener {
        default void onSelected(ChannelBean area) {
        }

        default void onDismiss() {
        }
    }


}
