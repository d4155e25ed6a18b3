/*
 * Classifies one calendar day of a sign-in activity for a multi-type list. The constructor turns
 * the activity's date strings into millisecond bounds. itemType then compares the day with those
 * bounds and with the current date to pick one of the ITEM_TYPE values. actionType starts at zero
 * for callers to set to an ACTION_TYPE value.
 */
package com.dravator.basic.dao.model.response.user

import android.text.TextUtils
import cn.eltetor.DateUtils3
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Calendar
import java.util.Date

class ActivitySignInBean(
    val date: Date,
    activityStartTime: String?,
    activityEndTime: String?
) :
    MultiItemEntity {
    companion object {
        const val ACTION_TYPE_SIGN_IN = 0X01 /* 立即签到 */

        const val ACTION_TYPE_REPAIR_SIGN_IN = 0X02 /* 补签查看 */

        const val ACTION_TYPE_MORE_ACTIVITY = 0X03 /* 更多活动 */

        const val ITEM_TYPE_NOT_STARTED = 0X00 /* 活动未开始 */

        const val ITEM_TYPE_PAST = 0X01 /* 已经过去的时间 */

        const val ITEM_TYPE_TODAY = 0X02 /* 此时此刻 */

        const val ITEM_TYPE_FUTURE = 0X03 /* 明天后面的时间 */

        const val ITEM_TYPE_OVER = 0X4 /* 活动已经结束 */
    }

    val time: Long = date.time
    /**
     * A null or empty start string becomes Long.MIN_VALUE, so every day counts as started; dates
     * are parsed with the yyyy-MM-dd pattern.
     */
    val startTime: Long =
        if (TextUtils.isEmpty(activityStartTime)) Long.MIN_VALUE else DateUtils3.parseMillis(
            activityStartTime,
            "yyyy-MM-dd"
        )
    /**
     * Likewise a missing end becomes Long.MAX_VALUE, so no day is ever past the end.
     */
    val endTime: Long =
        if (TextUtils.isEmpty(activityEndTime)) Long.MAX_VALUE else DateUtils3.parseMillis(
            activityEndTime,
            "yyyy-MM-dd"
        )
    /**
     * The same-day checks let a day match its bound even when its time of day falls outside it,
     * e.g. 18:00 on the end date is later than that date's parsed value but is still not OVER.
     */
    override val itemType: Int = when {
        time >= startTime || DateUtils3.isSameDayMillis(time, startTime) -> {
            if (time > endTime && !DateUtils3.isSameDayMillis(time, endTime)) {
                ITEM_TYPE_OVER
            } else {
                val now = Calendar.getInstance()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                when {
                    // Within the same year, the day-of-year difference decides: 0 is today,
                    // positive is later, negative is earlier.
                    calendar[Calendar.YEAR] == now[Calendar.YEAR] -> {
                        val dayDes = calendar[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                        when {
                            dayDes == 0 -> {
                                ITEM_TYPE_TODAY
                            }
                            dayDes > 0 -> {
                                ITEM_TYPE_FUTURE
                            }
                            else -> {
                                ITEM_TYPE_PAST
                            }
                        }
                    }
                    // Only a different year reaches here, so a later year is FUTURE and an earlier
                    // one PAST.
                    calendar[Calendar.YEAR] >= now[Calendar.YEAR] -> {
                        ITEM_TYPE_FUTURE
                    }
                    else -> {
                        ITEM_TYPE_PAST
                    }
                }
            }
        }
        else -> {
            ITEM_TYPE_NOT_STARTED
        }
    }

    var actionType: Int = 0

}
