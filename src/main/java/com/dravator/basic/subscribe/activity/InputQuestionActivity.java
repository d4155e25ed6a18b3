package com.dravator.basic.subscribe.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.eltetor.ToastUtils2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.params.subscribe.CreateQuestionParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.InputQuestionPresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.basic.subscribe.R;

/**
 * Asking a media account a question (extras mediaId, questionFrom): the typed text goes to the
 * account through InputQuestionPresenter; the screen closes once the portal took it.
 */
@Route(path = "/subscribe/InputQuestionActivity")
public class InputQuestionActivity extends BaseActivity<InputQuestionPresenter> implements InputQuestionWrapper.View {

    public String mediaId;
    public int questionFrom;
    public EditText contentInput;
    public TextView confirmButton;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void initView2() {
        mediaId = getIntent().getStringExtra("mediaId");
        questionFrom = getIntent().getIntExtra("questionFrom", 111);
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(getString(R.string.string_ask_question));
        contentView.findViewById(R.id.left_btn).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.left_btn).setOnClickListener(v -> finish());
        contentView.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        contentView.findViewById(R.id.cl_record_container).setVisibility(View.GONE);
        contentInput = contentView.findViewById(R.id.et_qa_content);
        contentInput.setHint(getString(R.string.input_your_question));
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        confirmButton.setText(getString(R.string.string_submit));
        confirmButton.setOnClickListener(v -> submit());
    }

    /** Empty text is not sent. */
    public void submit() {
        String content = contentInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(getString(R.string.input_your_question));
            return;
        }
        confirmButton.setEnabled(false);
        CreateQuestionParams params = new CreateQuestionParams();
        params.setMediaId(mediaId);
        params.setContent(content);
        presenter.createQuestion(params);
    }

    @Override
    public void handleCreateQuestion(InputQuestionResponse result) {
        ToastUtils2.show(getString(R.string.string_submit_success));
        finish();
    }

    @Override
    public void handleUploadFile(InputQuestionResponse result) {
    }

    @Override
    public void handleRecord(InputQuestionResponse result) {
    }

    @Override
    public void setPresenter(InputQuestionWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        confirmButton.setEnabled(true);
        ToastUtils2.show(message);
    }
}
