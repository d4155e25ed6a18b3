/*
 * Routes media-control broadcasts to the held listener. Each accepted action is one of five base
 * strings with this receiver's hashCode() appended, so only intents built for this exact instance
 * reach play/pause, detail, next, previous or close. Any other action is ignored.
 */
package com.dravator.basic.core.widget.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.eltetor.OnControlListener;

public class AudioReceiver extends BroadcastReceiver {

    public static final String ACTION_PLAY_PAUSE = "ACTION_PLAY_PAUSE";
    public static final String ACTION_DETAIL = "ACTION_DETAIL";
    public static final String ACTION_NEXT = "ACTION_NEXT";
    public static final String ACTION_PREV = "ACTION_PREV";
    public static final String ACTION_CLOSE = "ACTION_CLOSE";

    /**
     * May be null. Every branch checks it, so a matching broadcast then does nothing.
     */
    public OnControlListener player;

    public AudioReceiver(OnControlListener player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null)
            return;
        final String action = intent.getAction();
        // Senders must build the action the same way. If hashCode() is 12345, play/pause arrives
        // as "ACTION_PLAY_PAUSE12345".
        if (action.equals(ACTION_PLAY_PAUSE + hashCode())) {
            if (player != null) {
                player.onPlayPause();
            }
        } else if (action.equals(ACTION_DETAIL + hashCode())) {
            if (player != null) {
                player.onOpenDetail();
            }
        } else if (action.equals(ACTION_NEXT + hashCode())) {
            if (player != null) {
                player.next();
            }
        } else if (action.equals(ACTION_PREV + hashCode())) {
            if (player != null) {
                player.onPrevious();
            }
        } else if (action.equals(ACTION_CLOSE + hashCode())) {
            if (player != null) {
                player.close();
            }
        }
    }
}
