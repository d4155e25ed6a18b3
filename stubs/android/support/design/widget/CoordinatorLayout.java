// Stand-in for the support design library's CoordinatorLayout (com.android.support:design), which
// SmartRefreshLayout 2.0.5 (built against the support library) tests its content view against. The
// served design library can't come in beside Material (the same resources under the same names), and
// no layout of the app uses this class: a plain FrameLayout, so the instanceof test answers false.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
