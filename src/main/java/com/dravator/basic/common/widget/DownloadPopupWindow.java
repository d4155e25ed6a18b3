/*
 * Shows download progress in a small non-focusable popup near the bottom of an Activity, with text
 * and a progress bar that the caller updates. The constructor inflates the layout and configures
 * the PopupWindow once. show or showAtLocation display it and set the showing flag, which dismiss
 * and the popup's own dismiss listener clear. While the flag is set, a second show call does
 * nothing.
 */
package com.dravator.basic.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.eltetor.DensityUtils;

import com.dravator.basic.common.R;

/**
 * 底部显示下载进度的Popup
 */
public class DownloadPopupWindow {
    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public TextView progressText;
    public ProgressBar progressBar;

    public DownloadPopupWindow(Context context) {
        this.context = context;
        initView();
    }

    /**
     * Tracks visibility apart from the PopupWindow; onDismissed clears it, so it also resets when
     * the popup closes by a route other than dismiss().
     */
    public boolean showing = false;

    public final void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_download_popup, null);
        progressText = contentView.findViewById(R.id.tv_progress);
        progressBar = contentView.findViewById(R.id.pb_loading);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches and focus are both off, so key input stays with the Activity while the
        // popup is up.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        popupWindow.setOnDismissListener(this::onDismissed);
    }

    public void setTouchable(boolean touchable) {
        if (popupWindow != null) {
            popupWindow.setTouchable(touchable);
        }
    }

    public void show() {
        // Nothing is shown for a finishing Activity or for a non-Activity context, since the popup
        // is anchored to the Activity's decor view.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }
        if (showing) return;
        // Detaches the content view from any earlier parent before it is shown again.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            View rootView = activity.getWindow().getDecorView();

            // Anchored bottom-centre and lifted 100 dp from the bottom edge.
            popupWindow.showAtLocation(rootView,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, (int) DensityUtils.dp2px(100f));
            showing = true;
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (showing) return;
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        showing = true;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        showing = false;
    }

    public final void onDismissed() {
        showing = false;
    }

    /**
     * 更新进度
     *
     * @param current 当前已下载字节
     * @param total   总字节
     * @param progress 进度百分比
     */
    public void updateProgressBytes(long current, long total, int progress) {
        // The text shows the formatted total and the percentage; e.g. total 5,242,880 and progress
        // 40 show 下载中5.0MB/40%.
        if (progressText != null) {
            String sizeStr = formatSize(total);
            String text = String.format("下载中%s/%d%%", sizeStr, progress);
            progressText.setText(text);
            progressBar.setProgress(progress);
            Log.d("syt", "updateProgress: " + progress);
        }
    }

    public void updateProgressMb(double currentMb, int progress) {
        if (progressText != null) {
            // E.g. currentMb 12.34 and progress 56 give 下载中12.3MB/56%, with one decimal place.
            String text = String.format("下载中%.1fMB/%d%%", currentMb, progress);
            progressText.setText(text);
            progressBar.setProgress(progress);
            Log.d("syt", "updateProgress: " + progress);
        }
    }

    /**
     * 格式化文件大小
     */
    public final String formatSize(long bytes) {
        // Each unit is used below 1024 of the next one; e.g. 1536 gives 1.5KB and 3,221,225,472
        // gives 3.0GB.
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1fKB", bytes / 1024.0);
        } else if (bytes < 1024 * 1024 * 1024) {
            return String.format("%.1fMB", bytes / (1024.0 * 1024));
        } else {
            return String.format("%.1fGB", bytes / (1024.0 * 1024 * 1024));
        }
    }
}
