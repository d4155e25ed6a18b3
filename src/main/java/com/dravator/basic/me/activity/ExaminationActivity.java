/*
 * Shows the user's exam summary, total points and answer count, and sends taps on its sections to
 * the exam list screen. onCreate binds every view, makes the status bar transparent and moves the
 * back image below it. It then requests the summary from ExamDetailPresenter and tints the
 * background with the theme color. handleGetExamDetails and handleError are the view callbacks
 * that show the result or its message. Every click handler forwards to handleItemClick, which maps
 * the tapped view to a list type for openExamList, and each NightModeEvent recreates the activity
 * on the main thread.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.ResourceUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.StatusBarHelper2;
import org.greenrobot.eventbus.Subscribe;
import cn.eltetor.ImageLoader4;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.presenter.user.ExamDetailPresenter;
import com.dravator.basic.dao.wrapper.user.ExamDetailWrapper;
import com.dravator.basic.me.R;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/me/activity/ExaminationActivity")
public class ExaminationActivity extends BaseActivity<ExamDetailPresenter> implements ExamDetailWrapper.View {

    /**
     * Filled by handleGetExamDetails; until then they keep the text from the layout.
     */
    public TextView scoreCountText;
    public TextView answerTimesText;
    public ImageView userLogoImage;
    public ImageView bgImage;
    /**
     * backImage and backView refer to the same iv_back view: backImage's layout params are shifted
     * in onCreate, and backView carries the click handler.
     */
    public ImageView backImage;
    public View backView;
    /**
     * Clickable views grouped into sections; a section's icon, title and description all open the
     * same exam list type in handleItemClick.
     */
    public View firstIcon;
    public View secondIcon;
    public View thirdIcon;
    public View bottomIcon;
    public View scoreView;
    public View firstTitleView;
    public View firstDescView;
    public View secondTitleView;
    public View secondDescView;
    public View thirdTitleView;
    public View thirdDescView;
    public View bottomTitleView;
    public View bottomDescView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_examination;
    }

    /**
     * Left empty: views are bound in onCreate after super.onCreate instead.
     */
    @Override
    public void initView2() {
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * recreate() rebuilds the activity, so onCreate runs again and reapplies the theme tint and
     * the status bar offset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent nightModeEvent) {
        recreate();
    }

    @Override
    public void setPresenter(ExamDetailWrapper.Presenter presenter) {
        // Any Presenter that is not an ExamDetailPresenter makes this cast throw
        // ClassCastException.
        this.presenter = (ExamDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLoadMore, String nextApiPath, int code, String msg) {
        // Only msg is used; the load-more flag, path and code are ignored, and the text views keep
        // their previous values.
        ToastUtils2.show(msg);
    }

    @Override
    public void handleGetExamDetails(ExamDetailBean examDetailBean) {
        // String.valueOf turns the numbers into text, because an int passed to setText would be
        // read as a string resource id.
        scoreCountText.setText(String.valueOf(examDetailBean.getData().getTotalIntegral()));// 积分
        answerTimesText.setText(String.valueOf(examDetailBean.getData().getSampleCount()));// 答题次数
    }

    /**
     * Finds every view under the given root and gives each clickable one its own handler, and
     * every handler forwards to handleItemClick.
     */
    private void bindViews(View view) {
        this.scoreCountText = view.findViewById(R.id.tv_score_count);
        this.answerTimesText = view.findViewById(R.id.tv_answer_times);
        this.userLogoImage = view.findViewById(R.id.iv_user_logo);
        this.bgImage = view.findViewById(R.id.iv_bac);
        this.backImage = view.findViewById(R.id.iv_back);
        this.backView = view.findViewById(R.id.iv_back);
        this.firstIcon = view.findViewById(R.id.iv_first);
        this.secondIcon = view.findViewById(R.id.iv_second);
        this.thirdIcon = view.findViewById(R.id.iv_third);
        this.bottomIcon = view.findViewById(R.id.iv_bottom);
        this.scoreView = view.findViewById(R.id.tv_score);
        this.firstTitleView = view.findViewById(R.id.tv_first_title);
        this.firstDescView = view.findViewById(R.id.tv_first_description);
        this.secondTitleView = view.findViewById(R.id.tv_second_title);
        this.secondDescView = view.findViewById(R.id.tv_second_description);
        this.thirdTitleView = view.findViewById(R.id.tv_third_title);
        this.thirdDescView = view.findViewById(R.id.tv_third_description);
        this.bottomTitleView = view.findViewById(R.id.tv_bottom_title);
        this.bottomDescView = view.findViewById(R.id.tv_bottom_description);
        this.backView.setOnClickListener(this::onBackClick);
        this.firstIcon.setOnClickListener(this::onFirstIconClick);
        this.secondIcon.setOnClickListener(this::onSecondIconClick);
        this.thirdIcon.setOnClickListener(this::onThirdIconClick);
        this.bottomIcon.setOnClickListener(this::onBottomIconClick);
        this.scoreView.setOnClickListener(this::onScoreClick);
        this.firstTitleView.setOnClickListener(this::onFirstTitleClick);
        this.firstDescView.setOnClickListener(this::onFirstDescClick);
        this.secondTitleView.setOnClickListener(this::onSecondTitleClick);
        this.secondDescView.setOnClickListener(this::onSecondDescClick);
        this.thirdTitleView.setOnClickListener(this::onThirdTitleClick);
        this.thirdDescView.setOnClickListener(this::onThirdDescClick);
        this.bottomTitleView.setOnClickListener(this::onBottomTitleClick);
        this.bottomDescView.setOnClickListener(this::onBottomDescClick);
    }

    private void onFirstIconClick(View view) {
        this.handleItemClick(view);
    }

    /**
     * Chooses by view id: the first section opens type 2, the second type 1, the third type 4, the
     * bottom type 3 and the score text type 5. For example, tapping tv_third_description opens the
     * list with type 4.
     */
    private void handleItemClick(View view) {
        int id = view.getId();
        // After finish() the back id still goes through the checks below, matches none of them and
        // opens no list.
        if (id == R.id.iv_back) {
            finish();
        }

        if (id != R.id.iv_first && id != R.id.tv_first_title && id != R.id.tv_first_description) {
            if (id != R.id.iv_second && id != R.id.tv_second_title && id != R.id.tv_second_description) {
                if (id != R.id.iv_third && id != R.id.tv_third_title && id != R.id.tv_third_description) {
                    if (id != R.id.iv_bottom && id != R.id.tv_bottom_title && id != R.id.tv_bottom_description) {
                        if (id == R.id.tv_score) {
                            this.openExamList(5);
                        }
                    } else {
                        this.openExamList(3);
                    }
                } else {
                    this.openExamList(4);
                }
            } else {
                this.openExamList(1);
            }
        } else {
            this.openExamList(2);
        }

    }

    private void onBackClick(View view) {
        this.handleItemClick(view);
    }

    private void onSecondTitleClick(View view) {
        this.handleItemClick(view);
    }

    private void onSecondDescClick(View view) {
        this.handleItemClick(view);
    }

    private void onThirdTitleClick(View view) {
        this.handleItemClick(view);
    }

    private void onThirdDescClick(View view) {
        this.handleItemClick(view);
    }

    private void onBottomTitleClick(View view) {
        this.handleItemClick(view);
    }

    private void onBottomDescClick(View view) {
        this.handleItemClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews reads contentView, so it comes after super.onCreate and before backImage,
        // userLogoImage and bgImage are used below.
        bindViews(contentView);
        StatusBarHelper2.applyTransparentStatusBar(this);
        // 返回按钮下移状态栏的高度
        int statusBarHeight = ResourceUtils.getStatusBarHeight(this);
        // The cast requires backImage's parent to be a ConstraintLayout. setMargins also sets the
        // left, right and bottom margins to zero, so only the top margin, the status bar height,
        // remains.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backImage.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        backImage.setLayoutParams(layoutParams);
        // Sends the summary request with default ExamParams; the text views change only once
        // handleGetExamDetails is called.
        presenter.getExamDetails(new ExamParams());
        // The head image loads only for a non-empty URL; otherwise userLogoImage keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().getHeadimg())) {
            ImageLoader4.load(3, this, userLogoImage, UserInfoManager.getInstance().getUserInfo().getHeadimg());
        }
        // Runs on every onCreate, so the background also follows a theme color change after a
        // night-mode recreate.
        bgImage.setColorFilter(AppThemeInstance.getInstance().getThemeColorResource());
    }

    private void onSecondIconClick(View view) {
        this.handleItemClick(view);
    }

    private void onThirdIconClick(View view) {
        this.handleItemClick(view);
    }

    private void onBottomIconClick(View view) {
        this.handleItemClick(view);
    }

    private void onScoreClick(View view) {
        this.handleItemClick(view);
    }

    private void onFirstTitleClick(View view) {
        this.handleItemClick(view);
    }

    private void onFirstDescClick(View view) {
        this.handleItemClick(view);
    }

    /**
     * Starts the exam list screen through ARouter with the chosen type as the int extra "type";
     * values used here run from 1 to 5.
     */
    public final void openExamList(int type) {
        ARouter.getInstance().build("/me/activity/ExaminationListActivity").withInt("type", type).navigation();
    }
}
