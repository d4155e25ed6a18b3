/*
 * Carries the praise and collect state of one item together with its latest praise, share and
 * comment counts, activity flag and content type, and is Parcelable. The three-argument
 * constructor sets only praise state, id and praise count, and everything else is filled through
 * setters. The Parcel write and read sequences list the fields in the same order, which differs
 * from the declaration order.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class PaiPraiseStateEvent implements Parcelable {

    private int isPraise;       //0:未点赞   1:已点赞

    private int isCollect;      //0:未收藏   1:已收藏
    private String id;          //稿件id
    /**
     * Starts at -1 unless a constructor or setter supplies a count, so -1 stands apart from any
     * real total of zero or more.
     */
    private int praiseCount = -1;//赞的最新总数
    private int shareCount;
    /**
     * Also starts at -1, and no constructor besides the Parcel one sets it, so it stays -1 until
     * setCommentCount is called.
     */
    private int commentCount = -1;
    private int activityFlag;
    private int contentType;    //0、其他  1、新闻   2、专题

    public PaiPraiseStateEvent(int isPraise, String id, int praiseCount){
        this.isPraise = isPraise;
        this.id = id;
        this.praiseCount = praiseCount;
    }

    /**
     * Leaves every field at its default: ints at 0 except praiseCount and commentCount at -1, and
     * id null.
     */
    public PaiPraiseStateEvent(){

    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // New fields must be appended here and at the same position in the Parcel constructor,
        // otherwise every later int is read into the wrong field.
        dest.writeInt(this.isPraise);
        dest.writeString(this.id);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.shareCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.contentType);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.activityFlag);
    }

    public PaiPraiseStateEvent(Parcel in) {
        this.isPraise = in.readInt();
        this.id = in.readString();
        this.praiseCount = in.readInt();
        this.shareCount = in.readInt();
        this.commentCount = in.readInt();
        this.contentType = in.readInt();
        this.isCollect = in.readInt();
        this.activityFlag = in.readInt();
    }

    public static final Creator<PaiPraiseStateEvent> CREATOR = new Creator<PaiPraiseStateEvent>() {
        @Override
        public PaiPraiseStateEvent createFromParcel(Parcel source) {
            return new PaiPraiseStateEvent(source);
        }

        @Override
        public PaiPraiseStateEvent[] newArray(int size) {
            return new PaiPraiseStateEvent[size];
        }
    };
}
