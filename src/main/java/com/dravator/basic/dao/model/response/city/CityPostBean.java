/*
 * Holds one post as plain fields: text and location data, author details, counters, integer flags
 * and three nested lists of files, options and topics. It is filled through setters, carries a
 * Gson adapter on userName so it is also read from JSON, and can be rebuilt from an Android Parcel
 * via CREATOR and the Parcel constructor. writeToParcel and that constructor must visit the same
 * fields in the same order with the same value types, because a Parcel holds no field names; that
 * shared order differs from the declaration order. addPraise is the only method besides the
 * setters that changes a field after construction.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.dao.utils.StringOrFirstElementAdapter;

import java.util.List;

public class CityPostBean implements Parcelable {

    private String address;
    private String areaCode;
    private String areaName;
    private int commentCount;
    private String content;
    private String coverImgId;
    private String createtime;
    private String delTime;
    private String fullAddress;
    private int hasViolation;
    private String id;
    private int indexSort;
    private int isAttention;
    private int isBoutique;
    private int isOpenComment;
    private int isPraise;
    /**
     * Kept as a 32-bit float, so a coordinate such as 116.397128 is held to only about seven
     * significant digits; the Parcel round trip uses writeFloat and readFloat and keeps that same
     * float value.
     */
    private float latitude;
    private String locationId;
    private float longitude;
    private String offlineTime;
    private String personalSignature;
    private String phone;
    private String plateCode;
    private String plateId;
    private String plateName;
    private int praiseCount;
    private String productsTime;
    private String publishTime;
    private String realName;
    private String reason;
    private int reward;
    private int shareCount;
    private String siteId;
    private int sort;
    private int sourceType;
    private int state;
    private String title;
    private int topSort;
    /**
     * Null after the no-argument constructor until something sets it; across a Parcel it travels
     * as a typed list rebuilt with PostTopicBean.CREATOR, so each element must be Parcelable.
     */
    private List<PostTopicBean> topicInfo;
    private int type;
    private String updateTime;
    private String url;
    private String userId;
    private String userImg;
    /**
     * Gson reads this one field through the named adapter class instead of its default String
     * handling; the Parcel code treats it as an ordinary String.
     */
    @JsonAdapter(StringOrFirstElementAdapter.class)
    private String userName;
    private String violation;
    private int visitCount;
    private String voteContent;
    private String zipCode;
    private int voteNum;
    /**
     * Attached files, parceled as a typed list whose elements are built by PostFileBean.CREATOR.
     */
    private List<PostFileBean> files;
    /**
     * Parceled as a typed list rebuilt with PostOptionBean.CREATOR; null until set, like the other
     * two lists.
     */
    private List<PostOptionBean> optionInfo;
    private int topicContentNum;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImgId() {
        return coverImgId;
    }

    public void setCoverImgId(String coverImgId) {
        this.coverImgId = coverImgId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public int getHasViolation() {
        return hasViolation;
    }

    public void setHasViolation(int hasViolation) {
        this.hasViolation = hasViolation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndexSort() {
        return indexSort;
    }

    public void setIndexSort(int indexSort) {
        this.indexSort = indexSort;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public int getIsOpenComment() {
        return isOpenComment;
    }

    public void setIsOpenComment(int isOpenComment) {
        this.isOpenComment = isOpenComment;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getPersonalSignature() {
        return personalSignature;
    }

    public void setPersonalSignature(String personalSignature) {
        this.personalSignature = personalSignature;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getProductsTime() {
        return productsTime;
    }

    public void setProductsTime(String productsTime) {
        this.productsTime = productsTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTopSort() {
        return topSort;
    }

    public void setTopSort(int topSort) {
        this.topSort = topSort;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean and in anything it later writes to a Parcel.
     */
    public List<PostTopicBean> getTopicInfo() {
        return topicInfo;
    }

    /**
     * Keeps the caller's list by reference; later edits to that list change this bean.
     */
    public void setTopicInfo(List<PostTopicBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getViolation() {
        return violation;
    }

    public void setViolation(String violation) {
        this.violation = violation;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getVoteContent() {
        return voteContent;
    }

    public void setVoteContent(String voteContent) {
        this.voteContent = voteContent;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * Like getTopicInfo, hands out the live list, so adding or removing files through it changes
     * what writeToParcel later writes.
     */
    public List<PostFileBean> getFiles() {
        return files;
    }

    public void setFiles(List<PostFileBean> files) {
        this.files = files;
    }

    public int getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(int voteNum) {
        this.voteNum = voteNum;
    }

    public List<PostOptionBean> getOptionInfo() {
        return optionInfo;
    }

    public void setOptionInfo(List<PostOptionBean> optionInfo) {
        this.optionInfo = optionInfo;
    }

    public int getTopicContentNum() {
        return topicContentNum;
    }

    public void setTopicContentNum(int topicContentNum) {
        this.topicContentNum = topicContentNum;
    }

    /**
     * Moves praiseCount one step up when the argument is true and one step down when it is false,
     * then returns the new count: a count of 4 becomes 5 on true and 3 on false. The parameter
     * shadows the isPraise field, which this method leaves unchanged, and no lower bound is
     * applied, so false on a count of 0 gives -1.
     */
    public int addPraise(boolean isPraise) {
        if (isPraise) {
            this.praiseCount = praiseCount + 1;
            this.setPraiseCount(praiseCount);
        } else {
            this.praiseCount = praiseCount - 1;
            this.setPraiseCount(praiseCount);
        }
        return praiseCount;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so the Parcel needs no
     * special content flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one;
     * adding, removing or reordering a write without the matching read shifts every later value
     * into the wrong field or type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.areaCode);
        dest.writeString(this.areaName);
        dest.writeInt(this.commentCount);
        dest.writeString(this.content);
        dest.writeString(this.coverImgId);
        dest.writeString(this.createtime);
        dest.writeString(this.delTime);
        // files is written here, between delTime and fullAddress, not at its declared position,
        // and the constructor reads it at this same point; writeTypedList writes the element count
        // followed by each element's own parceled fields.
        dest.writeTypedList(this.files);
        dest.writeString(this.fullAddress);
        dest.writeInt(this.hasViolation);
        dest.writeString(this.id);
        dest.writeInt(this.indexSort);
        dest.writeInt(this.isAttention);
        dest.writeInt(this.isBoutique);
        dest.writeInt(this.isOpenComment);
        dest.writeInt(this.isPraise);
        dest.writeFloat(this.latitude);
        dest.writeString(this.locationId);
        dest.writeFloat(this.longitude);
        dest.writeString(this.offlineTime);
        // optionInfo likewise sits between offlineTime and personalSignature in the Parcel order.
        dest.writeTypedList(this.optionInfo);
        dest.writeString(this.personalSignature);
        dest.writeString(this.phone);
        dest.writeString(this.plateCode);
        dest.writeString(this.plateId);
        dest.writeString(this.plateName);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.productsTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.realName);
        dest.writeString(this.reason);
        dest.writeInt(this.reward);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeInt(this.topSort);
        // topicInfo follows topSort and precedes type in the Parcel order.
        dest.writeTypedList(this.topicInfo);
        dest.writeInt(this.type);
        dest.writeString(this.updateTime);
        dest.writeString(this.url);
        dest.writeString(this.userId);
        dest.writeString(this.userImg);
        dest.writeString(this.userName);
        dest.writeString(this.violation);
        dest.writeInt(this.visitCount);
        dest.writeString(this.voteContent);
        // voteNum is written before zipCode, the reverse of their declaration order; the
        // constructor reads them in this same sequence.
        dest.writeInt(this.voteNum);
        dest.writeString(this.zipCode);
        // topicContentNum is the last value written, so a field appended after it needs only a
        // matching read after the constructor's final read.
        dest.writeInt(this.topicContentNum);
    }

    /**
     * Rebuilds a bean by reading values in exactly the order writeToParcel wrote them; the read
     * type at each position (String, int, float or typed list) must match the write at that
     * position.
     */
    public CityPostBean(Parcel in) {
        this.address = in.readString();
        this.areaCode = in.readString();
        this.areaName = in.readString();
        this.commentCount = in.readInt();
        this.content = in.readString();
        this.coverImgId = in.readString();
        this.createtime = in.readString();
        this.delTime = in.readString();
        // createTypedArrayList builds each element through PostFileBean.CREATOR, pairing with the
        // writeTypedList call for files in writeToParcel.
        this.files = in.createTypedArrayList(PostFileBean.CREATOR);
        this.fullAddress = in.readString();
        this.hasViolation = in.readInt();
        this.id = in.readString();
        this.indexSort = in.readInt();
        this.isAttention = in.readInt();
        this.isBoutique = in.readInt();
        this.isOpenComment = in.readInt();
        this.isPraise = in.readInt();
        this.latitude = in.readFloat();
        this.locationId = in.readString();
        this.longitude = in.readFloat();
        this.offlineTime = in.readString();
        this.optionInfo = in.createTypedArrayList(PostOptionBean.CREATOR);
        this.personalSignature = in.readString();
        this.phone = in.readString();
        this.plateCode = in.readString();
        this.plateId = in.readString();
        this.plateName = in.readString();
        this.praiseCount = in.readInt();
        this.productsTime = in.readString();
        this.publishTime = in.readString();
        this.realName = in.readString();
        this.reason = in.readString();
        this.reward = in.readInt();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readInt();
        this.state = in.readInt();
        this.title = in.readString();
        this.topSort = in.readInt();
        this.topicInfo = in.createTypedArrayList(PostTopicBean.CREATOR);
        this.type = in.readInt();
        this.updateTime = in.readString();
        this.url = in.readString();
        this.userId = in.readString();
        this.userImg = in.readString();
        this.userName = in.readString();
        this.violation = in.readString();
        this.visitCount = in.readInt();
        this.voteContent = in.readString();
        this.voteNum = in.readInt();
        this.zipCode = in.readString();
        this.topicContentNum = in.readInt();
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel; createFromParcel delegates to
     * the Parcel constructor, so it depends on the same field order.
     */
    public static final Creator<CityPostBean> CREATOR = new Creator<CityPostBean>() {
        @Override
        public CityPostBean createFromParcel(Parcel source) {
            return new CityPostBean(source);
        }

        @Override
        public CityPostBean[] newArray(int size) {
            return new CityPostBean[size];
        }
    };

    /**
     * Leaves every field at its Java default (null for strings and lists, 0 for numbers) so the
     * bean can be created empty and filled through setters or by reflection-based JSON reading.
     */
    public CityPostBean() {
    }
}
