/*
 * Gathers a post's title, content, plate ids, author id and a list of file strings for a publish
 * request. getMap exposes the scalar fields as key/value pairs. The file list is carried only by
 * its getter, setter and the Parcel methods, and the Parcel write and read share one order that
 * places the list between topPlateId and userId.
 */
package com.dravator.basic.dao.model.params.community;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

/**
 * <br/>description : 发布邻居的请求参数
 */
@SuppressLint("ParcelCreator")
public class NeighborPublicParams extends BaseParam {

    private String title;
    private String content;
    private String plateId;
    private String topPlateId;
    private String userId;
    /**
     * Kept by reference: setFiles stores the caller's list and getFiles returns that same list, so
     * later changes made through either are seen here.
     */
    private List<String> files;

    public NeighborPublicParams() {
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        // All five scalar keys are put without checks, null values included. files is not added,
        // so a request built from this map alone does not include the file list.
        super.getMap();
        map.put("title",title);
        map.put("userId",userId);
        map.put("plateId",plateId);
        map.put("topPlateId",topPlateId);
        map.put("content",content);
        return map;
    }

    public String getPlateId() {
        return plateId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopPlateId() {
        return topPlateId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopPlateId(String topPlateId) {
        this.topPlateId = topPlateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.plateId);
        dest.writeString(this.topPlateId);
        // writeStringList records the list size and then each string. A null list is read back as
        // null by createStringArrayList, and an empty list comes back as an empty ArrayList.
        dest.writeStringList(this.files);
        dest.writeString(this.userId);
    }

    public NeighborPublicParams(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
        this.plateId = in.readString();
        this.topPlateId = in.readString();
        this.files = in.createStringArrayList();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<NeighborPublicParams> CREATOR = new Parcelable.Creator<NeighborPublicParams>() {
        @Override
        public NeighborPublicParams createFromParcel(Parcel source) {
            return new NeighborPublicParams(source);
        }

        @Override
        public NeighborPublicParams[] newArray(int size) {
            return new NeighborPublicParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
