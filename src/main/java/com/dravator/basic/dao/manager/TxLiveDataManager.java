/*
 * Wraps the live-stream endpoints of TxLiveService: comments, details, the live list and the user
 * IM info. Each method converts its params to a map with getMapNotNull, calls the matching service
 * method, and passes the result with the expected response class to JsonUtil.parseResponse.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.TxLiveService;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

/**
 * 直播
 */
public class TxLiveDataManager extends BaseDataManager<TxLiveService> {

    public TxLiveDataManager(Context context) {
        // TxLiveService.class matches the type parameter, which is the type of the service field
        // each method calls.
        super(context, TxLiveService.class);
    }

    /**
     * 添加评论
     */
    public CommonResponse addLiveComment(AddLiveCommentParams params) {
        // A write call, yet it returns the same CommonResponse type used for the shot writes.
        return JsonUtil.parseResponse(CommonResponse.class, service.addLiveComment(params.getMapNotNull()));
    }

    /**
     * 获取评论
     */
    public CommentListResponse getLiveComments(GetLiveCommentParams params) {
        // Comments and the live list use separate response types, CommentListResponse and
        // TxLiveListResponse, each parsed from its own endpoint.
        return JsonUtil.parseResponse(CommentListResponse.class, service.liveComments(params.getMapNotNull()));
    }

    /**
     * 获取直播详情
     */
    public LiveDetailResponse getLiveDetail(GetLiveDetailParams params) {
        return JsonUtil.parseResponse(LiveDetailResponse.class, service.liveDetail(params.getMapNotNull()));
    }

    /**
     * 获取直播列表
     */
    public TxLiveListResponse getLiveList(GetLiveListParams params) {
        return JsonUtil.parseResponse(TxLiveListResponse.class, service.liveList(params.getMapNotNull()));
    }

    /**
     * 获取用户IM信息
     */
    public UserImInfoResponse getUserImInfo(GetUserImInfoParams params) {
        // The IM info is requested through its own endpoint with its own params type, separately
        // from the live detail.
        return JsonUtil.parseResponse(UserImInfoResponse.class, service.userImInfo(params.getMapNotNull()));
    }
}
