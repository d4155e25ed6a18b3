package com.dravator.basic.news.vr.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.eltetor.VrConfigProvider;

import com.asha.vrlib.g;
import com.dravator.basic.news.R;

/**
 * A full-screen screen around the VR library: it shows the subclass's layout, builds the library
 * over it and then lets the subclass start. The layout's "progress" view shows while busy. The
 * planet module is the library's projection of the app's own config (VrConfigProvider); taking it
 * away goes back to the sphere.
 */
public abstract class BaseVRActivity extends AppCompatActivity {
    public static final int PROJECTION_MODE_SPHERE = 201;

    public g mVRLibrary;
    public int mCurrentBufferPercentage;
    public boolean planetAdded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layoutId());
        mVRLibrary = buildVRLibrary();
        init();
    }

    public abstract int layoutId();

    public abstract void init();

    public abstract g buildVRLibrary();

    public g getVRLibrary() {
        return mVRLibrary;
    }

    public void busy() {
        View progress = findViewById(R.id.progress);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void cancelBusy() {
        View progress = findViewById(R.id.progress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public void addPlanetMoudle() {
        if (mVRLibrary != null) {
            mVRLibrary.Z(this, VrConfigProvider.VR_CONFIG_ID);
            planetAdded = true;
        }
    }

    public void delPlanetMoudle() {
        if (mVRLibrary != null && planetAdded) {
            mVRLibrary.Z(this, PROJECTION_MODE_SPHERE);
            planetAdded = false;
        }
    }
}
