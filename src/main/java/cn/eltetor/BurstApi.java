/*
 * Retrofit declaration of three POST endpoints under burstapi/api/burst: saving a burst sends a
 * prebuilt RequestBody as the raw body, while the user list and detail calls send their HashMap
 * entries as form-encoded fields. Each method returns an unexecuted Call typed to its response
 * model.
 */
package cn.eltetor;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface BurstApi  {

	/**
	 * 创建突发
	 */
	@POST("burstapi/api/burst/saveBurstInfo")
	Call<CommonResponse> saveBurstInfo(@Body RequestBody requestBody);

	/**
	 * 获取个人中心-突发列表
	 */
	@FormUrlEncoded
	@POST("burstapi/api/burst/getUserBurstList")
	Call<MyBurstResult> getUserBurstList(@FieldMap HashMap<String, String> map);

	/**
	 * 获取个人中心-突发详情
	 */
	@FormUrlEncoded
	@POST("burstapi/api/burst/getBurstDetail")
	Call<BurstDetailResult> getBurstDetail(@FieldMap HashMap<String, String> map);
}
