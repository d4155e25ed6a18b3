/*
 * Opens the back camera in onResume and frees it in onPause and onDestroy, so it is held only
 * while the screen is in front. The surface callbacks remember the holder, letting a camera
 * reopened after a pause draw on it again. Frames are decoded only when analyze is set, and
 * resultSent stops decoding once a text has been returned.
 */
package com.dravator.zxing;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.zxing.manager.BeepManager;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

import cn.eltetor.QrCodeUtils;
import cn.eltetor.ScanHelper;

/**
 * 扫一扫: shows the back camera's preview and reads each preview picture for a QR code; the first
 * text found goes back to the caller (ScanHelper.KEY_RESULT) with a beep. The settings come in
 * under ScanHelper.KEY_CONFIG: without analysis enabled the pictures are only shown.
 */
@SuppressWarnings("deprecation")
public class ScanActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public Camera camera;
    public BeepManager beepManager;
    public boolean analyze;
    public boolean resultSent;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        setContentView(preview);
        preview.getHolder().addCallback(this);
        Object config = getIntent().getSerializableExtra(ScanHelper.KEY_CONFIG);
        // An extra that is missing or of another type leaves analysis off.
        analyze = config instanceof ScanHelper.ScanConfig && ((ScanHelper.ScanConfig) config).isEnabled();
        beepManager = new BeepManager(this);
        beepManager.setBeepEnabled(true);
        beepManager.setVibrateEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (camera == null) {
            try {
                // Opens the first back camera; after a failure camera stays null and no preview
                // starts until the next resume.
                camera = Camera.open();
            } catch (RuntimeException e) {
                // no camera, or it is in use: nothing to show
                camera = null;
                return;
            }
        }
        if (surfaceHolder != null) {
            // When the surface already exists, the newly opened camera is attached to it here,
            // since surfaceCreated has already run.
            surfaceCreated(surfaceHolder);
        }
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        beepManager.close();
    }

    public void releaseCamera() {
        if (camera != null) {
            // The preview callback is removed before stopping so no frame arrives for a released
            // camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    /**
     * A preview picture (NV21): its luminance is the first width x height bytes.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // resultSent keeps frames still queued before finish from returning a second result.
        if (!analyze || resultSent || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A 640 x 480 frame must hold at least 307200 bytes; the decoder reads only those,
        // covering the whole frame with no crop.
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        String text = QrCodeUtils.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (!TextUtils.isEmpty(text)) {
            onScanResult(text);
        }
    }

    public void onScanResult(String text) {
        resultSent = true;
        beepManager.playBeep();
        setResult(RESULT_OK, new Intent().putExtra(ScanHelper.KEY_RESULT, text));
        finish();
    }
}
