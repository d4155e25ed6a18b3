/*
 * Bottom-anchored dialog for press-and-hold speech input. Pressing the subclass's button starts
 * the recognizer and sliding above the input area arms cancel. Lifting the finger then either
 * cancels, shows an error or stops the recognizer. A small state machine made of state,
 * previousState, errorCode and renderedState decides which abstract show and hide methods run, so
 * a subclass supplies only views and texts. The constructor requests the record-audio permission
 * and builds the recognizer once that permission is granted. show() builds it if it is still
 * missing and the permission is held by then. Recognizer errors arrive in onRecognizeError.
 */
package net.dravator.stt.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import cn.eltetor.ActivityViewProvider;
import cn.eltetor.BaseObserver;
import cn.eltetor.DefaultRecognizeListener;
import cn.eltetor.DefaultRecognizerFactory;
import androidx.annotation.NonNull;
import cn.eltetor.PermissionHelper;
import cn.eltetor.Recognizer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.blankj.utilcode.util.NetworkUtils;
import com.dravator.basic.common.widget.stt.RecognizeInfo;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

import net.dravator.stt.R;

public abstract class BaseVoiceBoard extends Dialog implements View.OnTouchListener, DefaultRecognizeListener {

    /**
     * Values of state and previousState. applyState treats any value other than cancel, recording
     * and error as idle.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_RECORDING = 1;
    public static final int STATE_CANCEL = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Codes passed to applyState with STATE_ERROR. Any other code shows the not-heard screen.
     */
    public static final int ERROR_NETWORK = 16;
    public static final int ERROR_MIC = 17;
    public static final int ERROR_NOT_HEARD = 18;

    public int state = STATE_IDLE;
    public int previousState = STATE_IDLE;
    public int errorCode = ERROR_NOT_HEARD;
    /**
     * Screen Y of the input area's top edge, taken at each ACTION_DOWN. During a move, a raw Y
     * above this value means cancel.
     */
    public int inputTop;
    /**
     * The state last drawn during a press, so that ACTION_MOVE redraws only when the state really
     * changes.
     */
    public int renderedState = 0;
    /**
     * Time of the last ACTION_DOWN in milliseconds. It is used to reject presses shorter than one
     * second.
     */
    public long lastPressTime = 0;
    public Activity activity;
    public ResultCallback callback;
    public PermissionHelper permissionHelper;
    public boolean hasPermission;
    public Recognizer<RecognizeInfo> recognizer;
    public Animation loadingAnimation;
    public ActivityViewProvider recognizerFactory;
    public PermissionApplyInformDialog permissionDialog;

    public abstract void initTouchListener();

    public abstract void applyHintStyle();

    public abstract void showNetworkError();

    public abstract void showMicDenied();

    public abstract void showNotHeard();

    public abstract void showPressToSpeak();

    public abstract void showReleaseToCancel();

    public abstract void showRecognizing();

    public abstract void showLoading();

    public abstract void hideLoading();

    public abstract int getInputTop();

    public abstract int getLayoutId();

