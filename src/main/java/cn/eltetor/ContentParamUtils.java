/*
 * Turns content model objects into flat HashMaps of string keys and values, such as "id", "title",
 * "url", "content_type", "channel_id" and "channel_name". Many builders come in short and full
 * forms: the short forms pass null channel values, a null comment or a scroll percent of 1.0 into
 * one full method that does the filling. In the article detail, news item and page info builders,
 * an empty channel argument falls back to the channel stored on the data object. contentTypeToCode
 * maps numeric type strings onto a smaller set of codes. buildPageInfo copies a news item's media
 * or article into a PageInfoBean, which buildPageInfoParamsForChannel can then flatten.
 */
package cn.eltetor;

import android.text.TextUtils;

import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.others.NotifyMessage;
import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;

/**
 * Every member is static; values are stored exactly as the getters return them, and HashMap
 * accepts nulls, so a null field becomes a null map value rather than an error.
 */
public class ContentParamUtils {

    /**
     * The service id is written under both "id" and "channel_id"; the type is turned into text by
     * string concatenation, so a type of 3 is stored as "3".
     */
    public static HashMap<String, String> buildServiceParams(ServiceBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("channel_id", data.getId());
        map.put("name", data.getServicename());
        map.put("url", data.getUrl());
        map.put("service_type", "" + data.getType());
        return map;
    }

    public static HashMap<String, String> buildShareParams(ShareInfo shareInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", shareInfo.getId());
        map.put("content_type", String.valueOf(shareInfo.getType()));
        map.put("title", shareInfo.getShareTitle());
        map.put("url", shareInfo.getShareUrl());
        map.put("channel_id", shareInfo.getChannelId());
        map.put("channel_name", shareInfo.getChannelName());
        return map;
    }

    /**
     * Only id, title and url are recorded, as in the vote and entry builders.
     */
    public static HashMap<String, String> buildSurveyParams(SurveyDetailResult data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        return map;
    }

    public static HashMap<String, String> buildTopicParams(TopicDetailResult data) {
        // Null channel arguments are stored as is, so "channel_id" and "channel_name" map to null
        // here; there is no fallback to the topic.
        return buildTopicParamsForChannel(data, null, null);
    }

    public static HashMap<String, String> buildTopicParamsForChannel(TopicDetailResult data, String channelId, String channelName){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        map.put("tally", data.getTally());
        // Topic maps always report content type "6", whatever the topic data holds.
        map.put("content_type", String.valueOf(6));
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        return map;
    }

    public static HashMap<String, String> buildVoteParams(VoteDetailResult data){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        return map;
    }

    /**
     * Records the channel name but writes no "channel_id" key.
     */
    public static HashMap<String, String> buildNewsArticleParams(NewsArticleBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        map.put("channel_name", data.getChannelName());
        map.put("content_type", String.valueOf(data.getContentType()));
        return map;
    }

    /**
     * Passes null channel values, so the article's own channel id and name fill the map.
     */
    public static HashMap<String, String> buildArticleDetailScrollParams(double scrollPercent, ArticleDetailResult data) {
        return buildArticleDetailParamsFull(scrollPercent, null, null, data);
    }

    public static HashMap<String, String> buildArticleDetailParamsFull(double scrollPercent,
            String channelId, String channelName,
            ArticleDetailResult data) {
        HashMap<String, String> map = new HashMap<>();
        // A null article yields an empty map instead of an exception; the scroll percent is then
        // left out as well.
        if (data != null) {
            map.put("id", data.getId());
            map.put("title", data.getTitle());
            map.put("url", data.getUrl());
            map.put("video_url", data.getPlayUrl());
            map.put("tally", data.getTally());
            map.put("content_type", String.valueOf(data.getContentType()));
            // TextUtils.isEmpty treats null and "" alike, so with channelId "" and an article
            // channel of "12", the map stores "12".
            map.put("channel_id", TextUtils.isEmpty(channelId) ? data.getChannelId() : channelId);
            map.put("channel_name", TextUtils.isEmpty(channelName) ? data.getChannelName() : channelName);
            // String.valueOf on a double gives text such as "0.5" for a half-read page, or "1.0"
            // for the default that the shorter builders pass.
            map.put("detail_scroll_percent", String.valueOf(scrollPercent));
        }
        return map;
    }

    public static HashMap<String, String> buildArticleDetailParams(ArticleDetailResult data) {
        // Uses a scroll percent of 1.0 with null channels, so the article's own channel is
        // reported.
        return buildArticleDetailParamsFull(1.0, null, null, data);
    }

    public static HashMap<String, String> buildArticleDetailParamsForChannel(String channelId, String channelName,
            ArticleDetailResult data) {
        return buildArticleDetailParamsFull(1.0, channelId, channelName, data);
    }

