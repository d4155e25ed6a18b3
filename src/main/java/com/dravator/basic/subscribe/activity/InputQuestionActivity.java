/*
 * Collects a question for a media account and sends it as a chain of network round trips.
 * Submitting clears the uploaded ids and calls uploadNext, which uploads one picture per call.
 * Each handleUploadFile stores the returned id and calls uploadNext again, so pictures go up
 * strictly in picked order, then the recorded clip, whose id reaches sendQuestion through
 * handleRecord. A long press on the record button starts a clip; lifting the finger or the
 * countdown timer's callbacks end it in stopRecording, which keeps the file only when it was long
 * enough. A failure at any step enables the submit button again.
 */
package com.dravator.basic.subscribe.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import cn.eltetor.RecordCheckUtils;
import cn.eltetor.RecordCountDownTimer;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.params.user.CreateQuestionFeeParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.InputQuestionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.utils.record.ExtAudioRecorder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Asking a media account a question (extras mediaId, questionFrom, questionPrice): the typed text,
 * with the pictures picked (图片, up to three) and a voice clip held on the record button, goes to
 * the account through InputQuestionPresenter. The pictures, then the clip, are uploaded one by one
 * first and the question names them (fileIds, questionMediaId); a question with a price is created
 * as a paid one. The screen closes once the portal took it.
 */
