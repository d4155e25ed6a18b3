/*
 * Extends the danmu player to show timed activity overlays while a video plays. startPrepare
 * clears old overlays and asks VideoActivityRepository for the activity list, which arrives in
 * setActivityList and marks start points on the progress bars. Each time the played whole second
 * changes, setProgressAndTime calls dispatchAtTime. That call first prunes and refreshes what is
 * shown via refreshPopups, then shows each activity as a tip in its lead-in window or as a popup
 * in its display window. Popups are items in per-position RecyclerViews or VideoActivityDialogs
 * keyed by activity ID, and fullscreen copies share the activity list and dialog map with this
 * player.
 */
package com.dravator.basic.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.DensityUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.VideoActivityAdapter;
import cn.eltetor.VideoActivityDialog;
import cn.eltetor.VideoActivityRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.video.PointProgressBar;
import com.dravator.basic.core.widget.video.PointSeekBar;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 活动视频播放器
 */
public class ActivityVideoPlayer extends DanmuVideoPlayer {

    /**
     * Keyed by popup position number, with 1 used for any position not in 2–6. Each list is
     * created on first use and added as a child view of this player.
     */
    public final HashMap<Integer, RecyclerView> popupRecyclerViews = new HashMap<>(6);
    /**
     * IDs currently placed in a list. showRecyclerPopup skips IDs found here, and refreshPopups
     * and clearPopups remove them.
     */
    public final List<String> shownActivityIds = new ArrayList<>();

    /**
     * Null until activities load, and shared by reference with fullscreen copies.
     */
    public List<VideoActivityBean> activityBeans;

    public String contentId;
    public String contentTitle;
    /**
     * When non-empty, used instead of mUrl to look up activities.
     */
    public String activityMatchUrl;

    /**
     * 弹窗记录k-活动id，v-弹窗
     */
    public HashMap<String, VideoActivityDialog> popupDialogs = new HashMap<>();
    /**
     * Last whole second dispatched. It starts at -1 so that second 0 also dispatches.
     */
    public long lastSecond = -1;
    /**
     * When true, top lists get a 48dp top margin and dialog-type popups show as dialogs even
     * outside fullscreen.
     */
    public boolean detailed = true;

    public ActivityVideoPlayer(Context context, Boolean danmuCloseEnable) {
        super(context, danmuCloseEnable);
    }

    public ActivityVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityVideoPlayer(Context context) {
        super(context);
    }


    public static void onCloseClick(VideoActivityAdapter cAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Only the close button removes an item. Its ID stays in shownActivityIds, so the activity
        // is not re-added until time leaves its range and refreshPopups forgets it.
        if (view.getId() == R.id.iv_close) {
            cAdapter.removeAt(position);
        }
    }

    private FrameLayout.LayoutParams getActivityRecyclerParams() {
        // Both sizes wrap content; callers set gravity and margins.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void setupRecyclerView(RecyclerView newRecycler) {

        // Each list gets its own adapter: item clicks open the activity URL, child clicks close
        // the item, and transparent dimen4 dividers pad before the first and after the last item.
        newRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        final VideoActivityAdapter cAdapter = new VideoActivityAdapter();

        newRecycler.setAdapter(cAdapter);

        cAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(cAdapter, adapter, view, position));
        cAdapter.setOnItemChildClickListener((adapter, view, position) -> onCloseClick(cAdapter, adapter, view, position));

