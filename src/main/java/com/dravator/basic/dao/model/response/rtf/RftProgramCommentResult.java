/*
 * Wraps a list of program comments in a BaseListResponse, writing the base fields first and then
 * the comments as a typed list. Both the Parcel constructor and readFromParcel rebuild the list
 * with RftProgramCommentBean.CREATOR after the superclass part.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class RftProgramCommentResult extends BaseListResponse {


    public static final Parcelable.Creator<RftProgramCommentResult> CREATOR = new Parcelable.Creator<RftProgramCommentResult>() {
        @Override
        public RftProgramCommentResult createFromParcel(Parcel source) {
            return new RftProgramCommentResult(source);
        }

        @Override
        public RftProgramCommentResult[] newArray(int size) {
            return new RftProgramCommentResult[size];
        }
    };
    private List<RftProgramCommentBean> results;

    public RftProgramCommentResult() {
    }

    public RftProgramCommentResult(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written. This means getResults
        // can be null after unparcelling, as well as before setResults is called.
        this.results = in.createTypedArrayList(RftProgramCommentBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RftProgramCommentBean> getResults() {
        return results;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        results = source.createTypedArrayList(RftProgramCommentBean.CREATOR);
    }

    public void setResults(List<RftProgramCommentBean> results) {
        this.results = results;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must follow super.writeToParcel so the list lands after the base fields, where both
        // readers expect it.
        dest.writeTypedList(this.results);
    }
}
