/*
 * Builds the channel editor's grid from four channel lists passed in the arguments and keeps the
 * edited order in channels. initBundle reads the lists and seeds channels through onSave.
 * initWidget then builds the rows with buildItems, lays them out in a four-column grid where title
 * rows span the full width, and wires the adapter back to this fragment for drags, saves and
 * clicks. Drags start from the adapter through onStartDrag and are limited to subscribed rows by
 * LabelDragCallback. The local title is kept in LocalSortHelper while the page lives and is
 * cleared on destroy.
 */
package cn.eltetor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel editor's page: "my channels" (the fixed ones, then the subscribed ones, which can be
 * dragged and, in edit mode, taken out), the channels to add, and the local channels to add under
 * their own title. A tap on a channel of mine outside edit mode picks it and closes the editor.
 */
@Route(path = "/news/LabelEerDuoSiFragment")
public class LabelEerDuoSiFragment extends BaseLabelFragment
        implements OnStartDragListener, OnChannelSaveListener, OnLabelItemClickListener {
    /**
     * Columns per grid row: a title row takes all four and each channel cell takes one.
     */
    public static final int SPAN_COUNT = 4;

    public ArrayList<ChannelBean> alwaysSelectedLabels;
    public ArrayList<ChannelBean> selectedLabels;
    public ArrayList<ChannelBean> unselectedLabels;
    public ArrayList<ChannelBean> unselectedLocalLabels;
    public String channelId;
    /**
     * The channels in their edited order, as the last save reported them.
     */
    public List<ChannelBean> channels = new ArrayList<>();

    public RecyclerView labelRecycler;
    public LabelSelectionAdapter labelAdapter;
    public ItemTouchHelper touchHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label_eerduosi;
    }

    @Override
    public void initBundle(Bundle arguments) {
        super.initBundle(arguments);
        alwaysSelectedLabels = labelsOf(arguments, "always_selected_labels");
        selectedLabels = labelsOf(arguments, "selected_labels");
        unselectedLabels = labelsOf(arguments, "unselected_labels");
        unselectedLocalLabels = labelsOf(arguments, "unselected_expand_local_labels");
        channelId = arguments == null ? null : arguments.getString("channel_id");
        // Seeds channels with the order as received (fixed, subscribed, to add, local), so
        // getChannels has an answer before any edit and before the adapter exists.
        onSave(selectedLabels, unselectedLabels, alwaysSelectedLabels, unselectedLocalLabels);
    }

    public static ArrayList<ChannelBean> labelsOf(Bundle arguments, String key) {
        // A missing bundle, a missing key or a value that is not an ArrayList each give a new
        // empty list, so the loops in buildItems never see null; the element type is not checked.
        Object labels = arguments == null ? null : arguments.getSerializable(key);
        return labels instanceof ArrayList ? (ArrayList<ChannelBean>) labels : new ArrayList<>();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        labelRecycler = findViewById(R.id.rv_label);
        labelAdapter = new LabelSelectionAdapter(buildItems(), channelId);
        labelAdapter.setDragCallback(this);
        labelAdapter.setSaveListener(this);
        labelAdapter.setItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 3, 4 and 14 are the section titles, so each fills a whole row, while
                // channel cells sit four to a row.
                return isTitle(labelAdapter.getItemViewType(position)) ? SPAN_COUNT : 1;
            }
        });
        labelRecycler.setLayoutManager(layoutManager);
        labelRecycler.setAdapter(labelAdapter);
        // Long-press drag is off in LabelDragCallback, so this helper moves rows only when
        // onStartDrag hands it a holder.
        touchHelper = new ItemTouchHelper(new LabelDragCallback());
        touchHelper.attachToRecyclerView(labelRecycler);
    }

    public static boolean isTitle(int itemType) {
        return itemType == 3 || itemType == 4 || itemType == 14;
    }

    /**
     * The rows in the order the adapter's groups expect: my channels under the title with the
     * edit action, the channels to add, then the local ones under a bare title of their own.
     */
    public final List<LabelSelectionItem> buildItems() {
        // Row types are 3 for my title, 5 fixed, 2 subscribed, 4 for the title of channels to add,
        // 1 to add, 14 for the local title and 11 local. With 2 fixed, 3 subscribed, 5 to add and
        // no local channels this gives 1+2+3+1+5 = 12 rows.
        List<LabelSelectionItem> items = new ArrayList<>();
        items.add(new LabelSelectionItem(3, getString(R.string.news_my_channel)));
        for (ChannelBean label : alwaysSelectedLabels) {
            items.add(new LabelSelectionItem(5, label));
        }
        for (ChannelBean label : selectedLabels) {
            items.add(new LabelSelectionItem(2, label));
        }
        items.add(new LabelSelectionItem(4, getString(R.string.news_recommend_channel)));
        for (ChannelBean label : unselectedLabels) {
            items.add(new LabelSelectionItem(1, label));
        }
        // The shared local title is reset first so that a value from an earlier build doesn't
        // survive when this list has no local channels. It is set only together with the local
        // title row.
        LocalSortHelper.setLastChannelName(null);
        if (!unselectedLocalLabels.isEmpty()) {
            String localTitle = getString(R.string.news_local_channel);
            LocalSortHelper.setLastChannelName(localTitle);
            items.add(new LabelSelectionItem(14, localTitle));
            for (ChannelBean label : unselectedLocalLabels) {
                items.add(new LabelSelectionItem(11, label));
            }
        }
        return items;
    }

    @Override
    public List<ChannelBean> getChannels() {
        if (labelAdapter != null) {
            // The fragment is the adapter's save listener, so the list returned is whatever onSave
            // last stored; with no adapter yet that is the order seeded in initBundle.
            labelAdapter.saveChannels();
        }
        return channels;
    }

    @Override
    public boolean handleBackPressed() {
        // The back press is consumed only when the adapter leaves edit mode; outside edit mode, or
        // before initWidget, it passes through.
        return labelAdapter != null && labelAdapter.exitEditMode();
    }

    @Override
    public void onSave(ArrayList<ChannelBean> selected, ArrayList<ChannelBean> unselected,
                       ArrayList<ChannelBean> alwaysSelected, ArrayList<ChannelBean> unselectedLocal) {
        // A new list each time, in the order fixed, subscribed, to add, local; the caller's lists
        // are copied, not kept.
        List<ChannelBean> edited = new ArrayList<>(alwaysSelected);
        edited.addAll(selected);
        edited.addAll(unselected);
        edited.addAll(unselectedLocal);
        channels = edited;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder holder) {
        touchHelper.startDrag(holder);
    }

    @Override
    public void onItemClick(LabelSelectionItem item) {
        // The picked channel goes out as an event, then the host activity is closed if the
        // fragment is still attached.
        EventBusHelper.getDefault().post(new ChannelSelectEvent(item.getLabel()));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalSortHelper.setLastChannelName(null);
    }

    /**
     * Only subscribed channels move, and only among the subscribed ones; the adapter starts the
     * drag itself.
     */
    public class LabelDragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Only subscribed rows (type 2) can be picked up, and no row gets swipe flags. All
            // four directions are allowed because the rows sit in a grid.
            if (viewHolder.getItemViewType() != 2) {
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // A drop onto any row that is not subscribed is refused, so a subscribed channel can't
            // move in among the fixed ones, the titles or the channels to add.
            if (target.getItemViewType() != 2) {
                return false;
            }
            labelAdapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }
}
