/*
 * Renders a strip of sign-in days for one activity, choosing a layout for each item from its
 * itemType and filling it in convert. setActivityDetail and setRuleInfo must both be called before
 * any past, today or future-unsigned row is bound, because those binders read the lateinit fields;
 * not-started rows read neither. The today and future binders first reset the recycled title views
 * to a plain sign label, then apply the per-sign reward, then the milestone reward found by
 * findContinueSignAward. The past and today binders can also write an action type onto the item
 * itself, marking it for repair sign-in or normal sign-in.
 */
package cn.eltetor

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.dao.model.response.user.ActivityDetail
import com.dravator.basic.dao.model.response.user.ActivitySignInBean
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean
import com.dravator.basic.me.R
import java.util.Calendar
import java.util.Date

class ActivitySignInAdapter :
    BaseMultiItemQuickAdapter<ActivitySignInBean, XYBaseViewHolder>(null) {

    /**
     * Integer codes shared across the binders: the JUDGE values are compared with flag fields of
     * both beans (perSignAward, continueSignAward, repairSignOpen, currentSign). TYPE_NOT_STARTED
     * and TYPE_PAST_SIGNED happen to share the numbers of JUDGE_NO and JUDGE_YES but are only
     * compared with itemType.
     */
    companion object {
        //是/否 取值
        const val JUDGE_YES = 1
        const val JUDGE_NO = 0

        //连续签到类型
        const val CONTINUE_SIGN_TYPE_CONTINUOUS = 1

        //item 类型
        const val TYPE_NOT_STARTED = 0

        //签到奖励类型  1积分 2抽奖 3代金券 4优惠购 5金币
        const val TYPE_NUM_SCORE = 1
        const val TYPE_NUM_LUCK_DRAWS = 2
        const val TYPE_NUM_CASH_VOUCHER = 3
        const val TYPE_NUM_PREFERRED = 4
        const val TYPE_NUM_GOLD_COIN = 5

        //当前item 动作类型 1签到 2补签
        const val ACTION_SIGN_IN = 1
        /**
         * Written onto ActivitySignInBean.actionType by bindTodayItem and bindPastItem; nothing in
         * this adapter reads it back.
         */
        const val ACTION_REPAIR_SIGN_IN = 2

        //item 类型
        const val TYPE_PAST_SIGNED = 1
        /**
         * itemType values registered in init; TYPE_FUTURE_LAST reuses the not-started layout and
         * binder, so such a row shows only its date or the today label.
         */
        const val TYPE_TODAY = 2
        const val TYPE_FUTURE_UNSIGNED = 3
        const val TYPE_FUTURE_LAST = 4
    }

    /**
     * Read by every binder except bindNotStartedItem; binding one of those rows before setRuleInfo
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ruleInfo: ActivitySignInRuleBean.RuleInfoBean

    /**
     * Same rule as ruleInfo: setActivityDetail must run before past, today or future-unsigned rows
     * are bound.
     */
    private lateinit var activityDetail: ActivityDetail

    /**
     * Only stores the reference and triggers no refresh, so rows already on screen keep their old
     * content until they are bound again.
     */
    fun setActivityDetail(activityDetail: ActivityDetail) {
        this.activityDetail = activityDetail
    }

    /**
     * Like setActivityDetail, stores without refreshing.
     */
    fun setRuleInfo(ruleInfo: ActivitySignInRuleBean.RuleInfoBean) {
        this.ruleInfo = ruleInfo
    }

    /**
     * Each itemType maps to one layout. Every layout needs tv_date because convert sets it for all
     * rows; the today and future-unsigned layouts also need tv_sign_in_title and
     * tv_multiple_rewards, and the past layout needs iv_img.
     */
    init {
        addItemType(TYPE_NOT_STARTED, R.layout.list_item_sign_in_not_started)
        addItemType(TYPE_PAST_SIGNED, R.layout.list_item_sign_in_past)
        addItemType(TYPE_TODAY, R.layout.list_item_today_sign_in)
        addItemType(TYPE_FUTURE_UNSIGNED, R.layout.list_item_future_unsigned)
        addItemType(TYPE_FUTURE_LAST, R.layout.list_item_sign_in_not_started)
    }

    /**
     * Sets the short date first so every row has one; bindNotStartedItem and bindTodayItem then
     * overwrite it, so this line must stay before the dispatch. An itemType outside these five
     * cases gets only the date.
     */
    override fun convert(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        holder.getTextView(R.id.tv_date).text = DateUtils2.formatShortDate(item.date)
        when (item.itemType) {
            TYPE_NOT_STARTED -> {
                bindNotStartedItem(holder,item)
            }

            TYPE_PAST_SIGNED -> {
                bindPastItem(holder, item)
            }

            TYPE_TODAY -> {
                bindTodayItem(holder, item)
            }

            TYPE_FUTURE_UNSIGNED -> {
                bindUnsignedItem(holder, item)
            }

            TYPE_FUTURE_LAST -> {
                bindNotStartedItem(holder, item)
            }
        }
    }

    /**
     * Linear scan that returns the first milestone whose signDays equals days exactly. It returns
     * null when the list is null or nothing matches, and if two entries share the same signDays,
     * the earlier one wins.
     */
    private fun findContinueSignAward(days: Int): ActivitySignInRuleBean.RuleInfoBean.ContinueSignAwardListBean? {
        ruleInfo.continueSignAwardList?.forEach {
            if (days == it.signDays) {
                return it
            }
        }
        return null
    }

    /**
     * Binds a future day not yet signed. It resets the title to the sign label with the unsigned
     * colour, oval background and 30dp width. The per-sign reward then replaces the title, and a
     * milestone reached on that day goes in the title or the secondary text.
     */
    private fun bindUnsignedItem(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val tvSignInTitle = holder.getTextView(R.id.tv_sign_in_title)
        val tvMultipleRewards = holder.getTextView(R.id.tv_multiple_rewards)
        tvSignInTitle.text = tvSignInTitle.context.getString(R.string.string_sign)
        CompatHelper
            .setTextViewTextColor(tvSignInTitle, ContextCompat.getColor(tvSignInTitle.context, R.color.color_unsigned))
        tvSignInTitle.background =
            ContextCompat.getDrawable(tvSignInTitle.context, R.drawable.shape_oval_unsigned)
        tvSignInTitle.layoutParams.width =
            DensityUtils.dp2px(tvSignInTitle.context, 30f).toInt()

        // Cleared, together with the title reset above, because recycled holders keep whatever the
        // previous row set; otherwise a milestone label could leak onto a day that has none.
        tvMultipleRewards.text = ""
        val activityDetail = this.activityDetail
        val ruleInfo = this.ruleInfo
        // perSignAwardType is matched with the literals 1 to 5, which equal the TYPE_NUM_ values.
        // Any other value leaves the plain sign label in place.
        if (ruleInfo.perSignAward == JUDGE_YES) {
            when (ruleInfo.perSignAwardType) {
                1 -> {
                    tvSignInTitle.text =
                        tvSignInTitle.context.getString(
                            R.string.add_score,
                            ruleInfo.perSignIntegralCount
                        )
                }
                2 -> {
                    tvSignInTitle.text = tvSignInTitle.context.getString(R.string.luck_draw)
                }
                3 -> {
                    tvSignInTitle.text = tvSignInTitle.context.getString(R.string.voucher)
                }
                4 -> {
                    val layoutParams = tvSignInTitle.layoutParams
                    layoutParams.width =
                        DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                    layoutParams.width =
                        DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                    tvSignInTitle.text = tvSignInTitle.context.getString(R.string.preferential_purchase)
                    tvSignInTitle.background = null
                }
                5 -> {
                    val layoutParams = tvSignInTitle.layoutParams
                    layoutParams.width =
                        DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                    layoutParams.width =
                        DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                    tvSignInTitle.text =
                        tvSignInTitle.context.getString(R.string.coin_num_format, ruleInfo.perSignCoinCount)
                    tvSignInTitle.background = null
                }
            }
        }
        if (ruleInfo.continueSignAward == JUDGE_YES) {
            // Days from now until this row's date, as DateUtils2.daysBetween counts them; it is
            // used to project the streak forward on the assumption that every day in between gets
            // signed.
            val differenceBetweenDates = DateUtils2.daysBetween(
                Calendar.getInstance().time, item.date
            )
            // continueSignType 1 counts the consecutive streak, anything else the cumulative
            // total. Today's sign is added only if currentSign is not 1. Example: continuityDays
            // 3, not signed today, row 2 days ahead gives 3 + 2 + 1 = 6, so a milestone with
            // signDays 6 is shown; if today is already signed, the sum is 5.
            val findContinueSignAward = if (ruleInfo.continueSignType == 1) {
                findContinueSignAward(
                    activityDetail.continuityDays
                            + differenceBetweenDates + if (activityDetail.currentSign == 1) 0 else 1
                )
            } else {
                findContinueSignAward(
                    activityDetail.cumulativeDays
                            + differenceBetweenDates + if (activityDetail.currentSign == 1) 0 else 1
                )
            }
            findContinueSignAward?.run {
                // With no per-sign reward, the milestone takes over the title slot; otherwise it
                // goes in tv_multiple_rewards so that both rewards are visible.
                val backgroundIsNull = ruleInfo.perSignAward == JUDGE_NO
                when (awardType) {
                    TYPE_NUM_SCORE -> {
                        val content = context
                            .getString(R.string.add_score, awardIntegralCount)
                        if (backgroundIsNull) {
                            tvSignInTitle.text = content
                        } else {
                            tvMultipleRewards.text = content
                        }
                    }
                    TYPE_NUM_CASH_VOUCHER -> {
                        val content = context.getString(R.string.voucher)
                        if (backgroundIsNull) {
                            tvSignInTitle.text = content
                        } else {
                            tvMultipleRewards.text = content
                        }
                    }
                    TYPE_NUM_LUCK_DRAWS -> {
                        val content = context.getString(R.string.luck_draw)
                        if (backgroundIsNull) {
                            tvSignInTitle.text = content
                        } else {
                            tvMultipleRewards.text = content
                        }
                    }
                    // The title slot uses coin_num_format and drops the oval background, while the
                    // secondary slot uses the coin_num string.
                    TYPE_NUM_GOLD_COIN -> {
                        if (backgroundIsNull) {
                            tvSignInTitle.text =
                                context.getString(R.string.coin_num_format, awardCoinCount)
                            val layoutParams = tvSignInTitle.layoutParams
                            layoutParams.width =
                                DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                            layoutParams.width =
                                DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.background = null
                        } else {
                            tvMultipleRewards.text = context.getString(R.string.coin_num, awardCoinCount)
                        }
                    }
                    TYPE_NUM_PREFERRED -> {
                        val content = context.getString(R.string.preferential_purchase)
                        if (backgroundIsNull) {
                            val layoutParams = tvSignInTitle.layoutParams
                            layoutParams.width =
                                DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                            layoutParams.width =
                                DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                            tvSignInTitle.text = content
                            tvSignInTitle.background = null
                        } else {
                            tvMultipleRewards.text = content
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the today label instead of the short date when formatDay gives the same string for the
     * item's date and the current time; otherwise it rewrites the short date convert already set.
     * It reads no lateinit state.
     */
    private fun bindNotStartedItem(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        val date = item.date
        holder.getTextView(R.id.tv_date).text = if (TextUtils.equals(DateUtils2.formatDay(date),
                DateUtils2.formatDay(Date(System.currentTimeMillis())))
        ) holder.context.getString(R.string.today) else DateUtils2.formatShortDate(
            date
        )

    }

    /**
     * A past day counts as signed when its yyyy-MM-dd string appears in any cycle's signDateList.
     * The scan does not stop at the first match, and a null cycleList or signDateList simply
     * counts as no match.
     */
    private fun bindPastItem(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        var pastSigned = false
        val activityDetail = this.activityDetail
        activityDetail.cycleList?.forEach {
            it.signDateList?.forEach { s ->
                if (TextUtils.equals(s, DateUtils2.format(item.date, "yyyy-MM-dd"))) {
                    pastSigned = true
                }
            }
        }
        if (pastSigned) {
            holder.setImgViewResource(R.id.iv_img, R.drawable.ic_past_signed_in)
        } else {
            // Both cycle bounds are exclusive, so a day whose millis equal the parsed
            // currentStartDate is not repairable. Example: perDayIntegralRepairMaxCount 3 with
            // repairSignNum 1 leaves 2 > 0; with repairSignRangeDays 7, a day 5 days back
            // qualifies, while one 8 days back shows the missing icon.
            val ruleInfo = this.ruleInfo
            //在当前周期内、开启了补签且补签次数和范围允许时，设置状态为补签
            if (item.date.time > DateUtils2.parseMillis(activityDetail.currentStartDate)
                && item.date.time < DateUtils2.parseMillis(activityDetail.currentEndDate)
                && ruleInfo.repairSignOpen == JUDGE_YES
                && ruleInfo.perDayIntegralRepairMaxCount - activityDetail.repairSignNum > 0
                && DateUtils2.daysBetween(
                    item.date, Calendar.getInstance().time
                ) <= ruleInfo.repairSignRangeDays
            ) {
                // Only this branch sets actionType on a past item; signed and missing days leave
                // the item's existing value unchanged.
                item.actionType = ACTION_REPAIR_SIGN_IN
                holder.setImgViewResource(R.id.iv_img, R.drawable.ic_supplementary_sign_in)
            } else {
                holder.setImgViewResource(R.id.iv_img, R.drawable.ic_missing_sign_in)
            }
        }
    }

    /**
     * Binds today's row. It replaces the date with the today label and resets the title to a 30dp
     * square white oval showing the sign label. It then branches on currentSign: unsigned days get
     * the sign action and reward labels, and any other value shows the signed-in drawable.
     */
    private fun bindTodayItem(holder: XYBaseViewHolder, item: ActivitySignInBean) {
        holder.getTextView(R.id.tv_date).text = context.getString(R.string.today)
        val tvSignInTitle = holder.getTextView(R.id.tv_sign_in_title)
        val tvMultipleRewards = holder.getTextView(R.id.tv_multiple_rewards)
        val layoutParams = tvSignInTitle.layoutParams
        layoutParams.width = DensityUtils.dp2px(tvSignInTitle.context, 30f).toInt()
        layoutParams.height =
            DensityUtils.dp2px(tvSignInTitle.context, 30f).toInt()

        tvSignInTitle.text = tvSignInTitle.context.getString(R.string.string_sign)
        CompatHelper
            .setTextViewTextColor(tvSignInTitle, ContextCompat.getColor(tvSignInTitle.context, R.color.color_today_sign_in))
        tvSignInTitle.background =
            ContextCompat.getDrawable(tvSignInTitle.context, R.drawable.shape_oval_white)

        // Cleared so that a reward label from a recycled holder does not survive into the signed
        // or no-reward cases.
        tvMultipleRewards.text = ""

        val activityDetail = this.activityDetail
        // Only JUDGE_NO counts as not yet signed; every other value, including unexpected ones,
        // falls to the signed branch.
        if (activityDetail.currentSign == JUDGE_NO) {
            item.actionType = ACTION_SIGN_IN
            val ruleInfo = this.ruleInfo
            if (ruleInfo.perSignAward == JUDGE_YES) {
                when (ruleInfo.perSignAwardType) {
                    1 -> {
                        tvSignInTitle.text =
                            tvSignInTitle.context.getString(
                                R.string.add_score,
                                ruleInfo.perSignIntegralCount
                            )
                    }
                    2 -> {
                        tvSignInTitle.text = tvSignInTitle.context.getString(R.string.luck_draw)
                    }
                    3 -> {
                        tvSignInTitle.text = tvSignInTitle.context.getString(R.string.voucher)
                    }
                    // Types 4 and 5 switch the title to white text with no background, unlike the
                    // future row, which keeps the unsigned colour.
                    4 -> {
                        val layoutParams = tvSignInTitle.layoutParams
                        layoutParams.width =
                            DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                        layoutParams.width =
                            DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                        tvSignInTitle.text = tvSignInTitle.context.getString(R.string.preferential_purchase)
                        CompatHelper
                            .setTextViewTextColor(
                                tvSignInTitle,
                                ContextCompat.getColor(tvSignInTitle.context, R.color.white)
                            )
                        tvSignInTitle.background = null
                    }
                    5 -> {
                        val layoutParams = tvSignInTitle.layoutParams
                        layoutParams.width =
                            DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                        layoutParams.width =
                            DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                        tvSignInTitle.text =
                            tvSignInTitle.context.getString(R.string.coin_num_format, ruleInfo.perSignCoinCount)
                        CompatHelper
                            .setTextViewTextColor(
                                tvSignInTitle,
                                ContextCompat.getColor(tvSignInTitle.context, R.color.white)
                            )
                        tvSignInTitle.background = null
                    }
                }
            }
            // Looks up the milestone that signing today would reach. Example: continuityDays 6
            // looks for signDays 7. Future rows reach the same total by adding their day offset.
            if (ruleInfo.continueSignAward == JUDGE_YES) {
                val findContinueSignAward = if (ruleInfo.continueSignType == 1) {
                    findContinueSignAward(activityDetail.continuityDays + 1)
                } else {
                    findContinueSignAward(activityDetail.cumulativeDays + 1)
                }
                findContinueSignAward?.run {
                    // Same slot rule as future rows: the milestone takes the title only when there
                    // is no per-sign reward.
                    val backgroundIsNull = ruleInfo.perSignAward == JUDGE_NO
                    when (awardType) {
                        TYPE_NUM_SCORE -> {
                            val content = context.getString(R.string.add_score, awardIntegralCount)
                            if (backgroundIsNull) {
                                tvSignInTitle.text = content
                            } else {
                                tvMultipleRewards.text = content
                            }
                        }
                        TYPE_NUM_CASH_VOUCHER -> {
                            val content = context.getString(R.string.voucher)
                            if (backgroundIsNull) {
                                tvSignInTitle.text = content
                            } else {
                                tvMultipleRewards.text = content
                            }
                        }
                        TYPE_NUM_LUCK_DRAWS -> {
                            val content = context.getString(R.string.luck_draw)
                            if (backgroundIsNull) {
                                tvSignInTitle.text = content
                            } else {
                                tvMultipleRewards.text = content
                            }
                        }
                        TYPE_NUM_GOLD_COIN -> {
                            // Unlike the future row, today's gold-coin milestone uses coin_num for
                            // both the title and the secondary slot.
                            val content = context.getString(R.string.coin_num, awardCoinCount)
                            if (backgroundIsNull) {
                                val layoutParams = tvSignInTitle.layoutParams
                                layoutParams.width =
                                    DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                                layoutParams.width =
                                    DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                                tvSignInTitle.text = content
                                CompatHelper
                                    .setTextViewTextColor(
                                        tvSignInTitle,
                                        ContextCompat.getColor(tvSignInTitle.context, R.color.white)
                                    )
                                tvSignInTitle.background = null
                            } else {
                                tvMultipleRewards.text = content
                            }
                        }
                        TYPE_NUM_PREFERRED -> {
                            val content = context.getString(R.string.preferential_purchase)
                            if (backgroundIsNull) {
                                val layoutParams = tvSignInTitle.layoutParams
                                layoutParams.width =
                                    DensityUtils.dp2px(tvSignInTitle.context, 50f).toInt()
                                layoutParams.width =
                                    DensityUtils.dp2px(tvSignInTitle.context, 40f).toInt()
                                tvSignInTitle.text = content
                                CompatHelper
                                    .setTextViewTextColor(
                                        tvSignInTitle,
                                        ContextCompat.getColor(tvSignInTitle.context, R.color.white)
                                    )
                                tvSignInTitle.background = null
                            } else {
                                tvMultipleRewards.text = content
                            }
                        }
                    }
                }
            }

        } else {
            // Already signed: both texts are blanked and the signed-in drawable replaces the oval.
            // actionType is not set, so the item keeps its earlier value.
            tvMultipleRewards.text = ""
            tvSignInTitle.text = ""
            tvSignInTitle.background = ContextCompat.getDrawable(tvSignInTitle.context, R.drawable.ic_activity_signed_in)
        }
    }

}
