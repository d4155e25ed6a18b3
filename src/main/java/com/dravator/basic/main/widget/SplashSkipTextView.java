/*
 * Turns a TextView into a countdown badge for a splash or ad screen that can also act as a skip
 * button. The timer built in startTimer rewrites the text every 200 ms through onTick and stores
 * the time left in remainingMillis, which is what lets pauseCountdown and resumeCountdown continue
 * a countdown. onFinish shows the final text, clears the state and then calls the finish listener.
 * Clicks always pass through an internal listener installed by the constructor. The overridden
 * setOnClickListener only stores the caller's listener, so supportSkipAD decides both which text
 * template is used and whether a click does anything.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 可跳过/可关闭广告启动页的自定义TextView
 *
 */
public class SplashSkipTextView extends AppCompatTextView {

    /**
     * 默认倒计时总时长，单位毫秒
     */
    public long countdownDuration = 5000;

    /**
     * 暂停或停止时记录剩余倒计时时间
     */
    public long remainingMillis = 0;

    /**
     * 用户设置的最终文案
     */
    public String finishedText = " 跳过 0 s ";
    /**
     * Text shown at the end when skipping is not supported; no setter here changes it, because
     * setFinishedText only replaces the skip variant.
     */
    public String finishedTextNoSkip = "  0 s ";

    /**
     * 倒计时进行中文案模板
     */
    public String countingFormat = " 跳过 %d s ";
    /**
     * Each counting template needs exactly one %d, which receives whole seconds; for example, 3400
     * ms left shows as 3 because of integer division.
     */
    public String countingFormatNoSkip = "  %d s ";

    /**
     * 是否支持跳过广告
     */
    public boolean supportSkipAD = true;

    /**
     * 是否正在倒计时
     */
    public boolean isCounting = false;

    /**
     * CountDownTimer对象
     */
    public CountDownTimer countDownTimer;

    /**
     * 用户外部传入的点击监听器（仅当isSupportSkipAD=true时生效）
     */
    public OnClickListener userClickListener;

    /**
     * 倒计时完成回调接口
     */
    public interface CountdownFinishListener {
        void onCountdownFinished();
    }

    /**
     * 用户设置的倒计时完成回调
     */
    public CountdownFinishListener countdownFinishListener;

    /**
     * 倒计时tick间隔：200毫秒
     */
    public static final long TICK_INTERVAL_MS = 200;

    public SplashSkipTextView(@NonNull Context context) {
        this(context, null);
    }

