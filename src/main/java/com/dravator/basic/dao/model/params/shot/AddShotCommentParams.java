/*
 * Holds the fields of a request that adds a comment to a shot, and exposes them two ways: as a
 * string map through getMap, and as a Parcel so the object can pass between Android components.
 * getMap adds shootId and content after the base class's entries, and adds pid only when it has
 * text. writeToParcel and the Parcel constructor move the same three strings in the same order,
 * after the base class's own data.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddShotCommentParams extends BaseParam {

    private String shootId;
    private String content;
    private String pid;

    public AddShotCommentParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The returned value is ignored; the entries below go into the inherited map field after
        // the base class has run its own getMap.
        super.getMap();
        map.put("shootId", shootId);
        map.put("content", content);
        // TextUtils.isEmpty is true for both null and "", so pid is sent only when it has text,
        // while shootId and content are put even when they are null.
        if (!TextUtils.isEmpty(pid)) {
            map.put("pid", pid);
        }
        return map;
    }

    public String getPid() {
        return pid;
    }

    public String getShootId() {
        return shootId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setShootId(String shootId) {
        this.shootId = shootId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first to match super(in) in the Parcel constructor; the write order
        // here and the read order there must stay identical, or every later field is read from the
        // wrong slot.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shootId);
        dest.writeString(this.content);
        dest.writeString(this.pid);
    }

    public AddShotCommentParams(Parcel in) {
        super(in);
        this.shootId = in.readString();
        this.content = in.readString();
        this.pid = in.readString();
    }

    public static final Parcelable.Creator<AddShotCommentParams> CREATOR = new Parcelable.Creator<AddShotCommentParams>() {
        @Override
        public AddShotCommentParams createFromParcel(Parcel source) {
            return new AddShotCommentParams(source);
        }

        @Override
        public AddShotCommentParams[] newArray(int size) {
            return new AddShotCommentParams[size];
        }
    };
}
