/*
 * Runs the NativeNui speech engine for one recognition session at a time and reports the results
 * to a RecognizeListener on the UI thread. The context must be an Activity, because every
 * notification is posted through a cast to Activity and runOnUiThread. start() checks the
 * record-audio permission and takes a token from the request parameters or a TokenLoader.
 * initWithToken then runs initEngine (new AudioRecord, asset copy, engine initialize, ASR
 * parameters) and starts a dialog only if that succeeded. Afterwards the engine drives the
 * session: onNuiAudioStateChanged opens, pauses and closes the microphone, onNuiNeedAudioData
 * feeds it PCM bytes, and onNuiEventCallback turns partial, final and error events into listener
 * calls. cancel, stop and release do nothing unless initilized is true.
 */
package net.dravator.nuiali;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppConfig;
import cn.eltetor.DefaultRecognizeListener;
import cn.eltetor.RecognizeListener;
import cn.eltetor.Recognizer;
import cn.eltetor.TokenCallback;
import cn.eltetor.TokenLoader;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.dravator.basic.common.widget.stt.RecognizeInfo;

import java.util.HashMap;

public class AliWordRecognizer implements INativeNuiCallback, Recognizer<RecognizeInfo> {


    public static final String TAG = "NewAliWordRecognizer";
    /**
     * One engine instance serves the whole object. It is initialized and released again on every
     * initEngine/releaseEngine cycle.
     */
    public NativeNui nativeNui = new NativeNui();
    /**
     * True only between a successful nativeNui.initialize and the next releaseEngine. It gates
     * dialog start, cancel, stop and release.
     */
    public boolean initilized = false;
    /**
     * start() checks only element 0 and requests the whole array.
     */
    public String[] permissions = {Manifest.permission.RECORD_AUDIO};
    public Context context;
    public RecognizerRequestParam requestParam;
    public RecognizeListener<RecognizeInfo> listener;
    /**
     * Replaced on every initEngine. It is released there before replacement, on any init failure,
     * and when the engine reports STATE_CLOSE.
     */
    public AudioRecord audioRecord;
    /**
     * Must agree with the "16000" string sent in buildInitParams, so change both together.
     */
    public static final int SAMPLE_RATE = 16000;
    /**
     * At 16000 Hz, 16-bit mono, 640 bytes is 320 samples, which is 20 ms. The recorder buffer of
     * FRAME_BYTES * 4 = 2560 bytes therefore holds 80 ms.
     */
    public static final int FRAME_BYTES = 640;
    /**
     * Set by cancel() and cleared by start, stop and release. While true it suppresses the
     * started, partial and final notifications, but errors and the pause notification still go
     * through.
     */
    public boolean paused;
    /**
     * Created lazily by whichever build or parse method needs it first, then shared.
     */
    public Gson gson;

    /**
     * Nothing is checked here. A null request parameter is caught only when start() reaches
     * requireNonNull.
     */
    public AliWordRecognizer(Context context, RecognizerRequestParam recognizerRequestParam, DefaultRecognizeListener listener) {
        this.context = context;
        this.requestParam = recognizerRequestParam;
        this.listener = listener;
    }



