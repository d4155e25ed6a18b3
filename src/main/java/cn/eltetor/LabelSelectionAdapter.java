/*
 * Backs a channel picker grid in a RecyclerView, where each LabelSelectionItem's item type decides
 * both its row kind and the group it belongs to. Moving a label between the selected and
 * unselected groups is done by changing that type and shifting the item within the one shared
 * list. A type 3 title row carries an edit action; entering edit mode, by that action or a long
 * press, shows a delete mark on selected labels and lets them be dragged through the
 * OnStartDragListener, and leaving it saves. Saving splits the list by type into ChannelBean lists
 * for the OnChannelSaveListener. The title holder and RecyclerView captured in onCreateViewHolder
 * are reused by the edit-mode methods, so the title row must have been created first.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.LabelSelectionItem;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.news.R;

import java.util.ArrayList;
import java.util.List;

public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A move must come more than this many milliseconds after the down event to start a drag; the
     * corner and stroke constants size the action button background built in updateActionButton.
     */
    public static final long TOUCH_DELAY_MS = 100L;
    public static final long ANIMATION_DURATION = 400L;
    public static final int CORNER_RADIUS = 130;
    public static final int STROKE_WIDTH = 4;
    
    /**
     * One list holds titles and labels of every group; group membership is the item type and index
     * order is screen order. The constructor replaces null with an empty list, but setItems stores
     * whatever it is given.
     */
    public List<LabelSelectionItem> items;
    public LayoutInflater inflater;
    public Context context;
    /**
     * Assigned only when a type 3 row is created; setEditMode, updateActionButton and
     * onTitleActionClick dereference it.
     */
    public TitleViewHolder titleHolder;
    public OnStartDragListener dragCallback;
    public OnChannelSaveListener saveListener;
    public RecyclerView recyclerView;
    /**
     * Read by the click handlers and bindSelected; changed only through setEditMode.
     */
    public boolean editMode;
    public OnLabelItemClickListener itemClickListener;
    /**
     * Time of the last ACTION_DOWN on a selected label, reset to 0 on up or cancel.
     */
    public long lastTouchTime;
    /**
     * Passed to LocalSortHelper after each move to mark this channel's sort order as edited.
     */
    public String labelCacheKey;

    public LabelSelectionAdapter(List<LabelSelectionItem> list, String channelName) {
        this.items = list == null ? new ArrayList<>() : list;
        this.labelCacheKey = channelName;
    }

    /**
     * Long press on an always-selected label switches to edit mode and returns true to consume the
     * long press.
     */
    public final boolean onLongClickEnterEdit(View view) {
        if (!editMode) {
            setEditMode(true);
        }
        return true;
    }

    /**
     * A plain click on an always-selected label is forwarded only outside edit mode.
     */
    public final void onLabelClick(LabelSelectionItem item, View view) {
        if (!editMode && itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    /**
     * In edit mode a tap sends the label back out of the selected group; otherwise it is reported
     * as an item click.
     */
    public final void onSelectedLabelClick(SelectedViewHolder holder, LabelSelectionItem item, View view) {
        if (editMode) {
            moveItemToGroup(holder, item);
        } else if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    // Starts a drag when the finger moves after having been down longer than TOUCH_DELAY_MS.
    public final boolean onSelectedLabelTouch(SelectedViewHolder holder, View view, MotionEvent event) {
        // Every branch returns false, so the touch is never consumed and the view's own click and
        // long-click handling still runs.
        if (!editMode) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Example: down at t=1000 and a move at t=1150 gives 150 > 100, so a drag starts;
                // a move at t=1080 does not. Every later qualifying move calls onStartDrag again,
                // since lastTouchTime is only reset on up or cancel.
                if (System.currentTimeMillis() - lastTouchTime > TOUCH_DELAY_MS && dragCallback != null) {
                    dragCallback.onStartDrag(holder);
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastTouchTime = 0;
                return false;
            default:
                return false;
        }
    }

    /**
     * Long press on a selected label enters edit mode if needed and starts a drag at once, without
     * the touch delay.
     */
    public final boolean onSelectedLabelLongClick(SelectedViewHolder holder, View view) {
        if (!editMode) {
            setEditMode(true);
        }
        if (dragCallback != null) {
            dragCallback.onStartDrag(holder);
        }
        return true;
    }

    /**
     * Tapping an unselected label moves it into the selected group whether or not edit mode is on.
     */
    public final void onUnselectedLabelClick(UnselectedViewHolder holder, LabelSelectionItem item, View view) {
        moveToSelected(holder, item);
    }

    /**
     * Toggles edit mode from the title action; entering is refused when ChannelFlags.isVariant17()
     * is true, while leaving is always allowed. setEditMode also sets these note and action texts.
     */
    public final void onTitleActionClick(View view) {
        if (editMode) {
            setEditMode(false);
            TitleViewHolder.getNoteView(titleHolder).setText(R.string.news_check_join_channel);
            TitleViewHolder.getActionView(titleHolder).setText(R.string.news_edit);
        } else if (!ChannelFlags.isVariant17()) {
            TitleViewHolder.getNoteView(titleHolder).setText(R.string.news_drag_sort);
            TitleViewHolder.getActionView(titleHolder).setText(R.string.news_finish);
            setEditMode(true);
        }
    }

    /**
     * Moves one item by removing it and reinserting it at toPos, which indexes the list after
     * removal. Negative or too large indexes return with no change; otherwise the move is notified
     * and the channel sort is marked edited.
     */
    public final void moveItem(int fromPos, int toPos) {
        if (fromPos < 0 || fromPos >= items.size() || toPos < 0 || toPos > items.size()) {
            return;
        }
        LabelSelectionItem item = items.get(fromPos);
        items.remove(fromPos);
        items.add(toPos, item);
        notifyItemMoved(fromPos, toPos);
        LocalSortHelper.markChannelSortEdited(labelCacheKey);
    }

    public final void moveToSelected(UnselectedViewHolder holder, LabelSelectionItem item) {
        // Lands the item just after the last selected or always-selected item: with the last of
        // these at 5 and the label at 9, moveItem(9, 6) removes it and inserts it at 6. With none
        // found, -1 becomes 0 and the target is 1.
        int toPos = findLastSelectedIndex();
        int fromPos = holder.getAdapterPosition();
        // The type is changed before the move so the save below already counts the label as
        // selected (2).
        item.setItemType(2);
        if (toPos == -1) {
            toPos = 0;
        }
        moveItem(fromPos, toPos + 1);
        // Saves at once, unlike moveItemToGroup, whose result is saved only when edit mode is
        // left.
        saveChannels();
    }

    /**
     * Replaces the list reference without the constructor's null guard and redraws every row.
     */
    public void setItems(List<LabelSelectionItem> list) {
        items = list;
        notifyDataSetChanged();
    }

    public void setDragCallback(OnStartDragListener callback) {
        dragCallback = callback;
    }

    public void setSaveListener(OnChannelSaveListener listener) {
        saveListener = listener;
    }

    public void setItemClickListener(OnLabelItemClickListener listener) {
        itemClickListener = listener;
    }

    public final void moveItemToGroup(SelectedViewHolder holder, LabelSelectionItem item) {
        int fromPos = holder.getAdapterPosition();
        int toPos;
        
        // Labels for which ChannelUtil.hasStudyLongCode holds go before the first type 11 item and
        // become type 11; others go before the first type 1 item and become type 1.
        if (ChannelUtil.hasStudyLongCode(item.getLabel())) {
            toPos = findAlwaysSelectedIndex();
            item.setItemType(11);
        } else {
            toPos = findUnselectedIndex();
            item.setItemType(1);
            // With no type 1 item left, the type 14 row is used as the anchor, but only when
            // LocalSortHelper has a non-empty last channel name.
            if (toPos == -1 && !TextUtils.isEmpty(LocalSortHelper.getLastChannelName())) {
                toPos = findSpecialIndex();
            }
        }
        
        if (toPos == -1) {
            toPos = items.size();
        }
        // The item sits before its anchor, so removing it shifts the anchor down by one: from 3
        // with the anchor at 8, the anchor moves to 7 and insertion at 7 puts the label just ahead
        // of it. With no anchor, size - 1 after removal is the list end.
        moveItem(fromPos, toPos - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the stored item type, the same number the grouping and save logic
        // reads.
        return items.get(position).getItemType();
    }

    // View types: 1 and 11 unselected, 2 selected, 3 title with edit action,
    // 4 title without action, 5 always selected, 14 bare title.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The RecyclerView is kept from the first parent seen, for setEditMode's child scan; the
        // context is refreshed on every call and used by the bind methods.
        if (recyclerView == null) {
            recyclerView = (RecyclerView) parent;
        }
        context = parent.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        
        switch (viewType) {
            case 3:
                // Only this branch assigns titleHolder, so a later type 3 row replaces the stored
                // holder.
                titleHolder = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                TitleViewHolder.getNoteView(titleHolder).setText(context.getString(R.string.news_check_join_channel));
                TitleViewHolder.getActionView(titleHolder).setOnClickListener(this::onTitleActionClick);
                titleHolder.setIsRecyclable(true);
                return titleHolder;
                
            case 4:
                TitleViewHolder bottomHolder = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                TitleViewHolder.getActionView(bottomHolder).setVisibility(View.GONE);
                bottomHolder.setIsRecyclable(true);
                return bottomHolder;
                
            case 2:
                SelectedViewHolder specialHolder = new SelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_selected, parent, false));
                // Label cells are marked not recyclable, while all title rows are recyclable.
                specialHolder.setIsRecyclable(false);
                return specialHolder;
                
            case 1:
            case 11:
                UnselectedViewHolder unselectedHolder = new UnselectedViewHolder(inflater.inflate(R.layout.item_eeds_label_unselected, parent, false));
                unselectedHolder.setIsRecyclable(false);
                return unselectedHolder;
                
            case 5:
                AlwaysSelectedViewHolder alwaysHolder = new AlwaysSelectedViewHolder(inflater.inflate(R.layout.item_eeds_label_always_selected, parent, false));
                AlwaysSelectedViewHolder.getTextView(alwaysHolder).setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
                alwaysHolder.setIsRecyclable(false);
                return alwaysHolder;
                
            case 14:
                TitleViewHolder titleHolderHighlight = new TitleViewHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                TitleViewHolder.getActionView(titleHolderHighlight).setVisibility(View.GONE);
                TitleViewHolder.getNoteView(titleHolderHighlight).setVisibility(View.GONE);
                titleHolderHighlight.setIsRecyclable(true);
                return titleHolderHighlight;
                
            default:
                return null;
        }
    }

    /**
     * Shows a location icon, tinted to the text colour, at the end of the text for the two
     * local-city aliases, and clears it otherwise so a rebound view drops an earlier icon.
     */
    public final void bindUnselected(UnselectedViewHolder holder, LabelSelectionItem item) {
        if (isLocalCity(item.getLabel())) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set from
                // its minimum size first; with empty bounds the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, UnselectedViewHolder.getTextView(holder).getCurrentTextColor());
            }
            UnselectedViewHolder.getTextView(holder).setCompoundDrawablePadding(DensityUtils4.dp2px(2.0f));
            UnselectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            UnselectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, null, null);
        }

        String prefix = "+ ";
        SpannableString spanString = new SpannableString(prefix + item.getLabel().getName());
        // The span covers 0 to prefix.length() - 1, that is only the '+' at index 0; the space and
        // the name keep the view's text colour.
        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc)), 0, prefix.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        UnselectedViewHolder.getTextView(holder).setText(spanString);
        UnselectedViewHolder.getTextView(holder).setOnClickListener(v -> onUnselectedLabelClick(holder, item, v));
    }

    public final void bindSelected(SelectedViewHolder holder, LabelSelectionItem item) {
        if (isLocalCity(item.getLabel())) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, SelectedViewHolder.getTextView(holder).getCurrentTextColor());
            }
            SelectedViewHolder.getTextView(holder).setCompoundDrawablePadding(DensityUtils4.dp2px(2.0f));
            SelectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            SelectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, null, null);
        }

        String deleteIndicator = "× ";
        // Main-selected labels use the theme colour, others a fixed colour resource.
        if (item.getLabel().isMainSelected()) {
            SelectedViewHolder.getTextView(holder).setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            SelectedViewHolder.getTextView(holder).setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }

        // Edit mode adds the '×' mark, coloured on its own as in bindUnselected, since a tap then
        // removes the label.
        if (editMode) {
            SpannableString spanString = new SpannableString(deleteIndicator + item.getLabel().getName());
            spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_cc)), 0, deleteIndicator.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SelectedViewHolder.getTextView(holder).setText(spanString);
        } else {
            SelectedViewHolder.getTextView(holder).setText(item.getLabel().getName());
        }

        // Listeners are replaced on each bind and capture this holder and item.
        SelectedViewHolder.getTextView(holder).setOnClickListener(v -> onSelectedLabelClick(holder, item, v));
        SelectedViewHolder.getTextView(holder).setOnTouchListener((v, event) -> onSelectedLabelTouch(holder, v, event));
        SelectedViewHolder.getTextView(holder).setOnLongClickListener(v -> onSelectedLabelLongClick(holder, v));
    }

    public final void bindAlwaysSelected(AlwaysSelectedViewHolder holder, LabelSelectionItem item) {
        if (isLocalCity(item.getLabel())) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_qiqu_location);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                DrawableCompat.setTint(drawable, AlwaysSelectedViewHolder.getTextView(holder).getCurrentTextColor());
            }
            AlwaysSelectedViewHolder.getTextView(holder).setCompoundDrawablePadding(DensityUtils4.dp2px(2.0f));
            AlwaysSelectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, drawable, null);
        } else {
            AlwaysSelectedViewHolder.getTextView(holder).setCompoundDrawables(null, null, null, null);
        }

        // The container background is made transparent and no edit mark is ever added; these
        // labels only react to a long press (edit mode) and a click outside edit mode.
        AlwaysSelectedViewHolder.getContainerView(holder).setBackgroundResource(R.color.transparent);
        AlwaysSelectedViewHolder.getTextView(holder).setText(item.getLabel().getName());

        if (item.getLabel().isMainSelected()) {
            AlwaysSelectedViewHolder.getTextView(holder).setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            AlwaysSelectedViewHolder.getTextView(holder).setTextColor(context.getResources().getColor(R.color.color_tit_22_dd));
        }

        AlwaysSelectedViewHolder.getTextView(holder).setOnLongClickListener(this::onLongClickEnterEdit);
        AlwaysSelectedViewHolder.getTextView(holder).setOnClickListener(v -> onLabelClick(item, v));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelSelectionItem item = items.get(position);
        // Dispatch uses the holder's view type from creation, matching the cases in
        // onCreateViewHolder.
        int viewType = holder.getItemViewType();
        
        switch (viewType) {
            case 1:
            case 11:
                bindUnselected((UnselectedViewHolder) holder, item);
                break;
                
            case 2:
                bindSelected((SelectedViewHolder) holder, item);
                break;
                
            case 3:
            case 4:
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                TitleViewHolder.getTitleView(titleHolder).setText(item.getTitle());
                // The cast holds because the TitleViewHolder constructor and updateActionButton
                // both give the action view a GradientDrawable background; here its stroke is
                // restyled with width 2.
                GradientDrawable editBg = (GradientDrawable) TitleViewHolder.getActionView(titleHolder).getBackground();
                editBg.setStroke(2, AppThemeInstance.getInstance().getThemeColorResource());
                break;
                
            case 14:
                TitleViewHolder bottomTitleHolder = (TitleViewHolder) holder;
                TitleViewHolder.getTitleView(bottomTitleHolder).setText(item.getTitle());
                // For type 14 the action view is hidden, but its background stroke is still set.
                GradientDrawable editBottomBg = (GradientDrawable) TitleViewHolder.getActionView(bottomTitleHolder).getBackground();
                editBottomBg.setStroke(2, AppThemeInstance.getInstance().getThemeColorResource());
                break;
                
            case 5:
                bindAlwaysSelected((AlwaysSelectedViewHolder) holder, item);
                break;
        }
    }

    /**
     * Returns true only when edit mode was on and has now been left, which also saves.
     */
    public boolean exitEditMode() {
        if (!editMode) {
            return false;
        }
        setEditMode(false);
        return true;
    }

    public final void updateActionButton(boolean isEditMode) {
        TitleViewHolder.getActionView(titleHolder).setText(isEditMode ? R.string.news_finish : R.string.news_edit);
        
        int strokeColor = AppThemeInstance.getInstance().getThemeColorResource();
        // A fresh pill background is built each time: outside edit mode a themed outline with
        // themed text on a background colour resource, in edit mode filled with the theme colour
        // and white text.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(CORNER_RADIUS);
        background.setStroke(STROKE_WIDTH, strokeColor);
        
        if (!isEditMode) {
            TitleViewHolder.getActionView(titleHolder).setTextColor(strokeColor);
            background.setColor(ContextCompat.getColor(context, R.color.color_bg_ff_1d1d1e));
        } else {
            background.setColor(AppThemeInstance.getInstance().getThemeColorResource());
            TitleViewHolder.getActionView(titleHolder).setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        
        TitleViewHolder.getActionView(titleHolder).setBackground(background);
    }

    public final void setEditMode(boolean isEditMode) {
        // An unchanged state returns at once, so leaving edit mode saves once per change.
        if (editMode == isEditMode) {
            return;
        }

        updateActionButton(isEditMode);

        if (isEditMode) {
            TitleViewHolder.getNoteView(titleHolder).setText(R.string.news_drag_sort);
        } else {
            TitleViewHolder.getNoteView(titleHolder).setText(R.string.news_check_join_channel);
            // Leaving edit mode is where removals from moveItemToGroup and drag reorders get
            // saved.
            saveChannels();
        }

        // The rebind requested here lets bindSelected add or drop the × mark from editMode,
        // assigned on the next line.
        notifyDataSetChanged();
        editMode = isEditMode;

        // Only when entering edit mode, each attached child whose tv_name text is currently white
        // gets a white background; recyclerView must already have been captured in
        // onCreateViewHolder.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            TextView nameView = childView.findViewById(R.id.tv_name);
            if (nameView != null && nameView.getCurrentTextColor() == ContextCompat.getColor(context, R.color.white) && isEditMode) {
                nameView.setBackgroundResource(R.color.white);
            }
        }
    }

    public final void saveChannels() {
        if (saveListener != null) {
            // Runs only with a listener set. Items are sorted by type into four lists in list
            // order: 2 gets isDefaultSub 1, 1 and 11 get 0, 5 passes unchanged, and title types 3,
            // 4 and 14 are skipped. The flags are written on the ChannelBean objects the items
            // hold.
            ArrayList<ChannelBean> selected = new ArrayList<>();
            ArrayList<ChannelBean> unselected = new ArrayList<>();
            ArrayList<ChannelBean> alwaysSelected = new ArrayList<>();
            ArrayList<ChannelBean> selectedBySp = new ArrayList<>();

            for (LabelSelectionItem item : items) {
                if (item.getItemType() == 2) {
                    ChannelBean bean = item.getLabel();
                    bean.setIsDefaultSub(1);
                    selected.add(bean);
                } else if (item.getItemType() == 1) {
                    item.getLabel().setIsDefaultSub(0);
                    unselected.add(item.getLabel());
                } else if (item.getItemType() == 11) {
                    item.getLabel().setIsDefaultSub(0);
                    selectedBySp.add(item.getLabel());
                } else if (item.getItemType() == 5) {
                    alwaysSelected.add(item.getLabel());
                }
            }

            saveListener.onSave(selected, unselected, alwaysSelected, selectedBySp);
        }
    }

    public List<LabelSelectionItem> getItems() {
        return items;
    }

    public final int findLastSelectedIndex() {
        // Scans from the end for the last type 2 or 5 item; -1 when there is none.
        for (int i = items.size() - 1; i >= 0; i--) {
            LabelSelectionItem item = items.get(i);
            int type = item.getItemType();
            if (type == 2 || type == 5) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the first type 11 item, or -1; findSpecialIndex and findUnselectedIndex do the same
     * for types 14 and 1.
     */
    public final int findAlwaysSelectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 11) {
                return i;
            }
        }
        return -1;
    }

    public final int findSpecialIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 14) {
                return i;
            }
        }
        return -1;
    }

    public final int findUnselectedIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemType() == 1) {
                return i;
            }
        }
        return -1;
    }

    public boolean isLocalCity(ChannelBean label) {
        if (label == null) {
            return false;
        }
        // Compares the alias with two fixed aliases; all three bind methods use this to decide on
        // the location icon, and a null label gives false.
        return IdCompare.areEqual("local_eerduosi", label.getAlias()) || IdCompare.areEqual("local_anqing", label.getAlias());
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView actionView;
        public final TextView noteView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            // Title rows span the full screen width; the action is hidden when
            // ChannelFlags.isVariant17() is true, matching onTitleActionClick refusing to enter
            // edit mode then.
            itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
            titleView = itemView.findViewById(R.id.tv_title);
            actionView = itemView.findViewById(R.id.tv_action);
            noteView = itemView.findViewById(R.id.tv_note);
            actionView.setVisibility(ChannelFlags.isVariant17() ? View.GONE : View.VISIBLE);
            actionView.setText(R.string.news_edit);
            actionView.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());

            // Same radius and stroke width as CORNER_RADIUS and STROKE_WIDTH.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(130.0f);
            drawable.setStroke(4, AppThemeInstance.getInstance().getThemeColorResource());
            actionView.setBackground(drawable);
        }

        public static TextView getTitleView(TitleViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getActionView(TitleViewHolder holder) {
            return holder.actionView;
        }

        public static TextView getNoteView(TitleViewHolder holder) {
            return holder.noteView;
        }
    }

    public static class UnselectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public UnselectedViewHolder(View itemView) {
            super(itemView);
            // Four cells per row: screen width minus 20dp, divided by 4 with integer division; if
            // 20dp is 60 px, a 1080 px screen gives (1080 - 60) / 4 = 255 px.
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtils4.dp2px(20.0f)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getTextView(UnselectedViewHolder holder) {
            return holder.nameView;
        }
    }

    public static class SelectedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public FrameLayout itemContainer;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtils4.dp2px(20.0f)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
            itemContainer = itemView.findViewById(R.id.ll_item);
        }

        public static TextView getTextView(SelectedViewHolder holder) {
            return holder.nameView;
        }
    }

    public static class AlwaysSelectedViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final FrameLayout containerView;

        public AlwaysSelectedViewHolder(View itemView) {
            super(itemView);
            itemView.getLayoutParams().width = (ScreenUtils.getScreenWidth() - DensityUtils4.dp2px(20.0f)) / 4;
            nameView = itemView.findViewById(R.id.tv_name);
            containerView = itemView.findViewById(R.id.ll_item);
        }

        public static TextView getTextView(AlwaysSelectedViewHolder holder) {
            return holder.nameView;
        }

        public static FrameLayout getContainerView(AlwaysSelectedViewHolder holder) {
            return holder.containerView;
        }
    }
}
