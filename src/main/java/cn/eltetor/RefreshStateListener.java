package cn.eltetor;

import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Receives the old and new state whenever a refresh layout changes state.
 */
public interface RefreshStateListener {
    /**
     * 刷新状态变化
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull2 RefreshLayout refreshLayout, @NonNull2 RefreshState oldState, @NonNull2 RefreshState newState);
}
