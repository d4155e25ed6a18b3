// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), published outside the registry: the bottom
// of the player views, a FrameLayout that holds the render view in its surface container and passes
// the surface on to the player manager.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public abstract class GSYTextureRenderView extends FrameLayout implements IGSYSurfaceListener,
        MeasureHelper.MeasureFormVideoParamsListener {

    public Surface mSurface;
    public GSYRenderView mTextureView;
    public ViewGroup mTextureViewContainer;
    /** GL effect filter, matrix and custom renderer: kept and handed to the render view, unused here. */
    public Object mEffectFilter;
    public float[] mMatrixGL;
    public Object mRenderer;
    public int mMode;
    public int mRotate;
    /** Whether a paused video keeps its last frame as a cover: kept, the stand-in renders no frames. */
    public boolean mShowPauseCover;

    public GSYTextureRenderView(Context context) {
        super(context);
    }

    public GSYTextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYTextureRenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        mSurface = surface;
        setDisplay(surface);
    }

    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        releaseSurface(surface);
        return true;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    /** Puts a new render view into the surface container, in place of the one there. */
    public void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        mTextureView = new GSYRenderView();
        mTextureView.addView(getContext(), mTextureViewContainer, mRotate, this, this, mEffectFilter,
                mMatrixGL, mRenderer, mMode);
    }

    public GSYRenderView getRenderProxy() {
        return mTextureView;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public boolean isShowPauseCover() {
        return mShowPauseCover;
    }

    public void setEffectFilter(Object effectFilter) {
        mEffectFilter = effectFilter;
    }

    public void setMatrixGL(float[] matrixGL) {
        mMatrixGL = matrixGL;
    }

    public void setCustomGLRenderer(Object renderer) {
        mRenderer = renderer;
    }

    public void setGLRenderMode(int mode) {
        mMode = mode;
    }

    protected abstract void setDisplay(Surface surface);

    protected abstract void releaseSurface(Surface surface);
}
