/*
 * Holds the title, content, phone, address and file list of a shot submission. getMap sends the
 * four strings as map entries with no empty checks, while the file list is not placed in the map
 * at all and travels only through the Parcel. writeToParcel and the Parcel constructor move the
 * strings in declaration order and then the list, after the base class's data.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ShotSubmitParams extends BaseParam {

    private String title;
    private String content;
    private String phone;
    private String address;
    private List<String> files;

    public ShotSubmitParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base call's result is ignored; the four string entries go into the inherited map and
        // are put even when null.
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("phone", phone);
        map.put("address", address);
        // files has no entry here, so a caller building a request from this map alone gets no file
        // paths from it.
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        // writeStringList accepts a null list, and createStringArrayList on the reading side then
        // gives null; the list must stay last to match the read order.
        dest.writeStringList(this.files);
    }

    public ShotSubmitParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        // The file list is rebuilt as an ArrayList from the parcel; it is read after the four
        // strings because it was written after them.
        this.files = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ShotSubmitParams> CREATOR = new Parcelable.Creator<ShotSubmitParams>() {
        @Override
        public ShotSubmitParams createFromParcel(Parcel source) {
            return new ShotSubmitParams(source);
        }

        @Override
        public ShotSubmitParams[] newArray(int size) {
            return new ShotSubmitParams[size];
        }
    };
}
