package com.dravator.basic.dao.model.notification;

import android.text.TextUtils;

/**
 * The content a push message points to: the news item (id, content type, list pattern, whether it
 * is a child item, its addresses) and the push's own id and time.
 */
public class PushCustomBean {

    private String id;
    private int contentType;
    private String pushId;
    private String createTime;
    private String mListpattern;
    private String isChild;
    private String url;
    private String pubUrl;
    // A call into a live connection: the RTC room, or the reporter connection's topic (what the
    // app's AliRtcService and ReporterConnectService take).
    private String roomNo;
    private String topicId;
    private String publishType;
    private String publishDate;
    private boolean openLive;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(String mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getIsChild() {
        return isChild;
    }

    public void setIsChild(String isChild) {
        this.isChild = isChild;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getPublishType() {
        return publishType;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public boolean isOpenLive() {
        return openLive;
    }

    /** A push that calls the user into an RTC room. */
    public boolean isXWMRTCPush() {
        return !TextUtils.isEmpty(roomNo);
    }

    /** A push that calls the reporter into a connection on a topic. */
    public boolean isReporterConnection() {
        return !TextUtils.isEmpty(topicId);
    }
}
