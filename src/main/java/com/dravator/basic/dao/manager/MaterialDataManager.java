/*
 * Sends material and activity requests through the MaterialService supplied by BaseDataManager and
 * turns each raw result into a typed response with JsonUtil.parseResponse. Most methods pass the
 * params object straight to the service; the picture and video uploads first build a multipart
 * RequestBody from the params' non-null fields plus a required "file" part.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.MaterialService;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadPictureParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.params.material.UploadVideoParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

public class MaterialDataManager extends BaseDataManager<MaterialService> {

    public MaterialDataManager(Context context) {
        super(context, MaterialService.class);
    }

    /**
     * 获取活动列表
     */
    public ActivityListResponse getActivityList(ActivityListParams params) {
        return JsonUtil.parseResponse(ActivityListResponse.class,
                service.fetchActivityList(params));
    }

    public MaterialListResponse getMaterialList(MaterialListParams params) {
        return JsonUtil.parseResponse(MaterialListResponse.class,
                service.fetchMaterialList(params));
    }

    /**
     * uploadMaterial2 and uploadShotToActivity2 take the same UploadMaterialParams type but call
     * different service methods; both parse into CommonResponse2.
     */
    public CommonResponse2 uploadMaterial2(UploadMaterialParams params) {
        return JsonUtil.parseResponse(CommonResponse2.class,
                service.uploadMaterial(params));
    }

    public UploadPictureResponse uploadPicture(UploadPictureParams params) {
        // The file goes in its own required map, while other fields come from getMapNotNull, so
        // only non-null optional fields become parts.
        HashMap<String, Object> requiredMap = new HashMap<>();
        requiredMap.put("file", params.getFile());
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), requiredMap);
        return JsonUtil.parseResponse(UploadPictureResponse.class,
                service.uploadPicture(body)
        );
    }

    public CommonResponse2 uploadShotToActivity2(UploadMaterialParams params) {
        return JsonUtil.parseResponse(CommonResponse2.class,
                service.uploadShotToActivity(params));
    }

    /**
     * Built the same way as uploadPicture; only the service call and response type differ.
     */
    public UploadVideoResponse uploadVideo(UploadVideoParams params) {
        HashMap<String, Object> requiredMap = new HashMap<>();
        requiredMap.put("file", params.getFile());
        RequestBody body = MultipartUtils.createMultipartBody(params.getMapNotNull(), requiredMap);
        return JsonUtil.parseResponse(UploadVideoResponse.class,
                service.uploadVideo(body)
        );
    }

    /**
     * 上传视频回调
     */
    public UploadVideoCallbackResponse uploadVideoCallback2(UploadVideoCallbackParams params) {
        return JsonUtil.parseResponse(UploadVideoCallbackResponse.class,
                service.uploadVideoCallback(params));
    }
}
