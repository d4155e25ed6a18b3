/*
 * Lets the user answer a question with typed text or a voice recording, or edit an earlier text
 * answer, and sends the result through the presenter. Setup reads the question id, reply type,
 * asker id and any existing answer from the intent extras. A non-empty existing answer switches to
 * edit mode, where the recorder is hidden and confirm calls editAnswerQuestion. For a new answer,
 * a recording is uploaded first and handleRecord feeds the returned id into submitAnswer; a
 * text-only answer goes straight to submitAnswer with an empty media id. Recording runs from a
 * long press until the finger lifts, while a countdown timer updates recordedSeconds, and typing
 * and a kept recording each hide or disable the other input.
 */
package com.dravator.basic.subscribe.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.AudioPlayerManager;
import cn.eltetor.ClickFilter;
import cn.eltetor.LoadingDialog;
import cn.eltetor.PermissionDialog;
import cn.eltetor.PermissionHelper;
import cn.eltetor.RecordCheckUtils;
import cn.eltetor.RecordCloseDialog;
import cn.eltetor.RecordCountDownTimer;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.utils.record.ExtAudioRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

@Route(path = "/subscribe/ReplyQuestionActivity")
public class ReplyQuestionActivity extends BaseActivity<PrivateLettersPresenter> implements TextWatcher, PrivateLettersWrapper.View, RecordCountDownTimer.OnTimerListener {

    /**
     * Recording state values; STATE_IDLE is left at the int default of 0.
     */
    public static int STATE_IDLE;
    public static int STATE_RECORDING = 1;
    public static int STATE_STOPPED = 2;
    /**
     * Static, so the value is shared by every instance of this screen and outlives it; onDestroy
     * puts it back to STATE_IDLE so a later screen doesn't start in a recording state.
     */
    public static int recordState;

    /**
     * Limits in seconds checked against timer ticks: onTick forces a stop once 121 seconds are
     * reached, and stopRecording keeps a take only if it is longer than 3 seconds.
     */
    public static int maxRecordSeconds = 120;
    public static int minRecordSeconds = 3;

    public TextView cancelButton;
    public TextView confirmButton;
    public EditText contentInput;
    public TextView lengthText;
    public ImageView recordButton;
    public ImageView recordCloseButton;
    public XYRecordPlayer recordPlayer;
    public TextView recordPromptText;
    public TextView recordPromptTopText;
    public LottieAnimationView lottieView;

    public ConstraintLayout recordContainer;
    public ImageButton backButton;
    public View confirmView;
    public View cancelView;
    public View recordCloseView;

    public ExtAudioRecorder audioRecorder;
    /**
     * The path is chosen when recording starts, but recordFile is set only once stopRecording
     * decides to keep the take, so a null recordFile means there is no voice answer to upload.
     */
    public String recordFilePath;
    public File recordFile;

    /**
     * Non-empty only when an existing answer is passed in, which selects edit mode both in setup
     * and in the confirm handler.
     */
    public String replyContent = "";
    /**
     * Read from the "replayType" extra and passed unchanged as the type of a new answer.
     */
    public int replyType;
    public String questionId;  // 编辑时所用的id
    /**
     * Updated on every timer tick and sent as the answer's duration; stopRecording compares it
     * with minRecordSeconds.
     */
    public int recordedSeconds;

    public PermissionHelper viewHelper;
    public TextView titleText;
    public RecordCloseDialog bottomDialog;
    public View leftButtonView;
    public RecordCountDownTimer countDownTimer;

    public int mediaPosition = -1;
    public String askUserId;  // 用户uid

