/*
 * Models one comment, its author, praise state, location fields and nested replies, on top of
 * BaseResponse. Replies are stored in a list of this same class and parcelled recursively through
 * CREATOR, so one object can carry a whole reply tree. getPraiseNum, getList and getRegion derive
 * their results rather than just returning fields: getRegion reads the shared AppThemeInstance
 * singleton to decide whether and how to show location. Parcel reading must follow the exact order
 * of writeToParcel, with the location strings last.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

public class MNewsCommentResponse extends BaseResponse implements Parcelable {
    // 是否需要审核：0：需要审核；1：不需要审核
    public static final int NO_REVIEW_REQUIRED = 1;
    /**
     * An int pair for a done or not-done state, 0 and 1.
     */
    public static final int NOT_DO_FLAG = 0;
    public static final int DONE_FLAG = 1;

    public static final Parcelable.Creator<MNewsCommentResponse> CREATOR = new Parcelable.Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel source) {
            return new MNewsCommentResponse(source);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String otherSiteName;
    private String commentTemplate;
    private String createTime;
    private String beCommentName;
    private String beCommentPortrait;
    private int childNum;
    private int isFromOtherSite;
    private int praiseNum;
    // 0:未点赞 1:已点赞
    private int isPraise;
    private int state;
    private int level;
    /**
     * Replies of this same type; each reply may hold its own list, giving a tree.
     */
    private List<MNewsCommentResponse> list;
    /**
     * A plain boolean kept with the comment and parcelled as a byte, so its value survives a trip
     * through a Parcel.
     */
    private boolean hasExpand = false;
    private String ip;
    private String province;
    private String city;
    private String country;

    public MNewsCommentResponse() {
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public String getBeCommentPortrait() {
        return beCommentPortrait;
    }

    public int getChildNum() {
        return childNum;
    }

    public String getCity() {
        return city;
    }

    public String getCommentTemplate() {
        return commentTemplate;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getIsFromOtherSite() {
        return isFromOtherSite;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getLevel() {
        return level;
    }

    public List<MNewsCommentResponse> getList() {
        // When no list is stored, each call gives a new empty list that is not kept, so adding to
        // it does not change this comment.
        return list == null ? new ArrayList<>() : list;
    }

    public String getOtherSiteName() {
        return otherSiteName;
    }

    /**
     * Example: isPraise 1 with praiseNum 0 gives 1; isPraise 1 with praiseNum 5 gives 5; isPraise
     * 0 with praiseNum 0 gives 0.
     */
    public int getPraiseNum() {
        // 已点赞时点赞数至少为 1
        return isPraise == 1 ? (praiseNum > 0 ? praiseNum : 1) : praiseNum;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns null when region display is off in AppThemeInstance or when the configured level is
     * not 1, 2 or 3; otherwise it reads the province, city or country field by level and gives
     * "未知" for an empty value.
     */
    public String getRegion() {
        if (AppThemeInstance.getInstance().isShowRegion()) {
            int regionLevel = AppThemeInstance.getInstance().getRegionLevel();
            switch (regionLevel) {
                case 1:
                    // Level 1 uses the province as stored, or "未知" when it is empty.
                    return TextUtils.isEmpty(getProvince()) ? "未知" : getProvince();
                case 2:
                    // Level 2 turns a missing or "内网IP" city into "未知". Any other city gets "市"
                    // appended.
                    return TextUtils.isEmpty(getCity()) || TextUtils.equals(getCity(), "内网IP") ? "未知" : (getCity() + "市");
                case 3:
                    // Level 3 appends "区县" to the country field, or gives "未知" when it is empty.
                    return TextUtils.isEmpty(getCountry()) ? "未知" : getCountry() + "区县";
                default:
                    // Any other level, such as 0 or 4, gives null, the same as when display is
                    // off.
                    return null;
            }
        } else {
            return null;
        }
    }


    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public void setBeCommentPortrait(String beCommentPortrait) {
        this.beCommentPortrait = beCommentPortrait;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentTemplate(String commentTemplate) {
        this.commentTemplate = commentTemplate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsFromOtherSite(int isFromOtherSite) {
        this.isFromOtherSite = isFromOtherSite;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public void setOtherSiteName(String otherSiteName) {
        this.otherSiteName = otherSiteName;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then strings, ints, the reply list, the expand flag and finally the
        // four location strings; the Parcel constructor follows this order field for field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.otherSiteName);
        dest.writeString(this.commentTemplate);
        dest.writeString(this.createTime);
        dest.writeString(this.beCommentName);
        dest.writeString(this.beCommentPortrait);
        dest.writeInt(this.childNum);
        dest.writeInt(this.isFromOtherSite);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.level);
        dest.writeInt(this.state);
        // Each reply is written through its own writeToParcel; a null list is written as -1.
        dest.writeTypedList(this.list);
        // The boolean is stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.hasExpand ? (byte) 1 : (byte) 0);
        dest.writeString(ip);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(country);
    }

    public MNewsCommentResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.otherSiteName = in.readString();
        this.commentTemplate = in.readString();
        this.createTime = in.readString();
        this.beCommentName = in.readString();
        this.beCommentPortrait = in.readString();
        this.childNum = in.readInt();
        this.isFromOtherSite = in.readInt();
        this.praiseNum = in.readInt();
        this.isPraise = in.readInt();
        this.level = in.readInt();
        this.state = in.readInt();
        // Rebuilds the replies recursively through this class's CREATOR; a null list written
        // earlier comes back as null.
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
        this.hasExpand = in.readByte() != 0;
        // The location strings come last, matching the end of writeToParcel.
        ip = in.readString();
        province = in.readString();
        city = in.readString();
        country = in.readString();
    }


}
