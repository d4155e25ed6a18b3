/*
 * Holds a follow-up question for an existing Q&A entry: its qaId, the text content and a list of
 * file strings. getMap sends only qaId and content. All three values are parcelled after the
 * parent's data in the same order they are read back.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQuestionParams extends BaseParam implements Parcelable {

    public static final Creator<AddQuestionParams> CREATOR = new Creator<AddQuestionParams>() {
        @Override
        public AddQuestionParams createFromParcel(Parcel source) {
            return new AddQuestionParams(source);
        }

        @Override
        public AddQuestionParams[] newArray(int size) {
            return new AddQuestionParams[size];
        }
    };
    private String qaId;
    private String content;
    // parcelled but not sent in the request map
    private List<String> files;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    /**
     * Both entries are put unchecked, so a null qaId or content becomes a null value under its
     * key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("qaId", qaId);
        map.put("content", content);
        return map;
    }

    public String getQaId() {
        return qaId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    /**
     * Writes parent data, then qaId, content and the files list, in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.qaId);
        dest.writeString(this.content);
        dest.writeStringList(this.files);
    }

    public AddQuestionParams() {
    }

    /**
     * Mirrors writeToParcel. files comes back as a new ArrayList, or as null if a null list was
     * written.
     */
    public AddQuestionParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
        this.content = in.readString();
        this.files = in.createStringArrayList();
    }
}