    @Override
    public int getLayoutId2() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        this.presenter = (PrivateLettersPresenter) presenter;
    }

    /**
     * Binds views, applies the theme's record icon, sets the title and hints, reads the extras,
     * and only then attaches the record button's touch handling.
     */
    @Override
    public void initView2() {
        bindViews(contentView);
        viewHelper = new PermissionHelper(this);
        bottomDialog = RecordCloseDialog.newInstance();
        bottomDialog.setOnConfirmListener(aBoolean -> onDialogConfirmed(aBoolean));

        int recordImage = AppThemeInstance.getInstance().isBlueTheme() ? R.drawable.selector_question_record : R.drawable.selector_question_record_red;
        recordButton.setImageResource(recordImage);

        cancelButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.string_question_replay));
        titleText.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        confirmButton.setText(getString(R.string.string_submit));
        contentInput.setHint(getString(R.string.input_your_answer));
        setConfirmTextColor(R.color.color_99);
        contentInput.addTextChangedListener(this);

        // Without extras every id stays null and the screen starts as a blank new answer.
        if (getIntent() == null || getIntent().getExtras() == null) {
        } else {
            BaseBundle bundle = getIntent().getExtras();
            questionId = bundle.getString("id");
            replyType = bundle.getInt("replayType");
            replyContent = bundle.getString("reply_content");
            mediaPosition = bundle.getInt("media_position", -1);
            askUserId = bundle.getString("user_id");
            // Edit mode: the old answer goes into the text box, the confirm label changes, and the
            // record container is hidden because only text can be edited.
            if (!TextUtils.isEmpty(replyContent)) {
                contentInput.setText(replyContent);
                confirmButton.setText(getString(R.string.sure));
                recordContainer.setVisibility(View.GONE);
            }
        }
        findViewById(R.id.v_bottom).setVisibility(View.GONE);
        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        // Must run after bindViews, because it attaches listeners to recordButton and
        // recordPlayer.
        setupRecordTouch();
    }

    /**
     * The left, confirm, cancel and record-close views are looked up twice, once into typed fields
     * and once as plain views for the listeners; all four listeners end in onViewClick, which
     * branches on the view id.
     */
    private void bindViews(View contentView) {
        backButton = contentView.findViewById(R.id.left_btn);
        titleText = contentView.findViewById(R.id.tv_title);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        contentInput = contentView.findViewById(R.id.et_qa_content);
        lengthText = contentView.findViewById(R.id.tv_qa_length);
        recordButton = contentView.findViewById(R.id.iv_record);
        recordCloseButton = contentView.findViewById(R.id.iv_record_close);
        recordPlayer = contentView.findViewById(R.id.record_view);
        recordPromptText = contentView.findViewById(R.id.tv_record_prompt);
        recordPromptTopText = contentView.findViewById(R.id.tv_record_prompt_top);
        lottieView = contentView.findViewById(R.id.lottie_view);
        recordContainer = contentView.findViewById(R.id.cl_record_container);

        leftButtonView = contentView.findViewById(R.id.left_btn);
        confirmView = contentView.findViewById(R.id.tv_confirm);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        recordCloseView = contentView.findViewById(R.id.iv_record_close);

        leftButtonView.setOnClickListener(v -> onBackClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
        cancelView.setOnClickListener(v -> onCancelClick(v));
        recordCloseView.setOnClickListener(v -> onRecordCloseClick(v));
    }

    private void onBackClick(View v){
        onViewClick(v);
    }

    private void onConfirmClick(View v){
        onViewClick(v);
    }

    private void onCancelClick(View v){
        onViewClick(v);
    }

    private void onRecordCloseClick(View v){
        onViewClick(v);
    }

    /**
     * Runs when the record-close dialog is answered; only a positive answer discards the take and
     * returns to text input.
     */
    private void onDialogConfirmed(boolean aBoolean) {
        if (aBoolean) {
            resetRecordState();
        }
    }

    private void onViewClick(View v){
        if (R.id.left_btn == v.getId()) {
            finish();
        }else if (R.id.tv_confirm == v.getId()) {
            // A reply needs either text or a kept recording; with neither, only a toast is shown
            // and the button stays enabled.
            if (TextUtils.isEmpty(contentInput.getText()) && recordFile == null) {
                ToastUtils2.show(R.string.string_write_content);
                return;
            }
            // Disabled to block repeat submits; the presenter callbacks and handleError enable it
            // again.
            confirmButton.setEnabled(false);
            if (TextUtils.isEmpty(replyContent)) {
                uploadRecordAndSubmit();
            } else {
                // Editing sends the current text against the question id, with the cached user key
                // as media id and the asker id.
                EditAnswerQuestionParams theParam = new EditAnswerQuestionParams();
                theParam.setContent(contentInput.getText().toString());
                theParam.setId(questionId);
                theParam.setMediaId(UserInfoManager.getInstance().getCachedUserKey());
                theParam.setAskUserId(askUserId);
                presenter.editAnswerQuestion(theParam);
            }
        }else if (R.id.tv_cancel == v.getId()) {
            cancelButton.setEnabled(false);
            onCancelReply();
        }else if (R.id.iv_record_close == v.getId()) {
            // Rapid taps are ignored so the dialog isn't opened repeatedly.
            if (ClickFilter.isFastClick()) {
                return;
            }
            bottomDialog.showDialog(getSupportFragmentManager());
        }
    }

    public final void onCancelReply() {
    }

    /**
     * A long press is what starts a recording, after dropping any previously kept file. Returning
     * false leaves the long press unconsumed, so the click listener can still run on release and
     * ask for permission if it is missing.
     */
    private boolean onRecordLongClick(View v) {
        recordFile = null;
        onRecordPressed();
        return false;
    }

    /**
     * Audio held by AudioPlayerManager is released before the saved take is set up and played.
     */
    public final void onPlayRecord(View v) {
        AudioPlayerManager.releaseAllVideos();
        AudioPlayerManager.releaseAllVideos();
        recordPlayer.setUp(recordFilePath, false, "");
        recordPlayer.startPlayLogic();
    }

    private void setupRecordTouch() {
        countDownTimer = new RecordCountDownTimer();
        countDownTimer.setOnTimerListener(this);
        recordButton.setClickable(true);
        // The touch listener returns false, so the view's own long-press and click detection still
        // receives the events.
        recordButton.setOnTouchListener((v, event) -> onRecordTouch(v, event));
        recordButton.setOnLongClickListener(v -> onRecordLongClick(v));
        recordButton.setOnClickListener(v -> onRecordClick(v));
        recordPlayer.setOnClickListener(v -> onPlayRecord(v));
    }

    /**
     * A plain tap only asks for permission when it is missing; recording itself needs a long
     * press.
     */
    private void onRecordClick(View v) {
        if (!hasRecordPermission()) {
            requestRecordPermission();
        }
    }

    /**
     * Down and move hide the text box and counter while the finger is on the button; up or cancel
     * always calls stopRecording, which decides whether the take is kept.
     */
    public final boolean onRecordTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isOutsideView(v, event);
                contentInput.setVisibility(View.GONE);
                lengthText.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_MOVE:
                isOutsideView(v, event);
                contentInput.setVisibility(View.GONE);
                lengthText.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                break;
        }
        return false;
    }

    /**
     * True when the raw touch lies left or right of the view, or more than 40 pixels above its
     * top; for a view at x 100 with width 80, a touch at raw x 190 counts as outside.
     */
    private boolean isOutsideView(View v, MotionEvent event) {
        final int[] location = new int[2];
        v.getLocationOnScreen(location);
        return event.getRawX() < location[0] || event.getRawX() > location[0] + v.getWidth()
                || event.getRawY() < (location[1] - 40);
    }

    /**
     * Stops and releases the recorder, then either shows the player for a kept take or returns to
     * text input. In both branches the state goes back to STATE_IDLE and the timer is cancelled.
     */
    private void stopRecording() {
        try {
            lottieView.setProgress(0);
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);

            audioRecorder.stop();
            audioRecorder.release();

            // Strictly greater: with minRecordSeconds at 3, a 3-second take is dropped with the
            // too-short toast and a 4-second take is kept.
            if (recordedSeconds > minRecordSeconds) {
                recordFile = new File(recordFilePath);
                contentInput.setVisibility(View.GONE);
                recordCloseButton.setVisibility(View.VISIBLE);
                recordPlayer.setVisibility(View.VISIBLE);
                recordPlayer.setData(recordedSeconds);
                // The record button stays disabled while a take is kept; resetRecordState enables
                // it again.
                recordButton.setEnabled(false);
                recordPromptTopText.setVisibility(View.GONE);
                recordPromptText.setText(getString(R.string.record_done));
                recordPromptText.setVisibility(View.VISIBLE);
                setConfirmTextColor(R.color.color_tit_22_dd);
                lengthText.setVisibility(View.INVISIBLE);
            } else {
                recordPromptTopText.setVisibility(View.GONE);
                recordPromptText.setVisibility(View.VISIBLE);
                recordButton.setEnabled(true);
                contentInput.setVisibility(View.VISIBLE);
                recordPromptText.setText(getString(R.string.long_press_to_start_voice));
                ToastUtils2.show(R.string.record_short_three_seconds);
                lengthText.setVisibility(View.VISIBLE);
                setConfirmTextColor(R.color.color_99);
            }
            recordState = STATE_IDLE;
            countDownTimer.cancel();
        } catch (Exception e) {
            recordPromptTopText.setVisibility(View.GONE);
            recordPromptText.setVisibility(View.VISIBLE);
            contentInput.setVisibility(View.VISIBLE);
            lengthText.setVisibility(View.VISIBLE);
            recordButton.setEnabled(true);
            recordPromptText.setText(getString(R.string.long_press_to_start_voice));
            ToastUtils2.show(R.string.record_short_three_seconds);
            setConfirmTextColor(R.color.color_99);
            recordState = STATE_IDLE;
            countDownTimer.cancel();
            e.printStackTrace();
        }
    }

    private void onRecordPressed() {
        if (hasRecordPermission()) {
            startRecording();
        } else {
            requestRecordPermission();
        }
    }

    /**
     * On API 33 and above audio media read access is checked, below that both external storage
     * permissions; microphone permission is required in every case.
     */
    private boolean hasRecordPermission() {
        boolean storagePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
        } else {
            storagePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return storagePermission && ContextCompat.checkSelfPermission(this,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The dialog callbacks do nothing, so after granting, the user has to long-press again to
     * record.
     */
    public final void requestRecordPermission() {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO}
                : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionDialog.request(this, getString(R.string.string_voice_qa),
                new PermissionDialog.PermissionCallback() {
                    @Override
                    public void onResult(boolean show) {

                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onCancel() {
                    }
                },
                permissions);
    }

    /**
     * recordedSeconds is reset and the animation started before the state check. A new take starts
     * only when the state is idle and RecordCheckUtils allows it; a running or stopped take is
     * instead ended through stopRecording.
     */
    private void startRecording() {
        recordedSeconds = 0;
        lottieView.playAnimation();
        lottieView.setVisibility(View.VISIBLE);
        if (recordState == STATE_RECORDING || recordState == STATE_STOPPED) {
            stopRecording();
        } else if (RecordCheckUtils.canRecord(this)) {
            recordState = STATE_RECORDING;
            recordPromptTopText.setText(getString(R.string.recording));
            recordPromptTopText.setVisibility(View.VISIBLE);
            recordPromptText.setVisibility(View.GONE);
            audioRecorder = null;
            audioRecorder = ExtAudioRecorder.getInstance(true);
            // The file name comes from the current time to the second, so takes started in
            // different seconds get different paths.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String d = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            recordFilePath = audioRecorder.buildFilePath(d, ".mp3");
            audioRecorder.setOutputFile(recordFilePath);
            audioRecorder.prepare();
            audioRecorder.start();
            // The timer starts only after the recorder, and its ticks are what drive
            // recordedSeconds.
            countDownTimer.start();
        }
    }

    public final void setConfirmTextColor(int p) {
        confirmButton.setTextColor(ContextCompat.getColor(activity, p));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any text disables recording and highlights confirm; clearing the text enables recording
     * again. The counter shows the length over 1000, for example 12 characters give "12/1000".
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            recordButton.setEnabled(false);
            setConfirmTextColor(R.color.color_tit_22_dd);
        } else {
            recordButton.setEnabled(true);
            setConfirmTextColor(R.color.color_99);
        }
        lengthText.setText(s.length() + "/1000");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void handleEditAnswerMessage(CommonResponse commonResponse) {

    }

    /**
     * Edit succeeded: loading is dismissed, a toast confirms the change and the screen closes.
     */
    @Override
    public void handleEditAnswerQuestion(CommonResponse commonResponse) {
        LoadingDialog.dismiss();
        ToastUtils2.show(getString(R.string.replay_has_modify));
        confirmButton.setEnabled(true);
        finish();
    }

    /**
     * This callback and handleCreateMessage only re-enable confirm.
     */
    @Override
    public void handleAnswerMessage(InputQuestionResponse inputQuestionResponse) {
        confirmButton.setEnabled(true);
    }

    /**
     * Playback is paused and released before closing; the success toast and the statistics event,
     * the latter only for users with an id, are limited to new answers.
     */
    @Override
    public void handleAnswerQuestion(InputQuestionResponse inputQuestionResponse) {
        if (recordPlayer != null) {
            recordPlayer.onVideoPause();
            recordPlayer.release();
        }
        if (TextUtils.isEmpty(replyContent)) {
            ToastUtils2.showSuccess(R.string.string_submit_success);
            if (UserInfoManager.getInstance().hasId()) {
                AppStatisticUtils.getInstance().reportCodeEvent("cqa", null);
            }
        }
        confirmButton.setEnabled(true);
        LoadingDialog.dismiss();
        finish();
    }

    @Override
    public void handleCreateMessage(CommonResponse commonResponse) {
        confirmButton.setEnabled(true);
    }

    /**
     * Second step of a voice answer: the id returned by the upload becomes the answer's question
     * media id.
     */
    @Override
    public void handleRecord(InputQuestionResponse inputQuestionResponse) {
        submitAnswer(inputQuestionResponse.getId());
    }

    /**
     * Builds a new answer from the text box, reply type, question id, asker id and recordedSeconds
     * as it stands; a text-only answer passes an empty question media id.
     */
    public final void submitAnswer(String questionMediaId) {
        AnswerQuestionParams params = new AnswerQuestionParams();
        params.setType(replyType);
        params.setContent(contentInput.getText().toString());
        params.setMediaId(UserInfoManager.getInstance().getCachedUserKey());
        params.setPid(questionId);
        params.setDuration(recordedSeconds);
        params.setQuestionMediaId(questionMediaId);
        // 疑问用户id，针对回复有效
        params.setAskUserId(askUserId);
        presenter.answerQuestion(params);
    }

    /**
     * Any failure dismisses loading, shows the error description and re-enables confirm so the
     * user can retry.
     */
    @Override
    public void handleError(boolean success, String message, int errid, String errDesc) {
        LoadingDialog.dismiss();
        ToastUtils2.show(errDesc);
        confirmButton.setEnabled(true);
    }

    /**
     * The recorder is stopped and dropped, and the shared static state is reset for the next
     * screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioRecorder != null) {
            audioRecorder.stop();
            audioRecorder = null;
        }
        recordState = STATE_IDLE;
        recordFile = null;
    }

    /**
     * First step of a new answer. Loading is shown here and dismissed by the answer or error
     * callback; with a kept file the upload goes first and handleRecord continues, otherwise the
     * answer is submitted at once.
     */
    public final void uploadRecordAndSubmit() {
        LoadingDialog.show(this);
        if (recordFile != null) {
            InputQuestionUploadFileParams params = new InputQuestionUploadFileParams();
            params.file = recordFile;
            presenter.upLoadRecord(params);
        } else {
            submitAnswer("");
        }
    }

    /**
     * Returns to text input after the user discards a take; clearing recordFile means the next
     * submit sends text only.
     */
    private void resetRecordState() {
        recordedSeconds = 0;
        contentInput.setVisibility(View.VISIBLE);
        recordPlayer.setVisibility(View.GONE);
        recordCloseButton.setVisibility(View.GONE);
        recordButton.setEnabled(true);
        lengthText.setVisibility(View.VISIBLE);
        setConfirmTextColor(R.color.color_99);
        recordPromptText.setText(getString(R.string.long_press_to_start_voice));
        recordFile = null;
    }

    /**
     * Called per elapsed second. From tick 111 the top prompt shows the seconds left, so tick 115
     * appends 5. At tick 121 while recording, the state becomes STOPPED, the count is clamped to
     * 120 and the take is stopped, which keeps it since 120 exceeds the minimum.
     */
    @Override
    public void onTick(int seconds) {
        recordedSeconds = seconds;
        if (seconds >= maxRecordSeconds - 9) {
            recordPromptTopText.setText(getString(R.string.recording) + (maxRecordSeconds - seconds));
        }
        if (recordedSeconds >= maxRecordSeconds + 1 && recordState == STATE_RECORDING) {
            // 超过允许的录制时间，自动结束录音
            recordState = STATE_STOPPED;
            recordedSeconds = maxRecordSeconds;
            stopRecording();
        }
    }

    /**
     * The timer running out also ends the take through stopRecording.
     */
    @Override
    public void onFinish() {
        stopRecording();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Releases any playing audio when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerManager.releaseAllVideos();
        AudioPlayerManager.releaseAllVideos();
    }

}
