/*
 * Gathers the fields of an inform submission: a list of file strings, a title, a content id, an
 * accusation type and reason, and an int type. getMap sends title, contentId, accusationType, type
 * and accusationReason on top of the base entries. The files list travels only through the Parcel,
 * and getMap adds no key for it. writeToParcel and the Parcel constructor share one order: base,
 * files, title, contentId, accusationType, accusationReason, type.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ALAddInformParams extends BaseParam {

    private List<String> files;
    private String title;
    private String contentId;
    private String accusationType;
    private String accusationReason;
    private int type;

    @Override
    public int describeContents() {
        return 0;
    }

    public ALAddInformParams() {
    }

    public String getAccusationReason() {
        return accusationReason;
    }

    public String getAccusationType() {
        return accusationType;
    }

    public String getContentId() {
        return contentId;
    }

    public List<String> getFiles() {
        return files;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("title", title);
        map.put("contentId", contentId);
        map.put("accusationType", accusationType);
        // type goes out as its decimal string, and as "0" when it was never set.
        map.put("type", String.valueOf(type));
        // TextUtils.isEmpty is true for both null and "", so an unset reason is sent as an empty
        // string rather than a null value; title, contentId and accusationType are put as they
        // are, even when null.
        if (TextUtils.isEmpty(accusationReason)) {
            map.put("accusationReason", "");
        } else {
            map.put("accusationReason", accusationReason);
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Reads the six fields in the order writeToParcel writes them after its base part; no base
        // fields are read here.
        this.files = source.createStringArrayList();
        this.title = source.readString();
        this.contentId = source.readString();
        this.accusationType = source.readString();
        this.accusationReason = source.readString();
        this.type = source.readInt();
    }

    public void setAccusationReason(String accusationReason) {
        this.accusationReason = accusationReason;
    }

    public void setAccusationType(String accusationType) {
        this.accusationType = accusationType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeStringList also accepts a null list, which createStringArrayList then reads back as
        // null rather than as an empty list.
        dest.writeStringList(this.files);
        dest.writeString(this.title);
        dest.writeString(this.contentId);
        dest.writeString(this.accusationType);
        dest.writeString(this.accusationReason);
        dest.writeInt(this.type);
    }

    public ALAddInformParams(Parcel in) {
        super(in);
        this.files = in.createStringArrayList();
        this.title = in.readString();
        this.contentId = in.readString();
        this.accusationType = in.readString();
        this.accusationReason = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<ALAddInformParams> CREATOR = new Parcelable.Creator<ALAddInformParams>() {
        @Override
        public ALAddInformParams createFromParcel(Parcel source) {
            return new ALAddInformParams(source);
        }

        @Override
        public ALAddInformParams[] newArray(int size) {
            return new ALAddInformParams[size];
        }
    };
}
