/*
 * Holds configuration values: an open flag and a position stored as strings, a list of channels
 * that each carry parcelable news items, a news count, an int protection setting and a default
 * channel. The default channel is parsed from JSON through a custom Gson adapter. The whole
 * object, including nested channels and their news, can be copied through a Parcel. TopNewsInfo
 * and SyChannelBean each have one writer and one Parcel constructor whose reads mirror the writes
 * in order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class TopNewsInfo implements Parcelable {

    /**
     * syChannel : [{"channelName":"国内","channelId":"1563400485016453120","currentShowIdx":0},{"channelName":"国外","channelId":"1563400500335411200","currentShowIdx":0},{"channelName":"经济","channelId":"1563400540243157000","currentShowIdx":0},{"channelName":"军事","channelId":"1563400559413411840","currentShowIdx":0}]
     * syIsOpen : true
     * syNewsNumber : 7
     * syPosition : right
     * defaultChannel : {"channelCode":"1563400485016453120","channelName":"国内"}
     */

    private String syIsOpen;
    private String syPosition;
    /**
     * Each entry carries its own nested news list, so parcelling this list also parcels every
     * channel's news items.
     */
    private List<SyChannelBean> syChannel;
    private int enableSystemSecurityProtection;
    private int syNewsNumber;

    public int getEnableSystemSecurityProtection() {
        return enableSystemSecurityProtection;
    }

    public void setEnableSystemSecurityProtection(int enableSystemSecurityProtection) {
        this.enableSystemSecurityProtection = enableSystemSecurityProtection;
    }


    @JsonAdapter(ChannelDefaultJsonDeserializer.class)
    private ChannelDefaultData defaultChannel;


    public String getSyIsOpen() {
        return syIsOpen;
    }

    public void setSyIsOpen(String syIsOpen) {
        this.syIsOpen = syIsOpen;
    }

    public String getSyPosition() {
        return syPosition;
    }

    public void setSyPosition(String syPosition) {
        this.syPosition = syPosition;
    }

    public List<SyChannelBean> getSyChannel() {
        return syChannel;
    }

    public void setSyChannel(List<SyChannelBean> syChannel) {
        this.syChannel = syChannel;
    }


    public int getSyNewsNumber() {
        return syNewsNumber;
    }

    public void setSyNewsNumber(int syNewsNumber) {
        this.syNewsNumber = syNewsNumber;
    }

    public ChannelDefaultData getDefaultChannel() {
        return defaultChannel;
    }

    public void setDefaultChannel(ChannelDefaultData defaultChannel) {
        this.defaultChannel = defaultChannel;
    }

    /**
     * One channel entry, holding a name, an id, a code, a current index and an optional list of
     * attached news items. It parcels the four scalar values followed by the typed news list, and
     * its Parcel constructor reads the same five values in the same order.
     */
    public static class SyChannelBean implements Parcelable {
        /**
         * channelName : 国内
         * channelId : 1563400485016453120
         * currentShowIdx : 0
         * channelCode : ChannelGN01
         */

        private String channelName;
        private String channelId;
        private String channelCode;
        private int currentShowIdx;

        public List<NewsItemBean> getNewsItemBeans() {
            return newsItemBeans;
        }

        public void setNewsItemBeans(List<NewsItemBean> newsItemBeans) {
            this.newsItemBeans = newsItemBeans;
        }

        /**
         * Set through setNewsItemBeans. A null list is parcelled as count -1 and read back as
         * null.
         */
        private List<NewsItemBean> newsItemBeans;

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public int getCurrentShowIdx() {
            return currentShowIdx;
        }

        public void setCurrentShowIdx(int currentShowIdx) {
            this.currentShowIdx = currentShowIdx;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.channelName);
            dest.writeString(this.channelId);
            dest.writeString(this.channelCode);
            dest.writeInt(this.currentShowIdx);
            // writeTypedList omits class names, so each item is rebuilt by NewsItemBean.CREATOR in
            // the matching read.
            dest.writeTypedList(this.newsItemBeans);
        }

        public SyChannelBean() {
        }

        public SyChannelBean(Parcel in) {
            this.channelName = in.readString();
            this.channelId = in.readString();
            this.channelCode = in.readString();
            this.currentShowIdx = in.readInt();
            this.newsItemBeans = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public static final Creator<SyChannelBean> CREATOR = new Creator<SyChannelBean>() {
            @Override
            public SyChannelBean createFromParcel(Parcel source) {
                return new SyChannelBean(source);
            }

            @Override
            public SyChannelBean[] newArray(int size) {
                return new SyChannelBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.syIsOpen);
        dest.writeString(this.syPosition);
        // Each SyChannelBean is written without a class name and read back through
        // SyChannelBean.CREATOR, with its news list written inside its own record.
        dest.writeTypedList(this.syChannel);
        dest.writeInt(this.enableSystemSecurityProtection);
        dest.writeInt(this.syNewsNumber);
        // defaultChannel is written last with its class name; a null value round-trips as null
        // through readParcelable.
        dest.writeParcelable(this.defaultChannel, flags);
    }

    public TopNewsInfo() {
    }

    /**
     * Reads the six values in write order: two strings, the channel list, two ints, then the
     * default channel.
     */
    public TopNewsInfo(Parcel in) {
        this.syIsOpen = in.readString();
        this.syPosition = in.readString();
        this.syChannel = in.createTypedArrayList(SyChannelBean.CREATOR);
        this.enableSystemSecurityProtection = in.readInt();
        this.syNewsNumber = in.readInt();
        this.defaultChannel = in.readParcelable(ChannelDefaultData.class.getClassLoader());
    }

    public static final Creator<TopNewsInfo> CREATOR = new Creator<TopNewsInfo>() {
        @Override
        public TopNewsInfo createFromParcel(Parcel in) {
            return new TopNewsInfo(in);
        }

        @Override
        public TopNewsInfo[] newArray(int size) {
            return new TopNewsInfo[size];
        }
    };
}
