/*
 * Describes one user-behaviour event and moves it across a Parcel after the UarBaseParams header.
 * The event covers platform, app, user and device ids, an act type, and act-specific data such as
 * page info, browse action, search word or focus target. The nested ActType enum names the act
 * kinds, but the field itself stores a plain String, so nothing here checks that the two agree.
 * writeToParcel and the Parcel constructor share one field order.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBehaviorInfo extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;//用户ID
    private String devId;//设备码
    /**
     * Free-form String; setActType accepts any value, including null.
     */
    private String actType;//触发行为：login,logout,browse,search,disinterest,focus,disFocus
    private PageInfoBean pageInfo;//非当前页面行为上传上一个页面相关参数
    private BrowseActionBean browseAction;//当前触发行为操作内容
    private String searchWord; //搜索关键字
    /**
     * An int, so an unset focus type is parcelled as 0.
     */
    private int focusType; //关注类型
    private String focusContent;//关注内容目标id

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBrowseAction(BrowseActionBean browseAction) {
        this.browseAction = browseAction;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setFocusContent(String focusContent) {
        this.focusContent = focusContent;
    }

    public void setFocusType(int focusType) {
        this.focusType = focusType;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Goes through the base constructor, so sdkVersion and appVersion are set while the event
     * fields start null or 0.
     */
    public UserBehaviorInfo() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActType() {
        return actType;
    }

    public String getAppId() {
        return appId;
    }

    public BrowseActionBean getBrowseAction() {
        return browseAction;
    }

    public String getDevId() {
        return devId;
    }

    public String getFocusContent() {
        return focusContent;
    }

    public int getFocusType() {
        return focusType;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public String getUserId() {
        return userId;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.actType);
        // Both nested beans are written with their class names, so a null pageInfo or browseAction
        // is stored as a null marker and read back as null.
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.browseAction, flags);
        dest.writeString(this.searchWord);
        dest.writeInt(this.focusType);
        dest.writeString(this.focusContent);
    }

    /**
     * The order must mirror writeToParcel exactly, with the two nested beans read through their
     * own class loaders between actType and searchWord.
     */
    public UserBehaviorInfo(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.actType = in.readString();
        this.pageInfo = in.readParcelable(PageInfoBean.class.getClassLoader());
        this.browseAction = in.readParcelable(BrowseActionBean.class.getClassLoader());
        this.searchWord = in.readString();
        this.focusType = in.readInt();
        this.focusContent = in.readString();
    }

    public static final Parcelable.Creator<UserBehaviorInfo> CREATOR = new Parcelable.Creator<UserBehaviorInfo>() {
        @Override
        public UserBehaviorInfo createFromParcel(Parcel source) {
            return new UserBehaviorInfo(source);
        }

        @Override
        public UserBehaviorInfo[] newArray(int size) {
            return new UserBehaviorInfo[size];
        }
    };

    /**
     * Constant names are spelled exactly like the act types listed for actType, so name() on a
     * constant gives a string of that form.
     */
    public enum ActType {
        login,//打开应用事件
        logout,//关闭应用事件（页面）
        browse,//页面浏览事件
        search,//搜索事件
        disinterest,//不感兴趣事件
        focus,//关注事件
        disFocus;//取消关注事件


        /**
         * Returns a new array on each call, in declaration order (the same order as values()), so
         * callers may change it without affecting later calls.
         */
        public static ActType[] allValues() {
            return new ActType[]{login, logout, browse, search, disinterest, focus, disFocus};
        }
    }

}