    @Override
    public void start() {

        // Without the permission, the permission is requested with request code 321 and the method
        // returns without starting. Nothing in this class resumes after the grant, so the caller
        // must call start() again.
        if (ContextCompat.checkSelfPermission(context, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // requireNonNull turns a null context into IllegalArgumentException. A non-Activity
            // context fails earlier at the cast.
            Activity activity=requireNonNull((Activity) context,"context maybe null !!");
            // 如果没有权限，则申请权限
            activity.requestPermissions(permissions, 321);
        } else {
            requireNonNull(requestParam,"the recognizerRequestParam maybe null");
            paused = false;
            String token = requestParam.getToken();
            // An empty or null token selects the loader path. A non-empty token goes straight to
            // initWithToken.
            if (TextUtils.isEmpty(token)) {
                TokenLoader tokenLoader = requestParam.getTokenLoader();
                if (tokenLoader != null) {
                    tokenLoader.loadToken(new TokenCallback() {

                        @Override
                        public void onFailure() {
                            ((Activity) context).runOnUiThread(() -> notifyError(-1));
                        }

                        @Override
                        public void onSuccess(Token token) {
                            // A null token ends the attempt silently, with no error sent to the
                            // listener.
                            if (token==null){
                                return;
                            }
                            // initEngine reads the key and token from requestParam, not from its
                            // argument. The engine therefore receives the loaded token only when
                            // this copy runs, and that needs a non-empty app key.
                            if (!TextUtils.isEmpty(token.getAppKey())
                                    &&requestParam!=null){
                                requestParam.setAppKey(token.getAppKey());
                                requestParam.setToken(token.getToken());
                            }

                            initWithToken(token.getToken());
                        }
                    });
                } else {
                    // Thrown on the calling thread when there is neither a token nor a loader to
                    // fetch one.
                    throw new IllegalArgumentException("tokenLoader and token all null !!!");
                }
            } else {
                initWithToken(token);
            }
        }
    }

    /**
     * Empty tokens are ignored silently; a failed load is reported through the loader's onFailure.
     */
    public final void initWithToken(String tokenId) {
        if (TextUtils.isEmpty(tokenId)) {
            return;
        }
        Log.i(TAG, "token :" + tokenId);
        // Runs on whichever thread called this method. For the loader path that is the thread that
        // delivers onSuccess.
        initEngine();
        // The dialog is started only when initEngine succeeded.
        if (!initilized) {
            return;
        }
        startDialogOnUiThread();
    }

    /**
     * Posts startDialog to the UI thread, as cancel, stop and release do with their engine calls.
     */
    public final void startDialogOnUiThread() {
        ((Activity) context).runOnUiThread(this::startDialog);
    }

    @Override
    public void cancel() {
        if (initilized) {
            // Set before the cancel is posted, so any result that arrives in between is already
            // dropped.
            paused = true;
            // 取消识别
            ((Activity) context).runOnUiThread(this::cancelRecognition);
        }
    }

    @Override
    public void stop() {
        if (initilized) {
            // Clears paused, so a final result the engine still delivers after stopping reaches
            // the listener.
            paused = false;
            ((Activity) context).runOnUiThread(this::stopDialog);
        }
    }

    @Override
    public void setListener(RecognizeListener<RecognizeInfo> listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        if (initilized) {
            paused = false;
            // 结束识别
            ((Activity) context).runOnUiThread(this::releaseEngine);
        }
    }

    @Override
    public void onNuiAudioStateChanged(Constants.AudioState state) {
        Log.d(TAG, "onNuiAudioStateChanged");
        if (state == Constants.AudioState.STATE_OPEN) {
            Log.d(TAG, "audio recorder start");
            // 打开音频设备开始录音
            audioRecord.startRecording();
            Log.d(TAG, "audio recorder start done");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(this::notifyStarted);
        } else if (state == Constants.AudioState.STATE_CLOSE) {
            Log.d(TAG, "audio recorder close");
            // 关闭音频设备
            audioRecord.release();
        } else if (state == Constants.AudioState.STATE_PAUSE) {
            Log.d(TAG, "audio recorder pause");
            // 暂停音频录音
            audioRecord.stop();
            ((Activity) context).runOnUiThread(this::notifyStopped);
        }
    }

    @Override
    public void onNuiAudioRMSChanged(float vol) {

    }

    @Override
    public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {

        // Only the final, partial and error events are handled. All other events, arg2 and
        // kwsResult are ignored.
        if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
            Log.d(TAG, "EVENT_ASR_RESULT");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(() -> {
                notifyFinalResult(asrResult);
            });

        } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
            Log.d(TAG, "EVENT_ASR_PARTIAL_RESULT");
            if (paused) {
                return;
            }
            ((Activity) context).runOnUiThread(() -> {
                notifyPartialResult(asrResult);
            });

        } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            // Errors are posted even while paused, unlike results.
            Log.d(TAG, "EVENT_ASR_ERROR   code:" + resultCode);

