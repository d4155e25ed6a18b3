/*
 * Wraps the iFlytek speech SDK for two jobs: text-to-speech through one shared, statically held
 * SpeechSynthesizer, and a voice-input dialog whose recognised text is appended to an EditText.
 * getInstance lazily builds the singleton, and its constructor creates and configures the
 * synthesizer if none exists. Speech runs through startSpeaking with a SpeakListener, whose
 * callbacks write the shared static state. release tears both statics down, so the next
 * getInstance starts afresh.
 */
package cn.eltetor;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.dravator.basic.common.R;
import com.dravator.basic.common.utils.AppStatisticUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TtsManager {
    /**
     * Only the first entry is read here, by getResourcePath.
     */
    public static String[] voiceNames = {"xiaoyan", "xiaoyu", "x4_yezi", "henry", "vimary", "vixy", "xiaoqi", "vixf", "xiaomei", "xiaolin", "xiaorong", "xiaoqian", "xiaokun", "xiaoqiang", "vixying", "xiaoxin", "nannan", "vils"};
    public static TtsManager instance;
    public static InitListener initListener = code -> onInitResult(code);
    /**
     * SpeakListener sets 1 when speech begins or resumes, 2 when paused and 3 when completed;
     * release also sets 3.
     */
    public static int state;
    public static SpeechSynthesizer synthesizer;

    public static class SpeakListener implements SynthesizerListener {
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
            Logger2.logInfo("onBufferProgress:", percent, beginPos, endPos);
        }

        @Override
        public void onCompleted(SpeechError speechError) {
            // Set to 3 whether speech ended normally or with an error; only the log line differs.
            TtsManager.setState(3);
            if (speechError == null) {
                Logger2.logInfo("播放完成");
            } else {
                Logger2.logInfo(speechError.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {
            // Event 20001's bundle is read for its session_id, and 21001's for its buffer.
            if (20001 == eventType) {
                Logger2.log("session id =" + bundle.getString("session_id"));
            }
            if (21001 == eventType) {
                Logger2.log("MscSpeechLog", "buf is =" + bundle.getByteArray("buffer"));
            }
        }

        @Override
        public void onSpeakBegin() {
            TtsManager.setState(1);
            Logger2.logInfo("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            TtsManager.setState(2);
            Logger2.logInfo("暂停播放");
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Logger2.logInfo("onSpeakProgress:", percent, beginPos, endPos);
        }

        @Override
        public void onSpeakResumed() {
            TtsManager.setState(1);
            Logger2.logInfo("继续播放");
        }
    }

    /**
     * Unlike recordState, this only stores the value and never records a listen-end statistic.
     */
    public static int setState(int newState) {
        state = newState;
        return newState;
    }

    public static void showVoiceInput(final Context context, final EditText editText) {
        RecognizerDialog recognizerDialog = new RecognizerDialog(context, null);
        Log.e("VOICE_DEV", "DIALOG" + recognizerDialog);
        recognizerDialog.setParameter("language", "zh_cn");
        recognizerDialog.setParameter("accent", "mandarin");

        recognizerDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                String resultText = TtsManager.getResultText(recognizerResult);
                editText.append(resultText);
            }

            @Override
            public void onError(SpeechError speechError) {
                int errorCode = speechError.getErrorCode();
                // Codes 10118, 20001 and 20016 each get their own toast message; any other code
                // gets a generic error toast.
                if (errorCode == 10118) {
                    Toast.makeText(context, "您好像没有说话", Toast.LENGTH_SHORT).show();
                } else if (errorCode == 20001) {
                    Toast.makeText(context, "请检查网络", Toast.LENGTH_SHORT).show();
                } else if (errorCode != 20016) {
                    Toast.makeText(context, "异常", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "请允许程序获取录音权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
        recognizerDialog.show();
    }

    public static String getResultText(RecognizerResult recognizerResult) {
        return parseResult(recognizerResult);
    }

    public static TtsManager getInstance() {
        // Lazily creates the singleton under the class lock. After release() nulls instance, the
        // next call builds a new one and so a new synthesizer.
        if (instance == null) {
            synchronized (TtsManager.class) {
                if (instance == null) {
                    instance = new TtsManager();
                }
            }
        }
        return instance;
    }

    public TtsManager() {
        Context context = ActivityUtils.getContext();
        // Configuration runs only when no synthesizer exists yet. Creation is tried twice, and if
        // both attempts return null the field stays null and nothing is configured.
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            if (synthesizer == null) {
                synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
            }
            SpeechSynthesizer speechSynthesizer = synthesizer;
            if (speechSynthesizer != null) {
                speechSynthesizer.setParameter("params", null);
                synthesizer.setParameter("engine_type", "cloud");
                synthesizer.setParameter("tts_data_notify", "1");
                synthesizer.setParameter("speed", "50");
                synthesizer.setParameter("pitch", "50");
                synthesizer.setParameter("volume", "50");
                synthesizer.setParameter("stream_type", "3");
                synthesizer.setParameter("request_audio_focus", "true");
                synthesizer.setParameter("audio_format", "pcm");
                synthesizer.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
            }
        }
    }

    public void release() {
        if (synthesizer != null) {
            // Recording state 3 also records a listen-end statistic before the synthesizer is
            // stopped and destroyed. When no synthesizer exists the whole method does nothing.
            recordState(3);
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            synthesizer = null;
            instance = null;
        }
    }

    public static String getResourcePath(Context context) {
        StringBuffer stringBuffer = new StringBuffer();
        // Joins two asset paths with ";", the common resource first and then the first voice,
        // giving "<path to tts/common.jet>;<path to tts/xiaoyan.jet>".
        stringBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/common.jet"));
        stringBuffer.append(";");
        stringBuffer.append(ResourceUtil.generateResourcePath(context, ResourceUtil.RESOURCE_TYPE.assets, "tts/" + voiceNames[0] + ".jet"));
        return stringBuffer.toString();
    }

    public static void onInitResult(int code) {
        Logger2.log("InitListener init() code = " + code);
        if (code != 0) {
            Logger2.log("初始化失败,错误码：" + code);
        }
    }

    public static String parseJsonText(String json) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            // Takes the first candidate "w" from each entry's "cw" array, so
            // {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} yields "你好". On any parse error the
            // stack trace is printed and the text gathered so far is returned, which is empty if
            // the error comes first.
            JSONArray words = new JSONObject(new JSONTokener(json)).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                stringBuffer.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    public static String parseResult(RecognizerResult recognizerResult) {
        return parseJsonText(recognizerResult.getResultString());
    }

    public static void startSpeaking(SpeechSynthesizer speechSynthesizer, String text) {
        // A fresh SpeakListener is attached for each utterance, and all of them write the same
        // static state.
        speechSynthesizer.startSpeaking(text, new SpeakListener());
    }

    public final String getAppIdParam() {
        // String concatenation turns a missing metadata value into "appid=null".
        return "appid=" + ConfigUtils.getMetaData("SPEECH_APPID");
    }

    public int getState() {
        return state;
    }

    public SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    public SpeechSynthesizer getSynthesizerWithSpeed() {
        Context context = ActivityUtils.getContext();
        // The speed grade stored in preferences, 1 by default, indexes the broadcast_voice_list
        // array. A grade outside the array throws, and a null synthesizer throws before any speed
        // is set.
        synthesizer.setParameter("speed", context.getResources().getStringArray(R.array.broadcast_voice_list)[SpUtils.getInt(context, "BROADCAST_VOICE_SPEED_GRADE", 1)]);
        return synthesizer;
    }

    public void recordState(int newState) {
        state = newState;
        // Pausing (2) and finishing (3) record a listen-end statistic; any other value is only
        // stored.
        if (newState == 2 || newState == 3) {
            AppStatisticUtils.getInstance().recordListenEnd();
        }
    }
}
