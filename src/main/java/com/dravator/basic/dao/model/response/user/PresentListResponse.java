/*
 * Holds one page of present records plus two counts, and flattens them into an Android Parcel
 * after whatever the base response writes. writeToParcel and the Parcel constructor handle the
 * same four values in the same order: flag byte, typed list, present total, then sender count. Any
 * added field must go into both at the same position, or every later read shifts.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PresentListResponse extends BaseResponse {
    /**
     * Creator the platform calls to rebuild instances; it hands the Parcel to the constructor
     * below.
     */
    public static final Parcelable.Creator<PresentListResponse> CREATOR = new Parcelable.Creator<PresentListResponse>() {
        @Override
        public PresentListResponse createFromParcel(Parcel source) {
            return new PresentListResponse(source);
        }

        @Override
        public PresentListResponse[] newArray(int size) {
            return new PresentListResponse[size];
        }
    };
    /**
     * Whether another page follows. Both the isNextPag/isNextPage getters and the
     * setNextPag/setNextPage setters read and write this one field.
     */
    private boolean nextPag;
    private List<PresentBean> list;
    private int presentTotal;
    private int sendUserNum;

    public PresentListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<PresentBean> getList() {
        return list;
    }

    public int getPresentTotal() {
        return presentTotal;
    }

    public int getSendUserNum() {
        return sendUserNum;
    }

    public boolean isNextPag() {
        return nextPag;
    }

    public boolean isNextPage() {
        return nextPag;
    }

    public void setList(List<PresentBean> list) {
        this.list = list;
    }

    public void setNextPag(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setNextPage(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public void setSendUserNum(int sendUserNum) {
        this.sendUserNum = sendUserNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean travels as a byte: true becomes 1 and false becomes 0, and the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        // A null list is written as length -1, which createTypedArrayList turns back into null
        // rather than an empty list.
        dest.writeTypedList(this.list);
        dest. writeInt(this.presentTotal);
        dest. writeInt(this.sendUserNum);
    }

    public PresentListResponse(Parcel in) {
        super(in);
        this.nextPag = in.readByte() != 0;
        this.list = in.createTypedArrayList(PresentBean.CREATOR);
        this.presentTotal = in.readInt();
        this.sendUserNum = in.readInt();
    }
}
