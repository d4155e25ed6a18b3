/*
 * Carries one option's id, name, number and scale, and lets them travel between Android components
 * as a Parcelable. writeToParcel lays the four fields down in a fixed order. The Parcel
 * constructor, reached through CREATOR, and readFromParcel both read them back in that same order.
 * Adding or reordering a field means changing all three together.
 */
package com.dravator.basic.dao.model.response.city;

import android.os.Parcel;
import android.os.Parcelable;

public class PostOptionBean implements Parcelable {

    private String optionId;
    private String optionName;
    /**
     * Boxed Integer rather than int, so a missing value can stay null; that is why this field and
     * scale go through writeValue and readValue instead of writeInt.
     */
    private Integer optionNum;
    private Integer scale;

    public String getOptionId() {
        return optionId;
    }

    public String getOptionName() {
        return optionName;
    }

    public Integer getOptionNum() {
        return optionNum;
    }

    public Integer getScale() {
        return scale;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOptionNum(Integer optionNum) {
        this.optionNum = optionNum;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.optionId);
        dest.writeString(this.optionName);
        // writeValue tags the value with its type, so a null Integer survives the round trip; it
        // must stay paired with readValue on the reading side.
        dest.writeValue(this.optionNum);
        dest.writeValue(this.scale);
    }

    /**
     * Refills an existing instance from a parcel. The reads must follow writeToParcel's order
     * exactly, as the constructor below does.
     */
    public void readFromParcel(Parcel source) {
        this.optionId = source.readString();
        this.optionName = source.readString();
        this.optionNum = (Integer) source.readValue(Integer.class.getClassLoader());
        this.scale = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public PostOptionBean() {
    }

    public PostOptionBean(Parcel in) {
        this.optionId = in.readString();
        this.optionName = in.readString();
        this.optionNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.scale = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<PostOptionBean> CREATOR = new Parcelable.Creator<PostOptionBean>() {
        @Override
        public PostOptionBean createFromParcel(Parcel source) {
            return new PostOptionBean(source);
        }

        @Override
        public PostOptionBean[] newArray(int size) {
            return new PostOptionBean[size];
        }
    };
}