    public SplashSkipTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSkipTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener goes through super.setOnClickListener because this class's override only
        // stores a listener and never attaches it to the view.
        setupClickListener(context, attrs);
    }

    /**
     * 私有方法：处理内部OnClickListener
     * 当 isSupportSkipAD=true 时，停止倒计时并回调用户设置的点击事件
     * 当 isSupportSkipAD=false 时，忽略点击
     */
    private void setupClickListener(Context context, AttributeSet attrs) {
        // 创建内部点击监听器
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With skipping disabled, the caller's listener is not called either, so the click
                // is swallowed completely.
                if (!supportSkipAD) {
                    // 不支持跳过广告
                    return;
                }
                // stopTimer zeroes remainingMillis, so a skipped countdown cannot be resumed, and
                // the finish listener is not called on a skip.
                if (isCounting) {
                    // 支持跳过广告，停止倒计时
                    stopTimer();
                }
                // 触发外部设置的点击监听器
                if(userClickListener!=null)
                    userClickListener.onClick(view);
            }
        });
    }

    /**
     * 获取当前是否正在倒计时
     */
    public boolean isCounting() {
        return isCounting;
    }

    /**
     * 获取当前是否支持跳过广告
     */
    public boolean isSupportSkipAD() {
        return supportSkipAD;
    }

    /**
     * 暂停倒计时（保留剩余时间，可恢复）
     */
    public void pauseCountdown() {
        // remainingMillis is left as it was, which is the value resumeCountdown restarts from.
        if (isCounting && countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            isCounting = false;
            // remainingMillis 已在 onTick 中持续更新
        }
    }

    /**
     * 恢复倒计时（从暂停的剩余时间继续）
     */
    public void resumeCountdown() {
        // Does nothing before the first start, after stopTimer and after onFinish, because all of
        // them leave remainingMillis at 0.
        if (!isCounting && remainingMillis > 0) {
            startTimer(remainingMillis);
        }
    }

    /**
     * 开始倒计时
     *
     */
    public void startCountdown() {
        startTimer(countdownDuration);
    }

    /**
     * 开始倒计时（带指定时长）
     *
     * @param durationMillis 倒计时时长（毫秒）
     */
    public void startCountdownWithDuration(long durationMillis) {
        // Storing the duration means a later startCountdown or setSupportSkipAD refresh works with
        // this value.
        this.countdownDuration = durationMillis;
        startTimer(durationMillis);
    }

    /**
     * 启动倒计时Timer，正在倒计时时先停止
     */
    public final void startTimer(long durationMillis) {
        // The old timer is cancelled first so that its onTick and onFinish cannot keep firing
        // alongside the new one.
        if (isCounting) {
            stopTimer();
        }

        isCounting = true;
        remainingMillis = durationMillis;

        countDownTimer = new CountDownTimer(durationMillis, TICK_INTERVAL_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // The value is truncated, so 4800 ms shows 4, and anything under 1000 ms shows 0
                // until onFinish runs.
                long seconds = millisUntilFinished / 1000;
                String text = String.format(Locale.getDefault(),(supportSkipAD? countingFormat:countingFormatNoSkip), seconds);
                setText(text);
            }

            @Override
            public void onFinish() {
                // 固化最终文案
                setText(supportSkipAD? finishedText:finishedTextNoSkip);
                // The state is cleared before the listener runs, so the callback sees isCounting
                // false and can start a new countdown.
                isCounting = false;
                remainingMillis = 0;
                // 回调倒计时完成
                if (countdownFinishListener != null) {
                    countdownFinishListener.onCountdownFinished();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * 停止倒计时并清零剩余时间
     */
    public void stopTimer() {
        // Safe to call with no timer; it always leaves the view idle with nothing left to resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCounting = false;
        remainingMillis = 0;
    }

    /**
     * 生命周期回调：View从窗口分离时自动停止倒计时
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps timer callbacks from updating a detached view, and zeroing
        // remainingMillis means resumeCountdown after reattaching does nothing.
        stopTimer();
    }

    // ==================== 属性设置方法 ====================

    /**
     * 设置倒计时总时长（毫秒）
     * 如需修改倒计时总时长，可在外部动态调用setCountdownDuration(long durationMillis)方法即可立刻修改动态属性
     */
    public void setCountdownDuration(long durationMillis) {
        this.countdownDuration = durationMillis;
        remainingMillis = countdownDuration; //立即重置为新时长
        // This restarts immediately even if no countdown was running, because startTimer also
        // overwrites remainingMillis.
        startCountdown(); // 应用新时长需重启倒计时
    }

    /**
     * 设置倒计时进行中文案模板
     *
     */
    public void setCountingFormat(String format) {
        // The visible text keeps the old template until the next tick.
        this.countingFormat = format;
    }

    /**
     * 设置倒计时完成后的最终文案
     * @param finishedText 完成文案
     */
    public void setFinishedText(String finishedText) {
        this.finishedText = finishedText;
    }

    /**
     * 重写setOnClickListener：保存监听器，仅当isSupportSkipAD=true时点击才会回调
     * @param l 点击监听器
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // 保存用户传入的监听器，不直接设置到View上
        this.userClickListener = l;
    }

    /**
     * 设置倒计时完成回调
     *
     * @param listener 回调接口
     */
    public void setOnCountDownFinishListener(@Nullable CountdownFinishListener listener) {
        this.countdownFinishListener = listener;
    }

    /**
     * 设置是否支持跳过广告（关闭）按钮
     * @param isSupportSkipAD true-支持跳过广告，可自定义点击事件；false-不支持跳过广告，点击无响应
     */
    public void setSupportSkipAD(boolean isSupportSkipAD) {
        // The text is refreshed right away instead of waiting up to 200 ms for the next tick.
        this.supportSkipAD = isSupportSkipAD;

        // 状态切换时同步更新文字显示
        if (isCounting && remainingMillis > 0) {
            long seconds = remainingMillis / 1000;
            String text = String.format(Locale.getDefault(), (supportSkipAD? countingFormat:countingFormatNoSkip), seconds);
            setText(text);
        } else if (!isCounting && remainingMillis == 0) {
            // This also covers the idle state before any countdown has started, since
            // remainingMillis begins at 0.
            setText(isSupportSkipAD ? finishedText:finishedTextNoSkip);
        }
    }

}
