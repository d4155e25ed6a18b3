/*
 * Maps each request onto one PracticeApi endpoint and returns the parsed response. Every method
 * follows the same steps: it converts its params object with getMapNotNull, calls one service
 * method, and passes the resulting call to JsonUtil.parseResponse with the response or bean class
 * the caller expects. The class declares no fields of its own, so calls share nothing beyond the
 * inherited service. Public method names often differ from the endpoint names they call. The
 * endpoint, not the method name, decides what is requested.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import cn.eltetor.JsonUtil;
import cn.eltetor.PracticeApi;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.params.practice.MySubsHistoryParams;
import com.dravator.basic.dao.model.params.practice.MySubsParams;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.params.practice.SearchParams;
import com.dravator.basic.dao.model.params.practice.StationInfoParams;
import com.dravator.basic.dao.model.params.practice.StationParams;
import com.dravator.basic.dao.model.params.practice.SubsCalendarParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.params.shot.ListParams;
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

/**
 * @Description: 社区实践数据存储管理类
 */
public class PracticeDataManager extends BaseDataManager<PracticeApi> {

    /**
     * Binds this manager to PracticeApi, which supplies the service field used by all calls
     * here.
     */
    public PracticeDataManager(Context context) {
        super(context, PracticeApi.class);
    }

    /**
     * Sends the SubsCalendarParams map to the editReservation endpoint. submitSubsCalendar below
     * takes the same params type but calls addReservation, so the two differ only in which
     * endpoint receives the map.
     */
    public CommonResponse getSubsCalendar(SubsCalendarParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.editReservation(param.getMapNotNull()));
    }

    /**
     * praise and cancelPraise share PraiseParams and differ only in endpoint, givePraise versus
     * cancelPraise; both return a CommonResponse.
     */
    public CommonResponse praise(PraiseParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.givePraise(param.getMapNotNull()));
    }

    public CommonResponse submitSubsCalendar(SubsCalendarParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.addReservation(param.getMapNotNull()));
    }

    public ActionResultResponse getActionResult(ActionParams param) {
        return JsonUtil.parseResponse(ActionResultResponse.class, service.getBaseActivityById(param.getMapNotNull()));
    }

    /**
     * getActionShow and getActionShowList take the same ActionShowParams. The first parses a
     * single ActionShowBean from signUpActivityShowById; the second parses an ActionShowResponse
     * from getActivityResultList.
     */
    public ActionShowBean getActionShow(ActionShowParams param) {
        return JsonUtil.parseResponse(ActionShowBean.class, service.signUpActivityShowById(param.getMapNotNull()));
    }

    public ActionShowResponse getActionShowList(ActionShowParams param) {
        return JsonUtil.parseResponse(ActionShowResponse.class, service.getActivityResultList(param.getMapNotNull()));
    }

    /**
     * Takes ListParams from the shot params package rather than a practice params type; only its
     * map is used.
     */
    public PracticeActionResponse getPracticeActions(ListParams param) {
        return JsonUtil.parseResponse(PracticeActionResponse.class, service.getBaseActivityList(param.getMapNotNull()));
    }

    public MySubsDateResponse getMySubsDate(MySubsParams param) {
        return JsonUtil.parseResponse(MySubsDateResponse.class, service.getDateForIReservationList(param.getMapNotNull()));
    }

    /**
     * geMyInstituteIdAndNameList is the service method's own spelling and must match the
     * PracticeApi declaration exactly.
     */
    public MyInstituteResponse getMyInstitute(MyPermissionParams param) {
        return JsonUtil.parseResponse(MyInstituteResponse.class, service.geMyInstituteIdAndNameList(param.getMapNotNull()));
    }

    public MySubsHistoryResponse getMySubsHistory(MySubsHistoryParams param) {
        return JsonUtil.parseResponse(MySubsHistoryResponse.class, service.getReservationInfoByDate(param.getMapNotNull()));
    }

    public BaseListResponse getBaseList(BaseListParams param) {
        return JsonUtil.parseResponse(BaseListResponse.class, service.getPracticeBaseList(param.getMapNotNull()));
    }

    /**
     * getStationList, getStationInfo and getStation all accept StationInfoParams. They call
     * queryPracticeSiteInfosByInstituteId, queryInstituteAffiliated and queryInstituteById
     * respectively, and each parses into a different type.
     */
    public StationListResponse getStationList(StationInfoParams param) {
        return JsonUtil.parseResponse(StationListResponse.class, service.queryPracticeSiteInfosByInstituteId(param.getMapNotNull()));
    }

    /**
     * Parses directly into a bean class rather than a response class, as getActionShow,
     * getPracticeDetails, getStation, getField and getTeam also do.
     */
    public MySubsHistoryBean getSubsDetails(SubsDetailsParams param) {
        return JsonUtil.parseResponse(MySubsHistoryBean.class, service.getReservation(param.getMapNotNull()));
    }

    public ActResBean getPracticeDetails(PracticeDetailsParams param) {
        return JsonUtil.parseResponse(ActResBean.class, service.queryProductActivityResourceInfoById(param.getMapNotNull()));
    }

    public StationInfoResponse getStationInfo(StationInfoParams param) {
        return JsonUtil.parseResponse(StationInfoResponse.class, service.queryInstituteAffiliated(param.getMapNotNull()));
    }

    public CommonResponse cancelPraise(PraiseParams param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.cancelPraise(param.getMapNotNull()));
    }

    public StationBean getStation(StationInfoParams param) {
        return JsonUtil.parseResponse(StationBean.class, service.queryInstituteById(param.getMapNotNull()));
    }

    /**
     * getField, getTeam and getPracticeDetails reuse PracticeDetailsParams, sending the same map
     * shape to queryPlaceInfoById, queryVolunteerTeamInfoById and
     * queryProductActivityResourceInfoById.
     */
    public FieldBean getField(PracticeDetailsParams param) {
        return JsonUtil.parseResponse(FieldBean.class, service.queryPlaceInfoById(param.getMapNotNull()));
    }

    /**
     * Returns the same StationListResponse type as getStationList, but builds the request from
     * StationParams and calls queryStationList.
     */
    public StationListResponse getStationListAll(StationParams param) {
        return JsonUtil.parseResponse(StationListResponse.class, service.queryStationList(param.getMapNotNull()));
    }

    public TeamBean getTeam(PracticeDetailsParams param) {
        return JsonUtil.parseResponse(TeamBean.class, service.queryVolunteerTeamInfoById(param.getMapNotNull()));
    }

    /**
     * Parses the queryInstituteList reply into SearchResponse; every search field comes from the
     * SearchParams map.
     */
    public SearchResponse search(SearchParams param) {
        return JsonUtil.parseResponse(SearchResponse.class, service.queryInstituteList(param.getMapNotNull()));
    }

    /**
     * Sends the EnrollParam map to signUpActivityById; the outcome is read only from the generic
     * CommonResponse.
     */
    public CommonResponse enroll(EnrollParam param) {
        return JsonUtil.parseResponse(CommonResponse.class, service.signUpActivityById(param.getMapNotNull()));
    }
}
