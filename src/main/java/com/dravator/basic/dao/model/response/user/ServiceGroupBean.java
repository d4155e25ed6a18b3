/*
 * Represents a group of services that can nest other groups, and carries the whole tree through
 * Android Parcels. Each group holds two separate ServiceBean lists, serviceList and list, plus
 * childGroupList, whose elements are written by their own writeToParcel and rebuilt through this
 * class's CREATOR, so nesting of any depth round-trips. The isCollapse flag lives only in memory
 * and is not parcelled. writeToParcel, the Parcel constructor and readFromParcel must share one
 * order of fourteen values.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceGroupBean implements Parcelable {

    private String createtime;
    private String groupname;
    private String id;
    private String siteId;
    private int sort;
    /**
     * serviceList and list hold the same element type but are kept, parcelled and read separately;
     * nothing here merges them.
     */
    private List<ServiceBean> serviceList;
    private List<ServiceBean> list;
    private String pid;
    private String coverImg;
    private int childLevel;
    private int isHaveChild;
    private List<ServiceGroupBean> childGroupList;

    public String getTopBackUrl() {
        return topBackUrl;
    }

    public void setTopBackUrl(String topBackUrl) {
        this.topBackUrl = topBackUrl;
    }

    /**
     * Declared after its accessors but parcelled last, after groupcode, so its position in the
     * parcel does not follow its place in the class.
     */
    private String topBackUrl;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getChildLevel() {
        return childLevel;
    }

    public void setChildLevel(int childLevel) {
        this.childLevel =
                childLevel;
    }

    public int getIsHaveChild() {
        return isHaveChild;
    }

    public void setIsHaveChild(int isHaveChild) {
        this.isHaveChild =
                isHaveChild;
    }

    public List<ServiceGroupBean> getChildGroupList() {
        return childGroupList;
    }

    public void setChildGroupList(List<ServiceGroupBean> childGroupList) {
        this.childGroupList =
                childGroupList;
    }

    public List<ServiceBean> getList() {
        return list;
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }



    public ServiceGroupBean() {
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public List<ServiceBean> getServiceList() {
        return serviceList;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setServiceList(List<ServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * Starts true and is skipped by the parcel code, so a group rebuilt by the Parcel constructor
     * comes back collapsed whatever the sender had set, while readFromParcel keeps whatever value
     * the instance already holds.
     */
    private boolean isCollapse = true;

    public boolean isCollapse() {
        return isCollapse;
    }

    public void setCollapse(boolean collapse) {
        isCollapse = collapse;
    }

    private String groupcode;

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createtime);
        dest.writeString(this.groupname);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        // writeTypedList writes a null list as a -1 count, and createTypedArrayList turns that
        // back into null, so null and empty lists stay distinct after the round trip.
        dest.writeTypedList(this.serviceList);
        dest.writeTypedList(this.list);
        dest.writeString(this.pid);
        dest.writeString(this.coverImg);
        dest.writeInt(this.childLevel);
        dest.writeInt(this.isHaveChild);
        // Each child group writes its own fields, lists and children here, so the parcel carries
        // the whole subtree.
        dest.writeTypedList(this.childGroupList);
        dest.writeString(this.groupcode);
        dest.writeString(this.topBackUrl);
    }

    /**
     * Overwrites this instance with the same fourteen values that the Parcel constructor reads;
     * both readers must stay in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.createtime = source.readString();
        this.groupname = source.readString();
        this.id = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.serviceList = source.createTypedArrayList(ServiceBean.CREATOR);
        this.list = source.createTypedArrayList(ServiceBean.CREATOR);
        this.pid = source.readString();
        this.coverImg = source.readString();
        this.childLevel = source.readInt();
        this.isHaveChild = source.readInt();
        // Reads the child groups through this class's own CREATOR, which recurses until a group's
        // child list is null or empty.
        this.childGroupList = source.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.groupcode = source.readString();
        this.topBackUrl = source.readString();
    }

    /**
     * Builds a new group in writeToParcel order; createTypedArrayList creates each nested list as
     * an ArrayList.
     */
    public ServiceGroupBean(Parcel in) {
        this.createtime = in.readString();
        this.groupname = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.serviceList = in.createTypedArrayList(ServiceBean.CREATOR);
        this.list = in.createTypedArrayList(ServiceBean.CREATOR);
        this.pid = in.readString();
        this.coverImg = in.readString();
        this.childLevel = in.readInt();
        this.isHaveChild = in.readInt();
        this.childGroupList = in.createTypedArrayList(ServiceGroupBean.CREATOR);
        this.groupcode = in.readString();
        this.topBackUrl = in.readString();
    }

    public static final Creator<ServiceGroupBean> CREATOR = new Creator<ServiceGroupBean>() {
        @Override
        public ServiceGroupBean createFromParcel(Parcel source) {
            return new ServiceGroupBean(source);
        }

        @Override
        public ServiceGroupBean[] newArray(int size) {
            return new ServiceGroupBean[size];
        }
    };
}
