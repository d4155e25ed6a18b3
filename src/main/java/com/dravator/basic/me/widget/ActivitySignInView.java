package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravator.basic.dao.model.response.user.ActivityDetail;
import com.dravator.basic.dao.model.response.user.ActivitySignInBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.me.databinding.LayoutActivitySignInBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import cn.eltetor.ActivitySignInAdapter;
import cn.eltetor.DateUtils2;
import cn.eltetor.RouteNavigator;
import cn.eltetor.SignInHelper;

/**
 * The personal centre's card of the running sign-in activity (layout_activity_sign_in: the days of
 * the activity, the sign-in button and the user's sign-in situation). It stays hidden until a
 * sign-in activity is shown in it: the days of the current cycle (or the week from today when the
 * cycle's days are not given), the sign-in button, which opens the activity's sign-in page (to sign
 * today, or to look when today is signed), the run or count of signed days, and "more activities".
 * A day to sign or to repair opens the sign-in page for that day.
 */
public class ActivitySignInView extends FrameLayout {

    public final LayoutActivitySignInBinding binding;

    private final ActivitySignInAdapter adapter = new ActivitySignInAdapter();

    private ActivityDetail activityDetail;

    public ActivitySignInView(Context context) {
        this(context, null);
    }

    public ActivitySignInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivitySignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutActivitySignInBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        binding.rvActivitySignIn.setLayoutManager(new GridLayoutManager(context, 7));
        binding.rvActivitySignIn.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            ActivitySignInBean item = adapter.getItem(position);
            if (activityDetail == null) {
                return;
            }
            if (item.getActionType() == ActivitySignInAdapter.ACTION_SIGN_IN) {
                open(SignInHelper.buildActionUrl(SignInHelper.ACTION_SIGN_IN, activityDetail.getId()));
            } else if (item.getActionType() == ActivitySignInAdapter.ACTION_REPAIR_SIGN_IN) {
                open(SignInHelper.buildActionUrl(SignInHelper.ACTION_REPAIR, activityDetail.getId(),
                        DateUtils2.formatDay(item.getDate())));
            }
        });
        binding.tvSignIn.setOnClickListener(v -> {
            if (activityDetail != null) {
                open(SignInHelper.buildActionUrl(activityDetail.getCurrentSign() == ActivitySignInAdapter.JUDGE_NO
                        ? SignInHelper.ACTION_SIGN_IN : SignInHelper.ACTION_NONE, activityDetail.getId()));
            }
        });
        binding.flMoreSignInActivity.setOnClickListener(v ->
                open(SignInHelper.buildActionUrl(ActivitySignInBean.ACTION_TYPE_MORE_ACTIVITY, null)));
    }

    /**
     * Shows the user's state in the sign-in activity with the activity's rules.
     */
    public void setActivityData(ActivityDetail activityDetail, ActivitySignInRuleBean ruleBean) {
        this.activityDetail = activityDetail;
        adapter.setActivityDetail(activityDetail);
        if (ruleBean.getRuleInfo() != null) {
            adapter.setRuleInfo(ruleBean.getRuleInfo());
        } else {
            adapter.setRuleInfo(new ActivitySignInRuleBean.RuleInfoBean());
        }
        List<ActivitySignInBean> days = new ArrayList<>();
        long start = DateUtils2.parseMillis(activityDetail.getCurrentStartDate());
        long end = DateUtils2.parseMillis(activityDetail.getCurrentEndDate());
        Calendar calendar = Calendar.getInstance();
        int count = 7;
        if (start > 0 && end >= start) {
            // The cycle's days, each at the time of day of now, as the adapter compares them.
            Calendar first = Calendar.getInstance();
            first.setTimeInMillis(start);
            calendar.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
            count = DateUtils2.daysBetween(new Date(start), new Date(end)) + 1;
        }
        for (int i = 0; i < count; i++) {
            days.add(new ActivitySignInBean(calendar.getTime(), ruleBean.getStartTime(), ruleBean.getEndTime()));
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        adapter.setList(days);
        boolean signed = activityDetail.getCurrentSign() != ActivitySignInAdapter.JUDGE_NO;
        binding.tvSignIn.setText(signed ? "已签到" : "立即签到");
        ActivitySignInRuleBean.RuleInfoBean ruleInfo = ruleBean.getRuleInfo();
        if (ruleInfo != null && ruleInfo.getContinueSignType() != ActivitySignInAdapter.CONTINUE_SIGN_TYPE_CONTINUOUS) {
            binding.tvSignInSituation.setText("已累计签到" + activityDetail.getCumulativeDays() + "天");
        } else {
            binding.tvSignInSituation.setText("已连续签到" + activityDetail.getContinuityDays() + "天");
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    private void open(String url) {
        RouteNavigator.openWebUrlSimple(getContext(), url);
    }
}
