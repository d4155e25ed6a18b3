/*
 * A Retrofit interface: each method posts to a path under communityapi/api/community/ and returns
 * a Call that runs only once the caller executes or enqueues it. Every method except
 * publishNeighborPost sends its map as form fields, one per entry. Retrofit rejects a null key or
 * value in such a map. publishNeighborPost sends a ready-made RequestBody instead.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The community (neighbourhood) service: streets and their groups, community channels and lists, neighbours' posts with their comments and praise, following a community.
 */
public interface CommunityApi {

    /**
     * Answers in the same NeighborDetailedBean shape as fetchNeighborDetail and
     * fetchNeighborComments.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/fetchPraisedNeighborDetail")
    Call<NeighborDetailedBean> fetchPraisedNeighborDetail(@FieldMap HashMap<String, String> params);

    /**
     * Following and cancelling both answer with a CommonResponse, like postComment and
     * publishNeighborPost.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/followCommunity")
    Call<CommonResponse> followCommunity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/cancelFollowCommunity")
    Call<CommonResponse> cancelFollowCommunity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchNeighborDetail")
    Call<NeighborDetailedBean> fetchNeighborDetail(@FieldMap HashMap<String, String> params);

    /**
     * The reply is a CommonResponse, not the comment list; the caller fetches the list with
     * fetchNeighborComments.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/postComment")
    Call<CommonResponse> postComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchNeighborComments")
    Call<NeighborDetailedBean> fetchNeighborComments(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityDetail")
    Call<CommunityDetailResponse> fetchCommunityDetail(@FieldMap HashMap<String, String> params);

    /**
     * Shares CommunityChannelBean with fetchCommunityChannelList.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityChannel")
    Call<CommunityChannelBean> fetchCommunityChannel(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityChannelList")
    Call<CommunityChannelBean> fetchCommunityChannelList(@FieldMap HashMap<String, String> params);

    /**
     * Shares CommunityListBean with searchCommunity, so a search result can fill the same list.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityList")
    Call<CommunityListBean> fetchCommunityList(@FieldMap HashMap<String, String> params);

    /**
     * Shares StreetListResponse with fetchMyStreetList.
     */
    @FormUrlEncoded
    @POST("communityapi/api/community/fetchGroupStreetList")
    Call<StreetListResponse> fetchGroupStreetList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchMyStreetList")
    Call<StreetListResponse> fetchMyStreetList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/searchCommunity")
    Call<CommunityListBean> searchCommunity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchSpecifyStreet")
    Call<SpecifyStreetResponse> fetchSpecifyStreet(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchStreetGroupList")
    Call<StreetGroupListResponse> fetchStreetGroupList(@FieldMap HashMap<String, String> params);

    @POST("communityapi/api/community/publishNeighborPost")
    Call<CommonResponse> publishNeighborPost(@Body RequestBody body);
}
