/*
 * Gathers the report fields title, content, phone, area, lonLat and a list of file strings for an
 * upload request. Only the five text fields go into the request map; files travels only through
 * the Parcel. The Parcel form writes the base fields, then the five strings, then the list, and
 * the constructor reads them back in that exact order.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description：上传爆料信息
 */
public class UploadBurstInfoParams extends BaseParam {
//    title 标题
//    content 爆料内容
//    phone 手机号
//    area 地址
//    lonLat 经纬度
//    files 文件  数组

    private String title;
    private String content;
    private String phone;
    private String area;
    private String lonLat;
    /**
     * Not included by getMap, so any code that needs it must read it through getFiles.
     */
    private List<String> files;

    public UploadBurstInfoParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArea() {
        return area;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getLonLat() {
        return lonLat;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base class fills the inherited map first. Each of the five text keys is then put
        // even when its value is null.
        super.getMap();
        map.put("title", title);
        map.put("content", content);
        map.put("phone", phone);
        map.put("area", area);
        // lonLat is passed through as one string; this class does not parse or check it.
        map.put("lonLat", lonLat);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getTitle() {
        return title;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here (title, content, phone, area, lonLat, files) must match the Parcel
        // constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.phone);
        dest.writeString(this.area);
        dest.writeString(this.lonLat);
        // writeList serializes each element, so files must hold values a Parcel can write.
        dest.writeList(this.files);
    }

    /**
     * Reads the five strings in write order after super(in) has consumed the base fields, then the
     * list last.
     */
    public UploadBurstInfoParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.phone = in.readString();
        this.area = in.readString();
        this.lonLat = in.readString();
        // A fresh list is created before readList fills it, so files is a non-null list after
        // unparcelling even if the sender's field was null.
        this.files = new ArrayList<>();
        in.readList(this.files, File.class.getClassLoader());

    }

    /**
     * Static creator the Android framework uses by name to unparcel this type.
     */
    public static final Creator<UploadBurstInfoParams> CREATOR = new Creator<UploadBurstInfoParams>() {
        @Override
        public UploadBurstInfoParams createFromParcel(Parcel source) {
            return new UploadBurstInfoParams(source);
        }

        @Override
        public UploadBurstInfoParams[] newArray(int size) {
            return new UploadBurstInfoParams[size];
        }
    };
}
