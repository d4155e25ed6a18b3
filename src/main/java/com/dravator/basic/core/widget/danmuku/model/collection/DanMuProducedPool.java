/*
 * Queues danmaku waiting to be shown and hands them out in batches, each item with a channel
 * already assigned. Producers append through addDanmu or addReadyDanmus. takeBatch drains the
 * ready list first, and the pending list only when the ready list is empty, running the allocator
 * on each item against the slots. The ReentrantLock is shared by these three methods, so adding
 * and taking never interleave. setAllocator and initSlots must be called before takeBatch.
 */
package com.dravator.basic.core.widget.danmuku.model.collection;

import android.content.Context;

import cn.eltetor.DanMuChannel;
import cn.eltetor.DanMuModel;
import cn.eltetor.DanMuPositionAllocator;
import cn.eltetor.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 待发射弹幕
 */
public class DanMuProducedPool {
    /**
     * 一个弹幕最大占用高度 40dp
     */
    public static final int CELL_HEIGHT_DP = 40;
    /*
     * 一次绘制弹幕的数量
     */
    public static final int MAX_BATCH_SIZE = 30;

    // 待发射弹幕
    public volatile ArrayList<DanMuModel> danmus;

    //准备就绪弹幕
    public volatile ArrayList<DanMuModel> readyDanmus;

    public ReentrantLock lock;

    public DanMuChannel[] slots;

    public Context context;

    public DanMuPositionAllocator allocator;

    public DanMuProducedPool(Context context) {
        danmus = new ArrayList<DanMuModel>();
        readyDanmus = new ArrayList<DanMuModel>();
        lock = new ReentrantLock();
        this.context = context.getApplicationContext();
    }


    public void initSlots(int lines, int height) {
        // 每条slot40dp的高度
        int slotHeight = DisplayUtils.dpToPx(context, CELL_HEIGHT_DP);
        // 计算弹幕条数
        int count = height / slotHeight;
        // Same tiling as the consumed pool: height / slotHeight rows, each slotHeight tall, with
        // any remainder left unused.
        slots = new DanMuChannel[count];
        for (int i = 0; i < slots.length; i++) {
            DanMuChannel slot = new DanMuChannel();
            slot.lines = lines;
            slot.height = slotHeight;
            slot.top = i * slotHeight;
            slots[i] = slot;
        }
    }

    /**
     * 添加一个未被消耗的弹幕 加锁，在多线程中保证安全
     */
    public void addDanmu(int index, DanMuModel item) {
        // Guards the list against concurrent producers; takeBatch takes the same lock, so the two
        // exclude each other.
        lock.lock();
        try {
            // A non-negative index inserts at that position and shifts later items back; any
            // negative index appends.
            if (index > -1) {
                danmus.add(index, item);
            } else {
                danmus.add(item);
            }
        } finally {
            lock.unlock();
        }
    }

    public void clearAll() {
        readyDanmus.clear();
        danmus.clear();
        // The context is dropped too, and initSlots reads it for the dp conversion, so initSlots
        // has to run before this call.
        context = null;
    }

    /**
     * 取请求
     *
     * @return 取出并已分配位置的弹幕，没有则为null
     */
    public synchronized ArrayList<DanMuModel> takeBatch() {
        lock.lock();
        try {
            if (isEmpty()) {
                return null;
            }
            // Each call draws from only one list. If any items are ready, the pending list is left
            // untouched this time, even when the ready list holds fewer than MAX_BATCH_SIZE.
            ArrayList<DanMuModel> pool = readyDanmus.size() > 0 ? readyDanmus : danmus;
            ArrayList<DanMuModel> task = new ArrayList<DanMuModel>();
            DanMuModel item;
            // 集合中取出弹幕，直到集合为空或达到一次绘制的数量
            while (task.size() < MAX_BATCH_SIZE && pool.size() > 0) {
                // The head is always taken, so items leave in insertion order; each is allocated
                // before it is removed.
                int remove = 0;
                item = pool.get(remove);
                // 进行位置分配
                allocator.allocate(item, slots);
                task.add(item);
                pool.remove(remove);
            }
            // Returns null rather than an empty list, matching the empty-pool case above.
            return task.size() > 0 ? task : null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * 判断待发射弹幕和准备就绪弹幕是否都为空
     */
    public boolean isEmpty() {
        return readyDanmus.size() == 0 && danmus.size() == 0;
    }

    public void addReadyDanmus(List<DanMuModel> danmuLists) {
        lock.lock();
        try {
            // Appended at the end of the ready list, which takeBatch serves before any pending
            // item.
            readyDanmus.addAll(danmuLists);
        } finally {
            lock.unlock();
        }
    }

    // 分配器
    public void setAllocator(DanMuPositionAllocator allocator) {
        this.allocator = allocator;
    }
}
