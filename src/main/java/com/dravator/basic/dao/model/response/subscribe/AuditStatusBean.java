/*
 * Adds a new-audit flag and a list of AuditRecordBean entries to the fields of BaseResponse, and
 * parcels them after the base-class fields. The Parcel constructor reads the base fields through
 * super(in), then the flag, then the list, matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AuditStatusBean extends BaseResponse {
    /**
     * "hasNewAudit": 0,   // 是否有新审核，1有，0无
     * "recordList": []
     */

    private int hasNewAudit;
    private List<AuditRecordBean> recordList;

    /**
     * String forms of the pass and refuse codes, equal as text to
     * AuditRecordBean.AuditStatus.PASS_AUTH and REFUSE_AUTH; comparing them with an int
     * auditStatus needs a conversion first.
     */
    public static final String CHECK_PASS = "1";
    public static final String CHECK_REFUSE = "2";

    public int getHasNewAudit() {
        return hasNewAudit;
    }

    public void setHasNewAudit(int hasNewAudit) {
        this.hasNewAudit = hasNewAudit;
    }

    public List<AuditRecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<AuditRecordBean> recordList) {
        this.recordList = recordList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hasNewAudit);
        // A null recordList is written as a count of -1 and comes back as null, not as an empty
        // list.
        dest.writeTypedList(this.recordList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        this.hasNewAudit = source.readInt();
        this.recordList = source.createTypedArrayList(AuditRecordBean.CREATOR);
    }

    public AuditStatusBean() {
    }

    public AuditStatusBean(Parcel in) {
        super(in);
        this.hasNewAudit = in.readInt();
        this.recordList = in.createTypedArrayList(AuditRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<AuditStatusBean> CREATOR = new Parcelable.Creator<AuditStatusBean>() {
        @Override
        public AuditStatusBean createFromParcel(Parcel source) {
            return new AuditStatusBean(source);
        }

        @Override
        public AuditStatusBean[] newArray(int size) {
            return new AuditStatusBean[size];
        }
    };
}
