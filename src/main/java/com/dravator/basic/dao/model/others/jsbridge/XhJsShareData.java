/*
 * Extends JsShare with details for one share: a content id and numeric type, a time string, cover
 * and poster image URLs, a poster flag and a poster as a Base64 string. The class only stores
 * these values; nothing here chooses between the poster URL, the Base64 poster and the flag.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import net.dravator.jssdk.JsShare;

/**
 * 分享内容
 */
public class XhJsShareData extends JsShare {

    private String contentId;
    private int contentType;
    /**
     * The time is kept as a String, so no parsing or range check happens here.
     */
    private String time;
    private String coverImageUrl;
    private String posterImageUrl;
    private boolean sharePoster;
    private String posterBase64;

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getPosterBase64() {
        return posterBase64;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    public String getTime() {
        return time;
    }

    public boolean isSharePoster() {
        return sharePoster;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void setPosterBase64(String posterBase64) {
        this.posterBase64 = posterBase64;
    }

    public void setPosterImageUrl(String posterImageUrl) {
        this.posterImageUrl = posterImageUrl;
    }

    public void setSharePoster(boolean sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
