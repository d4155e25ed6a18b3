/*
 * Receives callbacks from the push SDK and turns pass-through message payloads into an in-app
 * dialog or a system notification. onReceiveMessageData acknowledges each message, decodes its
 * bytes to a JSON string and passes that string to handlePushMessage. handlePushMessage parses a
 * PushBean, reports a statistics event and, when there is a live top activity, hands real-time or
 * reporter-connection pushes to ConnectionPushHandler. It then shows the payload as a dialog for
 * the variant-27 build or as a notification otherwise. Both display paths open SplashActivity with
 * the raw JSON in the "data" extra and post a user-info reload event for content type 28. The
 * other callbacks only log.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.eltetor.ConnectionPushHandler;
import cn.eltetor.CommonDialog;
import cn.eltetor.ChannelFlags;
import cn.eltetor.EventBusHelper;
import cn.eltetor.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import cn.eltetor.ResourceUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.events.MediaCheckEvent;
import com.dravator.basic.dao.model.notification.PushBean;
import com.dravator.basic.dao.model.notification.PushCustomBean;
import com.dravator.basic.main.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiIntentService extends GTIntentService {

    private static final String TAG = "intentSer";

    /**
     * Reads title and content with optString, which gives empty strings for missing keys. If the
     * payload is not valid JSON, title stays empty and no notification is posted.
     */
    public static void showNotification(Context context, String data) {
        String title = "";
        String content = "";
        try {
            JSONObject jsonObject = new JSONObject(data);
            title = jsonObject.optString("title");
            content = jsonObject.optString("content");
            PushBean pushBean = GsonUtils.fromJson(data, PushBean.class);
            if (pushBean != null && pushBean.getCustom() != null) {
                int contentType = pushBean.getCustom().getContentType();
                if (contentType == 28) {
                    EventBusHelper.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A push without a title produces no notification, though the reload event above may
        // already have been posted.
        if (TextUtils.isEmpty(title)) return;
        // The millisecond clock, cut to its low 32 bits, serves as both the PendingIntent request
        // code and the notification id, so separate pushes show as separate entries. Two pushes in
        // the same millisecond share an id, and the second replaces the first.
        int requestCode = (int) System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "news";

        Intent intent = new Intent();
        // The target is named by class string. The custom action and the "data" extra let the
        // splash screen route the push.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.dravator.basic.main.guide.SplashActivity"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.push");
        intent.putExtra("data", data);

        // Android 12 and later require an explicit mutability flag. FLAG_UPDATE_CURRENT replaces
        // the extras if a pending intent with the same request code still exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder
                = new NotificationCompat.Builder(context, channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建 NotificationChannel，只在 API 26 及更高版本中创建
            NotificationChannel channel = new NotificationChannel(channelId, "稿件通知", NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // 用于在通知到达时震动
            channel.enableVibration(true);
            // Android reads the pattern as alternating off and on times in milliseconds: wait 200,
            // vibrate 200, pause 200, vibrate 200.
            channel.setVibrationPattern(new long[]{200L, 200L, 200L, 200L});
            channel.setSound(Uri.EMPTY, null);
            // Creating a channel with an id that already exists leaves its current settings as the
            // user adjusted them, so calling this on every push is harmless.
            notificationManager.createNotificationChannel(channel);
        }
        int resourceId = ResourceUtils.getAppIconId(context);
        int icPushSmall = ResourceUtils.getResIdByName(context, "icon_push_small");
        // The resource lookup gives 0 when "icon_push_small" does not exist, and the app icon is
        // used instead.
        int smallIconRes =  icPushSmall == 0 ? resourceId :  icPushSmall;
        builder.setWhen(System.currentTimeMillis()).setContentTitle(title).setContentText(content).setDefaults(4).setAutoCancel(true)
                .setContentIntent(pendingIntent).setSmallIcon(smallIconRes)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), resourceId))
                .setVisibility(Notification.VISIBILITY_PUBLIC);
        Notification notification = builder.build();
        notificationManager.notify(requestCode, notification);
    }

    // Android 13 及以上需已允许通知才展示
    public void notifyIfPermitted(Context context, String data) {
        // On Android 13 and later, a push arriving while notifications are disabled is dropped
        // with no fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                showNotification(context, data);
            }
        } else {
            showNotification(context, data);
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        // The receipt is sent before the payload is processed, keyed by task and message id; its
        // result is only logged.
        Log.d(TAG, "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d(TAG, "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = "
                + pkg + "\ncid = " + cid + "\npayload= " + (payload == null ? "null" : new String(payload)));

        // A null payload ends processing. The bytes are decoded with the platform default charset,
        // which is UTF-8 on Android.
        if (payload != null) {
            String data = new String(payload);
            Log.d(TAG, "receiver payload = " + data);
            handlePushMessage(context, data);
        }
    }


    public final void handlePushMessage(Context context, String data) {
        // A null context, a null or empty payload, or JSON that Gson maps to null ends processing
        // before anything is reported or shown.
        if (context == null || TextUtils.isEmpty(data)) return;
        PushBean pushBean = GsonUtils.fromJson(data, PushBean.class);

        if (pushBean == null) return;
        PushCustomBean custom = pushBean.getCustom();

        // The statistics event is sent only when the push carries a custom section.
        if (custom != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", custom.getId());
            hashMap.put("title", pushBean.getTitle());
            hashMap.put("content_type", String.valueOf(custom.getContentType()));// 内容类型
            hashMap.put("push_operation_type", "1");//1 推送
            AppStatisticUtils.getInstance().reportPushEvent(hashMap);
        }
        if (custom != null) {
            // Connection pushes need a live top activity; without one they are skipped, but the
            // display step below still runs.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null && !activity.isFinishing()) {
                if (custom.isXWMRTCPush()) {
                    ConnectionPushHandler.INSTANCE.handleRtcPush(activity, custom);
                } else if (custom.isReporterConnection()) {
                    ConnectionPushHandler.INSTANCE.handleReporterConnection(activity, custom, pushBean.getTitle());
                }
            }
        }

        // The dialog path also needs a top activity, and when none exists it shows nothing and
        // posts no notification in its place.
        if (ChannelFlags.isVariant27()) {
            // 个推稿件以弹窗提示
            showPushDialog(data);
        } else {
            notifyIfPermitted(context, data);
        }
    }

    /**
     * Unlike showNotification, missing keys fall back to the literal texts "title" and "content"
     * rather than suppressing the display. The dialog cannot be dismissed by the back key, and
     * Confirm opens the splash screen with the same payload.
     */
    public final void showPushDialog(String data) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) return;
        try {
            String title = "title";
            String content = "content";
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
            PushBean pushBean = GsonUtils.fromJson(data, PushBean.class);
            if (pushBean != null && pushBean.getCustom() != null) {
                int contentType = pushBean.getCustom().getContentType();
                // The reload event is posted here as well, because only one of the two display
                // paths runs for each push.
                if (contentType == 28) {
                    EventBusHelper.getDefault().post(new MediaCheckEvent(MediaCheckEvent.RELOAD_USER_INFO));
                }
            }
            new CommonDialog.CommonDialogBuilder(activity).setContentMargins(40, 40, 40, 40).setTitle(title)
                    .setTitleColorRes(R.color.color_22).setContent(content).setContentColorRes(R.color.color_22)
                    .setCancelable4(false).setCancelText("取消")
                    .setCancelTextColorRes(R.color.color_017DFD).setConfirmText("查看").setConfirmTextColorRes(R.color.color_017DFD)
                    .setListener(new CommonDialog.CommonDialogListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(activity.getPackageName(), "com.dravator.basic.main.guide.SplashActivity"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("data", data);
                            // This uses the service's own startActivity rather than the
                            // activity's, so FLAG_ACTIVITY_NEW_TASK is needed to start from a
                            // non-activity context. No action is set, unlike the notification
                            // intent.
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onInputChanged(String inputContent) {

                        }
                    }).build().showDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // The SDK displays notification-type messages itself; the values here are only logged,
        // with no statistics or routing.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // A click is only logged here; nothing is opened from this callback.
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        Log.d(TAG, "onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }
}
