/*
 * Sends RecordService requests and returns parsed results. Plain requests send a params map from
 * getMapNotNull and parse with JsonUtil.parseResponse. getMyPaipai instead executes its call
 * directly and parses the raw body with NewsResponseParser. The three upload methods build a
 * multipart RequestBody from the params map plus the single param.file under the key "file", with
 * no progress callback.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.RecordService;
import retrofit2.Call;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.dao.model.params.alrecord.CreatALPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.GetALFileInfoParams;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.UploadFileParams;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @Description: 爱拍直拍存储管理类
 */
public class RecordDataManager extends BaseDataManager<RecordService> {

    public RecordDataManager(Context context) {
        super(context, RecordService.class);
    }

    public CreatPaipaiResponse createPaipai(CreatALPaipaiParams param) {
        return JsonUtil.parseResponse(CreatPaipaiResponse.class, service.createPaipai(param.getMapNotNull()));
    }

    public ALImputFileInfoResponse getFileInfo(GetALFileInfoParams param) {
        return JsonUtil.parseResponse(ALImputFileInfoResponse.class, service.getFileInfo(param.getMapNotNull()));
    }

    public NewsContentResult getMyPaipai(GetMyPaipaiParams param) {
        // execute() runs synchronously, so call this from a background thread; the raw body goes
        // to NewsResponseParser rather than JsonUtil.
        Call<ResponseBody> responseCall = service.getMyPaipai(param.getMapNotNull());
        try {
            return NewsResponseParser.parseNewsContentResponse(responseCall.execute());
        } catch (IOException e) {
            e.printStackTrace();
            return new NewsContentResult();
        }
    }

    public MediaUploadResponse uploadMedia(UploadFileParams param) {
        // A single file goes under the key "file", unlike the "files" key the question uploads in
        // PoliticDataManager use.
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", param.file);
        // createMultipartBody takes no progress callback, so these uploads report no progress to
        // callers.
        RequestBody photoProRequestBody = MultipartUtils.createMultipartBody(param.getMapNotNull(), fileMap);
        return JsonUtil.parseResponse(MediaUploadResponse.class, service.uploadMedia(photoProRequestBody));
    }

    /**
     * Builds the body exactly as uploadMedia does; only the uploadInputFile endpoint and the
     * InputFileResponse type differ.
     */
    public InputFileResponse uploadInputFile(UploadFileParams param) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", param.file);
        RequestBody photoProRequestBody = MultipartUtils.createMultipartBody(param.getMapNotNull(), fileMap);
        return JsonUtil.parseResponse(InputFileResponse.class, service.uploadInputFile(photoProRequestBody));
    }

    /**
     * Same body and same InputFileResponse type as uploadInputFile; only the endpoint differs, so
     * any extra fields must already be in the params map.
     */
    public InputFileResponse uploadFileWithMeta(UploadFileParams param) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", param.file);
        RequestBody photoProRequestBody = MultipartUtils.createMultipartBody(param.getMapNotNull(), fileMap);
        return JsonUtil.parseResponse(InputFileResponse.class, service.uploadFileWithMeta(photoProRequestBody));
    }

    /**
     * Plain map request; nothing is uploaded here.
     */
    public CommonResponse publishPaipai(PublishPaipaiParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.publishPaipai(param.getMapNotNull()));
    }
}
