/*
 * Profile screen where the signed-in user edits avatar, nickname, sex, phone binding, password and
 * bound street or department, and can log out. Row clicks go through onItemClicked to dialogs,
 * pickers or routes. Edits go into the shared userInfo and then to the presenter, whose result
 * callbacks save the user, redraw the views and post events. An avatar change runs a picker or the
 * system gallery, then a crop, then uploadHeadImage, which uploads directly or first uploads a
 * temporary copy for a content scan. userInfo is reloaded on each onResume, and EventBus delivers
 * phone and password changes made elsewhere.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.EditTextUtil;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.BindingStreetDialog;
import cn.eltetor.ChannelFlags;
import cn.eltetor.CityApi;
import cn.eltetor.ContentScanCallback;
import cn.eltetor.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.GreenScanHelper;
import cn.eltetor.ImageLoader4;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.LoadingDialog;
import cn.eltetor.LocationHelper;
import cn.eltetor.MessageCenter;
import cn.eltetor.MediaFileResolver;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import com.blankj.utilcode.util.UriUtils;
import cn.eltetor.UserInfoManager;
import cn.eltetor.UserInfoNotifier;
import cn.eltetor.WebViewUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.MultipartUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.bean.JsMediaFile;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.ModifyPhoneEvent;
import com.dravator.basic.dao.model.events.ModifyPwdEvent;
import com.dravator.basic.dao.model.events.ModifyUserInfoEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.BindRankModilarConfig;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yalantis.ucrop.UCrop;
import com.luck.picture.lib.manager.UCropManager;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View, View.OnClickListener {
    public ImageButton backButton;
    public TextView titleView;
    public ImageView headImageView;
    public TextView nicknameView;
    public TextView sexView;
    public TextView bindPhoneView;
    public TextView modifyPwdTitleView;
    public Button logoutButton;
    public TextView warningView;
    public LinearLayout bindingStreetLayout;
    public TextView bindingStreetView;
    /**
     * Latest binding record from refreshBindingStreetInfo. It stays null until that call returns a
     * record with a non-empty name, and onItemClicked and loadBindingStreetConfig treat null as no
     * binding yet.
     */
    public BindRankModularData bindRankData;

    public View headRowView;
    public View nicknameRowView;
    public View sexRowView;
    public View bindPhoneRowView;
    public View modifyPwdRowView;

    /**
     * Working copy of the user, reloaded from UserInfoManager by refreshUserInfoView. The setters
     * used in this class change this object, and submitUserInfo or saveUserInfo pushes it out.
     */
    public UserInfoBean userInfo;
    /**
     * Single message dialog: showCommonDialog dismisses the one still added before it creates a
     * new one.
     */
    public CommonDialogFragment commonDialog;

    /**
     * Only this code is compared in loadBindingStreetConfig, and any other single template gets
     * the department title.
     */
    public static final String T_COLOMN_BINDING_STREET = "TCOM018"; // 绑定街道模板
    public static final String T_COLOMN_BINDING_DEPT = "TCOM019";  // 绑定部门模板

    /**
     * The index is the sex code: onClick stores 0, 1 or 2 and shows the label at the same index.
     */
    public static final String[] sexOptions = new String[]{"保密", "男", "女"};

    /**
     * Replaced on each showRenameDialog call; the save path and the scan callbacks dismiss
     * whichever dialog is current.
     */
    public CommonDialogFragment nicknameDialog;

    /**
     * Holds the bottom sex-choice sheet, which showSexDialog builds once and reuses and onClick
     * dismisses after each choice.
     */
    public CommonDialogFragment imageChoiceDialog;
    public Button secretButton;
    public Button maleButton;
    public Button femaleButton;


    /**
     * Values of BindRankModularData.getState() that the street click switches on; any other value
     * matches no case and does nothing.
     */
    public @interface ModifyInfoState {
        int BOUND = 1;
        int MODIFIABLE = 2;
        int PENDING = 3;
    }

    /**
     * Request code for the street binding screen; a RESULT_OK with this code reloads the binding
     * info. loadBindingStreetConfig passes this same constant when it opens that screen.
     */
    public static final int REQUEST_CODE_BINDING_STREET = 1;
    /**
     * Request code used by openSystemGallery and checked in onActivityResult to start the crop
     * step.
     */
    public final int galleryRequestCode = 0xC8E2;
    /**
     * Request code for the UCrop screen that startImageCrop opens; its result carries the cropped
     * file to upload.
     */
    public final int cropRequestCode = 0xC8E3;

    /**
     * Opens the screen by class instead of through the router path.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_modify_info;
    }

    /**
     * The isRegistered check stops a repeated initView2 from registering twice; onDestroy
     * unregisters.
     */
    @Override
    public void initView2() {
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }
        ARouter.getInstance().inject(this);
        // Views must be bound first, because initTitleBar and refreshBindingStreetInfo use
        // titleView, logoutButton and bindingStreetLayout.
        initViews(contentView);
        initTitleBar();
        refreshBindingStreetInfo();
        // Either channel flag hides the logout button; its click listener stays attached.
        if (ChannelFlags.isLogoutHidden() || ChannelFlags.isLogoutDisabled()) {
            logoutButton.setVisibility(View.GONE);
        }
    }

    private void initViews(View view) {
        backButton = view.findViewById(R.id.left_btn);
        titleView = view.findViewById(R.id.title_tv);
        headImageView = view.findViewById(R.id.my_head);
        nicknameView = view.findViewById(R.id.tv_nick);
        sexView = view.findViewById(R.id.tv_sex);
        bindPhoneView = view.findViewById(R.id.tv_bind);
        modifyPwdTitleView = view.findViewById(R.id.tv_modify_pwd_title);
        logoutButton = view.findViewById(R.id.btn_logout);
        warningView = view.findViewById(R.id.tv_warning);
        bindingStreetLayout = view.findViewById(R.id.llBindingStreet);
        bindingStreetView = view.findViewById(R.id.tvBindingStreet);

        headRowView = view.findViewById(R.id.rl_head);
        nicknameRowView = view.findViewById(R.id.rl_nick);
        sexRowView = view.findViewById(R.id.rl_sex);
        bindPhoneRowView = view.findViewById(R.id.rl_bind);
        modifyPwdRowView = view.findViewById(R.id.rl_modify_pwd);

        // All rows share onItemClicked, which switches on the view id; the sex sheet buttons use
        // onClick instead.
        backButton.setOnClickListener(this::onItemClicked);
        headRowView.setOnClickListener(this::onItemClicked);
        nicknameRowView.setOnClickListener(this::onItemClicked);
        sexRowView.setOnClickListener(this::onItemClicked);
        bindPhoneRowView.setOnClickListener(this::onItemClicked);
        modifyPwdRowView.setOnClickListener(this::onItemClicked);
        logoutButton.setOnClickListener(this::onItemClicked);
        bindingStreetView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View v) {
        int vId = v.getId();
        if (vId == R.id.left_btn) {
            onBackPressed();
        } else if (vId == R.id.rl_head) {
            // The switch picks between the system document picker, followed by a separate UCrop
            // step, and PictureSelector, which crops by itself and returns under request 188.
            boolean isChooseLocalFileUseSaf = AppFeatureSwitches.isChooseLocalFileUseSaf();
            if (isChooseLocalFileUseSaf) {
                //  通过SAF上传
                openSystemGallery();
            } else {
                openPictureSelector();
            }
        } else if (vId == R.id.rl_nick) {
            showRenameDialog();
        } else if (vId == R.id.rl_sex) {
            showSexDialog();
        } else if (vId == R.id.rl_bind) {
            // When the channel disables phone binding, clicking this row does nothing.
            if (ChannelFlags.isBindPhoneDisabled()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Reads userInfo, which refreshUserInfoView loads in onResume before the user can
            // click.
            boolean bindPhone = !TextUtils.isEmpty(userInfo.getPhone());
            bundle.putBoolean("BIND_PHONE", bindPhone);

            RouteNavigator.navigateWithBundle("/me/bindPhone", bundle);
        } else if (vId == R.id.rl_modify_pwd) {
            // A password field of "1" leads straight to the modify screen. Otherwise a code must
            // be sent, so the user needs a phone and id or is asked to bind a phone first.
            boolean isDefaultPw = hasDefaultPassword();
            if (isDefaultPw) {
                RouteNavigator.navigateTo("/me/ModifyPwdActivity");
            } else {
                boolean hasPhoneAndId = UserInfoManager.getInstance().hasPhoneAndId();
                if (hasPhoneAndId) {
                    showChangePasswordDialog();
                } else {
                    showBindPhoneDialog();
                }
            }
        } else if (vId == R.id.btn_logout) {
            final String noticeTxt = "正在退出";
            // The loading dialog stays up until handleLoginOutResult or the LoginOutLogic branch
            // of handleError closes it. The message center logout runs at once and does not wait
            // for the server.
            LoadingDialog.show(this, noticeTxt, true,
                ModifyInfoActivity::onDialogDismissed);
            presenter.requestLoginOut();
            MessageCenter.getInstance().onLogout();
        } else if (vId == R.id.tvBindingStreet) {
            if (bindRankData != null) {
                int state = bindRankData.getState();
                switch (state) {
                    case ModifyInfoState.BOUND:
                        // BOUND allows a new choice only after 30 days. The limit is
                        // 30*24*60*60*1000 = 2,592,000,000 ms, which is larger than the int range,
                        // hence the long suffix. A change made 10 days ago gives about 864,000,000
                        // ms, so the tip is shown instead.
                        long current = System.currentTimeMillis();
                        long lastTimeStamp = bindRankData.getLastModifyTimestamp();
                        long delTime = current - lastTimeStamp;
                        long standardTime = 30 * 24 * 60 * 60 * 1000L;
                        if (delTime >= standardTime) {
                            loadBindingStreetConfig();
                        } else {
                            ToastUtils2.show(getString(R.string.bind_cannot_modify_tip));
                        }
                        break;
                    case ModifyInfoState.MODIFIABLE:
                        loadBindingStreetConfig();
                        break;
                    case ModifyInfoState.PENDING:
                        ToastUtils2.show(getString(R.string.modified_to_be_approved_tip));
                        break;
                }
            } else {
                // Without binding data, for example while the request is pending or after it
                // failed, the click goes straight to choosing a binding.
                loadBindingStreetConfig();
            }
        }
    }

    /**
     * Dismiss listener for the logout loading dialog. Cancelling that dialog runs nothing here, so
     * the logout request keeps going.
     */
    public static void onDialogDismissed(DialogInterface dialog) {
    }

    /**
     * Asks for any openable image. onActivityResult accepts either one data Uri or a ClipData
     * list, and only the first entry is cropped.
     */
    public final void openSystemGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, galleryRequestCode);
    }

    /**
     * Single-image picker with a built-in 1:1 circular crop to 200x200 and compression.
     * onActivityResult uploads the crop output path from getCutPath under request 188.
     */
    public final void openPictureSelector() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(1)// 单选
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .enablePreviewAudio(true)  // 是否可播放音频 true or false
            .isCamera(true)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)  // 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .withAspectRatio(1, 1)  //设置裁剪比例
            .cropWH(200, 200)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            // glide 加载宽高
            .isGif(false)
            .rotateEnabled(false)
            .scaleEnabled(true)
            .freeStyleCropEnabled(false)
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(100)// 小于100k的图片不压缩
            .recordVideoSecond(10)//视频秒数录制
            .forResult(188);
    }

    /**
     * Handles only the sex sheet. Each choice sets the label, stores the index as the sex code and
     * submits the whole user through submitUserInfo; cancel just closes the sheet.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_one) {
            imageChoiceDialog.dismiss();
            sexView.setText(sexOptions[0]);
            userInfo.setSex(0);
            submitUserInfo();
        } else if (v.getId() == R.id.line_two) {
            imageChoiceDialog.dismiss();
            sexView.setText(sexOptions[1]);
            userInfo.setSex(1);
            submitUserInfo();
        } else if (v.getId() == R.id.line_three) {
            imageChoiceDialog.dismiss();
            sexView.setText(sexOptions[2]);
            userInfo.setSex(2);
            submitUserInfo();
        } else if (v.getId() == R.id.btnCancel) {
            imageChoiceDialog.dismiss();
        }
    }

    /**
     * The logout button background must be a GradientDrawable, or the cast throws
     * ClassCastException.
     */
    private void applyButtonColor() {
        GradientDrawable bg = (GradientDrawable) logoutButton.getBackground();
        int color = AppThemeInstance.getInstance().getThemeColorResource();
        bg.setColor(color);
    }

    private void initTitleBar() {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.me_modify_info);
        backButton.setVisibility(View.VISIBLE);
        applyButtonColor();
    }

    /**
     * Reloads userInfo from UserInfoManager and redraws every field. Runs on each onResume and
     * after each saved change.
     */
    private void refreshUserInfoView() {
        userInfo = UserInfoManager.getInstance().getUserInfo();
        String headUrl = userInfo.getHeadimg();
        // With no avatar URL, the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(headUrl)) {
            ImageLoader4.loadWithPlaceholder(3, this, headImageView, userInfo.getHeadimg(),
                R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        nicknameView.setText(userInfo.getUsername());
        sexView.setText(userInfo.getSexStr());
        String phoneNum = userInfo.getPhone();
        // Only 11-character numbers are masked. The regex keeps the first three and the last four
        // digits, so 12345678901 becomes 123****8901. Any other length leaves the previous text in
        // the view.
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() == 11) {
            String phone = phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            bindPhoneView.setText(phone);
        }

        boolean hasDefaultPassword = hasDefaultPassword();
        modifyPwdTitleView.setText(getString(hasDefaultPassword ? R.string.me_modify_password :
            R.string.me_setting_password));

        // Status 3 on the name, the avatar or both picks one of three warnings, with the combined
        // text when both are 3; any other status hides the warning.
        boolean nameWarning = userInfo.getUsernameStatus() == 3;
        boolean headWarning = userInfo.getHeadimgStatus() == 3;
        if (headWarning && nameWarning) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setText(getString(R.string.string_head_name_warning));
        } else if (headWarning) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setText(getString(R.string.string_head_warning));
        } else if (nameWarning) {
            warningView.setVisibility(View.VISIBLE);
            warningView.setText(getString(R.string.string_name_warning));
        } else {
            warningView.setVisibility(View.GONE);
        }

    }

    /**
     * True only when the stored password field equals "1"; a null password gives false.
     */
    public final boolean hasDefaultPassword() {
        return TextUtils.equals(userInfo.getPassword(), "1");
    }

    /**
     * Reuses the change-password prompt layout and replaces only the title; confirm routes to the
     * bind-phone screen.
     */
    public final void showBindPhoneDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        final CustomDialog dialog =
            builder.build();
        //初始化弹框
        builder.inflateView(R.layout.dialog_change_pass_prompt);
        //内容填充
        String titleContent = getString(R.string.string_please_bind_first);
        builder.setText2(R.id.title, titleContent);

        builder.setOnClickListener2(R.id.tv_confirm, view -> onBindPhoneConfirm(dialog, view));
        builder.setOnClickListener2(R.id.tv_cancel, view -> cancelCustomDialog(dialog, view));

        dialog.showIn(getSupportFragmentManager());
    }

    public static void cancelCustomDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds the same bundle as the bind-phone row in onItemClicked, then closes the prompt after
     * navigating.
     */
    public final void onBindPhoneConfirm(CustomDialog dialog, View view) {
        Bundle bundle = new Bundle();
        boolean bindPhone = !TextUtils.isEmpty(userInfo.getPhone());
        bundle.putBoolean("BIND_PHONE", bindPhone);
        RouteNavigator.navigateWithBundle("/me/bindPhone", bundle);
        dialog.dismiss();
    }

    /**
     * Dismisses any earlier message dialog still attached, so only one is shown. The text is
     * filled in by fillCommonDialog when the builder creates the view.
     */
    public final void showCommonDialog(String content) {
        if (commonDialog != null && commonDialog.isAdded()) {
            commonDialog.dismiss();
        }

        commonDialog = new CommonDialogFragment.Builder()
            .setResLayoutId(R.layout.pop_common)
            .setCancelTouchOut(true)
            .setCancelable2(true)
            .createWithListener(v -> fillCommonDialog(content, v));

        commonDialog.showDialog(getSupportFragmentManager());
    }

    public static void closeCustomDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Gets the inflated pop_common view from the builder. The OK button dismisses through
     * commonDialog, which by then refers to this dialog.
     */
    public final void fillCommonDialog(String content, View v) {
        TextView title = v.findViewById(R.id.tv_title);
        TextView confirm = v.findViewById(R.id.tv_ok);
        confirm.setOnClickListener(this::dismissCommonDialog);
        title.setText(content);
    }

    public final void dismissCommonDialog(View v) {
        commonDialog.dismiss();
    }

    /**
     * Asks whether to send a verification code to the masked phone. onItemClicked reaches this
     * only when UserInfoManager reports both a phone and an id.
     */
    public final void showChangePasswordDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        final CustomDialog dialog =
            builder.build();
        //初始化弹框
        builder.inflateView(R.layout.dialog_change_pass_prompt);
        //内容填充
        String titleContent = getString(R.string.string_change_pass_prompt_title);
        builder.setText2(R.id.title, titleContent);
        builder.setText2(R.id.tv_cancel, getString(R.string.cancel));
        builder.setText2(R.id.tv_confirm, getString(R.string.sure));

        // Same mask as refreshUserInfoView but without the length check. Any run of 11 digits in
        // the string is masked, and anything else passes through unchanged.
        String phone = userInfo.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})",
            "$1****$2");
        String content = String.format("%s%s%s", getString(R.string.string_to_phone), phone,
            getString(R.string.me_send_validate_code));
        builder.setText2(R.id.content, content);
        builder.setVisibility2(R.id.content, View.VISIBLE);

        builder.setOnClickListener2(R.id.tv_confirm, view -> onSendCodeConfirm(dialog, view));
        builder.setOnClickListener2(R.id.tv_cancel, view -> closeCustomDialog(dialog, view));

        dialog.showIn(getSupportFragmentManager());
    }

    /**
     * With slide verification on, the keyboard is hidden and SlidingVerifyActivity opens under
     * 10002. onActivityResult then sends the code together with the captcha id it returns.
     * Otherwise the code is requested at once. The prompt closes in both cases.
     */
    public final void onSendCodeConfirm(CustomDialog dialog, View view) {
        boolean slideVerifyCode = AppFeatureSwitches.isSlideVerifyCode();
        if (slideVerifyCode) {
            KeyboardUtils.hideSoftInput(this);
            RouteNavigator.navigateForResult(this,
                "/me/activity/SlidingVerifyActivity", null,
                10002);
        } else {
            SendCodeParams params = new SendCodeParams();
            params.setPhone(userInfo.getPhone());
            presenter.sendCode(params);
        }
        dialog.dismiss();
    }

    /**
     * Builds the sheet only on first use; the isVisible check keeps a second tap from showing it
     * again while it is open.
     */
    public final void showSexDialog() {
        if (imageChoiceDialog == null) {
            imageChoiceDialog = new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.bottom_choose_image_dialog_layout)
                .setCancelable2(true)
                .setGravity(Gravity.BOTTOM)
                .setResStyle(R.style.ActionSheetDialogAnimation)
                .setCancelTouchOut(true)
                .createWithListener(this::initSexDialog);
        }
        if (!imageChoiceDialog.isVisible()) {
            imageChoiceDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Sends the whole user as converted by convert2ModifyUserInfo. saveNickname and
     * handleUploadHeadImgResult send only one field instead.
     */
    public final void submitUserInfo() {
        presenter.modifyUserInfo(userInfo.convert2ModifyUserInfo());
    }

    /**
     * Runs when the sheet's view is created; the three choice buttons and cancel all report to
     * onClick, which tells them apart by id.
     */
    private void initSexDialog(View v) {
        secretButton = v.findViewById(R.id.line_one);
        maleButton = v.findViewById(R.id.line_two);
        femaleButton = v.findViewById(R.id.line_three);
        secretButton.setText(sexOptions[0]);
        maleButton.setText(sexOptions[1]);
        femaleButton.setText(sexOptions[2]);
        secretButton.setOnClickListener(this);
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        v.findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    /**
     * Builds a new dialog on every call and stores it in nicknameDialog, which the confirm, cancel
     * and scan callbacks dismiss.
     */
    public final void showRenameDialog() {
        nicknameDialog =
            new CommonDialogFragment.Builder()
                .setResLayoutId(R.layout.pop_rename)
                .setCancelTouchOut(true)
                .setCancelable2(true)
                .createWithListener(this::onRenameDialogCreated);
        nicknameDialog.showDialog(getSupportFragmentManager());
    }

    public final void onRenameDialogCreated(View view) {
        initRenameDialog(view);
    }

    public static void clearEditText(EditText edit, View view) {
        edit.setText("");
    }

    /**
     * The clear icon shows only while the field has text. Clicking it empties the field, and the
     * watcher then hides the icon again.
     */
    public final void initRenameDialog(View view) {
        final EditText edit = view.findViewById(R.id.name);
        final ImageView clear = view.findViewById(R.id.clear);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                } else {
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        clear.setOnClickListener(v -> clearEditText(edit, v));
        view.findViewById(R.id.cancel).setOnClickListener(this::dismissNicknameDialog);
        view.findViewById(R.id.confirm).setOnClickListener(v -> onNicknameConfirm(edit, v));
    }

    public final void dismissNicknameDialog(View v) {
        nicknameDialog.getDialog().dismiss();
    }

    /**
     * Empty input shows a toast and keeps the dialog open. A name equal to the trimmed current
     * name opens a notice instead of saving. With content checking on, the name must pass the
     * server word check and then the text scan before saveNickname runs; otherwise it is saved at
     * once.
     */
    public final void onNicknameConfirm(EditText edit, View v) {
        String newName = EditTextUtil.getText(edit);
        if (TextUtils.isEmpty(newName)) {
            ToastUtils2.show(getString(R.string.me_change_nick_name));
        } else {
            String oldName = userInfo.getUsername().trim();
            if (TextUtils.equals(newName, oldName)) {
                String content = getString(R.string.string_nick_name_chang_prompt);
                showCommonDialog(content);
            } else {
                boolean unionPc = AppFeatureSwitches.isContentCheckEnabled();
                if (unionPc) {
                    //  先检查敏感词
                    updateNickname(newName);
                } else {
                    saveNickname(newName);
                }
            }
        }
    }

    /**
     * Second check stage, reached only after the word check succeeds. It scans the text with the
     * stored token and, on the UI thread, saves the name on acceptance or closes the rename dialog
     * with a toast on rejection or error.
     */
    public final void checkNicknameFromCallback(String name) {
        GreenScanHelper.scanText(new LocalDataManager(ActivityUtils.getContext()).getAliToken(), name,
            new ContentScanCallback() {
                @Override
                public void onUploadRejected(String uuid, String requestUrl) {
                    // this::showNicknameRejected refers to the anonymous callback's own private
                    // method, which dismisses the rename dialog.
                    runOnUiThread(this::showNicknameRejected);
                }

                @Override
                public void onUploadError(String uuid, String requestUrl) {
                    // As in HeadImageCheckCallback, the error toast shows the uuid passed back by
                    // the scan.
                    runOnUiThread(() -> showNicknameError(uuid));
                }

                @Override
                public void onUploadAccepted(String requestUrl) {
                    runOnUiThread(() -> saveNickname(name));
                }

                private void showNicknameError(String message) {
                    nicknameDialog.dismiss();
                    ToastUtils2.show(message);
                }

                private void showNicknameRejected() {
                    nicknameDialog.dismiss();
                    ToastUtils2.show("昵称违规，请更换后再试！");
                }
            });
    }

    /**
     * First check stage: posts the name as "txt" to the sensitive-word API, with the result
     * delivered on the main thread. A success response goes on to checkNicknameFromCallback. A
     * failure response shows a toast and leaves the rename dialog open. A request error only
     * prints the stack trace.
     */
    public final void updateNickname(String name) {

        BaseParam param = new BaseParam();
        HashMap<String, String> map = param.getMapNotNull();
        map.put("txt", name);
        RetrofitManager.getInstance().createService(CityApi.class)
            .checkSensitiveWords(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(activity))
            .subscribe(new BaseObserver<CommonResponse>() {
                @Override
                public void onNext(CommonResponse commonResponse) {
                    if (commonResponse.isSuccess()) {
                        //  成功，走后续流程
                        checkNicknameFromCallback(name);
                    } else {
                        //  失败
                        ToastUtils2.show("昵称违规，请更换后再试！");
                    }
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onSubscribe(Disposable d) {
                }
            });
    }

    /**
     * Sets the label and userInfo before the server answers and sends only the user name.
     * handleModifyUserInfoResult then stores it as the unaudited name with status 1.
     */
    public final void saveNickname(String newName) {
        nicknameView.setText(newName);
        userInfo.setUsername(newName);
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setUserName(newName);
        presenter.modifyUserInfo(params);
        nicknameDialog.dismiss();
    }

    /**
     * Shows the binding row only when the channel has the module, then fetches the user's binding.
     * A record with a non-empty name goes into bindRankData and is shown as the name plus the
     * cottage title when there is one. Without the module the row is hidden and nothing is
     * fetched.
     */
    public final void refreshBindingStreetInfo() {
        boolean hasBindStreetModule = ChannelFlags.hasBindStreetModule();
        if (hasBindStreetModule) {
            bindingStreetLayout.setVisibility(View.VISIBLE);
            RetrofitManager.getInstance().createService(CityApi.class).getUserBindInfo(new BaseParam().getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(activity)).subscribe(new BaseObserver<BindRankModularData>() {
                @Override
                public void onNext(BindRankModularData bindRankModularData) {
                    // A null record or an empty name leaves bindRankData and the label unchanged.
                    if (bindRankModularData != null && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                        bindRankData = bindRankModularData;
                        if (bindRankData.getCottage() != null && !TextUtils.isEmpty(bindRankData.getCottage().getTitle())) {
                            bindingStreetView.setText(getString(R.string.street_cottage, bindRankData.getRankModilarName(), bindRankData.getCottage().getTitle()));
                        } else {
                            bindingStreetView.setText(bindRankData.getRankModilarName());
                        }
                        LocalDataManager dataManager = new LocalDataManager(context);
                        BindRankModularData bindRankDataTmp = dataManager.getBoundRankData();
                        //    绑定的街道或状态有变化时才保存并发送通知
                        if (bindRankDataTmp == null || !TextUtils.equals(bindRankModularData.getRankModilarId(), bindRankDataTmp.getRankModilarId()) || bindRankModularData.getState() != bindRankDataTmp.getState()) {
                            // For example, the same id with the state going from 3 to 1 counts as
                            // a change and is saved and posted. A response identical to the saved
                            // one posts nothing.
                            dataManager.saveBoundRankData(bindRankModularData);
                            EventBusHelper.getDefault().post(new BindStreetEvent());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request shows the exception message as a toast.
                    ToastUtils2.show(e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else {
            bindingStreetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the template config from a fixed JSON address. Exactly one template opens
     * BindingStreetActivity for a result, with the current config id (empty when unbound) and a
     * title chosen by template. A null list, no templates or several templates open
     * BindingStreetDialog with the bound record's template instead. A null config or an error does
     * nothing.
     */
    public final void loadBindingStreetConfig() {

        RetrofitManager.getInstance().createService(CityApi.class).getBindRankModularConfig("https://templates.example/json/yw-template.json")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToLifecycle(activity)).subscribe(new BaseObserver<BindRankModilarConfig>() {
                @Override
                public void onNext(BindRankModilarConfig bindRankModilarConfig) {

                    if (bindRankModilarConfig != null) {
                        List<String> bindingRankModules = bindRankModilarConfig.getTemplate();
                        if (bindingRankModules != null && bindingRankModules.size() == 1) {
                            String template = bindingRankModules.get(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_ID", bindRankData != null ? bindRankData.getRankModilarConfigId() : "");
                            bundle.putString("KEY_TITLE", getString(TextUtils.equals(template, T_COLOMN_BINDING_STREET) ? R.string.select_street : R.string.select_dept));
                            bundle.putString("KEY_TEMPLATE", template);
                            RouteNavigator.navigateForResult(ModifyInfoActivity.this, "/me/activity/BindingStreetActivity", bundle, REQUEST_CODE_BINDING_STREET);
                        } else {
                            new BindingStreetDialog(ModifyInfoActivity.this, bindRankData == null ? "" : bindRankData.getTemplate(), bindRankData != null ? bindRankData.getRankModilarConfigId() : "").show();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
    }

    /**
     * Routes presenter errors by the logic class name in type. A send-code error only shows a
     * toast. A logout error still signs out locally, with the same steps as handleLoginOutResult.
     * Any other error closes the loading dialog and shows a toast.
     */
    @Override
    public void handleError(boolean etag, String type, int code, String msg) {
        if (TextUtils.equals(type, SendCodeLogic.class.getName())) {
            ToastUtils2.show(msg);
        } else if (TextUtils.equals(LoginOutLogic.class.getName(), type)) {
            LoadingDialog.dismiss();
            WebViewUtil.Companion companion = WebViewUtil.Companion;
            companion.clearCookies();
            // Clears the saved user and posts a LoginSuccessEvent with null, then opens login and
            // finishes, as handleLoginOutResult does.
            UserInfoManager.getInstance().saveUserInfo(null);
            EventBusHelper.getDefault().post(new LoginSuccessEvent(null));

            RouteNavigator.openLogin(activity);
            finish();
        } else {
            LoadingDialog.dismiss();
            ToastUtils2.show(msg);
        }
    }

    /**
     * Sends the last latitude, longitude and address to cancelReporterLocation first. It then
     * closes the loading dialog, clears cookies and the saved user, posts a null
     * LoginSuccessEvent, opens login and finishes this screen.
     */
    @Override
    public void handleLoginOutResult(CommonResponse response) {
        ModifyUserInfoPresenter modifyUserInfoPresenter = presenter;
        LocationHelper locationHelper = LocationHelper.INSTANCE;
        modifyUserInfoPresenter.cancelReporterLocation(String.valueOf(locationHelper.getLatitude())
            , String.valueOf(locationHelper.getLongitude())
            , locationHelper.getAddress());

        LoadingDialog.dismiss();
        WebViewUtil.Companion companion = WebViewUtil.Companion;
        companion.clearCookies();
        UserInfoManager.getInstance().saveUserInfo(null);
        EventBusHelper.getDefault().post(new LoginSuccessEvent(null));

        RouteNavigator.openLogin(activity);
        finish();
    }

    /**
     * Handles every modify call. A non-empty user name in params is stored as the unaudited name
     * with status 1. A non-empty headimg URL is shown in the view and stored as the unaudited
     * avatar with status 1.
     */
    @Override
    public void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params) {
        LoadingDialog.dismiss();
        ToastUtils2.show("修改成功");
        if (!TextUtils.isEmpty(params.getUserName())) {
            userInfo.setUsernameStatus(1);
            userInfo.setUsernameUnaudit(params.getUserName());
        }
        if (!TextUtils.isEmpty(params.getHeadimg())) {
            ImageLoader4.load(3, context, headImageView, params.getHeadimg());
            userInfo.setHeadimgUnaudit(params.getHeadimg());
            userInfo.setHeadimgStatus(1);
        }
        // The user is saved before refreshUserInfoView because that method reloads userInfo from
        // UserInfoManager.
        UserInfoManager.getInstance().saveUserInfo(userInfo);
        refreshUserInfoView();
        EventBusHelper.getDefault().post(new ModifyUserInfoEvent());
        UserInfoNotifier.INSTANCE.notifyChanged();
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        RouteNavigator.navigateTo("/me/SetPassActivity");
    }

    /**
     * Casts to ModifyUserInfoPresenter, so any other Presenter implementation throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    /**
     * Lets HeadImageCheckCallback reach the presenter, which it casts back to
     * ModifyUserInfoPresenter.
     */
    public BasePresenter getModifyPresenter() {
        return presenter;
    }

    /**
     * Turns the uploaded file's URL into a modify request that carries only headimg;
     * handleModifyUserInfoResult then updates the view.
     */
    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult bean) {
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        params.setHeadimg(bean.getUrl());
        presenter.modifyUserInfo(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker, crop or verification does nothing. 188
        // is the PictureSelector result, REQUEST_CODE_BINDING_STREET the binding screen, and 10002
        // the slide verification.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Uses only the first selection and only when it is an image; its cropped path is
                // uploaded.
                if (!selectList.isEmpty()) {
                    LocalMedia localMedia = selectList.get(0);
                    int mime_type = PictureMimeType.getMimeType(localMedia.getMimeType());
                    if (mime_type == PictureMimeType.ofImage()) {
                        uploadHeadImage(localMedia.getCutPath());
                    }
                }
            } else if (requestCode == REQUEST_CODE_BINDING_STREET) {
                refreshBindingStreetInfo();
            } else if (requestCode == 10002) {
                // The captcha id from the verify screen is sent with the phone in a new code
                // request.
                if (data != null) {
                    String verifyId = data.getStringExtra("slidingVerifyId");
                    SendCodeParams params = new SendCodeParams();
                    params.setPhone(userInfo.getPhone());
                    params.setCaptchaId(verifyId);
                    presenter.sendCode(params);
                }
            } else if (requestCode == galleryRequestCode) {
                if (data != null) {
                    ArrayList<Uri> list = new ArrayList<>();
                    ClipData clipData = data.getClipData();
                    int itemCount;
                    // Several picks arrive as ClipData and a single pick as getData. Both end up
                    // in the same list, whose first entry is cropped.
                    if (clipData != null && (itemCount = clipData.getItemCount()) > 0) {
                        for (int i = 0; i < itemCount; i++) {
                            Uri uri = clipData.getItemAt(i).getUri();
                            list.add(uri);
                        }
                    } else {
                        Uri mImageUri = data.getData();
                        list.add(mImageUri);
                    }
                    if (!list.isEmpty()) {
                        // Path resolution reports through a callback, so cropping starts in
                        // onPictureSelected once the paths are known.
                        new MediaFileResolver(
                            resultList -> onPictureSelected(list, resultList)
                        ).resolve(list.toArray(new Uri[0]));
                    }
                }
            } else if (requestCode == cropRequestCode) {
                // The crop output path is turned into a file path when it is a content path. An
                // empty path skips the upload.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri != null) {
                    String path = resultUri.getPath();
                    boolean isContent = PictureMimeType.isContent(path);
                    if (isContent) {
                        path = UriUtils.uri2File(Uri.parse(path)).getPath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        uploadHeadImage(path);
                    }
                }
            }
        }
    }

    /**
     * Returns early when nothing resolved. Otherwise it crops the first picked Uri and uses the
     * first resolved path only for its image suffix.
     */
    public final void onPictureSelected(ArrayList<Uri> list, List<JsMediaFile> resultList) {
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        String path = resultList.get(0).getPath();
        String lastImgType = PictureMimeType.getLastImgType(path);
        startImageCrop(list.get(0), lastImgType);
    }

    /**
     * Crops into a cache file named by the current milliseconds plus the source suffix, so crops
     * don't overwrite each other. The result is a square JPEG at quality 90 and at most 200x200,
     * returned under cropRequestCode.
     */
    public final void startImageCrop(Uri sourceUri, String suffix) {
        String cachePath = PictureFileUtils.getDiskCacheDir(activity);
        String destinationFileName = System.currentTimeMillis() + suffix;
        Uri destinationUri = Uri.fromFile(new File(cachePath, destinationFileName));

        // This chain only fills the shared selection config, which basicOptions reads for the crop
        // screen. Nothing is opened here because forResult is never called.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)// 每行显示个数 int
            .selectionMode(1)// 单选
            .previewImage(true)// 是否可预览图片 true or false
            .previewVideo(true)// 是否可预览视频 true or false
            .enablePreviewAudio(true)  // 是否可播放音频 true or false
            .isCamera(false)// 是否显示拍照按钮 true or false
            .isZoomAnim(true)  // 图片列表点击 缩放效果
            .enableCrop(true)// 是否裁剪 true or false
            .compress(false)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .hideBottomControls(true)
            .isGif(false)
            .freeStyleCropEnabled(true)
            .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(1000)// 小于1000k的图片不压缩
            .recordVideoSecond(60)//视频秒数录制
            .isEditorImage(false)
            .isOriginalImageControl(true)
            .withAspectRatio(1, 1);

        UCrop.Options options = UCropManager.basicOptions(context);

        options.setToolbarColor(Color.parseColor("#393a3e"));
        options.setStatusBarColor(Color.parseColor("#393a3e"));
        options.setToolbarWidgetColor(Color.WHITE);

        options.setShowCropFrame(false);
        options.setShowCropGrid(false);
        // valueOf on the enum name gives Bitmap.CompressFormat.JPEG; a name that is not a constant
        // would throw IllegalArgumentException.
        options.setCompressionFormat(Bitmap.CompressFormat.valueOf("JPEG"));
        options.setCircleDimmedLayer(false);
        options.setCompressionQuality(90);
        options.setFreeStyleCropEnabled(true);
        options.setEditorImage(false);
        options.setHideBottomControls(true);

        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        uCrop.withAspectRatio(1F, 1F);
        uCrop.withOptions(options);
        // Scales the output down to at most 200x200, the same size as the crop in the picker path.
        uCrop.withMaxResultSize(200, 200);
        startActivityForResult(uCrop.getIntent(context), cropRequestCode);
    }

    /**
     * The file type is the text after the last dot: photo.crop.jpg gives jpg, and a path with no
     * dot gives the whole path because lastIndexOf returns -1. With content checking on, the file
     * first goes as a temporary multipart upload whose result HeadImageUploadCallback scans.
     * Otherwise the presenter uploads it directly.
     */
    public final void uploadHeadImage(String filePath) {
        UploadHeadImgParams params = new UploadHeadImgParams();
        File file = new File(filePath);
        params.setFile(file);
        String fileType = filePath.substring(filePath.lastIndexOf(".") + 1);
        params.setFileType(fileType);
        boolean unionPc = AppFeatureSwitches.isContentCheckEnabled();
        if (unionPc) {
            //  先上传临时文件并检查图片内容
            HashMap<String, Object> map = new HashMap<>();
            map.put("file", params.getFile());
            RequestBody uploadBody = MultipartUtils.createMultipartBody(params.getMapNotNull(), map);

            RetrofitManager.getInstance().createService(CityApi.class)
                .uploadTempHeadFile(uploadBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new HeadImageUploadCallback(this, params));
        } else {
            this.presenter.uploadHeadImg(params);
        }
        // Shown after the request has started; the upload result or the error handlers close it.
        LoadingDialog.show(this, "正在上传头像...", true, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes the EventBus registration made in initView2.
     */
    @Override
    public void onDestroy() {
        EventBusHelper.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A ModifyPhoneEvent with a non-empty number updates userInfo, saves it and redraws the view;
     * events with an empty number are ignored.
     */
    @Subscribe
    public void onModifyPhoneNum(ModifyPhoneEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getPhoneNum())) {
            userInfo.setPhone(event.getPhoneNum());
            UserInfoManager.getInstance().saveUserInfo(userInfo);
            refreshUserInfoView();
        }
    }

    /**
     * After a password change, signs out locally with the same steps as logout. It then opens the
     * one-login service instead of the login route and does not finish this screen.
     */
    @Subscribe
    public void onModifyPwd(ModifyPwdEvent event) {
        WebViewUtil.Companion companion = WebViewUtil.Companion;
        companion.clearCookies();
        UserInfoManager.getInstance().saveUserInfo(null);
        EventBusHelper.getDefault().post(new LoginSuccessEvent(null));

        RouteNavigator.openOneLoginService(this, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here gives row clicks a current userInfo and picks up changes saved while
        // another screen was in front.
        refreshUserInfoView();
    }
}
