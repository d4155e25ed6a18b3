/*
 * Builds a bottom sheet in code for a web page's picture. The caller sets the web view, the
 * picture URL, the two flags and the listeners, then calls showDialog. That adds the save row only
 * when saveEnable is set, the scan row only when scanEnable is set, and the cancel row in every
 * case. Save is handed to the OnActionListener. Scan loads the picture with Glide as a bitmap,
 * decodes it with QrCodeUtils, and gives the text to the result callback or shows a toast.
 */
package com.dravator.xinhuasdk.rqcode;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.smtt.sdk.WebView;

import cn.eltetor.QrCodeUtils;
import cn.eltetor.ToastUtils2;

/**
 * The sheet a long press on a web page's picture opens: save the picture (action 1), read the QR
 * code in it (action 2; its text goes to the result callback), or cancel.
 */
public class CodeAnalyzeDialog extends Dialog {

    public static final int ACTION_SAVE = 1;
    public static final int ACTION_SCAN = 2;

    /** Told which action the user chose. */
    public interface OnActionListener {
        void onAction(Dialog dialog, int type);
    }

    /**
     * Used only to choose the context Glide loads with; it may stay null.
     */
    private WebView webView;
    private String imageUrl;
    private boolean scanEnable;
    private boolean saveEnable;
    private CodeAnalyzeConfig.ResultCallback resultCallback;
    private OnActionListener onActionListener;

    public CodeAnalyzeDialog(Context context) {
        super(context);
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setScanEnable(boolean scanEnable) {
        this.scanEnable = scanEnable;
    }

    public void setSaveEnable(boolean saveEnable) {
        this.saveEnable = saveEnable;
    }

    public void setResultCallback(CodeAnalyzeConfig.ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void showDialog() {
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        if (saveEnable) {
            sheet.addView(createItem("保存图片", () -> {
                // The sheet stays open after this call; closing it is up to the listener.
                if (onActionListener != null) {
                    onActionListener.onAction(this, ACTION_SAVE);
                }
            }));
        }
        if (scanEnable) {
            sheet.addView(createItem("识别图中二维码", this::scan));
        }
        sheet.addView(createItem("取消", this::dismiss));
        // Must come before setContentView, which the platform requires for window features. It
        // also removes the title area.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(sheet);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and only as tall as the rows; with BOTTOM gravity the sheet sits at the
            // foot of the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView createItem(String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        // 14 dp converted to pixels: on a screen of density 3, 14 × 3 = 42 px of padding on each
        // side.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> action.run());
        return item;
    }

    /** Loads the picture and reads the QR code in it; without one the user is told so. */
    private void scan() {
        // Ties the Glide load to the web view's context when one is set, and otherwise to the
        // dialog's own context.
        Context context = webView != null ? webView.getContext() : getContext();
        // The load is asynchronous, so the callbacks below run later, after the listener call or
        // the dismiss at the end of this method.
        Glide.with(context).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                String text = QrCodeUtils.decode(bitmap);
                // A null result means no code was found. Found text is dropped when no result
                // callback is set.
                if (text == null) {
                    ToastUtils2.show("未识别到二维码");
                } else if (resultCallback != null) {
                    resultCallback.onResult(text);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load gets the same toast as a picture with no code in it.
                ToastUtils2.show("未识别到二维码");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        // With a listener set, closing the sheet is left to it; without one, the sheet closes
        // itself.
        if (onActionListener != null) {
            onActionListener.onAction(this, ACTION_SCAN);
        } else {
            dismiss();
        }
    }
}
