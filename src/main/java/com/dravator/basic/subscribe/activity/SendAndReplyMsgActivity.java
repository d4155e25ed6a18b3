/*
 * Lets the user write one text message and sends it through PrivateLettersPresenter in one of
 * three ways. If a reply_content extra is present, it edits an existing answer; if isReplay is
 * set, it answers a message; otherwise it creates a new message. initView2 reads the intent extras
 * and wires the buttons and the text watcher, and the confirm click checks the text, disables the
 * button and starts the request. The presenter then calls one of the handle callbacks, which
 * re-enables confirm and, on success, closes the screen. The mode fields must be set by initView2
 * before any confirm click.
 */
package com.dravator.basic.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import cn.eltetor.LoadingDialog;
import cn.eltetor.UserInfoManager;
import cn.eltetor.ToastUtils2;
import cn.eltetor.EventBusHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;

@Route(path = "/subscribe/SendAndReplyMsgActivity")
public class SendAndReplyMsgActivity extends BaseActivity<PrivateLettersPresenter> implements TextWatcher, PrivateLettersWrapper.View {

    public TextView cancelView;
    public EditText contentEdit;
    public TextView lengthView;
    public TextView confirmView;
    /**
     * Target media for a new message, taken from the mediaId extra; only the create path sends it.
     */
    public String mediaId;
    /**
     * True picks the answer path in submitMessage and the reply title; it stays false when the
     * extra or the whole extras bundle is missing.
     */
    public boolean isReplay;
    /**
     * Id from the id extra, sent as pid when answering and as id when editing.
     */
    public String replyId;
    /**
     * A non-empty value puts the screen in edit mode, so handleClick sends an edit request instead
     * of calling submitMessage.
     */
    public String replyContent;
    public int replyType;
    /**
     * Read from the requestUserId extra and passed to both the answer and the edit requests.
     */
    public String askUserId;
    public ImageButton leftButton;
    public TextView titleView;
    public View leftButtonView;
    public View confirmButtonView;


