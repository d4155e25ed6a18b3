/*
 * Marks the owning BaseBottomSheetDialog's stub as inflated, which keeps onCreateView from
 * inflating that ViewStub a second time.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.view.ViewStub;

public final class InflateStubListener implements ViewStub.OnInflateListener {

    public final BaseBottomSheetDialog dialog;

    public InflateStubListener(BaseBottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        this.dialog.stubInflated = true;
    }
}