        RecyclerView.ItemDecoration dividerItemDecoration = ((HorizontalDividerItemDecoration.Builder) new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.trans)
                .sizeResId(R.dimen.dimen4)
                .showFirstDivider()
                .showLastDivider()).build();
        newRecycler.addItemDecoration(dividerItemDecoration);
    }

    public final void onItemClick(VideoActivityAdapter cAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Tip-state items and items without a URL ignore clicks.
        VideoActivityBean item = cAdapter.getItemOrNull(position);
        if (null == item) {

            return;
        }
        if (item.isTips()) {

            return;
        }
        String activityUrl = item.getActivityUrl();
        if (TextUtils.isEmpty(activityUrl)) {//无要跳转的url

            return;
        }
        RouteNavigator.openClientUrl(mContext, activityUrl);
    }

    /**
     * 移除不需要的悬浮弹窗
     *
     * @param videTime 视频时间(s)
     */
    public final void refreshPopups(long videTime) {
        // 遍历全部活动
        if (!activityBeans.isEmpty()) {
            // 遍历全部活动
            for (VideoActivityBean activity : activityBeans) {
                // 先移除超出区间的
                if (videTime < activity.getTipBeforeTime() || videTime > activity.getDisplayEndTime()) {
                    // Forgetting the ID lets the activity be shown again if playback seeks back
                    // into its range. activityBeans must be non-null here, which dispatchAtTime
                    // checks before calling.
                    shownActivityIds.remove(activity.getId());
                }
            }
        }


        // 列表弹窗处理
        if (!popupRecyclerViews.isEmpty()) {
            // 遍历全部recyclerView
            for (Map.Entry<Integer, RecyclerView> entry : popupRecyclerViews.entrySet()) {
                RecyclerView recyclerView = entry.getValue();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null || !(adapter instanceof VideoActivityAdapter)) {
                    continue;
                }

                // 遍历全部弹窗
                VideoActivityAdapter cAdapter = (VideoActivityAdapter) adapter;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    VideoActivityBean item = cAdapter.getItemOrNull(i);
                    // Range is inclusive at both ends: with tip start 10 and display end 30, items
                    // stay through second 30 and go at 31.
                    if (videTime < item.getTipBeforeTime() || videTime > item.getDisplayEndTime()) {// 超出展示范围，移除它
                        cAdapter.removeAt(i);
                    } else {// 刷新一下
                        // The tip state is read before and after setVideoTime so that a flip in
                        // this second can be detected.
                        final boolean oldTips = item.isTips();
                        item.setVideoTime(videTime);
                        final boolean newTips = item.isTips();

                        if (oldTips != newTips) {// 进出tips部分，刷新下整个item
                            // Removing the item and forgetting its ID lets dispatchAtTime, which
                            // runs right after this refresh, re-add the activity in its new form
                            // during the same second.
                            if (!newTips || item.getPopupType() == 2) {// 离开tips部分或为对话框类型时，移除它
                                cAdapter.removeAt(i);
                                shownActivityIds.remove(item.getId());
                            }
                            adapter.notifyItemChanged(i);
                        } else {// 进度更新
                            // A change with a payload lets the adapter update the item in place
                            // instead of fully rebinding it.
                            adapter.notifyItemChanged(i, 666);
                        }

                    }
                }
            }
        }

        // 移除超出时间的对话框
        if (!popupDialogs.isEmpty()) {
            // An explicit iterator is used so that entries can be removed during the loop.
            Iterator<Map.Entry<String, VideoActivityDialog>> iterator = popupDialogs.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, VideoActivityDialog> entry = iterator.next();
                VideoActivityDialog dialog = entry.getValue();
                if (dialog != null) {
                    VideoActivityBean displayedActivity = dialog.getActivityBean(); // 获取对话框关联的活动
                    // Example: with display start 30, seeking to 30 or earlier dismisses the
                    // dialog. At second 30, dispatchAtTime then shows a fresh one because the key
                    // is gone.
                    if (displayedActivity != null && videTime <= displayedActivity.getDisplayStartTime()) {
                        dialog.dismiss();
                        iterator.remove(); // 直接使用 iterator.remove() 避免 ConcurrentModificationException
                    } else {
                        dialog.updateVideoTime(videTime);
                    }
                }
            }
        }
    }

    public void setDetailed(boolean detailed) {
        this.detailed = detailed;
    }

    /**
     * 清除全部弹窗
     */
    public final void clearPopups() {
        // Does nothing before activities are loaded. An emptied list still has its list views and
        // dialogs torn down: a fullscreen copy sharing the list clears it when its video ends.
        if (null != this.activityBeans) {
            // Passing null clears the markers, unless the duration is still 0.
            updatePointMarkers(null);
            if (!this.popupRecyclerViews.isEmpty()) {
                for (Map.Entry<Integer, RecyclerView> entry : this.popupRecyclerViews.entrySet()) {
                    this.removeView(entry.getValue());
                }
                this.popupRecyclerViews.clear();
            }
            this.shownActivityIds.clear();


            if (!this.popupDialogs.isEmpty()) {
                for (Map.Entry<String, VideoActivityDialog> entry : this.popupDialogs.entrySet()) {
                    entry.getValue().dismiss();
                }
                this.popupDialogs.clear();
            }

            // Clearing in place also empties the list held by any fullscreen copy or by the player
            // this one came from.
            this.activityBeans.clear();
        }
    }


    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Tears down all overlays once playback finishes.
        clearPopups();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Tears down all overlays once playback finishes.
        clearPopups();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (null != gsyVideoPlayer) {
            // On return from fullscreen, the returning player's list and dialog map are taken
            // back, so activities and open dialogs carry over. The cast assumes that player is of
            // this type.
            this.activityBeans = ((ActivityVideoPlayer) gsyVideoPlayer).activityBeans;
            this.popupDialogs = ((ActivityVideoPlayer) gsyVideoPlayer).popupDialogs;
        }
    }


    /**
     * 展示对话框弹窗
     */
    public final void showDialogPopup(VideoActivityBean activityBean) {
        final String key = activityBean.getId();
        // The entry stays until refreshPopups or clearPopups dismisses it, so each activity has at
        // most one dialog open at a time.
        if (this.popupDialogs.containsKey(key)) { // 已经显示过了
            return;
        }
        Dialog dialog = new VideoActivityDialog(this.mContext, activityBean);
        dialog.show();
        this.popupDialogs.put(key, (VideoActivityDialog) dialog);
    }


    public void setActivityMatchUrl(String activityMatchUrl) {
        this.activityMatchUrl = activityMatchUrl;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    @Override
    public void setProgressAndTime(long progress, long secProgress, long currentTime, long totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Milliseconds to whole seconds, for example 12,345 → 12.
        final long newTime = currentTime / 1000;
        if (newTime != this.lastSecond) {
            // When secProgress is non-zero, lastSecond is not updated, so the same second is
            // dispatched on a later call that reports 0.
            if (0 == secProgress) {
                this.lastSecond = newTime;
                this.dispatchAtTime(newTime);
            }
        }
    }

    @Override
    public void startAfterPrepared() {
        // Markers need the duration, which updatePointMarkers treats as unknown while it is 0.
        super.startAfterPrepared();
        // 更新进度条上的点
        if (null != this.activityBeans && !this.activityBeans.isEmpty()) {
            updatePointMarkers(this.activityBeans);
        }
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // 清空上个视频的弹窗
        clearPopups();

        // The lookup key is activityMatchUrl if set, else the playing URL; the result goes to
        // setActivityList.
        VideoActivityRepository.getInstance().loadActivities(contentId,
                TextUtils.isEmpty(activityMatchUrl) ? mUrl : activityMatchUrl,
                this::setActivityList);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The fullscreen player gets the content fields and shares the activity list and dialog
        // map by reference. setActivityList then draws its markers and prepares its tip view.
        final ActivityVideoPlayer videoPlayer = (ActivityVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        // 传递活动信息
        videoPlayer.setContentId(this.contentId);
        videoPlayer.setContentTitle(this.contentTitle);
        videoPlayer.activityBeans = this.activityBeans;
        videoPlayer.popupDialogs = this.popupDialogs;
        videoPlayer.setActivityList(this.activityBeans);
        return videoPlayer;
    }

    public final void showRecyclerPopup(VideoActivityBean activityBean) {
        final String key = activityBean.getId();

        if (shownActivityIds.contains(key)) {
            // 这个活动的弹窗已经显示过了
            return;
        }
        RecyclerView currentRecycler = null;
        // Positions 2–6 each have their own list and any other value uses list 1. Margins are
        // fixed when a list is created, so they keep the fullscreen state of that moment until
        // clearPopups removes the list.
        final int type = activityBean.getPopupPosition();
        switch (type) {
            case 2:// 右上
                if (!this.popupRecyclerViews.containsKey(2)) {
                    RecyclerView newRecycler = new RecyclerView(this.mContext);
                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.END;
                    if (detailed) {
                        // Detail page: 48dp. Elsewhere: 60dp in fullscreen and no top margin
                        // otherwise.
                        params.topMargin = DensityUtils.dpToPx(48);
                    } else {
                        if (isFullscreenMode()) {
                            params.topMargin = DensityUtils.dpToPx(60);
                        }
                    }
                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(2, newRecycler);
                }
                currentRecycler = this.popupRecyclerViews.get(2);
                break;
            case 3:// 左边中间

                if (!this.popupRecyclerViews.containsKey(3)) {

                    RecyclerView newRecycler = new RecyclerView(this.mContext);
                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.CENTER_VERTICAL;
                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(3, newRecycler);
                }


                currentRecycler = this.popupRecyclerViews.get(3);
                break;
            case 4:// 右边中间
                if (!this.popupRecyclerViews.containsKey(4)) {

                    RecyclerView newRecycler = new RecyclerView(this.mContext);

                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(4, newRecycler);
                }

                currentRecycler = this.popupRecyclerViews.get(4);
                break;
            case 5:// 底部
                if (!this.popupRecyclerViews.containsKey(5)) {
                    RecyclerView newRecycler = new RecyclerView(this.mContext);
                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.BOTTOM;
                    if (isFullscreenMode()) {
                        // Bottom lists sit 120dp up in fullscreen and 25dp otherwise.
                        params.bottomMargin = DensityUtils.dpToPx(120);
                    } else {
                        params.bottomMargin = DensityUtils.dpToPx(25);
                    }
                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(5, newRecycler);
                }
                currentRecycler = this.popupRecyclerViews.get(5);
                break;
            case 6:// 右下

                if (!this.popupRecyclerViews.containsKey(6)) {
                    RecyclerView newRecycler = new RecyclerView(this.mContext);
                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();
                    params.gravity = Gravity.BOTTOM | Gravity.END;
                    if (isFullscreenMode()) {
                        params.bottomMargin = DensityUtils.dpToPx(120);
                    } else {
                        params.bottomMargin = DensityUtils.dpToPx(25);
                    }
                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(6, newRecycler);
                }

                currentRecycler = this.popupRecyclerViews.get(6);
                break;
            default:// 左上

                if (!this.popupRecyclerViews.containsKey(1)) {
                    RecyclerView newRecycler = new RecyclerView(this.mContext);
                    final FrameLayout.LayoutParams params = getActivityRecyclerParams();

                    // 特殊处理详情页，需要 避开标题
                    if (detailed) {
                        // Same top margins as position 2: 48dp on the detail page, 60dp in
                        // fullscreen otherwise, else none.
                        params.topMargin = DensityUtils.dpToPx(48);
                    } else {
                        if (isFullscreenMode()) {
                            params.topMargin = DensityUtils.dpToPx(60);
                        }
                    }
                    this.addView(newRecycler, params);
                    this.setupRecyclerView(newRecycler);
                    this.popupRecyclerViews.put(1, newRecycler);
                }

                currentRecycler = this.popupRecyclerViews.get(1);
                break;
        }
        // addBeanToRecycler records the ID, which blocks repeat adds.
        this.addBeanToRecycler(currentRecycler, activityBean);
    }

    public final void addBeanToRecycler(RecyclerView recyclerView, VideoActivityBean activityBean) {
        // Nothing is added or recorded when the list is missing or has another adapter type.
        if (null == recyclerView) {

            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (null == adapter || !(adapter instanceof VideoActivityAdapter)) {

            return;
        }
        ((VideoActivityAdapter) adapter).addData(activityBean);
        shownActivityIds.add(activityBean.getId());
    }

    /**
     * 按时间类型分发，播放的起始时间，弹窗的布局位置
     *
     * @param videTime 视频播放的时间(s)
     */
    public final void dispatchAtTime(long videTime) {

        // Does nothing until a non-empty activity list has loaded.
        if (null == this.activityBeans || this.activityBeans.isEmpty()) {
            return;
        }
        //刷新弹窗
        refreshPopups(videTime);
        for (VideoActivityBean activityBean : this.activityBeans) {
            // 刷新弹窗

            activityBean.setVideoTime(videTime);

            // 展示气泡弹窗

            final long displayStart = activityBean.getDisplayStartTime();

            // Windows are half-open. Example with tip start 10, display start 15 and end 30:
            // second 12 shows a tip, 15 a popup, and 30 neither.
            if (videTime >= activityBean.getTipBeforeTime() && videTime < displayStart) {// 气泡展示时间
                showTip(activityBean);

                continue;
            }

            if (videTime >= displayStart && videTime < activityBean.getDisplayEndTime()) {
                showPopup(activityBean);
            }
        }

    }

    /**
     * 展示底部气泡tip
     *
     * @param activityBean 活动
     */
    public final void showTip(VideoActivityBean activityBean) {

        // Tip type 1 goes into a list; any other value shows as a text tip.
        if (activityBean.getTipType() == 1) {// 底部气泡显示在列表中
            showRecyclerPopup(activityBean);
        } else {// 蓝色气泡tips
            showTipText(activityBean.getTipTxt());
        }
    }

    /**
     * 展示弹窗
     *
     * @param activityBean 活动
     */
    public final void showPopup(VideoActivityBean activityBean) {
        // Dialog-type activities fall back to a list item when the player is neither on the detail
        // page nor fullscreen.
        if (activityBean.getPopupType() == 2 && (detailed || isFullscreenMode())) {
            // 详情页或全屏时显示对话框形式
            showDialogPopup(activityBean);
        } else {// 列表形式
            showRecyclerPopup(activityBean);
        }
    }

    /**
     * @param activityBeans 活动
     */
    public final void setActivityList(List<VideoActivityBean> activityBeans) {
        // Markers are drawn even for an empty or null list, which clears them.
        this.activityBeans = activityBeans;
        updatePointMarkers(this.activityBeans);
        if (null == this.activityBeans || this.activityBeans.isEmpty()) {
            return;
        }
        for (VideoActivityBean activityBean : this.activityBeans) {
            // The tip view is prepared at most once per call, as soon as any activity uses text
            // tips.
            if (activityBean.getTipType() == 2) {// 蓝色tips
                prepareTipView(); // tip
                return;
            }
        }
    }

    /**
     * 更新进度条上的点
     *
     * @param activityBeans 活动信息
     */
    public final void updatePointMarkers(List<VideoActivityBean> activityBeans) {
        // With no duration yet, the existing markers are left untouched.
        if (getDuration() == 0) {
            return;
        }
        List<Float> pointList = new ArrayList<>();
        if (null != activityBeans && !activityBeans.isEmpty()) {
            for (VideoActivityBean activityBean : activityBeans) {
                // Fraction of the bar: display start seconds × 1000 / duration in ms. For example,
                // 30 s in a 120000 ms video gives 0.25.
                pointList.add(activityBean.getDisplayStartTime() * 1000F / getDuration());
            }
        }

        // Only bars of the point-capable types receive markers.
        if (null != mProgressBar && mProgressBar instanceof PointSeekBar) {
            ((PointSeekBar) mProgressBar).setPointList(pointList);
        }

        if (null != mBottomProgressBar && mBottomProgressBar instanceof PointProgressBar) {
            ((PointProgressBar) mBottomProgressBar).setPointList(pointList);
        }
    }
}
