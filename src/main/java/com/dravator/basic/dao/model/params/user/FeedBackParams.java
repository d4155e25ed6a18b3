/*
 * Holds feedback text, a list of file strings, contact info, a type and a user name, parcels all
 * five after the parent's data and builds a request map from four of them. The files list travels
 * only in the Parcel and is never put in the map. In getMap, content and type are always put,
 * while contactInfo and name are added only when non-null, so absent values leave their keys out.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class FeedBackParams extends BaseParam {

    private String content;
    private List<String> files;
    private String contactInfo;
    private int type;
    // 用户姓名
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // writeStringList pairs with createStringArrayList in the constructor; a null list is
        // written as a marker and comes back as null rather than as an empty list.
        dest.writeStringList(this.files);
        dest.writeString(this.contactInfo);
        dest.writeInt(this.type);
        dest.writeString(this.name);
    }

    public FeedBackParams() {
    }

    public FeedBackParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.files = in.createStringArrayList();
        this.contactInfo = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        if (contactInfo != null) {
            map.put("contactInfo", contactInfo);
        }
        // An unset type is still sent, as "0".
        map.put("type", String.valueOf(type));
        if (name != null){
            map.put("name", name);
        }
        return map;
    }

    public static final Creator<FeedBackParams> CREATOR = new Creator<FeedBackParams>() {
        @Override
        public FeedBackParams createFromParcel(Parcel in) {
            return new FeedBackParams(in);
        }

        @Override
        public FeedBackParams[] newArray(int size) {
            return new FeedBackParams[size];
        }
    };
}
