/*
 * Tree node that can also supply an android.graphics.Path.
 */
package cn.eltetor;

import android.graphics.Path;

public interface PathProvider extends TreeNode2 {
    Path getPath();
}
