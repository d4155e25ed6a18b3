/*
 * Holds power, time, integral, code, grade and integralSum on top of BaseResponse's fields and
 * makes the response Parcelable. writeToParcel writes the superclass part first and then the six
 * fields in a fixed sequence. The private Parcel constructor reads them back in exactly that
 * sequence, so adding or reordering a field means changing both methods together. Because that
 * constructor is private, instances are rebuilt from a Parcel only through CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AddIntegralResponse extends BaseResponse {

    private int power;
    private String time;
    private int integral;
    private String code;
    // 级别
    private int grade;
    // 积分总和
    private int integralSum;

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getIntegralSum() {
        return integralSum;
    }

    public void setIntegralSum(int integralSum) {
        this.integralSum = integralSum;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The sequence int, String, int, String, int, int must match the reads in the Parcel
        // constructor; swapping time and code on one side only would put each string into the
        // other field.
        dest.writeInt(this.power);
        dest.writeString(this.time);
        dest.writeInt(this.integral);
        dest.writeString(this.code);
        dest.writeInt(this.grade);
        dest.writeInt(this.integralSum);
    }

    public AddIntegralResponse() {
    }

    /**
     * Private, so from outside this class a Parcel becomes an instance only through CREATOR.
     */
    private AddIntegralResponse(Parcel in) {
        super(in);
        this.power = in.readInt();
        this.time = in.readString();
        this.integral = in.readInt();
        this.code = in.readString();
        this.grade = in.readInt();
        this.integralSum = in.readInt();
    }

    public static final Parcelable.Creator<AddIntegralResponse> CREATOR = new Parcelable.Creator<AddIntegralResponse>() {
        @Override
        public AddIntegralResponse createFromParcel(Parcel source) {
            return new AddIntegralResponse(source);
        }

        @Override
        public AddIntegralResponse[] newArray(int size) {
            return new AddIntegralResponse[size];
        }
    };
}
