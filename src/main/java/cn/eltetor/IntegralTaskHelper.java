package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/**
 * The point task of an action on a content (reading it, watching a short video, ...): looks the
 * task code up in the site's point tasks and hands the screen that task when it is on, so the
 * screen can show the reward countdown; null when the task is off, missing or the list can't be
 * had. The answer comes on the main thread.
 */
public final class IntegralTaskHelper {

    /** The site's point tasks, as OnlineTimeManager reads them. */
    public static final String RULE_URL = "https://api.example/json/integral/rule.json";

    private IntegralTaskHelper() {
    }

    public static void requestTask(Context context, String contentId, String taskCode, Function1<IntegralTaskData, ?> callback) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getIntegralRule(RULE_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.invoke(findTask(response, taskCode)),
                        throwable -> callback.invoke(null));
    }

    /** The entry of that code that is on (power 1), or null. */
    public static IntegralTaskData findTask(IntegralTaskResponse response, String taskCode) {
        if (response == null || response.getList() == null) {
            return null;
        }
        for (IntegralTaskData data : response.getList()) {
            if (data != null && TextUtils.equals(taskCode, data.getCode()) && data.getPower() == 1) {
                return data;
            }
        }
        return null;
    }
}
