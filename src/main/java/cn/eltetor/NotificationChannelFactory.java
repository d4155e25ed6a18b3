/*
 * Creates a NotificationChannel from an id, a name and an importance; that class exists only from
 * Android API level 26.
 */
package cn.eltetor;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

  public static NotificationChannel createChannel(String channelId, CharSequence channelName, int importance) {
    return new NotificationChannel(channelId, channelName, importance);
  }

}
