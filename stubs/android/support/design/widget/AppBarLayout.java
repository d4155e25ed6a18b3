// Stand-in for the support design library's AppBarLayout (com.android.support:design), which
// SmartRefreshLayout 2.0.5 (built against the support library) names when its content is a
// CoordinatorLayout: it listens to the bar's offset. The served design library can't come in beside
// Material (the same resources under the same names); no layout of the app uses this class: a
// vertical LinearLayout that keeps the offset listeners it is given (it never scrolls, so never calls them).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
