// Stand-in for ENViews (moe.codeest.enviews), published outside the registry: the download indicator is
// a plain view that keeps its state (ready, downloading, end).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_RESET = 3;

    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        currentState = STATE_DOWNLOADING;
    }

    public void reset() {
        currentState = STATE_RESET;
    }

    public void release() {
        currentState = STATE_END;
    }

    public int getCurrentState() {
        return currentState;
    }
}
