/*
 * Gives typed access to the CommunityApi endpoints through the service inherited from
 * BaseDataManager. Most methods follow one pattern: the params object yields a map through
 * getMapNotNull(), the matching service call is made with it, and JsonUtil.parseResponse turns the
 * reply into a response bean. Two methods differ. The praised-detail fetch adjusts the parsed bean
 * before returning it. The post publish sends a progress-reporting multipart body instead of a
 * map. The managers keep no state between calls, so the methods can be called in any order.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.CommunityApi;
import cn.eltetor.JsonUtil;
import cn.eltetor.ProgressRequestBody;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.model.params.community.CommentPraiseParams;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedCommentParams;
import com.dravator.basic.dao.model.params.community.NeighborDetailedParams;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

public class CommunityDataManager extends BaseDataManager<CommunityApi> {
    public CommunityDataManager(Context c) {
        super(c, CommunityApi.class);
    }

    /**
     * Used for a post the user has just praised: the returned count is raised to at least one so
     * the praise itself always shows.
     */
    public NeighborDetailedBean fetchPraisedNeighborDetail(CommentPraiseParams params) {
        NeighborDetailedBean bean = JsonUtil.parseResponse(NeighborDetailedBean.class, service.fetchPraisedNeighborDetail(params.getMapNotNull()));
        // parseResponse can hand back null, so the count is only adjusted when a bean was
        // produced, and null is passed through unchanged.
        if (null != bean) {
            // A count of 0 or below becomes 1, for example 0 gives 1, while a positive count is
            // kept, for example 5 stays 5.
            bean.setPraiseCount(bean.getPraiseCount() > 0 ? bean.getPraiseCount() : 1);
        }
        return bean;
    }

    public CommonResponse followCommunity(FollowCommunityParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.followCommunity(params.getMapNotNull()));
    }

    public CommonResponse cancelFollowCommunity(CancelFollowCommunityParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.cancelFollowCommunity(params.getMapNotNull()));
    }

    /**
     * Takes the same CommentPraiseParams as the praised variant but calls a different endpoint and
     * leaves the praise count exactly as parsed.
     */
    public NeighborDetailedBean fetchNeighborDetail(CommentPraiseParams params) {
        return JsonUtil.parseResponse(NeighborDetailedBean.class, service.fetchNeighborDetail(params.getMapNotNull()));

    }

    public CommonResponse postComment(CommentParams params) {
        return JsonUtil.parseResponse(CommonResponse.class, service.postComment(params.getMapNotNull()));
    }

    /**
     * Parses into the same NeighborDetailedBean as the detail fetches, so callers read the
     * comments from that bean type.
     */
    public NeighborDetailedBean fetchNeighborComments(NeighborDetailedCommentParams params) {
        return JsonUtil.parseResponse(NeighborDetailedBean.class, service.fetchNeighborComments(params.getMapNotNull()));

    }

    public CommunityDetailResponse fetchCommunityDetail(NeighborDetailedParams params) {
        return JsonUtil.parseResponse(CommunityDetailResponse.class, service.fetchCommunityDetail(params.getMapNotNull()));
    }

    public CommunityChannelBean fetchCommunityChannel(CommunityChannelParams params) {
        return JsonUtil.parseResponse(CommunityChannelBean.class, service.fetchCommunityChannel(params.getMapNotNull()));
    }

    /**
     * Uses the same params and result type as fetchCommunityChannel; only the service endpoint
     * differs.
     */
    public CommunityChannelBean fetchCommunityChannelList(CommunityChannelParams params) {
        return JsonUtil.parseResponse(CommunityChannelBean.class, service.fetchCommunityChannelList(params.getMapNotNull()));
    }

    public CommunityListBean fetchCommunityList(CommunityListParams params) {
        return JsonUtil.parseResponse(CommunityListBean.class, service.fetchCommunityList(params.getMapNotNull()));
    }

    public StreetListResponse fetchGroupStreetList(RequestGroupStreetListParams params) {
        return JsonUtil.parseResponse(StreetListResponse.class, service.fetchGroupStreetList(params.getMapNotNull()));
    }

    public StreetListResponse fetchMyStreetList(RequestMyStreetParams params) {
        return JsonUtil.parseResponse(StreetListResponse.class, service.fetchMyStreetList(params.getMapNotNull()));
    }

    /**
     * Search results share CommunityListBean with fetchCommunityList, so callers can show both
     * with the same list code.
     */
    public CommunityListBean searchCommunity(CommunitySearchParams params) {
        return JsonUtil.parseResponse(CommunityListBean.class, service.searchCommunity(params.getMapNotNull()));
    }

    public SpecifyStreetResponse fetchSpecifyStreet(RequestSpecifyStreetParams params) {
        return JsonUtil.parseResponse(SpecifyStreetResponse.class, service.fetchSpecifyStreet(params.getMapNotNull()));
    }

    /**
     * Needs no caller input, so a new CommonParams supplies the request map, with whatever
     * defaults that class puts in.
     */
    public StreetGroupListResponse fetchStreetGroupList() {
        return JsonUtil.parseResponse(StreetGroupListResponse.class, service.fetchStreetGroupList(new CommonParams().getMapNotNull()));
    }

    /**
     * Built the same way as the burst upload: the text fields come from getMapNotNull(), the
     * attachments go under the part key "files", and the callback is driven while
     * publishNeighborPost sends the body.
     */
    public CommonResponse publishNeighborPost(NeighborPublicParams params, RetrofitManager.ProgressCallback2 uploadProcessCallback) {
        HashMap<String, Object> fileMap = new HashMap<>();
        fileMap.put("files", params.getFiles());
        ProgressRequestBody body = MultipartUtils.createProgressBody(params.getMapNotNull(), fileMap, uploadProcessCallback);
        return JsonUtil.parseResponse(CommonResponse.class, service.publishNeighborPost(body));
    }

}
