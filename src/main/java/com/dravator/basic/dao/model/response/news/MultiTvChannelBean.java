/*
 * Groups a cover image pair, an int source type, an optional channel description and a list of
 * news items, and passes the group between Android components as a Parcelable. The outer class
 * parcels its three scalar fields, then the nested ChannelInfoBean with writeParcelable, then the
 * item list with writeTypedList. The Parcel constructor reads them back in that order.
 * ChannelInfoBean uses the same write-then-read pairing for its four strings and its own list of
 * NewsItemBean, so items can sit both on the channel and on the outer bean.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class MultiTvChannelBean implements Parcelable {
    private String coverImg;
    /**
     * Second cover image string, parcelled right after coverImg. Its accessors are getmCoverImg_s
     * and setmCoverImg_s near the end of the class.
     */
    private String mCoverImg_s;
    private int sourceType;
    /**
     * Exposed through getChannelInfo and setChannelInfo, whose names do not match the field.
     */
    private ChannelInfoBean channelInfoBean;
    private List<NewsItemBean> newsItemBeanList;

    /**
     * Read order must mirror writeToParcel: two strings, the int, the channel info, then the list.
     * readParcelable uses ChannelInfoBean's class loader to resolve the class written by
     * writeParcelable, and createTypedArrayList rebuilds each item through NewsItemBean.CREATOR.
     */
    public MultiTvChannelBean(Parcel in) {
        coverImg = in.readString();
        mCoverImg_s = in.readString();
        sourceType = in.readInt();
        channelInfoBean = in.readParcelable(ChannelInfoBean.class.getClassLoader());
        newsItemBeanList = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    public static final Creator<MultiTvChannelBean> CREATOR = new Creator<MultiTvChannelBean>() {
        @Override
        public MultiTvChannelBean createFromParcel(Parcel in) {
            return new MultiTvChannelBean(in);
        }

        @Override
        public MultiTvChannelBean[] newArray(int size) {
            return new MultiTvChannelBean[size];
        }
    };

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public ChannelInfoBean getChannelInfo() {
        return channelInfoBean;
    }

    public void setChannelInfo(ChannelInfoBean channelInfoBean) {
        this.channelInfoBean = channelInfoBean;
    }

    public List<NewsItemBean> getNewsItemBeanList() {
        return newsItemBeanList;
    }

    public void setNewsItemBeanList(List<NewsItemBean> newsItemBeanList) {
        this.newsItemBeanList = newsItemBeanList;
    }

    public MultiTvChannelBean() {
    }

    public static class ChannelInfoBean implements Parcelable {
        private String channelCode;
        private String channelId;
        private String jsonPath;
        private String title;
        private List<NewsItemBean> list;

        public ChannelInfoBean() {
        }

        /**
         * Reads channelCode, channelId, jsonPath and title as strings and then the item list, the
         * same order this nested class's writeToParcel uses.
         */
        public ChannelInfoBean(Parcel in) {
            channelCode = in.readString();
            channelId = in.readString();
            jsonPath = in.readString();
            title = in.readString();
            list = in.createTypedArrayList(NewsItemBean.CREATOR);
        }

        public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
            @Override
            public ChannelInfoBean createFromParcel(Parcel in) {
                return new ChannelInfoBean(in);
            }

            @Override
            public ChannelInfoBean[] newArray(int size) {
                return new ChannelInfoBean[size];
            }
        };

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getJsonPath() {
            return jsonPath;
        }

        public void setJsonPath(String jsonPath) {
            this.jsonPath = jsonPath;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<NewsItemBean> getList() {
            return list;
        }

        public void setList(List<NewsItemBean> list) {
            this.list = list;
        }

        public void ChannelInfoBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the list with writeTypedList, which pairs with createTypedArrayList on the read
         * side. flags goes unused because only strings and that list are written.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(channelCode);
            dest.writeString(channelId);
            dest.writeString(jsonPath);
            dest.writeString(title);
            dest.writeTypedList(list);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Passes flags through to writeParcelable for the nested channel info. Reordering these writes
     * without changing the constructor would make each later field read from the wrong position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(coverImg);
        dest.writeString(mCoverImg_s);
        dest.writeInt(sourceType);
        dest.writeParcelable(channelInfoBean, flags);
        dest.writeTypedList(newsItemBeanList);
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }
}
