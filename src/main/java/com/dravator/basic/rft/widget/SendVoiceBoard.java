/*
 * Bottom-anchored dialog that records an MP3 voice clip while the user holds a button, then hands
 * the file to a ResultListener. Touch events on the speech button drive a small state machine
 * (idle, recording, cancel, finish) kept in state and lastState. Each change goes through setState
 * and is drawn by showStateWithCode, which swaps the hint texts, the button image and a spinning
 * loading icon. A press starts the shared RecordManager and a countdown Timer. Releasing, or the
 * countdown reaching zero, ends the press through cancelTimers, which also stops the recorder. The
 * file reaches the listener only when needSendResult is true at the moment the recorder reports
 * its result.
 */
package com.dravator.basic.rft.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.BaseObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import androidx.annotation.NonNull;
import cn.eltetor.PermissionHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.RecordManager;

import com.dravator.basic.rft.R;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Registers itself as the speech button's touch listener; a press cycle starts at ACTION_DOWN and
 * ends at ACTION_UP or ACTION_CANCEL, with ACTION_MOVE switching between recording and cancel.
 */
public class SendVoiceBoard extends Dialog implements View.OnTouchListener {
    /** 音频录音状态 */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_CANCEL = 2;
    public static final int STATE_FINISH = 3;

    /** 错误码 */
    public static final int ERROR_NETWORK = 16;
    /**
     * Error codes only matter together with STATE_FINISH; ERROR_TOO_SHORT has no message of its
     * own in showStateWithCode and only hides the loading icon.
     */
    public static final int ERROR_MIC_UNAVAILABLE = 17;
    public static final int ERROR_TOO_SHORT = 18;

    /** 当前的录音状态 */
    public int state = STATE_IDLE;
    /**
     * State held before the last setState call; showRecordingHint reads it to decide whether to
     * clear the result text. ACTION_MOVE calls setState on every move event, so during a drag it
     * usually equals the current state.
     */
    public int lastState = STATE_IDLE;
    /** 当前的失败码 */
    public int failureCode = ERROR_TOO_SHORT;

    /** 是否需要把录音结果回调给监听 */
    public boolean needSendResult;
    /** 是否拥有麦克风权限 */
    public boolean hasRecordPermission;

    public RelativeLayout inputRoot;
    /** 录音键盘的状态提示 */
    public LinearLayout cancelRoot;
    /** 按下开始录音的时间 */
    public long recordStartTime = 0;
    /** 权限请求工具 */
    public PermissionHelper permissionHelper;

    /**
     * Screen Y of the top of inputRoot, taken at press time; a move whose raw Y is smaller,
     * meaning higher on screen, counts as slide-to-cancel.
     */
    public int startY;
    /**
     * State last drawn during a drag, so ACTION_MOVE redraws only when the finger crosses the
     * cancel line, not on every move event.
     */
    public int previousState = STATE_IDLE;

    public Activity activity;
    /** 录音倒计时 */
    public int countDown = 6;
    /**
     * Timer and task are recreated on each press because cancelTimers cancels and drops both, and
     * a cancelled java.util.Timer cannot schedule again.
     */
    public Timer countDownTimer;
    public TimerTask countDownTask;

    /** 结果回调监听 */
    public ResultListener resultListener;

    /** 加载动画 */
    public Animation rotateAnimation;
    public ImageView loadingView;

    public SendVoiceBoard(@NonNull Context context) {
        super(context, R.style.send_voice_dialog);
        // The cast throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
        // Order matters: activity must be set before the permission request, setupWindow sets the
        // content view before initViews looks up views, and the touch listener needs speechButton
        // from initViews.
        requestRecordPermission();
        setupWindow();
        initViews();
        setupTouchListener();
    }

