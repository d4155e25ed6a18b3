/*
 * Holds one punch-the-clock task and is Serializable rather than Parcelable, so it travels inside
 * parcels through Java serialization. The content id, type, title and state have getters only,
 * while the four action counts also have setters. Every field keeps its Java default (null or 0)
 * until it is filled.
 */
package com.dravator.basic.dao.model.response.user;

import java.io.Serializable;

/**
 * A punch-the-clock task: the content to read, praise, comment on and share, its state (0 not
 * done, 1 done) and the count of each action done (0 or 1).
 */
public class PunchTheClockBean implements Serializable {
    private String contentId;
    /**
     * An int code whose values this class gives no meaning to; it only stores and returns it.
     */
    private int contentType;
    private String contentTitle;
    private int state;
    /**
     * The visit, praise, comment and share counts can be changed after loading through their
     * setters; this class does not itself hold them to 0 or 1.
     */
    private int visitNum;
    private int praiseNum;
    private int commentNum;
    private int shareNum;

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getState() {
        return state;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }
}
