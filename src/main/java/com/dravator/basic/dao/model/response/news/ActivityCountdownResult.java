/*
 * Holds the list of countdown activities on top of the paged fields of BaseListResponse, and
 * carries both across a Parcel. writeToParcel writes the base fields first and then the list of
 * ActivityBean items. The Parcel constructor reads them back in that order, using
 * ActivityBean.CREATOR for each element. Each ActivityBean in turn parcels its seven strings in a
 * fixed order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the activity countdown request.
 */
public class ActivityCountdownResult extends BaseListResponse {

    /**
     * The activities in the order they were set; null until setList is called or the Parcel
     * constructor fills it.
     */
    private List<ActivityBean> list;

    public ActivityCountdownResult() {
    }

    public List<ActivityBean> getList() {
        return list;
    }

    public void setList(List<ActivityBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list comes after the base fields; writeTypedList writes the element count and then
        // each bean, and a null list is written as a marker that createTypedArrayList reads back
        // as null.
        dest.writeTypedList(this.list);
    }

    protected ActivityCountdownResult(Parcel in) {
        super(in);
        // Must follow super(in) so the base fields are consumed first; createTypedArrayList builds
        // a new ArrayList through ActivityBean.CREATOR, so a list written with two beans comes
        // back as two new beans.
        this.list = in.createTypedArrayList(ActivityBean.CREATOR);
    }

    public static final Creator<ActivityCountdownResult> CREATOR = new Creator<ActivityCountdownResult>() {
        @Override
        public ActivityCountdownResult createFromParcel(Parcel source) {
            return new ActivityCountdownResult(source);
        }

        @Override
        public ActivityCountdownResult[] newArray(int size) {
            return new ActivityCountdownResult[size];
        }
    };

    /**
     * One countdown activity: its background picture, the day it starts (time) or the text shown
     * once it has begun (hddjsend), the link it opens and the channel it belongs to.
     */
    public static class ActivityBean implements Parcelable {
        /**
         * Only getters exist; in the shown code these fields are set only by the Parcel
         * constructor.
         */
        private String time;
        private String hddjsend;
        private String url;
        private String link;
        private String contentId;
        private String channelId;
        private String channelName;

        public ActivityBean() {
        }

        public String getTime() {
            return time;
        }

        public String getHddjsend() {
            return hddjsend;
        }

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }

        public String getContentId() {
            return contentId;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The seven strings are written in this fixed order, and the Parcel constructor must
            // read them in the same order; any null field passes through as null.
            dest.writeString(this.time);
            dest.writeString(this.hddjsend);
            dest.writeString(this.url);
            dest.writeString(this.link);
            dest.writeString(this.contentId);
            dest.writeString(this.channelId);
            dest.writeString(this.channelName);
        }

        protected ActivityBean(Parcel in) {
            // Reads the fields in the order writeToParcel wrote them: time, hddjsend, url, link,
            // contentId, channelId, channelName.
            this.time = in.readString();
            this.hddjsend = in.readString();
            this.url = in.readString();
            this.link = in.readString();
            this.contentId = in.readString();
            this.channelId = in.readString();
            this.channelName = in.readString();
        }

        public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel source) {
                return new ActivityBean(source);
            }

            @Override
            public ActivityBean[] newArray(int size) {
                return new ActivityBean[size];
            }
        };
    }
}