    public abstract void bindViews();

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected();
    }

    /**
     * Order matters here. The context must be an Activity or the cast throws. initWindow sets the
     * content view before bindViews looks up views, and bindViews must finish before
     * initTouchListener attaches to them. setupRecognizer(false) only starts the permission
     * request, so the recognizer is built only when the grant reaches onNext.
     */
    public BaseVoiceBoard(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
        setupRecognizer(false);
        initWindow();
        bindViews();
        initTouchListener();
    }

    public void showPermissionDialog(String title, String drawInfo) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionApplyInformDialog(activity, title, drawInfo);
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
    }

    /**
     * Passes code 3, which matches no error code, so an error state shown this way displays the
     * not-heard screen.
     */
    public void updateState(int state) {
        applyState(state, 3);
    }

    /**
     * Each branch picks the subclass screen for the state, and only STATE_RECORDING shows the
     * loading spinner. For STATE_ERROR, applyHintStyle runs first, then the code picks the
     * network, microphone or, for any other value, not-heard screen.
     */
    public void applyState(int state, int code) {
        switch (state) {
            case STATE_CANCEL:
                showReleaseToCancel();
                hideLoading();
                break;
            case STATE_RECORDING:
                showRecognizing();
                showLoading();
                break;
            case STATE_ERROR:
                applyHintStyle();
                if (code == ERROR_NETWORK) {
                    showNetworkError();
                    hideLoading();
                } else if (code == ERROR_MIC) {
                    showMicDenied();
                    hideLoading();
                } else {
                    showNotHeard();
                    hideLoading();
                }
                break;
            default:
                showPressToSpeak();
                hideLoading();
                break;
        }
    }

    /**
     * Reads the record-audio grant again on every call and stores it in hasPermission. If the
     * permission is missing, it switches straight to the microphone error screen, and ACTION_DOWN
     * then returns without recording.
     */
    public final boolean requestRecordPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        hasPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        if (!hasPermission) {
            setCurrentState(STATE_ERROR);
            errorCode = ERROR_MIC;
            applyState(state, errorCode);
        }
        return hasPermission;
    }

    /**
     * Same check as requestRecordPermission, but it changes neither state nor screen.
     */
    public final boolean hasRecordPermission() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(activity);
        }
        hasPermission = permissionHelper.isGranted(Manifest.permission.RECORD_AUDIO);
        return hasPermission;
    }

    /**
     * The reference is cleared only after a dismiss, so the next showPermissionDialog builds a new
     * dialog. A dialog that is not showing is kept.
     */
    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    public ResultCallback getCallback() {
        return callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!requestRecordPermission()) return true;
                // Taken on each press, before any move event compares against it.
                inputTop = getInputTop();
                // Draws the idle screen without changing state. setCurrentState below then stores
                // the earlier state in previousState, which showRecognizing checks to decide
                // whether to clear old text.
                updateState(STATE_IDLE);
                lastPressTime = System.currentTimeMillis();
                setCurrentState(STATE_RECORDING);
                renderedState = STATE_RECORDING;
                updateState(state);
                if (recognizer != null) {
                    recognizer.start();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding above the input area switches to the cancel state
                if (event.getRawY() < inputTop) {
                    setCurrentState(STATE_CANCEL);
                } else {
                    setCurrentState(STATE_RECORDING);
                }
                // Redraws only on a switch between recording and cancel, so a finger held still
                // does not restart the spinner animation on every move event.
                if (renderedState != state) {
                    updateState(state);
                    renderedState = state;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Time since the matching ACTION_DOWN. The network and permission checks below run
                // before this duration is used.
                long pressDuration = System.currentTimeMillis() - lastPressTime;
                // Network loss is checked first, so with no connection the network error takes
                // priority over the missing-permission and short-press cases.
                if (!isNetworkAvailable(activity)) {
                    if (recognizer != null) {
                        recognizer.cancel();
                    }
                    setCurrentState(STATE_ERROR);
                    errorCode = ERROR_NETWORK;
                    applyState(state, errorCode);
                    return true;
                }
                if (!hasPermission) {
                    if (recognizer != null) {
                        recognizer.cancel();
                    }
                    setCurrentState(STATE_ERROR);
                    errorCode = ERROR_MIC;
                    applyState(state, errorCode);
                    return true;
                }
                // A press shorter than 1000 ms never produces a result. Released in the cancel
                // zone it goes quietly back to idle; otherwise it shows not-heard. For example, a
                // 600 ms press with no slide cancels the recognizer and shows the not-heard
                // screen.
                if (pressDuration < 1000) {
                    if (state == STATE_CANCEL) {
                        if (recognizer != null) {
                            recognizer.cancel();
                        }
                        setCurrentState(STATE_IDLE);
                        updateState(state);
                    } else {
                        if (recognizer != null) {
                            recognizer.cancel();
                        }
                        setCurrentState(STATE_ERROR);
                        errorCode = ERROR_NOT_HEARD;
                        applyState(state, errorCode);
                    }
                } else if (state == STATE_CANCEL) {
                    if (recognizer != null) {
                        recognizer.cancel();
                    }
                    setCurrentState(STATE_IDLE);
                    updateState(state);
                } else {
                    // A long press released outside the cancel zone is the only release path that
                    // calls stop instead of cancel. The state stays at recording.
                    if (recognizer != null) {
                        recognizer.stop();
                    }
                }
                return true;
            default:
                // Other actions are not consumed.
                return false;
        }
    }

    public ActivityViewProvider getRecognizerFactory() {
        return recognizerFactory;
    }

    /**
     * Makes the window full width, sized to its content and pinned to the bottom with no decor
     * padding. Setting the content view here is what lets bindViews find the subclass views.
     */
    public void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setContentView(getLayoutId());
    }

    @SuppressLint("CheckResult")
    public void setupRecognizer(boolean forceCreate) {
        if (forceCreate) {
            if (recognizerFactory == null) {
                recognizerFactory = new DefaultRecognizerFactory();
            }
            recognizer = recognizerFactory.getPageView(activity);
            if (recognizer != null) {
                recognizer.setListener(this);
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog(
                        activity.getString(R.string.record_audio_permission_apply_tip),
                        activity.getString(R.string.record_audio_permission_use_instructions)
                );
            }
            if (permissionHelper == null) {
                permissionHelper = new PermissionHelper(activity);
            }
            permissionHelper.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable token) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        dismissPermissionDialog();
                        if (granted) {
                            hasPermission = true;
                            if (recognizerFactory == null) {
                                recognizerFactory = new DefaultRecognizerFactory();
                            }
                            recognizer = recognizerFactory.getPageView(activity);
                            if (recognizer != null) {
                                recognizer.setListener(BaseVoiceBoard.this);
                            }
                        } else {
                            hasPermission = false;
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        }
    }

    /**
     * Builds the recognizer if it was never created but the permission is now held, then resets to
     * the idle screen before the dialog appears.
     */
    @Override
    public void show() {
        if (recognizer == null && hasRecordPermission()) {
            setupRecognizer(true);
        }
        setCurrentState(STATE_IDLE);
        updateState(state);
        super.show();
    }

    @Override
    public void onRecognizeError(RecognizeInfo info, int code) {
        if (!isNetworkAvailable(activity)) {
            setCurrentState(STATE_ERROR);
            errorCode = ERROR_NETWORK;
            applyState(state, errorCode);
        } else {
            setCurrentState(STATE_ERROR);
            errorCode = ERROR_NOT_HEARD;
            applyState(state, errorCode);
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void releaseRecognizer() {
        if (recognizer != null) {
            recognizer.release();
        }
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void setRecognizerFactory(ActivityViewProvider factory) {
        // Changing the factory starts a new permission request. The new factory builds a
        // recognizer only when the grant arrives in onNext, and any existing recognizer stays
        // until then.
        this.recognizerFactory = factory;
        setupRecognizer(false);
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Every change of state goes through this method, so previousState always holds the value
     * before the last call, even when the new state equals the old one.
     */
    public void setCurrentState(int state) {
        this.previousState = this.state;
        this.state = state;
    }
}
