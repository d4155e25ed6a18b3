package cn.eltetor;

import android.view.View;

/**
 * 视图显示状态监听接口
 */
public interface ViewStateListener {

    /**
     * 显示状态变化回调
     *
     * @param root 视图
     * @param isShown 是否显示
     */
    void onViewStateChanged(View root, boolean isShown);
}
