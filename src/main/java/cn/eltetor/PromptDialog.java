/*
 * Builds an AlertDialog from the title, message, button texts and listeners stored by the setters,
 * which must be called before showDialog because onCreateDialog reads the fields when the dialog
 * is made. Each button's own click handler is put in place once the dialog is shown, so a tap
 * first dismisses the fragment and then calls the caller's listener, if one was set.
 */
package cn.eltetor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A prompt with a title, a message and two buttons; each button closes the prompt and then runs
 * its listener.
 */
public class PromptDialog extends DialogFragment {
    public CharSequence titleText;
    public CharSequence messageText;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setMessageText(CharSequence messageText) {
        this.messageText = messageText;
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, PromptDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The builder gets null listeners so that it adds no handler of its own; the real ones can
        // only be set in the show listener, because getButton returns the buttons once the dialog
        // has been shown.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(titleText)
                .setMessage(messageText)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        dialog.setOnShowListener(shown -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // The dialog closes even after the host's state was saved, and it is already
                // closing when the listener runs.
                dismissAllowingStateLoss();
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            });
        });
        return dialog;
    }
}
