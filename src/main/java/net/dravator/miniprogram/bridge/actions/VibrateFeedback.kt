/*
 * Plays a single vibration whose length depends on the requested type. The params are validated
 * first, then a Vibrator is obtained in a way that fits the SDK level, and it vibrates only if the
 * device has one.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 按指定类型播放手机震动反馈
 *
 * params: { "vibratetype": "success" | "error" | "warning" }
 */
object VibrateFeedback : MiniProgramAction {

    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject || !params.asJsonObject.has("vibratetype")) {
            callback.error("参数格式错误")
            return
        }
        val type = params.asJsonObject.get("vibratetype").asString ?: ""
        if (TextUtils.isEmpty(type)) {
            callback.error("参数'vibratetype'不能为空")
            return
        }

        // Durations are in milliseconds; for example "warning" gives 300, and any unknown type
        // falls back to the 100 used for success.
        val duration = when (type) {
            "success" -> 100L
            "error" -> 600L
            "warning" -> 300L
            else -> 100L
        }

        // VibratorManager exists only from API 31, so older devices use the VIBRATOR_SERVICE
        // lookup instead.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Devices without a vibrator return without any effect or error.
        if (vibrator.hasVibrator()) {
            // VibrationEffect needs API 26; below that, the plain duration overload is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(duration)
            }
        }
    }
}
