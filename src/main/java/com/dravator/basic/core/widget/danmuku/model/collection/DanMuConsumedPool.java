/*
 * Holds the danmaku items currently on screen and paints each one through the painter registered
 * for its display type, into a channel laid out by initSlots. Items arrive through addDanmus. Each
 * draw call walks at most MAX_DRAW_COUNT items from the head of the list, drops dead ones, and
 * attaches live ones to their channel before painting them. The painters map is shared by drawing,
 * reset and prepare calls. initSlots must run before the first draw, because drawing indexes slots
 * directly.
 */
package com.dravator.basic.core.widget.danmuku.model.collection;

import android.content.Context;
import android.graphics.Canvas;

import cn.eltetor.DanMuChannel;
import cn.eltetor.DanMuModel;
import cn.eltetor.DanMuPainter;
import cn.eltetor.DisplayUtils;
import cn.eltetor.OnDanMuDrawListener;
import cn.eltetor.PrimaryDanMuPainter;
import cn.eltetor.SecondaryDanMuPainter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 已消耗弹幕
 */
public final class DanMuConsumedPool {
    /**
     * 一个弹幕最大占用高度 40dp
     */
    public static final int CELL_HEIGHT_DP = 40;
    /*
     * 一次绘制弹幕的数量
     */
    public static final int MAX_DRAW_COUNT = 30;

    // 正在绘图弹幕
    public volatile ArrayList<DanMuModel> danmus;

    /**
     * Channel rows tiled from the top; null until initSlots runs, and indexed by each item's
     * channel index.
     */
    public DanMuChannel[] slots;

    public OnDanMuDrawListener drawListener;
    /**
     * Keyed by display type, one painter per type; registerPainter rejects a second painter for a
     * type already present.
     */
    public HashMap<Integer, DanMuPainter> painters;

    public Context context;

    public boolean drawing;

    public DanMuConsumedPool(Context context) {
        painters = new HashMap<Integer, DanMuPainter>();
        danmus = new ArrayList<DanMuModel>();
        this.context = context.getApplicationContext();
        this.registerDefaultPainters();
        // Runs after the defaults are registered, so both built-in painters receive reset(false).
        resetPainters(false);
    }

    /**
     * 注册一种绘图样式的绘图者，一种弹幕会使用本绘图者绘制弹幕不会使用其他绘图者绘制， 故同一个DanmuView中不应该使用一个样式的绘图者来绘制不同类型的弹幕
     */
    public void registerPainter(DanMuPainter painter, int type) {
        // A null painter is ignored rather than registered or reported.
        if (painter == null) {
            return;
        }
        if (painters.containsKey(type)) {
            throw new IllegalArgumentException("Already has the key of painter");
        }
        painters.put(type, painter);
    }

    /**
     * 初始化slots数组 每条slot占40dp
     *
     * @param lines  排列方式
     * @param height 绘图区域高度
     */
    public void initSlots(int lines, int height) {
        // 每条slot40dp的高度
        int slotHeight = DisplayUtils.dpToPx(context, CELL_HEIGHT_DP);
        // 计算弹幕条数
        int count = height / slotHeight;
        // Integer division drops the remainder. With a 40dp slot of 80px, a 500px height gives 6
        // slots and leaves 20px unused. A height under one slot gives an empty array.
        slots = new DanMuChannel[count];
        for (int i = 0; i < slots.length; i++) {
            DanMuChannel slot = new DanMuChannel();
            slot.lines = lines;
            slot.height = slotHeight;
            slot.top = i * slotHeight;
            slots[i] = slot;
        }
    }


    public void draw(Canvas canvas) {
        drawDanmus(danmus, canvas);
    }

    /**
     * 绘制弹幕总入口
     */
    public final synchronized void drawDanmus(ArrayList<DanMuModel> danmus, Canvas canvas) {
        drawing = true;
        if (danmus == null || danmus.size() == 0) return;

        //填充本次绘制弹幕集合
        for (int i = 0; i < (danmus.size() > MAX_DRAW_COUNT ? MAX_DRAW_COUNT : danmus.size()); i++) {
            DanMuModel item = danmus.get(i);
            boolean isHide = !item.isAlive();
            if (isHide) {
                // Removing at i shifts the next item into position i, so i-- makes the loop
                // revisit that index.
                danmus.remove(i);
                i--;
                continue;
            }
            DanMuPainter painter = getPainter(item);
            DanMuChannel slot = slots[item.getChannelIndex()];
            // Attaching happens before the visibility check, so an item that is alive but not
            // visible still occupies its channel.
            slot.attach(item);
            if (!item.isVisible()) {
                continue;
            }
            drawDanmu(item, painter, canvas, slot);
        }

        drawing = false;
    }

    public final DanMuPainter getPainter(DanMuModel danmu) {
        int type = danmu.getDisplayType();
        return painters.get(type);
    }


    /**
     * 重置绘图者，重置内部缓存信息
     *
     * @param clearPools 是否清除缓存池
     */
    public void resetPainters(boolean clearPools) {
        Iterator<Integer> keys = painters.keySet().iterator();
        while (keys.hasNext()) {
            int key = keys.next();
            // Every registered painter is reset; the flag only tells each painter whether to clear
            // its pools.
            painters.get(key).reset(clearPools);
        }
    }

    /**
     * 通知所有绘图者准备缓存
     *
     * @param forceReleaseOld 已分配缓存是否释放
     */
    public void preparePainters(boolean forceReleaseOld) {
        Iterator<Integer> keys = painters.keySet().iterator();
        while (keys.hasNext()) {
            int key = keys.next();
            painters.get(key).prepare(forceReleaseOld);
        }
    }

    // 注册默认模式的弹幕绘图
    public final void registerDefaultPainters() {
        registerPainter(new PrimaryDanMuPainter(), 1);
        registerPainter(new SecondaryDanMuPainter(), 2);
    }

    /**
     * 是否完成绘图工作 当没有需要绘制的弹幕时drawing为false
     */
    public boolean isFinished() {
        // Reports finished only when the list is empty, and clears drawing itself in that case.
        if (danmus != null && danmus.size() != 0) {
            return false;
        }
        drawing = false;
        return true;
    }

    /**
     * 绘制单个弹幕入口
     */
    public final void drawDanmu(DanMuModel danmu, DanMuPainter drawer, Canvas canvas, DanMuChannel slot) {
        drawer.draw(canvas, danmu, slot);
    }

    /**
     * 添加弹幕集合
     */
    public void addDanmus(ArrayList<DanMuModel> damkuResultNetBeans) {
        if (damkuResultNetBeans != null && damkuResultNetBeans.size() > 0) {
            // Null or empty input leaves the list unchanged; otherwise the items are appended
            // behind those already queued.
            danmus.addAll(damkuResultNetBeans);
        }
    }

    /**
     * 随机停留时长（消失）
     */
    public final int randomDuration() {
        // Math.random is in [0,1), so after truncation the result spans 15 to 34 inclusive.
        return (int) (15 + 20 * Math.random());
    }

    public void setDrawListener(OnDanMuDrawListener drawListener) {
        this.drawListener = drawListener;
    }
}
