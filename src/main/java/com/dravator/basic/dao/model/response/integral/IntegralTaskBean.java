/*
 * Describes one integral task: its code, name, points per completion, limit settings and
 * completion counts. It is the element type of IntegralDaysTaskResponse's list. It has no
 * superclass data, so its parcel holds just these nine fields, written and read in declaration
 * order. The list owner decodes items with CREATOR, so changing this layout changes what that
 * response reads.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralTaskBean implements Parcelable {
    /**
     * code : 9eb949a0e8b19bb9b53c1ef439123ee6
     * name : 首次登录
     * integral : 20
     * limitCount : 1
     * limitValue : 1
     * limitValueUnit : 1
     * completed : 1
     * completedCount : 3
     * totalCount : 1
     */

    private String code;
    private String name;
    private int integral;
    private int limitCount;
    private int limitValue;
    /**
     * A String while limitValue is an int, so it is parcelled with writeString between the ints;
     * switching its type on only one side would misread every later field.
     */
    private String limitValueUnit;
    /**
     * Stored as an int rather than a boolean; the sample above shows 1, and nothing here maps it
     * to true or false.
     */
    private int completed;
    private int completedCount;
    private int totalCount;

    public IntegralTaskBean() {
    }

    /**
     * Reads the nine fields in the order writeToParcel writes them, starting at the parcel's
     * current position. When createTypedArrayList builds a list, each call therefore picks up
     * right after the previous item's data.
     */
    public IntegralTaskBean(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.integral = in.readInt();
        this.limitCount = in.readInt();
        this.limitValue = in.readInt();
        this.limitValueUnit = in.readString();
        this.completed = in.readInt();
        this.completedCount = in.readInt();
        this.totalCount = in.readInt();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    public void setLimitValueUnit(String limitValueUnit) {
        this.limitValueUnit = limitValueUnit;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setCompletedCount(int completedCount) {
        this.completedCount = completedCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getIntegral() {
        return integral;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public String getLimitValueUnit() {
        return limitValueUnit;
    }

    public int getCompleted() {
        return completed;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.integral);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.limitValue);
        dest.writeString(this.limitValueUnit);
        dest.writeInt(this.completed);
        dest.writeInt(this.completedCount);
        dest.writeInt(this.totalCount);
    }

    public static final Parcelable.Creator<IntegralTaskBean> CREATOR = new Parcelable.Creator<IntegralTaskBean>() {
        @Override
        public IntegralTaskBean createFromParcel(Parcel source) {
            return new IntegralTaskBean(source);
        }

        @Override
        public IntegralTaskBean[] newArray(int size) {
            return new IntegralTaskBean[size];
        }
    };
}
