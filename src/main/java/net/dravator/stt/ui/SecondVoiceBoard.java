/*
 * Concrete voice board that turns each BaseVoiceBoard state into texts, colors and button images
 * on layout_voice_board, and shows recognizer text as it arrives. The base constructor calls
 * bindViews, which looks up the views and builds the spinner animation, before initTouchListener
 * hooks the speech button. Partial results replace the shown text. A final result also goes to the
 * callback and closes the dialog.
 */
package net.dravator.stt.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.widget.stt.RecognizeInfo;

import net.dravator.stt.R;

public class SecondVoiceBoard extends BaseVoiceBoard {

    /**
     * These views are null until the base constructor calls bindViews.
     */
    public LinearLayout cancelRoot;
    public RelativeLayout voiceInputRoot;
    public ImageView dismissButton;
    public ImageView speechButton;
    public TextView operationHint;
    public TextView resultText;
    public ImageView loadingView;

    @Override
    public void initTouchListener() {
        // Needs speechButton, which bindViews sets before the base constructor calls this method.
        speechButton.setOnTouchListener(this);
    }

    public SecondVoiceBoard(@NonNull Context context) {
        super(context, R.style.search_voice_dialog);
    }

    @Override
    public void applyHintStyle() {
        // Grey 18sp style that applyState sets before each error screen. The three error methods
        // change only the texts, the button and cancelRoot.
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    public void showNetworkError() {
        // Network and microphone errors use the dark button image; the not-heard screen keeps the
        // normal one.
        resultText.setText("网络无法连接");
        operationHint.setText("请查看网络连接或稍后重试");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showMicDenied() {
        resultText.setText("麦克风不可用");
        operationHint.setText("请允许访问您的麦克风");
        speechButton.setImageResource(R.mipmap.second_search_btn_dark);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showNotHeard() {
        resultText.setText("抱歉，我没听清楚");
        operationHint.setText("请说话大声点或换个安静的环境重新试试");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showPressToSpeak() {
        resultText.setText("按住说话");
        // Restores the grey 18sp style itself, because showRecognizing may have switched the text
        // to dark 14sp.
        resultText.setTextColor(Color.parseColor("#999999"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        operationHint.setText("");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showReleaseToCancel() {
        // Only this screen shows cancelRoot. The result text is left unchanged, so recognized
        // words stay visible while cancel is armed.
        operationHint.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.mipmap.second_search_btn_right);
        cancelRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecognizing() {
        // Clear the old text only when coming from the idle or error screen
        if (previousState == STATE_IDLE || previousState == STATE_ERROR) {
            resultText.setText("");
        }
        // Dark 14sp text for recognized words. showPressToSpeak and applyHintStyle switch it back.
        resultText.setTextColor(Color.parseColor("#1C1C1C"));
        resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        operationHint.setText("松开结束,上滑取消");
        speechButton.setImageResource(R.mipmap.second_voice_btn_ing);
        cancelRoot.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startAnimation(loadingAnimation);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.INVISIBLE);
        loadingView.clearAnimation();
    }

    @Override
    public int getInputTop() {
        // Screen Y of the input area's top. The base onTouch compares it with the raw Y of each
        // move.
        int[] location = new int[2];
        voiceInputRoot.getLocationOnScreen(location);
        return location[1];
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_voice_board;
    }

    public final void onDismissClick(View view) {
        dismiss();
    }

    @Override
    public void bindViews() {
        cancelRoot = findViewById(R.id.ll_speechCancleRoot);
        voiceInputRoot = findViewById(R.id.rl_voiceInputRoot);
        dismissButton = findViewById(R.id.iv_dismissVoiceBoard);
        speechButton = findViewById(R.id.iv_speechBtn);
        operationHint = findViewById(R.id.tv_speechOperationHint);
        resultText = findViewById(R.id.tv_speechResult);
        loadingView = findViewById(R.id.iv_speechLoding);
        dismissButton.setOnClickListener(this::onDismissClick);
        // Spins the loading image around its center at constant speed, one turn from 0 to 359
        // degrees every 500 ms. With 500 repeats it plays 501 times, about 250 s, unless
        // hideLoading clears it first.
        loadingAnimation = new RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        );
        loadingAnimation.setDuration(500);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(500);
        loadingAnimation.setInterpolator(new LinearInterpolator());
    }

    @Override
    public void onPartialResult(RecognizeInfo result, int errorCode) {
        // A null result or payload is ignored. A null text leaves the previous text on screen.
        if (result == null || result.getPayload() == null) return;
        String text = result.getPayload().getResult();
        if (text != null) {
            resultText.setText(text);
        }
    }

    @Override
    public void onFinalResult(RecognizeInfo result, int confidence) {
        // A null result or payload returns before dismiss, so the dialog stays open. Otherwise the
        // dialog closes even without text. Only a non-null text reaches callback, which must be
        // set by then.
        if (result == null || result.getPayload() == null) return;
        String text = result.getPayload().getResult();
        if (text != null) {
            resultText.setText(text);
            callback.onResult(text);
        }
        dismiss();
    }

    @Override
    public void onRecognizeEvent(RecognizeInfo info, int code) {
    }

    @Override
    public void onStatusChanged(int code) {
    }

    @Override
    public void onAudioData(byte[] bytes, int code) {
    }

    @Override
    public void onSessionEnd() {
    }
}
