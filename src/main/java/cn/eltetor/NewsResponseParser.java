/*
 * Turns backend responses (Retrofit Response or raw OkHttp ResponseBody) into the app's result
 * beans, mixing org.json field reads with Gson binding through GsonUtils. Most endpoint methods
 * share one shape: on HTTP success they read the body once, bind or copy fields and mark the
 * result OK. On failure they store the error body text and HTTP code on the result. Caught
 * exceptions are printed, and the partly filled result is still returned. Feed lists go through
 * parseNewsItemList into parseNewsItem, which dispatches on contentType and, for style cards, on
 * cardType into the specialised list parsers, several of which call parseNewsItem again for nested
 * items.
 */
package cn.eltetor;

import retrofit2.Response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.ShopBean;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsItemUrlBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselChannelBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.SourceData;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.module_uar.bean.response.UarBaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so all parsing state lives in locals and in the beans
 * each method returns.
 */
public class NewsResponseParser {

    /**
     * 解析新闻内容列表
     */
    public static NewsContentResult parseNewsContent(ResponseBody response) {
        NewsContentResult content = new NewsContentResult();
        try {
            // The OK mark is applied before the body is read, so it stays on the returned object
            // even when reading or JSON parsing throws; a later status key then writes
            // content.status directly.
            content.statusOK();
            // ResponseBody.string() consumes the stream, so the text is kept in dataString and
            // reused both for the header fields and for the item list at the end.
            String dataString = response.string();
            JSONObject responseJson = new JSONObject(dataString);
            // Each header key is optional and a missing key keeps the bean default, but a present
            // key whose value cannot be read as the requested type throws JSONException and skips
            // every later field, including the list.
            if (responseJson.has("status")) {
                content.status = responseJson.getInt("status");
            }
            if (responseJson.has("msg")) {
                content.msg = responseJson.getString("msg");
            }
            if (responseJson.has("pages")) {
                content.setPages(responseJson.getInt("pages"));
            }
            if (responseJson.has("pageNum")) {
                content.setPageNum(responseJson.getInt("pageNum"));
            }
            if (responseJson.has("pageSize")) {
                content.setPageSize(responseJson.getInt("pageSize"));
            }
            if (responseJson.has("version")) {
                // version is read as a long while the paging counters are ints, so large version
                // values are kept intact.
                content.setVersion(responseJson.getLong("version"));
            }
            if (responseJson.has("total")) {
                content.setTotal(responseJson.getInt("total"));
            }
            if (responseJson.has("jsonPresetSize")) {
                content.setJsonPresetSize(responseJson.getInt("jsonPresetSize"));
            }
            if (responseJson.has("channelId")) {
                content.setChannelId(responseJson.getString("channelId"));
            }
            // Items are parsed again from the same text; disabled, id-less, unsupported and
            // malformed items are dropped by parseNewsItem, so the list can be shorter than
            // pageSize or total suggest.
            content.setList(parseNewsItemList(dataString, "list"));

        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 按内容类型解析专题、直播或文章详情
     */
    public static NewsDetailResult parseNewsDetail(Response<ResponseBody> response, int contentType) {
        NewsDetailResult content = new NewsDetailResult();
        try {
            if (response.isSuccessful()) {
                // _success records only the HTTP outcome; the OK status is applied separately, and
                // only when the body binds to the chosen detail bean.
                content._success = true;
                String responseString = response.body().string();
                // Routing by contentType: 6 gives a topic and 7 a live item. Any other value of 6
                // or more except 8, 9 and 10 (for example 11) matches neither inner branch, so no
                // detail is set. Values below 6, and 8, 9 and 10, are read as articles.
                if (contentType >= 6 && contentType != 8 && contentType != 9 && contentType != 10) {
                    if (contentType == 6) {
                        TopicDetailResult topicBean = GsonUtils.fromJson(responseString, TopicDetailResult.class);
                        if (topicBean != null) {
                            content.statusOK();
                            // Gson fills the topic's scalar fields, and the nested lists are then
                            // parsed again through parseNewsItemList so their items get the same
                            // contentType dispatch and dropping rules as feed items.
                            topicBean.setCarouselList(parseNewsItemList(responseString, "carouselList"));
                            topicBean.setCoverList(parseNewsItemList(responseString, "coverList"));
                            content.setTopicDetailResult(topicBean);
                        }
                    } else if (contentType == 7) {
                        // Live details are bound whole with no nested list parsing.
                        NewsLiveBean liveBean = GsonUtils.fromJson(responseString, NewsLiveBean.class);
                        if (liveBean != null) {
                            content.statusOK();
                            content.setLiveDetailResult(liveBean);
                        }
                    }
                } else {
                    // The article is bound first, then relateNews and relateTopic are replaced by
                    // lists built through parseNewsItem, overwriting whatever Gson put in those
                    // fields.
                    ArticleDetailResult articleDetailResult = GsonUtils.fromJson(responseString, ArticleDetailResult.class);
                    if (articleDetailResult != null) {
                        content.statusOK();
                        articleDetailResult.setRelateNews(parseNewsItemList(responseString, "relateNews"));
                        articleDetailResult.setRelateTopic(parseNewsItemList(responseString, "relateTopic"));
                        content.setArticleDetailResult(articleDetailResult);
                    }
                }
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 解析新闻条目，无 id、已禁用或类型不支持时返回 null
     */
    public static NewsItemBean parseNewsItem(JSONObject itemJson) {
        // Returns null in four cases: no id key, isDisable equal to "1", a contentType missing
        // from the dispatch table (including the default 0), or any exception while reading fields
        // or binding the payload, because the catch below takes every Exception.
        NewsItemBean item = null;
        try {
            item = new NewsItemBean();
            // Without an id the item cannot be addressed, and the else branch at the end returns
            // null.
            if (itemJson.has("id")) {
                String id = itemJson.getString("id");
                item.setId(id);
                if (itemJson.has("isDisable")) {
                    String isDisable = itemJson.getString("isDisable");
                    if (!TextUtils.isEmpty(isDisable)) {
                        // Only the exact text "1" disables an item; "0", "true" or an empty value
                        // keep it.
                        if (TextUtils.equals("1", isDisable)) {
                            return null;
                        }
                    }
                }
                if (itemJson.has("contentId")) {
                    item.setContentId(itemJson.getString("contentId"));
                }
                // A missing contentType stays 0, which no branch below handles, so such items
                // reach the unsupported case and become null.
                int contentType = 0;
                if (itemJson.has("contentType")) {
                    contentType = itemJson.getInt("contentType");
                }
                item.setContentType(contentType);
                if (itemJson.has("carouselImgUrl")) {
                    item.setCarouselImgUrl(itemJson.getString("carouselImgUrl"));
                }
                if (itemJson.has("carouselColor")) {
                    String carouselColor = itemJson.getString("carouselColor");
                    // Android's getString renders a JSON null as the text "null", so that text is
                    // filtered along with empty strings and the bean keeps its default colour.
                    if (!TextUtils.isEmpty(carouselColor) && !carouselColor.equalsIgnoreCase("null")) {
                        item.setCarouselColor(carouselColor);
                    }
                }
                if (itemJson.has("carouselPicRatio")) {
                    String carouselColor = itemJson.getString("carouselPicRatio");
                    // Same empty and "null" text filter as the colour, applied to the picture
                    // ratio value.
                    if (!TextUtils.isEmpty(carouselColor) && !carouselColor.equalsIgnoreCase("null")) {
                        item.setCarouselPicRatio(carouselColor);
                    }
                }
                if (itemJson.has("channelCoverImgs")) {
                    Map<String, String> channelImages = new HashMap<>();
                    // If the key holds anything other than a JSON object, optJSONObject gives null
                    // and an empty map is still stored, so callers get a non-null map whenever the
                    // key is present.
                    JSONObject cItemJsonJb = itemJson.optJSONObject("channelCoverImgs");
                    if (cItemJsonJb != null) {
                        Iterator<String> iterator = cItemJsonJb.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // getString turns numeric or boolean values into text, so every map
                            // value is a String regardless of its JSON type.
                            channelImages.put(key, cItemJsonJb.getString(key));
                        }
                    }
                    item.setChannelCoverImgs(channelImages);
                }
                if (itemJson.has("isTop")) {
                    String isTop = itemJson.getString("isTop");
                    // The flag may arrive as text or as a fractional number; parseDouble followed
                    // by a cast truncates, so "1" and "1.0" give 1, and "1.9" also gives 1.
                    // Non-numeric text throws NumberFormatException, which the outer catch turns
                    // into a null item.
                    int isTopInt = TextUtils.isEmpty(isTop) ? 0 : (int) Double.parseDouble(isTop);
                    item.setIsTop(isTopInt);
                }
                if (itemJson.has("sort")) {
                    String sortText = itemJson.getString("sort");
                    // Sort uses the same text-to-int path; an empty string maps to 0 and "3.7"
                    // maps to 3.
                    int sort = TextUtils.isEmpty(sortText) ? 0 : (int) Double.parseDouble(sortText);
                    item.setSort(sort);
                }
                if (itemJson.has("isFreeze")) {
                    String isFreeze = itemJson.getString("isFreeze");
                    // isFreeze follows the same truncating conversion as isTop and sort.
                    int isFreezeInt = TextUtils.isEmpty(isFreeze) ? 0 : (int) Double.parseDouble(isFreeze);
                    item.setIsFreeze(isFreezeInt);
                }
                if (itemJson.has("siteId")) {
                    item.setSiteId(itemJson.getString("siteId"));
                }
                if (itemJson.has("notShowCarouseTitle")) {
                    // A value that cannot be read as a boolean throws JSONException here, which
                    // drops the whole item through the outer catch.
                    item.setNotShowCarouseTitle(itemJson.getBoolean("notShowCarouseTitle"));
                }
                if (itemJson.has("mediaContent")) {
                    item.setMediaContent(itemJson.getString("mediaContent"));
                }

                if (itemJson.has("mediaId")) {
                    item.setMediaId(itemJson.getString("mediaId"));
                }
                if (itemJson.has("mediaName")) {
                    item.setMediaName(itemJson.getString("mediaName"));
                }

                if (itemJson.has("mediaLogo")) {
                    item.setMediaLogo(itemJson.getString("mediaLogo"));
                }
                if (itemJson.has("fixed")) {
                    item.setFixed(itemJson.getBoolean("fixed"));
                }
                // optString gives an empty string when creatorType is absent, which the media
                // branch treats as nothing to copy.
                String creatorType = itemJson.optString("creatorType");
                String dataString;
                // A feed entry either nests its payload under data or is flat. In the flat case
                // the whole item JSON is bound, so the payload beans see the same top-level keys.
                // The wrapping helpers in this class put the payload under data for this path.
                if (itemJson.has("data")) {
                    dataString = itemJson.getString("data");
                } else {
                    dataString = itemJson.toString();
                }
                // Dispatch from contentType to exactly one payload field on the item. Types 1 to 5
                // and 8 to 10 share NewsArticleBean, and any value not listed ends in the
                // unsupported branch.
                if (contentType > 0 && contentType < 6) {
                    item.setArticleBean(GsonUtils.fromJson(dataString, NewsArticleBean.class));
                } else if (contentType == 6) {
                    // Topics read itemJson's own data key through parseTopicBean rather than
                    // dataString, so a flat topic entry without data gets a null topic bean while
                    // the item itself is kept.
                    item.setTopicBean(parseTopicBean(itemJson));
                } else if (contentType == 7) {
                    item.setLiveBean(GsonUtils.fromJson(dataString, NewsLiveBean.class));
                } else if (contentType == 53) {
                    // Type 53 uses LiveNewBean, a different bean from the type 7 NewsLiveBean.
                    item.setNewLiveBean(GsonUtils.fromJson(dataString, LiveNewBean.class));
                } else if (contentType == 8 || contentType == 9 || contentType == 10) {
                    item.setArticleBean(GsonUtils.fromJson(dataString, NewsArticleBean.class));
                } else if (contentType == 11 || contentType == 13 || contentType == 14 || contentType == 15 || contentType == 17 || contentType == 18) {
                    // Media types copy creatorType from the outer item when it is non-empty, and
                    // take the outer id when the payload has none, so the bean always has an id
                    // when the payload binds.
                    MediaBean mediaBean = GsonUtils.fromJson(dataString, MediaBean.class);
                    if (mediaBean != null) {
                        if (!TextUtils.isEmpty(creatorType)) {
                            mediaBean.setCreatorType(creatorType);
                        }
                        if (TextUtils.isEmpty(mediaBean.getId())) {
                            mediaBean.setId(id);
                        }
                    }
                    item.setMediaBean(mediaBean);

                } else if (contentType == 20) {
                    // Style cards pick a nested parser by cardType, and every parser reads from
                    // dataString, mostly under list. If binding yields null, getCardType throws
                    // and the outer catch drops the item.
                    StyleCardBean styleCardBean = GsonUtils.fromJson(dataString, StyleCardBean.class);
                    final int cardType = styleCardBean.getCardType();
                    if (cardType == 1) {
                        // Card type 1 alone runs the recency filter, which can shorten or empty
                        // the list when the switch is on.
                        styleCardBean.setContentList(filterRecentContent(parseNewsItemList(dataString, "list")));
                    } else if (cardType == 9) {
                        styleCardBean.setCityInfoPortBeans(parseCityInfoPorts(dataString, "list"));
                    } else if (cardType == 10 || cardType == 11) {
                        styleCardBean.setPhotoCarouselCardBeans(parsePhotoCarouselList(dataString, "list"));
                    } else if (cardType == 12) {
                        // Type 12 fills two collections: channel cards from list and a separate
                        // image carousel from carouselList.
                        styleCardBean.setPhotoCarouselCardBeans(parseMultiChannelCards(dataString, "list"));
                        styleCardBean.setCarouselList(parsePhotoCarouselList(dataString, "carouselList"));
                    } else if (cardType == 13) {
                        styleCardBean.setLifeCircleTopicBeanList(parseLifeCircleTopics(dataString, "list"));
                    } else if (cardType == 16) {
                        styleCardBean.setActivityList(parseActivityList(dataString, "list"));
                    } else if (cardType == 17) {
                        // Type 17 reads its leaders from leaderDetailStr instead of list, plus a
                        // carousel from carouselList.
                        styleCardBean.setLeaderList(parseLeaderList(dataString, "leaderDetailStr"));
                        styleCardBean.setCarouselList(parsePhotoCarouselList(dataString, "carouselList"));
                    } else if (cardType == 18) {
                        styleCardBean.setPhotoCarouselCardBeans(parsePhotoCarouselList(dataString, "list"));
                    } else if (cardType == 19) {
                        styleCardBean.setPhotoCarouselCardBeans(parsePhotoCarouselList(dataString, "list"));
                    } else if (cardType == 22) {
                        // Type 22 uses the dynamic carousel parser, where each entry's
                        // dynamicCardType decides its payload.
                        styleCardBean.setPhotoCarouselCardBeans(parseDynamicCarousel(dataString, "list"));
                    } else if (cardType == 30) {
                        // Type 30 here is a cardType for TV channels, separate from contentType 30
                        // handled further down.
                        styleCardBean.setBroadcastBeanList(parseMultiTvChannels(dataString, "list"));
                    } else {
                        // Any cardType not matched above, including 0, falls back to a plain news
                        // item list.
                        styleCardBean.setContentList(parseNewsItemList(dataString, "list"));
                    }

                    item.setStyleCardBean(styleCardBean);
                } else if (contentType == 21) {
                    item.setServiceBean(GsonUtils.fromJson(dataString, ServiceBean.class));
                } else if (contentType == 55) {
                    item.setMiniProgramBean(GsonUtils.fromJson(dataString, MiniProgramBean.class));
                } else if (contentType == 22 || contentType == 23 || contentType == 26 || contentType == 27) {
                    // Types 22, 23, 26 and 27 share RadioTelevisionBean, while 24 and 25 below use
                    // the program bean.
                    item.setRadioTelevisionBean(GsonUtils.fromJson(dataString, RadioTelevisionBean.class));
                } else if (contentType == 24 || contentType == 25) {
                    item.setTvRadioProgramBean(GsonUtils.fromJson(dataString, TelevisionRadioProgramBean.class));
                } else if (contentType == 30) {
                    item.setUarDataBean(GsonUtils.fromJson(dataString, UarDataBean.class));
                } else if (contentType == 46) {
                    item.setSubscribeBean(GsonUtils.fromJson(dataString, SubscribeBean.class));
                } else if (contentType == 42) {
                    item.setSubscribeQABean(GsonUtils.fromJson(dataString, SubscribeQABean.class));
                } else if (contentType == 51 || contentType == 52) {
                    // Types 51 and 52 both bind to CityPostBean.
                    item.setCityPostBean(GsonUtils.fromJson(dataString, CityPostBean.class));
                } else {
                    // 不支持的内容类型
                    item = null;
                }

                // channelId is copied only onto kept items, after dispatch, because the
                // unsupported branch has already set item to null.
                if (item != null) {
                    if (itemJson.has("channelId")) {
                        item.setChannelId(itemJson.getString("channelId"));

                    }
                }

            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return item;
    }

    /**
     * 将条目包装到 data 字段后再解析
     */
    public static NewsItemBean parseNewsItemWrapped(JSONObject itemJson) {
        // Builds a new object whose data is the original item as text, with only id, contentId and
        // contentType copied to the top level. Other top-level keys such as isDisable, isTop, sort
        // or channelId are not seen by parseNewsItem, while the payload beans still receive every
        // field through data.
        try {
            JSONObject wrappedJson = new JSONObject();
            wrappedJson.put("data", itemJson.toString());
            // A missing id returns null here, matching parseNewsItem's own rule, before anything
            // else is copied.
            if (itemJson.has("id")) {
                wrappedJson.put("id", itemJson.getString("id"));
                if (itemJson.has("contentId")) {
                    wrappedJson.put("contentId", itemJson.getString("contentId"));
                }
                // contentType is always written, as 0 when absent, and parseNewsItem then treats 0
                // as unsupported and returns null.
                int contentType = 0;
                if (itemJson.has("contentType")) {
                    contentType = itemJson.getInt("contentType");
                }
                wrappedJson.put("contentType", contentType);
            } else {
                return null;
            }
            return parseNewsItem(wrappedJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 个性化推荐
     */
    public static NewsContentResult parseRecommendList(Response<ResponseBody> response) {
        NewsContentResult content = new NewsContentResult();
        if (response.isSuccessful()) {
            try {
                // body() is dereferenced without a null check, so a successful response is
                // expected to carry a body.
                String responseString = response.body().string();
                JSONObject responseJson = new JSONObject(responseString);
                List<NewsItemBean> list = new ArrayList<>();
                String log = responseJson.toString();
                // getInt and getJSONArray throw when recomandStatus or result_list is missing, and
                // the JSONException catch then reports a parse failure, so result_list must exist
                // even when the status is not 1.
                int recomandStatus = responseJson.getInt("recomandStatus");
                JSONArray result_list = responseJson.getJSONArray("result_list");
                // Only status 1 counts as success; any other value copies errorMessage into
                // _response with code 0.
                if (recomandStatus == 1) {
                    if (result_list != null && result_list.length() > 0) {
                        for (int i = 0; i < result_list.length(); i++) {
                            JSONObject itemJson = result_list.getJSONObject(i);
                            JSONObject contentJson = null;
                            // nativeData carries the full feed item. If it is blank or whitespace
                            // only, the entry is just a recommendation record. Non-blank text that
                            // is not a JSON object makes getJSONObject throw, and the whole list
                            // fails as a parse error.
                            if (itemJson.has("nativeData")) {
                                String nativeData = itemJson.getString("nativeData");
                                if (!TextUtils.isEmpty(nativeData) && !TextUtils.isEmpty(nativeData.trim())) {
                                    contentJson = itemJson.getJSONObject("nativeData");
                                }
                            }
                            // The raw entry is also bound to NewsRecommBean, so recommendation
                            // metadata travels with the item in both branches.
                            Gson gson = new Gson();
                            NewsRecommBean bean = gson.fromJson(itemJson.toString(), NewsRecommBean.class);
                            NewsItemBean itemBean = null;
                            if (contentJson != null) {
                                // Items rejected by parseNewsItem (disabled, no id, unsupported
                                // type) are dropped rather than replaced by a placeholder.
                                itemBean = parseNewsItem(contentJson);
                                if (itemBean != null) {
                                    itemBean.setNewsRecommBean(bean);
                                }

                            } else {
                                // Entries without native content become placeholders with
                                // contentType 999, a type for which parseNewsItem would return
                                // null, identified by the recommendation's item id.
                                itemBean = new NewsItemBean();
                                itemBean.setId(bean.getItemId());
                                itemBean.setContentType(999);
                                itemBean.setNewsRecommBean(bean);
                            }
                            if (itemBean != null) {
                                list.add(itemBean);
                            }

                        }
                    }
                    // An empty result_list still gives an OK result with an empty list.
                    content.statusOK();
                    content.setList(list);
                } else {
                    content._response = responseJson.getString("errorMessage");
                    content._responseCode = 0;
                    content._success = false;
                }
            } catch (JSONException e) {
                // Parse and read failures share one message and code 0, so the result alone does
                // not tell them apart.
                content._response = "大数据接口数据解析异常";
                content._responseCode = 0;
                content._success = false;
            } catch (IOException e) {
                content._response = "大数据接口数据解析异常";
                content._responseCode = 0;
                content._success = false;
            }
        } else {
            // The error path reports HTTP failures with the real status code, unlike the code 0
            // used for parse failures.
            content._response = response.errorBody().toString();
            content._responseCode = response.code();
            content._success = false;
        }
        return content;
    }

    /**
     * 解析热门新闻
     */
    public static PopNewsBean parsePopNews(Response<ResponseBody> response) {
        PopNewsBean content = new PopNewsBean();
        try {
            if (response.isSuccessful()) {
                // The bound bean replaces the placeholder. If binding yields null, a fresh bean
                // without the OK mark is returned, so callers should test the status rather than
                // null.
                content = GsonUtils.fromJson(response.body().string(), PopNewsBean.class);
                if (content == null) {
                    content = new PopNewsBean();
                } else {
                    content.statusOK();
                }
            } else {
                // The error path keeps the pre-built bean and records the error body text and HTTP
                // code on it.
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 解析专题列表
     */
    public static List<NewsItemBean> parseTopicList(String listString, String jsonKey) throws JSONException {
        List<NewsItemBean> topicList = new ArrayList<>();
        NewsTopicBean item;
        // Empty or null text gives an empty list without parsing.
        if (TextUtils.isEmpty(listString)) {
            return topicList;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            if (jsonArray != null) {
                JSONObject itemJsonJb;
                for (int i = 0; i < jsonArray.length(); i++) {
                    itemJsonJb = (JSONObject) jsonArray.get(i);
                    item = GsonUtils.fromJson(itemJsonJb.toString(), NewsTopicBean.class);
                    // Nested carouselList and coverList are parsed again through
                    // parseNewsItemList, so nested items go through the same contentType dispatch.
                    if (itemJsonJb.has("carouselList")) {
                        item.setCarouselList(parseNewsItemList(itemJsonJb.toString(), "carouselList"));
                    }
                    if (itemJsonJb.has("coverList")) {
                        item.setCoverList(parseNewsItemList(itemJsonJb.toString(), "coverList"));
                    }
                    if (item != null) {
                        // Each topic is wrapped as a NewsItemBean with contentType 6, the shape
                        // parseNewsItem builds for topics, so these lists can be shown like feed
                        // items.
                        NewsItemBean topicItem = new NewsItemBean();
                        topicItem.setTopicBean(item);
                        topicItem.setContentType(6);
                        topicItem.setId(item.getId());
                        topicList.add(topicItem);
                    }
                }
            }
        }
        return topicList;
    }

    /**
     * Returns null when itemJson has no data key; otherwise it binds data and rebuilds the
     * carousel, cover and timeline lists from the same text, passing on any JSONException from
     * those lists.
     */
    public static NewsTopicBean parseTopicBean(JSONObject itemJson) throws JSONException {
        NewsTopicBean topicBean = null;
        if (itemJson.has("data")) {
            String dataString = itemJson.getString("data");
            topicBean = GsonUtils.fromJson(dataString, NewsTopicBean.class);
            topicBean.setCarouselList(parseNewsItemList(dataString, "carouselList"));
            topicBean.setCoverList(parseNewsItemList(dataString, "coverList"));
            topicBean.setTimeLineList(parseNewsItemList(dataString, "timeLineList"));
        }

        return topicBean;
    }

    /**
     * 解析 UAR 新闻内容
     */
    public static NewsContentResult parseUarContent(String responseString) {
        NewsContentResult content = new NewsContentResult();
        if (TextUtils.isEmpty(responseString)) {
            return content;
        }
        // The outer UarBaseResponse carries the success flags and the real payload as JSON text in
        // getResult, which is parsed a second time below.
        UarBaseResponse baseResponse = GsonUtils.fromJson(responseString, UarBaseResponse.class);
        // An unbindable envelope returns the empty default result, with no error text or code
        // recorded.
        if (baseResponse == null) return content;
        try {
            if (baseResponse._success) {
                // Unlike parseNewsContent, this path reads neither channelId nor jsonPresetSize,
                // and it sets _success directly instead of calling statusOK.
                JSONObject responseJson = new JSONObject(baseResponse.getResult());
                if (responseJson.has("status")) {
                    content.status = responseJson.getInt("status");
                }
                if (responseJson.has("msg")) {
                    content.msg = responseJson.getString("msg");
                }
                if (responseJson.has("pages")) {
                    content.setPages(responseJson.getInt("pages"));
                }
                if (responseJson.has("pageNum")) {
                    content.setPageNum(responseJson.getInt("pageNum"));
                }
                if (responseJson.has("pageSize")) {
                    content.setPageSize(responseJson.getInt("pageSize"));
                }
                if (responseJson.has("version")) {
                    content.setVersion(responseJson.getLong("version"));
                }
                if (responseJson.has("total")) {
                    content.setTotal(responseJson.getInt("total"));
                }
                content._success = true;
                // List items are parsed from the same inner result text through parseNewsItemList.
                content.setList(parseNewsItemList(baseResponse.getResult(), "list"));
            } else {
                // Failure copies the envelope's message and code unchanged.
                content._response = baseResponse._response;
                content._responseCode = baseResponse._responseCode;
                content._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 解析 App 版本更新信息
     */
    public static VersionUpdateResult parseVersionUpdate(Response<ResponseBody> response) {
        VersionUpdateResult versionBean = new VersionUpdateResult();
        try {
            if (response.isSuccessful()) {
                String contentString = response.body().string();
                JSONObject responseJson = new JSONObject(contentString);
                if (responseJson.has("data")) {
                    // data is fetched as text and parsed again, which works both when data is a
                    // nested object and when it holds JSON text, because getString renders either
                    // form.
                    JSONObject dataJson = new JSONObject(responseJson.getString("data"));
                    // Only the android section is bound. If it is missing, the empty default bean
                    // is still marked OK below, so an OK result may carry no version fields.
                    if (dataJson.has("android")) {
                        String dataContent = dataJson.getString("android");
                        versionBean = GsonUtils.fromJson(dataContent, VersionUpdateResult.class);
                        if (versionBean == null) {
                            versionBean = new VersionUpdateResult();
                        }
                    }
                    versionBean.statusOK();
                }
            } else {
                versionBean._response = response.errorBody().string();
                versionBean._responseCode = response.code();
                versionBean._success = false;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return versionBean;
    }

    /**
     * 解析 商铺列表
     */
    public static ShopListResponse parseShopList(Response<ResponseBody> response) {
        ShopListResponse content = new ShopListResponse();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                Gson gson = new Gson();
                // The body is expected to be a top-level JSON array of shops; the TypeToken
                // supplies the generic List<ShopBean> type that Gson needs to bind it.
                content.setList(gson.fromJson(result, new TypeToken<List<ShopBean>>() {
                }.getType()));
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 查询粉丝贡献榜
     */
    public static QueryFansRankResponse parseFansRank(Response<ResponseBody> response) {
        QueryFansRankResponse content = new QueryFansRankResponse();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                Gson gson = new Gson();
                // The whole body is bound with a new plain Gson instance rather than GsonUtils,
                // then marked OK.
                content = gson.fromJson(result, QueryFansRankResponse.class);
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 开关打开时只保留两天内发布的内容
     */
    public static List<NewsItemBean> filterRecentContent(List<NewsItemBean> list) {
        // When the switch is off, the same list instance is returned unchanged.
        if (ChannelFlags.isVariant34()) {
            long nowTime = System.currentTimeMillis();
            // oneDay is 1000*60*60*24 = 86,400,000 ms, computed in int without overflow, so
            // twoDays is 172,800,000 ms.
            long oneDay = 1000 * 60 * 60 * 24;
            long twoDays = 2 * oneDay;
            // filter returns a new list holding only the items that pass isWithinTime, and the
            // input list is left as it was.
            list = CollectionsKt.filter(list, bean -> isWithinTime(nowTime, twoDays, bean));
        }
        return list;
    }

    /**
     * 从NewsContentResult中清除空条目和被过滤掉的类型
     */
    public static NewsContentResult removeBlockedItems(NewsContentResult result) {
        // A null result, a null list and an empty list are all returned as given.
        if (result == null || result.getList() == null || result.getList().isEmpty()) return result;
        int[] blockedTypes = AppFeatureSwitches.getFilterTypes();

        List<NewsItemBean> resultList = result.getList();
        // Removal goes through the iterator so the list can be edited while it is walked, which
        // needs a list that supports remove. Example: blocked types {20, 21} remove every item
        // with contentType 20 or 21, plus every null entry.
        Iterator<NewsItemBean> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            NewsItemBean bean = iterator.next();
            // Null entries are removed whether or not any blocked types are configured.
            if (bean == null) iterator.remove();
            else if (blockedTypes != null && blockedTypes.length > 0) {
                int contentType = bean.getContentType();
                for (int blockType : blockedTypes) {
                    if (blockType == contentType) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        // setList receives the same list that was edited in place, so any other holder of that
        // list also sees the removals.
        result.setList(resultList);
        return result;
    }

    /**
     * 解析 礼物列表
     */
    public static GiftListResponse parseGiftList(Response<ResponseBody> response) {
        GiftListResponse content = new GiftListResponse();
        // The list is created before the request is checked, so callers get an empty list rather
        // than null on failure or when list is absent.
        content.setList(new ArrayList<>());
        JSONObject listJson = null;
        Gson gson = new Gson();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                listJson = new JSONObject(result);
                if (listJson.has("list")) {
                    JSONArray jsonArray = listJson.getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is turned back into text and bound on its own to GiftBean.
                        content.getList().add(gson.fromJson(jsonArray.get(i).toString(), GiftListResponse.GiftBean.class));
                    }
                }
                // Success is recorded by setting status 200 and _success directly, without
                // statusOK.
                content.status = 200;
                content._success = true;
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * True when the item's publish time, converted to milliseconds by DateUtils3, lies at most
     * interval before nowTime. Example: now 1,000,000,000, interval 172,800,000 and publish
     * 900,000,000 give a difference of 100,000,000, so the item is kept. Publish times after now
     * give a negative difference and are also kept.
     */
    public static Boolean isWithinTime(long nowTime, long interval, NewsItemBean bean) {
        long beanTime = DateUtils3.toMillis(bean.getPublishTime());
        return nowTime - beanTime <= interval;
    }

    /**
     * 解析 广告详情
     */
    public static ADDetailResponse parseADDetail(Response<ResponseBody> response) {
        ADDetailResponse content = new ADDetailResponse();
        try {
            if (response.isSuccessful()) {
                // Same pattern as parsePopNews: a null binding gives a fresh bean without the OK
                // mark.
                content = GsonUtils.fromJson(response.body().string(), ADDetailResponse.class);
                if (content == null) {
                    content = new ADDetailResponse();
                } else {
                    content.statusOK();
                }

            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 解析 开屏广告
     */
    public static SplashADResult parseSplashAD(Response<ResponseBody> response) {
        SplashADResult content = new SplashADResult();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                JSONObject adJson = new JSONObject(result);
                // The ad sits under data; a body without data returns the empty default bean
                // without the OK mark.
                if (adJson.has("data")) {
                    content = GsonUtils.fromJson(adJson.getString("data"), SplashADResult.class);
                    if (content == null) {
                        content = new SplashADResult();
                    } else {
                        content.statusOK();
                    }
                }
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 解析 广告列表
     */
    public static ADListResponse parseADList(Response<ResponseBody> response) {
        ADListResponse content = new ADListResponse();
        try {
            if (response.isSuccessful()) {
                // Same pattern as parseADDetail, binding the whole body as the list response.
                content = GsonUtils.fromJson(response.body().string(), ADListResponse.class);
                if (content == null) {
                    content = new ADListResponse();
                } else {
                    content.statusOK();
                }

            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 图文轮播列表解析
     */
    public static List<PhotoCarouselCardBean> parsePhotoCarouselList(String listString, String jsonKey) throws JSONException {
        List<PhotoCarouselCardBean> carouselList = new ArrayList<>();
        PhotoCarouselCardBean item;
        if (TextUtils.isEmpty(listString)) {
            return carouselList;
        }
        // JSONException from this constructor or from getJSONArray passes to the caller; inside
        // parseNewsItem that turns the whole style-card item into null.
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new PhotoCarouselCardBean();
                    item.setCoverImg(itemJsonJb.optString("coverImg"));
                    // The small cover is read from the key mCoverImg_s.
                    item.setCoverImg_s(itemJsonJb.optString("mCoverImg_s"));

                    item.setSourceType(itemJsonJb.optInt("sourceType"));
                    // A missing or unbindable sourceData is replaced by an empty SourceData, so
                    // every card carries a non-null source.
                    SourceData sourceDataBean = GsonUtils.fromJson(itemJsonJb.optString("sourceData"), SourceData.class);
                    if (sourceDataBean != null) {
                        item.setSourceData(sourceDataBean);
                    } else {
                        item.setSourceData(new SourceData());
                    }
                    String dataJsonString = itemJsonJb.optString("data");
                    // sourceType picks the payload: 1 a single news item, 2 a channel link and 3 a
                    // URL. Any other value keeps only the covers and sourceData.
                    switch (item.getSourceType()) {
                        case 1:
                            // data is parsed as an object and wrapped again under data, with id,
                            // contentId and contentType copied up, the layout parseNewsItem
                            // expects. On Android, putting a null value removes the key, so a
                            // payload without id makes parseNewsItem return null. Empty data text
                            // makes this constructor throw.
                            JSONObject dataJson = new JSONObject(dataJsonString);
                            JSONObject wrappedJson = new JSONObject();
                            wrappedJson.put("data", dataJson);
                            wrappedJson.put("id", dataJson.opt("id"));
                            wrappedJson.put("contentId", dataJson.opt("contentId"));
                            wrappedJson.put("contentType", dataJson.opt("contentType"));
                            item.setNewsItemBean(parseNewsItem(wrappedJson));
                            break;
                        case 2:
                            PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(dataJsonString, PhotoCarouselChannelBean.class);
                            if (channelBean != null) {
                                item.setChannelCode(channelBean.getChannelCode());
                                item.setChannelId(channelBean.getChannelId());
                                item.setJsonPath(channelBean.getJsonPath());
                                item.setTitle(channelBean.getTitle());
                            } else {
                                // Empty strings replace nulls so the channel fields stay non-null
                                // when the channel payload cannot be bound.
                                item.setChannelCode("");
                                item.setChannelId("");
                                item.setJsonPath("");
                                item.setTitle("");
                            }
                            break;
                        case 3:
                            NewsItemUrlBean newsItemUrlBean = GsonUtils.fromJson(dataJsonString, NewsItemUrlBean.class);
                            if (newsItemUrlBean != null) {
                                item.setUrl(newsItemUrlBean.getUrl());
                            } else {
                                // The URL falls back from the data payload to sourceData, then to
                                // an empty string.
                                if (sourceDataBean != null) {
                                    item.setUrl(sourceDataBean.getUrl());
                                } else {
                                    item.setUrl("");
                                }
                            }
                            break;
                    }

                    carouselList.add(item);
                }
            }
        }
        return carouselList;
    }

    /**
     * 多频道列表解析
     */
    public static List<PhotoCarouselCardBean> parseMultiChannelCards(String listString, String jsonKey) throws JSONException {
        List<PhotoCarouselCardBean> carouselList = new ArrayList<>();
        PhotoCarouselCardBean item;
        if (TextUtils.isEmpty(listString)) {
            return carouselList;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new PhotoCarouselCardBean();
                    item.setCoverImg(itemJsonJb.optString("coverImg"));
                    item.setCoverImg_s(itemJsonJb.optString("mCoverImg_s"));
                    // Unlike parsePhotoCarouselList, sourceType is stored but not used to pick a
                    // payload; resourceType decides below.
                    item.setSourceType(itemJsonJb.optInt("sourceType"));
                    item.setShowStyle(itemJsonJb.optInt("showStyle"));
                    item.setResourceType(itemJsonJb.optInt("resourceType"));
                    item.setShowMore(itemJsonJb.optInt("showMore"));
                    item.setChannelName(itemJsonJb.optString("channelName"));
                    item.setChannelUrl(itemJsonJb.optString("channelUrl"));
                    String dataJsonString = itemJsonJb.optString("data");
                    // resourceType 2 binds a city plate list, 4 takes the channel name as its
                    // title and gets no list, and any other value binds channel info plus a
                    // preview list, read as topics for 3.
                    if (item.getResourceType() == 2) {
                        NewsMultiChannelCityPlateListBean plateListBean = GsonUtils.fromJson(dataJsonString, NewsMultiChannelCityPlateListBean.class);
                        if (plateListBean != null) {
                            item.setCityPlateList(plateListBean);
                        } else {
                            // An unbindable plate payload becomes an empty plate list, so the card
                            // still carries a non-null value.
                            item.setCityPlateList(new NewsMultiChannelCityPlateListBean());
                        }
                    } else if (item.getResourceType() == 4) {
                        item.setTitle(item.getChannelName());
                    } else {
                        PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(dataJsonString, PhotoCarouselChannelBean.class);
                        if (channelBean != null) {
                            item.setChannelCode(channelBean.getChannelCode());
                            item.setChannelId(channelBean.getChannelId());
                            item.setJsonPath(channelBean.getJsonPath());
                            item.setTitle(channelBean.getTitle());
                            List<NewsItemBean> list;
                            // resourceType 3 lists are topics, wrapped by parseTopicList as
                            // contentType 6 items.
                            if (item.getResourceType() == 3) {
                                list = parseTopicList(dataJsonString, "list");
                            } else {
                                list = parseNewsItemList(dataJsonString, "list");
                            }
                            // Preview size: showStyle 2 with non-topic resources keeps up to 5
                            // items, everything else up to 3. Example: 8 news items with showStyle
                            // 2 keep 5, the same with resourceType 3 keep 3, and 2 items stay 2.
                            // subList gives a view backed by the full parsed list.
                            if (item.getShowStyle() == 2 && item.getResourceType() != 3) {
                                list = list.subList(0, Math.min(list.size(), 5));
                            } else {
                                list = list.subList(0, Math.min(list.size(), 3));
                            }
                            item.setList(list);
                        } else {
                            item.setChannelCode("");
                            item.setChannelId("");
                            item.setJsonPath("");
                            item.setTitle("");
                        }
                    }

                    carouselList.add(item);
                }
            }
        }
        return carouselList;
    }

    /**
     * 生活圈话题列表解析
     */
    public static List<LifeCircleTopicBean> parseLifeCircleTopics(String listString, String jsonKey) throws JSONException {
        List<LifeCircleTopicBean> list = new ArrayList<>();
        LifeCircleTopicBean item;
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new LifeCircleTopicBean();
                    // Only topicId and topicName are copied; optString gives empty strings for
                    // missing keys.
                    item.setTopicId(itemJsonJb.optString("topicId"));
                    item.setTopicName(itemJsonJb.optString("topicName"));
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 活动列表解析
     */
    public static List<StyleCardActivityBean> parseActivityList(String listString, String jsonKey) throws JSONException {
        List<StyleCardActivityBean> list = new ArrayList<>();
        StyleCardActivityBean item;
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new StyleCardActivityBean();
                    // Activity fields are copied as text with optString, so absent keys become
                    // empty strings rather than failing the list.
                    item.setActivityCover(itemJsonJb.optString("activityCover"));
                    item.setActivityId(itemJsonJb.optString("activityId"));
                    item.setActivityName(itemJsonJb.optString("activityName"));
                    item.setActivityType(itemJsonJb.optString("activityType"));
                    item.setUrl(itemJsonJb.optString("url"));
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 解析领导人列表
     */
    public static List<LeaderCardBean> parseLeaderList(String listString, String jsonKey) throws JSONException {
        List<LeaderCardBean> list = new ArrayList<>();
        LeaderCardBean item;
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    // Each leader element is bound whole, and the result is added without a null
                    // check.
                    item = GsonUtils.fromJson(itemJsonJb.toString(), LeaderCardBean.class);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 解析动态轮播列表
     */
    public static List<PhotoCarouselCardBean> parseDynamicCarousel(String listString, String jsonKey) throws JSONException {
        List<PhotoCarouselCardBean> list = new ArrayList<>();
        PhotoCarouselCardBean item;
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new PhotoCarouselCardBean();
                    item.setShowData(itemJsonJb.optInt("showData"));
                    item.setDynamicCardType(itemJsonJb.optInt("dynamicCardType"));
                    item.setCoverImg_s(itemJsonJb.optString("mCoverImg_s"));
                    String dataJsonString = itemJsonJb.optString("data");
                    // dynamicCardType 1 is a channel card with its first item as preview, 2
                    // carries nothing beyond showData and the small cover, and 3 is a single news
                    // item wrapped as in parsePhotoCarouselList.
                    switch (item.getDynamicCardType()) {
                        case 1:
                            PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(dataJsonString, PhotoCarouselChannelBean.class);
                            if (channelBean != null) {
                                item.setChannelCode(channelBean.getChannelCode());
                                item.setChannelId(channelBean.getChannelId());
                                item.setJsonPath(channelBean.getJsonPath());
                                item.setTitle(channelBean.getTitle());

                                // The first element of the channel's list is passed to
                                // parseNewsItem without wrapping, so it must carry id and
                                // contentType at its own top level. A missing list key throws
                                // JSONException out of this method.
                                JSONObject dataJson = new JSONObject(dataJsonString);
                                JSONArray arrayJson = dataJson.getJSONArray("list");
                                if (arrayJson.length() > 0) {
                                    JSONObject objectJson = arrayJson.getJSONObject(0);
                                    item.setNewsItemBean(parseNewsItem(objectJson));
                                }
                            } else {
                                item.setChannelCode("");
                                item.setChannelId("");
                                item.setJsonPath("");
                                item.setTitle("");
                            }

                            break;
                        case 2:
                            break;
                        case 3:
                            // Same wrapping as sourceType 1 in parsePhotoCarouselList: payload
                            // under data, with id, contentId and contentType copied up.
                            JSONObject dataJson = new JSONObject(dataJsonString);
                            JSONObject wrappedJson = new JSONObject();
                            wrappedJson.put("data", dataJson);
                            wrappedJson.put("id", dataJson.opt("id"));
                            wrappedJson.put("contentId", dataJson.opt("contentId"));
                            wrappedJson.put("contentType", dataJson.opt("contentType"));
                            item.setNewsItemBean(parseNewsItem(wrappedJson));
                            break;
                    }
                    // Cards of unknown dynamicCardType are still added, carrying only showData and
                    // the small cover.
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 解析多频道电视台列表
     */
    public static List<MultiTvChannelBean> parseMultiTvChannels(String listString, String jsonKey) throws JSONException {
        List<MultiTvChannelBean> list = new ArrayList<>();
        MultiTvChannelBean item;
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    item = new MultiTvChannelBean();
                    item.setSourceType(itemJsonJb.optInt("sourceType"));
                    item.setCoverImg(itemJsonJb.optString("coverImg"));
                    item.setmCoverImg_s(itemJsonJb.optString("mCoverImg_s"));
                    // optJSONObject needs data to be a nested object; data sent as JSON text gives
                    // null, and the channel info is then left unset.
                    JSONObject dataJson = itemJsonJb.optJSONObject("data");
                    if (dataJson != null) {
                        MultiTvChannelBean.ChannelInfoBean channelInfoBean = new MultiTvChannelBean.ChannelInfoBean();
                        channelInfoBean.setChannelCode(dataJson.optString("channelCode"));
                        channelInfoBean.setChannelId(dataJson.optString("channelId"));
                        channelInfoBean.setJsonPath(dataJson.optString("jsonPath"));
                        channelInfoBean.setTitle(dataJson.optString("title"));
                        // Nested items go through parseNewsItem one by one and rejected ones are
                        // skipped, so the channel list can be shorter than the source array.
                        JSONArray listArray = dataJson.optJSONArray("list");
                        if (listArray != null) {
                            List<NewsItemBean> channelItemList = new ArrayList<>();
                            for (int j = 0; j < listArray.length(); j++) {
                                NewsItemBean channelItem = parseNewsItem((JSONObject) listArray.get(j));
                                if (channelItem != null) channelItemList.add(channelItem);
                            }
                            channelInfoBean.setList(channelItemList);
                        }

                        item.setChannelInfo(channelInfoBean);
                    }

                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 解析城市入口列表
     */
    public static List<CityInfoPortBean> parseCityInfoPorts(String listString, String jsonKey) throws JSONException {
        List<CityInfoPortBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(listString)) {
            return list;
        }
        JSONObject jb = new JSONObject(listString);
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            JSONObject itemJsonJb;
            for (int i = 0; i < jsonArray.length(); i++) {
                itemJsonJb = (JSONObject) jsonArray.get(i);
                if (itemJsonJb != null) {
                    // Each city entry is bound whole, and the result is added without a null
                    // check.
                    CityInfoPortBean item = GsonUtils.fromJson(itemJsonJb.toString(), CityInfoPortBean.class);
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Binds the whole body to CloudRctListResponse and marks it OK; HTTP failures record error
     * text and code on the default bean.
     */
    public static CloudRctListResponse parseCloudRctList(Response<ResponseBody> response) {
        CloudRctListResponse content = new CloudRctListResponse();
        try {
            if (response.isSuccessful()) {
                content = GsonUtils.fromJson(response.body().string(), CloudRctListResponse.class);
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Binds the whole body to LiveCommentListResult and marks it OK; HTTP failures record error
     * text and code on the default bean.
     */
    public static LiveCommentListResult parseLiveComments(Response<ResponseBody> response) {
        LiveCommentListResult content = new LiveCommentListResult();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                content = GsonUtils.fromJson(result, LiveCommentListResult.class);
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public static LiveActivityBaseResult parseLiveActivity(Response<ResponseBody> response) {
        LiveActivityBaseResult content = new LiveActivityBaseResult();
        try {
            if (response.isSuccessful()) {
                String contentString = response.body().string();
                JSONObject responseJson = new JSONObject(contentString);
                if (responseJson.has("data")) {
                    // The activity sits under data; a body without data returns the default bean
                    // without the OK mark.
                    content = GsonUtils.fromJson(responseJson.getString("data"), LiveActivityBaseResult.class);
                    if (content == null) {
                        content = new LiveActivityBaseResult();
                    } else {
                        content.statusOK();
                    }
                }
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    public static NewsDetailResult parseLiveDetail(Response<ResponseBody> response, int contentType) {
        NewsDetailResult content = new NewsDetailResult();
        try {
            if (response.isSuccessful()) {
                // _success marks the HTTP success, while the OK status is set only when data binds
                // to a live bean.
                content._success = true;
                String contentString = response.body().string();
                JSONObject responseJson = new JSONObject(contentString);
                if (responseJson.has("data")) {
                    NewsLiveBean liveBean = GsonUtils.fromJson(responseJson.getString("data"), NewsLiveBean.class);
                    if (liveBean != null) {
                        content.statusOK();
                        content.setLiveDetailResult(liveBean);
                    }
                }
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Binds the whole body to LiveReportListResult and marks it OK; HTTP failures record error
     * text and code on the default bean.
     */
    public static LiveReportListResult parseLiveReports(Response<ResponseBody> response) {
        LiveReportListResult content = new LiveReportListResult();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                content = GsonUtils.fromJson(result, LiveReportListResult.class);
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    public static MediaBean parseMediaBean(Response<ResponseBody> response) {
        MediaBean bean = new MediaBean();
        try {
            // Unlike most methods here, an HTTP failure returns the default bean with no error
            // text or code recorded.
            if (response.isSuccessful()) {
                String result = response.body().string();
                bean = GsonUtils.fromJson(result, MediaBean.class);
                if (bean != null) {
                    bean._success = true;
                    // Related content and topic lists are rebuilt from the same body through
                    // parseNewsItem, replacing whatever Gson bound.
                    bean.setRelatedContentList(parseNewsItemList(result, "relatedContentList"));
                    bean.setRelatedTopicList(parseNewsItemList(result, "relatedTopicList"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bean;
    }


    /**
     * Binds the whole body to MinshengListResponse and marks it OK; HTTP failures record error
     * text and code on the default bean.
     */
    public static MinshengListResponse parseMinshengList(Response<ResponseBody> response) {
        MinshengListResponse content = new MinshengListResponse();
        try {
            if (response.isSuccessful()) {
                String result = response.body().string();
                content = GsonUtils.fromJson(result, MinshengListResponse.class);
                content.statusOK();
            } else {
                content._response = response.errorBody().string();
                content._responseCode = response.code();
                content._success = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 新闻条目列表通用解析
     */
    public static List<NewsItemBean> parseNewsItemList(String listString, String jsonKey) throws JSONException {
        List<NewsItemBean> itemList = new ArrayList<>();
        NewsItemBean item;
        // Empty or null text gives an empty list without parsing.
        if (TextUtils.isEmpty(listString)) {
            return itemList;
        }
        JSONObject jb = new JSONObject(listString);
        // A missing key gives an empty list; a key holding a non-array makes getJSONArray throw
        // JSONException to the caller.
        if (jb.has(jsonKey)) {
            JSONArray jsonArray = jb.getJSONArray(jsonKey);
            if (jsonArray != null) {
                JSONObject itemJsonJb;
                for (int i = 0; i < jsonArray.length(); i++) {
                    itemJsonJb = (JSONObject) jsonArray.get(i);
                    // Null results from parseNewsItem are skipped, so disabled, id-less,
                    // unsupported and malformed items disappear while the rest keep their order.
                    item = parseNewsItem(itemJsonJb);
                    if (item != null) {
                        itemList.add(item);
                    }
                }

            }
        }
        return itemList;
    }

    /**
     * 404 或无响应体时返回空列表
     */
    public static NewsContentResult parseNewsContentResponse(Response<ResponseBody> response) {
        // Three outcomes: a success with a body goes to parseNewsContent; a 404, or a success
        // whose body is null, becomes an OK result with an empty list; anything else becomes a
        // failure carrying the error body text and HTTP code.
        if (response.isSuccessful() && response.body() != null) {
            return parseNewsContent(response.body());
        } else {
            // A 404 is turned into an empty page, so paging callers see an empty list.
            if (response.code() == 404 || response.isSuccessful()) {
                NewsContentResult emptyContent = new NewsContentResult();
                emptyContent.statusOK();
                emptyContent.setList(new ArrayList<NewsItemBean>());
                return emptyContent;
            } else {
                NewsContentResult content = new NewsContentResult();
                try {
                    // errorBody is null-checked, and if reading it throws, _response stays unset
                    // while the code and failure flag are still recorded.
                    if (response.errorBody() != null) {
                        content._response = response.errorBody().string();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                content._responseCode = response.code();
                content._success = false;
                return content;
            }
        }

    }

}
