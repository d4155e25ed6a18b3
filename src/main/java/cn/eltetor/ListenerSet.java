/*
 * Holds listeners and delivers events to them on one looper thread in two stages. Queued event
 * actions run on flushEvents against a snapshot of the holders taken when queued; each
 * ListenerHolder then keeps the event flags it saw, and the handler's flush message later hands
 * those flags to the EventSender. Release or removal of a holder delivers any flags it is still
 * owed once. When thread checking is on, remove, queueEvent, flushEvents, release, clear and size
 * must run on the handler looper's thread; add instead uses a lock shared with release.
 */
package cn.eltetor;

import androidx.annotation.CheckResult;
import androidx.annotation.GuardedBy;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

@UnstableApi
public final class ListenerSet<T> {
    public final Clock clock;
    /**
     * Holders compare by their listener, so a listener appears at most once; copies made by
     * copyWithClock use this same set object.
     */
    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;
    public final EventSender<T> iterationEvent;
    /**
     * Guards released so that add on another thread cannot insert after release has run.
     */
    public final Object lock;

    @GuardedBy("releasedLock")
    public boolean released;
    public boolean checkThread;

    /**
     * Events being run by the outermost flushEvents loop; the running event stays at the head
     * until it finishes, which is how a nested flush detects the loop.
     */
    public final ArrayDeque<Runnable> queuedEvents;

    /**
     * Events queued since the last flush; flushEvents moves them to queuedEvents.
     */
    public final ArrayDeque<Runnable> pendingEvents;

    public final HandlerWrapper handler;
    /**
     * The only message type; handleMessage treats every message as a flush.
     */
    public static final int MSG_FLUSH = 1;

    /**
     * 创建一个新的监听器集合。
     *
     * @param looper   将监听器调用排队到“事件”时使用的应用程序循环。
     * @param clock    {@link Clock} 用于更新回调事件和发送消息。
     * @param iterator 在迭代事件时被调用的函数
     */
    public ListenerSet(Looper looper, Clock clock, EventSender<T> iterator) {
        // Starts with an empty set and thread checking on.
        this(/* listeners= */ new CopyOnWriteArraySet<>(), looper, clock, iterator, true);
    }

    /**
     * 创建一个新的监听器集合。
     *
     * @param listeners 包含此集合将被视为属于其中的侦听器持有人的现有set。
     * @param looper    将监听器调用排队到“事件”时使用的应用程序循环。
     * @param clock     {@link Clock} 用于更新回调事件和发送消息。
     * @param iterator  调用迭代事件时的行为
     * @param checkThread       是否检查调用线程
     */
    public ListenerSet(
            CopyOnWriteArraySet<ListenerHolder<T>> listeners,
            Looper looper,
            Clock clock,
            EventSender<T> iterator,
            boolean checkThread) {
        this.clock = clock;
        this.listeners = listeners;
        this.iterationEvent = iterator;
        this.lock = new Object();
        queuedEvents = new ArrayDeque<>();
        pendingEvents = new ArrayDeque<>();
        // 创建Handler进行更新
        handler =
                clock.createHandler(looper, message -> handleMessage(message));

        this.checkThread = checkThread;
    }

    /**
     * 添加监听器；集合已释放时忽略。
     *
     * @param listener 要添加的侦听器。
     */
    public void add(T listener) {
        // A null listener is rejected before the lock is taken.
        Assertions.checkNotNull(listener);
        synchronized (lock) {
            if (released) {
                return;
            }
            // Adding a listener already present is a no-op because holders are equal when their
            // listeners are.
            listeners.add(new ListenerHolder<>(listener));
        }
    }

    /**
     * 从集合中删除侦听器。
     *
     * @param listener 要删除的侦听器。
     */
    public void remove(T listener) {
        assertThread();
        // The copy-on-write iterator walks a snapshot, so removing from the set inside the loop
        // does not disturb it.
        for (Iterator<ListenerHolder<T>> it = listeners.iterator(); it.hasNext(); ) {
            ListenerHolder<T> holder = it.next();
            if (holder.listener.equals(listener)) {
                // Releasing first delivers any flags the listener is still owed; after that it
                // gets no events, even from already queued snapshots.
                holder.release(iterationEvent);
                listeners.remove(holder);
            }
        }
    }

