package cn.eltetor;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuView;

/**
 * 可展开菜单项接口，提供展开状态管理和可见性控制。
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ExpandableMenuItem extends MenuView.ItemView {
    //#region 接口定义
    
    /**
     * 获取展开状态
     * 
     * @return 当前展开状态
     */
    boolean isExpanded();
    
    /**
     * 设置展开状态
     * 
     * @param expanded 要设置的展开状态，true表示展开，false表示折叠
     */
    void setExpanded(boolean expanded);
    
    // Reports whether this item can be expanded at all, independent of the current expanded state.
    boolean isExpandable();
    
    /**
     * 设置仅在展开时显示
     * 
     * @param onlyShowWhenExpanded 是否仅在展开状态下显示
     */
    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
    
    //#endregion
}
