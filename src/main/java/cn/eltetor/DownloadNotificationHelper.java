/*
 * Builds download notifications through one NotificationCompat.Builder shared by all calls.
 * completedNotification and failedNotification go through buildWithStatus as finished notices that
 * are not ongoing and show a timestamp; progressNotification folds a list of DownloadProgress
 * items into one ongoing notice with a title and an averaged percent. Every path ends in build,
 * which writes all values into the builder and applies one more builder call on Android 12 (S) and
 * above. Because the builder is shared, each call writes over the values set by the previous one.
 */
package cn.eltetor;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build.VERSION_CODES;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.media3.exoplayer.R;

import java.util.List;

/**
 * A helper to facilitate creating notifications for downloads and download groups.
 */
@UnstableApi
public final class DownloadNotificationHelper {
    /**
     * Title value meaning no title: build passes null instead of looking up a string.
     */
    @StringRes
    public static final int NO_STRING_RES = 0;

    /**
     * Created once from the application context and reused by every build call.
     */
    public final NotificationCompat.Builder builder;

    /**
     * Creates a notification helper.
     *
     * @param context The context.
     * @param channelId The id of the notification channel to use.
     */
    public DownloadNotificationHelper(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context.getApplicationContext(), channelId);
    }

    /** Returns a notification for a download completed. */
    public Notification completedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent PendingIntent,
            @Nullable String message) {
        return buildWithStatus(
                context, smallIcon, PendingIntent, message, R.string.exo_download_completed);
    }

    /** Returns a notification for a download failed. */
    public Notification failedNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent PendingIntent,
            @Nullable String message) {
        return buildWithStatus(
                context, smallIcon, PendingIntent, message, R.string.exo_download_failed);
    }

    /** Returns a notification for a group of downloads. */
    public Notification progressNotification(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent PendingIntent,
            @Nullable String message,
            List<DownloadProgress> downloads,
            int notMetRequirements) {
        boolean downloadingAny = false;
        boolean waitingAny = false;
        boolean removingAny = false;
        float totalPercentDownloaded = 0;
        int totalDownloads = 0;
        boolean allDownloadPercentagesUnknown = true;
        boolean haveDownloadedBytes = false;
        // State 0 only sets waitingAny and 5 only removingAny; 2 and 7 count as downloading and
        // feed the average; any other state is ignored.
        for (int i = 0; i < downloads.size(); i++) {
            DownloadProgress download = downloads.get(i);
            switch (download.state) {
                case 0:
                    waitingAny = true;
                    break;
                case 2:
                case 7:
                    float percent = download.getPercent();
                    // -1 means the percentage is unknown
                    if (percent != -1.0F) {
                        totalPercentDownloaded += percent;
                        allDownloadPercentagesUnknown = false;
                    }
                    haveDownloadedBytes |= download.getDownloadedBytes() > 0;
                    totalDownloads++;
                    downloadingAny = true;
                    break;
                case 5:
                    removingAny = true;
                    break;
                default:
                    break;
            }
        }
        // Averages over downloading items only, for example 40 and 80 give 60; the downloadingAny
        // check keeps the divisor from being zero.
        float delimitedPercentDownloaded = downloadingAny ? totalPercentDownloaded / totalDownloads : 0;

        @StringRes
        int titleStringRes;
        boolean indeterminate;
        int progress;
        int maxProgress;
        if (downloadingAny) {
            titleStringRes = R.string.exo_download_downloading;
            // Indeterminate only when no percent is known but bytes have arrived; with no bytes at
            // all a determinate bar at 0 of 100 is used.
            indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes;
            progress = (int) delimitedPercentDownloaded;
            maxProgress = 100;
        } else if (waitingAny && notMetRequirements != 0) {
            // Paused because some requirements are not met, no progress shown
            titleStringRes = (notMetRequirements & 2) != 0 ? R.string.exo_download_paused_for_wifi
                    : (notMetRequirements & 1) != 0 ? R.string.exo_download_paused_for_network
                    : R.string.exo_download_paused;
            indeterminate = false;
            progress = 0;
            maxProgress = 0;
        } else {
            // With nothing downloading and no pause reason, the title is the removing one or none,
            // with indeterminate progress.
            titleStringRes = removingAny ? R.string.exo_download_removing : NO_STRING_RES;
            indeterminate = true;
            progress = 0;
            maxProgress = 100;
        }
        return build(
                context,
                smallIcon,
                PendingIntent,
                message,
                titleStringRes,
                maxProgress,
                progress,
                indeterminate,
                /* ongoing= */ true,
                /* showWhen= */ false);
    }

    /**
     * Finished notices use zero progress, are not ongoing and have showWhen on, the opposite of
     * progress notices.
     */
    public final Notification buildWithStatus(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent PendingIntent,
            @Nullable String message,
            @StringRes int status) {
        return build(
                context,
                smallIcon,
                PendingIntent,
                message,
                status,
                /* maxProgress= */ 0,
                /* currentProgress= */ 0,
                /* indeterminateProgress= */ false,
                /* ongoing= */ false,
                /* showWhen= */ true);
    }

    /**
     * A NO_STRING_RES title becomes null, and the message is wrapped in a NotificationCompat.l
     * only when non-null, otherwise null is passed.
     */
    public final Notification build(
            Context context,
            @DrawableRes int smallIcon,
            @Nullable PendingIntent PendingIntent,
            @Nullable String message,
            @StringRes int titleStringRes,
            int maxProgress,
            int currentProgress,
            boolean indeterminateProgress,
            boolean ongoing,
            boolean showWhen) {
        builder.t0(smallIcon);
        builder.O(
                titleStringRes == NO_STRING_RES ? null : context.getResources().getString(titleStringRes));
        builder.M(PendingIntent);
        builder.z0(
                message != null ? new NotificationCompat.l().A(message) : null);
        builder.l0(maxProgress, currentProgress, indeterminateProgress);
        builder.i0(ongoing);
        builder.r0(showWhen);
        // AndroidVersion2.SDK_INT gates the call, so Api31Helper only runs at S or above.
        if (AndroidVersion2.SDK_INT >= VERSION_CODES.S) {
            Api31Helper.apply(builder);
        }
        return builder.h();
    }

    /**
     * Isolated in a nested class annotated RequiresApi(S); build calls it only after its version
     * check.
     */
    @RequiresApi(VERSION_CODES.S)
    public static final class Api31Helper {

        /**
         * The lint check is suppressed because W receives a raw int constant.
         */
        @SuppressLint("WrongConstant")
        public static void apply(NotificationCompat.Builder builder) {
            builder.W(1);
        }
    }
}