    /**
     * 设置是否在所有公共调用中强制线程检查。
     *
     * @param checkThread 是否强制线程检查。
     */
    @Deprecated
    public void setCheckThread(boolean checkThread) {
        this.checkThread = checkThread;
    }

    /**
     * 将事件加入队列并立即发送。
     *
     * @param eventFlag   表示发生的事件类型的标志，或 -1 表示没有标志。
     * @param eventAction 要执行的事件发送器。
     */
    public void sendEvent(int eventFlag, EventAction<T> eventAction) {
        queueEvent(eventFlag, eventAction);
        flushEvents();
    }

    /**
     * 将事件加入队列，稍后在 {@link #flushEvents()} 时通知所有已注册的监听器。
     * 如果多次调用此方法而中间没有调用 {@link #flushEvents()}，则事件将按照调用的顺序发送。
     *
     *
     * @param eventFlag   表示发生的事件类型的标志，或 -1 表示没有标志。
     * @param eventAction 要执行的事件发送器。
     */
    public void queueEvent(int eventFlag, EventAction<T> eventAction) {
        assertThread();
        // Listeners added after this call do not get this event; ones removed before it runs are
        // skipped because their holders are released.
        CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot = new CopyOnWriteArraySet<>(listeners);
        pendingEvents.add(
                () -> invokeListeners(listenerSnapshot, eventFlag, eventAction)
        );
    }

