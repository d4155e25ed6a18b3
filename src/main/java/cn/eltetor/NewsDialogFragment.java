/*
 * Builds in code a scrolling column of news titles from the parcelable list passed as
 * "contentList". A tap opens that item through the news router and closes the dialog. A listener
 * set through setOnDismissListener is told after the dialog closes, whatever the reason.
 */
package cn.eltetor;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

/**
 * A list of news over the screen ("contentList"): a tap on a title opens that news.
 */
public class NewsDialogFragment extends DialogFragment {

    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public boolean isShowing() {
        // getDialog is null before the dialog is created and after it is torn down, and both cases
        // count as not showing.
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager manager) {
        show(manager, NewsDialogFragment.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // One 12dp value pads the column on all sides and each title above and below.
        int padding = DensityUtils.dp2px(12f);
        list.setPadding(padding, padding, padding, padding);
        scroll.addView(list);
        // With no arguments or no list, the dialog shows an empty scroll view.
        List<NewsItemBean> news = getArguments() == null ? null : getArguments().getParcelableArrayList("contentList");
        if (news != null) {
            for (NewsItemBean item : news) {
                TextView title = new TextView(requireContext());
                title.setText(item.getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.setPadding(0, padding, 0, padding);
                title.setOnClickListener(v -> {
                    RouteNavigator.openNewsItem(v.getContext(), item);
                    // dismissAllowingStateLoss closes the dialog even after the activity's state
                    // was saved, where dismiss would throw.
                    dismissAllowingStateLoss();
                });
                list.addView(title);
            }
        }
        return scroll;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The outside listener runs only after DialogFragment's own dismissal handling.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
