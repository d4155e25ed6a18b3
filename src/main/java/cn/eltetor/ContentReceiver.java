/*
 * Routes drag-and-drop and paste into ViewCompat.performReceiveContent on Android versions below
 * API 31, for views that declared receivable MIME types. A drop first finds the hosting Activity
 * by unwrapping the view's context, requests drag-and-drop permissions through it, and hands the
 * event's clip over with source 3; for a TextView the cursor is first moved to the drop point
 * inside a batch edit. A paste reads the primary clipboard clip and forwards it with source 1,
 * flagged as plain text when the menu action asks for it. A true result marks the event consumed;
 * false leaves it to default handling.
 */
package cn.eltetor;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentReceiver {

    public static final String TAG = "ReceiveContent";

    /**
     * Only handles drops on API 24 through 30, for views that declared receivable MIME types. Local drags
     * are left to default handling.
     */
    public static boolean onReceiveDrop(@NonNull View targetView, @NonNull DragEvent dragEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || Build.VERSION.SDK_INT < Build.VERSION_CODES.N || dragEvent.getLocalState() != null
                || ViewCompat.getOnReceiveContentMimeTypes(targetView) == null) {
            return false;
        }
        Activity activity = findActivity(targetView);
        if (activity == null) {
            Log.i(TAG, "Can't handle drop: no activity: view=" + targetView);
            return false;
        }
        // Non-text views answer true at drag start so they keep receiving this drag's later
        // events, including the drop; TextViews answer false here and rely on their own drag
        // handling.
        if (dragEvent.getAction() == DragEvent.ACTION_DRAG_STARTED) {
            return !(targetView instanceof TextView);
        } else if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            return targetView instanceof TextView
                    ? DragDropCompat.requestTextDrop(dragEvent, (TextView) targetView, activity)
                    : DragDropCompat.requestViewDrop(dragEvent, targetView, activity);
        } else {
            return false;
        }
    }

    /**
     * i is the chosen context-menu item id; only paste and paste-as-plain-text are taken over, and
     * true is returned even when the clipboard is missing or empty, so the caller treats the
     * action as handled.
     */
    public static boolean onReceivePaste(@NonNull TextView targetView, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || ViewCompat.getOnReceiveContentMimeTypes(targetView) == null
                || (i != android.R.id.paste && i != android.R.id.pasteAsPlainText)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager)
                targetView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service gives a null clip, which skips the hand-off but still
        // returns true.
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            // source 1 = clipboard; flag 1 = paste as plain text
            ViewCompat.performReceiveContent(targetView, new ContentInfoCompat.Builder(clip, 1)
                    .setFlags(i != android.R.id.paste ? 1 : 0)
                    .build());
        }
        return true;
    }

    @Nullable
    public static Activity findActivity(@NonNull View targetView) {
        Context context = targetView.getContext();
        // Walks the ContextWrapper chain because a view's context may wrap the Activity, for
        // example a themed context; the walk stops at the first context that is not a wrapper, and
        // null is returned if no Activity was met.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Needs API 24 for requestDragAndDropPermissions; both methods request permission for the
     * event's clip before delivering it and always report the drop as handled.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    public static final class DragDropCompat {

        @DoNotInline
        public static boolean requestTextDrop(@NonNull DragEvent dragEvent, @NonNull TextView targetView,
                                       @NonNull Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            // Drop coordinates become a character offset so the receiver inserts at the drop
            // point; the batch edit groups the selection change with the insertion, and finally
            // makes sure endBatchEdit runs even if receiving throws.
            int offset = targetView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            targetView.beginBatchEdit();
            try {
                // The cast requires the TextView's text to be Spannable; other text types throw
                // ClassCastException here.
                Selection.setSelection((Spannable) targetView.getText(), offset);
                // source 3 = drag and drop
                ViewCompat.performReceiveContent(targetView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3)
                        .build());
            } finally {
                targetView.endBatchEdit();
            }
            return true;
        }

        @DoNotInline
        public static boolean requestViewDrop(@NonNull DragEvent dragEvent, @NonNull View targetView,
                                       @NonNull Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            ViewCompat.performReceiveContent(targetView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3)
                    .build());
            return true;
        }
    }
}
