/*
 * Builds a one-header expandable list over the response's groups and keeps a multi-choice
 * selection of them. The constructor fixes the group list; setSelectedGroups seeds the selection
 * with matching rows, each row's click goes through toggle, and both refresh the list with
 * notifyDataSetChanged. getSelectedGroups hands out a copy, so callers read the choice without
 * changing it. Membership is decided by indexOf, which compares ids rather than object identity.
 */
package cn.eltetor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoGroupsBean;
import com.dravator.modle_media_certification.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The media groups a certification can be filed under: one expandable header ("选择分组") whose
 * rows are the groups of the response, each with a check mark. A tap on a row checks or unchecks
 * it; groups are matched by id.
 */
public class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    /**
     * The rows are drawn from this list. A null list in the response becomes an empty one, so
     * there are 0 rows rather than a crash.
     */
    private final List<MediaInfoGroupsBean> groups;
    /**
     * Chosen groups in the order they were chosen. Both setSelectedGroups and toggle store beans
     * taken from groups.
     */
    private final ArrayList<MediaInfoGroupsBean> selectedGroups = new ArrayList<>();

    public ExpandableGroupAdapter(AuthGroupListBean response) {
        this.groups = response.getList() != null ? response.getList() : new ArrayList<>();
    }

    /**
     * Checks the given groups (the caller's earlier choice); null checks none.
     */
    public void setSelectedGroups(List<MediaInfoGroupsBean> selected) {
        // Clearing first makes each call replace the previous choice instead of adding to it.
        selectedGroups.clear();
        if (selected != null) {
            for (MediaInfoGroupsBean bean : selected) {
                // Only the list's own element is stored, so entries absent from the response are
                // dropped. A caller's group with id 7 is replaced by the row bean whose id is 7.
                int index = indexOf(groups, bean);
                if (index >= 0) {
                    selectedGroups.add(groups.get(index));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The copy keeps callers from changing the selection behind the adapter's back.
     */
    public ArrayList<MediaInfoGroupsBean> getSelectedGroups() {
        return new ArrayList<>(selectedGroups);
    }

    /**
     * Linear search returning the first position whose id equals the bean's id. It returns -1 when
     * bean is null or nothing matches, and elements with a null id never match, so id-less groups
     * never show as checked.
     */
    private static int indexOf(List<MediaInfoGroupsBean> list, MediaInfoGroupsBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (bean != null && list.get(i).getId() != null && list.get(i).getId().equals(bean.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Removes the group when its id is already chosen, otherwise appends it, so two taps on a row
     * restore its earlier state. The refresh redraws the check marks.
     */
    private void toggle(MediaInfoGroupsBean bean) {
        int index = indexOf(selectedGroups, bean);
        if (index >= 0) {
            selectedGroups.remove(index);
        } else {
            selectedGroups.add(bean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A single header holds every group as a child, so childPosition indexes groups directly.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(R.string.mc_choose_group);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        // The check mark is recomputed from the selection on every bind, because a reused view
        // still carries the previous row's state.
        MediaInfoGroupsBean bean = groups.get(childPosition);
        CheckedTextView textView = view.findViewById(android.R.id.text1);
        textView.setText(bean.getName());
        textView.setChecked(indexOf(selectedGroups, bean) >= 0);
        // The listener is replaced on each bind, so a recycled view toggles the row it shows now.
        view.setOnClickListener(v -> toggle(bean));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
