/*
 * Loads and shows one translator message. parseExtras reads the message id from the "id" extra,
 * and initData calls loadDetail. loadDetail sends that id through CityApi on the IO scheduler and
 * handles the reply on the main thread, bound to the activity lifecycle. A successful reply fills
 * in the content, the time and a title derived from the numeric sourceType. A non-empty URL also
 * reveals a themed link that passes the URL to RouteNavigator.openWebUrlSimple.
 */
package com.dravator.basic.me.activity;

import android.os.Bundle;
import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApi;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailBean;
import com.dravator.basic.dao.model.response.user.TranslatorMsgDetailResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgDetailBinding;

import java.util.HashMap;

@Route(path = "/me/MyCKXXMsgDetailActivity")
public class MyCKXXMsgDetailActivity extends BaseTitleActivity<ActivityMyCkxxMsgDetailBinding> {

    /**
     * Id of the message to load. It stays null when the activity starts without extras, and is
     * then put into the request map as null.
     */
    public String messageId;
    /**
     * Last successfully loaded detail. The link's click listener reads its URL at click time.
     */
    public TranslatorMsgDetailBean detail;

    @Override
    public boolean parseExtras(Bundle extras) {
        if (null != extras) {
            messageId = extras.getString("id");
        }
        // The return value comes from the base class; reading the id does not affect it.
        return super.parseExtras(extras);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setLeftButton(0, R.drawable.ic_back_black, this::onBackClicked);
        titleBar.setTitle(R.string.me_my_msg);
        titleDivider.setVisibility(View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        loadDetail();
    }

    public final void loadDetail() {
        // The id is added to the map that BaseParam supplies, which is then sent as the request's
        // parameters.
        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMap();
        map.put("id", messageId);
        // The network call runs on the IO scheduler and its results arrive on the main thread,
        // because onNext updates views. The lifecycle transformer ties the subscription to this
        // activity.
        RetrofitManager.getInstance().createService(CityApi.class).getTranslatorMsgInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<TranslatorMsgDetailResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TranslatorMsgDetailResponse response) {
                        // The screen is filled only when the success flag is set and the body is
                        // non-null. Any other reply leaves the views as they were.
                        if (response.isSuccess() && response.getObj() != null) {
                            detail = response.getObj();
                            binding.tvContent.setText(detail.getContent());
                            binding.tvTime.setText(detail.getCreateTime());
                            // The title is a label derived from the code, not text from the
                            // server. For example, sourceType 21 shows the task-distribution
                            // label.
                            binding.tvTitle.setText(describeSourceType(detail.getSourceType()));
                            // The check link is made visible, themed and clickable only when a URL
                            // is present.
                            if (!TextUtils.isEmpty(detail.getUrl())){
                                binding.tvCheck.setVisibility(View.VISIBLE);
                                binding.tvCheck.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                                binding.tvCheck.setOnClickListener(v -> RouteNavigator.openWebUrlSimple(context, detail.getUrl()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Maps a sourceType code to a fixed label. Codes 11 and 12 are registration results and codes
     * 21 to 25 are task events. Any other value, including 0, returns the empty string, which
     * leaves the title blank.
     */
    public final String describeSourceType(int sourceType) {
        String desc = "";
        switch (sourceType) {
            case 11:
                desc = "注册译员成功";
                break;
            case 12:
                desc = "注册译员失败";
                break;
            case 21:
                desc = "任务分发";
                break;
            case 22:
                desc = "任务未通过";
                break;
            case 23:
                desc = "任务已通过";
                break;
            case 24:
                desc = "任务即将到期提醒";
                break;
            case 25:
                desc = "任务回收";
                break;
        }
        return desc;
    }

    /**
     * Closes the screen; this is wired to the title-bar back button in initWidget.
     */
    private void onBackClicked(View view) {
        this.finish();
    }


}
