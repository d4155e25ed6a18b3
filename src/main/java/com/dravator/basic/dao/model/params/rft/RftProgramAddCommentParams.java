/*
 * Collects what is needed to post a comment on a video program: level, phone, target program,
 * reply id, text, and the poster's icon and name. These become request entries through getMap and
 * Parcel data through writeToParcel. An object can be restored two ways: the Parcel constructor
 * used by CREATOR, or readFromParcel on an existing instance. Both read the same fields in the
 * same order writeToParcel writes them, so all three must change together.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RftProgramAddCommentParams extends BaseParam {
    // 添加一个评论 Param

    private int level;// 评论级别

    private String phone;// 电话号码

    private String programVodId;

    private int replyId;// 回复评论id

    private String txt;// 评论文本

    private String userIcon;// 用户头像

    private String userName;// 用户名称

    public RftProgramAddCommentParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // level and replyId are ints, so unset values go out as "0". The string fields are sent as
        // stored, null included.
        map.put("level", String.valueOf(level));
        map.put("phone", phone);
        // replyId is put into the map as well, so getMap sends it along with the other fields.
        map.put("replyId", String.valueOf(replyId));
        map.put("programVodId", programVodId);
        map.put("txt", txt);
        map.put("userIcon", userIcon);
        map.put("userName", userName);

        return map;
    }

    public String getPhone() {
        return phone;
    }

    public String getProgramVodId() {
        return programVodId;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getTxt() {
        return txt;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Order must match writeToParcel: level, phone, programVodId, replyId, txt, userIcon,
        // userName.
        this.level = source.readInt();
        this.phone = source.readString();
        this.programVodId = source.readString();
        this.replyId = source.readInt();
        this.txt = source.readString();
        this.userIcon = source.readString();
        this.userName = source.readString();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProgramVodId(String programVodId) {
        this.programVodId = programVodId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This sequence of ints and strings is the contract both readFromParcel and the Parcel
        // constructor follow. Inserting a field here means inserting it at the same spot in both.
        dest.writeInt(this.level);
        dest.writeString(this.phone);
        dest.writeString(this.programVodId);
        dest.writeInt(this.replyId);
        dest.writeString(this.txt);
        dest.writeString(this.userIcon);
        dest.writeString(this.userName);
    }

    /**
     * Builds a new instance from a Parcel using the same layout that readFromParcel uses for an
     * existing one.
     */
    public RftProgramAddCommentParams(Parcel in) {
        super(in);
        this.level = in.readInt();
        this.phone = in.readString();
        this.programVodId = in.readString();
        this.replyId = in.readInt();
        this.txt = in.readString();
        this.userIcon = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android finds this creator by its field name. createFromParcel always builds a fresh object
     * rather than calling readFromParcel.
     */
    public static final Parcelable.Creator<RftProgramAddCommentParams> CREATOR = new Parcelable.Creator<RftProgramAddCommentParams>() {
        @Override
        public RftProgramAddCommentParams createFromParcel(Parcel source) {
            return new RftProgramAddCommentParams(source);
        }

        @Override
        public RftProgramAddCommentParams[] newArray(int size) {
            return new RftProgramAddCommentParams[size];
        }
    };
}
