/*
 * Holds a set of AutoCloseable resources, optionally bound to a coroutine scope, that subclasses
 * register by instance or under a string key. clearCloseables hands the clearing to that set and
 * only then calls the onCleared hook, so an override runs after the set has been cleared.
 */
package cn.eltetor

import androidx.annotation.MainThread

import kotlinx.coroutines.CoroutineScope

import java.io.Closeable

import kotlin.DeprecationLevel

/**
 * 默认的 ViewModel 实现，它在被清除时会自动关闭其资源
 */
public abstract class CloseableViewModel {
    /**
     * Every constructor assigns a new set, so this is never null and the safe calls below always
     * reach it.
     */
    private val closeables: CloseableSet?

    public constructor() {
        // 初始化 closeables
        closeables = CloseableSet()
    }

    public constructor(viewModelScope: CoroutineScope) {
        // 初始化 closeables
        closeables = CloseableSet(viewModelScope)
    }

    public constructor(vararg closeables: AutoCloseable) {
        this.closeables = CloseableSet(*closeables)
    }

    public constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        this.closeables = CloseableSet(viewModelScope, *closeables)
    }

    @Deprecated(
        message = "Replaced by `AutoCloseable` overload.",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * DeprecationLevel.HIDDEN removes this from Kotlin source resolution but keeps it in the
     * compiled class. Every Closeable is also an AutoCloseable, so the values go into the same
     * set.
     */
    public constructor(vararg closeables: Closeable) {
        this.closeables = CloseableSet(*closeables)
    }

    @Deprecated(
        message = "Replaced by `AutoCloseable` overload.",
        level = DeprecationLevel.HIDDEN
    )
    public open fun addLegacyCloseable(closeable: Closeable) {
        closeables?.add(closeable)
    }

    public open fun addCloseable(closeable: AutoCloseable) {
        closeables?.add(closeable)
    }

    public fun setCloseable(key: String, closeable: AutoCloseable) {
        // Keyed entry that getCloseable can look up later by the same key.
        closeables?.put(key, closeable)
    }

    /**
     * 关闭所有资源，然后调用 onCleared()。
     */
    @MainThread
    public fun clearCloseables() {
        // Clearing comes before onCleared, so an override already sees the set cleared.
        closeables?.clear()
        onCleared()
    }

    public open fun onCleared(){
        // 默认无操作，子类可重写
    }

    public fun <T : AutoCloseable> getCloseable(key: String): T? {
        return closeables?.get(key)
    }
}
