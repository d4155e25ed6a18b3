/*
 * Wraps the burst endpoints of BurstApi through the service inherited from BaseDataManager. Each
 * method turns its params object into a map from getMapNotNull(), or into a multipart body, calls
 * the matching service method and parses the reply into a typed result with
 * JsonUtil.parseResponse.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.BurstApi;
import cn.eltetor.JsonUtil;
import cn.eltetor.ProgressRequestBody;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

public class BurstDataManager extends BaseDataManager<BurstApi> {
    public BurstDataManager(Context c) {
        super(c, BurstApi.class);
    }

    public BurstDetailResult fetchBurstDetail(BurstDetailParams params) {
        return JsonUtil.parseResponse(BurstDetailResult.class, service.getBurstDetail(params.getMapNotNull()));
    }

    public MyBurstResult fetchMyBurst(MyBurstParams params) {
        return JsonUtil.parseResponse(MyBurstResult.class, service.getUserBurstList(params.getMapNotNull()));
    }

    /**
     * The form fields come from getMapNotNull() and the files go under the single part key
     * "files". The callback gets upload progress from the ProgressRequestBody built by
     * MultipartUtils while saveBurstInfo sends it.
     */
    public CommonResponse uploadBurstInfo(UploadBurstInfoParams params, RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", params.getFiles());
        ProgressRequestBody body = MultipartUtils.createProgressBody(params.getMapNotNull(), fileMap, uploadProcessCallback);
        return JsonUtil.parseResponse(CommonResponse.class, service.saveBurstInfo(body));
    }
}
