/*
 * Carries a task list together with the user's integral and grade, on top of whatever
 * BaseListResponse holds, and can be passed as a Parcelable. The parcel holds the superclass data
 * first, then integral, grade and the task list. The Parcel constructor reads them back in that
 * order and decodes list items with IntegralTaskBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * 任务模块
 */
public class IntegralDaysTaskResponse extends BaseListResponse {

    private int integral;
    private int grade;
    private List<IntegralTaskBean> list;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegral() {
        return integral;
    }

    public List<IntegralTaskBean> getList() {
        return list;
    }

    public void setList(List<IntegralTaskBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before reading its own
        // fields, so both sides begin with the superclass's data.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.integral);
        dest.writeInt(this.grade);
        dest.writeTypedList(this.list);
    }

    public IntegralDaysTaskResponse() {
    }

    public IntegralDaysTaskResponse(Parcel in) {
        super(in);
        this.integral = in.readInt();
        this.grade = in.readInt();
        // The task list comes last; a list written as null comes back as null, not as an empty
        // list.
        this.list = in.createTypedArrayList(IntegralTaskBean.CREATOR);
    }

    public static final Parcelable.Creator<IntegralDaysTaskResponse> CREATOR = new Parcelable.Creator<IntegralDaysTaskResponse>() {
        @Override
        public IntegralDaysTaskResponse createFromParcel(Parcel source) {
            return new IntegralDaysTaskResponse(source);
        }

        @Override
        public IntegralDaysTaskResponse[] newArray(int size) {
            return new IntegralDaysTaskResponse[size];
        }
    };
}
