/*
 * Lets the user type a suggestion, counts its characters against MAX_LENGTH, and posts it as
 * type-3 feedback. The sent text starts with the linked FeedbackDialog's contentPrefix. On a
 * successful reply the dialog closes and that FeedbackDialog's submitCallback runs. On failure
 * only a toast is shown, and the dialog stays open with its text.
 */
package cn.eltetor;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.databinding.DialogFeedbackSuggestBinding;
import com.dravator.basic.dao.model.params.user.FeedBackParams;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The search feedback typed in by the user (at most 200 characters): sent like a reason of
 * FeedbackDialog, after its prefix, and its callback runs once the portal has taken it.
 */
public class SuggestFeedbackDialog extends Dialog {
    public static final int MAX_LENGTH = 200;
    /**
     * It supplies the text prefix and the callback that runs after a successful submit.
     */
    public final FeedbackDialog feedbackDialog;

    public SuggestFeedbackDialog(Context context, FeedbackDialog feedbackDialog) {
        super(context);
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFeedbackSuggestBinding binding = DialogFeedbackSuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The filter stops input at 200 characters, so the counter never goes past "200/200".
        binding.etFeedback.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        binding.tvFeedbackLength.setText("0/" + MAX_LENGTH);
        // The counter is updated after each change, typed, pasted or deleted, and counts untrimmed
        // characters.
        binding.etFeedback.addTextChangedListener(new TextChangeWatcher(binding.etFeedback,
                (text, view) -> binding.tvFeedbackLength.setText(text.length() + "/" + MAX_LENGTH)));
        binding.tvConfirm.setOnClickListener(v -> {
            // The text is trimmed before the check, so input of only spaces is rejected and
            // nothing is sent.
            String text = binding.etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils2.showMessage("请输入您的建议");
                return;
            }
            FeedBackParams params = new FeedBackParams();
            params.setType(3);
            params.setContent(feedbackDialog.contentPrefix + text);
            // The request runs on the IO scheduler and both handlers run on the main thread; each
            // tap on confirm sends its own request.
            RetrofitManager.getInstance().createService(CityApi.class).doFeedbackWithResult(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ToastUtils2.showMessage("提交成功");
                        dismiss();
                        if (feedbackDialog.submitCallback != null) {
                            feedbackDialog.submitCallback.invoke();
                        }
                    }, e -> ToastUtils2.showMessage("提交失败"));
        });
    }
}
