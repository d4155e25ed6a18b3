/*
 * Callbacks for a Surface becoming available, being destroyed, resizing and updating; the destroy
 * callback returns a boolean.
 */
package cn.eltetor;

import android.view.Surface;

public interface SurfaceCallback {
    //Surface准备就绪
    void onSurfaceAvailable(Surface surface);

    //Surface被销毁
    boolean onSurfaceDestroyed(Surface surface);

    //Surface大小改变
    void onSurfaceSizeChanged(Surface surface, int width, int height);

    //Surface中的内容更新
    void onSurfaceUpdated(Surface surface);
}
