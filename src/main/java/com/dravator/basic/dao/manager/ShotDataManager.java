/*
 * Wraps the shot endpoints of ShotService. Each method turns its params object into a map with
 * getMapNotNull, calls the matching service method, and passes the result with the expected
 * response class to JsonUtil.parseResponse. submitShot is the one call that builds a multipart
 * body with upload progress reporting instead of sending a plain map.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.ProgressRequestBody;
import cn.eltetor.ShotService;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

/**
 * 集锦
 */
public class ShotDataManager extends BaseDataManager<ShotService> {

    public ShotDataManager(Context context) {
        // ShotService.class matches the type parameter, which is the type of the service field
        // that every method below calls.
        super(context, ShotService.class);
    }

    /**
     * 提交集锦（带上传进度）
     */
    public CommonResponse submitShot(ShotSubmitParams params, RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        HashMap<String, Object> parameters = new HashMap<>();
        // The files travel in their own map under the key "files", while the scalar fields come
        // from getMapNotNull. MultipartUtils merges both maps into one body.
        parameters.put("files", params.getFiles());
        // uploadProcessCallback is handed to the progress body, so it receives progress as the
        // multipart body is sent.
        ProgressRequestBody multipartRequestBody = MultipartUtils.createProgressBody(params.getMapNotNull(), parameters, uploadProcessCallback);
        return JsonUtil.parseResponse(CommonResponse.class, service.uploadShot(multipartRequestBody));
    }

    /**
     * 增加评论
     */
    public CommonResponse addShotComment(AddShotCommentParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.addShotComment(params.getMapNotNull()));
    }

    /**
     * 评论列表
     */
    public CommentResponse getCommentList(ListParams params) {
        // getCommentList and getShotCommentList parse into the same CommentResponse, but they take
        // different params types and call different endpoints.
        return JsonUtil.parseResponse(CommentResponse.class, service.getCommentList(params.getMapNotNull()));
    }

    /**
     * 集锦列表
     */
    public ShotListResoponse getShotList(ListParams params) {
        // getShotList, getMyShotList and getRecommendShotList all take ListParams and parse into
        // ShotListResoponse, and differ only in the service method called.
        return JsonUtil.parseResponse(ShotListResoponse.class, service.getShotList(params.getMapNotNull()));
    }

    /**
     * 我的集锦
     */
    public ShotListResoponse getMyShotList(ListParams params) {
        return JsonUtil.parseResponse(ShotListResoponse.class, service.getMyShotList(params.getMapNotNull()));
    }

    /**
     * 集锦评论
     */
    public CommentResponse getShotCommentList(ShotCommentListParams params) {
        return JsonUtil.parseResponse(CommentResponse.class, service.getShotCommentList(params.getMapNotNull()));
    }

    /**
     * 集锦详情
     */
    public ShotBean getShotDetails(ShotDetailsParams params) {
        return JsonUtil.parseResponse(ShotBean.class, service.getShotDetails(params.getMapNotNull()));
    }

    /**
     * 推荐集锦
     */
    public ShotListResoponse getRecommendShotList(ListParams params) {
        return JsonUtil.parseResponse(ShotListResoponse.class, service.getRecommendShotList(params.getMapNotNull()));
    }
}
