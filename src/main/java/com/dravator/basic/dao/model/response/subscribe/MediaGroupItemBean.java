/*
 * Holds one media group entry from a response and lets it pass between Android components as a
 * Parcelable. Besides the server-side values it carries a settable isSelect flag, and that flag is
 * written to the parcel along with the rest. The BaseResponse part is written first and read back
 * first. The twelve fields then follow in one fixed order, and writeToParcel and the Parcel
 * constructor must share that order. MediaGroupListResult rebuilds its list entries through
 * CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaGroupItemBean extends BaseResponse {
    private String createtime;
    private String id;
    private int isShow;
    private String name;
    private String siteId;
    private int sort;
    /**
     * The only boolean field here; in the parcel it takes a single byte rather than an int.
     */
    private boolean isSelect;
    private String code;
    private String longCode;
    private String pid;
    private String pSort;
    private String logo;
    public MediaGroupItemBean() {
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel holds no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCode() {
        return code;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLogo() {
        return logo;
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

    public int getSort() {
        return sort;
    }

    public String getpSort() {
        return pSort;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setpSort(String pSort) {
        this.pSort = pSort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class state goes first because the Parcel constructor calls super(in) before
        // its own reads and must find that state at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isShow);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        // The boolean is written as byte 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeString(this.longCode);
        dest.writeString(this.pid);
        dest.writeString(this.pSort);
        dest.writeString(this.logo);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, dropping or moving a
     * field on only one side shifts every later read onto the wrong slot.
     */
    public MediaGroupItemBean(Parcel in) {
        super(in);
        this.createtime = in.readString();
        this.id = in.readString();
        this.isShow = in.readInt();
        this.name = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.isSelect = in.readByte() != 0;
        this.code = in.readString();
        this.longCode = in.readString();
        this.pid = in.readString();
        this.pSort = in.readString();
        this.logo = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and the elements of typed lists of this class.
     */
    public static final Parcelable.Creator<MediaGroupItemBean> CREATOR = new Parcelable.Creator<MediaGroupItemBean>() {
        @Override
        public MediaGroupItemBean createFromParcel(Parcel source) {
            return new MediaGroupItemBean(source);
        }

        @Override
        public MediaGroupItemBean[] newArray(int size) {
            return new MediaGroupItemBean[size];
        }
    };
}
