/*
 * Describes one service attached to a media entry, with a code, name, numeric type and flag, a
 * list of RuleBean rules, an id and a selection flag, and makes it parcelable. writeToParcel and
 * the Parcel constructor move the seven fields in one fixed order, so the two must be changed
 * together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaServiceBean implements Parcelable {

    private String code;
    private String name;
    private int type;
    private int flag;
    private List<RuleBean> rule;
    private String id;
    /**
     * Selection flag, false unless set; it is carried through the Parcel like the other fields, as
     * a single byte.
     */
    private boolean selsect = false;

    public MediaServiceBean() {
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public int getType() {
        return type;
    }

    public boolean isSelsect() {
        return selsect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRule(List<RuleBean> rule) {
        this.rule = rule;
    }

    public void setSelsect(boolean selsect) {
        this.selsect = selsect;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeInt(this.flag);
        dest.writeTypedList(this.rule);
        dest.writeString(this.id);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.selsect ? (byte) 1 : (byte) 0);
    }

    public MediaServiceBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.flag = in.readInt();
        // Each rule is rebuilt through RuleBean.CREATOR; a null list written by writeTypedList
        // reads back as null.
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        this.id = in.readString();
        this.selsect = in.readByte() != 0;
    }

    public static final Creator<MediaServiceBean> CREATOR = new Creator<MediaServiceBean>() {
        public MediaServiceBean createFromParcel(Parcel source) {
            return new MediaServiceBean(source);
        }

        public MediaServiceBean[] newArray(int size) {
            return new MediaServiceBean[size];
        }
    };
}
