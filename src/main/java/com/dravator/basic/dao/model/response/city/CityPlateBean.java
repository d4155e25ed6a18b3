/*
 * Describes one plate with its display data (name, logo, background, intro), int flags, counters,
 * head image strings, a join flag and a list of CityPostBean posts. writeToParcel fixes the order
 * of twenty-two values, and both the Parcel constructor and the public readFromParcel read that
 * same order, the latter refilling an existing instance in place, so the three must change
 * together. The two lists parcel differently: head images use the string-list calls, while posts
 * use the generic writeList and readList pair with CityPostBean's class loader.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CityPlateBean implements Parcelable {

    /**
     * background : 背景图
     * code : 标识
     * content : 简介
     * contentNum : 圈子帖子内容总数
     * contentList : 圈子内容列表
     * createTime : 创建时间
     * headImgList : 用户列表
     * id : id
     * isDefaultCheck : 是否默认选中 0，不是，1，是
     * isEnable :是否可用, 0,不可用，1，可用
     * isFixed :是否可删除, 0,可删除，1，不可删除
     * isMainPush ：是否在首页推荐，0:不是，1，是
     * isSupportTopic : 是否支持话题的创建，0，不支持，1，支持
     * logo :头像
     * longCode : 长标识
     * name : 名称
     * pid :pid
     * plateType :板块分类，1.同城\2.同频'
     * siteId : 站点id
     * sort : 排序
     * userNum : 圈子用户总数
     */

    private String background;
    private String code;
    private String content;
    private int contentNum;
    private String createTime;
    /**
     * Head image entries are plain strings; writeStringList and createStringArrayList keep a null
     * list null and an empty list empty.
     */
    private List<String> headImgList;
    private String id;
    /**
     * The is* fields are int flags as listed above rather than booleans; they parcel with
     * writeInt, and values other than 0 or 1 are kept as they are.
     */
    private int isDefaultCheck;
    private int isEnable;
    private int isFixed;
    private int isMainPush;
    private int isSupportTopic;
    private String logo;
    private String longCode;
    private String name;
    private String pid;
    /**
     * An unchecked int category code; a new bean holds 0, which matches none of the categories
     * listed above.
     */
    private int plateType;
    private String siteId;
    private int sort;
    private int userNum;
    /**
     * Not in the field list above; it is parcelled after userNum and before contentList and is 0
     * on a new bean.
     */
    private int isJoin;
    /**
     * Posts of this plate; unlike headImgList, a null value here comes back as an empty list after
     * parcelling, because the reading side always creates a new list.
     */
    private List<CityPostBean> contentList;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getHeadImgList() {
        return headImgList;
    }

    public void setHeadImgList(List<String> headImgList) {
        this.headImgList = headImgList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsDefaultCheck() {
        return isDefaultCheck;
    }

    public void setIsDefaultCheck(int isDefaultCheck) {
        this.isDefaultCheck = isDefaultCheck;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public int getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(int isFixed) {
        this.isFixed = isFixed;
    }

    public int getIsMainPush() {
        return isMainPush;
    }

    public void setIsMainPush(int isMainPush) {
        this.isMainPush = isMainPush;
    }

    public int getIsSupportTopic() {
        return isSupportTopic;
    }

    public void setIsSupportTopic(int isSupportTopic) {
        this.isSupportTopic = isSupportTopic;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPlateType() {
        return plateType;
    }

    public void setPlateType(int plateType) {
        this.plateType = plateType;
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

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public List<CityPostBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<CityPostBean> contentList) {
        this.contentList = contentList;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both readers must follow this exact order of twenty-two values; for example isJoin is
        // the twenty-first and contentList the last, so a new field must go into the same position
        // in writeToParcel, readFromParcel and the Parcel constructor.
        dest.writeString(this.background);
        dest.writeString(this.code);
        dest.writeString(this.content);
        dest.writeInt(this.contentNum);
        dest.writeString(this.createTime);
        dest.writeStringList(this.headImgList);
        dest.writeString(this.id);
        dest.writeInt(this.isDefaultCheck);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isFixed);
        dest.writeInt(this.isMainPush);
        dest.writeInt(this.isSupportTopic);
        dest.writeString(this.logo);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.pid);
        dest.writeInt(this.plateType);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.userNum);
        dest.writeInt(this.isJoin);
        // writeList writes the size, then each element through writeValue, so every element must
        // be a type writeValue supports; a null list is written as size -1.
        dest.writeList(this.contentList);
    }

    /**
     * Overwrites every field of this existing instance from a Parcel positioned where
     * writeToParcel's output begins, using the same sequence as the Parcel constructor, and
     * replaces contentList with a new list instead of reusing the old one.
     */
    public void readFromParcel(Parcel source) {
        this.background = source.readString();
        this.code = source.readString();
        this.content = source.readString();
        this.contentNum = source.readInt();
        this.createTime = source.readString();
        this.headImgList = source.createStringArrayList();
        this.id = source.readString();
        this.isDefaultCheck = source.readInt();
        this.isEnable = source.readInt();
        this.isFixed = source.readInt();
        this.isMainPush = source.readInt();
        this.isSupportTopic = source.readInt();
        this.logo = source.readString();
        this.longCode = source.readString();
        this.name = source.readString();
        this.pid = source.readString();
        this.plateType = source.readInt();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.userNum = source.readInt();
        this.isJoin = source.readInt();
        // A new list is needed because readList appends into the list it is given; with a written
        // size of -1 nothing is appended, so null turns into an empty list.
        this.contentList =new ArrayList();
        // Passing CityPostBean's class loader lets the element classes be resolved when they are
        // rebuilt.
        source.readList(this.contentList, CityPostBean.class.getClassLoader());
    }

    /**
     * Leaves strings and lists null and ints 0 until the setters fill them.
     */
    public CityPlateBean() {
    }

    /**
     * Performs the same reads as readFromParcel, in the same order, but on a fresh instance, as
     * CREATOR requires.
     */
    public CityPlateBean(Parcel in) {
        this.background = in.readString();
        this.code = in.readString();
        this.content = in.readString();
        this.contentNum = in.readInt();
        this.createTime = in.readString();
        this.headImgList = in.createStringArrayList();
        this.id = in.readString();
        this.isDefaultCheck = in.readInt();
        this.isEnable = in.readInt();
        this.isFixed = in.readInt();
        this.isMainPush = in.readInt();
        this.isSupportTopic = in.readInt();
        this.logo = in.readString();
        this.longCode = in.readString();
        this.name = in.readString();
        this.pid = in.readString();
        this.plateType = in.readInt();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.userNum = in.readInt();
        this.isJoin = in.readInt();
        this.contentList = new ArrayList();
        // Same list handling as in readFromParcel: a list that was null before writing is empty
        // after reading.
        in.readList(this.contentList, CityPostBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name; createFromParcel delegates to the Parcel constructor,
     * not to readFromParcel, and newArray only allocates an empty array.
     */
    public static final Creator<CityPlateBean> CREATOR = new Creator<CityPlateBean>() {
        @Override
        public CityPlateBean createFromParcel(Parcel source) {
            return new CityPlateBean(source);
        }

        @Override
        public CityPlateBean[] newArray(int size) {
            return new CityPlateBean[size];
        }
    };
}
