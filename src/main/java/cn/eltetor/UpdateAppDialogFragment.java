/*
 * Shows an app-update dialog for an UpdateAppBean read from the arguments under
 * "update_dialog_values", with the theme color, top resource id and button text taken from other
 * argument keys. Confirm passes through an optional interceptor and a storage-permission check,
 * then either installs an already downloaded APK or binds DownloadService, whose connection
 * callback starts the download and reports progress back into this dialog. The bean's
 * isConstraint() flag runs through every path: it hides the close row, sends Back to the home
 * screen and keeps the dialog open with an install button. Views are bound in onViewCreated before
 * onActivityCreated fills them.
 */
package cn.eltetor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;
import com.dravator.update_app.R;

import java.io.File;
import java.util.Objects;

public class UpdateAppDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * One static flag for every instance: set true in onCreate and false in onDestroyView.
     */
    public static boolean sShowing;
    public LinearLayout updateLayout;
    public TextView updateInfoView;
    public Button confirmButton;
    public ImageView closeView;
    public UpdateAppBean updateBean;
    /**
     * Used when the "theme_color" argument is absent or -1.
     */
    public int defaultThemeColor = 0xFF237CD9;
    public TextView titleView;
    public NumberProgressBar progressBar;
    public LinearLayout closeLayout;
    public TextView ignoreView;
    /**
     * Set only in applyTheme when no "top_resId" argument is given, otherwise it stays 0; the
     * permission dialog's buttons are tinted with it.
     */
    public int themeColor;

    /**
     * Captured in onCreate and used to launch the install from the download callback.
     */
    public Activity hostActivity;
    public IUpdateDialogFragmentListener cancelListener;
    public UpdateDialogInterceptor interceptor;
    public AlertDialog permissionDialog;
    public String notStoragePermissionTip;
    /**
     * Stored when a download starts so cancelDownload can stop it.
     */
    public DownloadService.DownloadBinder downloadBinder;


    /**
     * On connect, the binder is cast to DownloadBinder and the download starts at once; a
     * disconnect is ignored.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            startDownload((DownloadService.DownloadBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) { }

    };

    public UpdateAppDialogFragment() { }

    /**
     * A bundle is required in practice, because bindUpdateInfo and applyTheme read getArguments()
     * without a null check.
     */
    public static UpdateAppDialogFragment newInstance(Bundle bundle) {
        UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Both setters return this so they can be chained after newInstance.
     */
    public UpdateAppDialogFragment setInterceptor(UpdateDialogInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public UpdateAppDialogFragment setCancelListener(IUpdateDialogFragmentListener cancelListener){
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded once here so the permission callbacks and the settings dialog can show it later.
        notStoragePermissionTip = getString(R.string.update_app_not_storage_permission_tips);
        sShowing = true;
        // DialogFragment styles must be set before the dialog is created, which is why this
        // happens in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        hostActivity = getActivity();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_update_app_dialog, container);
    }

    @Override
    public void onDestroyView() {
        sShowing = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found here first, because bindUpdateInfo in onActivityCreated writes into
        // them.
        bindViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindUpdateInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches never cancel the dialog; Back is handled by the key listener below.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() { // 监听返回键
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is consumed only when updateBean.isConstraint() is true. Returning false otherwise
                    // lets the default back handling cancel the dialog.
                    if (updateBean != null && updateBean.isConstraint()) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);  // 强制更新时禁用返回键，回到桌面
                        intent.addCategory(Intent.CATEGORY_HOME);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });
        Window window = getDialog().getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams windowParams = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog spans 80% of the screen width, e.g. 1080px gives 864px, and its height wraps
        // the content.
        windowParams.width = (int) (dm.widthPixels * 0.8F);
        window.setAttributes(windowParams);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the requestPermissions call in onClick.
        if (requestCode == 1) { // 文件读写权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdate();
            } else {
                // With no attached activity, the else branch runs and the dialog is dismissed with
                // a toast.
                if (getActivity() != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 用户拒绝，并且勾选了“不再提醒” 这种情况
                    showStoragePermissionDialog();
                } else {
                    Toast.makeText(getActivity(), notStoragePermissionTip, Toast.LENGTH_LONG).show();
                    dismiss();
                }
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // The permission dialog is kept in a field and shown again by showStoragePermissionDialog,
        // so it is only hidden here, not discarded.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }


    public final void bindViews(View view) {
        updateLayout = view.findViewById(R.id.ll_update_layout);
        updateInfoView = view.findViewById(R.id.tv_update_info);
        titleView = view.findViewById(R.id.tv_title);
        confirmButton = view.findViewById(R.id.btn_ok);
        progressBar = view.findViewById(R.id.npb);
        closeView = view.findViewById(R.id.iv_close);
        closeLayout = view.findViewById(R.id.ll_close);
        ignoreView = view.findViewById(R.id.tv_ignore);

    }

    private void bindUpdateInfo() {
        // applyTheme runs even when the bean is null, but click listeners are bound only for a
        // non-null bean, so the buttons then do nothing.
        updateBean = (UpdateAppBean) getArguments().getSerializable("update_dialog_values");
        applyTheme();
        if (updateBean != null) {
            String targetSize = updateBean.getTargetSize();
            String updateLog = updateBean.getUpdateContent();
            String msg = "";

            String versionName = updateBean.getTitle();
            String versionCode = updateBean.getNewVersion();


            if (!TextUtils.isEmpty(targetSize)) {
                // For example, size "12M" and log "fixes" give the size label, a full-width colon,
                // "12M", a blank line, then "fixes".
                msg = getString(R.string.update_app_new_version_size) + "：" + targetSize + "\n\n";
            }

            if (!TextUtils.isEmpty(updateLog)) {
                msg += updateLog;
            }
            updateInfoView.setText(msg);

            // The formatted tip with the version code is used only when the title is empty and a
            // version code exists; if both are empty, an empty title is set.
            if (TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(versionCode)) {
                titleView.setText(String.format(getString(R.string.update_app_update_tips), versionCode));
            } else {
                titleView.setText(versionName);
            }


            // When isConstraint() is true the close row is hidden. The ignore link appears only
            // when isConstraint() is false and isShowIgnoreVersion() is true.
            if (updateBean.isConstraint()) { //强制更新
                closeLayout.setVisibility(View.GONE);
            } else {
                if (updateBean.isShowIgnoreVersion()) {
                    // Only ever made visible here; otherwise the layout's default visibility
                    // applies.
                    ignoreView.setVisibility(View.VISIBLE);
                }
            }
            bindClickListeners();
        }
    }

    public final void bindClickListeners() {
        confirmButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ignoreView.setOnClickListener(this);
    }

    public final void applyTheme() {
        // -1 marks an absent int argument for both the color and the resource id.
        int color = getArguments().getInt("theme_color", -1);
        int topResId = getArguments().getInt("top_resId", -1);
        String buttonTextInfo = getArguments().getString("btn_text_key");

        // With no top resource id, the chosen color is also stored in themeColor; with one, the
        // color is applied but themeColor is left unchanged.
        if (-1 == topResId) {
            if (-1 == color) {
                themeColor = defaultThemeColor;
                applyColor(themeColor);
            } else {
                themeColor = color;
                applyColor(themeColor);
            }
        } else {
            if (-1 == color) {
                applyColor(defaultThemeColor);
            } else {
                applyColor(color);
            }
        }

        // The button keeps its layout text unless a non-empty "btn_text_key" is supplied.
        if (!TextUtils.isEmpty(buttonTextInfo)) {
            setButtonText(buttonTextInfo);
        }
    }

    public final void setButtonText(String buttonText) {
        confirmButton.setText(buttonText);
    }

    public final void applyColor(int color) {
        confirmButton.setBackground(BackgroundDrawables.roundRect(AppUpdateUtils.dpToPx(4, getActivity()), color));
        progressBar.setProgressTextColor(color);
        progressBar.setReachedBarColor(color);
        // Light colors get black text and others white, so the label stays readable on the tinted
        // button.
        confirmButton.setTextColor(ResourceUtils.isLightColor(color) ? Color.BLACK : Color.WHITE); // 设置字体颜色
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // An interceptor that returns true replaces all of the default confirm handling.
            if (interceptor != null && interceptor.interceptUpdate(updateBean, this))
                return;
            // A target path under this app's own external data directory skips the storage
            // permission check. Any other path needs WRITE_EXTERNAL_STORAGE first.
            if (updateBean.getTargetPath().startsWith(String.format("/storage/emulated/0/Android/data/%s", v.getContext().getPackageName()))) {
                startUpdate();
            } else {
                if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The fragment's own requestPermissions sends the result back to
                    // onRequestPermissionsResult above with code 1.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    startUpdate();
                }
            }
        } else if (id == R.id.iv_close) {
            if (interceptor != null && interceptor.interceptClose(updateBean, this))
                return;
            // Any running download is stopped before the listener is told and the dialog closes.
            cancelDownload();
            if(null != cancelListener){
                cancelListener.onUpdateNotifyDialogCancel(updateBean);
            }
            dismiss();
        } else if (id == R.id.tv_ignore) {
            // The new version string is saved so it can be skipped later, and the dialog closes
            // without downloading.
            AppUpdateUtils.saveIgnoreVersion(getActivity(), updateBean.getNewVersion());
            dismiss();
        }
    }

    public final void startUpdate() {
        // For a constrained update the dialog stays open with an install button, so installing can
        // be retried after leaving the installer.
        if (AppUpdateUtils.isApkDownloaded(updateBean)) { //apk已经下载完毕，直接开始安装
            AppUpdateUtils.installApp(this, AppUpdateUtils.getApkFile(updateBean));
            if (!updateBean.isConstraint()) { //不是强制更新，安装完了要自动消失
                dismiss();
            } else { //强制更新，弹窗不关闭，显示安装按钮
                showInstallButton(AppUpdateUtils.getApkFile(updateBean));
            }
        } else {
            // The download starts only once the service connects; with isHideDialog set and no
            // constraint, the dialog closes right away and the download continues.
            bindDownloadService();
            if (updateBean.isHideDialog() && !updateBean.isConstraint()) { //强制更新时不消失
                dismiss();
            }
        }
    }

    public final void bindDownloadService() {
        // Binds through the application context rather than the activity.
        DownloadService.bindService(getActivity().getApplicationContext(), serviceConnection);
    }

    public final void startDownload(DownloadService.DownloadBinder downloadBinder) {

        // With a null bean nothing starts and the binder is not stored, so cancelDownload then has
        // nothing to stop.
        if (null != updateBean) {
            this.downloadBinder = downloadBinder;
            downloadBinder.start(updateBean, new DownloadService.DownloadCallback() {

                @Override
                public void onStart() {
                    // Each callback checks isRemoving() so it does not touch views once dismissal
                    // has begun.
                    if (!isRemoving()) {
                        progressBar.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onProgress(float progress, long total) {
                    if (!isRemoving()) {
                        // Progress is treated as a fraction of 1, e.g. 0.456 shows as 46 out of
                        // 100.
                        progressBar.setProgress(Math.round(progress * 100));
                        progressBar.setMax(100);
                    }

                }


                // The reported total is ignored, since the bar's maximum is fixed at 100 in
                // onProgress.
                @Override
                public void setMax(long total) {

                }

                @Override
                public boolean onInstallAppAndAppOnForeground(File apkFile) {
                    if (!updateBean.isConstraint()) {
                        dismiss();
                    }
                    if (null != hostActivity) {
                        AppUpdateUtils.installAppFromActivity(hostActivity, apkFile);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onDownloading() {
                    // The dialog closes with a toast; dismissAllowingStateLoss lets this run even
                    // after the state has been saved.
                    if (!isRemoving()) {
                        dismissAllowingStateLoss();
                        Toast.makeText(requireContext(), getString(R.string.update_app_downloading),
                                Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public boolean onFinish(File apkFile) {
                    if (!isRemoving()) {
                        if (updateBean.isConstraint()) {
                            showInstallButton(apkFile);
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                    return true;
                }

                @Override
                public void onError(String msg) {
                    // The error message is not shown; the dialog simply closes.
                    if (!isRemoving()) {
                        dismissAllowingStateLoss();
                    }
                }


            });
        }


    }

    /**
     * Replaces the confirm listener, so from now on confirm installs this file instead of going
     * through onClick.
     */
    public final void showInstallButton(final File apkFile) {
        progressBar.setVisibility(View.GONE);
        confirmButton.setText(R.string.install_app);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUpdateUtils.installApp(UpdateAppDialogFragment.this, apkFile);
            }
        });
    }

    /**
     * For example, 4dp at density 2.0 gives 8.5.
     */
    public float dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    public void showStoragePermissionDialog() {
        // Built once and reused on later calls, so the listeners below always belong to this
        // fragment.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("当前应用缺少【外部储存权限】,导致无法更新app。\n请点击“设置”-“应用权限”-打开所需权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Closes the prompt and opens this app's settings page so the
                            // permission can be granted there.
                            LocationHelper.INSTANCE.openAppSettings(getActivity());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Toast.makeText(getActivity(), notStoragePermissionTip, Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                            // Cancelling closes both the prompt and the update dialog after
                            // showing the tip.
                            dismiss();
                        }
                    })
                    .create();
        }
        permissionDialog.show();
        // AlertDialog creates its buttons only when shown, which is why they are fetched after
        // show() and null-checked.
        Button btnPos = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNeg = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (btnPos != null && btnNeg != null) {
            btnPos.setBackground(null);
            btnPos.setTextColor(this.themeColor);
            btnNeg.setBackground(null);
            btnNeg.setTextColor(this.themeColor);
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing after the state is saved would commit a fragment transaction too late, so the
        // call is skipped; exceptions from show go to the reporter if one is registered and are
        // otherwise dropped.
        if (manager.isStateSaved()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            ExceptionReporter crashReport = ExceptionReporterHolder.get();
            if (crashReport != null) {
                crashReport.report(e);
            }
        }
    }

    public void cancelDownload() {
        if (downloadBinder != null) {
            // Does nothing if no download was ever started through startDownload.
            downloadBinder.stop(getString(R.string.cancel_download));
        }
    }
}
