/*
 * Represents one organisation member with contact fields, two int codes and a selection flag,
 * serialised through a Parcel. Identity is the id alone: equals and hashCode look only at id.
 * Members with the same id therefore match in sets, maps and list lookups even when their names or
 * checked state differ.
 */
package com.dravator.basic.dao.model.response.group;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 组织成员
 */

public class OrgUserBean implements Parcelable {
    private String email;
    private String id;
    private int isClose;
    private String mobile;
    private String name;
    private int status;
    private String username;
    /**
     * Public and mutable alongside its accessors. It is parcelled as one byte, 1 for true and 0
     * for false, and plays no part in equals.
     */
    public boolean checked;

    public OrgUserBean() {
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * TextUtils.equals treats two null ids as equal, so two members without ids compare equal. The
     * instanceof check also lets subclasses match.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && obj instanceof OrgUserBean) {
            OrgUserBean userBean = (OrgUserBean) obj;
            return TextUtils.equals(userBean.id, id);
        }
        return false;

    }

    /**
     * Returns 0 for a null id, which stays consistent with equals, where null ids match each
     * other.
     */
    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.id);
        dest.writeInt(this.isClose);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeString(this.username);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the eight values in writeToParcel's order; any non-zero byte restores checked as true.
     */
    public OrgUserBean(Parcel in) {
        this.email = in.readString();
        this.id = in.readString();
        this.isClose = in.readInt();
        this.mobile = in.readString();
        this.name = in.readString();
        this.status = in.readInt();
        this.username = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrgUserBean> CREATOR = new Parcelable.Creator<OrgUserBean>() {
        @Override
        public OrgUserBean createFromParcel(Parcel source) {
            return new OrgUserBean(source);
        }

        @Override
        public OrgUserBean[] newArray(int size) {
            return new OrgUserBean[size];
        }
    };
}
