/*
 * Gathers twelve request values: a JSON URL; a resource given by type, width, height, length and
 * path; a phone number; a comment type; program and channel ids; a type; and text. getMap adds all
 * twelve to the base map, ints as decimal text and strings as given. writeToParcel and the Parcel
 * constructor copy them in one fixed order after the base class's state, and CREATOR is Android's
 * entry point for rebuilding.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.dao.model.params.BaseParam;
import java.util.HashMap;

/**
 * Parameters of the add rtf command request.
 */
public class AddRTFCommandParams extends BaseParam {

    private String jsonUrl;
    /**
     * Like the other four int fields, it defaults to 0 and is sent as "0" when never set.
     */
    private int resourceType;
    private int resourceWidth;
    private int resourceHeight;
    /**
     * Kept as a string, unlike width and height, so it is sent exactly as set and carried with
     * writeString.
     */
    private String resourceLength;
    private String resourcePath;
    private String phone;
    private int commentType;
    private String programId;
    private String channelId;
    private int type;
    private String txt;

    public AddRTFCommandParams() {
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    public String getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(String resourceLength) {
        this.resourceLength = resourceLength;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are collected first, so a base key with any of the twelve names below
        // would be overwritten.
        HashMap<String, String> map = super.getMap();
        map.put("jsonUrl", jsonUrl);
        map.put("resourceType", String.valueOf(resourceType));
        // Example: a 1280 by 720 resource gives resourceWidth "1280" and resourceHeight "720".
        map.put("resourceWidth", String.valueOf(resourceWidth));
        map.put("resourceHeight", String.valueOf(resourceHeight));
        map.put("resourceLength", resourceLength);
        map.put("resourcePath", resourcePath);
        // Strings that were never set, such as phone, are stored as null values rather than left
        // out.
        map.put("phone", phone);
        map.put("commentType", String.valueOf(commentType));
        map.put("programId", programId);
        map.put("channelId", channelId);
        map.put("type", String.valueOf(type));
        map.put("txt", txt);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout: string, int, int, int, string, string,
        // string, int, string, string, int, string.
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.resourceWidth);
        dest.writeInt(this.resourceHeight);
        dest.writeString(this.resourceLength);
        dest.writeString(this.resourcePath);
        dest.writeString(this.phone);
        dest.writeInt(this.commentType);
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
        dest.writeString(this.txt);
    }

    public AddRTFCommandParams(Parcel in) {
        // Each read matches the write at the same position. Inserting a field on only one side
        // shifts every later value into the wrong field and can mix ints with strings.
        super(in);
        this.jsonUrl = in.readString();
        this.resourceType = in.readInt();
        this.resourceWidth = in.readInt();
        this.resourceHeight = in.readInt();
        this.resourceLength = in.readString();
        this.resourcePath = in.readString();
        this.phone = in.readString();
        this.commentType = in.readInt();
        this.programId = in.readString();
        this.channelId = in.readString();
        this.type = in.readInt();
        this.txt = in.readString();
    }

    /**
     * Creator that Android calls to unparcel instances and to allocate typed arrays.
     */
    public static final Parcelable.Creator<AddRTFCommandParams> CREATOR = new Parcelable.Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel source) {
            return new AddRTFCommandParams(source);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };
}
