/*
 * Non-cancelable location prompt whose title, message and button texts come from the fragment
 * arguments. A button tap runs the matching static listener, if one is set, then dismisses. The
 * checkbox stores the current time under KEY_DISABLE_LOCATION_DATE when checked and 0 when
 * unchecked.
 */
package net.dravator.miniprogram;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class LocationDialogFragment extends DialogFragment {
    public String title, message, positiveText, negativeText;
    /**
     * Static, so every instance shares them. Callers set them before showing, and onDismiss clears
     * them, so they must be set again for each showing.
     */
    public static View.OnClickListener positiveListener, negativeListener;

    public final void bindViews(View view) {
        Bundle arguments = getArguments();
        // Without arguments the text fields keep their current values, which are null for a new
        // fragment.
        if (arguments != null){
            title = arguments.getString("title");
            message = arguments.getString("message");
            positiveText = arguments.getString("positiveText");
            negativeText = arguments.getString("negativeText");
        }
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvPositive = view.findViewById(R.id.tv_positive);
        TextView tvNegative = view.findViewById(R.id.tv_negative);
        CheckBox cbNoLongerPrompt = view.findViewById(R.id.cb_no_longer_prompt);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositive.setText(positiveText);
        tvNegative.setText(negativeText);

        tvPositive.setOnClickListener(v -> {
            if (positiveListener != null){
                positiveListener.onClick(v);
            }
            dismiss();
        });

        tvNegative.setOnClickListener(v -> {
            if (negativeListener != null){
                negativeListener.onClick(v);
            }
            dismiss();
        });

        cbNoLongerPrompt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                PrefsHolder.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", System.currentTimeMillis());
            } else {
                PrefsHolder.putLong(getContext(), "KEY_DISABLE_LOCATION_DATE", 0L);
            }
        });
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Inflated with no parent because AlertDialog.Builder.setView attaches the view itself.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.mp_dialog_open_location, null);
        bindViews(view);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own background show.
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Back presses and outside taps do not close the dialog, so the user closes it with the
        // buttons.
        setCancelable(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the static listeners drops references to the caller once the dialog is gone.
        positiveListener = null;
        negativeListener = null;
    }
}
