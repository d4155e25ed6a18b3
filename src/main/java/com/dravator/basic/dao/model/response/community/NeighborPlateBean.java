/*
 * Holds one record as strings, a selection flag and a nested list of records of the same type, so
 * instances can form a tree; getters and setters expose each field, and the class moves between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must visit the
 * fields in exactly the same order, with the base class's data first, because a Parcel stores
 * values by position and not by name.
 */
package com.dravator.basic.dao.model.response.community;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

@SuppressLint("ParcelCreator")
public class NeighborPlateBean extends BaseResponse {
    /**
     * Carried through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isSelect;
    /**
     * Children of the same type; each child writes and reads its own list in turn, so the whole
     * tree is copied to whatever depth it has, and a null list comes back as null.
     */
    private List<NeighborPlateBean> list;
    private String id;
    private String name;
    private String createtime;
    private String siteId;
    private String cover;
    private String pid;
    private String code;
    private String longCode;
    private String isDefaultCheck;
    private String sort;

    public NeighborPlateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getIsDefaultCheck() {
        return isDefaultCheck;
    }

    public List<NeighborPlateBean> getList() {
        return list;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefaultCheck(String isDefaultCheck) {
        this.isDefaultCheck = isDefaultCheck;
    }

    public void setList(List<NeighborPlateBean> list) {
        this.list = list;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class data goes first; the Parcel constructor calls super(in) first to read it back
        // from the same position.
        super.writeToParcel(dest, flags);
        // Written before id even though it is declared after isSelect; the reading order in the
        // constructor follows this write order, not the field declaration order.
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.cover);
        dest.writeString(this.pid);
        dest.writeString(this.code);
        dest.writeString(this.longCode);
        dest.writeString(this.isDefaultCheck);
        dest.writeString(this.sort);
    }

    public NeighborPlateBean(Parcel in) {
        super(in);
        // Rebuilds each child through CREATOR, which calls this same constructor, so the reading
        // recurses until a child's list is empty or null.
        this.list = in.createTypedArrayList(NeighborPlateBean.CREATOR);
        this.id = in.readString();
        this.name = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        this.isSelect = in.readByte() != 0;
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.cover = in.readString();
        this.pid = in.readString();
        this.code = in.readString();
        this.longCode = in.readString();
        this.isDefaultCheck = in.readString();
        this.sort = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances, and by the constructor above for nested children;
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<NeighborPlateBean> CREATOR = new Creator<NeighborPlateBean>() {
        @Override
        public NeighborPlateBean createFromParcel(Parcel source) {
            return new NeighborPlateBean(source);
        }

        @Override
        public NeighborPlateBean[] newArray(int size) {
            return new NeighborPlateBean[size];
        }
    };
}
