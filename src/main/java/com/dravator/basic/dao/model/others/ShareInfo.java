/*
 * Builds the share payload (URL, title, summary, image, content type, id, author and display data)
 * handed between screens, and moves it across a Parcel. Each static getShareInfo overload copies
 * one content model into a new instance. For detail pages, convertDetailShareUrl or
 * convertTopicShareUrl first prepends routing query parameters to the source URL, and
 * getRemoveDetailParamShareUrl strips several of them again. writeToParcel, the Parcel constructor
 * and readFromParcel must handle the fields in exactly the same order, because a Parcel carries no
 * field names.
 */
package com.dravator.basic.dao.model.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.DateUtils3;
import com.dravator.basic.dao.db.entities.EventFollowData;
import androidx.annotation.NonNull;
import cn.eltetor.UserInfoManager;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.strait.PostData;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.client.bridge.data.ShareData;
import com.dravator.client.callback.O2OPostImageCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable carrier for one share action. Public fields are set directly by the factories and
 * read through getters that sometimes reshape them, such as getShareTitle, getAuthor and
 * getCoverImg.
 */
public class ShareInfo implements Parcelable {

    /**
     * Link being shared; for detail content it already carries the query parameters added by
     * convertDetailShareUrl or convertTopicShareUrl.
     */
    public String shareUrl;

    public String shareTitle;

    public String shareSummary;

    public String sharePic;

    /**
     * Optional in-memory image; it is parceled through writeParcelable and read back with the
     * Bitmap class loader.
     */
    public Bitmap bitmap;

    public String id;
    public String channelId;
    public String channelName;

    public String pubTime;

    /**
     * Content type code: the source content type, or a fixed value set by a factory (6, 7, 8, 9,
     * 10, 22, 23, 41, 1000, 1004 or 1005); 0 when no factory sets it. getTagStr maps some of these
     * codes to labels.
     */
    public int type;


    public String mediaId;

    /**
     * 直播播放状态
     */
    public int liveState;

    /**
     * 记者
     */
    public String reporter;

    /**
     * 作者
     */
    public String author;

    /**
     * 编辑
     */
    public String editor;

    public String coverImg;

    public String coverImg_s;
    /**
     * 图片显示样式
     */
    public int mListPattern;

    /**
     * Stored as an int copied straight from the source bean's getIsCollect.
     */
    public int isCollect; //是否收藏

    /**
     * 报名审核后状态
     */
    public int mediaCheckState;

    /**
     * 是否隐藏举报
     */
    public boolean hideReport;

    /**
     * The callback field is never written to the Parcel, so an instance rebuilt through CREATOR or
     * readFromParcel has it null.
     */
    public O2OPostImageCallback getLocalLifePostImageCallback() {
        return localLifePostImageCallback;
    }

    public void setLocalLifePostImageCallback(O2OPostImageCallback localLifePostImageCallback) {
        this.localLifePostImageCallback = localLifePostImageCallback;
    }

    public O2OPostImageCallback localLifePostImageCallback;

    public String minPath;
    public String minId;
    public String minType;
    public String sharePoster;
    /**
     * 小程序介绍
     */
    public String miniIntroduction;
    /**
     * 小程序图标
     */
    public String miniIcon;
    /**
     * 是否付费
     */
    public boolean isPay;

    //视频的链接地址
    public String videoUrl;

