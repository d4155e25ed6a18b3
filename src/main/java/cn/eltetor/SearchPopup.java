package cn.eltetor;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The search results' feedback prompt: a bar at the bottom of the screen asking whether the key
 * found what was wanted; a tap on it opens the feedback page.
 */
public class SearchPopup extends PopupWindow {

    public final Activity activity;
    public final String keyword;

    public SearchPopup(Activity activity, String keyword) {
        super(activity);
        this.activity = activity;
        this.keyword = keyword;
        TextView textView = new TextView(activity);
        int padding = DensityUtils.dp2px(12f);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0xCC333333);
        textView.setText("没有找到“" + keyword + "”想要的内容？点此反馈");
        textView.setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance().build("/me/FeedBackActivity").navigation(activity);
        });
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
