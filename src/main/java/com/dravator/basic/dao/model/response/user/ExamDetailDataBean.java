/*
 * Carries two int counts and parcels them as two consecutive ints, written and read in the same
 * order. ExamDetailBean nests it via writeParcelable.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamDetailDataBean implements Parcelable {

    private int sampleCount;//关卡数量
    private int totalIntegral;//共可获得积分

    /**
     * Both counts stay 0 until they are set or read from a Parcel.
     */
    public ExamDetailDataBean() {
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public void setSampleCount(int sampleCount) {
        this.sampleCount = sampleCount;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sampleCount comes first, then totalIntegral. Since both are ints, swapping the order on
        // one side alone would silently exchange the two values.
        dest.writeInt(this.sampleCount);
        dest.writeInt(this.totalIntegral);
    }

    public ExamDetailDataBean(Parcel in) {
        this.sampleCount = in.readInt();
        this.totalIntegral = in.readInt();
    }

    /**
     * ExamDetailBean reaches this through readParcelable.
     */
    public static final Parcelable.Creator<ExamDetailDataBean> CREATOR = new Parcelable.Creator<ExamDetailDataBean>() {
        @Override
        public ExamDetailDataBean createFromParcel(Parcel source) {
            return new ExamDetailDataBean(source);
        }

        @Override
        public ExamDetailDataBean[] newArray(int size) {
            return new ExamDetailDataBean[size];
        }
    };
}
