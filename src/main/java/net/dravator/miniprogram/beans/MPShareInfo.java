/*
 * Carries the data needed to share an item and passes it between Android components as a
 * Parcelable. That data is a link, title, summary and picture, an optional Bitmap, article
 * metadata and mini-program fields. writeToParcel writes the fields in a fixed sequence, and both
 * the Parcel constructor and readFromParcel read them back in exactly that sequence, so the three
 * must change together. CREATOR rebuilds instances through the Parcel constructor. Most getters
 * return fields unchanged; getCoverImg substitutes an empty string for null, and getShareTitle
 * turns HTML markup into plain text.
 */
package net.dravator.miniprogram.beans;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

public class MPShareInfo implements Parcelable {

    /**
     * Used by the framework to rebuild instances from a Parcel. newArray only allocates an array
     * of the given size with every slot null.
     */
    public static final Creator<MPShareInfo> CREATOR = new Creator<MPShareInfo>() {
        public MPShareInfo createFromParcel(Parcel in) {
            return new MPShareInfo(in);
        }

        public MPShareInfo[] newArray(int size) {
            return new MPShareInfo[size];
        }
    };
    /**
     * 分享的网页链接
     */
    public String shareUrl;
    /**
     * 分享的网页链接标题
     */
    public String shareTitle;
    /**
     * 分享的网页链接文章摘要
     */
    public String shareSummary;
    /**
     * 分享的网页链接图片
     */
    public String sharePic;
    /**
     * Travels inside the Parcel through writeParcelable and may be null, since writeParcelable and
     * readParcelable carry a null value.
     */
    public Bitmap bitmap;
    public String id;
    public String channelId;
    public String channelName;
    public String pubTime;
    public int type;/*类型*/
    public String mediaId;
    public int liveState;/*直播状态*/
    public String reporter;/*记者*/
    public String author;//作者
    public String editor;/*编辑*/
    public String coverImg; /*封面大图*/
    public String coverImg_s;/*封面小图*/
    /**
     * Its accessors keep the lowercase m: getmListPattern and setmListPattern.
     */
    public int mListPattern; /*列表样式*/
    public int isCollect;/*是否收藏*/
    public int mediaCheckState;/*视频版权*/
    public boolean hideReport;
    /**
     * Declared before the mini-program fields, but written and read last in the Parcel, after
     * miniIcon.
     */
    public boolean isPay;
    public String minPath;
    public String minId;
    public String minType;//类型
    public String sharePoster;/*分享海报*/
    public String miniIntroduction;/*小程序简介*/
    public String miniIcon;

    /**
     * Leaves every field at its default: null strings and bitmap, zero ints, false flags.
     */
    public MPShareInfo() {
    }

    /**
     * Must read in the same sequence writeToParcel writes. A mismatch shifts every later field;
     * for example, reading an int where a string was written misaligns all the values after it.
     */
    public MPShareInfo(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.sharePic = in.readString();
        // Passes Bitmap's class loader so the unparcelled object resolves to a Bitmap.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readString();
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.pubTime = in.readString();
        this.type = in.readInt();
        this.mediaId = in.readString();
        this.liveState = in.readInt();
        this.reporter = in.readString();
        this.author = in.readString();
        this.editor = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.mListPattern = in.readInt();
        this.isCollect = in.readInt();
        this.mediaCheckState = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        this.hideReport = in.readByte() != 0;
        this.minPath = in.readString();
        this.minId = in.readString();
        this.minType = in.readString();
        this.sharePoster = in.readString();
        this.miniIntroduction = in.readString();
        this.miniIcon = in.readString();
        // Read last, matching isPay's position at the end of writeToParcel.
        this.isPay = in.readByte() != 0;
    }

    /**
     * Only the bitmap receives flags; every other field is written as a string, int or byte.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.sharePic);
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeString(this.pubTime);
        dest.writeInt(this.type);
        dest.writeString(this.mediaId);
        dest.writeInt(this.liveState);
        dest.writeString(this.reporter);
        dest.writeString(this.author);
        dest.writeString(this.editor);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeInt(this.mListPattern);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.mediaCheckState);
        // hideReport sits between mediaCheckState and minPath in the sequence, unlike isPay, which
        // is written at the very end.
        dest.writeByte(this.hideReport ? (byte) 1 : (byte) 0);
        dest.writeString(this.minPath);
        dest.writeString(this.minId);
        dest.writeString(this.minType);
        dest.writeString(this.sharePoster);
        dest.writeString(this.miniIntroduction);
        dest.writeString(this.miniIcon);
        dest.writeByte(this.isPay ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor. It
     * overwrites each of the 28 fields, so nothing from the previous state survives.
     */
    public void readFromParcel(Parcel source) {
        this.shareUrl = source.readString();
        this.shareTitle = source.readString();
        this.shareSummary = source.readString();
        this.sharePic = source.readString();
        this.bitmap = source.readParcelable(Bitmap.class.getClassLoader());
        this.id = source.readString();
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.pubTime = source.readString();
        this.type = source.readInt();
        this.mediaId = source.readString();
        this.liveState = source.readInt();
        this.reporter = source.readString();
        this.author = source.readString();
        this.editor = source.readString();
        this.coverImg = source.readString();
        this.coverImg_s = source.readString();
        this.mListPattern = source.readInt();
        this.isCollect = source.readInt();
        this.mediaCheckState = source.readInt();
        this.hideReport = source.readByte() != 0;
        this.minPath = source.readString();
        this.minId = source.readString();
        this.minType = source.readString();
        this.sharePoster = source.readString();
        this.miniIntroduction = source.readString();
        this.miniIcon = source.readString();
        this.isPay = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are flagged.
        return 0;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCoverImg() {
        // Never returns null: a missing cover image reads as the empty string, while getCoverImg_s
        // returns null as is.
        return coverImg == null ? "" : coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getEditor() {
        return editor;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMinId() {
        return minId;
    }

    public String getMinPath() {
        return minPath;
    }

    public String getMinType() {
        return minType;
    }

    public String getMiniIcon() {
        return miniIcon;
    }

    public String getMiniIntroduction() {
        return miniIntroduction;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getReporter() {
        return reporter;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getShareTitle() {
        // A null or empty title is returned unchanged. Otherwise Html.fromHtml parses it and
        // String.valueOf keeps only the text; for example, "A &amp; <b>B</b>" becomes "A & B".
        if (!TextUtils.isEmpty(shareTitle)){
            return String.valueOf(Html.fromHtml(shareTitle));
        } else {
            return shareTitle;
        }
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getType() {
        return type;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }

    public void setMiniIntroduction(String miniIntroduction) {
        this.miniIntroduction = miniIntroduction;
    }

    /**
     * The parameter is named pay, so isPay refers to the field without needing this.
     */
    public void setPay(boolean pay) {
        isPay = pay;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    /**
     * Stores the raw title, markup included; conversion happens only when reading through
     * getShareTitle.
     */
    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Stored as given with no range check; unset, it reads as 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }
}
