package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravator.basic.me.databinding.ListItemTreeNodeBinding;
import com.dravator.basic.me.widget.tree.TreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pick list of the street and cottage binding screens: the nodes under the level's parent id,
 * or, while a keyword is typed, every node whose name holds it. The list and the map of nodes by
 * id are the screen's own; notifyDataSetChanged shows their current content.
 */
public class TreeListAdapter extends BaseAdapter {

    public final Context context;
    public final List<TreeNode> nodes;
    public final HashMap<Long, TreeNode> nodeMap;
    /** The parent id of the nodes shown. */
    public long level;
    public String keyword = "";
    /** The nodes shown now, in the order of nodes. */
    public final List<TreeNode> shownNodes = new ArrayList<>();

    public TreeListAdapter(Context context, List<TreeNode> nodes, HashMap<Long, TreeNode> nodeMap) {
        this.context = context;
        this.nodes = nodes;
        this.nodeMap = nodeMap;
    }

    public void setLevel(long level) {
        this.level = level;
        notifyDataSetChanged();
    }

    public void filter(String keyword) {
        this.keyword = keyword == null ? "" : keyword.trim();
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        shownNodes.clear();
        for (TreeNode node : nodes) {
            boolean shown = TextUtils.isEmpty(keyword)
                    ? node.getParentId() == level
                    : node.getName() != null && node.getName().contains(keyword);
            if (shown) {
                shownNodes.add(node);
            }
        }
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shownNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return shownNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return shownNodes.get(position).getID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemTreeNodeBinding row = convertView == null
                ? ListItemTreeNodeBinding.inflate(LayoutInflater.from(context), parent, false)
                : ListItemTreeNodeBinding.bind(convertView);
        TreeNode node = shownNodes.get(position);
        row.tvName.setText(node.getName());
        row.ivSwitch.setVisibility(node.isParentNode() ? View.VISIBLE : View.GONE);
        row.checkbox.setVisibility(node.isOptional() ? View.VISIBLE : View.GONE);
        row.checkbox.setChecked(node.isChecked());
        // The row, not its box, takes the tap, so the list's item click is told.
        row.checkbox.setFocusable(false);
        row.checkbox.setClickable(false);
        return row.getRoot();
    }
}
