/*
 * Shows one question with its answers and lets the user praise it or, as the account's owner, open
 * the reply page. initView2 reads the extras, sets up the views and a loading state, and calls
 * requestDetail. handleQueryQuestionDetail stores the response in detail, which the praise and
 * reply actions read afterwards. Each praise answer updates detail, redraws the count and posts an
 * event carrying the list position the page was opened from. Errors show in the empty layout until
 * a detail has loaded, and as a toast after that.
 */
package com.dravator.basic.subscribe.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.eltetor.EventBusHelper;
import cn.eltetor.ImageLoader4;
import cn.eltetor.RouteNavigator;
import cn.eltetor.ToastUtils2;
import cn.eltetor.UserInfoManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionDetailParams;
import com.dravator.basic.dao.model.params.subscribe.QuestionPraiseParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionDetailPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionDetailWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.QuestionDetailReplayAdapter;

/**
 * A question to a media account and the account's answers (extras id, mediaId, media_position,
 * questionFrom), from the portal through QueryQuestionDetailPresenter. The praise is toggled there
 * too and handed back to the list as QuestionPraiseEvent; the account's owner can answer.
 */
@Route(path = "/subscribe/QuestionDetailActivity")
public class QuestionDetailActivity extends BaseActivity<QueryQuestionDetailPresenter> implements QueryQuestionDetailWrapper.View {

