// Stand-in for the MD360 VR player library (com.asha.vrlib), published outside the registry, under the
// shortened names the app calls: no sphere is drawn; the video shows flat on the GLSurfaceView (the
// player gets the view's own surface), the display, interaction and projection modes are kept, and a
// tap on the view reaches the gesture listener.
package com.asha.vrlib.common;

/** The direction a projection lays its two halves along. */
public enum MDDirection {
    HORIZONTAL, VERTICAL
}
