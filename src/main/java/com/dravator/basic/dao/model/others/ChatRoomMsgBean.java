/*
 * Chat-room message that extends XYMsgBean with one nested LinkMessage.extDataBean and carries it
 * across parcels. The superclass part is written and read first, then the extra object.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomMsgBean extends XYMsgBean {

        private LinkMessage.extDataBean extData;
        public LinkMessage.extDataBean getExtData() {
            return extData;
        }
        public void setExtData(LinkMessage.extDataBean extData) {
            this.extData = extData;
        }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must come first here because the parcel constructor calls
        // super(in) before it reads extData; swapping either side would misalign every field.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.extData, flags);
    }

    public ChatRoomMsgBean() {
    }

    public ChatRoomMsgBean(Parcel in) {
        super(in);
        // A null extData was written as a null parcelable and reads back as null.
        this.extData = in.readParcelable(LinkMessage.extDataBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChatRoomMsgBean> CREATOR = new Parcelable.Creator<ChatRoomMsgBean>() {
        @Override
        public ChatRoomMsgBean createFromParcel(Parcel source) {
            return new ChatRoomMsgBean(source);
        }

        @Override
        public ChatRoomMsgBean[] newArray(int size) {
            return new ChatRoomMsgBean[size];
        }
    };
}
