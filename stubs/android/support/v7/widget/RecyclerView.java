// Stand-in for the support library's RecyclerView (com.android.support:recyclerview-v7), which
// SmartRefreshLayout 2.0.5 (built against the support library) tests its content view against before
// flinging it. The served v7 library can't come in beside AndroidX's RecyclerView (the same resources
// under the same names), and the app's lists are AndroidX RecyclerViews, so the test answers false and
// the layout flings them as plain views: an empty view group that flings nothing.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
