/*
 * Collects the fields of one new Q&A submission: a type, title, content, handler, speaker details,
 * phone, visibility flag and complaint type. getMap turns these fields into the string map sent
 * with the request. The class implements Parcelable, and ten values are parcelled after the
 * parent's data in one fixed order that the Parcel constructor reads back. getMap puts its keys in
 * a different order, which does not matter because the result is a HashMap.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class AddQaParams  extends BaseParam implements Parcelable {

    public static final Creator<AddQaParams> CREATOR = new Creator<AddQaParams>() {
        @Override
        public AddQaParams createFromParcel(Parcel source) {
            return new AddQaParams(source);
        }

        @Override
        public AddQaParams[] newArray(int size) {
            return new AddQaParams[size];
        }
    };
    /**
     * Sent as decimal text under "politicType"; 0 when never set.
     */
    private int politicType;
    private String title;
    private String content;
    private String handleId;
    private String speakUserId;
    private String speakUserName;
    private String tel;
    /**
     * Stored as an int, but sent as text, for example 1 becomes "1".
     */
    private int isPublic;
    /**
     * Sent as decimal text under "complainType"; 0 when never set.
     */
    private int complainType;
    // parcelled but not sent in the request map
    private List<String> files;

    @Override
    public int describeContents() {
        return 0;
    }

    public int getComplainType() {
        return complainType;
    }

    public String getContent() {
        return content;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getHandleId() {
        return handleId;
    }

    public int getIsPublic() {
        return isPublic;
    }

    /**
     * Puts nine entries. The three int fields become decimal strings, and the six string fields
     * are put unchecked, so any null field is stored as a null value under its key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("politicType", String.valueOf(politicType));
        map.put("title", title);
        map.put("handleId", handleId);
        map.put("speakUserId", speakUserId);
        map.put("speakUserName", speakUserName);
        map.put("tel", tel);
        map.put("content", content);
        map.put("complainType", String.valueOf(complainType));
        map.put("isPublic",String.valueOf(isPublic));
        return map;
    }

    public int getPoliticType() {
        return politicType;
    }

    public String getSpeakUserId() {
        return speakUserId;
    }

    public String getSpeakUserName() {
        return speakUserName;
    }

    public String getTel() {
        return tel;
    }

    public String getTitle() {
        return title;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the given list reference itself; later changes to that list are seen here and
     * parcelled as they stand.
     */
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public void setSpeakUserId(String speakUserId) {
        this.speakUserId = speakUserId;
    }

    public void setSpeakUserName(String speakUserName) {
        this.speakUserName = speakUserName;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Field order is politicType, title, content, handleId, speakUserId, speakUserName, tel,
     * isPublic, complainType, then files. The constructor must read in exactly this order, because
     * both ints and strings are untagged in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.politicType);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.handleId);
        dest.writeString(this.speakUserId);
        dest.writeString(this.speakUserName);
        dest.writeString(this.tel);
        dest.writeInt(this.isPublic);
        dest.writeInt(this.complainType);
        // writeStringList also handles a null list, which the reader then turns back into null.
        dest.writeStringList(this.files);
    }

    public AddQaParams() {
    }

    /**
     * Reads parent data, then each field in writeToParcel's order. files is rebuilt last.
     */
    public AddQaParams(Parcel in) {
        super(in);
        this.politicType = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.handleId = in.readString();
        this.speakUserId = in.readString();
        this.speakUserName = in.readString();
        this.tel = in.readString();
        this.isPublic = in.readInt();
        this.complainType = in.readInt();
        // createStringArrayList returns a new ArrayList with the parcelled strings, or null when a
        // null list was written.
        this.files = in.createStringArrayList();
    }
}
