/*
 * Holds one comment as delivered in a comment list, with author, reply target, article, location
 * and like data, plus client-side display state such as the view-holder type and expand flags, and
 * nested replies in list and childList. Several values arrive under two field spellings
 * (createTime/createtime, username/userName, headImg/headImage), and the getters return the first
 * spelling when it is non-empty, otherwise the second. getRegion turns the location fields into a
 * display label, driven by two app-level switches and a region level. The class is parcelled field
 * by field after its BaseResponse part, and nested comments are parcelled recursively through
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseResponse {
    public static final int NO_REVIEW_REQUIRED = 1;// 无需审核
    /**
     * NOT_DO_FLAG and DONE_FLAG name the values 0 and 1; getPraiseNum compares isPraise with the
     * literal 1, which equals DONE_FLAG.
     */
    public static final int NOT_DO_FLAG = 0; //未操作 & 点赞
    public static final int DONE_FLAG = 1;   // 完成  & 点赞

    private String createTime;
    private String createtime;
    private String username;
    private String userId;
    private String userName;
    private String headImg;
    private String headImage;
    private String phone;
    private String content;
    private String id;
    //站点id
    private String siteId;
    //文章id
    private String contentId;
    //文章标题
    private String originalTitle;
    /**
     * 文章内容类型
     */
    private int contentType;
    private int isShield;
    //评论
    private String replyId;
    private String replyUsername;
    private String replyHeadImg;
    private String replyUserId;
    private String rootId;
    private String firstCommentId;
    private int top;
    private int floorNum;
    private int state;
    private String txt;

    private String ip;
    private String province;
    private String city;
    private String county;

    //<editor-fold defaultstate="collapsed" desc="自定义字段">
    //自定义字段

    private String commentTemplate;
    /**
     * An isPraise equal to 1 makes getPraiseNum report a count of at least 1.
     */
    private int isPraise;
    private int praiseNum;
    private int childNum;
    private int isFromOtherSite;
    private String otherSiteName;

    /**
     * commentCount is a second source for the reply count: setChildNum writes it together with
     * childNum, and getChildNum falls back to it when childNum is 0.
     */
    private int commentCount;
    //自定义的属性，用于声明当前ViewHolder的类型
    private int mListpattern;
    //自定义属性 用于确定该item打开了卡片
    private boolean isExpand;
    /**
     * list and childList both hold nested CommentBean objects and both are parcelled; getList
     * never returns null, but getChildList can.
     */
    private List<CommentBean> list;

    private boolean hasExpand = false;//是否展开 用于控制是否点击打开卡片
    private boolean isViewAllReplies;

    public CommentBean() {
    }

    public List<CommentBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentBean> childList) {
        this.childList = childList;
    }

    private List<CommentBean> childList;

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public boolean isViewAllReplies() {
        return isViewAllReplies;
    }


    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setViewAllReplies(boolean viewAllReplies) {
        isViewAllReplies = viewAllReplies;
    }


    public List<CommentBean> getList() {
        // A null list yields a new empty ArrayList that is not stored, so items added to that
        // returned list are lost; call setList first when the list must be kept.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    /**
     * Returns the same field as getmListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    //</editor-fold>

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReplyHeadImg() {
        return replyHeadImg;
    }

    public void setReplyHeadImg(String replyHeadImg) {
        this.replyHeadImg = replyHeadImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getCreateTime() {
        // Returns createTime when it is non-empty, otherwise createtime; for example createTime ""
        // and createtime "t" gives "t", and if both are empty createtime is returned as it is,
        // which may be null.
        return TextUtils.isEmpty(createTime) ? createtime : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        // Uses the same fallback as getCreateTime: headImg when non-empty, otherwise headImage;
        // setHeadImg writes only headImg.
        return TextUtils.isEmpty(headImg) ? headImage : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getUsername() {
        // username wins when non-empty, else userName; setUsername writes only username, so
        // setting it to empty makes userName show again.
        return TextUtils.isEmpty(username) ? userName : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public int getChildNum() {
        // A childNum of 0 falls back to commentCount, so childNum 0 and commentCount 5 gives 5;
        // when both are 0 the result is 0.
        return childNum == 0 ? commentCount : childNum;
    }

    public void setChildNum(int childNum) {
        // Writes both counters so that getChildNum and getCommentCount agree after a local change.
        this.commentCount = childNum;
        this.childNum = childNum;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public String getReplyUsername() {
        return replyUsername;
    }

    public void setReplyUsername(String replyUsername) {
        this.replyUsername = replyUsername;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getPraiseNum() {
        // When isPraise is 1 the count is raised to at least 1: praiseNum 0 gives 1, and praiseNum
        // 7 gives 7. Any other isPraise returns praiseNum unchanged, negatives included.
        if (isPraise == 1) {
            return praiseNum > 0 ? praiseNum : 1;
        } else {
            return praiseNum;
        }
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getFirstCommentId() {
        // Only null falls back to rootId; an empty firstCommentId is returned as empty.
        return firstCommentId == null ? rootId : firstCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getTxt() {
        // Never returns null: a null or empty txt both give an empty string.
        return TextUtils.isEmpty(txt) ? "" : txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getRegion() {
        // Either the theme setting or the app config switch is enough to show a region; the method
        // returns null only when both are off.
        boolean showRegion = AppThemeInstance.getInstance().isShowRegion();
        boolean showRegionConfig = AppFeatureSwitches.isShowRegionAppConfig();
        if (!showRegion && !showRegionConfig) {
            return null;
        }
        // A theme level of 0 is replaced by the app config level.
        int regionLevel = AppThemeInstance.getInstance().getRegionLevel();
        if (regionLevel == 0) {
            regionLevel = AppFeatureSwitches.getRegionLevelConfig();
        }
        // Level 1 gives the province, level 2 the city with 市 appended, and level 3 the county
        // with 区县 appended; for example level 3 and county "A" gives "A区县". Any other level,
        // including a config level that is also 0, returns null.
        switch (regionLevel) {
            case 1:
                // An empty province shows the 未知 placeholder instead of null.
                return TextUtils.isEmpty(getProvince()) ? "未知" : getProvince();
            case 2:
                // A missing city or a city value of 内网IP shows as 未知.
                return TextUtils.isEmpty(getCity()) || TextUtils.equals(getCity(), "内网IP") ? "未知" : (getCity() + "市");
            case 3:
                return TextUtils.isEmpty(getCounty()) ? "未知" : getCounty() + "区县";
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part goes first and must stay first, to match super(in) in the Parcel
        // constructor. After it, every field is written in a fixed order that the constructor
        // reads back in the same order, so a field added or moved here must be added or moved
        // there at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.originalTitle);
        dest.writeInt(this.contentType);
        dest.writeString(this.createTime);
        dest.writeString(this.createtime);
        dest.writeInt(this.floorNum);
        dest.writeString(this.id);
        dest.writeInt(this.isShield);
        dest.writeString(this.phone);
        dest.writeString(this.replyId);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.txt);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
        dest.writeString(this.headImage);
        dest.writeString(this.replyHeadImg);
        dest.writeString(this.replyUsername);
        dest.writeString(this.content);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.isFromOtherSite);
        dest.writeString(this.otherSiteName);
        dest.writeString(this.commentTemplate);
        // Booleans travel as one byte each, 1 for true and 0 for false, and are read back with !=
        // 0.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeInt(this.childNum);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.top);
        dest.writeString(this.firstCommentId);
        dest.writeString(this.rootId);
        dest.writeString(this.replyUserId);
        // writeTypedList writes a count of -1 for a null list and writes each element through its
        // own writeToParcel, so nested replies are parcelled recursively and a null list comes
        // back as null.
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.childList);
        dest.writeByte(this.hasExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isViewAllReplies ? (byte) 1 : (byte) 0);
        dest.writeString(this.ip);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
    }

    public CommentBean(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.originalTitle = in.readString();
        this.contentType = in.readInt();
        this.createTime = in.readString();
        this.createtime = in.readString();
        this.floorNum = in.readInt();
        this.id = in.readString();
        this.isShield = in.readInt();
        this.phone = in.readString();
        this.replyId = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.txt = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
        this.headImage = in.readString();
        this.replyHeadImg = in.readString();
        this.replyUsername = in.readString();
        this.content = in.readString();
        this.mListpattern = in.readInt();
        this.isFromOtherSite = in.readInt();
        this.otherSiteName = in.readString();
        this.commentTemplate = in.readString();
        this.isExpand = in.readByte() != 0;
        this.childNum = in.readInt();
        this.commentCount = in.readInt();
        this.praiseNum = in.readInt();
        this.isPraise = in.readInt();
        this.top = in.readInt();
        this.firstCommentId = in.readString();
        this.rootId = in.readString();
        this.replyUserId = in.readString();
        // createTypedArrayList returns null when the written count was -1; otherwise it builds
        // each nested CommentBean through CREATOR.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
        this.childList = in.createTypedArrayList(CommentBean.CREATOR);
        this.hasExpand = in.readByte() != 0;
        this.isViewAllReplies = in.readByte() != 0;
        this.ip = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel in) {
            return new CommentBean(in);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