    public static HashMap<String, String> buildChannelParams(ChannelBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("name", data.getName());
        String linkUrl = data.getLinkUrl();
        // Channel type 5 with an http link is reported by its URL
        if (data.getChannelType() == 5 && linkUrl != null && linkUrl.startsWith("http")) {
            // The link also serves as "ref", and no "channel_id" key is written in this branch;
            // startsWith("http") also accepts https links.
            map.put("url", linkUrl);
            map.put("ref", linkUrl);
        } else {
            // Every other channel is identified by its id, which also becomes "ref"; no "url" key
            // is written in this branch.
            map.put("channel_id", data.getId());
            map.put("ref", data.getId());
        }
        return map;
    }

    public static HashMap<String, String> buildEntryParams(EntryDetailResult data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        return map;
    }

    public static HashMap<String, String> buildLeaderParams(String channelId, String channelName,
            ChannelBean channelBean, LeaderBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getLeaderName());
        // The id and the name are checked separately: a caller that passes an id but an empty name
        // keeps its id and takes only the name from channelBean.
        if (TextUtils.isEmpty(channelId) && channelBean != null) {
            channelId = channelBean.getId();
        }
        if (TextUtils.isEmpty(channelName) && channelBean != null) {
            channelName = channelBean.getName();
        }
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        return map;
    }

    public static HashMap<String, String> buildLiveParams(String channelId, String channelName, NewsLiveBean data) {
        // Passes a null comment, so "comment_content" maps to null.
        return buildLiveParamsWithComment(channelId, channelName, null, data);
    }

    public static HashMap<String, String> buildLiveParamsWithComment(String channelId, String channelName, String comment,
            NewsLiveBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        map.put("channel_id", channelId);
        map.put("channel_name", channelName);
        // Live items always report content type "7", and the channel values come only from the
        // caller, never from the bean.
        map.put("content_type", String.valueOf(7));
        map.put("comment_content", comment);
        return map;
    }

    public static HashMap<String, String> buildLiveNewParams(LiveNewBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        // For this live type the share URL, not a page URL, is stored under "url".
        map.put("url", data.getShareUrl());
        map.put("channel_id", data.getChannelId());
        map.put("channel_name", data.getChannelName());
        return map;
    }

    public static HashMap<String, String> buildMediaScrollParams(double scrollPercent, MediaBean data) {
        return buildMediaParamsFull(scrollPercent, null, data);
    }

    /**
     * Unlike the article and news item builders, this method reads the channel values only from
     * the MediaBean, and data must not be null because getId is called on it straight away.
     */
    public static HashMap<String, String> buildMediaParamsFull(double scrollPercent, String comment, MediaBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        map.put("video_url", data.getPlayUrl());
        map.put("content_type", String.valueOf(data.getContentType()));
        map.put("channel_id", data.getChannelId());
        map.put("channel_name", data.getChannelName());
        map.put("detail_scroll_percent", String.valueOf(scrollPercent));
        map.put("comment_content", comment);
        map.put("tally", data.getTally());
        return map;
    }

    public static HashMap<String, String> buildMediaParams(MediaBean data) {
        // Defaults to a fully read page (1.0) with no comment.
        return buildMediaParamsFull(1.0, null, data);
    }

    /**
     * Records a comment with the full-read default of 1.0.
     */
    public static HashMap<String, String> buildMediaCommentParams(String comment, MediaBean data) {
        return buildMediaParamsFull(1.0, comment, data);
    }

    /**
     * Null channels let the news item's own channel id and name be used.
     */
    public static HashMap<String, String> buildNewsItemScrollParams(double scrollPercent, NewsItemBean data) {
        return buildNewsItemParamsFull(scrollPercent, null, null, data);
    }

    public static HashMap<String, String> buildNewsItemParamsFull(double scrollPercent, String channelId
            , String channelName, NewsItemBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("url", data.getUrl());
        map.put("video_url", data.getPlayUrl());
        map.put("content_type", String.valueOf(data.getContentType()));
        // An empty caller channel falls back to the item's channel; a non-empty one overrides it.
        map.put("channel_id", TextUtils.isEmpty(channelId) ? data.getChannelId() : channelId);
        map.put("channel_name", TextUtils.isEmpty(channelName) ? data.getChannelName() : channelName);
        map.put("tally", data.getTally());
        map.put("thumbnail", data.getMCoverImg_s());
        map.put("publish_date", data.getPublishTime());
        map.put("detail_scroll_percent", String.valueOf(scrollPercent));
        return map;
    }

    public static HashMap<String, String> buildNewsItemParams(NewsItemBean data) {
        // Goes through the scroll variant with 1.0, which in turn passes null channels, so the
        // item's own channel fills the map.
        return buildNewsItemScrollParams(1.0, data);
    }

    public static HashMap<String, String> buildNewsItemParamsForChannel(String channelId, String channelName, NewsItemBean data) {
        return buildNewsItemParamsFull(1.0, channelId, channelName, data);
    }

    public static HashMap<String, String> buildNotifyParams(NotifyMessage data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", data.getId());
        map.put("title", data.getTitle());
        map.put("content_type", String.valueOf(data.getContentType()));
        return map;
    }

    /**
     * Null or non-numeric input keeps the starting value 1, which falls through to the default
     * "4", as does any number that is not listed; for example "8" gives "12", "45" gives "6" and
     * "abc" gives "4".
     */
    public static String contentTypeToCode(String type) {
        int i = 1;
        if (type != null) {
            try {
                // A failed parse is swallowed, leaving i at 1.
                i = Integer.parseInt(type);
            } catch (NumberFormatException e) {
            }
        }

        // Several source types share one code: 22, 24 and 26 all give "3", while 23, 25 and 27
        // give "5".
        switch (i) {
            case 45:
                return "6";
            case 8:
            case 9:
            case 10:
                return "12";
            case 6:
                return "1";
            case 4:
            case 13:
            case 14:
                return "0";
            case 7:
            case 17:
            case 53:
                return "2";
            case 22:
            case 24:
            case 26:
                return "3";
            case 23:
            case 25:
            case 27:
                return "5";
            case 40:
            case 41:
                return "10";
            case 42:
            case 43:
                return "7";
            default:
                return "4";
        }
    }

    /**
     * Subscription is checked before article, so an item that reports both is filled from its
     * MediaBean; when neither holds, only the channel and content type are set. The matching bean
     * is used without a null check, so the flag must agree with the bean that is present. Only the
     * media branch sets a media id.
     */
    public static PageInfoBean buildPageInfo(String channelId, String channelName, NewsItemBean newsItemBean) {
        PageInfoBean pageInfoBean = new PageInfoBean();

        if (newsItemBean.isSubscribe()) {
            MediaBean mediaBean = newsItemBean.getMediaBean();
            pageInfoBean.setContentId(mediaBean.getId());
            pageInfoBean.setTitle(mediaBean.getTitle());
            pageInfoBean.setUrl(mediaBean.getUrl());
            pageInfoBean.setPubTime(mediaBean.getPublishTime());
            pageInfoBean.setMediaId(mediaBean.getMediaId());
        } else if (newsItemBean.isArticle()) {
            NewsArticleBean articleBean = newsItemBean.getArticleBean();
            pageInfoBean.setContentId(articleBean.getId());
            pageInfoBean.setTitle(articleBean.getTitle());
            pageInfoBean.setUrl(articleBean.getUrl());
            pageInfoBean.setPubTime(articleBean.getPublishTime());
        }

        // The channel arguments are copied as given, with no fallback, and may be null.
        pageInfoBean.setChannelId(channelId);
        pageInfoBean.setChannelName(channelName);
        pageInfoBean.setContentType(newsItemBean.getContentType());
        return pageInfoBean;
    }

    public static HashMap<String, String> buildPageInfoParams(PageInfoBean data) {
        // Null channels make the page info's own channel be used, and null data gives an empty
        // map.
        return buildPageInfoParamsForChannel(null, null, data);
    }

    public static HashMap<String, String> buildPageInfoParamsForChannel(
            String channelId, String channelName, PageInfoBean data) {
        HashMap<String, String> map = new HashMap<>();
        if (data != null) {
            map.put("id", data.getContentId());
            map.put("title", data.getTitle());
            map.put("url", data.getUrl());
            map.put("content_type", String.valueOf(data.getContentType()));
            map.put("channel_id", TextUtils.isEmpty(channelId) ? data.getChannelId() : channelId);
            map.put("channel_name", TextUtils.isEmpty(channelName) ? data.getChannelName() : channelName);
        }
        return map;
    }

    public static HashMap<String, String> buildPushParams(PushBean data) {
        HashMap<String, String> map = new HashMap<>();
        // With no custom payload, the id becomes an empty string and the content type defaults to
        // "1"; otherwise both are read from the payload.
        map.put("id", data.getCustom() == null ? "" : data.getCustom().getId());
        map.put("title", data.getTitle());
        map.put("content_type", data.getCustom() == null ? "1"
                : String.valueOf(data.getCustom().getContentType()));
        return map;
    }

    /**
     * Only the url and the comment are recorded; no id or title is taken from the live bean.
     */
    public static HashMap<String, String> buildRtfLiveParams(String comment, RTFLiveBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", data.getUrl());
        map.put("comment_content", comment);
        return map;
    }

}
