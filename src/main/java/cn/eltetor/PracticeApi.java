/*
 * Declares Retrofit endpoints for volunteer teams, institutes, practice stations, venues,
 * activities, praise and reservations. Every method posts a form-urlencoded body whose fields come
 * from the caller's map and returns a Call typed with the expected response model. Paths are
 * relative, so they resolve against the base URL of whichever Retrofit instance creates this
 * interface. Many endpoints return the generic CommonResponse, while the others return dedicated
 * response or bean types that a registered converter must be able to deserialize.
 */
package cn.eltetor;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.model.response.practice.MySubsDateResponse;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryResponse;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.model.response.practice.SearchResponse;
import com.dravator.basic.dao.model.response.practice.StationBean;
import com.dravator.basic.dao.model.response.practice.StationInfoResponse;
import com.dravator.basic.dao.model.response.practice.StationListResponse;
import com.dravator.basic.dao.model.response.practice.TeamBean;

import java.util.HashMap;

/**
 * Each returned Call does nothing until execute or enqueue is called, and it can run only once;
 * clone it to repeat a request. Every map entry becomes one form field, and Retrofit rejects a map
 * holding a null key or null value with an IllegalArgumentException when the request is built.
 * Endpoints under organization query institutes, stations, venues and teams; activity covers
 * details, sign-up and praise; base covers reservations and practice bases; user lists the
 * caller's institutes.
 */
public interface PracticeApi {

    /**
     * 组队info
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerTeamInfoById")
    Call<TeamBean> queryVolunteerTeamInfoById(@FieldMap HashMap<String, String> params);

    /**
     * 根据单位机构id查询活动资源id和类型
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryActivityResourceIdAndTypeByInstituteId")
    Call<CommonResponse> queryActivityResourceIdAndTypeByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 获得活动详情
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getBaseActivityById")
    Call<ActionResultResponse> getBaseActivityById(@FieldMap HashMap<String, String> params);

    /**
     * 获得实践所详情
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteById")
    Call<StationBean> queryInstituteById(@FieldMap HashMap<String, String> params);

    /**
     * 实践站队伍列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerIdAndNameByInstituteId")
    Call<CommonResponse> queryVolunteerIdAndNameByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 用户给活动点赞
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/givePraise")
    Call<CommonResponse> givePraise(@FieldMap HashMap<String, String> params);

    /**
     * 用户取消活动点赞
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/cancelPraise")
    Call<CommonResponse> cancelPraise(@FieldMap HashMap<String, String> params);

    /**
     * 获取单个订阅详情
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getReservation")
    Call<MySubsHistoryBean> getReservation(@FieldMap HashMap<String, String> params);

    /**
     * 获取月份订阅的年月日列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getDateForIReservationList")
    Call<MySubsDateResponse> getDateForIReservationList(@FieldMap HashMap<String, String> params);

    /**
     * 根据单位机构id查询实践站id和名称列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPracticeSiteIdAndNameByInstituteId")
    Call<StationListResponse> queryPracticeSiteIdAndNameByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 预约历史 场地列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceIdAndNameByInstituteId")
    Call<CommonResponse> queryPlaceIdAndNameByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 获取单位id和name List
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/user/geMyInstituteIdAndNameList")
    Call<MyInstituteResponse> geMyInstituteIdAndNameList(@FieldMap HashMap<String, String> params);


    /**
     * 根据id查询活动资源信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryProductActivityResourceInfoById")
    Call<ActResBean> queryProductActivityResourceInfoById(@FieldMap HashMap<String, String> params);


    /**
     * 根据志愿组队id查询关联的活动列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getActivityResultList")
    Call<ActionShowResponse> getActivityResultList(@FieldMap HashMap<String, String> params);

    /*
     * 报名活动(单个报名)
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/signUpActivityById")
    Call<CommonResponse> signUpActivityById(@FieldMap HashMap<String, String> params);


    /**
     * 添加单个订阅
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/addReservation")
    Call<CommonResponse> addReservation(@FieldMap HashMap<String, String> params);

    /**
     * 查询单位志愿组队信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryVolunteerTeamInfosByInstituteId")
    Call<CommonResponse> queryVolunteerTeamInfosByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 查询实践站列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryStationList")
    Call<StationListResponse> queryStationList(@FieldMap HashMap<String, String> params);

    /**
     * 根据单位机构id查询实践站信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPracticeSiteInfosByInstituteId")
    Call<StationListResponse> queryPracticeSiteInfosByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 获取我的活动列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/getBaseActivityList")
    Call<PracticeActionResponse> getBaseActivityList(@FieldMap HashMap<String, String> params);

    /**
     * 查询活动详情(多状态展示)
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/activity/signUpActivityShowById")
    Call<ActionShowBean> signUpActivityShowById(@FieldMap HashMap<String, String> params);

    /**
     * 根据单位机构id查询活动场地信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceInfosByInstituteId")
    Call<CommonResponse> queryPlaceInfosByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 根据场地id查询场地信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryPlaceInfoById")
    Call<FieldBean> queryPlaceInfoById(@FieldMap HashMap<String, String> params);

    /**
     * 根据单位机构id查询活动资源信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryActivityResourceInfosByInstituteId")
    Call<CommonResponse> queryActivityResourceInfosByInstituteId(@FieldMap HashMap<String, String> params);

    /**
     * 查询单位下属实践站信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteAffiliated")
    Call<StationInfoResponse> queryInstituteAffiliated(@FieldMap HashMap<String, String> params);

    /**
     * 获取我的单位机构id
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/user/geMyInstituteIdList")
    Call<CommonResponse> geMyInstituteIdList(@FieldMap HashMap<String, String> params);


    /**
     * 按日期获取预约信息
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getReservationInfoByDate")
    Call<MySubsHistoryResponse> getReservationInfoByDate(@FieldMap HashMap<String, String> params);

    /**
     * 获取实践基地列表
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/getPracticeBaseList")
    Call<BaseListResponse> getPracticeBaseList(@FieldMap HashMap<String, String> params);

    /**
     * 编辑单个订阅
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/base/editReservation")
    Call<CommonResponse> editReservation(@FieldMap HashMap<String, String> params);


    /**
     * 搜索单位
     */
    @FormUrlEncoded
    @POST("nacpcapi/api/organization/queryInstituteList")
    Call<SearchResponse> queryInstituteList(@FieldMap HashMap<String, String> params);
}
