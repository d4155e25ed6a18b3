package cn.eltetor;

import cn.hutool.cron.timingwheel.TimerTask;
import cn.hutool.cron.timingwheel.TimerTaskList;
import cn.hutool.log.StaticLog;

import java.util.function.Consumer;

/**
 * Hierarchical timing wheel: this wheel holds tasks due within one interval (tickMs * wheelSize),
 * and later tasks go to a lazily created overflow wheel whose tick is this wheel's interval.
 */
public class TimingWheel {
    // timer task's expiration timestamp for each time
    public final long tickMs;

    // timing wheel size
    public final int wheelSize;

    // timer task's expiration timestamp time range
    public final long interval;

    public final TimerTaskList[] buckets;    // every time's timer task
    public volatile TimingWheel overflowWheel;
    public final Consumer<TimerTaskList> bucketConsumer;

    // current timestamp
    public long currentTime;

    /**
     * @param tickMs          task's expiration timestamp for each time
     * @param wheelSize       time wheel size
     * @param bucketConsumer  the real action for overdue tasks
     */
    public TimingWheel(long tickMs, int wheelSize, Consumer<TimerTaskList> bucketConsumer) {
        this(tickMs, wheelSize, System.currentTimeMillis(), bucketConsumer);
    }

    /**
     * @param tickMs          task's expiration timestamp for each time
     * @param wheelSize       time wheel size
     * @param startMs         current time
     * @param bucketConsumer  the real action for overdue tasks
     */
    public TimingWheel(long tickMs, int wheelSize, long startMs, Consumer<TimerTaskList> bucketConsumer) {
        this.tickMs = tickMs;
        this.wheelSize = wheelSize;
        // Time span this wheel covers, for example tickMs 20 and wheelSize 8 give 160 ms.
        this.interval = tickMs * wheelSize;
        this.buckets = new TimerTaskList[wheelSize];
        // Rounded down to a tick boundary, for example startMs 1005 with tickMs 20 gives 1000.
        this.currentTime = startMs - (startMs % tickMs);
        this.bucketConsumer = bucketConsumer;
    }

    /**
     * 向时间轮中添加延时任务
     *
     * @param timerTask 延时任务
     * @return 信息写入成功或者失败
     */
    public boolean add(TimerTask timerTask) {
        // 延时任务过期时间
        long expiration = timerTask.getDelayMs();
        // A task due within the current tick is not queued and false is returned; every other path
        // returns true.
        if (expiration < currentTime + tickMs) {
            // 已经过期
            return false;
        } else if (expiration < currentTime + interval) {
            // 放入当前时间轮
            long virtualId = expiration / tickMs;
            // 延时任务在时间轮中的位置
            int index = (int) (virtualId % wheelSize);
            StaticLog.trace("tickMs: {} ------index: {} ------expiration: {}", this.tickMs, index, expiration);
            TimerTaskList timerBucket = buckets[index];
            if (timerBucket == null) {
                // 当前时间轮中没有数据
                timerBucket = new TimerTaskList();
                buckets[index] = timerBucket;
            }
            timerBucket.addTask(timerTask);
            // 设置桶的过期时间，成功时交给任务处理器
            if (timerBucket.setExpiration(virtualId * tickMs)) {
                // Example: tickMs 20, wheelSize 8 and expiration 1234 give virtualId 61, bucket
                // time 1220 and index 5; the bucket goes to the consumer only when flush returns
                // true.
                bucketConsumer.accept(timerBucket);
            }
        } else {
            // 放入上一层时间轮
            getOverflowWheel().add(timerTask);
        }
        return true;
    }

    /**
     * 推进时间轮的当前时间，并同步推进已创建的上一层时间轮
     *
     * @param timeMs 当前时间
     */
    public void advanceClock(long timeMs) {
        // The clock moves only after a whole tick has passed; the overflow wheel gets the same raw
        // time and rounds it to its own coarser tick.
        if (timeMs >= currentTime + tickMs) {
            currentTime = timeMs - (timeMs % tickMs);
            if (overflowWheel != null) {
                getOverflowWheel().advanceClock(timeMs);
            }
        }
    }

    /**
     * 添加一层时间轮，使用DCL方式处理
     *
     * @return 时间轮
     */
    public final TimingWheel getOverflowWheel() {
        // Double-checked locking; it depends on overflowWheel being volatile so other threads
        // never see a partly built wheel.
        if (overflowWheel == null) {
            synchronized (this) {
                if (overflowWheel == null) {
                    overflowWheel = new TimingWheel(
                            // 高一级时间轮tickMs = 当前时间轮滚动总时间
                            interval,
                            // 时间轮大小
                            wheelSize,
                            // 启动时间
                            currentTime,
                            // 任务处理器
                            bucketConsumer);
                }
            }
        }
        return overflowWheel;
    }
}
