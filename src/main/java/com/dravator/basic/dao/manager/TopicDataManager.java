/*
 * Loads topic data. A topic's detail json is fetched from a path with a blocking Call.execute and
 * parsed field by field with org.json (and Gson for topicDetail) into TopicDetailJsonResponse. The
 * full list held in that json is then cut into pages locally. Pages above 5 come from article
 * endpoints and are merged into a clone of the detail. There are two independent caches:
 * detailCache, a map keyed by topic id and used by getTopicDetailPage, and currentDetail, a single
 * slot used by getTopicDetail. IO and JSON errors are printed and swallowed, so callers get an
 * empty or partially filled result instead of an exception.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import retrofit2.Response;
import com.blankj.utilcode.util.GsonUtils;
import cn.eltetor.NewsResponseParser;
import retrofit2.Call;
import cn.eltetor.TopicService;

import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 专题
 */
public class TopicDataManager extends BaseDataManager<TopicService> {
    /**
     * Per-topic detail json keyed by topic id, filled by getTopicDetailPage; null
     * until first use and after clearCache.
     */
    public HashMap<String, TopicDetailJsonResponse> detailCache;
    /**
     * Single-slot cache for getTopicDetail, holding the last detail it fetched for whatever topic.
     * It is replaced on page 1 or on a topic change. getTopicDetailPage never reads it, and
     * clearCache does not reset it.
     */
    public TopicDetailJsonResponse currentDetail;

    public TopicDataManager(Context context) {
        super(context, TopicService.class);
    }

    /**
     * 清理缓存
     */
    public boolean clearCache() {
        if (detailCache != null) {
            detailCache.clear();
        }
        // After this, the next getTopicDetailPage call fetches the json again to rebuild
        // the map.
        detailCache = null;
        // Always returns true, whether or not a map existed.
        return true;
    }

    /**
     * 用来解析带有 channelList 字段的 topic json 文件
     */
    public final List<TopicChannelBean> parseChannelList(JSONObject object) throws JSONException {
        // getJSONArray throws JSONException when "channelList" is missing or is not an array, and
        // that exception propagates to the caller. Both callers therefore check has("channelList")
        // first.
        List<TopicChannelBean> channelList = null;
        JSONArray channel_list_array = object.getJSONArray("channelList");
        if (channel_list_array != null) {
            channelList = new ArrayList<>();
            for (int m = 0; m < channel_list_array.length(); m++) {
                JSONObject one = (JSONObject) channel_list_array.get(m);
                TopicChannelBean bean = new TopicChannelBean();
                // Every scalar field is optional, and a missing key leaves the bean's default
                // value in place.
                if (one.has("groupDesc")) {
                    bean.setGroupDesc(one.getString("groupDesc"));
                }
                if (one.has("id")) {
                    bean.setId(one.getString("id"));
                }
                if (one.has("name")) {
                    bean.setName(one.getString("name"));
                }
                if (one.has("topicid")) {
                    bean.setTopicid(one.getString("topicid"));
                }
                if (one.has("groupJsonUrl")) {
                    bean.setGroupJsonUrl(one.getString("groupJsonUrl"));
                }
                if (one.has("topicGroupType")) {
                    bean.setTopicGroupType(one.getInt("topicGroupType"));
                }
                if (one.has("version")) {
                    bean.setVersion(one.getLong("version"));
                }
                // Unlike the fields above, contentList is required: if one channel lacks it, the
                // JSONException aborts the whole channel list.
                JSONArray cur_content_array = one.getJSONArray("contentList");
                List<NewsItemBean> contentList = new ArrayList<>();
                for (int n = 0; n < cur_content_array.length(); n++) {
                    JSONObject cur = cur_content_array.getJSONObject(n);
                    // Items are parsed one by one in order, so a channel with 3 contentList
                    // entries yields a bean holding 3 NewsItemBeans.
                    NewsItemBean item_current = NewsResponseParser.parseNewsItem(cur);
                    contentList.add(item_current);
                }
                bean.setContentList(contentList);
                channelList.add(bean);
            }
        }
        return channelList;
    }

