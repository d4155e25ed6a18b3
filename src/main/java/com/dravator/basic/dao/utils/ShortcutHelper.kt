/*
 * Pins a home-screen shortcut that opens the app's main screen with a chosen channel, and falls
 * back to a settings prompt whenever pinning looks blocked. createShortCut runs its checks in a
 * fixed order: activity and data validity, a reflective app-op query, then launcher pin support;
 * only after these pass does it draw a text icon and build an Intent resolved through ARouter. The
 * shortcut id is built from the channel alias, the second channel's alias and the package name, so
 * the same pair always yields the same id, and an already pinned id is updated in place. New
 * requests register a broadcast receiver whose PendingIntent is handed to the pin request, while a
 * main-thread Handler shared with that receiver times out both the silent-block probe and the
 * receiver itself.
 */
package com.dravator.basic.dao.utils

import android.app.Activity
import android.app.AppOpsManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextPaint
import android.util.Log

import androidx.annotation.Keep
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import cn.eltetor.CommonDialog
import cn.eltetor.PasswordUtils
import cn.eltetor.ToastUtils2

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.dravator.basic.common.shortcut.setting.AllRequest
import com.dravator.basic.dao.model.response.ChannelBean

@Keep
object ShortcutHelper {
    private const val TAG = "ShortcutHelper_Trace"
    /**
     * The package name is prepended wherever this is used, so the resulting action is unique to
     * this app.
     */
    private const val ACTION_SHORTCUT_ADDED = ".ACTION_SHORTCUT_ADDED"
    private val gson = Gson()

    @JvmStatic
    fun createShortCut(
        activity: Activity?,
        channelBean: ChannelBean?,
        quxianData: ChannelBean? = null,
        isQuXianSelect: Boolean = false
    ) {
        Log.i(TAG, "=== 开始创建桌面快捷方式流程 ===")
        // A finishing or destroyed activity cannot host the dialog, so the flow stops with only a
        // log entry.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Log.e(TAG, "异常中止：Activity无效")
            return
        }
        if (channelBean == null) {
            Log.e(TAG, "异常中止：ChannelBean 数据源为空")
            return
        }

        try {
            Log.i(TAG, "Step 0: 执行底层 AppOps 穿透校验")
            // This check comes before the pin-support check, so a denied op shows the settings
            // dialog even on launchers that support pinning.
            if (!isShortcutPermissionGranted(activity)) {
                Log.w(TAG, "AppOps 校验失败，引导设置")
                showPermissionDialog(activity)
                return
            }

            Log.i(TAG, "Step 1: 检查系统支持情况")
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
                Log.w(TAG, "系统不支持创建快捷方式")
                showPermissionDialog(activity)
                return
            }

            Log.i(TAG, "Step 2: 生成自定义图标")
            val iconBitmap = createStyledTextIcon(channelBean.name, Color.parseColor("#d91c18"), 24f)

            Log.i(TAG, "Step 3: 构建 ARouter 目标 Intent")
            // The destination is read only after completion; if it is null, the method aborts with
            // a toast rather than building an Intent with no target.
            val postCard = ARouter.getInstance().build("/main/main")
            LogisticsCenter.completion(postCard)
            val destination = postCard.destination
            if (destination == null) {
                Log.e(TAG, "致命错误：ARouter 无法找到目标 Activity")
                ToastUtils2.showToast("组件初始化失败")
                return
            }

            val intent = Intent(activity, destination)
            intent.action = Intent.ACTION_VIEW
            // NEW_TASK allows a start from outside an activity stack, and CLEAR_TOP reuses an
            // existing instance of the destination when the shortcut is tapped again.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("SHORTCUT_EXTRA_PARAM_IS_QUXIAN_SELECT", isQuXianSelect)
            // The whole ChannelBean is sent as JSON, so the receiving screen must parse it with a
            // matching Gson model.
            intent.putExtra("SHORTCUT_EXTRA_PARAM_CHANNEL_DATA", gson.toJson(channelBean))

            Log.i(TAG, "Step 4: 构建 ShortcutInfoCompat")
            // A null alias becomes the literal text "null", and a missing or empty quxianData
            // alias becomes "ShortCut_Local". For example, alias "news" with no quxianData and
            // package "a.b" gives "news_ShortCut_Local_a.b" before encoding.
            val alias = channelBean.alias ?: "null"
            val quxianAlias = if (quxianData != null && !quxianData.alias.isNullOrEmpty()) {
                quxianData.alias
            } else {
                "ShortCut_Local"
            }
            val pkg = AppUtils.getAppPackageName()
            val shortcutId = PasswordUtils.encode("${alias}_${quxianAlias}_$pkg")

            val shortInfo = ShortcutInfoCompat.Builder(activity, shortcutId)
                .setIcon(IconCompat.createWithBitmap(iconBitmap))
                .setShortLabel(channelBean.name ?: "")
                .setIntent(intent)
                .build()

            Log.i(TAG, "Step 4.5: 检查重复性")
            // If the query fails, this stays false, and the flow goes on to a new pin request
            // instead of aborting.
            var isAlreadyPinned = false
            try {
                // 4 selects the pinned shortcuts
                val pinnedShortcuts = ShortcutManagerCompat.getShortcuts(activity, 4)
                isAlreadyPinned = pinnedShortcuts.any { it.id == shortcutId }
            } catch (e: Exception) {
                Log.w(TAG, "查询已固定快捷方式异常", e)
            }

            // Updating replaces the icon, label and Intent of the pinned shortcut; no receiver or
            // timeout is set up on this path.
            if (isAlreadyPinned) {
                Log.i(TAG, "==== 更新已有快捷方式 ====")
                ToastUtils2.showToast(
                    if (ShortcutManagerCompat.updateShortcuts(activity, listOf(shortInfo))) "更新成功" else "更新失败"
                )
                return
            }

