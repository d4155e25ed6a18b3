/*
 * Contract for a named node that is connected to a left list and a right list of other nodes.
 */
package cn.eltetor;

import java.util.List;

public interface TreeNode2 {

    /**
     * 获取节点名称
     *
     * @return 节点名称
     */
    String getName();

    void connectNodes(List<TreeNode2> left, List<TreeNode2> right);
}
