/*
 * Shows one private-letter question with its replies and lets the user answer or edit an answer.
 * Each time the screen resumes, is pulled to refresh, or its empty view is tapped, requestDetail
 * asks the presenter for the message by messageId and the current user id. The presenter answers
 * through handleQueryMessageDetail, which fills the question header, shows the first reply in its
 * own block and passes the rest to the adapter, or through handleError. messageId and mediaId come
 * from the intent, while requestUserId, isReplay and questionDetail come from the response and are
 * put into the bundle sent to SendAndReplyMsgActivity.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.UserInfoManager;
import cn.eltetor.ActivityUtils;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.user.MediaIdListBean;
import com.dravator.basic.dao.presenter.subscribe.MediaPLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

import java.util.List;

@Route(path = "/subscribe/PrivateLettersDetailActivity")
public class PrivateLettersDetailActivity extends BaseActivity<MediaPLettersPresenter>
        implements MediaPLettersWrapper.View, OnRefreshListener {

    public View emptyClickView, rightView, leftButtonView, editView;
    public ImageView questImage, replyImage, praiseIcon;
    public TextView questName, questSign, questTime, questContent;
    public TextView replyName, replyDepartment, replyTime, detailAnswer, praiseCount, praiseTip;
    public RecyclerView detailList;
    public EmptyLayout emptyLayout;
    public ImageButton leftButton;
    public TextView titleText, rightText;
    public LinearLayout replayContainer, editContainer;
    public String messageId;
    /**
     * Set to true in handleQueryMessageDetail when the current user owns the message's media id,
     * and passed as "isReplay" to the reply screen; nothing in this class sets it back to false.
     */
    public boolean isReplay;
    public String mediaId, requestUserId;
    /**
     * First reply from the latest response; null until a response with at least one reply arrives,
     * and not cleared when a later response has none.
     */
    public QueryQuestionDetailResponse questionDetail;
    public QuestionDetailReplayAdapter replyAdapter;
    public SmartRefreshLayout refreshLayout;

    /**
     * leftButtonView, emptyClickView and rightView look up the same view ids as leftButton,
     * emptyLayout and rightText, so listeners land on those widgets; every listener goes to
     * onClick, which dispatches by view id.
     */
    private void bindViews(View view) {
        leftButton = view.findViewById(R.id.left_btn);
        titleText = view.findViewById(R.id.title_tv);
        rightText = view.findViewById(R.id.right_tv);
        questImage = view.findViewById(R.id.iv_quest_img);
        questName = view.findViewById(R.id.tv_quest_name);
        questSign = view.findViewById(R.id.tv_quest_sign);
        questTime = view.findViewById(R.id.tv_quest_time);
        questContent = view.findViewById(R.id.tv_question_content);
        replyImage = view.findViewById(R.id.iv_reply_img);
        replyName = view.findViewById(R.id.tv_reply_name);
        replyDepartment = view.findViewById(R.id.tv_reply_department);
        replyTime = view.findViewById(R.id.tv_reply_time);
        detailList = view.findViewById(R.id.qa_detail_list);
        emptyLayout = view.findViewById(R.id.empty_view);
        praiseCount = view.findViewById(R.id.praise_count);
        replayContainer = view.findViewById(R.id.ll_replay_parent);
        editContainer = view.findViewById(R.id.ll_edit_container);
        detailAnswer = view.findViewById(R.id.detail_answer);
        refreshLayout = view.findViewById(R.id.smart_refresh_layout);
        praiseIcon = view.findViewById(R.id.iv_praise);
        praiseTip = view.findViewById(R.id.tv_praise_tip);
        leftButtonView = view.findViewById(R.id.left_btn);
        leftButtonView.setOnClickListener(this::onLeftButtonClick);
        emptyClickView = view.findViewById(R.id.empty_view);
        emptyClickView.setOnClickListener(this::onEmptyClick);
        editView = view.findViewById(R.id.tv_service_detail_edit);
        editView.setOnClickListener(this::onEditClick);
        rightView = view.findViewById(R.id.right_tv);
        rightView.setOnClickListener(this::onRightClick);
    }

    private void onLeftButtonClick(View v) {
        onClick(v);
    }

    private void onEmptyClick(View v) {
        onClick(v);
    }

    private void onRightClick(View v) {
        onClick(v);
    }

    private void onEditClick(View v) {
        onClick(v);
    }

    private void onClick(View v) {
        if (R.id.left_btn == v.getId()) {
            finish();
        } else if (R.id.empty_view == v.getId()) {
            // Retry path: the loading state replaces the error state until the new request
            // answers.
            emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
            requestDetail();
        } else if (R.id.right_tv == v.getId()) {
            Bundle bundle = new Bundle();
            // Unlike openReplyActivity, this bundle carries the message's own mediaId and id
            // rather than the user's media id and a reply id.
            bundle.putString("mediaId", mediaId);
            bundle.putString("id", messageId);
            bundle.putString("requestUserId", requestUserId);
            bundle.putBoolean("isReplay", isReplay);
            RouteNavigator.navigateWithBundle("/subscribe/SendAndReplyMsgActivity", bundle);
        } else if (R.id.tv_service_detail_edit == v.getId()) {
            // Editing targets the first reply, which is shown outside the list, with isEditor set
            // to true.
            openReplyActivity(questionDetail, true);
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void initView2() {
        bindViews(contentView);
        this.leftButton.setVisibility(View.VISIBLE);
        this.titleText.setText(getString(R.string.string_detail));
        this.praiseIcon.setVisibility(View.GONE);
        this.praiseTip.setVisibility(View.GONE);
        this.praiseCount.setVisibility(View.GONE);
        // Theme index 0 gets the blue colour; any other index gets the red theme colour.
        if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
            this.rightText.setTextColor(ActivityUtils.getContext().getResources().getColor(R.color.color_469bf7));
        } else {
            this.rightText.setTextColor(ActivityUtils.getContext().getResources().getColor(R.color.color_theme_red));
        }

        // Loading stays visible until handleQueryMessageDetail hides it or handleError replaces it
        // with an error state.
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Extras are read on first view setup; onNewIntent rereads these fields from a new
        // intent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.messageId = getIntent().getStringExtra("id");
            this.mediaId = getIntent().getStringExtra("mediaId");
        }
        refreshLayout.setOnRefreshListener(this);
        replyAdapter = new QuestionDetailReplayAdapter(this);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.setAdapter(replyAdapter);
        replyAdapter.setDefaultType(211);
        // Item clicks from the remaining replies go to onReplyItemClick.
        replyAdapter.setItemViewClickListener(this::onReplyItemClick);
    }


    // The edit bar is shown only when the reply belongs to one of the user's media accounts.
    public final void refreshEditVisibility() {
        if (!UserInfoManager.getInstance().getUserInfo().getMediaList().isEmpty() && questionDetail != null) {
            List<MediaIdListBean> beans = UserInfoManager.getInstance().getUserInfo().getMediaList();
            for (int i = 0; i < beans.size(); i++) {
                if (TextUtils.equals(beans.get(i).getMediaId(), questionDetail.getMediaId())) {
                    editContainer.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        editContainer.setVisibility(View.GONE);
    }

    /**
     * Opens the reply screen for reply q. The "mediaId" sent is the user's own media id from
     * UserInfoManager, not this message's mediaId.
     */
    public final void openReplyActivity(QueryQuestionDetailResponse q, boolean isEditor) {
        Bundle bundle = new Bundle();
        bundle.putString("mediaId", UserInfoManager.getInstance().getMediaId2());
        bundle.putString("id", q.getId());
        bundle.putString("reply_content", q.getContent());
        bundle.putString("requestUserId", requestUserId);
        bundle.putBoolean("isReplay", isReplay);
        bundle.putBoolean("isEditor", isEditor);
        RouteNavigator.navigateWithBundle("/subscribe/SendAndReplyMsgActivity", bundle);
    }

    /**
     * position indexes the adapter's items, which no longer include the first reply because
     * handleQueryMessageDetail removes it before filling the adapter.
     */
    public final void onReplyItemClick(BaseRecyclerAdapter adapter, View v, int position) {
        if (R.id.tv_service_edit == v.getId()) {
            openReplyActivity((QueryQuestionDetailResponse) replyAdapter.getItems().get(position), true);
        }
    }

    /**
     * Sends nothing when no presenter is set; a sent request answers through
     * handleQueryMessageDetail or handleError.
     */
    public final void requestDetail() {
        if (null != presenter) {
            MediaMessageDetailParams params = new MediaMessageDetailParams();
            params.setId(messageId);
            params.setUserId(UserInfoManager.getInstance().getUserId());
            presenter.queryMessageDetail(params);
        }
    }

    public boolean isLoading;

    @Override
    public void handleError(boolean sessionTimeout, String msgId, int code, String desc) {
        emptyLayout.showState(1, desc);
        // Stops the refresh spinner so a failed pull-to-refresh also ends.
        refreshLayout.finishRefresh();
    }

    @Override
    public void handleQueryMessageDetail(QueryQuestionDetailResponse response) {
        refreshLayout.finishRefresh();
        emptyLayout.hide();
        // The response's media id replaces the one from the intent and is also saved through
        // UserInfoManager.
        mediaId = response.getMediaId();
        UserInfoManager.getInstance().saveSnapMediaId(mediaId);
        loadAvatar(questImage, response.getUserPortrait());
        questName.setText(response.getUserName());
        questSign.setText(TextUtils.isEmpty(response.getUserSign()) ? "" : response.getUserSign());
        questTime.setText(!TextUtils.isEmpty(response.getCreateTime()) ? response.getCreateTime() : "");
        questContent.setText(response.getContent());
        // Kept so the reply screen knows the user who asked the question.
        requestUserId = response.getUserId();
        // For example, with three replies, reply 0 fills the reply block and replies 1 and 2 go to
        // the adapter. The remove changes the response's own list.
        if (response.getList().size() > 0) {
            questionDetail = response.getList().get(0);
            loadAvatar(replyImage, questionDetail.getMediaPortrait());
            replyName.setText(questionDetail.getMediaName());
            replyDepartment.setText(questionDetail.getMediaRank());
            replyTime.setText(DateUtils3.getRelativeTimeWithYear(questionDetail.getCreateTime(), true));
            replyTime.setVisibility(View.VISIBLE);
            detailAnswer.setText(questionDetail.getContent());
            // Shown here unconditionally, but refreshEditVisibility at the end of this method sets
            // the final visibility.
            editContainer.setVisibility(View.VISIBLE);
            response.getList().remove(0);
            replyAdapter.updateItems(true, response.getList());
            replayContainer.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.VISIBLE);
            detailAnswer.setVisibility(View.VISIBLE);
        } else {
            replayContainer.setVisibility(View.GONE);
        }

        // The reply button is only ever made visible in this class, never hidden again.
        if (UserInfoManager.getInstance().containsMediaId(mediaId)) {
            isReplay = true;
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(getResources().getString(R.string.string_reply));
        }
        refreshEditVisibility();
        if (!TextUtils.isEmpty(messageId)) {
            AppStatisticUtils.getInstance().reportContentView(messageId, String.valueOf(42));
        }
    }

    /**
     * Non-empty URLs go to ImageLoader4 with the circle placeholder drawable. An empty or null URL
     * sets that drawable directly, so a stale avatar is not left in place.
     */
    public final void loadAvatar(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader4.loadImage(3,
                    activity,
                    imageView,
                    url,
                    R.drawable.ic_circle_replace,
                    R.drawable.ic_circle_replace);
        } else {
            imageView.setImageResource(R.drawable.ic_circle_replace);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent. No request is sent here;
        // the onResume that follows fetches the new message.
        setIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            this.messageId = intent.getStringExtra("id");
            this.mediaId = intent.getStringExtra("mediaId");
        }
    }

    @Override
    public void setPresenter(MediaPLettersWrapper.Presenter presenter) {
        // Any presenter that is not a MediaPLettersPresenter fails this cast with a
        // ClassCastException.
        this.presenter = (MediaPLettersPresenter) presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestDetail();
    }

    @Override
    public void onResume() {
        // Requesting on every resume also reloads the replies after returning from the reply
        // screen.
        super.onResume();
        requestDetail();
    }
}