            Log.i(TAG, "==== 发起新建请求 ====")
            val successHandler = Handler(Looper.getMainLooper())
            // A one-element array lets the receiver and the delayed probe share one mutable flag.
            val receivedFlag = booleanArrayOf(false)
            val successCallback = createSuccessCallback(activity, successHandler, receivedFlag)

            // The result only says whether the request was accepted; actual pinning is reported
            // later through the successCallback broadcast.
            val isSuccess = ShortcutManagerCompat.requestPinShortcut(activity, shortInfo, successCallback.intentSender)
            if (!isSuccess) {
                showPermissionDialog(activity)
            } else {
                // If no success broadcast has arrived after 2 seconds and the activity still has
                // window focus, which is taken to mean no confirmation dialog covers it, the
                // request is treated as silently blocked.
                successHandler.postDelayed({
                    if (!activity.isFinishing && !activity.isDestroyed && !receivedFlag[0] && activity.hasWindowFocus()) {
                        Log.w(TAG, "探测确诊：系统静默拦截")
                        showPermissionDialog(activity)
                    }
                }, 2000)
            }
        } catch (e: Exception) {
            Log.e(TAG, "快捷方式操作异常", e)
            ToastUtils2.showToast("操作失败")
        }
    }

    /**
     * Feature: 生成带圆角背景的文字方块图标
     *
     * @param text Shortcut Text Content
     * @param bgColor Background Color (ARGB Int)
     * @param cornerRadius Corner Radius (Pixels)
     * @param size Bitmap Size (Pixels), Default 192
     * @return Bitmap
     */
    @JvmStatic
    @JvmOverloads
    fun createStyledTextIcon(
        text: String?,
        bgColor: Int,
        cornerRadius: Float,
        size: Int = 192
    ): Bitmap {
        // Null text draws an empty label, which leaves a plain rounded square.
        val safeText = text ?: ""
        val width = size
        val height = size

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
            style = Paint.Style.FILL
        }
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text starts at a quarter of the side and shrinks proportionally to fit 80% of
            // it. At size 192 the start is 48px and the limit is 153.6px, so a label measuring
            // 307.2px is scaled by 0.5 to 24px.
            textSize = (width * 0.25f)
            typeface = Typeface.DEFAULT
            textAlign = Paint.Align.CENTER
        }
        val maxTextWidth = width * 0.8f
        var finalTextSize = textPaint.textSize
        val textLen = textPaint.measureText(safeText)
        if (textLen > maxTextWidth) {
            finalTextSize *= (maxTextWidth / textLen)
            textPaint.textSize = finalTextSize
        }

        val x = width / 2f
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to center the glyphs vertically.
        val yPos = (height / 2f) - ((textPaint.descent() + textPaint.ascent()) / 2f)
        canvas.drawText(safeText, x, yPos, textPaint)

        return bitmap
    }

    /**
     * Feature: 构建成功反馈回调
     *
     * @param activity Current Activity
     * @param handler Timeout Handler
     * @param receivedFlag Callback Received Flag
     * @return PendingIntent
     */
    private fun createSuccessCallback(
        activity: Activity,
        handler: Handler,
        receivedFlag: BooleanArray
    ): PendingIntent {
        // For package "a.b" the action is "a.b.ACTION_SHORTCUT_ADDED", and setting the package
        // keeps the broadcast inside this app.
        val action = activity.packageName + ACTION_SHORTCUT_ADDED
        val intent = Intent(action).apply { `package` = activity.packageName }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (action == intent.action) {
                    // The receiver unregisters itself and clears every pending callback on the
                    // shared handler, which cancels both the 2-second probe and the 30-second
                    // cleanup.
                    receivedFlag[0] = true
                    ToastUtils2.showToast("创建成功")
                    try {
                        context.applicationContext.unregisterReceiver(this)
                        handler.removeCallbacksAndMessages(null)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
        val filter = IntentFilter(action)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.applicationContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            activity.applicationContext.registerReceiver(receiver, filter)
        }

        // This cleanup runs only if no broadcast arrives within 30 seconds; the catch covers a
        // receiver that is already unregistered.
        handler.postDelayed({
            try {
                activity.applicationContext.unregisterReceiver(receiver)
            } catch (_: Exception) {
            }
        }, 30000)

        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent, and
        // the Intent carries no per-shortcut extras.
        return PendingIntent.getBroadcast(activity, 0, intent, flag)
    }

    // Queries app-op 10017 by reflection; any failure counts as granted
    private fun isShortcutPermissionGranted(context: Context): Boolean {
        try {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = appOpsManager.javaClass.getMethod("checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java)
            // Only MODE_ALLOWED passes; any other returned mode, such as MODE_IGNORED or
            // MODE_DEFAULT, counts as denied.
            val mode = method.invoke(appOpsManager, 10017, context.applicationInfo.uid, context.packageName) as Int
            return mode == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            return true
        }
    }

    internal fun openAppSetting(context: Context) {
        try {
            // If starting AllRequest throws, the generic app-details settings page for this
            // package opens instead.
            AllRequest(context).start()
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:" + context.packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun showPermissionDialog(activity: Activity) {
        // This dialog is shown from every blocked path. Confirming leads to openAppSetting, so
        // after granting access the user must trigger createShortCut again.
        CommonDialog.CommonDialogBuilder(activity)
            .setTitle("快捷方式未开启")
            .setContent("请在系统设置中开启“桌面快捷方式”权限，以便正常使用该功能。")
            .setCancelText("取消")
            .setConfirmText("前往设置")
            .setListener(PermissionDialogCallback(activity))
            .build()
            .showDialog()
    }
}
