package cn.eltetor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;

/**
 * The audio detail page's play list, a panel at the bottom of the screen over the given layout:
 * its list (rcv_audio_list) shows the adapter's rows, its bottom text (tv_pop_top) closes it.
 */
public class AudioListPopupWindow extends PopupWindow {

    public final Activity activity;
    public final RecyclerView recyclerView;

    public AudioListPopupWindow(Activity activity, int layoutId, int width, RecyclerView.Adapter<?> adapter) {
        super(activity);
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null, false);
        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        recyclerView = contentView.findViewById(R.id.rcv_audio_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        View closeView = contentView.findViewById(R.id.tv_pop_top);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dismiss());
        }
    }

    /** Shows the panel at the bottom of the screen that holds the given view. */
    public void showAt(View parent) {
        if (activity.isFinishing() || parent == null) {
            return;
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** The page goes: the panel closes. */
    public void release() {
        if (isShowing()) {
            dismiss();
        }
    }
}
