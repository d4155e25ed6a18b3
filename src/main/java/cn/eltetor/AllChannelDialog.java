/*
 * Bottom-sheet style dialog that lists radio channels, marks the current one, and reports a newly
 * picked channel. newInstance packs the top margin, current channel and channel list into the
 * arguments; onCreateView reads them back, places the content and fills a RecyclerView through
 * RadioChannelListAdapter. Tapping the channel that is already current only closes the dialog.
 * Tapping another one marks it in the adapter, then after 100 ms calls the listener and closes.
 * The listener lives only in a field set through setListener, not in the arguments.
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dravator.basic.common.widget.divider.SpaceItemDecoration;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RadioChannelListAdapter;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.ArrayList;

public class AllChannelDialog extends DialogFragment {
    /**
     * Can be null; the delayed callback checks it before use, and the dialog still closes when it
     * is null.
     */
    public OnChannelSelectListener listener;

    /**
     * topMargin is in pixels for the content. A null list leaves the list empty.
     */
    public static AllChannelDialog newInstance(int topMargin, RTFLiveBean currentBean, ArrayList<RTFLiveBean> channels) {
        // The keys "topMargin", "KEY_DATA" and "KEY_LIST" must match the ones onCreateView reads.
        Bundle bundle = new Bundle();
        bundle.putInt("topMargin", topMargin);
        bundle.putParcelable("KEY_DATA", currentBean);
        bundle.putParcelableArrayList("KEY_LIST", channels);
        AllChannelDialog allChannelDialog = new AllChannelDialog();
        allChannelDialog.setArguments(bundle);
        return allChannelDialog;
    }

    /**
     * The delayed Runnable in onCreateView reads the listener through this accessor when it runs,
     * so it sees whatever listener is set at that moment.
     */
    public static OnChannelSelectListener getListener(AllChannelDialog allChannelDialog) {
        return allChannelDialog.listener;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Sets the style together with the bottom dialog theme, before the dialog is built.
        setStyle(1, R.style.Theme_Dialog_BaseBottom_DimFalse);
        setCancelable(true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(true);
        }
        // Clears the decor view's padding so the inflated layout can reach the window edges.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View rootView = layoutInflater.inflate(R.layout.rtf_layout_dialog_all_channel, viewGroup, false);
        // A click that reaches the root view, and not a child that handles its own clicks, closes
        // the dialog.
        rootView.setOnClickListener(view -> onOutsideClick(view));
        Bundle arguments = getArguments();
        // Without arguments the bare layout is shown, with no margin and no list.
        if (arguments == null) {
            return rootView;
        }
        ((RelativeLayout.LayoutParams) ((LinearLayout) rootView.findViewById(R.id.content_layout)).getLayoutParams()).topMargin = arguments.getInt("topMargin");
        RTFLiveBean currentBean = arguments.getParcelable("KEY_DATA");
        ArrayList channels = arguments.getParcelableArrayList("KEY_LIST");
        // With a null list, no decoration or adapter is attached.
        if (channels != null) {
            final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            // 12 dp is turned into pixels for the spacing between items.
            recyclerView.addItemDecoration(new SpaceItemDecoration((int) DeviceUtils.dp2px(getContext(), 12.0f)));
            final RadioChannelListAdapter channelListAdapter = new RadioChannelListAdapter();
            channelListAdapter.setCurrentBean(currentBean);
            channelListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    RTFLiveBean selected = channelListAdapter.getCurrentBean();
                    // An empty bean stands in so the id comparison below runs without a null
                    // check.
                    if (selected == null) {
                        selected = new RTFLiveBean();
                    }
                    final RTFLiveBean clickedBean = (RTFLiveBean) baseQuickAdapter.getItem(position);
                    // Picking the channel that is already current closes the dialog and sends no
                    // callback.
                    if (TextUtils.equals(selected.getId(), clickedBean.getId())) {
                        AllChannelDialog.this.dismiss();
                        return;
                    }
                    // The adapter's current bean is set at once, and the callback waits 100 ms.
                    channelListAdapter.setCurrentBean(clickedBean);
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (AllChannelDialog.getListener(AllChannelDialog.this) != null) {
                                AllChannelDialog.getListener(AllChannelDialog.this).onChannelSelected(clickedBean);
                            }
                            // Closes the dialog whether or not a listener was set.
                            AllChannelDialog.this.dismiss();
                        }
                    }, 100L);
                }
            });
            recyclerView.setAdapter(channelListAdapter);
            // The list is handed over after the adapter is attached to the RecyclerView.
            channelListAdapter.setList(channels);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }
        // A dim of 0 leaves the screen behind the dialog undarkened.
        attributes.dimAmount = 0.0f;
        window.setAttributes(attributes);
    }

    public void setListener(OnChannelSelectListener onChannelSelectListener) {
        this.listener = onChannelSelectListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Rect rect = new Rect();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Fills rect with the part of the activity window that system windows, such as the status
        // bar, do not cover.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        if (getDialog() == null) {
            return;
        }
        // Full width. The height is the activity's visible display frame.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, rect.height());
    }

    private void onOutsideClick(View view) {
        dismiss();
    }

    public interface OnChannelSelectListener {
        void onChannelSelected(RTFLiveBean channel);
    }
}
