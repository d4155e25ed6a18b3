// Stand-in for AndroidTreeView (com.unnamed.b.atv), published outside the registry: a plain working tree
// of nodes in nested vertical lists, each node drawn by its view holder, children shown or hidden by
// toggling the node.
package com.unnamed.b.atv.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.unnamed.b.atv.model.TreeNode;

import java.util.HashMap;
import java.util.Map;

public class AndroidTreeView {
    private final Context context;
    private final TreeNode root;
    private final Map<TreeNode, LinearLayout> childContainers = new HashMap<>();
    private TreeNode.TreeNodeClickListener defaultClickListener;
    private boolean animation = true;
    private ScrollView view;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        this.root = root;
    }

    /**
     * This value is stored only. Expanding or collapsing here just switches the children's
     * visibility and is never animated.
     */
    public void setDefaultAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        defaultClickListener = listener;
    }

    public View getView() {
        if (view == null) {
            view = new ScrollView(context);
            LinearLayout container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            view.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            childContainers.put(root, container);
            for (TreeNode child : root.getChildren()) {
                addNode(container, child);
            }
        }
        return view;
    }

    private void addNode(LinearLayout parent, TreeNode node) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TreeNode.BaseNodeViewHolder holder = node.getViewHolder();
        if (holder != null) {
            View nodeView = holder.getView();
            // A click only calls the node's own listener, or else the default one. Unlike the
            // library, whose auto-toggle is on by default, it never expands or collapses the node.
            nodeView.setOnClickListener(v -> {
                TreeNode.TreeNodeClickListener l = node.getClickListener() != null
                        ? node.getClickListener() : defaultClickListener;
                if (l != null) {
                    l.onClick(node, node.getValue());
                }
            });
            box.addView(nodeView);
        }
        LinearLayout children = new LinearLayout(context);
        children.setOrientation(LinearLayout.VERTICAL);
        children.setVisibility(node.isExpanded() ? View.VISIBLE : View.GONE);
        box.addView(children);
        childContainers.put(node, children);
        for (TreeNode child : node.getChildren()) {
            addNode(children, child);
        }
        parent.addView(box);
    }

    public void toggleNode(TreeNode node) {
        setExpanded(node, !node.isExpanded());
    }

    public void expandAll() {
        expand(root);
    }

    private void expand(TreeNode node) {
        for (TreeNode child : node.getChildren()) {
            setExpanded(child, true);
            expand(child);
        }
    }

    private void setExpanded(TreeNode node, boolean expanded) {
        node.setExpanded(expanded);
        LinearLayout children = childContainers.get(node);
        if (children != null) {
            children.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        if (node.getViewHolder() != null) {
            node.getViewHolder().toggle(expanded);
        }
    }
}
