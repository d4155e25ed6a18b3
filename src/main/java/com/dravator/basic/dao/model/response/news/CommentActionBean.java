/*
 * Carries the comment state of one article or media item, together with a list position, the first
 * comment id, a total count, an optional comment detail and a user comment, and passes it between
 * Android components as a Parcelable. The id and three int flags are filled in one call from
 * either an ArticleDetailResult or a MediaBean, while the other fields are set one by one.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel holds
 * values by position and not by name.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * @ function 评论bean
 */

public class CommentActionBean implements Parcelable{
    //列表展示
    public final static int LIST_SHOW = 0;
    //列表隐藏
    public final static int LIST_HIDE = 1;
    /**
     * isComment, ischeck and isShield are int flags copied as they come from the source item; this
     * class checks no value range.
     */
    private int isComment;
    private String id;
    private String firstCommentId;
    private int position;
    private int ischeck;
    private int isShield;
    // 总评论数量
    private int commentTotal;
    //评论详情
    private CommentBean mCommentBean;
    //用户的评论
    private MNewsCommentResponse mMNewsCommentResponse;


    public int getIsComment() {
        return isComment;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getFirstCommentId() {
        return firstCommentId;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getIscheck() {
        return ischeck;
    }

    public int getIsShield() {
        return isShield;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentBean(CommentBean commentBean) {
        mCommentBean = commentBean;
    }

    public CommentBean getCommentBean() {
        return mCommentBean;
    }


    /**
     * Overwrites only id, ischeck, isComment and isShield; position, firstCommentId, commentTotal
     * and the two nested objects keep their previous values. A null result throws
     * NullPointerException at the first getter call.
     */
    public void setArticleDetailResult(ArticleDetailResult result){
        this.id = result.getId();
        this.ischeck=result.getIscheck();
        this.isComment= result.getIsComment();
        this.isShield=result.getIsShield();
    }

    /**
     * Does the same four-field copy as setArticleDetailResult, taken from a MediaBean, so either
     * source fills those fields the same way.
     */
    public void setMediaBean(MediaBean result) {
        this.id = result.getId();
        this.ischeck=result.getIscheck();
        this.isComment= result.getIsComment();
        this.isShield=result.getIsShield();
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }


    public MNewsCommentResponse getMNewsCommentResponse() {
        return mMNewsCommentResponse;
    }

    public void setMNewsCommentResponse(MNewsCommentResponse MNewsCommentResponse) {
        mMNewsCommentResponse = MNewsCommentResponse;
    }

    public CommentActionBean() {
    }

    @Override
    public String toString() {
        // The two nested objects are left out of this text, so two beans that print the same can
        // still differ in mCommentBean or mMNewsCommentResponse.
        return "CommentActionBean{" +
                "isComment=" + isComment +
                ", id='" + id + '\'' +
                ", firstCommentId='" + firstCommentId + '\'' +
                ", position=" + position +
                ", ischeck=" + ischeck +
                ", isShield=" + isShield +
                ", commentTotal=" + commentTotal +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is isComment, id, firstCommentId, position, ischeck, isShield, commentTotal,
        // then the two nested objects; the Parcel constructor reads in this exact sequence, so a
        // new field must go at the same place in both.
        dest.writeInt(this.isComment);
        dest.writeString(this.id);
        dest.writeString(this.firstCommentId);
        dest.writeInt(this.position);
        dest.writeInt(this.ischeck);
        dest.writeInt(this.isShield);
        dest.writeInt(this.commentTotal);
        // writeParcelable records the class name before the object, or a null marker for a null
        // field, so a missing comment detail comes back as null.
        dest.writeParcelable(this.mCommentBean, flags);
        dest.writeParcelable(this.mMNewsCommentResponse, flags);
    }

    public CommentActionBean(Parcel in) {
        this.isComment = in.readInt();
        this.id = in.readString();
        this.firstCommentId = in.readString();
        this.position = in.readInt();
        this.ischeck = in.readInt();
        this.isShield = in.readInt();
        this.commentTotal = in.readInt();
        // The class loaders let readParcelable find CommentBean and MNewsCommentResponse when it
        // rebuilds the nested objects.
        this.mCommentBean = in.readParcelable(CommentBean.class.getClassLoader());
        this.mMNewsCommentResponse = in.readParcelable(MNewsCommentResponse.class.getClassLoader());
    }

    public static final Creator<CommentActionBean> CREATOR = new Creator<CommentActionBean>() {
        @Override
        public CommentActionBean createFromParcel(Parcel source) {
            return new CommentActionBean(source);
        }

        @Override
        public CommentActionBean[] newArray(int size) {
            return new CommentActionBean[size];
        }
    };
}