    /**
     * 检查麦克风权限
     */
    public final boolean checkRecordPermission() {
        // Created lazily and shared with requestRecordPermission; whichever runs first creates it.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        // Re-reads the permission on every press rather than relying on the request callback. On
        // refusal it also moves to STATE_FINISH and shows the microphone message, so callers only
        // need to return.
        hasRecordPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!hasRecordPermission) {
            setState(STATE_FINISH);
            failureCode = ERROR_MIC_UNAVAILABLE;
            showStateWithCode(state, failureCode);
        }
        return hasRecordPermission;
    }

    /**
     * 设置窗口
     */
    public void setupWindow() {
        Window window = getWindow();
        // Anchored to the bottom at full width and content height, with the decor padding removed
        // so the panel spans edge to edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The content view must be set before initViews, or its findViewById calls find nothing.
        window.setContentView(R.layout.layout_send_voice_board);
    }

    public PermissionApplyInformDialog permissionDialog;

    public void initViews() {
        cancelRoot = findViewById(R.id.ll_speech_cancel_root);
        inputRoot = findViewById(R.id.rl_voice_input_root);
        dismissButton = findViewById(R.id.iv_dismiss);
        dismissButton.setOnClickListener(this::onDismissClick);
        speechButton = findViewById(R.id.iv_speech_btn);
        operationHint = findViewById(R.id.tv_speech_operation_hint);
        resultText = findViewById(R.id.tv_speech_result);
        loadingView = findViewById(R.id.iv_speech_loading);
        // One full turn every 500 ms about the view centre, repeated 500 times, so the spinner
        // stops by itself after about 250 s if never cleared; the linear interpolator keeps the
        // speed even.
        rotateAnimation = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    public ImageView speechButton;
    public TextView operationHint;
    public TextView resultText;

    public ImageView dismissButton;

    /**
     * 请求录音权限
     */
    public void requestRecordPermission() {
        // The explanatory dialog appears only while the permission is missing, but the request
        // below runs either way; the dialog is closed when the request emits.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            showPermissionDialog(activity.getString(R.string.record_audio_permission_apply_tip),
                    activity.getString(R.string.record_audio_permission_use_instructions));
        }
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        // onNext stores the granted flag that onTouch checks on release; errors and completion are
        // ignored, so the flag keeps its last value.
        permissionHelper.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        dismissPermissionDialog();
                        hasRecordPermission = aBoolean;
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void dismissPermissionDialog() {
        // After dismissing, the field is nulled so showPermissionDialog builds a fresh dialog next
        // time.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public final void onDismissClick(View v) {
        dismiss();
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Top edge of inputRoot in screen coordinates, the same frame as MotionEvent.getRawY used in
     * ACTION_MOVE.
     */
    public int getInputRootY() {
        int[] loc = new int[2];
        inputRoot.getLocationOnScreen(loc);
        return loc[1];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true for down, up, cancel and move so the button keeps receiving the rest of the
        // gesture; any other action returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //初始化录音的数据
                needSendResult = false;
                //权限检查
                if (!checkRecordPermission()) {
                    // Without permission the press is consumed but nothing is recorded;
                    // checkRecordPermission has already shown the error.
                    return true;
                }
                startY = getInputRootY();
                // Draws idle first so the recording look starts from reset texts. showState does
                // not change state, so the next setState records the previous press's end state
                // (usually idle or finish) as lastState, which makes showRecordingHint clear old
                // text.
                showState(STATE_IDLE);
                recordStartTime = System.currentTimeMillis();
                //设置录音的状态为录音中
                setState(STATE_RECORDING);
                // Seeds previousState so the first move event redraws only if it crosses into
                // cancel.
                previousState = STATE_RECORDING;
                showState(state);
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long timeMillis = System.currentTimeMillis();
                // Network is checked before permission and duration, so a press with no connection
                // always reports ERROR_NETWORK even if it was also too short or cancelled. This
                // branch and the next stop the recorder and cancel the countdown timer.
                if (!isNetworkAvailable(activity)) {
                    cancelTimers();
                    setState(STATE_FINISH);
                    failureCode = ERROR_NETWORK;
                    showStateWithCode(state, failureCode);
                } else if (!hasRecordPermission) {
                    cancelTimers();
                    setState(STATE_FINISH);
                    failureCode = ERROR_MIC_UNAVAILABLE;
                    showStateWithCode(state, failureCode);
                } else if (timeMillis - recordStartTime < 1000) {
                    // A very short press that was slid into cancel just returns to idle without an
                    // error.
                    if (state == STATE_CANCEL) {
                        cancelTimers();
                        setState(STATE_IDLE);
                        showState(state);
                    } else {
                        cancelTimers();
                        setState(STATE_FINISH);
                        failureCode = ERROR_TOO_SHORT;
                        showStateWithCode(state, failureCode);
                    }
                } else if (state == STATE_CANCEL) {
                    cancelTimers();
                    setState(STATE_IDLE);
                    showState(state);
                } else {
                    // Set before cancelTimers stops the recorder, so the result callback, which
                    // checks this flag, forwards the file; dismiss then closes the board.
                    needSendResult = true;
                    cancelTimers();
                    setState(STATE_IDLE);
                    showState(state);
                    dismiss();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Above startY means the finger left the panel upward; moving back down restores
                // recording.
                if (event.getRawY() < startY) {
                    setState(STATE_CANCEL);
                } else {
                    setState(STATE_RECORDING);
                }
                if (previousState != state) {
                    previousState = state;
                    showState(state);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * State changes in this class go through here so lastState holds the prior value; it does not
     * redraw, and callers pair it with showState.
     */
    public void setState(int state) {
        lastState = this.state;
        this.state = state;
    }

    public void setupTouchListener() {
        speechButton.setOnTouchListener(this);
    }

    public void showState(int state) {
        // The error value only matters for STATE_FINISH, where a code matching neither network nor
        // microphone only hides the loading icon.
        showStateWithCode(state, 3);
    }

    public void showStateWithCode(int state, int error) {
        switch (state) {
            case STATE_IDLE:
                showPressHint();
                hideLoading();
                break;
            case STATE_RECORDING:
                showRecordingHint();
                startLoadingAnimation();
                break;
            case STATE_CANCEL:
                showReleaseHint();
                hideLoading();
                break;
            case STATE_FINISH:
                // Only the network and microphone codes have messages; ERROR_TOO_SHORT and any
                // other code fall to default, which keeps the previous texts and only hides the
                // spinner.
                switch (error) {
                    case ERROR_MIC_UNAVAILABLE:
                        showMicUnavailable();
                        hideLoading();
                        break;
                    case ERROR_NETWORK:
                        showNetworkError();
                        hideLoading();
                        break;
                    default:
                        hideLoading();
                        break;
                }
                break;
            // Unknown states fall back to the idle look.
            default:
                showPressHint();
                hideLoading();
                break;
        }
    }

    public void startLoadingAnimation() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(rotateAnimation);
    }

    public void hideLoading() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout; clearAnimation stops
        // the spin started by startLoadingAnimation.
        loadingView.setVisibility(View.INVISIBLE);
        loadingView.clearAnimation();
    }

    public void showNetworkError() {
        String text = "网络无法连接";
        resultText.setText(text);
        cancelRoot.setVisibility(View.INVISIBLE);
        // Error screens use the dark button image, which the idle and cancel looks replace with
        // their own.
        speechButton.setImageResource(R.drawable.rft_ic_search_btn_dark);
        operationHint.setText("请查看网络连接或稍后重试");
    }

    public void showMicUnavailable() {
        resultText.setText("麦克风不可用");
        operationHint.setText("请允许访问您的麦克风");
        cancelRoot.setVisibility(View.INVISIBLE);
        speechButton.setImageResource(R.drawable.rft_ic_search_btn_dark);
    }

    public void showPressHint() {
        resultText.setText("按住说话");
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cancelRoot.setVisibility(View.INVISIBLE);
        operationHint.setText("");
        speechButton.setImageResource(R.drawable.rft_ic_search_btn_right);   //显示非录音状态的消息输入界面
    }

    public void showReleaseHint() {
        operationHint.setText("松开结束,上滑取消");
        cancelRoot.setVisibility(View.VISIBLE);
        speechButton.setImageResource(R.drawable.rft_ic_search_btn_right);
    }

    public void showRecordingHint() {
        // Text is cleared only when a new press begins (coming from idle or finish); sliding back
        // from cancel keeps whatever the result text shows, such as the countdown.
        if (lastState == STATE_IDLE || lastState == STATE_FINISH) {
            resultText.setText("");
        }
        resultText.setTextColor(Color.parseColor("#1C1C1C"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancelRoot.setVisibility(View.INVISIBLE);
        operationHint.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.drawable.rft_ic_voice_btn_ing);
    }

    @Override
    public void show() {
        // Resets to idle on each showing so a board reopened after an error or a sent clip starts
        // with the press hint.
        setState(STATE_IDLE);
        showState(STATE_IDLE);
        super.show();
    }

    public void showPermissionDialog(String title, String content) {
        // Reuses one dialog instance and never shows it twice at once.
        if (permissionDialog == null) {
            permissionDialog = new PermissionApplyInformDialog(activity, title, content);
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    public final void startRecording() {
        // The countdown is armed first; then each press re-initialises the RecordManager singleton
        // with MP3 output in the app cache directory and replaces its result listener with one
        // bound to this board.
        startCountDown();
        RecordManager.getInstance()
                .init(activity.getApplication(), true);
        RecordManager.getInstance()
                .changeFormat(RecordConfig.RecordFormat.MP3);
        RecordManager.getInstance()
                .changeRecordDir(activity.getCacheDir().getPath());
        RecordManager.getInstance()
                .setRecordResultListener(new RecordResultListener() {
                    @Override
                    public void onResult(File file) {
                        // Forwards the file only when the press ended as a send (normal release or
                        // countdown expiry); the flag is reset so a repeated callback does not
                        // deliver it twice.
                        if (needSendResult && resultListener != null) {
                            needSendResult = false;
                            resultListener.onResult2(file);
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
        RecordManager.getInstance()
                .start();
    }

    public final void startCountDown() {
        // The counter restarts at 6 on every press.
        countDown = 6;
        if (countDownTimer == null) {
            countDownTimer = new Timer();
        }
        if (countDownTask == null) {
            countDownTask = new TimerTask() {

                @Override
                public void run() {
                    // The text update is posted to the UI thread because the task runs on the
                    // Timer's own thread.
                    activity.runOnUiThread(this::updateCountDownText);
                    countDown--;
                    // Scheduled with a 25 000 ms delay and a 1 000 ms period, the task runs at 25
                    // s, 26 s and so on; the sixth run, at 30 s, takes the count from 1 to 0 and
                    // ends the press as a send, like a normal release.
                    if (countDown == 0) {
                        needSendResult = true;
                        cancelTimers();
                        dismiss();
                    }
                }

                public final void updateCountDownText() {
                    resultText.setText(activity.getString(R.string.record_audio_count_down, countDown));
                }
            };
        }
        countDownTimer.schedule(countDownTask, 25000, 1000);
    }

    /**
     * The common end of every press: cancels the countdown, drops both objects so the next
     * startCountDown creates new ones, and stops the recorder. Calling it again only repeats the
     * stop.
     */
    public final void cancelTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTask != null) {
            countDownTask.cancel();
            countDownTask = null;
        }
        RecordManager.getInstance()
                .stop();
    }

    /**
     * Receives the recorded file from the recorder's result callback, only when needSendResult was
     * true.
     */
    public interface ResultListener {
        void onResult2(File file);
    }

    public static boolean isNetworkAvailable(Context context) {
        // The network counts as available only when the mobile or Wi-Fi connection reports
        // connected; other transports give false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected());
    }

}
