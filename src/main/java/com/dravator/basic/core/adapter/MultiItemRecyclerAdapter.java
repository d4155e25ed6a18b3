/*
 * Lets one adapter show several item layouts, each with its own binding class. Subclasses call
 * registerItemType for each view type, which records a layout id, a BaseAdapterHolder class and an
 * empty per-type cache. At bind time the view type and getItemId pick a cached binding holder; if
 * none exists, one is created reflectively and kept. Removing an item drops its cache entry.
 * registerItemType must run before any bind, because binding and removal read the per-type cache
 * without checking it for null.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.LayoutRes;
import cn.eltetor.Logger2;

import com.dravator.basic.core.holder.BaseAdapterHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MultiItemRecyclerAdapter<T, K extends XYBaseViewHolder> extends BaseRecyclerAdapter<T, K> {
    /**
     * View type to layout resource id.
     */
    public SparseArray<Integer> layoutIds;
    /**
     * View type to the BaseAdapterHolder subclass that binds it.
     */
    public SparseArray<Class<? extends BaseAdapterHolder>> holderClasses;
    /**
     * View type, then item id, to the binding holder created for that item. Items with equal ids,
     * including null ids since HashMap accepts a null key, share one holder.
     */
    public Map<Integer, Map<String, BaseAdapterHolder>> holderCache;

    public MultiItemRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(K holder, int position, T item) {
        String id = getItemId(item);
        int itemViewsType = holder.getItemViewsType();
        // The cache is looked up by the view holder's view type, so that type must have been
        // registered.
        BaseAdapterHolder viewHolder = holderCache.get(itemViewsType).get(id);
        if (viewHolder == null) {
            try {
                Logger2.logAll("holderClasses name is " + holderClasses.get(itemViewsType).getName());
                Class<? extends BaseAdapterHolder> clazz = holderClasses.get(itemViewsType);
                // Uses the first declared constructor and passes this adapter as its only
                // argument, so each holder class needs a constructor of that shape first.
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                viewHolder = (BaseAdapterHolder) constructor.newInstance(this);
                holderCache.get(itemViewsType).put(id, viewHolder);
            } catch (Exception e) {
                Logger2.logError("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (viewHolder != null) {
            // bindData runs before bindDataBefore.
            viewHolder.bindData(holder, item, position);
            viewHolder.bindDataBefore(holder, item, position);
        }
    }

    @Override
    public void onBindPayload(K holder, int position, T item, List<Object> payloads) {
        // The superclass handles the payload first; the cached holder then applies the payloads,
        // and is created in the same way if it is missing.
        super.onBindPayload(holder, position, item, payloads);
        String id = getItemId(item);
        int itemViewsType = holder.getItemViewsType();
        BaseAdapterHolder viewHolder = holderCache.get(itemViewsType).get(id);
        if (viewHolder == null) {
            try {
                Logger2.logAll("holderClasses name is " + holderClasses.get(itemViewsType).getName());
                Class<? extends BaseAdapterHolder> clazz = holderClasses.get(itemViewsType);
                Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                viewHolder = (BaseAdapterHolder) constructor.newInstance(this);
                holderCache.get(itemViewsType).put(id, viewHolder);
            } catch (Exception e) {
                Logger2.logError("MultiItemRecyclerAdapter bindData error " + e.getMessage());
                e.printStackTrace();
            }
        }
        if (viewHolder != null) {
            viewHolder.bindDataPayloads(holder, item, position, payloads);
        }
    }

    @Override
    public void removeItem(int position) {
        // The item is read before the superclass removal, so its own cached holder is dropped.
        T item = getItem(position);
        super.removeItem(position);
        //remove的时候同步清理对应的缓存
        Map<String, BaseAdapterHolder> cache = holderCache.get(getItemType(item));
        cache.remove(getItemId(item));
    }

    @Override
    public void removeItemObject(T item) {
        super.removeItemObject(item);
        //remove的时候同步清理对应的缓存
        Map<String, BaseAdapterHolder> cache = holderCache.get(getItemType(item));
        cache.remove(getItemId(item));
    }

    @Override
    public int getLayoutId(int viewType) {
        // The key is checked first so that an unregistered type returns 0 instead of unboxing a
        // null Integer.
        if (layoutIds.indexOfKey(viewType) >= 0) {
            return layoutIds.get(viewType);
        }
        return 0;
    }

    @Override
    public int getItemType(int position) {
        // An out-of-range position maps to type 0 instead of throwing.
        if (position < 0 || position >= getItemCount()) {
            return 0;
        }
        T item = getItem(position);
        return getItemType(item);
    }

    public void registerItemType(int itemType, @LayoutRes int layoutId, Class<? extends BaseAdapterHolder> holderClass) {
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(itemType, layoutId);

        if (holderClasses == null) {
            holderClasses = new SparseArray<>();
        }
        holderClasses.put(itemType, holderClass);

        if (holderCache == null) {
            holderCache = new HashMap<>();
        }

        // Registering a type again replaces its layout and class and clears the cached holders for
        // that type.
        holderCache.put(itemType, new HashMap<>());
    }

    /**
     * Returns null when the type is unregistered or the item has no cached holder.
     */
    public BaseAdapterHolder getCachedHolder(int itemType, String id) {
        if (holderCache.containsKey(itemType)) {
            return holderCache.get(itemType).get(id);
        }
        return null;
    }

    public abstract String getItemId(T item);

    public abstract int getItemType(T data);
}
