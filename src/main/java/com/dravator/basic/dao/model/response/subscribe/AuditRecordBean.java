/*
 * Holds one audit result for a media application (reason, status, id, media type and operator
 * phone) and makes it parcelable. writeToParcel, readFromParcel and the Parcel constructor share
 * the same five-field order, and the nested AuditStatus annotation names the status values.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuditRecordBean implements Parcelable {
    /**
     * auditReason : 简介框框框框
     * auditStatus : 2
     * id : 8a1e26916f517dae016f6e8992b90003
     * mediaType : 1
     * operatorPhone :
     *
     *  "id": "0",          // pk
     *             "mediaType": "0",   // 1自媒体，2政务媒体
     *             "auditReason": "0", // 驳回原因
     *             "operatorPhone": "0",   // 操作人电话
     *             "auditStatus": "0",     // 0申请中，1通过，2驳回
     */

    private String auditReason;
    /**
     * Meant to hold one of the AuditStatus values below, but as a plain int any other value passes
     * through unchanged.
     */
    private int auditStatus;
    private String id;
    private int mediaType;
    private String operatorPhone;

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: reason, status, id, media type, operator phone; both readers must follow it
        // exactly.
        dest.writeString(this.auditReason);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.id);
        dest.writeInt(this.mediaType);
        dest.writeString(this.operatorPhone);
    }

    /**
     * Refills an existing instance in place instead of creating a new one, reading in the
     * writeToParcel order.
     */
    public void readFromParcel(Parcel source) {
        this.auditReason = source.readString();
        this.auditStatus = source.readInt();
        this.id = source.readString();
        this.mediaType = source.readInt();
        this.operatorPhone = source.readString();
    }

    public AuditRecordBean() {
    }

    /**
     * Called through CREATOR, for example when AuditStatusBean reads its recordList with
     * createTypedArrayList.
     */
    public AuditRecordBean(Parcel in) {
        this.auditReason = in.readString();
        this.auditStatus = in.readInt();
        this.id = in.readString();
        this.mediaType = in.readInt();
        this.operatorPhone = in.readString();
    }

    public static final Parcelable.Creator<AuditRecordBean> CREATOR = new Parcelable.Creator<AuditRecordBean>() {
        @Override
        public AuditRecordBean createFromParcel(Parcel source) {
            return new AuditRecordBean(source);
        }

        @Override
        public AuditRecordBean[] newArray(int size) {
            return new AuditRecordBean[size];
        }
    };



    /**
     * Kept only in source, so it adds nothing at runtime. Its constants name the three auditStatus
     * ints, so code can compare against AuditStatus.PASS_AUTH instead of the literal 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuditStatus{
        int IN_AUTH = 0;
        int PASS_AUTH = 1;
        int REFUSE_AUTH = 2;
    }
}
