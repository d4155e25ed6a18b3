/*
 * Holds a user's points data (total and available integral, a grade number with its icon and name,
 * and the user id) and parcels it after BaseResponse's own fields. getGrade is the one accessor
 * that is not a plain read: it maps an unset grade of 0 to 1.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PersonalIntegralResponse extends BaseResponse {

    /**
     * userId : 1
     * integral : 1500
     * grade : 2
     * gradeIco : drawable://
     * gradeName : 普通用户
     */

    private String userId;
    private int integral;
    /**
     * Parceled right after integral; the two are independent values, and no relation between them
     * is enforced here.
     */
    private int availableIntegral;
    private int grade;
    private String gradeIco;
    private String gradeName;

    public PersonalIntegralResponse() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String mUserId) {
        userId = mUserId;
    }

    public int getIntegral() {
        // Returns the total integral field that setIntegral writes. The available count is read
        // through getAvailableIntegral.
        return integral;
    }

    public void setIntegral(int mIntegral) {
        integral = mIntegral;
    }

    /**
     * A zero grade reads as 1: with grade 0 this returns 1, and with grade 3 it returns 3.
     * Negative values pass through unchanged.
     */
    public int getGrade() {
        if (grade == 0) {
            return 1;
        }
        return grade;
    }

    public void setGrade(int mGrade) {
        grade = mGrade;
    }

    public String getGradeIco() {
        return gradeIco;
    }

    public void setGradeIco(String gradeIco) {
        this.gradeIco = gradeIco;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public void setAvailableIntegral(int availableIntegral) {
        this.availableIntegral = availableIntegral;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeInt(this.integral);
        dest.writeInt(this.availableIntegral);
        // Writes the raw field, not getGrade(), so a grade of 0 crosses the parcel as 0 and
        // becomes 1 only when read through the getter.
        dest.writeInt(this.grade);
        dest.writeString(this.gradeIco);
        dest.writeString(this.gradeName);
    }

    public PersonalIntegralResponse(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.integral = in.readInt();
        this.availableIntegral = in.readInt();
        this.grade = in.readInt();
        this.gradeIco = in.readString();
        this.gradeName = in.readString();
    }

    public static final Parcelable.Creator<PersonalIntegralResponse> CREATOR = new Parcelable.Creator<PersonalIntegralResponse>() {
        @Override
        public PersonalIntegralResponse createFromParcel(Parcel source) {
            return new PersonalIntegralResponse(source);
        }

        @Override
        public PersonalIntegralResponse[] newArray(int size) {
            return new PersonalIntegralResponse[size];
        }
    };
}
