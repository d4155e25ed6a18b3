/*
 * The constructor registers one receiver for five actions whose names end in the receiver's hash
 * code, and that hash code is also the notification id. Each update rebuilds the notification from
 * scratch and keeps the builder as lastBuilder. It then either reuses the cached cover or starts a
 * Glide load that later re-posts lastBuilder with the picture. release cancels the notification
 * and unregisters the receiver.
 */
package cn.eltetor;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.notification.AudioReceiver;

/**
 * The playback notification of a player: the playing item's title and cover with previous,
 * play/pause, next and close actions; tapping it opens the item. The actions come back as
 * broadcasts to an AudioReceiver of its own, which hands them to the player's OnControlListener.
 */
public class NotifyPopup {

    private static final String CHANNEL_ID = "audio_play";

    private final Context context;
    private final AudioReceiver receiver;
    private final int notificationId;
    private boolean registered;
    private String coverUrl;
    private Bitmap cover;
    private NotificationCompat.Builder lastBuilder;

    public NotifyPopup(Context context, OnControlListener listener) {
        // The application context is kept, so the popup holds no activity; the receiver stays
        // registered on it until release.
        this.context = context.getApplicationContext();
        this.receiver = new AudioReceiver(listener);
        // Using the receiver's hash code as the id gives two popups two separate notifications.
        this.notificationId = receiver.hashCode();
        IntentFilter filter = new IntentFilter();
        filter.addAction(action(AudioReceiver.ACTION_PLAY_PAUSE));
        filter.addAction(action(AudioReceiver.ACTION_DETAIL));
        filter.addAction(action(AudioReceiver.ACTION_NEXT));
        filter.addAction(action(AudioReceiver.ACTION_PREV));
        filter.addAction(action(AudioReceiver.ACTION_CLOSE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the receiver is registered as not exported, so only this app's
            // broadcasts reach it.
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    /** The receiver matches actions that carry its hashCode, so each popup hears only its own. */
    private String action(String name) {
        return name + receiver.hashCode();
    }

    private PendingIntent pendingIntent(String name, int requestCode) {
        Intent intent = new Intent(action(name)).setPackage(context.getPackageName());
        // Each action has its own request code, 1 to 5. FLAG_UPDATE_CURRENT reuses the matching
        // PendingIntent across updates, and from Android 6 it is also immutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * Shows (or refreshes) the notification. The previous action is left out on the first item,
     * the next action on the last.
     */
    public void update(boolean isPlaying, boolean isFirst, boolean isFinal, String title, String imgUrl) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // On Android 8 and later the channel is created on the first update, with low importance
        // and no sound, so refreshes stay silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.audio_notify_channel), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        // While playing, the ongoing flag keeps the notification from being swiped away; once
        // paused it can be dismissed. Only the first post alerts.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setOngoing(isPlaying)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent(AudioReceiver.ACTION_DETAIL, 1));
        // Action order is previous, play/pause, next, close; for example, the last of three items
        // shows previous, play/pause and close.
        if (!isFirst) {
            builder.addAction(android.R.drawable.ic_media_previous, context.getString(R.string.audio_notify_prev),
                    pendingIntent(AudioReceiver.ACTION_PREV, 2));
        }
        // The middle button shows pause while playing and play while paused, and both send the
        // same play/pause action.
        builder.addAction(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                context.getString(isPlaying ? R.string.audio_notify_pause : R.string.audio_notify_play),
                pendingIntent(AudioReceiver.ACTION_PLAY_PAUSE, 3));
        if (!isFinal) {
            builder.addAction(android.R.drawable.ic_media_next, context.getString(R.string.audio_notify_next),
                    pendingIntent(AudioReceiver.ACTION_NEXT, 4));
        }
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, context.getString(R.string.audio_notify_close),
                pendingIntent(AudioReceiver.ACTION_CLOSE, 5));
        // The builder is kept before posting, so a cover that arrives later is added to this
        // latest notification.
        lastBuilder = builder;
        // A cover already loaded for the same address is used at once. A new non-empty address
        // starts a load and posts now without a picture, and an empty address posts without one.
        if (cover != null && TextUtils.equals(coverUrl, imgUrl)) {
            builder.setLargeIcon(cover);
        } else if (!TextUtils.isEmpty(imgUrl)) {
            loadCover(imgUrl);
        }
        manager.notify(notificationId, builder.build());
    }

    /** Loads the cover once per address and shows it on the latest notification. */
    private void loadCover(String imgUrl) {
        coverUrl = imgUrl;
        // Clearing the old bitmap means updates made before the new picture arrives show none,
        // never the previous item's cover.
        cover = null;
        Glide.with(context).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A bitmap that arrives after release, or after a later update switched to another
                // address, is dropped.
                if (!registered || !TextUtils.equals(coverUrl, imgUrl)) {
                    return;
                }
                cover = resource;
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null && lastBuilder != null) {
                    // The picture is set on lastBuilder and posted again under the same id, which
                    // replaces the notification in place.
                    Notification notification = lastBuilder.setLargeIcon(resource).build();
                    manager.notify(notificationId, notification);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Removes the notification and stops listening for its actions. */
    public void release() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
        // The flag keeps a second release from unregistering twice, which Android rejects with an
        // exception, and stops late cover loads from re-posting.
        if (registered) {
            registered = false;
            context.unregisterReceiver(receiver);
        }
        lastBuilder = null;
        cover = null;
    }
}
