// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// shortened names the app calls: no sphere is drawn; the video shows flat on the GLSurfaceView (the
// player gets the view's own surface), the display, interaction and projection modes are kept, and a
// tap on the view reaches the gesture listener.
package com.asha.vrlib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import cn.eltetor.DistortionSettings;
import cn.eltetor.PinchSettings;
import cn.eltetor.ProjectionFactory;

/** The VR library: what its builder was given, over the GLSurfaceView it was built on. */
public class g {
    /** Hears the surface the video is to be drawn on. */
    public interface q_2 {
        void a(Surface surface);
    }

    /** Hears a mode the device can't run. */
    public interface p {
        void a(int mode);
    }

    /** Hears a tap on the view. */
    public interface n {
        void a(MotionEvent e);
    }

    public final GLSurfaceView glView;
    public int displayMode;
    public int interactiveMode;
    public int projectionMode;
    public final Builder options;
    public int textureWidth;
    public int textureHeight;

    g(Builder builder, GLSurfaceView glView) {
        this.options = builder;
        this.glView = glView;
        this.displayMode = builder.displayMode;
        this.interactiveMode = builder.interactiveMode;
        // GLSurfaceView would hand its surface to a GL thread that needs a renderer; without one the
        // surface goes to the player instead.
        glView.getHolder().removeCallback(glView);
        glView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (options.surfaceReady != null) {
                    options.surfaceReady.a(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        if (builder.gesture != null) {
            GestureDetector detector = new GestureDetector(glView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    options.gesture.a(e);
                    return true;
                }
            });
            glView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        }
    }

    /** A builder of the library, for the given context. */
    public static Builder b0(Context context) {
        return new Builder(context);
    }

    /** Tells the library the player has a new video; nothing to redraw here. */
    public void y() {
    }

    /** The size of the video's frames. */
    public void D(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }

    /** Switches the display mode (normal 101 or glass 102) or, for a lower number, the interaction mode. */
    public void W(Context context, int mode) {
        if (mode >= 101) {
            displayMode = mode;
        } else {
            interactiveMode = mode;
        }
    }

    /** Switches the projection mode. */
    public void Z(Context context, int mode) {
        projectionMode = mode;
    }

    public static class Builder {
        public final Context context;
        public int displayMode;
        public int interactiveMode;
        public q_2 surfaceReady;
        public p notSupport;
        public PinchSettings pinch;
        public boolean pinchEnabled;
        public b directorFactory;
        public ProjectionFactory projectionFactory;
        public n gesture;
        public DistortionSettings distortion;

        Builder(Context context) {
            this.context = context;
        }

        /** The display mode (normal or glass). */
        public Builder H(int mode) {
            displayMode = mode;
            return this;
        }

        /** The interaction mode (motion, touch, or both). */
        public Builder N(int mode) {
            interactiveMode = mode;
            return this;
        }

        /** Plays a video, drawn on the surface the callback is given. */
        public Builder z(q_2 callback) {
            surfaceReady = callback;
            return this;
        }

        public Builder M(p callback) {
            notSupport = callback;
            return this;
        }

        public Builder S(PinchSettings settings) {
            pinch = settings;
            return this;
        }

        public Builder T(boolean enabled) {
            pinchEnabled = enabled;
            return this;
        }

        public Builder F(b factory) {
            directorFactory = factory;
            return this;
        }

        public Builder U(ProjectionFactory factory) {
            projectionFactory = factory;
            return this;
        }

        public Builder P(n listener) {
            gesture = listener;
            return this;
        }

        public Builder A(DistortionSettings settings) {
            distortion = settings;
            return this;
        }

        /** The library over the given view. */
        public g B(GLSurfaceView glView) {
            return new g(this, glView);
        }
    }
}
