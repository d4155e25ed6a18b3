/*
 * Wraps PoliticService endpoints and returns each reply as a parsed response object. Most methods
 * turn a params object into a map with getMapNotNull, pass it to the matching service method, and
 * hand the resulting call to JsonUtil.parseResponse with the expected response class. The two
 * submission methods work differently. They build a multipart ProgressRequestBody from the params
 * map plus attached files, so an upload callback can follow progress. getNewsContent executes its
 * call directly and parses the raw body with NewsResponseParser.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.NewsResponseParser;
import cn.eltetor.PoliticService;
import cn.eltetor.JsonUtil;
import cn.eltetor.ProgressRequestBody;
import retrofit2.Call;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.politics.AddContentVisitParams;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.params.politics.GetQaDetailParams;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.params.politics.SetSatisfyParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * @Description: 问政数据存储管理类
 */
public class PoliticDataManager extends BaseDataManager<PoliticService> {

    /**
     * Passes PoliticService.class to BaseDataManager; through the generic parameter, the inherited
     * service field that every method here calls is typed as PoliticService.
     */
    public PoliticDataManager(Context context) {
        super(context, PoliticService.class);
    }

    /**
     * 问政内容访问统计
     */
    public CommonResponse addContentVisit(AddContentVisitParams param) {
        // Only the params map is sent, and the result is read from the generic CommonResponse
        // rather than a dedicated response type.
        return JsonUtil.parseResponse(CommonResponse.class,
                service.addContentVisit(param.getMapNotNull()));
    }

    /**
     * 发起问政提问
     */
    public CommonResponse addQa(AddQaParams param,
                                RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        // The attachments go under the part key "files"; whatever getFiles returns is handed to
        // MultipartUtils as is, alongside the text fields from getMapNotNull.
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", param.getFiles());
        // The callback goes to createProgressBody rather than to the service, so progress
        // reporting is tied to this one request body.
        ProgressRequestBody photoProRequestBody = MultipartUtils.createProgressBody(param.getMapNotNull(), fileMap, uploadProcessCallback);
        return (CommonResponse) JsonUtil.parseResponse(CommonResponse.class,
                service.addQa(photoProRequestBody));
    }

    /**
     * 在线咨询
     */
    public CommonResponse addQuestion(AddQuestionParams param,
                                      RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        // Built the same way as addQa, with the same "files" key and progress body; only the
        // service endpoint differs.
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", param.getFiles());
        ProgressRequestBody photoProRequestBody = MultipartUtils.createProgressBody(param.getMapNotNull(), fileMap, uploadProcessCallback);
        return (CommonResponse) JsonUtil.parseResponse(CommonResponse.class,
                service.addQuestion(photoProRequestBody));
    }


    /**
     * 获取分类列表
     */
    public GetCodeListResponse getCodeList(GetCodeListParams param) {
        return JsonUtil.parseResponse(GetCodeListResponse.class,
                service.getCodeList(param.getMapNotNull()));
    }

    /**
     * 子栏目新闻列表
     */
    public GetContentListResponse getContentList(GetContentListParams param) {
        return JsonUtil.parseResponse(GetContentListResponse.class,
                service.getContentList(param.getMapNotNull()));
    }

    /**
     * 获取公开问答列表
     */
    public GetOpenQaListResponse getOpenQaList(GetOpenQaListParams param) {
        return JsonUtil.parseResponse(GetOpenQaListResponse.class,
                service.getOpenQaList(param.getMapNotNull()));
    }

    /**
     * 新闻内容
     */
    public NewsContentResult getNewsContent() {
        // Takes no caller input; the request map comes from a freshly constructed CommonParams.
        CommonParams params = new CommonParams();
        Call<ResponseBody> responseCall = service.getNewsContent(params.getMapNotNull());
        try {
            // execute() runs the Retrofit call synchronously on the current thread, so call this
            // from a background thread; the raw Response is parsed by NewsResponseParser instead
            // of JsonUtil.
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    /**
     * Same map-and-parse pattern as the list calls; GetQaDetailParams alone supplies the request
     * map.
     */
    public GetQaDetailResponse getQaDetail(GetQaDetailParams param) {
        return JsonUtil.parseResponse(GetQaDetailResponse.class,
                service.getQaDetail(param.getMapNotNull()));
    }

    public GetQaIndexListResponse getQaIndexList(GetQaIndexListParams param) {
        return JsonUtil.parseResponse(GetQaIndexListResponse.class,
                service.getQaIndexList(param.getMapNotNull()));
    }

    public GetQaListResponse getQaList(GetQaListParams param) {
        return JsonUtil.parseResponse(GetQaListResponse.class,
                service.getQaList(param.getMapNotNull()));
    }

    public GetUnitListResponse getUnitList(GetUnitListParams param) {
        return JsonUtil.parseResponse(GetUnitListResponse.class,
                service.getUnitList(param.getMapNotNull()));
    }

    /**
     * Uses the map-based path, not multipart, so SetSatisfyParams must carry every field the
     * endpoint needs as map entries.
     */
    public CommonResponse setSatisfy(SetSatisfyParams param) {
        return JsonUtil.parseResponse(CommonResponse.class,
                service.setSatisfy(param.getMapNotNull()));
    }
}
