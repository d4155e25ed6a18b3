package cn.eltetor

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle

/**
 * Restarter 绑定宿主生命周期，负责保存与恢复控制器状态.
 *
 */
class Restarter private constructor(private val owner: StateRegistryOwner) {
    val controller: StateRegistry = StateRegistry()
    /**
     * Set once initialization succeeds, so performRestore does not register the observer twice.
     */
    private var attached = false

    /**
     * 将控制器绑定到宿主生命周期.
     *
     * @throws IllegalStateException 如果Restarter是在宿主生命周期超过{@link androidx.lifecycle.Lifecycle.State#INITIALIZED}态时进行初始化
     */
    @MainThread
    fun performInitialization() {
        val lifecycle = owner.lifecycle
        // Must run while the owner is still INITIALIZED; the observer is added before the
        // controller attaches to the same lifecycle.
        if (lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }
        lifecycle.addObserver(RecreatorObserver(owner))
        controller.attach(
            lifecycle
        )
        attached = true
    }

    /**
     * 恢复之前保存的restarter状态.
     * 必须在宿主到达{@link Lifecycle.State#STARTED}态之前调用此方法，尚未初始化时会先进行初始化
     *
     * @param savedState 之前被{@link #saveState(Bundle)}方法保存的restarter的状态
     * @throws IllegalStateException 如果宿主生命周期已达到 {@link Lifecycle.State#STARTED} 态
     */
    @MainThread
    fun performRestore(savedState: Bundle?) {
        // Restoring initializes first when needed, so callers may skip performInitialization.
        if (!attached) {
            performInitialization()
        }
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException(
                "performRestore cannot be called when owner is "
                        + lifecycle.currentState
            )
        }
        controller.restoreState(
            savedState
        )
    }

    /**
     * 保存之后需要恢复的控制器内部状态值.
     * 通常被包装在宿主{@code onSaveInstanceState(Bundle)} /恢复至{@code onCreate(Bundle)}方法之间
     *
     * @param outBundle The bundle to save the state to.
     */
    @MainThread
    fun saveState(outBundle: Bundle) {
        controller.saveState(
            outBundle
        )
    }

    companion object {
        /**
         * Create a new instance bound to the `owner`.
         *
         * @param owner the owner to bound.
         */
        @JvmStatic
        fun create(owner: StateRegistryOwner): Restarter {
            // The constructor is private, so instances come only from create.
            return Restarter(owner)
        }
    }
}
