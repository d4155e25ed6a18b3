/*
 * Counts a user's seconds online toward a daily keep-online target and reports usage spans.
 * startRecord resolves the target from a custom minutes setting, a remote rule or the stored
 * value, then runs a one-second interval whose ticks are handled on the main thread by onTick. The
 * count is saved per user id with a timestamp, so counting resumes within the same day. When the
 * target is reached, or on release, the timer is disposed and an OnlineTimeEvent is posted; for
 * two channel variants, start and end times are also uploaded.
 */
package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.OnlineTimeEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.integral.IntegralTaskData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class OnlineTimeManager {
    public static OnlineTimeManager instance;
    public Disposable timerDisposable;
    public final String recordKey;
    public long uploadStartTime;
    public long uploadEndTime;
    public long sessionStartTime;
    public int recordCount;
    /**
     * -2 means unresolved and makes fetchTargetSecond look the target up; a negative result such
     * as -1 starts no timer.
     */
    public int targetSecond = -2;
    public boolean firstRun = true;

    public OnlineTimeManager() {
        this.recordKey = "KEY_RECORD_SECOND_MAP";
    }

    public static OnlineTimeManager getInstance() {
        if (instance == null) {
            synchronized (OnlineTimeManager.class) {
                instance = new OnlineTimeManager();
            }
        }
        return instance;
    }

    public int getTargetSecond() {
        return targetSecond;
    }

    /**
     * True only if today's keepOnLine record exists and its power is not 1; the dates are compared
     * on their first ten characters.
     */
    public boolean isKeepOnlineRecorded() {
        LocalDataManager localDataManager = new LocalDataManager(ActivityUtils.getContext());
        AddIntegralResponse integralRecord = localDataManager.getIntegralRecord("keepOnLine");
        if (integralRecord == null || TextUtils.isEmpty(integralRecord.getTime())) {
            return false;
        }
        if (!DateUtils3.getCurrentDateTime().substring(0,10).equals(integralRecord.getTime().substring(0,10))){
            return false;
        }
        return integralRecord.getPower() != 1;
    }

    /**
     * Takes epoch milliseconds as a string and compares the formatted dates of that instant and
     * now; an empty string gives false and a non-numeric one throws NumberFormatException.
     */
    public final boolean isSameDay(String timeMillsStr) {
        if (TextUtils.isEmpty(timeMillsStr)) {
            return false;
        }
        String formatDate1 = DateUtils3.formatDate(Long.parseLong(timeMillsStr));
        String formatDate2 = DateUtils3.formatDate(System.currentTimeMillis());
        return TextUtils.equals(formatDate1, formatDate2);
    }


    /**
     * Posts an event with 0 as its second argument and then ticks every second after a one-second
     * delay; a negative target gives an empty stream, so nothing ticks.
     */
    public final Observable<Long> startTimer(Integer targetSecond) throws Exception {
        this.targetSecond = targetSecond;

        if (targetSecond >= 0) {
            EventBusHelper.getInstance().post(new OnlineTimeEvent(this.targetSecond, 0));
            return Observable.interval(1, 1, TimeUnit.SECONDS);
        }
        return Observable.empty();
    }

    /**
     * When isMidnight reports true the count restarts; each tick then adds a second, and every
     * 40th is saved, e.g. at 40, 80 and 120.
     */
    public final void onTick(Long ignored) throws Exception {
        if (DateUtils3.isMidnight(System.currentTimeMillis())) {
            recordCount = 0;
            saveSecond(0);
        }
        recordCount++;
        if (recordCount % 40 == 0) {
            saveSecond(recordCount);
        }

        // Reaching the target flushes statistics, posts the event and stops the timer through
        // release, which also saves the final count.
        if (recordCount >= targetSecond) {
            AppStatisticUtils.getInstance().flushStatistics();
            EventBusHelper.getInstance().post(new OnlineTimeEvent(targetSecond, 0));
            release();
        }
    }

    /**
     * Saves 0 for this user, so the startRecord that follows reads back 0 and counts from zero.
     */
    public void reset() {
        recordCount = 0;
        saveSecond(recordCount);
        startRecord();
    }

    public void setTargetSecond(int targetSecond) {
        this.targetSecond = targetSecond;
    }

    /**
     * Saves a non-zero count, disposes any timer, then posts an event with 1 as its second
     * argument even when no timer was running.
     */
    public void release() {
        if (recordCount != 0) {
            saveSecond(recordCount);
        }
        if (timerDisposable != null) {
            if (!timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = null;
        }
        EventBusHelper.getInstance().post(new OnlineTimeEvent(targetSecond, 1));
        if (ChannelFlags.isVariant29() || ChannelFlags.isVariant33()) {
            uploadOnlineTime(sessionStartTime, System.currentTimeMillis());
            sessionStartTime = 0;
            firstRun = false;
        }
    }

    public void startRecord() {
        recordCount = 0;
        // Disposes any earlier timer before a new one is subscribed, so two intervals do not tick
        // at once.
        release();

        if (!UserInfoManager.getInstance().hasPhoneAndId()) {
            return;
        }
        if (ChannelFlags.isVariant29() || ChannelFlags.isVariant33()) {
            if (firstRun) {
                firstRun = false;
            } else {
                sessionStartTime = System.currentTimeMillis();
                uploadOnlineTime(uploadStartTime, uploadEndTime);
                uploadStartTime = 0;
                uploadEndTime = 0;
            }
        }
        if (isKeepOnlineRecorded()) {
            return;
        }
        // Resumes from today's saved count for this user, or 0; a user whose keep-online record
        // exists today never gets this far.
        recordCount = readSavedSecond();
        // The target lookup and timer setup run on an io thread, and ticks are handled on the main
        // thread.
        timerDisposable = Observable.just(targetSecond)
                .flatMap(OnlineTimeManager::fetchTargetSecond)
                .flatMap(this::startTimer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> onTick(ignored));
    }

    /**
     * Only the -2 placeholder triggers a lookup. A positive custom time in minutes wins (5 gives
     * 300 seconds); otherwise the remote rule is fetched and any error maps to -1. Other values
     * pass through unchanged.
     */
    public static Observable<Integer> fetchTargetSecond(Integer integer) throws Exception {
        if (integer == -2) {
            int statisticKeepOnlineCustomTime = AppFeatureSwitches.getStatisticKeepOnlineCustomTime();
            if (statisticKeepOnlineCustomTime > 0) {
                return Observable.just(statisticKeepOnlineCustomTime * 60);
            }
            return RetrofitManager.getInstance().createService(WeatherApi.class)
                    .getIntegralRule("https://api.example/json/integral/rule.json")
                    .flatMap(OnlineTimeManager::parseKeepOnlineLimit)
                    .onErrorReturn(OnlineTimeManager::defaultOnError);
        }
        return Observable.just(integer);
    }

    /**
     * Uses the first keepOnLine entry whose power is 1 and converts its limit from minutes to
     * seconds, e.g. 30 gives 1800; a null response, an empty list or no match gives -1.
     */
    public static Observable<Integer> parseKeepOnlineLimit(IntegralTaskResponse response) throws Exception {
        if (response == null) {
            return Observable.just(-1);
        }
        List<IntegralTaskData> list = response.getList();
        if (list == null || list.isEmpty()) {
            return Observable.just(-1);
        }
        for (IntegralTaskData data : list) {
            if (TextUtils.equals("keepOnLine", data.getCode()) && data.getPower() == 1) {
                return Observable.just(data.getLimitCount() * 60);
            }
        }
        return Observable.just(-1);
    }

    public static Integer defaultOnError(Throwable throwable) throws Exception {
        return -1;
    }

    public int readSavedSecond() {
        Context context = ActivityUtils.getContext();
        Map<String, String> map = SPUtils.getMap(context, recordKey);
        if (map == null || map.isEmpty()) {
            return 0;
        }
        String s = map.get(UserInfoManager.getInstance().getUserId());
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        // Stored values have the form millis-seconds; a value with the wrong shape or from another
        // day yields 0.
        String[] split = s.split("-");
        if (split.length != 2) {
            return 0;
        }
        if (isSameDay(split[0])) {
            return Integer.parseInt(split[1]);
        }
        return 0;
    }

    public final void saveSecond(int second) {
        Context context = ActivityUtils.getContext();
        Map<String, String> map = SPUtils.getMap(context, recordKey);
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        // Replaces only this user's entry, and the timestamp lets readSavedSecond discard it on a
        // later day.
        map.put(UserInfoManager.getInstance().getUserId(), System.currentTimeMillis() + "-" + second);
        SPUtils.putMap(context, recordKey, map);
    }

    public final void uploadOnlineTime(long startTime, long endTime) {
        // Skips a span whose start is 0 or less or whose length is not positive; the request runs
        // on io threads and only logs failures.
        if (startTime <= 0 || startTime >= endTime) {
            return;
        }
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> param = baseParam.getMapNotNull();
        param.put("startTime", String.valueOf(startTime));
        param.put("endTime", String.valueOf(endTime));
        RetrofitManager.getInstance().createService(CityApi.class)
                .reportAppUsage(param)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
