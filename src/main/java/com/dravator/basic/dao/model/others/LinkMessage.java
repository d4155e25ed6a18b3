/*
 * Message carrying a user type, a message type, a text and an optional nested extDataBean, all
 * parcelable. writeToParcel and the parcel constructor keep one fixed order, with extData written
 * as a nested parcelable between the two ints. extDataBean in turn parcels its own nineteen
 * fields, including a typed list of LiveMemberBean. ChatRoomMsgBean reuses the same extDataBean
 * type for its extra data.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LinkMessage implements Parcelable {


    /**
     * "userType": 0,
     * "extData":json格式,
     * "msgType":1,
     * "msg":"xiaoxi"
     */
    private int userType;
    /**
     * Holds the nested data. It may be null, which writeParcelable records so that it reads back
     * as null.
     */
    private extDataBean extData;
    private int msgType;
    private String msg;

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public extDataBean getExtData() {
        return extData;
    }

    public void setExtData(extDataBean extData) {
        this.extData = extData;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is userType, extData, msgType, msg. The constructor below reads the same
        // four steps, so any change must be made on both sides.
        dest.writeInt(this.userType);
        // writeParcelable stores the class name and then the nested fields, passing the flags
        // through unchanged.
        dest.writeParcelable(this.extData, flags);
        dest.writeInt(this.msgType);
        dest.writeString(this.msg);
    }

    public LinkMessage() {
    }

    public LinkMessage(Parcel in) {
        this.userType = in.readInt();
        // The class loader of extDataBean lets the parcel resolve the nested class by the name
        // stored at write time.
        this.extData = in.readParcelable(extDataBean.class.getClassLoader());
        this.msgType = in.readInt();
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<LinkMessage> CREATOR = new Parcelable.Creator<LinkMessage>() {
        @Override
        public LinkMessage createFromParcel(Parcel source) {
            return new LinkMessage(source);
        }

        @Override
        public LinkMessage[] newArray(int size) {
            return new LinkMessage[size];
        }
    };

    /**
     * Extra data attached to a message: user and target ids, names and logos, a member list, a
     * timestamp, promoter and acceptor details, invitation and room ids, and a warning text. Its
     * parcel layout is one int, five strings, the typed list, one long, and eleven more strings.
     */
    public static class extDataBean implements Parcelable {
        private int type;
        private String userName;
        private String userId;
        private String toUserId;
        private String userAccId;
        private String userLogo;
        /**
         * Members are parceled with LiveMemberBean's own writeToParcel. A null list is written as
         * a count of -1 and reads back as null, while an empty list reads back as an empty list.
         */
        private List<LiveMemberBean> userList;
        /**
         * This field is a long, so it uses writeLong and readLong. Using the int variants on
         * either side would shift every string that follows it.
         */
        private long timestamp;
        private String promoterName;
        private String promoterLogo;
        private String acceptorName;
        private String acceptorLogo;
        private String acceptorId;
        private String promoterId;
        private String startTime;
        private String invitationId;
        private String roomId;
        private String roomName;
        private String warnTxt;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getUserAccId() {
            return userAccId;
        }

        public void setUserAccId(String userAccId) {
            this.userAccId = userAccId;
        }

        public String getUserLogo() {
            return userLogo;
        }

        public void setUserLogo(String userLogo) {
            this.userLogo = userLogo;
        }

        public List<LiveMemberBean> getUserList() {
            return userList;
        }

        public void setUserList(List<LiveMemberBean> userList) {
            this.userList = userList;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getPromoterName() {
            return promoterName;
        }

        public void setPromoterName(String promoterName) {
            this.promoterName = promoterName;
        }

        public String getPromoterLogo() {
            return promoterLogo;
        }

        public void setPromoterLogo(String promoterLogo) {
            this.promoterLogo = promoterLogo;
        }

        public String getAcceptorName() {
            return acceptorName;
        }

        public void setAcceptorName(String acceptorName) {
            this.acceptorName = acceptorName;
        }

        public String getAcceptorLogo() {
            return acceptorLogo;
        }

        public void setAcceptorLogo(String acceptorLogo) {
            this.acceptorLogo = acceptorLogo;
        }

        public String getAcceptorId() {
            return acceptorId;
        }

        public void setAcceptorId(String acceptorId) {
            this.acceptorId = acceptorId;
        }

        public String getPromoterId() {
            return promoterId;
        }

        public void setPromoterId(String promoterId) {
            this.promoterId = promoterId;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getInvitationId() {
            return invitationId;
        }

        public void setInvitationId(String invitationId) {
            this.invitationId = invitationId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getWarnTxt() {
            return warnTxt;
        }

        public void setWarnTxt(String warnTxt) {
            this.warnTxt = warnTxt;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.userName);
            dest.writeString(this.userId);
            dest.writeString(this.toUserId);
            dest.writeString(this.userAccId);
            dest.writeString(this.userLogo);
            // writeTypedList writes the element count and then each element's fields without a
            // class name, which is why the reader must name LiveMemberBean.CREATOR explicitly.
            dest.writeTypedList(this.userList);
            dest.writeLong(this.timestamp);
            dest.writeString(this.promoterName);
            dest.writeString(this.promoterLogo);
            dest.writeString(this.acceptorName);
            dest.writeString(this.acceptorLogo);
            dest.writeString(this.acceptorId);
            dest.writeString(this.promoterId);
            dest.writeString(this.startTime);
            dest.writeString(this.invitationId);
            dest.writeString(this.roomId);
            dest.writeString(this.roomName);
            dest.writeString(this.warnTxt);
        }

        public extDataBean() {
        }

        /**
         * Reads the nineteen fields in writeToParcel's order. For example, a list of two members
         * is read as count 2, then two records of userName, userLogo, type, userAccid and userId,
         * and only then timestamp.
         */
        public extDataBean(Parcel in) {
            this.type = in.readInt();
            this.userName = in.readString();
            this.userId = in.readString();
            this.toUserId = in.readString();
            this.userAccId = in.readString();
            this.userLogo = in.readString();
            // createTypedArrayList builds each element with LiveMemberBean.CREATOR and returns
            // null when the stored count is negative.
            this.userList = in.createTypedArrayList(LiveMemberBean.CREATOR);
            this.timestamp = in.readLong();
            this.promoterName = in.readString();
            this.promoterLogo = in.readString();
            this.acceptorName = in.readString();
            this.acceptorLogo = in.readString();
            this.acceptorId = in.readString();
            this.promoterId = in.readString();
            this.startTime = in.readString();
            this.invitationId = in.readString();
            this.roomId = in.readString();
            this.roomName = in.readString();
            this.warnTxt = in.readString();
        }

        /**
         * Lets readParcelable in LinkMessage and ChatRoomMsgBean rebuild this nested object.
         */
        public static final Parcelable.Creator<extDataBean> CREATOR = new Parcelable.Creator<extDataBean>() {
            @Override
            public extDataBean createFromParcel(Parcel source) {
                return new extDataBean(source);
            }

            @Override
            public extDataBean[] newArray(int size) {
                return new extDataBean[size];
            }
        };
    }
}
