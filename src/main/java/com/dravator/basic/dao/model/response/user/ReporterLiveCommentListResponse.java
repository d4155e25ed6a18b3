/*
 * Carries the reporter live comment list answer across a Parcel and has no fields of its own.
 * writeToParcel and the Parcel constructor only defer to BaseResponse, and CREATOR rebuilds
 * instances through that constructor. So everything an instance holds is whatever the base class
 * writes and reads.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the reporter live comment list request.
 */
public class ReporterLiveCommentListResponse extends BaseResponse {

    public ReporterLiveCommentListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ReporterLiveCommentListResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ReporterLiveCommentListResponse> CREATOR = new Creator<ReporterLiveCommentListResponse>() {
        @Override
        public ReporterLiveCommentListResponse createFromParcel(Parcel source) {
            return new ReporterLiveCommentListResponse(source);
        }

        @Override
        public ReporterLiveCommentListResponse[] newArray(int size) {
            return new ReporterLiveCommentListResponse[size];
        }
    };
}
