/*
 * Bottom dialog that lists five fixed search-feedback reasons in a grid and posts the tapped one
 * to the server. A tap builds FeedBackParams with type 3 and content made of contentPrefix plus
 * the reason text. submitFeedback sends it on an IO thread, and the result is handled on the main
 * thread with a toast and dismissal, calling submitCallback only on success. The suggest button
 * swaps to SuggestFeedbackDialog, the cancel button just closes, and cancelable is turned off in
 * initWidget.
 */
package cn.eltetor;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.main.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDialog extends BaseBottomDialog {
    /**
     * Prepended with no separator to the chosen reason, so prefix "P" and reason "R" send content
     * "PR".
     */
    public final String contentPrefix;
    /**
     * May be null; it is invoked only after a successful submit and never on error.
     */
    public Function0<Unit> submitCallback;

    public FeedbackDialog(String contentPrefix, Function0<Unit> submitCallback) {
        this.contentPrefix = contentPrefix;
        this.submitCallback = submitCallback;
    }

    @Override
    public int getBackgroundColorRes() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback_dialog;
    }


    /**
     * Assigned in initWidget, where the grid listener that reads it is also attached.
     */
    public FeedbackAdapter tagAdapter;

    /**
     * 点击某个反馈项后，提交该项对应的反馈内容。
     *
     * @param parent    代表父控件，就是GridView
     * @param view      被点击项的View对象
     * @param position  被点击项的位置
     * @param id        被点击项的id
     */
    public final void onItemClicked(AdapterView parent, View view, int position, long id) {
        // The grid position indexes straight into dataList, because getItem returns
        // items.get(position).
        FeedbackItem item = (FeedbackItem) tagAdapter.getItem(position);
        FeedBackParams params = new FeedBackParams();
        // Every reason in this dialog is submitted with the same type code, 3.
        params.setType(3);
        params.setContent(contentPrefix + item.text);
        submitFeedback(params);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        GridView gridView = (GridView) rootView.findViewById(R.id.tagview);
        TextView textSuggest = (TextView) rootView.findViewById(R.id.tvSuggest);
        TextView textCancel = (TextView) rootView.findViewById(R.id.tvCancel);

        // List order fixes grid positions 0 to 4, and so which text each tap submits.
        List<FeedbackItem> dataList = new ArrayList<>();
        dataList.add(new FeedbackItem("没找到想要的内容"));
        dataList.add(new FeedbackItem("出现不相关内容"));
        dataList.add(new FeedbackItem("找到的内容排序靠后"));
        dataList.add(new FeedbackItem("搜索功能缺失，不好用"));
        dataList.add(new FeedbackItem("搜索结果太少"));

        this.tagAdapter = new FeedbackAdapter(getContext(), dataList);
        gridView.setAdapter(tagAdapter);

        gridView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));

        textSuggest.setOnClickListener(v -> onSuggestClicked(v));

        textCancel.setOnClickListener(v -> onCancelClicked(v));

        // Cancelable is turned off; the click handlers and the submit observer each call dismiss
        // themselves.
        setCancelable(false);
    }

    private void onSuggestClicked(View v) {
        // The suggestion dialog receives this instance and is shown before this one is dismissed.
        new SuggestFeedbackDialog(context, this).show();
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void submitFeedback(FeedBackParams feedBackParams) {
        // The request runs on an IO thread and its result comes back on the main thread, where the
        // toasts and dismiss are called.
        RetrofitManager.getInstance().createService(CityApi.class).doFeedbackWithResult(feedBackParams.getMap())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse mDetailData) {
                        ToastUtils2.showMessage("提交成功");
                        // The dialog is dismissed before submitCallback runs.
                        dismiss();
                        if (submitCallback != null) {
                            submitCallback.invoke();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog still closes, but submitCallback is skipped.
                        ToastUtils2.showMessage("提交失败");
                        dismiss();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static class FeedbackItem {
        public final String text;

        public FeedbackItem(String text) {
            this.text = text;
        }
    }

    public static class FeedbackAdapter extends BaseAdapter {
        public final List<FeedbackItem> items;
        public final Context context;

        public FeedbackAdapter(Context context, List<FeedbackItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions.
            return position;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Every call inflates a new row from feedback_list_item and sets its text from the
            // item at position; the passed-in view is not reused.
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            view = layoutInflater.inflate(R.layout.feedback_list_item, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) view.findViewById(R.id.tv);
            FeedbackItem feedbackItem = items.get(position);
            viewHolder.textView.setText(feedbackItem.text);
            return view;
        }

        public static class ViewHolder {
            public TextView textView;
        }
    }
}
