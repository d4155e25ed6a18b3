/*
 * Puts a password re-check for the logged-in user in front of the service reached through
 * XuanChengService. initView2 binds the views and attaches a secure keyboard to the password
 * field. It also shows the avatar and a masked phone number from UserInfoManager.
 * initViewListeners wires the back button and a watcher that enables the login button only for 6
 * to 14 trimmed characters. The login button calls checkPassword, which hashes the input, sends it
 * off the main thread and handles the reply on the main thread: success opens the service home,
 * stores a flag in SpUtils and finishes, while status 20001 closes the service and finishes after
 * a delay. The interceptBack flag, shared by onBackPressed and that reply, decides whether leaving
 * by back also closes the service.
 */
package com.dravator.basic.me.activity;

import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.CityApi;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.ImageLoader4;
import cn.eltetor.SafeKeyboardTouchListener;
import cn.eltetor.BaseObserver;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SpUtils;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.user.CheckPassParam;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.widget.safekeyboard.SafeKeyboard;

@Route(path = "/me/CHECK_USER_LOGIN")
public class CheckUserLoginActivity extends BaseActivity {
    /**
     * These views are found from contentView inside initView2 and stay null until it runs.
     */
    public ImageView userHeadImage;
    public TextView phoneText;
    public TextView findPwdText;
    public ClearableEditText passwordEdit;
    public Button loginButton;

    /**
     * Snapshot of the current user, read once in initView2; its head image and phone fill the
     * header.
     */
    public UserInfoBean userInfo;

    public ImageButton backButton;

    /**
     * True by default, so backing out closes the service; the 20001 reply sets it false after
     * closing the service itself, so a back press during the 300 ms delay does not close it a
     * second time.
     */
    public boolean interceptBack = true;

    @Override
    public void onBackPressed() {
        // The service is closed before super.onBackPressed lets the activity finish as usual.
        if (interceptBack) {
            //关闭政民通
            ARouter.getInstance().navigation(XuanChengService.class).closeXuanCheng();
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_check_user_login;
    }

    @Override
    public void initView2() {
        //关闭截屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        userHeadImage = contentView.findViewById(R.id.iv_user_head);
        phoneText = contentView.findViewById(R.id.tv_phone);
        findPwdText = contentView.findViewById(R.id.find_pwd);
        passwordEdit = contentView.findViewById(R.id.et_user_pwd);
        loginButton = contentView.findViewById(R.id.btn_login);

        // Must follow the lookups above, because the watcher it installs reads both passwordEdit
        // and loginButton.
        initViewListeners();

        // The keyboard's minimum length of 6 matches the lower bound the text watcher uses to
        // enable the login button.
        SafeKeyboard keyboard = SafeKeyboard.builder(this)
                .setShuffleKeys(false)
                .setShowPreview(false)
                .bindEditText(passwordEdit)
                .setMinLength(6)
                .setKeyboardType(2)
                .build();
        // Touches on the field go through this listener, which holds the keyboard and the same
        // minimum length of 6.
        passwordEdit.setOnTouchListener(new SafeKeyboardTouchListener(keyboard, 6));
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPassword();
            }
        });
        findPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到找回密码的页面
                RouteNavigator.navigateTo("/me/FindPwdActivity");
            }
        });
        // getPhone() must be non-null below, or replaceAll throws; a null or empty head image URL
        // is handled by the isEmpty check.
        userInfo = UserInfoManager.getInstance().getUserInfo();

        if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
            // The same drawable serves as both placeholder and error image, so a failed load still
            // shows the round replacement.
            ImageLoader4.loadWithPlaceholder(3, this, userHeadImage, userInfo.getHeadimg(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        //隐藏中间4位
        String phone = userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        // The regex masks the middle four digits of an 11-digit run, so 13812345678 becomes
        // 138****5678; a value without 11 consecutive digits is shown unchanged.
        phoneText.setText(phone);
    }

    /**
     * Sends the back button through the same onBackPressed path as the system back key. Also keeps
     * the login button's enabled state and color in step with the password length.
     */
    private void initViewListeners() {
        backButton = contentView.findViewById(R.id.left_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is counted after trim: " 12345 " counts 5 characters and disables the
                // button, "123456" enables it, and 15 or more characters disable it again.
                String tempString = passwordEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(tempString) && tempString.length() >= 6 && tempString.length() <= 14) {
                    loginButton.setEnabled(true);
                    // Recolors the existing background in place, so the button's background must
                    // be a GradientDrawable or the cast throws.
                    GradientDrawable gradientDrawable = (GradientDrawable) loginButton.getBackground();
                    gradientDrawable.setColor(AppThemeInstance.getInstance().getThemeColorResource());
                } else {
                    loginButton.setEnabled(false);
                    GradientDrawable gradientDrawable = (GradientDrawable) loginButton.getBackground();
                    gradientDrawable.setColor(getResources().getColor(R.color.login_btn_unselect_check_pass));
                }
            }
        });
    }

    /**
     * The untrimmed field text is hashed, so surrounding spaces are part of the hash even though
     * the enable check ignored them.
     */
    public void checkPassword() {
        String password = passwordEdit.getText().toString();
        CheckPassParam checkPassParam = new CheckPassParam();
        checkPassParam.setPassword(AppFeatureSwitches.hashPassword(password));

        // The request runs on the io scheduler and the reply comes back on the main thread. The
        // lifecycle transformer ties the subscription to this activity.
        RetrofitManager.getInstance().createService(CityApi.class)
                .checkPassword(checkPassParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(this))
                .subscribe(new BaseObserver<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // The home screen is opened before the flag is stored and before this
                        // screen finishes.
                        if (response.isSuccess()) {
                            //进入政民通
                            ARouter.getInstance().navigation(XuanChengService.class).openXuanChengHome(CheckUserLoginActivity.this);
                            //标记为已经核对过密码
                            SpUtils.putBoolean(getApplicationContext(), "XcESSCIsAuthenticated", true);
                            //关闭验证密码的页面
                            finish();
                        } else {
                            // Every failure shows the server message; only status 20001 also
                            // closes the service and leaves this screen.
                            HToast.showShortText(response.msg);
                            if (response.status == 20001) {
                                //关闭政民通
                                ARouter.getInstance().navigation(XuanChengService.class).closeXuanCheng();
                                interceptBack = false;
                                // The finish is posted through the field's handler and runs 300 ms
                                // later on the main thread instead of at once.
                                passwordEdit.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 300);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the user stays on this screen and can tap login
                        // again.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
