package net.dravator.miniprogram;

import kotlin.jvm.functions.Function1;

/**
 * Holds three callbacks. CallbackRegistry invokes only onResult; MiniProgramLoader invokes
 * onStart and onProgress.
 */
public final class ResultCallbacks {
    public final Function1 onStart;
    public final Function1 onProgress;
    public final Function1 onResult;

    public ResultCallbacks(Function1 onStart, Function1 onProgress, Function1 onResult) {
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onResult = onResult;
    }
}
