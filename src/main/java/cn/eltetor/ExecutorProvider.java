package cn.eltetor;

import androidx.annotation.Nullable;
import java.util.concurrent.Executor;

public final class ExecutorProvider
        implements ValueProvider<Executor> {

    public ExecutorProvider() {
    }

    public static ExecutorProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Each call asks DefaultExecutor again; nothing is cached here.
     */
    public static Executor provideExecutor() {
        return NullChecks.checkNotNull(
                DefaultExecutor.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    /**
     * INSTANCE is created once, when this holder class is first initialized.
     */
    public static final class SingletonHolder {
        public static final ExecutorProvider
                INSTANCE = new ExecutorProvider();

        public static ExecutorProvider getInstance() {
            return INSTANCE;
        }
    }
}
