/*
 * Shows one line of text taken from the fragment arguments and closes when the acknowledge view is
 * tapped; bindDialogViews displays whatever readArguments stored in descriptionText.
 */
package net.dravator.miniprogram;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public final class InfoDialogFragment extends BaseDialogFragment2 {
    public String descriptionText = "";

    @Override
    public final void readArguments(Bundle arguments) {
        // With no arguments, or no "INFO_DESCRIPTION" entry, the field becomes null instead of
        // keeping the empty default, and the text view then shows nothing.
        descriptionText = arguments != null ? arguments.getString("INFO_DESCRIPTION") : null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.mp_dialog_info;
    }

    @Override
    public final int getDialogTheme() {
        return 0;
    }

    @Override
    public final int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public final void bindDialogViews() {
        ((TextView) rootView.findViewById(R.id.tvInfo)).setText(this.descriptionText);
        ((TextView) rootView.findViewById(R.id.cvKown)).setOnClickListener(view -> dismissOnClick(InfoDialogFragment.this, view));
    }

    public static final void dismissOnClick(InfoDialogFragment this$0, View it) {
        this$0.dismiss();
    }
}
