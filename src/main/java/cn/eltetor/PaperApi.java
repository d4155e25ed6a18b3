package cn.eltetor;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The digital paper's issues, for screens that subscribe to the answer: the issues of a date and
 * the latest issue (the same endpoints as PaperService).
 */
public interface PaperApi {

    @FormUrlEncoded
    @POST("paperapi/api/paper/fetchPaperPeriod")
    Observable<PaperPeriodResult> getPaperPeriod(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("paperapi/api/paper/fetchLastPeriod")
    Observable<PaperLastPeriodResult> getPaperLastPeriod(@FieldMap HashMap<String, String> params);
}
