/*
 * Pairs a channel with two lists of loosely typed content entries, one for large-image items and
 * one for small-image items, and makes the group parcelable. Each entry is a Map from String to
 * Object, so the lists are written with Parcel.writeList, which encodes every element through
 * Parcel.writeValue. Both readFromParcel and the Parcel constructor read the channel, then the
 * large list, then the small list, matching the writer.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;
import java.util.Map;

public class SixShuangBean implements Parcelable {

    private ChannelBean channelApiVo;

    public ChannelBean getChannelApiVo() {
        return channelApiVo;
    }

    public void setChannelApiVo(ChannelBean channelApiVo) {
        this.channelApiVo = channelApiVo;
    }

    /**
     * Each map's values must be types Parcel.writeValue can encode, or writing throws a
     * RuntimeException; after a round trip each map comes back as a HashMap.
     */
    private List<Map<String, Object>> bigImgContentList;
    private List<Map<String, Object>> smallImgContentList;

    public List<Map<String, Object>> getBigImgContentList() {
        return bigImgContentList;
    }

    public void setBigImgContentList(List<Map<String, Object>> bigImgContentList) {
        this.bigImgContentList = bigImgContentList;
    }

    public List<Map<String, Object>> getSmallImgContentList() {
        return smallImgContentList;
    }

    public void setSmallImgContentList(List<Map<String, Object>> smallImgContentList) {
        this.smallImgContentList = smallImgContentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The channel is written first, followed by the large- and small-image content lists.
        dest.writeParcelable(this.channelApiVo, flags);
        dest.writeList(this.bigImgContentList);
        dest.writeList(this.smallImgContentList);
    }

    public void readFromParcel(Parcel source) {
        // A null channel is written as a null class name and reads back as null; ChannelBean's
        // class loader lets the Parcel find its CREATOR.
        this.channelApiVo = source.readParcelable(ChannelBean.class.getClassLoader());
        // readArrayList returns null when a null list was written, and otherwise a new ArrayList.
        // The cast is unchecked, so the elements are whatever the Parcel decoded.
        this.bigImgContentList = (List<Map<String, Object>>) source.readArrayList(SixShuangBean.class.getClassLoader());
        this.smallImgContentList = (List<Map<String, Object>>) source.readArrayList(SixShuangBean.class.getClassLoader());
    }

    public SixShuangBean() {
    }

    /**
     * Performs the same three reads as readFromParcel, and is the path CREATOR uses to build a
     * fresh instance.
     */
    public SixShuangBean(Parcel in) {
        this.channelApiVo = in.readParcelable(ChannelBean.class.getClassLoader());
        this.bigImgContentList = (List<Map<String, Object>>) in.readArrayList(SixShuangBean.class.getClassLoader());
        this.smallImgContentList = (List<Map<String, Object>>) in.readArrayList(SixShuangBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SixShuangBean> CREATOR =
            new Parcelable.Creator<SixShuangBean>() {
        @Override
        public SixShuangBean createFromParcel(Parcel source) {
            return new SixShuangBean(source);
        }

        @Override
        public SixShuangBean[] newArray(int size) {
            return new SixShuangBean[size];
        }
    };
}
