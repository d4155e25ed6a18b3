/*
 * Describes one channel entry inside an advert's channel list and makes it Parcelable, so
 * AdvertBean can nest it with writeTypedList. Two string fields and three int fields are parcelled
 * in one fixed order. The Parcel constructor, readFromParcel and writeToParcel must keep that
 * order in step.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertChannelBean implements Parcelable{

    private String channelId;

    private String channelName;

    private int channelStation;

    private int priority;

    private int sort;

    public AdvertChannelBean() {
    }

    /**
     * Order is channelId, channelName, channelStation, priority, sort. A mismatch with
     * writeToParcel would silently misassign values, since strings and ints are read positionally.
     */
    public AdvertChannelBean(Parcel in) {
        channelId = in.readString();
        channelName = in.readString();
        channelStation = in.readInt();
        priority = in.readInt();
        sort = in.readInt();
    }

    /**
     * Used by AdvertBean's createTypedArrayList call to rebuild each element of its channel list.
     */
    public static final Creator<AdvertChannelBean> CREATOR = new Creator<AdvertChannelBean>() {
        @Override
        public AdvertChannelBean createFromParcel(Parcel in) {
            return new AdvertChannelBean(in);
        }

        @Override
        public AdvertChannelBean[] newArray(int size) {
            return new AdvertChannelBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field here also means adding its read, at the same position, to both the Parcel
     * constructor and readFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(channelStation);
        dest.writeInt(priority);
        dest.writeInt(sort);
    }

    /**
     * Repopulates this instance in place with the same read order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.channelStation = source.readInt();
        this.priority = source.readInt();
        this.sort = source.readInt();
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