            ((Activity) context).runOnUiThread(() -> {
                notifyError(resultCode);
            });


        }

    }


    @Override
    public int onNuiNeedAudioData(byte[] buffer, int len) {
        // Returns -1 to the engine if the recorder was not set up. Otherwise the value from
        // AudioRecord.read is returned, which is the number of bytes read (at most len) or a
        // negative AudioRecord error code, unchanged.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "audio recorder not init");
            return -1;
        }
        return audioRecord.read(buffer, 0, len);
    }

    @Override
    public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
    }

    /**
     * Serializes an empty map, giving the JSON text "{}". This is the parameter string for
     * startDialog.
     */
    public final String buildEmptyParams() {
        HashMap<String, Object> infoJson = new HashMap<>(1);
        if (gson == null)
            gson = new Gson();
        return gson.toJson(infoJson);
    }

    public final String buildInitParams(String appkey, String token) {
        // Throws IllegalArgumentException when the external cache directory is unavailable, for
        // example with no mounted external storage.
        String cacheDir = requireNonNull(context.getExternalCacheDir(), "ExternalCacheDir may be null!").getAbsolutePath();
        // A new debug directory is created on every init, named after the current time in
        // milliseconds.
        String debugPath = cacheDir + "/debug_" + System.currentTimeMillis();
        FileUtils.createOrExistsDir(debugPath);

        HashMap<String, Object> infoJson = new HashMap<>(8);
        infoJson.put("app_key", appkey);
        infoJson.put("token", token);
        infoJson.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");
        infoJson.put("device_id", AppConfig.getDeviceId());
        infoJson.put("sample_rate", "16000");
        infoJson.put("format", "opus");
        infoJson.put("workspace", CommonUtils.getModelPath(context));
        infoJson.put("debug_path", debugPath);
        if (gson == null)
            gson = new Gson();
        return gson.toJson(infoJson);
    }


    /**
     * The six recognition options are nested under "nls_config", and "service_type" 0 sits beside
     * it at the top level. The silence limits in requestParam are not part of this map.
     */
    public final String buildAsrParams() {
        HashMap<String, Object> asrJson = new HashMap<>(6);
        asrJson.put("enable_intermediate_result", requestParam.isEnableIntermediateResult());
        asrJson.put("enable_punctuation_prediction", requestParam.isEnablePunctuationPrediction());
        asrJson.put("enable_inverse_text_normalization", requestParam.isEnableInverseTextNormalization());
        asrJson.put("enable_voice_detection", requestParam.isEnableVoiceDetection());
        asrJson.put("customization_id", requestParam.getCustomizationId());
        asrJson.put("vocabulary_id", requestParam.getVocabularyId());
        HashMap<String, Object> asrJsonWithServiceType = new HashMap<>(2);
        asrJsonWithServiceType.put("nls_config", asrJson);
        asrJsonWithServiceType.put("service_type", 0);

        if (gson == null)
            gson = new Gson();
        return gson.toJson(asrJsonWithServiceType);
    }

    /**
     * Returns null for empty input and for text Gson cannot parse, because the exception is
     * swallowed. Listeners may therefore receive a null RecognizeInfo.
     */
    public final RecognizeInfo parseResult(String recognizedtext) {

        RecognizeInfo recognizeInfo = null;
        if (!TextUtils.isEmpty(recognizedtext)) {
            if (gson == null)
                gson = new Gson();
            try {
                recognizeInfo = gson.fromJson(recognizedtext,
                        RecognizeInfo.class);
            } catch (Exception e) {
            }
        }
        return recognizeInfo;
    }


    @SuppressLint("MissingPermission")
    public final void initEngine() {
        if (initilized) {
            // Re-initializing after a success stops the old dialog and releases the engine first,
            // so one engine is never initialized twice.
            releaseEngine();
        }
        if (audioRecord != null) {
            // Frees the previous recorder's native resources before the field is overwritten.
            audioRecord.release();
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, FRAME_BYTES * 4);
        // A failed copy ends the init with error code -1 before the engine is touched.
        boolean copyFinished = CommonUtils.copyAssetsData(context);
        if (copyFinished) {
            Log.i(TAG, "copy assets data done");
        } else {
            Log.i(TAG, "copy assets failed");
            audioRecord.release();
            ((Activity) context).runOnUiThread(() -> notifyError(-1));
            return;
        }

        // The key and token come from requestParam, which start() may have just refreshed from a
        // TokenLoader. A return value of 0 means success, and any other value is passed to the
        // listener as the error code.
        int ret = nativeNui.initialize(this, buildInitParams(requestParam.getAppKey(),requestParam.getToken()),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, false);
        if (ret == 0) {
            initilized = true;
            Log.d(TAG, "Init_SUCCESS");
        } else {
            audioRecord.release();
            ((Activity) context).runOnUiThread(() -> notifyError(ret));
            return;
        }
        // Parameters are set only when initialize succeeded.
        nativeNui.setParams(buildAsrParams());
    }

    public final void startDialog() {
        nativeNui.startDialog(Constants.VadMode.TYPE_P2T, buildEmptyParams());
    }

    public final void stopDialog() {
        nativeNui.stopDialog();
    }

    public final void cancelRecognition() {
        nativeNui.cancelDialog();
    }

    /**
     * The dialog is stopped before the engine is released, and the flag is cleared afterwards.
     */
    public final void releaseEngine() {
        stopDialog();
        nativeNui.release();
        initilized = false;
    }

    public final void notifyStarted() {
        if (listener != null) {
            // A null info with code 0 is what listeners get as the "recording started" signal.
            listener.onRecognizeEvent(null, 0);
        }
    }

    public final void notifyStopped() {
        if (listener != null) {
            listener.onSessionEnd();
        }
    }

    public final void notifyFinalResult(AsrResult asrResult) {
        if (listener != null) {
            // The listener is checked before asrResult is read. The parsed info may be null, as
            // parseResult explains.
            listener.onFinalResult(parseResult(asrResult.asrResult), 0);
        }
    }

    public final void notifyPartialResult(AsrResult asrResult) {
        if (listener != null) {
            listener.onPartialResult(parseResult(asrResult.asrResult), 0);
        }
    }

    public final void notifyError(int resultCode) {
        if (listener != null) {
            // The code is either the engine's own error code or the local value -1 for token-load
            // and asset-copy failures.
            listener.onRecognizeError(null, resultCode);
        }
    }

    /**
     * the static builder method #AliWordRecognizer
     * when you set the appkey and token ,you will build #RequestParam
     *
     * @param context the android  context
     * @return the {@link AliWordRecognizer.Builder}
     */

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Unlike Objects.requireNonNull, this throws IllegalArgumentException with the given message,
     * and it returns the object so it can be used inline.
     */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
        return object;
    }


    /**
     * Collects the options for one recognizer. The engine options are copied into a
     * RecognizerRequestParam by build(), and the page options stay on the Builder.
     */
    public static class Builder {
        public Context context;
        public String token;
        public String appKey;
        public DefaultRecognizeListener listener;
        public String customizationId;
        public String vocabularyId;
        public boolean enableIntermediateResult;
        public boolean enablePunctuationPrediction;
        public boolean enableInverseTextNormalization;
        public long maxStartSilence;
        public long maxEndSilence;
        public boolean enableVoiceDetection;
        public TokenLoader tokenLoader;
        /**
         * Options of the recognition page (share, operate pane, edit and AI panes, hold time in
         * ms, total run time in s), kept as the caller gives them.
         */
        public boolean needShare;
        public boolean showOperatePane;
        public boolean needEdit;
        public boolean needAi;
        public long holdTime;
        public long totalRunTime;


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Stores the token as given. An empty token makes start() fall back to the token loader.
         */
        public Builder setToken2(String token) {
            this.token = token;
            return this;
        }

        public Builder setAppKey2(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setListener(DefaultRecognizeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCustomizationId(String customizationId) {
            this.customizationId = customizationId;
            return this;
        }

        public Builder setVocabularyId(String vocabularyId) {
            this.vocabularyId = vocabularyId;
            return this;
        }

        public Builder setEnableIntermediateResult(boolean enableIntermediateResult) {
            this.enableIntermediateResult = enableIntermediateResult;
            return this;
        }

        public Builder setEnablePunctuationPrediction(boolean enablePunctuationPrediction) {
            this.enablePunctuationPrediction = enablePunctuationPrediction;
            return this;
        }

        public Builder setEnableInverseTextNormalization(boolean enableInverseTextNormalization) {
            this.enableInverseTextNormalization = enableInverseTextNormalization;
            return this;
        }

        public Builder setMaxStartSilence(long maxStartSilence) {
            this.maxStartSilence = maxStartSilence;
            return this;
        }

        public Builder setMaxEndSilence(long maxEndSilence) {
            this.maxEndSilence = maxEndSilence;
            return this;
        }

        public Builder setEnableVoiceDetection(boolean enableVoiceDetection) {
            this.enableVoiceDetection = enableVoiceDetection;
            return this;
        }

        public Builder setNeedShare(boolean isNeedShare) {
            this.needShare = isNeedShare;
            return this;
        }

        public Builder setShowOperatePane(boolean isShowOperatePane) {
            this.showOperatePane = isShowOperatePane;
            return this;
        }

        public Builder setNeedEdit(boolean isNeedEdit) {
            this.needEdit = isNeedEdit;
            return this;
        }

        public Builder setNeedAi(boolean isNeedAi) {
            this.needAi = isNeedAi;
            return this;
        }

        public Builder setHoldTime(long holdTime) {
            this.holdTime = holdTime;
            return this;
        }

        public Builder setTotalRunTime(long totalRunTime) {
            this.totalRunTime = totalRunTime;
            return this;
        }

        /**
         * Used only when no token is set. Without either one, start() throws.
         */
        public Builder setTokenLoader(TokenLoader tokenLoader) {
            this.tokenLoader = tokenLoader;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public String getToken() {
            return token;
        }

        public String getAppKey() {
            return appKey;
        }

        public DefaultRecognizeListener getListener() {
            return listener;
        }

        public String getCustomizationId() {
            return customizationId;
        }

        public String getVocabularyId() {
            return vocabularyId;
        }

        public boolean isEnableIntermediateResult() {
            return enableIntermediateResult;
        }

        public boolean isEnablePunctuationPrediction() {
            return enablePunctuationPrediction;
        }

        public boolean isEnableInverseTextNormalization() {
            return enableInverseTextNormalization;
        }

        public long getMaxStartSilence() {
            return maxStartSilence;
        }

        public long getMaxEndSilence() {
            return maxEndSilence;
        }

        public boolean isEnableVoiceDetection() {
            return enableVoiceDetection;
        }

        public TokenLoader getTokenLoader() {
            return tokenLoader;
        }

        /**
         * Nothing is validated here. A missing token and loader, or a null context, surfaces only
         * when start() runs.
         */
        public AliWordRecognizer build() {

            // 引擎配置
            RecognizerRequestParam requestParam = new RecognizerRequestParam();
            requestParam.setToken(getToken());
            requestParam.setAppKey(getAppKey());
            requestParam.setCustomizationId(getCustomizationId());
            requestParam.setVocabularyId(getVocabularyId());
            requestParam.setMaxStartSilence(getMaxStartSilence());
            requestParam.setMaxEndSilence(getMaxEndSilence());
            requestParam.setEnableInverseTextNormalization(isEnableInverseTextNormalization());
            requestParam.setEnablePunctuationPrediction(isEnablePunctuationPrediction());
            requestParam.setEnableIntermediateResult(isEnableIntermediateResult());
            requestParam.setEnableVoiceDetection(isEnableVoiceDetection());
            requestParam.setTokenLoader(getTokenLoader());

            // The listener is passed as given and may be null. Each notify method checks it.
            return new AliWordRecognizer(getContext(), requestParam, getListener());
        }


    }

}
