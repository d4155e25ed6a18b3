/*
 * Holds one media authorization entry and, through its own list field, a further set of entries of
 * the same type, and carries them between Android components as a Parcelable. The BaseListResponse
 * part is written and read first, then the list, then the seven strings, then mediaType. The
 * Parcel constructor must read in exactly the order writeToParcel writes, so the two must be
 * changed together. getAuditStatus is the only getter that substitutes a value, giving "0" when
 * the stored status is null or empty.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class AuthInfoResponse extends BaseListResponse {

    public static String STATUS_READ = "1";
    public static String STATUS_UNREAD = "0";

    /**
     * CHECK_WAIT has the same value, "0", that getAuditStatus returns for a missing status, so an
     * entry with no audit status compares equal to CHECK_WAIT.
     */
    public final static String CHECK_WAIT = "0";
    public static final String CHECK_PASS = "1";
    public static final String CHECK_REFUSE = "2";

    private String id, mediaName, mediaIconUrl, modifyTime, readStatus, auditReason, auditStatus;

    /**
     * Nested entries of this same class; they are parcelled recursively through CREATOR, so each
     * nested entry carries its own list too.
     */
    private List<AuthInfoResponse> list;
    private int mediaType;

    public AuthInfoResponse() {
    }


    public AuthInfoResponse(Parcel in) {
        super(in);
        // Reads a length and then each element through CREATOR; if the writer had a null list,
        // writeTypedList stored -1 and this gives null again rather than an empty list.
        list = in.createTypedArrayList(AuthInfoResponse.CREATOR);
        id = in.readString();
        mediaName = in.readString();
        mediaIconUrl = in.readString();
        modifyTime = in.readString();
        readStatus = in.readString();
        auditReason = in.readString();
        auditStatus = in.readString();
        mediaType = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public String getAuditStatus() {
        // Example: auditStatus null or "" returns "0", while "2" is returned unchanged; the field
        // itself is never altered.
        return TextUtils.isEmpty(auditStatus) ? "0" : auditStatus;
    }

    public String getId() {
        return id;
    }

    public List<AuthInfoResponse> getList() {
        return list;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<AuthInfoResponse> list) {
        this.list = list;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
        dest.writeString(id);
        dest.writeString(mediaName);
        dest.writeString(mediaIconUrl);
        dest.writeString(modifyTime);
        dest.writeString(readStatus);
        dest.writeString(auditReason);
        dest.writeString(auditStatus);
        dest.writeInt(mediaType);
    }

    /**
     * Used both by the platform to rebuild parcelled entries and by this class's own constructor
     * to rebuild the nested list.
     */
    public static final Creator<AuthInfoResponse> CREATOR = new Creator<AuthInfoResponse>() {
        @Override
        public AuthInfoResponse createFromParcel(Parcel in) {
            return new AuthInfoResponse(in);
        }

        @Override
        public AuthInfoResponse[] newArray(int size) {
            return new AuthInfoResponse[size];
        }
    };
}
