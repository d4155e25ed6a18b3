/*
 * Wraps a single File for a question upload so it can cross a Parcel. The class does not override
 * getMap, so the file is reached through the public field rather than through the request map.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;

public class InputQuestionUploadFileParams extends BaseParam {

    public File file;


    public InputQuestionUploadFileParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // File is Serializable, so it is written with Java serialization after the base state. The
        // Parcel constructor casts it back from readSerializable.
        dest.writeSerializable(this.file);
    }

    public InputQuestionUploadFileParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<InputQuestionUploadFileParams> CREATOR = new Parcelable.Creator<InputQuestionUploadFileParams>() {
        @Override
        public InputQuestionUploadFileParams createFromParcel(Parcel source) {
            return new InputQuestionUploadFileParams(source);
        }

        @Override
        public InputQuestionUploadFileParams[] newArray(int size) {
            return new InputQuestionUploadFileParams[size];
        }
    };
}