    /**
     * Parses a channel article response into status, msg and an optional channel list. On HTTP
     * failure it keeps the raw error body and the status code instead.
     */
    public final TopicChannelArticleListResponse parseChannelArticleList(Response<ResponseBody> response) {
        TopicChannelArticleListResponse resultBean = new TopicChannelArticleListResponse();
        try {
            if (response.isSuccessful()) {
                // The body can be read only once, so its text is kept in result_json for the JSON
                // parse.
                String result_json = response.body().string();
                // _success is set before parsing, so a later JSONException leaves a bean marked
                // successful with only the fields read so far.
                resultBean._success = true;
                JSONObject object = new JSONObject(result_json);
                if (object.has("status")) {
                    resultBean.status = object.getInt("status");
                }
                if (object.has("msg")) {
                    resultBean.msg = object.getString("msg");
                }
                if (object.has("channelList")) {
                    List<TopicChannelBean> channelList = parseChannelList(object);
                    resultBean.setChannelList(channelList);
                }
            } else {
                // The non-2xx path stores the raw error text and HTTP code so callers can tell a
                // server error apart from an empty result.
                resultBean._response = response.errorBody().string();
                resultBean._responseCode = response.code();
                resultBean._success = false;
            }
        } catch (JSONException e) {
            // On either exception the partly filled bean is still returned below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultBean;
    }

    /**
     * 解析专题详情的json
     */
    public final TopicDetailJsonResponse parseTopicDetail(Response<ResponseBody> response) {
        // Same success and error handling as parseChannelArticleList, but it reads the full topic
        // detail layout, including paging hints and three possible lists.
        TopicDetailJsonResponse resultBean = new TopicDetailJsonResponse();
        try {
            if (response.isSuccessful()) {
                // Called before any parsing, so whatever it sets stays in place even if a
                // JSONException is thrown later.
                resultBean.statusOK();
                String result_json = response.body().string();
                JSONObject object = new JSONObject(result_json);
                if (object.has("status")) {
                    resultBean.status = object.getInt("status");
                }
                if (object.has("msg")) {
                    resultBean.msg = object.getString("msg");
                }
                if (object.has("contentType")) {
                    resultBean.setContentType(object.getInt("contentType"));
                }
                if (object.has("isHasChild")) {
                    resultBean.setHasChild(object.getBoolean("isHasChild"));
                }
                if (object.has("total")) {
                    resultBean.setTotal(object.getInt("total"));
                }
                if (object.has("jsonSize")) {
                    resultBean.setJsonSize(object.getInt("jsonSize"));
                }
                if (object.has("topicDetail")) {
                    JSONObject topicDetailJson = object.getJSONObject("topicDetail");
                    // Gson maps the whole topicDetail object in one step. The carouselList is then
                    // replaced with the list NewsResponseParser builds, so carousel items are
                    // built the same way as the other news lists.
                    TopicDetailResult topicDetail = GsonUtils.fromJson(topicDetailJson.toString(), TopicDetailResult.class);
                    if (topicDetail != null) {
                        if (topicDetailJson.has("carouselList")) {
                            // getString on a nested object returns its JSON text.
                            // parseNewsItemList takes a JSON string plus a key, so this hands it
                            // the topicDetail subtree instead of the top-level json.
                            String carousel_json = object.getString("topicDetail");
                            List<NewsItemBean> carouselList = NewsResponseParser.parseNewsItemList(carousel_json, "carouselList");
                            topicDetail.setCarouselList(carouselList);
                        }
                    }
                    // topicDetail may be null here if Gson returned null, and it is stored as is.
                    resultBean.setTopicDetail(topicDetail);
                }
                if (object.has("channelList")) {
                    List<TopicChannelBean> channelList = parseChannelList(object);
                    resultBean.setChannelList(channelList);
                }
                if (object.has("carouselList")) {
                    // This top-level carouselList is separate from the one inside topicDetail and
                    // goes into its own field.
                    List<NewsItemBean> carouselList = NewsResponseParser.parseNewsItemList(result_json, "carouselList");
                    resultBean.setCarouseList(carouselList);
                }
                if (object.has("dataList")) {
                    List<NewsItemBean> dataList = NewsResponseParser.parseNewsItemList(result_json, "dataList");
                    resultBean.setContentList(dataList);
                    // jsonSize is overwritten with the real item count. For example, a "jsonSize"
                    // of 100 with 40 dataList items ends as 40. paginateContent later slices this
                    // content list.
                    resultBean.setJsonSize(dataList.size());
                }
            } else {
                resultBean._response = response.errorBody().string();
                resultBean._responseCode = response.code();
                resultBean._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultBean;
    }


    /**
     * 获取子栏目新闻列表
     */
    public NewsContentResult getChildrenArticles(TopicChildrenArticleParams params) {
        // A blocking call: it must run off the UI thread. On IOException an empty
        // NewsContentResult is returned instead of null.
        Call<ResponseBody> call = service.childrenArticles(params.getMapNotNull());
        try {
            Response<ResponseBody> responseBodyApiResponse = call.execute();
            NewsContentResult newsContent = NewsResponseParser.parseNewsContentResponse(responseBodyApiResponse);
            return newsContent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取专题文章
     */
    public NewsContentResult getTopicArticles(TopicArticleParams params) {
        // Same flow as getChildrenArticles but against the topicArticles endpoint. getTopicDetail
        // uses it for pages above 5.
        Call<ResponseBody> call = service.topicArticles(params.getMapNotNull());
        try {
            Response<ResponseBody> responseBodyApiResponse = call.execute();
            NewsContentResult newsContent = NewsResponseParser.parseNewsContentResponse(responseBodyApiResponse);
            return newsContent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new NewsContentResult();
    }

    /**
     * 获取专题栏目下的文章
     */
    public TopicChannelArticleListResponse getChannelArticles(TopicChannelArticleParams params) {
        // parseChannelArticleList already catches its own IO and JSON errors, so this catch only
        // covers a failure of execute itself.
        Call<ResponseBody> call = service.channelArticles(params.getMapNotNull());
        try {
            Response<ResponseBody> responseBodyApiResponse = call.execute();
            TopicChannelArticleListResponse newsContent = parseChannelArticleList(responseBodyApiResponse);
            return newsContent;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new TopicChannelArticleListResponse();
    }

    /**
     * 获取专题详情页面
     *
     * @param params 参数
     */
    public TopicDetailJsonResponse getTopicDetailPage(TopicArticleParams params) {
        // Three page ranges. Page 1 always refetches and overwrites this topic's cache entry.
        // Pages 2 to 5 slice the cached json. Higher pages call the children endpoint. For
        // example, with pageSize 20, page 3 returns items 40 to 59 of the cached list.
        if (params.getPageNum() == 1) {
            //第一页需要请求json
            return paginateContent(params, fetchAndCache(params));
        } else if (params.getPageNum() <= 5) {// 5页以内根据pagenum截取json中的list信息
            // This topic's cached json is paginated; when page one was never loaded, or clearCache
            // ran, the json is fetched and cached first.
            return paginateContent(params, cachedDetail(params));
        } else {
            //超出json范围，请求接口
            TopicChildrenArticleParams newsParams = new TopicChildrenArticleParams();
            // The topic id is sent as the group id of the children endpoint, and the paging and
            // version fields are copied over unchanged.
            newsParams.setGroupId(params.getTopicId());
            newsParams.setPageNum(params.getPageNum());
            newsParams.setPageSize(params.getPageSize());
            newsParams.setVersion(params.getVersion());
            NewsContentResult newsResult = getChildrenArticles(newsParams);
            // Keeps the topic metadata from this topic's cached detail but replaces the list and
            // paging fields with the API result.
            TopicDetailJsonResponse detailCopy = (TopicDetailJsonResponse) cachedDetail(params).clone();
            detailCopy.setContentList(newsResult.getList());
            detailCopy.setTotal(newsResult.getTotal());
            detailCopy.setPageNum(newsResult.getPageNum());
            detailCopy.setPageSize(newsResult.getPageSize());
            detailCopy.setPages(newsResult.getPages());
            return detailCopy;
        }
    }

    /**
     * Returns the cached detail for the topic, fetching it when the map is null or has no entry. A
     * failed fetch still yields an empty response that gets cached, so later pages reuse it until
     * page 1 is requested again or clearCache runs.
     */
    private TopicDetailJsonResponse cachedDetail(TopicArticleParams params) {
        TopicDetailJsonResponse current = detailCache == null ? null : detailCache.get(params.getTopicId());
        if (current == null) {
            current = fetchAndCache(params);
        }
        return current;
    }

    /**
     * The map is created lazily on first store, and any earlier entry for the same topic id is
     * replaced.
     */
    private TopicDetailJsonResponse fetchAndCache(TopicArticleParams params) {
        TopicDetailJsonResponse result = fetchTopicDetail(params);
        if (detailCache == null) {
            detailCache = new HashMap<String, TopicDetailJsonResponse>();
        }
        detailCache.put(params.getTopicId(), result);
        return result;
    }

    /**
     * 根据json路径获取专题信息（json）
     */
    public TopicDetailJsonResponse fetchTopicDetail(TopicArticleParams params) {
        // The request goes to the path from getDetailJsonPath rather than to the params map. On
        // IOException an empty TopicDetailJsonResponse is returned.
        Call<ResponseBody> call = service.topicDetailJson(params.getDetailJsonPath());
        try {
            Response<ResponseBody> responseBodyApiResponse = call.execute();
            TopicDetailJsonResponse detailJson = parseTopicDetail(responseBodyApiResponse);
            return detailJson;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new TopicDetailJsonResponse();
    }

    /**
     * 获取专题列表
     */
    public TopicDetailJsonResponse getTopicList(TopicListParams params) {
        // Same success and error pattern as parseTopicDetail, but only status, msg and "list" are
        // read, with "list" parsed by parseTopicList.
        TopicDetailJsonResponse resultBean = new TopicDetailJsonResponse();
        Call<ResponseBody> call = service.topicList(params.getMapNotNull());
        try {
            Response<ResponseBody> responseBodyApiResponse = call.execute();
            if (responseBodyApiResponse.isSuccessful()) {
                resultBean.statusOK();
                String result_json = responseBodyApiResponse.body().string();
                JSONObject object = new JSONObject(result_json);
                if (object.has("status")) {
                    resultBean.status = object.getInt("status");
                }
                if (object.has("msg")) {
                    resultBean.msg = object.getString("msg");
                }
                if (object.has("list")) {
                    List<NewsItemBean> dataList = NewsResponseParser.parseTopicList(result_json, "list");
                    resultBean.setContentList(dataList);
                }
            } else {
                resultBean._response = responseBodyApiResponse.errorBody().string();
                resultBean._responseCode = responseBodyApiResponse.code();
                resultBean._success = false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultBean;
    }

    /**
     * 获取专题详情，同一专题的后续页复用已加载的json
     */
    public TopicDetailJsonResponse getTopicDetail(TopicArticleParams params) {
        TopicDetailJsonResponse result;
        // The cached detail is reused only for page 2 and above, when currentDetail has a
        // topicDetail whose id equals the requested topic id. For example, page 2 of topic A after
        // page 1 of A is sliced locally, while page 2 of topic B triggers a fresh fetch.
        if (params.getPageNum() != 1 && currentDetail != null && currentDetail.getTopicDetail() != null && TextUtils.equals(params.getTopicId(), currentDetail.getTopicDetail().getId())) {
            if (params.getPageNum() <= 5) {
                return paginateContent(params, currentDetail);
            } else {
                // Beyond page 5 this path uses getTopicArticles with the same params, whereas
                // getTopicDetailPage uses the children endpoint.
                NewsContentResult newsResult = getTopicArticles(params);
                result = (TopicDetailJsonResponse) currentDetail.clone();
                result.setContentList(newsResult.getList());
                result.setTotal(newsResult.getTotal());
                result.setPageNum(newsResult.getPageNum());
                result.setPageSize(newsResult.getPageSize());
                result.setPages(newsResult.getPages());
                return result;
            }
        } else {
            // Every other case refetches and replaces the single slot, so switching topics
            // discards the previous one.
            currentDetail = fetchTopicDetail(params);
            // Topics with children are returned whole; only topics without children are cut to the
            // requested page.
            if (currentDetail.isHasChild()) {
                return currentDetail;
            } else {
                return paginateContent(params, currentDetail);
            }
        }
    }

    /**
     * 对专题json截取数据
     */
    public final TopicDetailJsonResponse paginateContent(TopicArticleParams params, TopicDetailJsonResponse result) {
        // The result is cloned, and the page goes into a new list on the copy, so the cached
        // source list is only read and later slices still see every item.
        TopicDetailJsonResponse detailCopy = (TopicDetailJsonResponse) result.clone();
        int pageNum = params.getPageNum();
        int pageSize = params.getPageSize();
        List<NewsItemBean> contentList = new ArrayList<NewsItemBean>();
        List<NewsItemBean> listItems = detailCopy.getContentList();
        // Both bounds are clamped to the list size. With 45 items and pageSize 20, page 1 gives
        // indices 0 to 19, page 3 gives 40 to 44, and page 4 gives an empty list.
        contentList.addAll(listItems.subList(Math.min((pageNum - 1) * pageSize, listItems.size()), Math.min(pageNum * pageSize, listItems.size())));
        detailCopy.setContentList(contentList);
        // Only pageNum and pageSize come from the request. total, pages and the other metadata
        // stay as in the source.
        detailCopy.setPageNum(pageNum);
        detailCopy.setPageSize(pageSize);
        return detailCopy;
    }

}
