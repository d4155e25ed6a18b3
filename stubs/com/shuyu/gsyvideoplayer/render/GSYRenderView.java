// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: puts a
// TextureView into the player's surface container and hands its surface to the player view. Nothing
// is decoded here, so nothing is drawn on it; the GL filter, matrix and renderer are kept, unused.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {

    private TextureView textureView;

    public void addView(Context context, ViewGroup textureViewContainer, int rotate,
                        final IGSYSurfaceListener surfaceListener,
                        MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                        Object effectFilter, float[] transform, Object customRender, int renderMode) {
        // Always builds a plain TextureView that fills the container and ignores
        // videoParamsListener, effectFilter, transform, customRender and renderMode.
        // GSYVideoPlayer instead picks a surface, texture or GL view by the render type in
        // GSYVideoType and sizes it to the video through MeasureHelper.
        textureView = new TextureView(context);
        textureView.setRotation(rotate);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface surface;

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                surfaceListener.onSurfaceAvailable(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                surfaceListener.onSurfaceSizeChanged(surface, width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return surfaceListener.onSurfaceDestroyed(surface);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                surfaceListener.onSurfaceUpdated(surface);
            }
        });
        ViewGroup.LayoutParams params;
        if (textureViewContainer instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            params = lp;
        } else if (textureViewContainer instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        textureViewContainer.addView(textureView, params);
    }

    public View getShowView() {
        return textureView;
    }

    public void setRotation(float rotation) {
        if (textureView != null) {
            textureView.setRotation(rotation);
        }
    }

    public void requestLayout() {
        if (textureView != null) {
            textureView.requestLayout();
        }
    }
}
