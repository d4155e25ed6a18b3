// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// shortened names the app calls: no sphere is drawn; the video shows flat on the GLSurfaceView (the
// player gets the view's own surface), the display, interaction and projection modes are kept, and a
// tap on the view reaches the gesture listener.
package com.asha.vrlib;

/** A director: the camera over the sphere, with the pitch it starts at. */
public class a_2 {
    public final float pitch;

    a_2(float pitch) {
        this.pitch = pitch;
    }

    /** A builder of a director. */
    public static Builder d() {
        return new Builder();
    }

    public static class Builder {
        private float pitch;

        /** The pitch (degrees) the director starts at. */
        public Builder j(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public a_2 b() {
            return new a_2(pitch);
        }
    }
}