    /**
     * 发送所有已排队的事件。
     */
    public void flushEvents() {
        assertThread();
        if (pendingEvents.isEmpty()) {
            return;
        }
        // Ensure the flush message is queued
        if (!handler.hasMessages(MSG_FLUSH)) {
            // At most one flush message is kept pending, and it goes to the front so flag delivery
            // precedes other messages on the looper.
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_FLUSH));
        }
        // Non-empty means an event action of an outer flushEvents on this thread called
        // flushEvents; the new events are only appended, and the outer loop runs them after the
        // current one, keeping call order.
        boolean recursiveFlush = !queuedEvents.isEmpty();
        queuedEvents.addAll(pendingEvents);
        pendingEvents.clear();
        if (recursiveFlush) {
            // Recursive calls are flushed by the outer loop.
            return;
        }
        while (!queuedEvents.isEmpty()) {
            // Peeking before removing keeps the running event in the queue so a nested flush sees
            // it; removing first would let the nested call start its own loop and run events out
            // of order.
            queuedEvents.peekFirst().run();
            queuedEvents.removeFirst();
        }
    }

    /**
     * 释放集合并防止任何进一步的回调。
     */
    public void release() {
        assertThread();
        synchronized (lock) {
            released = true;
        }
        // Each holder delivers its owed flags once; after this, add is ignored.
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.release(iterationEvent);
        }
        listeners.clear();
    }

    /**
     * 清除侦听器集。
     */
    public void clear() {
        // Unlike release, leaves the set open, so add still works afterwards.
        assertThread();
        for (ListenerHolder<T> listenerHolder : listeners) {
            listenerHolder.release(iterationEvent);
        }
        listeners.clear();
    }

    /**
     * 返回侦听器数量。
     */
    public int size() {
        assertThread();
        return listeners.size();
    }

    /**
     * 返回一个新的 {@link ListenerSet}，包含相同的侦听器，但使用不同的 Looper 和 EventSender。
     *
     * @param looper  新的 looper。
     * @param iterator 用于触发回调的新行为。
     * @return 新的集。
     */
    @CheckResult
    public ListenerSet<T> copyWithLooper(Looper looper, EventSender<T> iterator) {
        return copyWithClock(looper, this.clock, iterator);
    }

    /**
     * 返回一个新的 {@link ListenerSet} 包含与当前集合相同的监听器，但使用不同的 Looper、Clock 和
     * EventSender。
     *
     * @param looper  新的 looper。
     * @param clock   新的钟。
     * @param iterator 用于触发回调的新行为。
     * @return 新的集。
     */
    @CheckResult
    public ListenerSet<T> copyWithClock(Looper looper, Clock clock, EventSender<T> iterator) {
        // Passes this.listeners itself, so both sets share holders and adding or removing through
        // either shows in the other.
        return new ListenerSet<>(this.listeners, looper, clock, iterator, this.checkThread);
    }

    public final void assertThread() {
        if (checkThread) {
            // Fails the state check when called off the handler looper's thread.
            Assertions.checkState(Thread.currentThread() == handler.getLooper().getThread());
        }
    }

    public final boolean handleMessage(Message message) {
        // Gives each holder's accumulated flags to iterationEvent and resets them.
        for (ListenerHolder<T> holder : listeners) {
            holder.flushEvents(iterationEvent);
            // If an EventSender callback led to a new flush message, the rest is left to that
            // message, which walks the set again from the start.
            if (handler.hasMessages(MSG_FLUSH)) {
                // 已有新的刷新消息排队，停止本轮
                break;
            }
        }
        // True marks the message as handled.
        return true;
    }

    public static <T> void invokeListeners(
            CopyOnWriteArraySet<ListenerHolder<T>> listenerSnapshot,
            int eventFlag,
            EventAction<T> eventAction) {
        for (ListenerHolder<T> holder : listenerSnapshot) {
            holder.invokeEvent(eventFlag, eventAction);
        }
    }

    /**
     * {@link ListenerSet} 用于触发回调的事件。
     *
     * @param <T> 侦听器的类型。
     */
    public interface EventSender<T> {
        void invokeListener(T t, FlagSet flagSet);
    }

    /**
     * {@link ListenerSet} 中对单个监听器执行的事件操作。
     *
     * @param <T> 侦听器的类型。
     */
    public interface EventAction<T> {
        /**
         * @param listener 要执行操作的监听器。
         */
        void invoke(T listener);
    }

    /**
     * Per-listener state; equality and hash come only from the listener, which is what lets the
     * set treat two holders of one listener as the same.
     */
    public static final class ListenerHolder<T> {
        public final T listener;

        /**
         * Collects flags since the last flush; replaced with a new builder after each flush.
         */
        public FlagSet.Builder flagsBuilder;
        public boolean needsFlush;
        /**
         * Once set, invokeEvent and flushEvents do nothing for this holder.
         */
        public boolean released;

        public ListenerHolder(T listener) {
            this.listener = listener;
            this.flagsBuilder = new FlagSet.Builder();
        }

        public void release(EventSender<T> eventSender) {
            released = true;
            // Owed flags are sent one last time; e.g. events with flags 1 and 4 run but not yet
            // flushed make release send a FlagSet holding 1 and 4.
            if (needsFlush) {
                needsFlush = false;
                eventSender.invokeListener(listener, flagsBuilder.build());
            }
        }

        public void invokeEvent(int eventFlag, EventAction<T> eventAction) {
            if (released) {
                return;
            }
            // -1 adds no flag, but the action still runs and a flush is still owed.
            if (eventFlag != -1) {
                flagsBuilder.add(eventFlag);
            }
            // 添加操作，以便稍后在集合上迭代
            needsFlush = true;
            eventAction.invoke(listener);
        }

        public void flushEvents(EventSender<T> eventSender) {
            if (released || !needsFlush) {
                return;
            }
            // The builder is swapped for a fresh one so the next round starts empty.
            FlagSet flags = flagsBuilder.build();
            flagsBuilder = new FlagSet.Builder();
            needsFlush = false;
            eventSender.invokeListener(listener, flags);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            return listener.equals(((ListenerHolder<?>) other).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
