/*
 * Holds one coin reward entry (a price in coins, a title, a content id, and start and end times
 * kept as raw strings) and lets Android pass it between components inside a Parcel. writeToParcel
 * and the Parcel constructor both handle the parent CreateTimeBean's data first, then the five own
 * fields in one fixed order. CREATOR is how the framework rebuilds an instance from that stream.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRewardBean extends CreateTimeBean implements Parcelable {


    private int presentPrice;  //Coins

    private String title;

    private String contentId;  //内容ID

    private String startTime;

    private String endTime;


    @Override
    public int describeContents() {
        return 0;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }




    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first because the Parcel constructor calls super(in) before reading its
        // own fields; moving this call would shift every later read onto the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.presentPrice);
        dest.writeString(this.title);
        dest.writeString(this.contentId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public CoinRewardBean() {
    }

    public CoinRewardBean(Parcel in) {
        super(in);
        // Reads back in exactly the write order, one int and then four strings; a string written
        // as null comes back as null, not as an empty string.
        this.presentPrice = in.readInt();
        this.title = in.readString();
        this.contentId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }

    public static final Creator<CoinRewardBean> CREATOR = new Creator<CoinRewardBean>() {
        @Override
        public CoinRewardBean createFromParcel(Parcel source) {
            return new CoinRewardBean(source);
        }

        @Override
        public CoinRewardBean[] newArray(int size) {
            return new CoinRewardBean[size];
        }
    };
}