    public String questionId, mediaId;
    public int mediaPosition, questionFrom;
    /**
     * Null until the first successful load; togglePraise and openReply check it, and handleError
     * uses it to tell a first failure from a later one.
     */
    public QueryQuestionDetailResponse detail;
    public EmptyLayout emptyLayout;
    public ImageView questImage, praiseIcon;
    public TextView questName, questTime, questContent, replyName, detailAnswer, praiseCount, rightText;
    public View replayContainer;
    public RecyclerView detailList;
    public QuestionDetailReplayAdapter replyAdapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_aq_detail;
    }

    @Override
    public void initView2() {
        questionId = getIntent().getStringExtra("id");
        mediaId = getIntent().getStringExtra("mediaId");
        // The question's position in the caller's list, -1 when not passed; the page only passes
        // it on, in the praise event and to the reply page.
        mediaPosition = getIntent().getIntExtra("media_position", -1);
        questionFrom = getIntent().getIntExtra("questionFrom", 0);
        ((TextView) contentView.findViewById(R.id.title_tv)).setText(getString(R.string.string_detail));
        contentView.findViewById(R.id.left_btn).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.left_btn).setOnClickListener(v -> finish());
        contentView.findViewById(R.id.ll_edit_container).setVisibility(View.GONE);
        emptyLayout = contentView.findViewById(R.id.empty_view);
        questImage = contentView.findViewById(R.id.iv_quest_img);
        questName = contentView.findViewById(R.id.tv_quest_name);
        questTime = contentView.findViewById(R.id.tv_quest_time);
        questContent = contentView.findViewById(R.id.tv_question_content);
        replyName = contentView.findViewById(R.id.tv_reply_name);
        detailAnswer = contentView.findViewById(R.id.detail_answer);
        replayContainer = contentView.findViewById(R.id.ll_replay_parent);
        praiseIcon = contentView.findViewById(R.id.iv_praise);
        praiseCount = contentView.findViewById(R.id.praise_count);
        rightText = contentView.findViewById(R.id.right_tv);
        detailList = contentView.findViewById(R.id.qa_detail_list);
        replyAdapter = new QuestionDetailReplayAdapter(this);
        replyAdapter.setDefaultType(211);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.setAdapter(replyAdapter);
        praiseIcon.setOnClickListener(v -> togglePraise());
        rightText.setOnClickListener(v -> openReply());
        emptyLayout.setErrorType(EmptyLayout.STATE_LOADING);
        // Tapping the empty or error layout repeats the same request.
        emptyLayout.setOnLayoutClickListener(v -> requestDetail());
        requestDetail();
    }

    public void requestDetail() {
        QueryQuestionDetailParams params = new QueryQuestionDetailParams();
        params.id = questionId;
        params.mediaId = mediaId;
        params.userId = UserInfoManager.getInstance().getUserId();
        presenter.queryQuestionDetail(params);
    }

    @Override
    public void handleQueryQuestionDetail(QueryQuestionDetailResponse response) {
        detail = response;
        emptyLayout.hide();
        questName.setText(response.getUserName());
        // A missing time shows as an empty label.
        questTime.setText(TextUtils.isEmpty(response.getCreateTime()) ? "" : response.getCreateTime());
        questContent.setText(response.getContent());
        if (!TextUtils.isEmpty(response.getUserPortrait())) {
            ImageLoader4.loadImage(3, this, questImage, response.getUserPortrait(),
                    R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        }
        showPraise();
        if (response.getList() != null && !response.getList().isEmpty()) {
            // The first entry is the main answer shown above the list, and the rest go to the
            // adapter: with three entries the first fills the answer views and two go to the
            // adapter; with one, the adapter gets an empty sub-list.
            QueryQuestionDetailResponse answer = response.getList().get(0);
            replyName.setText(answer.getMediaName());
            detailAnswer.setText(answer.getContent());
            replyAdapter.updateItems(true, response.getList().subList(1, response.getList().size()));
            replayContainer.setVisibility(View.VISIBLE);
        } else {
            replayContainer.setVisibility(View.GONE);
        }
        // The account's owner answers from here.
        boolean owner = UserInfoManager.getInstance().containsMediaId(response.getMediaId());
        // This is evaluated again on every load, so the reply action follows the media ids the
        // user manager holds at that moment.
        rightText.setVisibility(owner ? View.VISIBLE : View.GONE);
        rightText.setText(getString(R.string.string_reply));
    }

    public void showPraise() {
        praiseCount.setText(String.valueOf(detail.getPraiseCount()));
        // Only 1 counts as praised; any other value shows the icon unselected and makes
        // togglePraise add a praise.
        praiseIcon.setSelected(detail.getIsPraise() == 1);
    }

    /** A praise needs a signed-in user. */
    public void togglePraise() {
        // A tap before the detail has loaded is ignored.
        if (detail == null) {
            return;
        }
        if (!UserInfoManager.getInstance().hasId()) {
            // A signed-out user is sent to the login page and no request is made.
            RouteNavigator.openLogin(this);
            return;
        }
        QuestionPraiseParams params = new QuestionPraiseParams();
        params.setId(detail.getId());
        params.setUserId(UserInfoManager.getInstance().getUserId());
        if (detail.getIsPraise() == 1) {
            presenter.delPraise(params);
        } else {
            presenter.addPraise(params);
        }
    }

    @Override
    public void handleAddPraise(QuestionPraiseResponse result) {
        detail.setIsPraise(1);
        // After adding, the count is taken from the server's response.
        detail.setPraiseCount(result.getPraiseCount());
        praiseChanged();
    }

    @Override
    public void handleDelPraise(CommonResponse result) {
        detail.setIsPraise(0);
        // After removing, the count is lowered locally and kept at zero or above: 5 becomes 4, and
        // 0 stays 0.
        detail.setPraiseCount(Math.max(0, detail.getPraiseCount() - 1));
        praiseChanged();
    }

    public void praiseChanged() {
        showPraise();
        // The event carries the position, id, count and praised flag, so a listener can update its
        // own copy of the question without reloading.
        EventBusHelper.getDefault().post(new QuestionPraiseEvent(mediaPosition, detail.getId(), detail.getPraiseCount(), detail.getIsPraise()));
    }

    public void openReply() {
        Bundle bundle = new Bundle();
        bundle.putString("id", questionId);
        // If the reply page is opened before the detail loads, it gets a null user id.
        bundle.putString("user_id", detail == null ? null : detail.getUserId());
        bundle.putInt("media_position", mediaPosition);
        RouteNavigator.navigateWithBundle("/subscribe/ReplyQuestionActivity", bundle);
    }

    @Override
    public void setPresenter(QueryQuestionDetailWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        if (detail == null) {
            // Before any detail there is nothing to keep on screen, so the message replaces the
            // content in the empty layout; later failures, such as a praise request, leave the
            // page as it is.
            emptyLayout.showState(1, message);
        } else {
            ToastUtils2.show(message);
        }
    }
}
