/*
 * A base for list adapters built on BaseQuickAdapter: subclasses choose a layout per view type and
 * fill rows in bindItem, while this class handles positions and click wiring. Adapter positions
 * include header rows, and item positions are those minus getHeaderLayoutCount. Binding skips
 * header rows and four reserved view types, then calls bindItem and onPostBind and attaches
 * whichever click and long-click listeners are set. The add, update and clear helpers delegate to
 * BaseQuickAdapter's data methods.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类数据适配器，所有适配器应该都继承于它，定义统一的Item的点击代理事件
 *
 * @param <T> 数据类
 */
public abstract class BaseRecyclerAdapter<T, K extends XYBaseViewHolder> extends BaseQuickAdapter<T, K> {
    public final Context context;
    public LayoutInflater layoutInflater;

    public OnItemClickListener2<T> itemClickListener;
    public OnItemLongClickListener<T> itemLongClickListener;
    public OnItemViewClickListener itemViewClickListener;
    public View headerView;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        // The layout id passed to the base is 0 because layouts come per view type from
        // getLayoutId in onCreateDefViewHolder.
        super(0, items);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerAdapter(Context context) {
        super(0);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void insertItem(int index, T item) {
        addData(index, item);
    }

    public void addFirstItem(T item) {
        addData(0, item);
    }

    public void addItem(T item) {
        addData(item);
    }

    public void addItems(List<T> items) {
        if (items != null) {
            addData(items);
        }
    }
    public void addItemsAt(boolean isClear, int index, List<T> items) {
        if (isClear) {
            // Clearing happens first, so an index above 0 then points past the emptied list.
            setList(new ArrayList<>());
        }
        if (items != null) {
            addData(index, items);
        }
    }

    public void updateItems(boolean isClear, List<T> items) {
        if (isClear) {
            setList(new ArrayList<>());
        }
        if (items != null) {
            addData(items);
        }
    }

    public void clearItems() {
        setList(new ArrayList<>());
    }

    @Override
    public void convert(@NonNull K helper, T item) {

    }

    public void onBindPayload(K helper, int position, T item, List<Object> payloads) {
    }

    @Override
    public int getDefItemViewType(int position) {
        // Routes the base adapter's view type lookup to the abstract getItemType, which receives
        // the data position it is given.
        return getItemType(position);
    }

    public abstract void bindItem(K holder, int position, T item);

    public abstract int getItemType(int position);

    public abstract int getLayoutId(int viewType);

    public void removeItem(int index) {
        removeAt(index);
    }

    public void removeItemObject(T o) {
        remove(o);
    }

    public List<T> getItems() {
        return getData();
    }

    public T getItemSafe(int index) {
        // Returns null for an index outside the data instead of throwing, so for an empty list
        // every index gives null.
        if (index < 0 || index >= getData().size()) {
            return null;
        }
        return getItem(index);
    }

    /** The view the list sits in as a header of an outer list; null when it is not one. */
    public View getHeaderView() {
        return headerView;
    }

    public OnItemViewClickListener getItemViewClickListener() {
        return itemViewClickListener;
    }

    public OnItemClickListener2<T> getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public void setOnItemClick(@NonNull View view, int position) {
        super.setOnItemClick(view, position);
        // The position is offset by the header count so the changed row is the clicked item rather
        // than the one headers push into its place.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    @Override
    public void onBindViewHolder(@NonNull K helper, int position) {
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) {
            // Header rows have negative item positions and get no item binding.
            return;
        }
        super.onBindViewHolder(helper, position);
        int type = helper.getItemViewsType();
        // 特殊条目类型不做通用绑定
        if (type == 268436002 || type == 268435729 || type == 268436821 || type == 268436275) {
            return;
        }
        bindItem(helper, itemPosition, getItem(itemPosition));
        onPostBind(helper, itemPosition, getItem(itemPosition));
        // Listeners are attached only if set before binding. Setting one later needs a rebind.
        // The row's item is looked up (by identity) at click time, so its position follows
        // insertions and removals (a wrapper's headers keep the holder's adapter position from
        // being an item position); a row whose item was removed does nothing.
        T item = getItem(itemPosition);
        // A null listener leaves any handler set on an earlier bind of this recycled holder in
        // place.
        if (itemClickListener != null) {
            helper.getViewRoot().setOnClickListener(view -> {
                int current = indexOfItem(item);
                if (current >= 0) {
                    onItemClick(current, helper, current + getHeaderLayoutCount(), view);
                }
            });
        }
        if (itemLongClickListener != null) {
            helper.getViewRoot().setOnLongClickListener(view -> {
                int current = indexOfItem(item);
                return current >= 0 && onItemLongClick(current, view);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K helper, int position, @NonNull List<Object> payloads) {
        int itemPosition = position - getHeaderLayoutCount();
        if (itemPosition < 0) {
            return;
        }
        super.onBindViewHolder(helper, position, payloads);
        int type = helper.getItemViewsType();
        // 特殊条目类型不做通用绑定
        if (type == 268436002 || type == 268435729 || type == 268436821 || type == 268436275) {
            return;
        }
        // Partial rebinds with payloads go to onBindPayload only; bindItem and the listeners are
        // not run again.
        onBindPayload(helper, itemPosition, getItem(itemPosition), payloads);
    }

    @NonNull
    @Override
    public K onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        // The unchecked cast assumes createBaseViewHolder builds the subclass's holder type K.
        return (K) createBaseViewHolder(parent, layoutId);
    }

    public final void onItemClick(int position, XYBaseViewHolder holder, int adapterPosition, View view) {
        // The listener receives the row's root view rather than the clicked view, and the row is
        // then redrawn at its adapter position.
        itemClickListener.itemClick(position, getItem(position), holder.itemView);
        notifyItemChanged(adapterPosition);
    }

    public final boolean onItemLongClick(int position, View view) {
        itemLongClickListener.onLongClick(position, getItem(position));
        // Always consumes the long press, so no click follows it.
        return true;
    }

    private int indexOfItem(T item) {
        for (int i = 0; i < getData().size(); i++) {
            // Matches by identity, so an equal but distinct object is not found; the scan is
            // linear in the data size and returns -1 when absent.
            if (getData().get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public void onPostBind(K holder, int position, T t) {
    }

    /** A row came into view, at its data position. */
    public void onItemExposed(View itemView, int exposedPos) {
    }

    public void setItemLongClickListener(OnItemLongClickListener<T> itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setItemViewClickListener(OnItemViewClickListener itemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener;
    }

    public void setItemClickListener(OnItemClickListener2<T> listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2<T> {
        void itemClick(int position, T t, View view);
    }

    public interface OnItemLongClickListener<T> {
        void onLongClick(int position, T t);
    }

    public interface OnItemViewClickListener {
        void itemViewClick(BaseRecyclerAdapter baseRecyclerAdapter, View view, int position);
    }
}