    /**
     * Both click listeners route to handleClick, which tells the two buttons apart by view id.
     */
    private void initViews(View rootView) {
        leftButton = rootView.findViewById(R.id.left_btn);
        titleView = rootView.findViewById(R.id.tv_title);
        confirmView = rootView.findViewById(R.id.tv_confirm);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        contentEdit = rootView.findViewById(R.id.et_qa_content);
        lengthView = rootView.findViewById(R.id.tv_qa_length);
        leftButtonView = rootView.findViewById(R.id.left_btn);
        confirmButtonView = rootView.findViewById(R.id.tv_confirm);
        leftButtonView.setOnClickListener(v -> onLeftClick(v));

        confirmButtonView.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onLeftClick(View v) {
        handleClick(v);
    }

    private void onConfirmClick(View v) {
        handleClick(v);
    }

    /**
     * The back button closes the screen. Confirm rejects empty text with a toast, then disables
     * itself so a second tap cannot send a duplicate request before a callback turns it back on.
     */
    private void handleClick(View v) {
        if (R.id.left_btn == v.getId()) {
            finish();
        } else if (R.id.tv_confirm == v.getId()) {
            if (TextUtils.isEmpty(contentEdit.getText())) {
                ToastUtils2.showRes(R.string.string_write_content);
                return;
            }
            confirmView.setEnabled(false);
            // Edit mode wins over isReplay. The answer identified by replyId is rewritten using
            // the logged-in user's media id, not the mediaId extra.
            if (!TextUtils.isEmpty(replyContent)) {
                LoadingDialog.show(activity);
                EditAnswerMessageParams params = new EditAnswerMessageParams();
                params.setContent(contentEdit.getText().toString());
                params.setId(replyId);
                params.setMediaId(UserInfoManager.getInstance().getMediaId2());
                params.setAskUserId(askUserId);
                presenter.editAnswerMsg(params);
            } else {
                submitMessage();
            }
        }
    }

    /**
     * Resolves the color resource id to an actual color through the activity context before
     * applying it.
     */
    private void setConfirmTextColor(@ColorRes int colorId) {
        confirmView.setTextColor(ContextCompat.getColor(activity, colorId));
    }


    @Override
    public int getLayoutId2() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initView2() {
        initViews(contentView);
        // Registered before the editor is prefilled, so the prefill also updates the length
        // counter and the confirm color.
        contentEdit.addTextChangedListener(this);

        // Missing extras default to null strings, false and 0; with no extras bundle at all, the
        // screen starts in new-message mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mediaId = getIntent().getExtras().getString("mediaId");
            isReplay = getIntent().getExtras().getBoolean("isReplay");
            replyId = getIntent().getStringExtra("id");
            askUserId = getIntent().getStringExtra("requestUserId");
            replyContent = getIntent().getStringExtra("reply_content");
            replyType = getIntent().getIntExtra("type", 0);
            if (!TextUtils.isEmpty(replyContent)) {
                confirmView.setText(getString(R.string.sure));
                contentEdit.setText(replyContent);
            }
        }
        leftButton.setVisibility(View.VISIBLE);
        if (isReplay) {
            titleView.setText(getString(R.string.string_leave_msg_replay));
        } else {
            titleView.setText(getString(R.string.string_private_letter));
        }
        titleView.setTextColor(ContextCompat.getColor(activity, R.color.common_title));
        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        findViewById(R.id.cl_record_container).setVisibility(View.INVISIBLE);
        // Runs after the extras block, so this label replaces the one set for edit mode.
        confirmView.setText(getString(R.string.string_submit));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Any text colors confirm by theme, index 0 giving blue and every other index red; no text
     * greys it. The counter shows the length over 1000, so 12 characters read 12/1000.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            if (AppThemeInstance.getInstance().getThemeIndex() == 0) {
                setConfirmTextColor(R.color.color_theme_blue);
            } else {
                setConfirmTextColor(R.color.color_theme_red);
            }
        } else {
            setConfirmTextColor(R.color.color_99);
        }
        lengthView.setText(s.length() + "/1000");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The answer path sends the user's own media id with replyId as pid, while the create path
     * sends the mediaId extra and the logged-in user id. The loading dialog opens after the
     * request starts, and the handle callbacks dismiss it.
     */
    public final void submitMessage() {
        if (isReplay) {
            AnswerMessageParams params = new AnswerMessageParams();
            params.setContent(contentEdit.getText().toString());
            params.setMediaId(UserInfoManager.getInstance().getMediaId2());
            params.setPid(replyId);
            params.setAskUserId(askUserId);
            presenter.answerMessage(params);
        } else {
            CreateMessageParams params = new CreateMessageParams();
            params.content = contentEdit.getText().toString();
            params.mediaId = mediaId;
            params.userId = UserInfoManager.getInstance().getUserId();
            presenter.createMessage(params);
        }
        LoadingDialog.show(activity);
    }


    @Override
    public void handleError(boolean bInitiative, String tag, int errorCode, String message) {
        LoadingDialog.dismiss();
        ToastUtils2.showText(message);
        confirmView.setEnabled(true);
    }

    @Override
    public void handleAnswerMessage(InputQuestionResponse response) {
        confirmView.setEnabled(true);
        ToastUtils2.showRes(R.string.string_submit_success);
        LoadingDialog.dismiss();
        finish();
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse response) {
    }

    @Override
    public void handleCreateMessage(CommonResponse response) {
        //提交给媒体后的返回信息
        confirmView.setEnabled(true);
        EventBusHelper.getDefault().post(new BaseInfoEvent(4, null));
        ToastUtils2.showRes(R.string.string_submit_success);
        LoadingDialog.dismiss();
        finish();
    }


    @Override
    public void handleRecord(InputQuestionResponse response) {
    }


    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        this.presenter = (PrivateLettersPresenter) presenter;

    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse response) {
    }

    @Override
    public void handleEditAnswerMessage(CommonResponse response) {
        ToastUtils2.showText(getString(R.string.string_reply_changed));
        confirmView.setEnabled(true);
        finish();
    }
}
