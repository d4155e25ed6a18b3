/*
 * Carries a dislike of a recommended item: the content id handled by the parent class, plus an
 * optional m2oId and reason. m2oId can only be set through its setter, while reason can also come
 * from the two-argument constructor. Both are parceled after the parent's fields, m2oId first, and
 * no getMap override is declared here.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.ContentIdParam;

public class RecommendNewsDislikeParams extends ContentIdParam {

    private String m2oId;
    private String reason;

    public RecommendNewsDislikeParams(String contentId) {
        super(contentId);
    }

    public RecommendNewsDislikeParams(String contentId, String reason) {
        super(contentId);
        this.reason = reason;
    }

    public String getM2oId() {
        return m2oId;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Refills an existing instance rather than creating one. The reads must follow writeToParcel's
     * order, parent fields then m2oId then reason, or the two strings trade places.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        m2oId = source.readString();
        reason = source.readString();
    }

    public void setM2oId(String m2oId) {
        this.m2oId = m2oId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first so that both super(in) and super.readFromParcel find their data
        // at the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.m2oId);
        dest.writeString(this.reason);
    }

    /**
     * Same read sequence as readFromParcel, used when the Creator builds a new instance.
     */
    public RecommendNewsDislikeParams(Parcel in) {
        super(in);
        this.m2oId = in.readString();
        this.reason = in.readString();
    }

    public static final Parcelable.Creator<RecommendNewsDislikeParams>
            CREATOR
            = new Parcelable.Creator<RecommendNewsDislikeParams>() {
        @Override
        public RecommendNewsDislikeParams createFromParcel(Parcel source) {
            return new RecommendNewsDislikeParams(source);
        }

        @Override
        public RecommendNewsDislikeParams[] newArray(int size) {
            return new RecommendNewsDislikeParams[size];
        }
    };
}