    /**
     * 将url中跟详情相关的参数删除
     */
    public String getRemoveDetailParamShareUrl() {
        // Works on a local copy, so the shareUrl field itself is never changed by this method.
        String shareUrl = this.shareUrl;
        String paramsTail = "_xhOutLink=xh";
        // The marker is the first parameter that convertDetailShareUrl and convertTopicShareUrl
        // add; without it the URL is returned untouched, null and empty included.
        if (TextUtils.isEmpty(shareUrl) || !shareUrl.contains(paramsTail)) {
            //接入方的url没有带参数，无需处理
            return shareUrl;
        }
        try {
            Uri uri = Uri.parse(shareUrl);
            // Only the encoded query is parsed; text before '?' is copied verbatim from the
            // original string further below.
            String query = uri.getEncodedQuery();
            // A null query makes parseUrlParams catch the exception and return null;
            // getUrlParamsByMap then yields "", leaving just the part of the URL up to the '?'.
            Map<String, String> paramsMap = parseUrlParams(query);
            if (paramsMap != null) {
                // Removes the routing keys added when the link was built, plus shareAppId; every
                // other key, praise and isChild included, is kept.
                paramsMap.remove("_xhOutLink");
                paramsMap.remove("contentType");
                paramsMap.remove("id");
                paramsMap.remove("shareAppId");
            }
            String symbl = "?";
            int indexOf = shareUrl.indexOf(symbl);
            // Keeps everything up to and including the first '?'; the surviving parameters are
            // appended after it in HashMap iteration order, not their original order.
            String substring = shareUrl.substring(0, indexOf + 1);
            String urlParamsByMap = getUrlParamsByMap(paramsMap);
            shareUrl = substring + urlParamsByMap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return shareUrl;
    }

    /**
     * 将参数拼接成 key=value&key=value 的形式
     */
    public static String getUrlParamsByMap(Map<String, String> map) {
        // Null map gives "", so callers can concatenate the result without a check.
        if (map == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Example: a map of a=1 and b=2 builds "a=1&b=2&", and the trailing '&' is cut, giving
        // "a=1&b=2"; an empty map builds "" and nothing is cut.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(entry.getValue());
            builder.append("&");
        }
        String params = builder.toString();
        return params.endsWith("&") ? params.substring(0, params.length() - 1) : params;
    }

    /**
     * 解析 key=value&key=value 形式的参数，出错时返回null
     */
    public static Map<String, String> parseUrlParams(String params) {
        // Everything, including a null argument, runs inside the try, so any failure ends in a
        // null return rather than an exception.
        try {
            Map<String, String> map = new HashMap<>();
            if (params.contains("&")) {
                String[] pairs = params.split("&");
                for (String pair : pairs) {
                    // A pair without '=' or with an empty value, such as "a" or "a=", gives fewer
                    // than two pieces and is dropped; a repeated key keeps its last value.
                    String[] keyValue = pair.split("=");
                    if (keyValue != null && keyValue.length > 1) {
                        map.put(keyValue[0], keyValue[1]);
                    }
                }
            } else {
                // A query without '&' is one pair; "x=5" becomes the single entry x to 5.
                String[] keyValue = params.split("=");
                if (keyValue != null && keyValue.length > 1) {
                    map.put(keyValue[0], keyValue[1]);
                }
            }
            return map;
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            return null;
        }
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public boolean isHideReport() {
        return hideReport;
    }

    public void setHideReport(boolean hideReport) {
        this.hideReport = hideReport;
    }

    public int getMediaCheckState() {
        return mediaCheckState;
    }

    public void setMediaCheckState(int mediaCheckState) {
        this.mediaCheckState = mediaCheckState;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public ShareInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding, removing or reordering a field
     * requires the same change here, in writeToParcel and in readFromParcel.
     */
    public ShareInfo(Parcel in) {
        shareUrl = in.readString();
        shareTitle = in.readString();
        shareSummary = in.readString();
        sharePic = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        id = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        pubTime = in.readString();
        type = in.readInt();
        mediaId = in.readString();
        liveState = in.readInt();
        reporter = in.readString();
        author = in.readString();
        editor = in.readString();
        coverImg = in.readString();
        coverImg_s = in.readString();
        mListPattern = in.readInt();
        isCollect = in.readInt();
        mediaCheckState = in.readInt();
        // Booleans travel as a single byte, 1 for true and 0 for false.
        hideReport = in.readByte() != 0;
        minPath = in.readString();
        minId = in.readString();
        minType = in.readString();
        sharePoster = in.readString();

        miniIntroduction = in.readString();
        miniIcon = in.readString();
        isPay = in.readByte() != 0;
        videoUrl = in.readString();
    }

    public int getLiveState() {
        return liveState;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.shareUrl = mShareUrl;
    }

    public String getShareTitle() {
        // Html.fromHtml converts the stored text, so markup and entities such as "&amp;" come back
        // as plain text; null or empty is returned as stored.
        if (!TextUtils.isEmpty(shareTitle)) {
            return String.valueOf(Html.fromHtml(shareTitle));
        }
        return shareTitle;
    }

    public void setShareTitle(String mShareTitle) {
        this.shareTitle = mShareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String mShareSummary) {
        this.shareSummary = mShareSummary;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String mSharePic) {
        this.sharePic = mSharePic;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    /**
     * Returns a formatted credit line rather than the raw author field; the author and editor
     * labels are added only for non-empty values.
     */
    public String getAuthor() {
        String authorStr = TextUtils.isEmpty(author) ? "" : "作者：" + author;
        String editorStr = TextUtils.isEmpty(editor) ? "" : "编辑：" + editor;

        // Example: author "A" with editor "B" yields the author label with "A", three tab
        // characters, then the editor label with "B"; with only one present, just that labelled
        // part is returned, and with neither, "".
        if (TextUtils.isEmpty(authorStr)) {
            return editorStr;
        } else if (TextUtils.isEmpty(editorStr)) {
            return authorStr;
        }
        return authorStr + "\t\t\t" + editorStr;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * 获取图片的宽高比
     */
    public String getImgRatio() {
        String ratio = null;
        // Patterns 1, 3, 5 and 6 share 3:2; any pattern not listed, including 8, returns null, so
        // callers must handle a missing ratio.
        switch (mListPattern) {
            case 2:
                ratio = "2:1";
                break;
            case 3:
            case 6:
            case 5:
            case 1:
                ratio = "3:2";
                break;
            case 7:
                ratio = "4:1";
                break;
            case 10:
                ratio = "16:9";
                break;
        }
        return ratio;
    }

    /**
     * 获取图片的默认marginTop值
     */
    public int getMarginTop() {
        int marginTop;
        // Pattern 7 is the only value with its own offset; every other pattern, including unknown
        // ones, gets -60.
        switch (mListPattern) {
            case 7:
                marginTop = -30;
                break;
            default:
                marginTop = -60;
                break;
        }
        return marginTop;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEditor() {
        return editor;
    }


    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoverImg() {
        // Never returns null; a missing cover becomes "".
        return coverImg == null ? "" : coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getmListPattern() {
        return mListPattern;
    }

    public void setmListPattern(int mListPattern) {
        this.mListPattern = mListPattern;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(shareUrl);
        parcel.writeString(shareTitle);
        parcel.writeString(shareSummary);
        parcel.writeString(sharePic);
        // The flags argument is passed through to the Bitmap write.
        parcel.writeParcelable(bitmap, i);
        parcel.writeString(id);
        parcel.writeString(channelId);
        parcel.writeString(channelName);
        parcel.writeString(pubTime);
        parcel.writeInt(type);
        parcel.writeString(mediaId);
        parcel.writeInt(liveState);
        parcel.writeString(reporter);
        parcel.writeString(author);
        parcel.writeString(editor);
        parcel.writeString(coverImg);
        parcel.writeString(coverImg_s);
        parcel.writeInt(mListPattern);
        parcel.writeInt(isCollect);
        parcel.writeInt(mediaCheckState);
        parcel.writeByte((byte) (hideReport ? 1 : 0));
        parcel.writeString(minPath);
        parcel.writeString(minId);
        parcel.writeString(minType);
        parcel.writeString(sharePoster);

        parcel.writeString(miniIntroduction);
        parcel.writeString(miniIcon);
        parcel.writeByte((byte) (isPay ? 1 : 0));
        parcel.writeString(videoUrl);
    }


    /**
     * Refills an existing instance in the same order as the Parcel constructor; both readers must
     * change together.
     */
    public void readFromParcel(Parcel parcel) {
        shareUrl = parcel.readString();
        shareTitle = parcel.readString();
        shareSummary = parcel.readString();
        sharePic = parcel.readString();
        bitmap = parcel.readParcelable(Bitmap.class.getClassLoader());
        id = parcel.readString();
        channelId = parcel.readString();
        channelName = parcel.readString();
        pubTime = parcel.readString();
        type = parcel.readInt();
        mediaId = parcel.readString();
        liveState = parcel.readInt();
        reporter = parcel.readString();
        author = parcel.readString();
        editor = parcel.readString();
        coverImg = parcel.readString();
        coverImg_s = parcel.readString();
        mListPattern = parcel.readInt();
        isCollect = parcel.readInt();
        mediaCheckState = parcel.readInt();
        hideReport = parcel.readByte() != 0;
        minPath = parcel.readString();
        minId = parcel.readString();
        minType = parcel.readString();
        sharePoster = parcel.readString();

        miniIntroduction = parcel.readString();
        miniIcon = parcel.readString();
        isPay = parcel.readByte() != 0;
        videoUrl = parcel.readString();

    }

    /**
     * Every parcel read goes through the Parcel constructor, so it defines what a receiver gets.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };


    /**
     * @param url         接入app时传的分享链接
     * @param contentType 跳转的类型
     * @param id          跳转的文章id
     * @param isOutLink   是否是外链
     * @param openPraise  新闻是否开启点赞
     * @return url
     */
    public static String convertDetailShareUrl(String url, int contentType, String id, boolean isOutLink,
                                               int openPraise) {
        // Null or empty input yields "", not null.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // External links are shared unchanged, with no routing parameters added.
        if (isOutLink) {
            return url;
        }
        String prameter = String.format("_xhOutLink=xh&contentType=%d&id=%s&praise=%d", contentType, id, openPraise);
        if (url.contains("?")) {
            String symbol = "?";
            // Splits just after the first '?', so the new parameters come before any existing
            // query parameters.
            int idx = url.indexOf(symbol) + 1;
            String one = url.substring(0, idx);
            String two = url.substring(idx);
            return one + prameter + "&" + two;
        } else {
            return url + "?" + prameter;
        }
    }

    /**
     * @param url         接入app时传的分享链接
     * @param contentType 跳转的类型
     * @param id          跳转的文章id
     * @param isChild     0：专题 1：子专题
     * @return url
     */
    private static String convertTopicShareUrl(String url, int contentType, String id, int isChild) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Same layout as convertDetailShareUrl but with isChild in place of praise, and no
        // external-link bypass, so every non-empty topic URL gets the parameters.
        String prameter = String.format("_xhOutLink=xh&contentType=%d&id=%s&isChild=%d", contentType, id, isChild);
        if (url.contains("?")) {
            String symbol = "?";
            int idx = url.indexOf(symbol) + 1;
            String one = url.substring(0, idx);
            String two = url.substring(idx);
            return one + prameter + "&" + two;
        } else {
            return url + "?" + prameter;
        }
    }


    public static ShareInfo getShareInfo(NewsArticleBean newsArticleBean) {
        // Forwards the bean's own channel values, so the three-argument overload's fallback finds
        // nothing to replace.
        return getShareInfo(newsArticleBean.getChannelId(), newsArticleBean.getChannelName(), newsArticleBean);
    }

    public static ShareInfo getShareInfo(String channelId, String channelName, NewsArticleBean newsArticleBean) {
        // A null bean yields a null result, so callers must check it before use.
        if (newsArticleBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        String articleUrl = newsArticleBean.getUrl();
        int contentType = newsArticleBean.getContentType();
        String articleId = newsArticleBean.getId();
        // Link type 1 marks an external link, which convertDetailShareUrl leaves untouched.
        boolean outLink = newsArticleBean.getLinkType() == 1;
        int openPraise = newsArticleBean.getOpenPraise();
        shareInfo.setShareUrl(convertDetailShareUrl(articleUrl, contentType, articleId, outLink, openPraise));
        // Video-type titles receive the configured prefix through the static getShareTitle.
        shareInfo.setShareTitle(getShareTitle(newsArticleBean.getContentType(), newsArticleBean.getTitle()));
        shareInfo.setShareSummary(newsArticleBean.getDescription());
        shareInfo.setSharePic(newsArticleBean.getMSharePic_s());
        shareInfo.setPubTime(newsArticleBean.getPublishTime());
        shareInfo.setType(newsArticleBean.getContentType());
        shareInfo.setId(newsArticleBean.getId());
        shareInfo.setReporter(newsArticleBean.getReporterNames());
        shareInfo.setEditor(newsArticleBean.getUserName());
        String coverUrl_s = newsArticleBean.getPosterCoverImg_s();
        String coverUrl = newsArticleBean.getPosterCoverImg();
        int style = newsArticleBean.getMListpattern();
        // Pattern 8 swaps in the bean's own cover images and is stored as pattern 1, so
        // getImgRatio then returns "3:2" instead of null.
        if (style == 8) {
            coverUrl = newsArticleBean.getMCoverImg();
            coverUrl_s = newsArticleBean.getMCoverImg_s();
            style = 1;
        }
        shareInfo.setCoverImg(coverUrl);
        shareInfo.setCoverImg_s(coverUrl_s);
        shareInfo.setmListPattern(style);
        // A non-empty caller channel overrides the bean's channel; an empty or null one falls back
        // to the bean.
        shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? newsArticleBean.getChannelId() : channelId);
        shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? newsArticleBean.getChannelName() : channelName);
        shareInfo.setIsCollect(newsArticleBean.getIsCollect());
        shareInfo.setSharePoster(newsArticleBean.getSharePoster());
        return shareInfo;
    }

    /**
     * Only content types 4 and 14 are prefixed, and title must be non-null for those, since
     * startsWith is called on it.
     */
    public static String getShareTitle(int contentType, String title) {
        String videoTitle = AppFeatureSwitches.getVideoShareTitlePrefix();
        if (contentType == 4 || contentType == 14) {
            // The check prevents a second prefix: with prefix "P", title "T" becomes "PT", and
            // "PT" stays "PT".
            if (!title.startsWith(videoTitle)) {
                return videoTitle + title;
            }
        }

        return title;
    }

    public static ShareInfo getShareInfo(ArticleDetailResult articleDetailResult) {
        return getShareInfo(articleDetailResult.getChannelId(), articleDetailResult.getChannelName()
                , articleDetailResult);
    }

    public static ShareInfo getShareInfo(String channelId, String channelName, ArticleDetailResult articleDetailResult) {
        if (articleDetailResult == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        // The value returned here is discarded; the short title used for sharing is fetched again
        // below.
        articleDetailResult.getShorttitle();
        String articleUrl = articleDetailResult.getUrl();
        String articleId = articleDetailResult.getId();
        int contentType = articleDetailResult.getContentType();
        int openPraise = articleDetailResult.getOpenPraise();
        shareInfo.setShareUrl(convertDetailShareUrl(articleUrl, contentType, articleId
                , articleDetailResult.getLinkType() == 1, openPraise));
        shareInfo.setAuthor(articleDetailResult.getAuthor());
        // The share title comes from the short title, not the full title.
        shareInfo.setShareTitle(getShareTitle(articleDetailResult.getContentType(), articleDetailResult.getShorttitle()));
        shareInfo.setShareSummary(articleDetailResult.getDescription());
        shareInfo.setSharePic(articleDetailResult.getMSharePic_s());
        shareInfo.setPubTime(articleDetailResult.getPublishTime());
        shareInfo.setType(articleDetailResult.getContentType());
        shareInfo.setId(articleDetailResult.getId());
        // isPay is only switched on; a zero or negative amount leaves the default false.
        if (articleDetailResult.getPayAmount() > 0) {
            shareInfo.isPay = true;
        }
        shareInfo.setReporter(articleDetailResult.getReporterNames());
        shareInfo.setEditor(articleDetailResult.getUserName());
        shareInfo.setCoverImg(articleDetailResult.getPosterCoverImg());
        shareInfo.setCoverImg_s(articleDetailResult.getPosterCoverImg_s());
        shareInfo.setmListPattern(articleDetailResult.getMListpattern());
        shareInfo.setIsCollect(articleDetailResult.getIsCollect());
        // Same channel fallback as the NewsArticleBean overload: caller values win unless empty.
        shareInfo.setChannelId(TextUtils.isEmpty(channelId) ? articleDetailResult.getChannelId() : channelId);
        shareInfo.setChannelName(TextUtils.isEmpty(channelName) ? articleDetailResult.getChannelName() : channelName);
        shareInfo.setSharePoster(articleDetailResult.getSharePoster());
        return shareInfo;
    }


    public static ShareInfo getShareInfo(MediaBean mediaBean) {
        if (mediaBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        String articleUrl = mediaBean.getUrl();
        shareInfo.setShareUrl(convertDetailShareUrl(articleUrl, mediaBean.getContentType(), mediaBean.getId()
                , mediaBean.getLinkType() == 1, 0));
        shareInfo.setShareTitle(getShareTitle(mediaBean.getContentType(), mediaBean.getTitle()));
        shareInfo.setShareSummary(mediaBean.getDescription());
        shareInfo.setSharePic(mediaBean.getSharePic_s());
        shareInfo.setPubTime(mediaBean.getPublishTime());
        shareInfo.setType(mediaBean.getContentType());
        shareInfo.setId(mediaBean.getId());
        shareInfo.setMediaId(mediaBean.getMediaId());
        shareInfo.setIsCollect(mediaBean.getIsCollect());
        // The media state is kept as mediaCheckState.
        shareInfo.setMediaCheckState(mediaBean.getState());
        // Any positive price marks the share as paid.
        if (mediaBean.getPrice() > 0) {
            shareInfo.isPay = true;
        }
        return shareInfo;
    }

    public static ShareInfo getShareInfo(NewsLiveBean newsLiveBean) {
        if (newsLiveBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        // Live content always uses content type 7; a live bean of type 3 counts as an external
        // link, and its URL is left unchanged.
        shareInfo.setShareUrl(convertDetailShareUrl(newsLiveBean.getUrl(), 7,
                newsLiveBean.getId(), newsLiveBean.getType() == 3, 0));
        shareInfo.setShareTitle(newsLiveBean.getTitle());
        shareInfo.setShareSummary(newsLiveBean.getDescription());
        shareInfo.setSharePic(newsLiveBean.getMSharePic_s());
        shareInfo.setPubTime(newsLiveBean.getPublishTime());
        shareInfo.setType(7);
        shareInfo.setId(newsLiveBean.getId());
        shareInfo.setLiveState(newsLiveBean.getState());
        shareInfo.setReporter(newsLiveBean.getReporterName());
        shareInfo.setCoverImg(newsLiveBean.getPosterCoverImg());
        shareInfo.setCoverImg_s(newsLiveBean.getPosterCoverImg_s());
        shareInfo.setmListPattern(newsLiveBean.getMListpattern());
        shareInfo.setIsCollect(newsLiveBean.getIsCollect());
        return shareInfo;
    }

    public static ShareInfo getTrainShareInfo(Context context, NewsLiveBean newsLiveBean) {
        if (newsLiveBean == null) {
            return null;
        }
        // Looks up the current user's follow record for this live id in the local database; it
        // supplies the order number.
        EventFollowData eventFollowRecord = AppDataBase.getInstance(context)
                .getEventFollowDao()
                .findByUserAndId(UserInfoManager.getInstance().getUserId(), newsLiveBean.getId());
        // Without a stored record, the order number is an empty string rather than null.
        String orderNo = (eventFollowRecord == null ? "" : eventFollowRecord.getOrderNo());
        int type = newsLiveBean.getType();
        // The share title becomes a full message filled from the string resource: audited user
        // name, app name, live title, start and end times in "yyyy-MM-dd HH:mm:ss", and the share
        // page URL.
        String postContentTemplate = context.getString(R.string.train_live_share_content_format_without_order,
                UserInfoManager.getInstance().getUserInfo().getUsernameAudited(),
                context.getString(R.string.app_name),
                newsLiveBean.getTitle(),
                DateUtils3.convertStandardDate(newsLiveBean.getBegintime(), "yyyy-MM-dd HH:mm:ss"),
                DateUtils3.convertStandardDate(newsLiveBean.getEndtime(), "yyyy-MM-dd HH:mm:ss"),
                newsLiveBean.getSharePageUrl()
        );
        // type 3 不追加订单号
        if (type != 3) {
            // The order number line is appended after the base text, so it always comes last in
            // the message.
            postContentTemplate += context.getString(R.string.train_live_share_content_order, orderNo);
        }
        ShareInfo shareInfo = new ShareInfo();
        // The raw share page URL is used without routing parameters, unlike the plain live
        // overload.
        shareInfo.setShareUrl(newsLiveBean.getSharePageUrl());
        shareInfo.setShareTitle(postContentTemplate);
        shareInfo.setShareSummary(newsLiveBean.getDescription());
        shareInfo.setSharePic(newsLiveBean.getMSharePic_s());
        shareInfo.setPubTime(newsLiveBean.getPublishTime());
        // Code 1000 keeps this message-style share apart from normal live shares of type 7.
        shareInfo.setType(1000); //自定义
        shareInfo.setId(newsLiveBean.getId());
        shareInfo.setLiveState(newsLiveBean.getState());
        shareInfo.setReporter(newsLiveBean.getReporterName());
        shareInfo.setmListPattern(newsLiveBean.getMListpattern());
        shareInfo.setIsCollect(newsLiveBean.getIsCollect());
        return shareInfo;
    }

    public static ShareInfo getShareInfo(TopicDetailResult topicBean) {
        if (topicBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        // Topics use content type 6 and carry the child flag from the bean in the URL.
        shareInfo.setShareUrl(convertTopicShareUrl(topicBean.getUrl(), 6,
                topicBean.getId(), topicBean.getIschild()));
        shareInfo.setShareTitle(topicBean.getTitle());
        shareInfo.setShareSummary(topicBean.getDescription());
        shareInfo.setSharePic(topicBean.getMSharePic_s());
        shareInfo.setPubTime(topicBean.getPublishTime());
        shareInfo.setType(6);
        shareInfo.setId(topicBean.getId());
        shareInfo.setEditor(topicBean.getUserName());
        shareInfo.setCoverImg(topicBean.getPosterCoverImg());
        shareInfo.setCoverImg_s(topicBean.getPosterCoverImg_s());
        shareInfo.setmListPattern(topicBean.getMListpattern());
        // The poster comes from the topic's share poster image.
        shareInfo.setSharePoster(topicBean.getmSharePosterImg());
        shareInfo.setIsCollect(topicBean.getIsCollect());
        return shareInfo;
    }

    public static ShareInfo getShareInfo(VoteDetailResult voteBean) {
        if (voteBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(voteBean.getUrl());
        shareInfo.setShareTitle(voteBean.getTitle());
        // An empty introduction falls back to the title, so the summary is only empty when the
        // title is.
        shareInfo.setShareSummary(TextUtils.isEmpty(voteBean.getIntroduceTxt()) ? voteBean.getTitle() : voteBean.getIntroduceTxt());
        shareInfo.setPubTime(voteBean.getPublishTime());
        shareInfo.setType(8);
        shareInfo.setId(voteBean.getId());
        shareInfo.setSharePic(voteBean.getmSharePic_s());
        shareInfo.setmListPattern(voteBean.getmListpattern());
        return shareInfo;
    }

    public static ShareInfo getShareInfo(EntryDetailResult entryBean) {
        if (entryBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(entryBean.getUrl());
        shareInfo.setShareTitle(entryBean.getTitle());
        // Entries have no separate summary, so the title is repeated there.
        shareInfo.setShareSummary(entryBean.getTitle());
        shareInfo.setPubTime(entryBean.getPublishTime());
        shareInfo.setType(9);
        shareInfo.setId(entryBean.getId());
        shareInfo.setmListPattern(entryBean.getmListpattern());
        shareInfo.setSharePic(entryBean.getmSharePic_s());
        return shareInfo;
    }

    public static ShareInfo getShareInfo(SurveyDetailResult surveyBean) {
        if (surveyBean == null) {
            return null;
        }
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(surveyBean.getUrl());
        shareInfo.setShareTitle(surveyBean.getTitle());
        // Surveys likewise repeat the title as the summary.
        shareInfo.setShareSummary(surveyBean.getTitle());
        shareInfo.setPubTime(surveyBean.getPublishTime());
        shareInfo.setType(10);
        shareInfo.setId(surveyBean.getId());
        shareInfo.setmListPattern(surveyBean.getmListpattern());
        shareInfo.setSharePic(surveyBean.getmSharePic_s());
        return shareInfo;
    }

    public static ShareInfo getShareInfo(RTFLiveBean rtfLiveBean) {
        // Unlike the other overloads, this one never returns null; for a null bean it returns an
        // instance with only default values.
        ShareInfo shareInfo = new ShareInfo();
        if (rtfLiveBean != null) {
            shareInfo.setShareUrl(rtfLiveBean.getShareUrl());
            shareInfo.setShareTitle(rtfLiveBean.getChannelName());
            shareInfo.setSharePic(rtfLiveBean.getCoverImg());
            // Bean type 1 maps to share type 22; any other value, including 0, maps to 23.
            if (rtfLiveBean.getType() == 1)
                shareInfo.type = 22;
            else
                shareInfo.type = 23;
            shareInfo.id = rtfLiveBean.getId();
        }
        return shareInfo;
    }

    /**
     * Bridge shares carry the mini-program path, id and type; code 1004 marks the variant that
     * keeps the poster image callback.
     */
    public static ShareInfo getShareInfo(ShareData shareData, O2OPostImageCallback callback) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(shareData.getUrl());
        shareInfo.setShareTitle(shareData.getTitle());
        shareInfo.setShareSummary(shareData.getDescription());
        shareInfo.setSharePic(shareData.getImageUrl());
        shareInfo.setMinId(shareData.getMinId());
        shareInfo.setMinPath(shareData.getMinPath());
        shareInfo.setMinType(shareData.getMinType());
        shareInfo.setType(1004); //自定义
        shareInfo.setLocalLifePostImageCallback(callback);
        // Reporting is hidden for both ShareData overloads.
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Same mapping as the callback overload, but with code 1005 and the callback cleared to null.
     */
    public static ShareInfo getShareInfo(ShareData shareData) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(shareData.getUrl());
        shareInfo.setShareTitle(shareData.getTitle());
        shareInfo.setShareSummary(shareData.getDescription());
        shareInfo.setSharePic(shareData.getImageUrl());



        shareInfo.setMinId(shareData.getMinId());
        shareInfo.setMinPath(shareData.getMinPath());
        shareInfo.setMinType(shareData.getMinType());
        shareInfo.setType(1005); //自定义
        shareInfo.setLocalLifePostImageCallback(null);
        shareInfo.setHideReport(true);
        return shareInfo;
    }

    /**
     * Copies only link, title, summary and cover; type stays 0, so getTagStr returns null.
     */
    public static ShareInfo getShareInfo(UniShareBean uniShareBean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(uniShareBean.getLinkUrl());
        shareInfo.setShareTitle(uniShareBean.getTitle());
        shareInfo.setShareSummary(uniShareBean.getSummary());
        shareInfo.setSharePic(uniShareBean.getCover());
        return shareInfo;
    }

    /**
     * Copies only link, name and thumbnail; no summary or type is set.
     */
    public static ShareInfo getShareInfo(ChannelBean channelBean) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareUrl(channelBean.getLinkUrl());
        shareInfo.setShareTitle(channelBean.getName());
        shareInfo.setSharePic(channelBean.getThumb());
        return shareInfo;
    }

    @NonNull
    public static ShareInfo getShareInfo(@NonNull PostData postData) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setType(41);
        shareInfo.setId(postData.getId());
        shareInfo.setShareUrl(postData.getUrl());
        shareInfo.setShareTitle(postData.getTitle());
        shareInfo.setSharePic(postData.getShareImageUrl());
        return shareInfo;
    }

    @NonNull
    public static ShareInfo getShareInfo(@NonNull net.dravator.miniprogram.ShareData shareData) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareTitle(shareData.getTitle());
        shareInfo.setShareSummary(shareData.getDesc());
        shareInfo.setSharePic(shareData.getImgUrl());
        shareInfo.setShareUrl(shareData.getLink());
        return shareInfo;
    }

    public String getMiniIntroduction() {
        return miniIntroduction;
    }

    public void setMiniIntroduction(String miniIntroduction) {
        this.miniIntroduction = miniIntroduction;
    }

    public String getMiniIcon() {
        return miniIcon;
    }

    public void setMiniIcon(String miniIcon) {
        this.miniIcon = miniIcon;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    /**
     * Maps content types 2 and 4 to 10 to a fixed label; every other code, including 1, 14, 22,
     * 23, 41 and the 1000-range codes, yields null.
     */
    public String getTagStr() {
        String tag = null;
        switch (type) {
            case 4:
                tag = "视频";
                break;
            case 5:
                tag = "音频";
                break;
            case 7:
                tag = "直播";
                break;
            case 8:
                tag = "投票";
                break;
            case 9:
                tag = "报名";
                break;
            case 10:
                tag = "问卷";
                break;
            case 6:
                tag = "专题";
                break;
            case 2:
                tag = "图集";
                break;
            default:
                break;

        }
        return tag;
    }

    public String getMinPath() {
        return minPath;
    }

    public void setMinPath(String minPath) {
        this.minPath = minPath;
    }

    public String getMinId() {
        return minId;
    }

    public void setMinId(String minId) {
        this.minId = minId;
    }

    public String getMinType() {
        return minType;
    }

    public void setMinType(String minType) {
        this.minType = minType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
