/*
 * Carries a praise result on top of the BaseResponse fields: the question id and its praise count.
 * It is Parcelable. writeToParcel writes the base part, then praiseCount, then id, and the Parcel
 * constructor reads them back in that same order, so both lists must change together.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class QuestionPraiseResponse extends BaseResponse {
    private int praiseCount;
    private String id;

    public QuestionPraiseResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int content) {
        this.praiseCount = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeInt(this.praiseCount);
        dest.writeString(this.id);
    }

    public QuestionPraiseResponse(Parcel in) {
        super(in);
        this.praiseCount = in.readInt();
        this.id = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unmarshals this class from a
     * Parcel.
     */
    public static final Parcelable.Creator<QuestionPraiseResponse> CREATOR = new Parcelable.Creator<QuestionPraiseResponse>() {
        @Override
        public QuestionPraiseResponse createFromParcel(Parcel source) {
            return new QuestionPraiseResponse(source);
        }

        @Override
        public QuestionPraiseResponse[] newArray(int size) {
            return new QuestionPraiseResponse[size];
        }
    };
}
