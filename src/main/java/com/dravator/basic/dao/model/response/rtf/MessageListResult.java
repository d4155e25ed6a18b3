/*
 * Extends BaseListResponse with a list of MessageBean items. It parcels the parent's fields first
 * and then the typed list, and restores them in the same order with MessageBean's CREATOR.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import com.dravator.basic.common.base.BaseListResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the message list request.
 */
public class MessageListResult extends BaseListResponse {

    private List<MessageBean> list;

    public MessageListResult() {
    }

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each message is written through its own writeToParcel; a null list is stored as a -1
        // length marker.
        dest.writeTypedList(this.list);
    }

    protected MessageListResult(Parcel in) {
        super(in);
        // Reads the list back with MessageBean.CREATOR, matching writeTypedList; a null list stays
        // null, and an empty one becomes an empty ArrayList.
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public static final Creator<MessageListResult> CREATOR = new Creator<MessageListResult>() {
        @Override
        public MessageListResult createFromParcel(Parcel source) {
            return new MessageListResult(source);
        }

        @Override
        public MessageListResult[] newArray(int size) {
            return new MessageListResult[size];
        }
    };
}
