/*
 * A ResponseDispatcher that ignores every response: dispatch only checks that the response is
 * non-null and returns a new EmptyDispatchResult. The single shared instance is INSTANCE.
 */
package net.dravator.miniprogram;

import cn.eltetor.ApiResponse;
import cn.eltetor.DispatchResult;
import cn.eltetor.EmptyDispatchResult;
import kotlin.jvm.internal.Intrinsics;
import cn.eltetor.ResponseDispatcher;

/**
 * 默认空实现：不处理任何响应数据。
 */
public final class DefaultResponseDispatcher implements ResponseDispatcher {
    public static final DefaultResponseDispatcher INSTANCE = new DefaultResponseDispatcher();

    @Override
    public DispatchResult dispatch(ApiResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new EmptyDispatchResult();
    }
}
