/*
 * Describes one activity entry returned in a BaseResponse: an end time, an id, a name, a url and a
 * numeric type. writeToParcel writes the base fields and then the four strings and the int. The
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RftActivityListResult extends BaseResponse {


    public static final Parcelable.Creator<RftActivityListResult> CREATOR = new Parcelable.Creator<RftActivityListResult>() {
        @Override
        public RftActivityListResult createFromParcel(Parcel source) {
            return new RftActivityListResult(source);
        }

        @Override
        public RftActivityListResult[] newArray(int size) {
            return new RftActivityListResult[size];
        }
    };

    private String activityEndTime;
    private String activityId;
    private String activityName;
    private String activityUrl;
    private int activityType;

    public RftActivityListResult() {
    }

    /**
     * Reads after super(in) in write order: the end time, id, name and url as strings, then
     * activityType as an int. Because the int comes last, reading it earlier would shift every
     * string.
     */
    public RftActivityListResult(Parcel in) {
        super(in);
        activityEndTime = in.readString();
        activityId = in.readString();
        activityName = in.readString();
        activityUrl = in.readString();
        activityType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the super(in) call in the Parcel constructor, and flags is
        // passed through unchanged.
        super.writeToParcel(dest, flags);
        dest.writeString(activityEndTime);
        dest.writeString(activityId);
        dest.writeString(activityName);
        dest.writeString(activityUrl);
        dest.writeInt(activityType);
    }
}
