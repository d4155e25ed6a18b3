/*
 * Supplies an Executor through the Factory interface, and get() and the static provideExecutor()
 * both return the result of ExecutionModule_ExecutorFactory.executor() passed through
 * Preconditions.checkNotNull, so a null executor fails there with the given message rather than
 * reaching callers. One shared instance is kept in the nested SingletonHolder and handed out by
 * getInstance().
 */
package cn.eltetor;

import androidx.annotation.Nullable;
import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorProvider
        implements Factory<Executor> {

    public ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each call asks ExecutionModule_ExecutorFactory again; nothing is cached here.
     */
    public static Executor provideExecutor() {
        return Preconditions.checkNotNull(
                ExecutionModule_ExecutorFactory.executor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized; the public constructor still lets other
         * instances exist alongside this one.
         */
        public static final ExecutorProvider
                INSTANCE = new ExecutorProvider();

        public static ExecutorProvider getInstance() {
            return INSTANCE;
        }
    }
}
