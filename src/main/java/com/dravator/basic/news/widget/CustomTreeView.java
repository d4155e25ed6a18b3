/*
 * Row holder for a city tree, built on the tree library's node holder: createNodeView inflates a
 * row with a name, a divider and an arrow, and indents it by tree level. The tree calls toggle on
 * expand and collapse, which records the state and swaps the arrow icon. Taps on the arrow reach
 * an optional OnNodeClickListener through onNodeClicked; taps elsewhere on the row are not handled
 * here.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;
import com.dravator.basic.dao.model.others.CityTreeNode;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class CustomTreeView extends TreeNode.BaseNodeViewHolder<CityTreeNode> {

    public TextView nameView;

    public View lineView;

    public ImageView arrowView;

    public Context context;

    public LayoutInflater inflater;

    public OnNodeClickListener listener;

    /**
     * Kept so that a row rebuilt by createNodeView shows the arrow matching the last toggle.
     */
    public boolean expanded = false;

    public CustomTreeView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void toggle(boolean active) {
        super.toggle(active);
        expanded = active;
        arrowView.setImageResource(active ? R.drawable.ic_down_arrow_city : R.drawable.ic_right_arrow_city);
    }

    @Override
    public View createNodeView(final TreeNode node, CityTreeNode treeNodeBean) {

        View converView = inflater.inflate(R.layout.layout_item_deepth, null, false);
        nameView = converView.findViewById(R.id.name);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
        // Root rows (level 0) are indented 15 dp and deeper rows 30 dp; the divider below gets the
        // same inset, so both start at the same point.
        layoutParams.leftMargin = (int) DeviceUtils.dpToPx(context, treeNodeBean.getLevel() == 0 ? 15 : 30);
        nameView.setLayoutParams(layoutParams);
        nameView.setText(treeNodeBean.getTreeNodeName());
        lineView = converView.findViewById(R.id.line_view);
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams) lineView.getLayoutParams();
        lineParams.leftMargin = (int) DeviceUtils.dpToPx(context, treeNodeBean.getLevel() == 0 ? 15 : 30);
        lineView.setLayoutParams(lineParams);
        arrowView = converView.findViewById(R.id.iv_indicator);
        arrowView.setOnClickListener(v -> onNodeClicked(node, v));
        // Only nodes with children show an arrow, so leaf rows offer no tap target.
        if(treeNodeBean.isHasSubTree()){
            arrowView.setVisibility(View.VISIBLE);
        }else {
            arrowView.setVisibility(View.GONE);
        }
        arrowView.setImageResource(expanded ? R.drawable.ic_down_arrow_city : R.drawable.ic_right_arrow_city);
        return converView;
    }

    public OnNodeClickListener getListener() {
        return listener;
    }

    public final void onNodeClicked(TreeNode treeNode, View view) {
        if (listener != null) {
            listener.onNodeClick(treeNode);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public CustomTreeView setListener(OnNodeClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnNodeClickListener {
        void onNodeClick(TreeNode node);
    }
}
