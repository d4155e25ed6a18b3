/*
 * Builds sign-in page URLs and loads sign-in activity data in two chained requests.
 * loadRulesAndSignIn fetches the rule list from an index URL chosen by ChannelFlags, findRule
 * picks the rule for a scene code, and fetchSignInInfo fetches that rule's activity info with the
 * given token. Both requests run on the io scheduler, deliver on the main thread and are bound to
 * the context's lifecycle through LifecycleTransformers. Each failure shown, including no matching
 * rule, a null response or an error, reports onResult(null, null).
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;

import java.util.List;

public class SignInHelper {
    public static final String HOME_PAGE_SCENE = "homePage";
    public static final String PERSONAL_CENTER_SCENE = "personalCenter";
    public static int counter;
    /**
     * ACTION_SIGN_IN, ACTION_SIGN_IN_ALT and ACTION_DEFAULT all equal 1, ACTION_REPAIR is 2 and
     * ACTION_NONE defaults to 0; buildActionUrl branches on the literal values 1, 2 and 3.
     */
    public static int ACTION_SIGN_IN = 1;
    public static int ACTION_SIGN_IN_ALT = 1;
    public static int ACTION_REPAIR = 2;
    public static int ACTION_NONE;
    public static int ACTION_DEFAULT = 1;

    public interface SignInCallback {
        void onResult(SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean activitySignInRuleBean);
    }

    /**
     * Passes a null date, which only action 2 puts into the URL.
     */
    public static String buildActionUrl(int action, String activityId) {
        return buildActionUrl(action, activityId, null);
    }

    /**
     * Concatenation turns a null date into the text null. Example: action 2, id a1, date d gives
     * the base page with activityId=a1, the cid, type=2 and repairDate=d.
     */
    public static String buildActionUrl(int action, String activityId, String date) {
        // Used unchanged for any action other than 1, 2 or 3, such as 0.
        String url = "https://activity.example/statics/cloud-signIn-h5/index.html#/?activityId=" + activityId + "&cid=CID_PLACEHOLDER";
        if (action == 1) {
            url = "https://activity.example/statics/cloud-signIn-h5/index.html#/?activityId=" + activityId + "&cid=CID_PLACEHOLDER&type=" + action;
        } else if (action == 2) {
            url = "https://activity.example/statics/cloud-signIn-h5/index.html#/?activityId=" + activityId + "&cid=CID_PLACEHOLDER&type=" + action + "&repairDate=" + date;
        } else if (action == 3) {
            // Action 3 leaves out the activityId and adds showOutlinkMenu=0.
            url = "https://activity.example/statics/cloud-signIn-h5/index.html#/?cid=CID_PLACEHOLDER&type=" + action + "&showOutlinkMenu=0";
        }
        return url;
    }

    public static void loadRulesAndSignIn(final Context context, final String token, final String sceneCode, final SignInCallback callback) {
        String url = "https://oss.example/sign/activity/CID_PLACEHOLDER/publish/index.json";
        // Any of these three channel variants reads the rule index from the test host instead.
        if (ChannelFlags.isVariant10() || ChannelFlags.isVariant02() || ChannelFlags.isVariant27()) {
            url = "https://test-oss.example/sign/activity/CID_PLACEHOLDER/publish/index.json";
        }
        // onSubscribe and onComplete are empty, so results arrive only through onNext or onError.
        RetrofitManager.getInstance().createService(CityApi.class).getActivitySignInRuleList(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(context)).subscribe(new BaseObserver<List<ActivitySignInRuleBean>>() {
            @Override
            public void onNext(List<ActivitySignInRuleBean> list) {
                // Without a matching rule the second request is never made.
                ActivitySignInRuleBean selected = SignInHelper.findRule(sceneCode, list);
                if (selected != null) {
                    SignInHelper.fetchSignInInfo(context, token, selected, callback);
                } else {
                    callback.onResult(null, null);
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                callback.onResult(null, null);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Scans beans in order and returns the first whose shareInfo scene list holds a code equal to
     * the target; beans without shareInfo or scenes are skipped. If nothing matches, only
     * personalCenter falls back to the first bean. An empty target, a null list or an empty list
     * returns null. Example: target homePage with beans A (personalCenter) and B (homePage)
     * returns B.
     */
    public static ActivitySignInRuleBean findRule(String targetScene, List<ActivitySignInRuleBean> list) {
        if (!TextUtils.isEmpty(targetScene) && list != null && list.size() > 0) {
            for (ActivitySignInRuleBean bean : list) {
                if (bean.getShareInfo() != null) {
                    List<ActivitySignInRuleBean.SceneBean> sceneList = bean.getShareInfo().getSceneList();
                    if (sceneList != null) {
                        for (ActivitySignInRuleBean.SceneBean sceneBean : sceneList) {
                            if (TextUtils.equals(targetScene, sceneBean.getCode())) {
                                return bean;
                            }
                        }
                    }
                }
            }
            if (TextUtils.equals(targetScene, PERSONAL_CENTER_SCENE)) {
                return list.get(0);
            }
        }
        return null;
    }

    public static void fetchSignInInfo(Context context, String token, final ActivitySignInRuleBean selected, final SignInCallback listener) {
        // selected must be non-null because its id is read before the request; loadRulesAndSignIn
        // calls this only with a found rule.
        RetrofitManager.getInstance().createService(CityApi.class).getSignInActivity("https://signapi.example/signapi/sign/getSimpleInfoById ", token, selected.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(context)).subscribe(new BaseObserver<SignInActivityResponse>() {
            @Override
            public void onNext(SignInActivityResponse bean) {
                // A non-null response is paired with the rule that produced it; otherwise the
                // caller gets nulls for both.
                if (bean != null) {
                    listener.onResult(bean, selected);
                } else {
                    listener.onResult(null, null);
                }
            }

            @Override
            public void onError(Throwable t) {
                listener.onResult(null, null);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
