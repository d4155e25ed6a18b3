/*
 * One selectable option with a numeric type, a display name and a selected flag, Parcelable so
 * options can be passed between Android components. The three fields are written and read in the
 * same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoiceTypeBean implements Parcelable {
    private int choiceType;
    private String choiceName;
    /**
     * The selected flag is parcelled too, so a selection survives a round trip through a Parcel.
     */
    private boolean isSelected;

    public ChoiceTypeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getChoiceName() {
        return choiceName;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChoiceName(String choiceName) {
        this.choiceName = choiceName;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    /**
     * Named setSelected to pair with isSelected(), the usual bean pattern for a boolean field
     * called isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.choiceType);
        dest.writeString(this.choiceName);
        // The boolean is stored as byte 1 or 0, and the constructor reads any non-zero byte back
        // as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public ChoiceTypeBean(Parcel in) {
        this.choiceType = in.readInt();
        this.choiceName = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChoiceTypeBean> CREATOR = new Parcelable.Creator<ChoiceTypeBean>() {
        @Override
        public ChoiceTypeBean createFromParcel(Parcel source) {
            return new ChoiceTypeBean(source);
        }

        @Override
        public ChoiceTypeBean[] newArray(int size) {
            return new ChoiceTypeBean[size];
        }
    };
}
