/*
 * Implements an unbounded multi-producer queue as a chain of segments reached through one
 * atomically swapped pointer. Adds, removes and close act on the current segment. When that
 * segment reports it is frozen or drained, the caller swings the pointer to the segment's
 * successor by compare-and-set and retries. The read-only queries look at the current segment
 * alone.
 */
package cn.eltetor

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("UNCHECKED_CAST")
public open class LockFreeQueue<E : Any>(
    singleConsumer: Boolean
) {

    /**
     * Typed Any so the field updater can work on it; it always holds a segment, and the first
     * segment has capacity 8.
     */
    @Volatile
    private var _cur: Any = LockFreeQueueSegment<E>(8, singleConsumer)

    fun addLast(element: E): Boolean {
        while (true) {
            val cur = CURRENT_UPDATER.get(this) as LockFreeQueueSegment<E>
            // 0：添加成功；2：队列已关闭；1：当前段已冻结，切换到下一段后重试
            when (cur.tryAddLast(element)) {
                0 -> return true
                2 -> return false
                1 -> {
                    // A failed CAS means another thread already advanced the pointer, and the loop
                    // retries on whichever segment is now current.
                    CURRENT_UPDATER.compareAndSet(this, cur, cur.nextSegment())
                }
            }
        }
    }

    fun close() {
        while (true) {
            val cur = CURRENT_UPDATER.get(this) as LockFreeQueueSegment<E>
            // Returns once a segment accepts the close; a frozen segment makes the loop move on
            // and try again.
            if (cur.tryClose()) return
            CURRENT_UPDATER.compareAndSet(this, cur, cur.nextSegment())
        }
    }

    fun size(): Int {
        // A plain volatile read, so the answer can be stale while other threads advance segments.
        val cur = _cur as LockFreeQueueSegment<E>
        return cur.size()
    }

    fun isClosed(): Boolean {
        val cur = _cur as LockFreeQueueSegment<E>
        return cur.isClosed()
    }

    fun isEmpty(): Boolean {
        val cur = _cur as LockFreeQueueSegment<E>
        return cur.isEmpty()
    }

    fun consumeForever(updater: AtomicReferenceFieldUpdater<Any, Any?>, jn: (Any?) -> Unit, o: Any?) {
        while (true) {
            jn(updater.get(o))
        }
    }

    fun <R> map(transform: (E) -> R): List<R> {
        val cur = _cur as LockFreeQueueSegment<E>
        return cur.map(transform)
    }

    fun removeFirstOrNull(): E? {
        while (true) {
            val cur = CURRENT_UPDATER.get(this) as LockFreeQueueSegment<E>
            val element = cur.takeFirst()
            // Anything but the EMPTY sentinel is returned as is; EMPTY advances to the next
            // segment and loops.
            if (element !== LockFreeQueueSegment.EMPTY) return element as E?
            CURRENT_UPDATER.compareAndSet(this, cur, cur.nextSegment())
        }
    }

    companion object {
        /**
         * Binds to the field by name, so renaming _cur breaks the updater when it is created.
         */
        private val CURRENT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            LockFreeQueue::class.java, Any::class.java,
            "_cur"
        )
    }
}
