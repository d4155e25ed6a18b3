/*
 * Gathers the optional fields of a request tied to an integral award: code, user id, content id,
 * comment user id and tally, plus a stored time. getMap sends only the non-empty fields and always
 * adds a freshly taken time. Parcel carries all six stored strings, including the stored time, in
 * declaration order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddIntegralParam extends BaseParam {

    private String code;
    /**
     * Used only by the getter, the setter and Parcel transport. getMap never reads it.
     */
    private String time;
    private String userId;
    private String contentId;
    private String commentUserId;
    private String tally;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // the request time is always the current timestamp, not the stored time field
        map.put("time", Long.toString(System.currentTimeMillis()));
        // TextUtils.isEmpty treats both null and "" as empty, so an unset or blanked field adds no
        // key at all rather than a null or empty value. The same rule holds for each field below.
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        if (!TextUtils.isEmpty(contentId)) {
            map.put("contentId", contentId);
        }
        if (!TextUtils.isEmpty(commentUserId)) {
            map.put("commentUserId", commentUserId);
        }
        if (!TextUtils.isEmpty(tally)) {
            map.put("tally", tally);
        }
        return map;
    }

    public static final Parcelable.Creator<AddIntegralParam> CREATOR = new Parcelable.Creator<AddIntegralParam>() {
        @Override
        public AddIntegralParam createFromParcel(Parcel source) {
            return new AddIntegralParam(source);
        }

        @Override
        public AddIntegralParam[] newArray(int size) {
            return new AddIntegralParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first. The six strings follow in the order the Parcel constructor reads
        // them back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.time);
        dest.writeString(this.userId);
        dest.writeString(this.contentId);
        dest.writeString(this.commentUserId);
        dest.writeString(this.tally);
    }

    public AddIntegralParam() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. For example, swapping time and userId
     * here would put the user id into time.
     */
    public AddIntegralParam(Parcel in) {
        super(in);
        this.code = in.readString();
        this.time = in.readString();
        this.userId = in.readString();
        this.contentId = in.readString();
        this.commentUserId = in.readString();
        this.tally = in.readString();
    }
}
