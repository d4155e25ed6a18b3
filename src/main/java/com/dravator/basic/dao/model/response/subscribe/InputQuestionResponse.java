/*
 * Carries a single id string in a parcelable base response, writing the base fields and then the
 * id, and reading them back in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer of the input question request.
 */
public class InputQuestionResponse extends BaseResponse {

    private String id;

    public InputQuestionResponse() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null id is written as null and read back as null.
        dest.writeString(this.id);
    }

    protected InputQuestionResponse(Parcel in) {
        super(in);
        // Read after super(in) so it lines up with the write order.
        this.id = in.readString();
    }

    public static final Creator<InputQuestionResponse> CREATOR = new Creator<InputQuestionResponse>() {
        @Override
        public InputQuestionResponse createFromParcel(Parcel source) {
            return new InputQuestionResponse(source);
        }

        @Override
        public InputQuestionResponse[] newArray(int size) {
            return new InputQuestionResponse[size];
        }
    };
}
