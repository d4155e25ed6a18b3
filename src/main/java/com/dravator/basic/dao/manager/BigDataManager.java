/*
 * Serves recommendation, related-news, hot-search and label data through static StatApi calls
 * rather than the inherited service. The constructor sets AppContextHolder and the static
 * StatConfig fields. Each query passes its params to a StatApi call and parses the returned text
 * with NewsResponseParser or Gson. It then replaces a null result with a new empty response
 * object, so callers always receive a non-null value.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.StatConfig;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.StatApi;
import cn.eltetor.AppContextHolder;
import cn.eltetor.AppConfig;
import com.blankj.utilcode.util.GsonUtils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.GetHotSearchListParams;
import com.dravator.module_uar.bean.param.GetLabelListParams;
import com.dravator.module_uar.bean.param.GetNewsRecommmentDataParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.GetHotSearchListResponse;

/**
 * Raw BaseDataManager built with the single-argument constructor, so the inherited service stays
 * null and only appContext is set.
 */
public class BigDataManager extends BaseDataManager {

    public BigDataManager(Context appContext) {
        super(appContext);

        // These are static settings shared across the process, so every new instance writes them
        // again.
        AppContextHolder.init((android.app.Application) appContext.getApplicationContext());
        StatConfig.token = "";
        StatConfig.baseUrl = AppConfig.BIG_DATA_URL;


    }

    public NewsContentResult searchArticlesByHotSearch(GetArticleListByHotSearchParams params) {
        // parseUarContent may return null; the check below turns that into an empty
        // NewsContentResult, as the two methods after it also do.
        NewsContentResult response = NewsResponseParser.parseUarContent(StatApi.getArticleListByHotSearch(params));
        if (null == response) {
            response = new NewsContentResult();
        }
        return response;
    }

    public NewsContentResult getRecommendedNews(GetNewsRecommmentDataParams params) {
        NewsContentResult response = NewsResponseParser.parseUarContent(StatApi.getNewsRecommendData(params));
        if (null == response) {
            response = new NewsContentResult();
        }
        return response;
    }

    public NewsContentResult getRelatedNews(GetRelatedRecomListParams params) {
        NewsContentResult response = NewsResponseParser.parseUarContent(StatApi.getRelatedRecomList(params));
        if (null == response) {
            response = new NewsContentResult();
        }
        return response;
    }

    public GetHotSearchListResponse getHotSearchList(GetHotSearchListParams params) {
        // Gson returns null for null or empty JSON text, and the fallback below replaces that with
        // an empty response.
        GetHotSearchListResponse response = GsonUtils.fromJson(StatApi.getHotSearchList(params), GetHotSearchListResponse.class);
        if (null == response) {
            response = new GetHotSearchListResponse();
        }
        return response;
    }

    public GetLabelListResponse getLabelList(GetLabelListParams params) {
        GetLabelListResponse response = GsonUtils.fromJson(StatApi.getLabelList(params), GetLabelListResponse.class);
        if (null == response) {
            response = new GetLabelListResponse();
        }
        return response;
    }
}
