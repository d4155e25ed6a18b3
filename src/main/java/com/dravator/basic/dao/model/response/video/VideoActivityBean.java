/*
 * Models one in-video activity entry for a list adapter. The timing fields place it against video
 * playback, the tip fields shape the countdown text, and the popup and activity fields describe
 * what is shown. Its item type depends on videoTime relative to displayStartTime, so the same
 * entry counts as a tip before that point and as an activity from that point on. getTipTxt takes
 * its number from the same two fields.
 */
package com.dravator.basic.dao.model.response.video;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VideoActivityBean implements MultiItemEntity {

    /**
     * These are source-retention constants, and nothing checks at runtime that tipType holds one
     * of them. TIPS equals the 1 that getItemType returns for a tip.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
        /**
         * 提示给用户
         */
        int TIPS = 1;
        /**
         * 显示活动
         */
        int ACTIVITY = 2;
    }

    /**
     * These are the values for activityType. Like ShowType, they are plain ints, and
     * setActivityType stores any int without checking it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityType {
        /**
         * 投票
         */
        int VOTE = 1;
        /**
         * 抽奖
         */
        int LOTTERY = 2;
        /**
         * 报名
         */
        int SIGN_UP = 3;
        /**
         * 跳转链接
         */
        int LINK = 4;
    }

    private String id;

    /**
     * 标题
     */
    private String title;

    /**
     * 点播ID
     */
    private String videoUrl;

    private String videoUrlMd5;

    /**
     * 视频时间
     */
    private long videoTime;

    /**
     * 展示开始时间
     */
    private long displayStartTime;

    /**
     * 展示结束时间
     */
    private long displayEndTime;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 状态：0待发布  1 已发布
     */
    private int state;

    /**
     * 活动提示 {@link VideoActivityBean.ShowType}
     */
    private int tipType;

    /**
     * 提示文字，可含 {n} 占位符
     */
    private String tipTxt;

    /**
     * 图标类型
     */
    private int tipIconType;

    /**
     * 提前 时间(秒)
     */
    private long tipBeforeSecond;

    /**
     * 提前  视频时间戳(秒)
     */
    private long tipBeforeTime;

    /**
     * 封面图
     */
    private String coverImg;

    /**
     * 显示位置
     */
    private int popupPosition;

    /**
     * 弹窗类型 //1=底部25处半透明弹窗 ,2= 右侧20%(屏幕比)半透明弹窗
    */
    private int popupType;

    /**
     * 活动类型 {@link VideoActivityBean.ActivityType}
     */
    private int activityType;

    /**
     * 活动跳转链接
     */
    private String activityUrl;

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public long getDisplayEndTime() {
        return displayEndTime;
    }

    public long getDisplayStartTime() {
        return displayStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getPopupPosition() {
        return popupPosition;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public long getTipBeforeSecond() {
        return tipBeforeSecond;
    }

    public long getTipBeforeTime() {
        return tipBeforeTime;
    }

    public int getTipIconType() {
        return tipIconType;
    }

    /**
     * With no tipTxt, builds a default countdown from displayStartTime minus videoTime. Otherwise
     * it replaces every {n} with that difference, or returns the text unchanged when it has no
     * {n}. For example, displayStartTime 120 and videoTime 100 give 20, so "还有{n}秒" becomes
     * "还有20秒". Once videoTime passes 120, the number turns negative.
     */
    public String getTipTxt() {
        if (TextUtils.isEmpty(tipTxt))
            return "距离活动还有" + (displayStartTime - videoTime) + "秒";
        else if (tipTxt.contains("{n}"))
            return tipTxt.replace("{n}", String.valueOf(displayStartTime - videoTime));

        return tipTxt;
    }

    public int getTipType() {
        return tipType;
    }

    public String getTitle() {
        return title;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrlMd5() {
        return videoUrlMd5;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPopupPosition(int popupPosition) {
        this.popupPosition = popupPosition;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTipBeforeSecond(long tipBeforeSecond) {
        this.tipBeforeSecond = tipBeforeSecond;
    }

    public void setTipIconType(int tipIconType) {
        this.tipIconType = tipIconType;
    }

    public void setTipTxt(String tipTxt) {
        this.tipTxt = tipTxt;
    }

    public void setTipType(int tipType) {
        this.tipType = tipType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Updates the playback position that the tip countdown and the item type are computed from.
     * Set it before reading getTipTxt or getItemType to get a current result.
     */
    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrlMd5(String videoUrlMd5) {
        this.videoUrlMd5 = videoUrlMd5;
    }

    /**
     * This is the MultiItemEntity hook that multi-type adapters read to pick a layout. It returns
     * 1 for a tip and 2 for an activity, matching ShowType.TIPS and ShowType.ACTIVITY.
     */
    @Override
    public int getItemType() {
        return isTips() ? 1 : 2;
    }

    /**
     * Returns true only while videoTime is strictly less than displayStartTime. At equality, for
     * example both 120, the entry already counts as an activity.
     */
    public boolean isTips() {
        return videoTime < displayStartTime;
    }
}
