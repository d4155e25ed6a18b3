package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

/**
 * Holds three callbacks. Only onResult is invoked, by CallbackRegistry.
 */
public final class ResultCallbacks {
    public final Function1 onStart;
    public final Function1 onProgress;
    public final Function1 onResult;

    public ResultCallbacks(Function1 onStart, Function1 onEnd, Function1 onResult) {
        this.onStart = onStart;
        this.onProgress = onEnd;
        this.onResult = onResult;
    }
}
