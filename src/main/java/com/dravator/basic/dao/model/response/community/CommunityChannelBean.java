/*
 * Describes a channel entry with ids, name, codes, cover, style and path, plus a selection flag.
 * It also holds an optional list of child channels of the same type, so one instance can be the
 * root of a tree. writeToParcel writes the superclass's data, then the child list, then the scalar
 * fields, and the Parcel constructor and readFromParcel read them back in exactly that order.
 * Children are written and rebuilt recursively through writeTypedList and createTypedArrayList
 * with this class's CREATOR. Each child therefore carries its own superclass data and its own
 * children.
 */
package com.dravator.basic.dao.model.response.community;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

@SuppressLint("ParcelCreator")
public class CommunityChannelBean extends BaseResponse {
    /**
     * Selection flag with its own isSelect/setSelect accessors; it is parcelled as a byte, so a
     * selection survives the round trip.
     */
    private boolean isSelect;
    /**
     * Child channels. A null list is written so that createTypedArrayList gives back null, not an
     * empty list.
     */
    private List<CommunityChannelBean> list;
    private String id;
    private String name;
    /**
     * An int rather than a boolean, written with writeInt and read with readInt.
     */
    private int isEnable;
    private String createtime;
    private String siteId;
    private String cover;
    private String pid;
    private String code;
    private String longCode;
    /**
     * Kept as a String despite the flag-like name, and parcelled as a string like the other text
     * fields.
     */
    private String isDefaultCheck;
    private String sort;
    private int pageStyle;
    private String path;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<CommunityChannelBean> getList() {
        return list;
    }

    public void setList(List<CommunityChannelBean> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getIsDefaultCheck() {
        return isDefaultCheck;
    }

    public void setIsDefaultCheck(String isDefaultCheck) {
        this.isDefaultCheck = isDefaultCheck;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CommunityChannelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The child list goes first after the superclass data. Each element is written through its
        // own writeToParcel, so a deep tree produces a correspondingly deep parcel.
        dest.writeTypedList(this.list);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.isEnable);
        // isSelect is written here, after isEnable, not in declaration order. Both readers follow
        // this order, and any new field must sit at matching positions in all three methods.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.cover);
        dest.writeString(this.pid);
        dest.writeString(this.code);
        dest.writeString(this.longCode);
        dest.writeString(this.isDefaultCheck);
        dest.writeString(this.sort);
        dest.writeInt(this.pageStyle);
        dest.writeString(this.path);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Reading with this class's CREATOR recurses into the Parcel constructor once for each
        // child element.
        this.list = source.createTypedArrayList(CommunityChannelBean.CREATOR);
        this.id = source.readString();
        this.name = source.readString();
        this.isEnable = source.readInt();
        this.isSelect = source.readByte() != 0;
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.cover = source.readString();
        this.pid = source.readString();
        this.code = source.readString();
        this.longCode = source.readString();
        this.isDefaultCheck = source.readString();
        this.sort = source.readString();
        this.pageStyle = source.readInt();
        this.path = source.readString();
    }

    public CommunityChannelBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CommunityChannelBean.CREATOR);
        this.id = in.readString();
        this.name = in.readString();
        this.isEnable = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.cover = in.readString();
        this.pid = in.readString();
        this.code = in.readString();
        this.longCode = in.readString();
        this.isDefaultCheck = in.readString();
        this.sort = in.readString();
        this.pageStyle = in.readInt();
        this.path = in.readString();
    }

    public static final Parcelable.Creator<CommunityChannelBean> CREATOR = new Parcelable.Creator<CommunityChannelBean>() {
        @Override
        public CommunityChannelBean createFromParcel(Parcel source) {
            return new CommunityChannelBean(source);
        }

        @Override
        public CommunityChannelBean[] newArray(int size) {
            return new CommunityChannelBean[size];
        }
    };
}
