/*
 * Holds two shared executors, one BackgroundExecutor and one SerialExecutor, each created once
 * when the class loads.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import java.util.concurrent.Executor;

public final class ExecutorProvider2 {
    @NonNull
    public static final Executor primaryExecutor = new BackgroundExecutor();
    public static final Executor secondaryExecutor = new SerialExecutor();
}