@Route(path = "/subscribe/InputQuestionActivity")
public class InputQuestionActivity extends BaseActivity<InputQuestionPresenter> implements InputQuestionWrapper.View,
        RecordCountDownTimer.OnTimerListener {

    /**
     * The media account the question is addressed to; it is set as mediaId on both the free and
     * the paid question.
     */
    public String mediaId;
    public int questionFrom;
    /**
     * The price as text from the caller; sendQuestion parses it, and only a value above zero makes
     * the question a paid one.
     */
    public String questionPrice;
    public EditText contentInput;
    public TextView confirmButton;
    public TextView pictureButton;
    public ImageView recordButton;
    public TextView recordPromptText;
    /**
     * The picker's result; its order is the upload order, because uploadNext indexes it by the
     * number of ids already received.
     */
    public List<LocalMedia> pictures = new ArrayList<>();
    /** The ids of the pictures uploaded so far for the question being sent. */
    public List<String> fileIds = new ArrayList<>();
    public ExtAudioRecorder audioRecorder;
    public String recordFilePath;
    /**
     * Set only by stopRecording for a long enough clip and cleared at each new press, so a
     * non-null value means a usable clip is waiting to be uploaded.
     */
    public File recordFile;
    /**
     * Seconds reported by the timer, capped at ReplyQuestionActivity.maxRecordSeconds by onTick;
     * it becomes the question's duration when a clip is sent.
     */
    public int recordedSeconds;
    /**
     * Its ticks and its finish come back through onTick and onFinish once initView2 registers this
     * activity as the listener.
     */
    public RecordCountDownTimer countDownTimer = new RecordCountDownTimer();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initView2() {
        mediaId = getIntent().getStringExtra("mediaId");
        questionFrom = getIntent().getIntExtra("questionFrom", 111);
        questionPrice = getIntent().getStringExtra("questionPrice");
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(getString(R.string.string_ask_question));
        contentView.findViewById(R.id.left_btn).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.left_btn).setOnClickListener(v -> finish());
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        contentInput = contentView.findViewById(R.id.et_qa_content);
        contentInput.setHint(getString(R.string.input_your_question));
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        confirmButton.setText(getString(R.string.string_submit));
        confirmButton.setOnClickListener(v -> submit());
        pictureButton = contentView.findViewById(R.id.tv_add_pic);
        pictureButton.setVisibility(View.VISIBLE);
        pictureButton.setOnClickListener(v -> presenter.selectPic(this, pictures));
        recordPromptText = contentView.findViewById(R.id.tv_record_prompt);
        recordPromptText.setText(getString(R.string.long_press_to_start_voice));
        recordButton = contentView.findViewById(R.id.iv_record);
        recordButton.setImageResource(R.drawable.selector_question_record_red);
        // A long press starts a clip and the touch listener ends it on release; both are needed
        // because the long-press callback alone reports no release.
        recordButton.setOnLongClickListener(v -> startRecording());
        recordButton.setOnTouchListener(this::onRecordTouch);
        countDownTimer.setOnTimerListener(this);
    }

    /** The picker's answer (request code 188, as InputQuestionPresenter.selectPic asks). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // The new selection replaces the old one as a whole, and the button label shows its
            // count, for example the picture label followed by " 3".
            pictures = PictureSelector.obtainMultipleResult(data);
            pictureButton.setText(getString(R.string.qh_picture) + " " + pictures.size());
        }
    }

    /** A press without the microphone asks for it; a clip starts with the press held. */
    public boolean startRecording() {
        if (!RecordCheckUtils.canRecord(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return true;
        }
        // A new press drops any earlier clip, so if this one turns out too short the question goes
        // without audio.
        recordFile = null;
        recordedSeconds = 0;
        audioRecorder = ExtAudioRecorder.getInstance(true);
        // The file name is the current time in milliseconds, so each clip gets its own path.
        recordFilePath = audioRecorder.buildFilePath(String.valueOf(System.currentTimeMillis()), ".mp3");
        audioRecorder.setOutputFile(recordFilePath);
        audioRecorder.prepare();
        audioRecorder.start();
        countDownTimer.start();
        recordPromptText.setText(getString(R.string.recording));
        return true;
    }

    /** Lifting the press ends the clip; the press still reaches the long-press listener. */
    public boolean onRecordTouch(View v, MotionEvent event) {
        // Only a clip in progress is stopped: audioRecorder is null outside a recording, so a
        // plain tap, or a press refused for lack of permission, does nothing here.
        if (audioRecorder != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            stopRecording();
        }
        return false;
    }

    /** A clip longer than the shortest one (ReplyQuestionActivity's) is kept for the question. */
    public void stopRecording() {
        countDownTimer.cancel();
        audioRecorder.stop();
        audioRecorder.release();
        // Clearing the recorder marks the recording as over for onRecordTouch.
        audioRecorder = null;
        // The comparison is strict: a clip whose length equals the minimum is rejected as too
        // short and its file is not attached.
        if (recordedSeconds > ReplyQuestionActivity.minRecordSeconds) {
            recordFile = new File(recordFilePath);
            recordPromptText.setText(getString(R.string.record_done));
        } else {
            recordPromptText.setText(getString(R.string.long_press_to_start_voice));
            ToastUtils2.show(R.string.record_short_three_seconds);
        }
    }

    @Override
    public void onTick(int seconds) {
        // The stored length never passes the maximum: a tick one second over it stores the maximum
        // and stops the clip on that same tick.
        recordedSeconds = Math.min(seconds, ReplyQuestionActivity.maxRecordSeconds);
        if (seconds > ReplyQuestionActivity.maxRecordSeconds) {
            stopRecording();
        }
    }

    @Override
    public void onFinish() {
        stopRecording();
    }

    /** Empty text is not sent. */
    public void submit() {
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.input_your_question));
            return;
        }
        // The button stays disabled until the question is created or a step fails; handleError
        // enables it again, which keeps a second tap from starting a parallel upload chain.
        confirmButton.setEnabled(false);
        // A retry after an error starts again from the first picture, since uploadNext uses the
        // size of this list as the index of the next picture.
        fileIds.clear();
        uploadNext();
    }

    /** The next picture not yet uploaded, then the clip, then the question itself. */
    public void uploadNext() {
        InputQuestionUploadFileParams params = new InputQuestionUploadFileParams();
        // With two pictures and a clip, sizes 0 and 1 upload pictures 0 and 1, and at size 2 the
        // clip goes up and its id reaches sendQuestion through handleRecord. Without a clip,
        // sendQuestion gets an empty media id.
        if (fileIds.size() < pictures.size()) {
            LocalMedia picture = pictures.get(fileIds.size());
            // A compressed copy is preferred when the picker made one.
            params.file = new File(picture.isCompressed() ? picture.getCompressPath() : picture.getPath());
            presenter.uploadFile(params);
        } else if (recordFile != null) {
            params.file = recordFile;
            presenter.upLoadRecord(params);
        } else {
            sendQuestion("");
        }
    }

    public void sendQuestion(String questionMediaId) {
        String content = contentInput.getText().toString().trim();
        // A null or empty price, or "0", takes the free path; "5" takes the paid one.
        if (!TextUtils.isEmpty(questionPrice) && Double.parseDouble(questionPrice) > 0) {
            // The paid request carries the user id, the text and the picture ids; the clip's id
            // and length are set only on the free question below.
            CreateQuestionFeeParams params = new CreateQuestionFeeParams();
            params.setMediaId(mediaId);
            params.setUserId(UserInfoManager.getInstance().getUserId());
            params.setContent(content);
            // The ids are joined in upload order, so ids a and b give "a,b"; no pictures give an
            // empty string.
            params.setFileIds(TextUtils.join(",", fileIds));
            presenter.request(params, CreateQuestionFeeLogic.class);
            return;
        }
        CreateQuestionParams params = new CreateQuestionParams();
        params.setMediaId(mediaId);
        params.setContent(content);
        params.setFileIds(TextUtils.join(",", fileIds));
        params.setQuestionMediaId(questionMediaId);
        // The duration is zero when no clip was uploaded, so a leftover recordedSeconds never goes
        // out without audio.
        params.setDuration(TextUtils.isEmpty(questionMediaId) ? 0 : recordedSeconds);
        presenter.createQuestion(params);
    }

    @Override
    public void handleCreateQuestion(InputQuestionResponse result) {
        ToastUtils2.show(getString(R.string.string_submit_success));
        finish();
    }

    @Override
    public void handleUploadFile(InputQuestionResponse result) {
        // The ids arrive in order because only one upload is in flight at a time.
        fileIds.add(result.getId());
        uploadNext();
    }

    @Override
    public void handleRecord(InputQuestionResponse result) {
        sendQuestion(result.getId());
    }

    @Override
    public void setPresenter(InputQuestionWrapper.Presenter presenter) {
        this.presenter = (InputQuestionPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        confirmButton.setEnabled(true);
        ToastUtils2.show(message);
    }
}
