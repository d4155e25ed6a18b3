// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// shortened names the app calls: no sphere is drawn; the video shows flat on the GLSurfaceView (the
// player gets the view's own surface), the display, interaction and projection modes are kept, and a
// tap on the view reaches the gesture listener.
package com.asha.vrlib;

/** Makes the director (the camera over the sphere) of each eye by its index. */
public abstract class b {
    public abstract a_2 a(int index);
}
